/*
 * Drives a phone login screen with three ways in: a mobile number with a verification code, Google
 * sign-in passed through Firebase, and WeChat login whose result arrives as an EventBus event.
 * Each path posts its values through pritaRenInterf. On success they share the same finishing
 * steps: device-token registration, userLoginIm for the chat account, SharePreferenceUtils writes
 * such as isLogin, userToken and jjid, a REGETHOMETOP event, and popping the activity. Social
 * logins that come back without a member id fall through to UserRegister. The selected country,
 * kept as currentPosition and countryCode, drives phone formatting, length checks and whether the
 * code field can be edited, while TimeCount throttles code requests.
 */
package com.dravino.johomeweitao.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.lzf.easyfloat.EasyFloat;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BoundMobileActivity;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.CountryDataUtils;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.SingleWheelPicker;
import com.dravino.johomeweitao.view.WheelPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements WheelPicker.OnPickerListener so showDialog can pass this activity as the picker's
 * listener and receive the chosen country in onPickResult.
 */
public class LoginMethodActivity extends BaseActivity implements WheelPicker.OnPickerListener {

    /**
     * setAppBarDragCallback reads this view's behavior. Its layout params must be
     * CoordinatorLayout params carrying an AppBarLayout.Behavior, or the casts there throw.
     */
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragment_AppBarLayout;
    @BindView(R.id.tv_add)
    EditText tvAdd;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    /**
     * Holds the dialling code. It is editable only while the "other" country entry is selected,
     * and login and GetVerificationCode read it back trimmed.
     */
    @BindView(R.id.tv_country_code)
    EditText tvCountryCode;
    @BindView(R.id.google_sign_in)
    ImageView google_sign_in;

    @BindView(R.id.iv_white_close)
    ImageView iv_white_close;

    @BindView(R.id.tv_yzm)
    TextView tvYzm;

    /**
     * Starts false, so the first forbidAppBarScroll(true) call from onCreate is not cut short by
     * the early return in that method.
     */
    boolean forbidAppBarScroll;
    String phone;

    /**
     * Shared with the editPhone watcher, which reads it on every keystroke. onResume,
     * onPickResult, login and GetVerificationCode all reassign it, so formatting follows whichever
     * value was set last.
     */
    String countryCode;

    String selectedCountryName;
    int type = 0;
    String url;
    /**
     * Verification code text taken from editPwd when login runs.
     */
    String code;

    /**
     * Initialized in onCreate, which runs before onStart calls getCurrentUser, so the lifecycle
     * order keeps it non-null there.
     */
    private FirebaseAuth mAuth;

    GoogleSignInClient mGoogleSignInClient ;
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent;
     * onActivityResult acts only on results that carry it.
     */
    private static final int RC_SIGN_IN = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_method);
        ButterKnife.bind(this);
        filterSelf();
        // The agreement checkbox restores its last state from the "xieyiCheck" preference, and
        // every toggle writes it back, so login's checkbox test sees what the user chose on an
        // earlier visit.
        boolean xieyiCheck = SharePreferenceUtils.getKeyBoolean(this, "xieyiCheck");
        checkbox.setChecked(xieyiCheck);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "xieyiCheck", isChecked));
        // Registration has to be in place before any WeChat outcome is posted, or BusMain never
        // sees WX_OK and the other WeChat events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        forbidAppBarScroll(true);

        // requestIdToken is needed for acct.getIdToken() to return a token, which
        // firebaseAuthWithGoogle hands to GoogleAuthProvider.getCredential; requestEmail makes the
        // account email available.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .build());
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Started at creation so dataBean can be filled before a login completes; userLoginIm
        // compares the member id against it.
        GetRealtor();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Only logs the cached Firebase user, if there is one; it neither skips nor starts any
        // login.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser!=null){
            LogUtils.customLog("id:"+currentUser.getUid());
            LogUtils.customLog("photourl:"+currentUser.getPhotoUrl());
            LogUtils.customLog("email:"+currentUser.getEmail());
            LogUtils.customLog("name:"+currentUser.getDisplayName());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Locks the code field first; the country check below unlocks it again only for the
        // "other" entry.
        EdittextFormatUtils.EditTextEnable(false,tvCountryCode);
        // Both extras are read again from the launching intent on every resume; type falls back to
        // 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");

        // This gives 60 s in total with a tick every 1 s. The timer is built on the first resume
        // and kept afterwards.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        }
        // This trimmed value is replaced further down by the code stored in the selected list
        // entry.
        countryCode = tvCountryCode.getText().toString().trim();
        // The flag icon and country name come from the list entry at currentPosition, which
        // onPickResult updates and saves.
        Drawable leftDrawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        // setCompoundDrawables draws each drawable with its own bounds. A drawable with empty
        // bounds would not appear, so each is sized to its minimum width and height first.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        //使用代码设置drawableleft
        tvCountryName.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        selectedCountryName = countryDataBeanList.get(currentPosition).getCountryName();
        tvCountryName.setText(selectedCountryName);
        // Comparing the shown name with otherName decides whether the user may type a dialling
        // code; login later prefixes "+" only in that case.
        if (selectedCountryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tvCountryCode);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tvCountryCode);
        }
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tvCountryCode.setText(countryCode);

        // onResume runs on every return to the screen. This flag keeps the watchers from being
        // attached again, which would otherwise format each keystroke once per attached watcher.
        if (!watchersAdded) {
        watchersAdded = true;
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The formatter is chosen by the current countryCode: China, Taiwan and Hong Kong
                // use onTextChanged344, Canada and the USA onTextChanged334, and every other code
                // onTextChanged3444. Matching is case-insensitive on the code text.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)|| countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)){
                    EdittextFormatUtils.onTextChanged344(editPhone,charSequence.toString());
                }else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)){
                    EdittextFormatUtils.onTextChanged334(editPhone,charSequence.toString());
                }else {
                    EdittextFormatUtils.onTextChanged3444(editPhone,charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        }
        // Builds the agreement line with two tappable ranges. The offsets below are character
        // positions in the localized string_register_agreement text for each language and must
        // move if that text changes.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.string_register_agreement));
        // Each span opens WebViewActivity with its own "type" extra, "6" here and "2" in the
        // second span, and drops the default link underline in updateDrawState.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(android.view.View v) {
                startActivity(new Intent(LoginMethodActivity.this, WebViewActivity.class)
                        .putExtra("type", "6")
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(android.view.View v) {

                startActivity(new Intent(LoginMethodActivity.this, WebViewActivity.class)
                        .putExtra("type", "2")
                );
            }

            @Override  //用来去掉下滑线的
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                ds.setUnderlineText(false);

            }

        };
        // Only en, kr and cn get spans; for any other httpLanguage the line shows as plain,
        // non-clickable text. setSpan's end offset is exclusive, so with en the first link covers
        // characters 28 through 52. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text
        // is inserted at its edges.
        if (httpLanguage.equalsIgnoreCase("en")) {
            spannableStringBuilder.setSpan(clickableSpan1, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan2, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            spannableStringBuilder.setSpan(clickableSpan1, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan2, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("cn")) {
            spannableStringBuilder.setSpan(clickableSpan1, 10, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan2, 20, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvUserXieyi.setText(spannableStringBuilder);
        // The color spans reuse the same ranges per language, so each link is also drawn in the
        // same blue.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#367AF6"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#367AF6"));
        if (httpLanguage.equalsIgnoreCase("en")) {
            spannableStringBuilder.setSpan(colorSpan, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(colorSpan1, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            spannableStringBuilder.setSpan(colorSpan, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(colorSpan1, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("cn")) {
            spannableStringBuilder.setSpan(colorSpan, 10, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(colorSpan1, 20, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserXieyi.setText(spannableStringBuilder);
    }


    /**
     * One handler for all buttons. Each branch starts a separate flow whose outcome arrives later
     * through an Rx observer, onActivityResult or an EventBus event.
     */
    @OnClick({R.id.google_sign_in,R.id.tv_get_code, R.id.tv_country_name, R.id.iv_white_close, R.id.tv_wechat_login, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.google_sign_in:
                // Google flow: the result returns in onActivityResult with RC_SIGN_IN, then goes
                // through handleSignInResult and firebaseAuthWithGoogle to loginByGoogle.
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case R.id.iv_white_close:
                XActivityUtils.getInstance().popActivity(this);
                break;

            case R.id.tv_country_name:
                showDialog();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_wechat_login:
                // The WeChat flow continues only when a WX_* BusEntity reaches BusMain; WxLogin
                // then sends the code stored under "wx_code".
                PritarenShareUtils.getInstance().weChatLogin();
                break;
            default:
                break;
        }
    }


    /**
     * Sends the Firebase user's id, name, photo address and email, together with clientid, to the
     * LoginByGoogle endpoint. A JSONException only prints a stack trace, so the request still goes
     * out with the fields put before it.
     */
    public void loginByGoogle(String googleid,String name,String headpic,String email){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("googleid", googleid);
            jsonObject.put("name", name);
            jsonObject.put("headpic", headpic);
            jsonObject.put("email", email);
            jsonObject.put("clientid", clientid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("谷歌登录信息:"+jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.LoginByGoogle(body)
                .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(this) {
                    @Override
                    public void onSuccess(UserRegisterBean bean) {
                        // A null body ends the flow quietly: no toast is shown and the activity
                        // stays open.
                        if (bean==null){
                            return;
                        }
                        if (!bean.isError()) {
                            LogUtils.customLog("用户ID:"+bean.getMemberId());
                            // When checked is 1, the device token is registered against the member
                            // id. Otherwise an empty member id is sent with the same token, read
                            // from the "GoogleToken" preference.
                            if (bean.getChecked()==1){
                                addDeviceToken(bean.getMemberId()+"",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                            }else {
                                addDeviceToken("",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                            }
                            // A positive member id means the account exists and login completes
                            // here. Zero or less sends the googleid returned in the response to
                            // UserRegister instead.
                            if (bean.getMemberId()>0){
                                ToastUtils.showShort(getString(R.string.string_login_success));
                                // The name passed on is the login name, or the mobile when the
                                // login name is empty.
                                userLoginIm(bean.getChecked(),bean.getMemberId()+"",bean.getMemberLoginName().equalsIgnoreCase("")?bean.getMemberMobile():bean.getMemberLoginName(),bean.getMemberPic());
                                SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isLogin", true);
                                SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isGoogleLogin", true);
                                SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "userToken", bean.getToken());
                                SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "jjid", bean.getMemberId() + "");
                                // isFisrBindMobile is saved as true before BoundMobileActivity
                                // starts, so the binding screen is offered once per preference
                                // store, not after every social login.
                                boolean isFisrBindMobile = SharePreferenceUtils.getKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile");
                                EventBus.getDefault().post(new BusEntity(EventBusState.REGETHOMETOP));
                                if (!isFisrBindMobile){
                                    SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile", true);
                                    startActivity(new Intent(LoginMethodActivity.this, BoundMobileActivity.class));
                                }
                                XActivityUtils.getInstance().popActivity(LoginMethodActivity.this);
                            }else {
                                UserRegister(bean.getGoogleid());
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.string_login_fail)+","+bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        LogUtils.customLog("错误信息:"+message);
                        ToastUtils.showShort(getString(R.string.string_login_fail)+","+message);
                    }
                });

    }

    /**
     * Logs the Google account fields and exchanges its ID token for a Firebase credential. The
     * completion listener is bound to this activity, so it is dropped if the activity stops before
     * the task ends.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        LogUtils.customLog("id:"+acct.getId());
        LogUtils.customLog("photourl:"+acct.getPhotoUrl());
        LogUtils.customLog("email:"+acct.getEmail());
        LogUtils.customLog("name:"+acct.getDisplayName());

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, log in to the app with the signed-in user's information
                        FirebaseUser user = mAuth.getCurrentUser();
                        // The Firebase uid, not the Google account id, is sent as googleid. A null
                        // photo Uri concatenated with an empty string becomes the text "null".
                        loginByGoogle(user.getUid(),user.getDisplayName(),user.getPhotoUrl()+"",user.getEmail());
                    } else {
                        // If sign in fails, display a message to the user.
                        LogUtils.customLog("failure:" + task.getException());
                        ToastUtils.showShort("谷歌登录失败,"+task.getException());
                    }
                });

    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. That case is only logged
     * with its status code; no toast is shown.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            firebaseAuthWithGoogle(account);

        } catch (ApiException e) {
            LogUtils.customLog("signInResult:failed code=:" + e.getStatusCode());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Any result code is passed on; a cancelled chooser shows up as the ApiException
            // caught in handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }




    }




        /**
         * Checks run in order: agreement checkbox, phone present, country code present,
         * per-country minimum length, then verification code. The first failing check shows a
         * toast and returns without sending a request.
         */
        public void login() {
        if (!checkbox.isChecked()) {
            ToastUtils.showShort(R.string.string_check_user_xieyi);
            return;
        }
        phone = editPhone.getText().toString().trim();
        countryCode = tvCountryCode.getText().toString().trim();
        // Example: with the other-country entry selected and "44" typed, countryCode becomes
        // "+44". Fixed countries keep the code text taken from the list entry.
        if (isOtherCountry && !countryCode.isEmpty()){
            countryCode = "+"+countryCode;
        }
        code = editPwd.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_select_country));
            return;
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
            // China needs at least 11 digits, Hong Kong 8 and Taiwan 10 once spaces are removed,
            // as when the code is requested. For example, "138 0013 8000" has 11 digits and passes.
            if (phone.replaceAll(" ","").length() < CountryDataUtils.getInstance().minMobileDigits(countryCode)) {
                ToastUtils.showShort(getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        // Canada and the USA need ten digits after spaces are removed: "415 555 2671" gives 10 and
        // passes, while "415 555 267" gives 9 and is rejected. Codes outside the checked groups
        // get no length check.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
            if (phone.replaceAll(" ","").length()<10) {
                ToastUtils.showShort(getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        if (code.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_input_yzm));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Spaces are stripped, so formatted input such as "138 0013 8000" is sent as
            // "13800138000".
            jsonObject.put("mobile", phone.replaceAll(" ",""));
            jsonObject.put("authedicationCode", code);
            jsonObject.put("regionalCode", countryCode);
            jsonObject.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("验证码登录信息:"+jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        pritaRenInterf.CodeLogin(body)
                 .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                 .subscribe(new ProgressObserver<UserRegisterBean>(this) {
                     @Override
                     public void onSuccess(UserRegisterBean bean) {
                         if (bean==null){
                             return;
                         }
                         if (!bean.isError()) {
                             // A "registed" value of "0" triggers OpenInstall.reportRegister for
                             // this login.
                             if (bean.getRegisted().equalsIgnoreCase("0")){
                                 OpenInstall.reportRegister();//标记数据
                             }
                             if (bean.getChecked()==1){
                                 addDeviceToken(bean.getMemberId()+"",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }else {
                                 addDeviceToken("",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }
                             userLoginIm(bean.getChecked(),bean.getMemberId()+"",bean.getMemberLoginName().equalsIgnoreCase("")?bean.getMemberMobile():bean.getMemberLoginName(),bean.getMemberPic());
                             // UpdateTrack is queued with clientid and not awaited; its result
                             // reaches only BaseCallBack.
                             pritaRenCrmInterf.UpdateTrack(clientid).enqueue(new BaseCallBack<>());//标记投放
                             ToastUtils.showShort(getString(R.string.string_login_success));
                             // isBindEmail mirrors memberEmailValidated and is overwritten on each
                             // successful code login; it is true only for the value 1.
                             if (bean.getMemberEmailValidated()==1){
                                 SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", true);
                             }else {
                                 SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", false);
                             }
                             SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isLogin", true);
                             SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "userToken", bean.getToken());
                             SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "jjid", bean.getMemberId() + "");
                             EventBus.getDefault().post(new BusEntity(EventBusState.REGETHOMETOP));
                             XActivityUtils.getInstance().popActivity(LoginMethodActivity.this);
                         } else {
                             ToastUtils.showShort(getString(R.string.string_login_fail)+","+bean.getMessage());
                         }
                     }

                     @Override
                     public void onFailure(Throwable e, String message) {
                         LogUtils.customLog("错误信息:"+message);
                         ToastUtils.showShort(getString(R.string.string_login_fail)+","+message);
                     }
                 });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls that would touch tvGetCode after the
        // screen is gone. The null check covers a destroy that happens before the first onResume
        // has built the timer.
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }



    /**
     * 事件响应方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        // Each WeChat outcome maps to one action: WX_OK starts WxLogin, while cancel and denied
        // only show a toast. Other event types are ignored here.
        if (entity.getType()==EventBusState.WX_OK){
            WxLogin();
        } if (entity.getType()==EventBusState.WX_CANCEL){
            ToastUtils.showShort(getString(R.string.string_wx_login_cancel));
        } if (entity.getType()==EventBusState.WX_DENIED){
            ToastUtils.showShort(getString(R.string.string_wx_login_refuse));
        }
    }

    public void WxLogin() {


        // Sends the stored WeChat code with the fixed "7" argument, source and clientid. Success
        // handling follows loginByGoogle, except that isBindEmail is also stored.
        pritaRenInterf.WxLogin(SharePreferenceUtils.getKeyString(this,"wx_code"),"7",source,clientid)
                 .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                 .subscribe(new ProgressObserver<UserRegisterBean>(this) {
                     @Override
                     public void onSuccess(UserRegisterBean bean) {
                         if (bean==null){
                             return;
                         }
                         if (!bean.isError()) {
                             LogUtils.customLog("用户ID:"+bean.getMemberId());
                             if (bean.getChecked()==1){
                                 addDeviceToken(bean.getMemberId()+"",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }else {
                                 addDeviceToken("",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }
                             // A member id of zero or less sends the unionid from the response to
                             // UserRegister instead of finishing here.
                             if (bean.getMemberId()>0){


                                 ToastUtils.showShort(getString(R.string.string_login_success));
                                 if (bean.getMemberEmailValidated()==1){
                                     SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", true);
                                 }else {
                                     SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", false);
                                 }

                                 userLoginIm(bean.getChecked(),bean.getMemberId()+"",bean.getMemberLoginName().equalsIgnoreCase("")?bean.getMemberMobile():bean.getMemberLoginName(),bean.getMemberPic());
                                 SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isLogin", true);
                                 SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "userToken", bean.getToken());
                                 SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "jjid", bean.getMemberId() + "");
                                 boolean isFisrBindMobile = SharePreferenceUtils.getKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile");
                                 EventBus.getDefault().post(new BusEntity(EventBusState.REGETHOMETOP));

                                 if (!isFisrBindMobile){
                                     SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile", true);
                                     startActivity(new Intent(LoginMethodActivity.this, BoundMobileActivity.class));
                                 }

                                 XActivityUtils.getInstance().popActivity(LoginMethodActivity.this);
                             }else {
                                 UserRegister(bean.getUnionid());
                             }

                         } else {

                                 ToastUtils.showShort(getString(R.string.string_login_fail)+","+bean.getMessage());
                         }
                     }

                     @Override
                     public void onFailure(Throwable e, String message) {
                         LogUtils.customLog("错误信息:"+message);
                             ToastUtils.showShort(getString(R.string.string_login_fail)+","+message);
                     }
                 });
    }

    /**
     * Called from both loginByGoogle, with a Google id, and WxLogin, with a unionid. Either value
     * is sent in the "unionid" field. A failure is logged and shown in a toast.
     */
    public void UserRegister(String unionId) {
        // The language field carries httpLanguage, the same value that picks the agreement link
        // offsets in onResume.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", source);
            jsonObject.put("clientid", clientid);
            jsonObject.put("unionid", unionId);
            jsonObject.put("language", httpLanguage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("注册信息:"+jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.UserRegister(body)
                .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(this) {
                    @Override
                     public void onSuccess(UserRegisterBean bean) {
                         if (bean==null){
                             return;
                         }
                         if (!bean.isError()) {
                             // Same OpenInstall report as the code login when "registed" is "0".
                             if (bean.getRegisted().equalsIgnoreCase("0")){
                                 OpenInstall.reportRegister();//标记数据
                             }
                             LogUtils.customLog("用户ID:"+bean.getMemberId());
                             if (bean.getChecked()==1){
                                 addDeviceToken(bean.getMemberId()+"",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }else {
                                 addDeviceToken("",SharePreferenceUtils.getKeyString(LoginMethodActivity.this,"GoogleToken"));
                             }
                             if (bean.getMemberEmailValidated()==1){
                                 SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", true);
                             }else {
                                 SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isBindEmail", false);
                             }
                             ToastUtils.showShort(getString(R.string.string_login_success));
                             userLoginIm(bean.getChecked(),bean.getMemberId()+"",bean.getMemberLoginName().equalsIgnoreCase("")?bean.getMemberMobile():bean.getMemberLoginName(),bean.getMemberPic());
                             SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isLogin", true);
                             SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "userToken", bean.getToken());
                             SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "jjid", bean.getMemberId() + "");
                             EventBus.getDefault().post(new BusEntity(EventBusState.REGETHOMETOP));

                             // Unlike the social login paths, the binding screen is considered
                             // only when memberMobileValidated is not 1. Even then it opens only
                             // once, guarded by isFisrBindMobile.
                             if (bean.getMemberMobileValidated()!=1){
                                 boolean isFisrBindMobile = SharePreferenceUtils.getKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile");
                                 if (!isFisrBindMobile){
                                     SharePreferenceUtils.saveKeyBoolean(LoginMethodActivity.this, "isFisrBindMobile", true);
                                     startActivity(new Intent(LoginMethodActivity.this, BoundMobileActivity.class));
                                 }
                             }

                             XActivityUtils.getInstance().popActivity(LoginMethodActivity.this);
                         } else {

                                 ToastUtils.showShort(getString(R.string.string_login_fail)+","+bean.getMessage());
                         }
                     }

                     @Override
                     public void onFailure(Throwable e, String message) {
                         LogUtils.customLog("错误信息:"+message);
                         ToastUtils.showShort(getString(R.string.string_login_fail)+","+message);
                     }
                 });
    }


    /**
     * Built in the first onResume. GetVerificationCode starts it and cancels it when the request
     * fails; onDestroy cancels it too.
     */
    TimeCount timeCount;
    /**
     * Set once the TextWatchers are attached in onResume.
     */
    boolean watchersAdded;
    /**
     * Countdown that keeps tvGetCode unclickable while it runs and restores it on finish. It is
     * created in onResume on the main thread, so its callbacks may update views directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); }
        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label, clickability and blue color, the same reset that
            // GetVerificationCode's onFailure applies.
            tvGetCode.setText(getString(R.string.string_get_yzm));
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor( getResources().getColor(R.color.color_57a6f9));
        }
        @Override
        public void onTick(long millisUntilFinished){
            tvGetCode.setClickable(false);
            // Seconds left use integer division: 45500 ms shows as 45, followed by the
            // string_after_get text.
            tvGetCode.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tvGetCode.setTextColor( getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * 禁用appbar滑动
     */
    private void forbidAppBarScroll(boolean forbid) {
        // A repeat call with the current state returns at once, so no extra layout listeners or
        // callbacks are added.
        if (forbid == forbidAppBarScroll)
            return;
        if (forbid) {
            forbidAppBarScroll = true;
            // If the bar is not laid out yet, a one-shot global layout listener removes itself and
            // installs the callback after the first layout pass.
            if (ViewCompat.isLaidOut(AppFragment_AppBarLayout)) {
                // canDrag returning false stops the app bar from being dragged by touches on the
                // bar itself.
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                AppFragment_AppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeGlobalOnLayoutListener is the older name of the same call, used
                        // below API 16 (JELLY_BEAN).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            AppFragment_AppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        else
                            AppFragment_AppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(AppFragment_AppBarLayout)) {
                // Passing null removes the custom drag callback, so the behavior's default
                // dragging applies again.
                setAppBarDragCallback(null);
            } else {
                AppFragment_AppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            AppFragment_AppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        else
                            AppFragment_AppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        // Both casts assume CoordinatorLayout layout params with an AppBarLayout.Behavior.
        // Anything else throws ClassCastException, and a null behavior throws NullPointerException
        // on setDragCallback.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) AppFragment_AppBarLayout.getLayoutParams()).getBehavior();
        ((AppBarLayout.Behavior) behavior).setDragCallback(dragCallback);
    }

    /**
     * Runs the same phone and country checks as login, but sends the country code exactly as the
     * field shows it, without the "+" that login adds for the other-country entry. China needs 11
     * digits, Hong Kong 8, and Canada, the USA and Taiwan 10.
     */
    public void GetVerificationCode() {
        phone = editPhone.getText().toString().trim();
        countryCode = tvCountryCode.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_select_country));
            return;
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)){
            if (phone.replaceAll(" ","").length()<11) {
                ToastUtils.showShort(getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)){
            if (phone.replaceAll(" ","").length()<8) {
                ToastUtils.showShort(getString(R.string.string_correct_phone_tips));

                return;
            }
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) ||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) ){
            if (phone.replaceAll(" ","").length()<10) {
                ToastUtils.showShort(getString(R.string.string_correct_phone_tips));
                return;
            }
        }
         // timeCount.start() follows the subscribe call, so the button locks as soon as the
         // request is made; a failed request cancels the countdown and restores the button.
         pritaRenInterf.GetVerificationCode(phone.replaceAll(" ",""),"2",countryCode)
                 .compose(RxSchedulers.<String>observableIO2Main(this))
                 .subscribe(new ProgressObserver<String>(this) {
                     @Override
                     public void onSuccess(String result) {
                         // A non-empty result shows the success toast, while an empty one is only
                         // logged; the countdown keeps running in both cases.
                         if (!result.isEmpty()) {
                             ToastUtils.showShort(getString(R.string.string_send_success));
                         }else {
                             LogUtils.customLog(getString(R.string.string_get_yzm_fail));
                         }
                     }

                     @Override
                     public void onFailure(Throwable e, String message) {
                         timeCount.cancel();
                         tvGetCode.setText(getString(R.string.string_get_yzm));
                         tvGetCode.setClickable(true);
                         tvGetCode.setTextColor( getResources().getColor(R.color.color_57a6f9));

                         ToastUtils.showShort(getString(R.string.string_get_yzm_fail) + "," + message);
                     }
                 });
        timeCount.start();
    }

    public void showDialog() {
        // Opens the bottom wheel picker over countryDataBeanList with currentPosition preselected.
        // The choice comes back through onPickResult because this activity is the listener.
        SingleWheelPicker.instance().setGravity(Gravity.BOTTOM).setDefPosition(currentPosition).setDefValues("").setUnits("").showAllItem(true).setResource(countryDataBeanList).setPickerListener(this).build().show(getSupportFragmentManager(), "single");
    }

    @Override
    public void onPickResult(String code, String value, int position) {
        // The position is saved under "currentPosition", and onResume reads the same list entry
        // through currentPosition to rebuild the country row.
        currentPosition = position;
        SharePreferenceUtils.saveKeyint(this, "currentPosition", currentPosition);
        selectedCountryName = value;
        Drawable leftDrawable = getResources().getDrawable(countryDataBeanList.get(position).getPicId());
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        //使用代码设置drawableleft
        tvCountryName.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        tvCountryName.setText(selectedCountryName);
        if (selectedCountryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tvCountryCode);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tvCountryCode);
        }
        // Setting countryCode here changes how the editPhone watcher formats further typing. Text
        // already in the phone field is not reformatted until it is edited again.
        countryCode = code;
        tvCountryCode.setText(countryCode);
    }
    /**
     * Set by onResume and onPickResult; login reads it to decide whether to add the "+" prefix.
     */
    boolean isOtherCountry = false;
    /**
     * Queues AddAgentDevice with the platform "android". Both outcomes are only logged, and no
     * login path waits for it.
     */
    public void addDeviceToken(String memberId,String deviceToken){
        Call<BaseBean> addAgentDevice = pritaRenInterf.AddAgentDevice(memberId, deviceToken, "android");
        addAgentDevice.enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                LogUtils.customLog("经纪设备添加成功onResponse");
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.customLog("经纪设备添加失败onFailure");
            }
        });
    }
    /**
     * Stores the flag as "localstroge" and the head picture, then logs into chat. Callers pass the
     * member id as userName and the login name or mobile as pwd. With flag 1 and a member id equal
     * to dataBean's id, the chat login uses dataBean's identity and hides the chatTag floating
     * window. Otherwise the caller's values are used, with a fixed default picture when headPic is
     * empty, and imLogin's last argument is true only when flag is 1.
     */
    public void userLoginIm(int flag,String userName,String pwd,String headPic){
        SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "localstroge", flag+ "");
        SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "memberPic", headPic);
        //转为经纪人账号登录
        if (flag==1){
            if (userName.equals(dataBean.getId()+"")){
                //关闭悬浮窗
                EasyFloat.Companion.hide(this,chatTag);
                imLogin(dataBean.getId()+"", dataBean.getUserName(), dataBean.getHeadPic(),true);
                SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "imLoginName", dataBean.getUserName());
            }else {
                String headPic1 = headPic.equalsIgnoreCase("")?"http://image.example/banner/1aba72e7-dd6d-4ec5-8328-18b5a3c2e7fe.png":headPic;
                SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "imLoginName", pwd);
                imLogin( userName, pwd, headPic1,true);
            }

        }else {
            String headPic1 = headPic.equalsIgnoreCase("")?"http://image.example/banner/1aba72e7-dd6d-4ec5-8328-18b5a3c2e7fe.png":headPic;
            SharePreferenceUtils.saveKeyString(LoginMethodActivity.this, "imLoginName", pwd);
            imLogin( userName, pwd, headPic1,false);
        }

    }


    /**
     * Queues GetAgentDetailWithAlgo with clientid, httpLanguage, jjid, currentCity and fromApp. A
     * null body leaves dataBean as it was, and failures are handed only to BaseCallBack.
     */
    public void GetRealtor() {
        LogUtils.customLog("serial:"+clientid);
        Call<AgentDetails> agentDetails = pritaRenInterf.GetAgentDetailWithAlgo(clientid,httpLanguage,jjid,currentCity,fromApp);
        agentDetails.enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) return;
                dataBean = response.body().getData();

            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
}
