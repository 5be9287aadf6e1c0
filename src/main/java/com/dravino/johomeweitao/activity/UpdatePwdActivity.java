/*
 * Validates the three fields locally, then makes two server calls in sequence. The first is a
 * Retrofit Call, and the second, an Rx request, goes out only when the first reports no error.
 * Every failure path ends in a toast. Success also toasts and pops the screen through
 * XActivityUtils, while a failure leaves the typed text in place for another try.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Change of password: the old password is checked first (ValidatePassWord), then the new one, typed
 * twice, is saved (ModifyPassWord).
 */
public class UpdatePwdActivity extends BaseActivity {

    EditText edit_old_pwd;
    EditText edit_new_pwd;
    EditText edit_confirm_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        filterSelf();
        edit_old_pwd = findViewById(R.id.edit_old_pwd);
        edit_new_pwd = findViewById(R.id.edit_new_pwd);
        edit_confirm_pwd = findViewById(R.id.edit_confirm_pwd);
        findViewById(R.id.iv_white_back).setOnClickListener(v -> XActivityUtils.getInstance().popActivity(this));
        findViewById(R.id.tv_ok).setOnClickListener(v -> updatePwd());
    }

    public void updatePwd() {
        // All three inputs are trimmed, so surrounding spaces neither count toward the length rule
        // nor break the equality test.
        String oldPwd = edit_old_pwd.getText().toString().trim();
        String newPwd = edit_new_pwd.getText().toString().trim();
        String confirmPwd = edit_confirm_pwd.getText().toString().trim();
        // Checks run in this order and stop at the first failure: empty old or new password, then
        // a new password under 6 characters, then a mismatch. For example, a new password "abc12"
        // fails on length before the confirmation is compared. An empty confirmation is caught by
        // the mismatch test.
        if (oldPwd.isEmpty() || newPwd.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_pwd));
            return;
        }
        if (newPwd.length() < 6) {
            ToastUtils.customToast(this, getString(R.string.string_pwd_limit));
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.customToast(this, getString(R.string.string_pwd_not_same));
            return;
        }
        // pritaRenInterf is assigned in BaseActivity.onCreate and onResume, so it is ready by the
        // time the OK button can be tapped.
        pritaRenInterf.ValidatePassWord(oldPwd).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                // A response without a body, as Retrofit gives for a non-2xx status, ends here
                // silently: no toast and no second request.
                if (response.body() == null) return;
                // isError() true is treated as a wrong old password; only the false case goes on
                // to the change request.
                if (response.body().isError()) {
                    ToastUtils.customToast(UpdatePwdActivity.this, getString(R.string.string_old_pwd_error));
                } else {
                    modifyPassWord(oldPwd, newPwd);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Network or conversion failures of the validation call land here, and the
                // password stays unchanged.
                super.onFailure(call, t);
                ToastUtils.customToast(UpdatePwdActivity.this, getString(R.string.string_update_fail));
            }
        });
    }

    private void modifyPassWord(String oldPwd, String newPwd) {
        // Both the old and the new password are sent; the request is scheduled through
        // RxSchedulers.observableIO2Main with this activity, and the String result is not read.
        pritaRenInterf.ModifyPassWord(oldPwd, newPwd)
                .compose(RxSchedulers.<String>observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.customToast(UpdatePwdActivity.this, getString(R.string.string_update_success));
                        // The screen closes only on success, so after a failure the user can retry
                        // without retyping.
                        XActivityUtils.getInstance().popActivity(UpdatePwdActivity.this);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The observer's errorMsg is appended after a comma to the generic failure
                        // text.
                        ToastUtils.customToast(UpdatePwdActivity.this, getString(R.string.string_update_fail) + "," + errorMsg);
                    }
                });
    }
}
