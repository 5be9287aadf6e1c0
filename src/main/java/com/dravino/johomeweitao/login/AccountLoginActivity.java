/*
 * Logs a user in with phone number and password. onViewClicked routes the close, forgot-password
 * and login taps. login checks the two fields and posts them as JSON, with the country code and
 * source, to AccountLogin. On success it stores the login flag, token and member id in shared
 * preferences, then closes the screen. Server refusals and network errors are shown as toasts.
 */
package com.dravino.johomeweitao.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.FindPwdActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/** Password login (phone and password, AccountLogin), with the way to find a forgotten password. */
public class AccountLoginActivity extends BaseActivity {

    @BindView(R.id.iv_white_close)
    ImageView ivWhiteClose;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    /**
     * Its trimmed text is sent as regionalCode.
     */
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        // Binds the annotated fields and the @OnClick handler; the layout must be set first, or
        // required views are missing and binding throws.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_white_close, R.id.tv_forget_pwd, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_close:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    public void login() {
        String phone = editPhone.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        // The phone is checked first, so with both fields empty only the phone prompt appears.
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_pwd));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // trim only strips the ends; this also removes inner spaces, so " 138 0013 8000 "
            // becomes "13800138000".
            jsonObject.put("mobile", phone.replaceAll(" ", ""));
            jsonObject.put("password", pwd);
            jsonObject.put("regionalCode", tvCountryCode.getText().toString().trim());
            // source is not declared in this class; it is inherited from BaseActivity or above.
            jsonObject.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.AccountLogin(requestBody).compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this)).subscribe(new ProgressObserver<UserRegisterBean>(this) {
            @Override
            public void onSuccess(UserRegisterBean bean) {
                // Only a non-null bean is acted on. isError false stores the session; otherwise
                // the server message follows the failure text.
                if (bean != null && !bean.isError()) {
                    ToastUtils.customToast(AccountLoginActivity.this, getString(R.string.string_login_success));
                    SharePreferenceUtils.saveKeyBoolean(AccountLoginActivity.this, "isLogin", true);
                    SharePreferenceUtils.saveKeyString(AccountLoginActivity.this, "userToken", bean.getToken());
                    // memberId + "" turns the id into the string stored under jjid.
                    SharePreferenceUtils.saveKeyString(AccountLoginActivity.this, "jjid", bean.getMemberId() + "");
                    // The preferences are written before the screen is closed.
                    XActivityUtils.getInstance().popActivity(AccountLoginActivity.this);
                } else if (bean != null) {
                    ToastUtils.customToast(AccountLoginActivity.this, getString(R.string.string_login_fail) + "," + bean.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // For example, errorMsg "timeout" shows the login-failed text, a comma, then
                // "timeout".
                ToastUtils.customToast(AccountLoginActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
            }
        });
    }
}
