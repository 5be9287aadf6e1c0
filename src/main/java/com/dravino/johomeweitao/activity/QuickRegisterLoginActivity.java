/*
 * Drives a combined sign-in screen with three ways in: a phone number plus SMS code, an account
 * plus password, and WeChat authorization delivered through EventBus. The close button, the back
 * key and two panel links toggle isAccountLogin to swap between the quick-login panel and the
 * password panel. The country picker sets currentPosition, the country name and the dialing code.
 * The phone-field formatter and the SMS-code length checks both read that code. Every successful
 * login stores isLogin, userToken and jjid in shared preferences and then pops this activity
 * through XActivityUtils.
 */
package com.dravino.johomeweitao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.CountryDataUtils;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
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

/**
 * 快速登录注册合一页面
 */
public class QuickRegisterLoginActivity extends BaseActivity implements WheelPicker.OnPickerListener {

    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    /**
     * An EditText rather than a TextView because the dialing code can be typed by hand when the
     * picked country is the "other" entry.
     */
    @BindView(R.id.tv_country_code)
    EditText tv_country_code;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_user_xieyi)
    TextView tv_user_xieyi;
    /**
     * Password-login panel; shown together with tv_register only while isAccountLogin is true.
     */
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.edit_login_phone)
    EditText edit_login_phone;
    @BindView(R.id.edit_login_pwd)
    EditText edit_login_pwd;
    @BindView(R.id.ll_quick_login)
    LinearLayout ll_quick_login;
    @BindView(R.id.tv_register)
    TextView tv_register;

    InputMethodManager inputMethodManager;
    /**
     * True while the password panel is showing; the close button and the back key read it to
     * decide between returning to the quick panel and leaving the screen.
     */
    boolean isAccountLogin = false;
    /**
     * Countdown for the get-code button, built lazily in onResume and cancelled in onDestroy.
     */
    TimeCount timeCount;
    String phone;
    String code;
    /**
     * Read by the phone TextWatcher on every keystroke, so each assignment here changes how later
     * input is formatted.
     */
    String countryCode;
    String countryName;
    String login_phone;
    String login_password;
    /**
     * Kept as a field so onResume can tell whether the watcher was already attached.
     */
    private TextWatcher phoneWatcher;

    /**
     * Binds the views and registers for EventBus, which onDestroy undoes. It then builds the
     * agreement text, whose two ranges open WebViewActivity with different "type" extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_quick_register_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        // The builder holds the full agreement string; spans are laid over fixed character ranges
        // of it further down.
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置一部分文字点击事件
        style.append(getString(R.string.string_register_agreement));
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(QuickRegisterLoginActivity.this, WebViewActivity.class)
                        .putExtra("type", "6");
                startActivity(intent);
            }

            // 去除下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the standard link colour and underline, and the next line turns
                // the underline back off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userTermsSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(QuickRegisterLoginActivity.this, WebViewActivity.class)
                        .putExtra("type", "4");
                startActivity(intent);
            }

            // 去除下划线
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets are end-exclusive and must match the localized string exactly; for "cn" the
        // privacy range covers 6 characters (10 to 15) and the terms range 8 characters (17 to
        // 24). SpannableStringBuilder.setSpan throws if an end offset exceeds the text length. Any
        // language other than en, kr or cn gets no clickable ranges.
        if (httpLanguage.equalsIgnoreCase("en")) {
            style.setSpan(privacyPolicySpan, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsSpan, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            style.setSpan(privacyPolicySpan, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsSpan, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("cn")) {
            style.setSpan(privacyPolicySpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsSpan, 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Shown here before the colour spans exist; the text is set again at the end of onCreate
        // once every span is in place.
        tv_user_xieyi.setText(style);
        //文字设置显示颜色
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(Color.parseColor("#57a6f9"));
        ForegroundColorSpan userTermsColor = new ForegroundColorSpan(Color.parseColor("#57a6f9"));
        // Same ranges as the clickable spans, so the coloured text is exactly the tappable text.
        if (httpLanguage.equalsIgnoreCase("en")) {
            style.setSpan(privacyPolicyColor, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsColor, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            style.setSpan(privacyPolicyColor, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsColor, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (httpLanguage.equalsIgnoreCase("cn")) {
            style.setSpan(privacyPolicyColor, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(userTermsColor, 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tv_user_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        //配置给TextView
        tv_user_xieyi.setText(style);
    }

    /**
     * Runs on every return to the screen. It re-syncs the country row from currentPosition, which
     * onPickResult or other screens may have changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts from the disabled state; the check below re-enables the field only for the
        // "other" entry.
        EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        // A 60 second timer with 1 second ticks is built on the first resume and kept afterwards.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000);
        }
        countryCode = tv_country_code.getText().toString().trim();

        // getPicId returns a drawable resource id. Bounds are set explicitly because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing for a
        // drawable with empty bounds.
        int drawableId = countryDataBeanList.get(currentPosition).getPicId();
        Drawable drawable = getResources().getDrawable(drawableId);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tv_country_name.setCompoundDrawables(drawable, null, drawable2, null);

        countryName = countryDataBeanList.get(currentPosition).getCountryName();
        tv_country_name.setText(countryName);

        // The code field is passed true only when the country name equals otherName, ignoring
        // case.
        if (countryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        }else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // This overwrites the value read from the field a few lines above, so the list entry at
        // currentPosition wins.
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tv_country_code.setText(countryCode);

        // Without this guard every resume would add another watcher, and each keystroke would be
        // reformatted once per watcher.
        if (phoneWatcher == null) {
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The grouping is chosen per keystroke from the current countryCode. China, Taiwan
                // and Hong Kong use the 344 formatter, Canada and the USA use 334, and every other
                // code uses 3444.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) ||
                        countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) ||
                        countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
                    EdittextFormatUtils.onTextChanged344(edit_phone, s.toString());
                } else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                        countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
                    EdittextFormatUtils.onTextChanged334(edit_phone, s.toString());
                } else {
                    EdittextFormatUtils.onTextChanged3444(edit_phone, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edit_phone.addTextChangedListener(phoneWatcher);
        }
    }


    /**
     * One handler for every clickable view listed in the annotation, dispatched on the view id.
     */
    @OnClick({R.id.tv_country_name, R.id.tv_wechat_login, R.id.iv_white_close, R.id.tv_pwd_login, R.id.tv_get_code, R.id.tv_login, R.id.tv_user_xieyi, R.id.root_view,
            R.id.tv_register, R.id.tv_phone_login, R.id.tv_quick_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_close:
                // Same branch logic as the back-key handling in onKeyDown; the two must stay in
                // step.
                if (isAccountLogin){
                    isAccountLogin = false;
                    ll_quick_login.setVisibility(View.VISIBLE);
                    tv_register.setVisibility(View.GONE);
                    ll_login.setVisibility(View.GONE);
                }else {
                    XActivityUtils.getInstance().popActivity(this);
                }

                break;
            case R.id.tv_country_name:
                showDialog();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_login:
                login();
                break;
            // Tapping the background hides the soft keyboard for that view's window.
            case R.id.root_view:
                InputMethodManager in=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class)
                        .putExtra("type",0));
                break;
            // Only starts the WeChat flow; the result comes back later as a BusEntity handled in
            // BusMain.
            case R.id.tv_wechat_login:
                PritarenShareUtils.getInstance().weChatLogin();
                break;
            // Switches to the password panel and sets isAccountLogin so that close and back return
            // to the quick panel.
            case R.id.tv_pwd_login:
                tv_register.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.VISIBLE);
                ll_quick_login.setVisibility(View.GONE);
                isAccountLogin = true;
                break;
            case R.id.tv_quick_register:
                isAccountLogin = false;
                tv_register.setVisibility(View.GONE);
                ll_quick_login.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.GONE);
                break;
            case R.id.tv_phone_login:
                loginAccount();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this,FindPwdActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * SMS-code login. It checks phone, country code and code in that order and stops with a toast
     * at the first empty one; otherwise it posts a JSON body to CodeLogin.
     */
    public void login() {
        // Values are cached in fields as well as used locally, so they reflect the last submit
        // attempt.
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        code = edit_pwd.getText().toString().trim();
        if (phone.isEmpty()) {
            //请输入手机号
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {
            //请选择所在国家和地区
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_select_country));
            return;
        }

        if (code.isEmpty()){
            //请填写验证码
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_input_pwd));
            return;
        }

        // JSON keys are the server's field names and must be sent exactly as written.
        JSONObject jsonObject = new JSONObject();
        try {
            // Spaces are stripped before sending, so "138 0000 0000" goes out as "13800000000".
            jsonObject.put("mobile", phone.replaceAll(" ",""));
            jsonObject.put("authedicationCode", code);
            jsonObject.put("regionalCode", countryCode);
            jsonObject.put("source", source);
            jsonObject.put("clientid", clientid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("验证码登录信息:"+jsonObject.toString());
        // The body is sent as a UTF-8 JSON request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        // observableIO2Main runs the request off the main thread and delivers the result on it, so
        // the observer may touch views.
        pritaRenInterf.CodeLogin(requestBody)
                .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(QuickRegisterLoginActivity.this) {
                    @Override
                    public void onSuccess(UserRegisterBean t) {
                        // A null body is ignored silently: no toast, and the screen stays open.
                        if (t == null) {
                            return;
                        } else {
                            if (t != null && !t.isError()) {
                                //登录成功
                                ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_success));
                                // These three keys record the signed-in state; jjid stores the
                                // member id converted to a string.
                                SharePreferenceUtils.saveKeyBoolean(QuickRegisterLoginActivity.this, "isLogin", true);
                                SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "userToken", t.getToken());
                                SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "jjid", t.getMemberId()+"");

                                // Closes this screen only after the login data has been saved.
                                XActivityUtils.getInstance().popActivity(QuickRegisterLoginActivity.this);
                            } else {
                                ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + t.getMessage());
                            }
                        }
                    }

                    // Network or parsing errors arrive here with a message that is shown after the
                    // generic failure text.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
                    }
                });
    }

    /**
     * Cancelling the timer stops ticks from updating the button after the activity is gone;
     * unregistering pairs with the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner class, so its callbacks reach tv_get_code and the resources of the enclosing activity
     * directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * l is the remaining time in milliseconds, and integer division turns it into whole
         * seconds; for example, 58400 becomes 58 followed by the "after get" text.
         */
        @Override
        public void onTick(long l) {
            // Disabling clicks on each tick keeps the button from requesting another code during
            // the countdown.
            tv_get_code.setClickable(false);
            tv_get_code.setText(l / 1000 + getString(R.string.string_after_get) );
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));
        }

        /**
         * Restores the button's label, clickability and colour, the same steps as the request's
         * onFailure.
         */
        @Override
        public void onFinish() {
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }
    }

    /**
     * Sends an SMS code request after checking the input. The phone and country code must be
     * non-empty, and some codes have a minimum digit count counted after spaces are removed.
     */
    public void GetVerificationCode() {
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        // The empty checks run before the length checks, so an empty field always gets the
        // input-phone or select-country toast.
        if (phone.isEmpty()) {
            //请输入手机号
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {
            //请选择所在国家和地区
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_select_country));
            return;
        }

        //如果选择的是中国，输入的长度不满足规则
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) && phone.replaceAll(" ","").length() < 11) {
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }
        // Minimum lengths are counted on the digits without spaces: China needs 11, Hong Kong 8,
        // and Canada, the USA and Taiwan 10. A Hong Kong number "1234 567" has 7 characters and is
        // rejected. Codes not listed have no length check.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) && phone.replaceAll(" ","").length() < 8) {
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }
        //如果选择的是加拿大、美国或台湾，输入的长度不满足规则
        if ((countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode))
                && phone.replaceAll(" ","").length() < 10) {
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }

        // The request is asynchronous, so the countdown below starts at once rather than waiting
        // for the reply.
        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ",""),"2", countryCode)
                .compose(RxSchedulers.<String>observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(QuickRegisterLoginActivity.this) {
                    @Override
                    public void onSuccess(String t) {
                        // Any non-empty response string counts as a successful send; an empty one
                        // is only logged, and the countdown keeps running.
                        if (!t.isEmpty()) {
                            //发送成功
                            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_send_success));
                            LogUtils.customLog("验证码:" + t);
                        } else {
                            LogUtils.customLog("获取验证码失败");
                        }
                    }

                    // On failure the countdown is cancelled and the button reset, so the user can
                    // ask again without waiting 60 seconds.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // timeCount is not null here because onResume creates it before any click
                        // can reach this method.
                        timeCount.cancel();
                        tv_get_code.setText(getString(R.string.string_get_yzm));
                        tv_get_code.setClickable(true);
                        tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
                        ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_get_yzm_fail) + "," + errorMsg);
                    }
                });
        //启动计时器
        timeCount.start();
    }

    /**
     * Opens the bottom wheel picker at the current country; the choice comes back through
     * onPickResult.
     */
    public void showDialog(){
        SingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
                .setDefPosition(currentPosition)
                .setDefValues("")
                .setUnits("")
                .showAllItem(true)
                .setResource(countryDataBeanList)
                .setPickerListener(this)
                .build().show(getSupportFragmentManager(), "single");
    }

    /**
     * value is the dialing code, value2 the country name and position the list index. The index is
     * saved under "currentPosition" so the choice outlasts this screen.
     */
    @Override
    public void onPickResult(String value, String value2, int position) {
        currentPosition = position;
        SharePreferenceUtils.saveKeyint(QuickRegisterLoginActivity.this,"currentPosition",currentPosition);

        // Name, flag and code-field state are refreshed the same way as in onResume, but from the
        // picked values.
        countryName = value2;
        int drawableId = countryDataBeanList.get(position).getPicId();
        Drawable drawable = getResources().getDrawable(drawableId);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tv_country_name.setCompoundDrawables(drawable, null, drawable2, null);

        tv_country_name.setText(countryName);

        if (countryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        }else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // Updating countryCode also changes how the phone watcher formats the next keystrokes.
        countryCode = value;
        tv_country_code.setText(countryCode);
    }

    /**
     * Runs on the main thread, so the toasts and WxLogin may be called directly. The three type
     * checks are independent, and each event type triggers at most one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        //微信授权
        if (busEntity.getType() == EventBusState.WX_OK) {
            // WxLogin reads the code stored under "wx_code", so that value must already be saved
            // when WX_OK arrives.
            WxLogin();
        }
        //取消微信授权
        if (busEntity.getType() == EventBusState.WX_CANCEL) {
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_wx_login_cancel));
        }
        //拒绝微信授权
        if (busEntity.getType() == EventBusState.WX_DENIED) {
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_wx_login_refuse));
        }
    }

    /**
     * Exchanges the stored WeChat code for a login. A member id of 0 sends the user to
     * registration instead of signing in.
     */
    public void WxLogin() {
        pritaRenInterf.WxLogin(SharePreferenceUtils.getKeyString(QuickRegisterLoginActivity.this, "wx_code"),"1",source,clientid)
                .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(QuickRegisterLoginActivity.this) {
                    @Override
                    public void onSuccess(UserRegisterBean t) {
                        if (t == null) {
                            return;
                        } else {
                            if (!t.isError()) {
                                LogUtils.customLog("用户ID:"+t.getMemberId());
                                //用户ID如果为0的话，说明账号没有注册。需要去注册成功再登录
                                if (t.getMemberId()==0){
                                    // The unionid is saved so the registration screen opened next
                                    // can link the new account; this screen stays open underneath.
                                    SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this,"unionid",t.getUnionid());

                                    // This case does not save isLogin or a token.
                                    startActivity(new Intent(QuickRegisterLoginActivity.this, RegisterActivity.class)
                                            .putExtra("type",1));
                                }else {
                                    //登录成功
                                    ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_success));
                                    SharePreferenceUtils.saveKeyBoolean(QuickRegisterLoginActivity.this, "isLogin", true);
                                    SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "userToken", t.getToken());
                                    SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "jjid", t.getMemberId()+"");

                                    XActivityUtils.getInstance().popActivity(QuickRegisterLoginActivity.this);
                                }

                            } else {
                                ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
                    }
                });
    }

    /**
     * Password login. It checks the account and password for emptiness only, with no country code
     * or length rules, and the account is sent as typed.
     */
    public void loginAccount() {
        login_phone = edit_login_phone.getText().toString().trim();
        login_password = edit_login_pwd.getText().toString().trim();
        if (login_phone.isEmpty()) {
            //请输入手机号/邮箱账号
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_input_phone_or_email));
            return;
        }

        if (login_password.isEmpty()){
            //请填写密码
            ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_input_pwd));
            return;
        }

        // The account text goes under the same "mobile" key as in the SMS login, even when it is
        // an email address.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", login_phone);
            jsonObject.put("password", login_password);
            jsonObject.put("source", source);
            jsonObject.put("clientid", clientid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("登录信息:"+login_phone);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        // Success and failure are handled the same way as in login.
        pritaRenInterf.AccountLogin(requestBody)
                .compose(RxSchedulers.<UserRegisterBean>observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(QuickRegisterLoginActivity.this) {
                    @Override
                    public void onSuccess(UserRegisterBean t) {
                        if (t == null) {
                            return;
                        } else {
                            if (t != null && !t.isError()) {
                                //登录成功
                                ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_success));
                                SharePreferenceUtils.saveKeyBoolean(QuickRegisterLoginActivity.this, "isLogin", true);
                                SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "userToken", t.getToken());
                                SharePreferenceUtils.saveKeyString(QuickRegisterLoginActivity.this, "jjid", t.getMemberId()+"");

                                XActivityUtils.getInstance().popActivity(QuickRegisterLoginActivity.this);
                            } else {
                                ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(QuickRegisterLoginActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
                    }
                });
    }


    /**
     * The back key mirrors the close button: first it leaves the password panel, and only from the
     * quick panel does it leave the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the password panel is showing, the press only switches back to the quick
            // panel.
            if (isAccountLogin){
                isAccountLogin = false;
                ll_quick_login.setVisibility(View.VISIBLE);
                tv_register.setVisibility(View.GONE);
                ll_login.setVisibility(View.GONE);
                // Returning before super.onKeyDown keeps this press from also running the default
                // back handling.
                return false;
            }else {
                // The activity is popped through XActivityUtils, and the event is then still
                // passed on to super.onKeyDown.
                XActivityUtils.getInstance().popActivity(this);
            }
        }
        // Keys other than back go straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
