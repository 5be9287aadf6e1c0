/*
 * Drives a phone-number registration screen. The user picks a country in a wheel picker, which
 * sets the flag, the name and the dialing code. A text watcher reformats the phone number by
 * country as it is typed. The user then requests a verification code and submits the code with a
 * password. onResume and onPickResult both write the shared countryCode and tx fields, and the
 * phone watcher and both validators read countryCode, so formatting follows the last chosen
 * country. A CountDownTimer locks the get-code button after each request, and a successful
 * register call stores login state in shared preferences and closes this screen together with
 * LoginMethodActivity.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.CountryDataUtils;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.SingleWheelPicker;
import com.dravino.johomeweitao.view.WheelPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WheelPicker.OnPickerListener so the picker opened by showDialog reports the chosen
 * row back through onPickResult.
 */
public class RegisterActivity extends BaseActivity implements WheelPicker.OnPickerListener {
   /**
    * An EditText rather than a plain label, so a dialing code can be typed by hand when the
    * other-country entry is selected; otherwise it is kept disabled.
    */
   @BindView(R.id.tv_country_code) EditText tv_country_code;
   @BindView(R.id.edit_phone) EditText edit_phone;
   @BindView(R.id.edit_code) EditText edit_code;
   @BindView(R.id.edit_pwd) EditText edit_pwd;
   @BindView(R.id.tv_get_code) TextView tv_get_code;
   @BindView(R.id.tv_user_xieyi) TextView tv_user_xieyi;
   @BindView(R.id.tv_country_name) TextView tv_country_name;
   @BindView(R.id.AppFragment_AppBarLayout) AppBarLayout AppFragmentAppBarLayout;


   String phone;
   String code;
   String pwd;
   /**
    * Read from the launching intent's "type" extra in onResume. 0 and 1 pick the register or login
    * wording of the result toasts, and only 0 also stores the member id; any other value shows no
    * result toast and leaves this screen open on success.
    */
   int type = 0;
   /**
    * Starts false, so the first forbidAppBarScroll(true) call in onCreate is not skipped by that
    * method's early return.
    */
   boolean forbidAppBarScroll;//禁止滑动
   /**
    * Created once in onResume and then reused, so resuming the screen again never creates a second
    * timer.
    */
   TimeCount timeCount;
   /**
    * Keeps onResume from adding another phone TextWatcher on every resume, which would run the
    * formatter several times per keystroke.
    */
   boolean watchersAdded;
   /**
    * Set in onResume and onPickResult, and read again from tv_country_code before each request, so
    * a code typed by hand is the one that gets sent.
    */
   String countryCode;
   /**
    * Name of the selected country, compared with CountryDataUtils' otherName to decide whether the
    * code field is editable.
    */
   String tx;
   String unionid;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register);
        filterSelf();
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because it reads the bound AppBarLayout; it stops the user
        // from dragging the app bar.
        forbidAppBarScroll(true);

         // The spans sit at fixed character offsets into the localized agreement string, so
         // changing that string in either language means changing these offsets. setSpan throws if
         // an offset is past the end of the string. For a language other than en or cn no span is
         // added and the text stays plain.
         SpannableStringBuilder spanString =new SpannableStringBuilder();
        spanString.append(getString(R.string.string_register_agreement));
        // Opens WebViewActivity with type "6"; updateDrawState keeps the superclass styling but
        // turns off the link underline.
        ClickableSpan privacyPolicySpan=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class).putExtra("type","6"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same as the span above, except that it opens WebViewActivity with type "4".
        ClickableSpan userTermsSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class).putExtra("type","4"));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        if (httpLanguage.equalsIgnoreCase("en")){
            spanString.setSpan(privacyPolicySpan, 28, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(userTermsSpan, 56, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("cn")){
            spanString.setSpan(privacyPolicySpan, 10, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(userTermsSpan, 20, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_user_xieyi.setText(spanString);

        // The color spans reuse the clickable spans' offsets, so exactly the tappable ranges are
        // drawn in #57a6f9.
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(Color.parseColor("#57a6f9"));
        ForegroundColorSpan userTermsColor = new ForegroundColorSpan(Color.parseColor("#57a6f9"));
        if (httpLanguage.equalsIgnoreCase("en")) {
            spanString.setSpan(privacyPolicyColor, 28, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(userTermsColor, 56, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("cn")){
            spanString.setSpan(privacyPolicyColor, 10, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(userTermsColor, 20, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would do nothing.
        tv_user_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_user_xieyi.setText(spanString);
    }


    /**
     * Runs on each return to the screen, rebuilding the country row from currentPosition so it
     * matches the last pick, including one made in onPickResult.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        type = getIntent().getIntExtra("type", 0);
        if (timeCount == null) {
            // 60 000 ms in total with 1 000 ms ticks: the button shows a count near 60 on the
            // first tick and counts down once per second.
            timeCount = new TimeCount(60 * 1000, 1000);
        }
        countryCode = tv_country_code.getText().toString().trim();



        // setBounds is required because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing for a drawable whose bounds are empty.
        Drawable countryDrawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable unDwon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        countryDrawable.setBounds(0, 0, countryDrawable.getMinimumWidth(), countryDrawable.getMinimumHeight());
        unDwon.setBounds(0, 0, unDwon.getMinimumWidth(), unDwon.getMinimumHeight());
        tv_country_name.setCompoundDrawables(countryDrawable,
                null,
                unDwon,
                null);

        tx = countryDataBeanList.get(currentPosition).getCountryName();
        tv_country_name.setText(tx);

        // Only the other-country entry lets the user type a dialing code; for every listed country
        // the code comes from the data list and the field stays read-only.
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        }else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }

        // Replaces the value read from the field above with the list's code for the current row,
        // so the field and countryCode agree.
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tv_country_code.setText(countryCode);


        if (!watchersAdded) {
        watchersAdded = true;
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picks a grouping from countryCode on every keystroke: China, Taiwan and Hong
                // Kong use onTextChanged344, Canada and USA use onTextChanged334, and any other
                // code uses onTextChanged3444. Because countryCode is read at call time, a new
                // country choice applies to later edits but does not reformat text already typed.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) ||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)){

                    EdittextFormatUtils.onTextChanged344(edit_phone, s.toString());

                }else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                        countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)   ){

                    EdittextFormatUtils.onTextChanged334(edit_phone, s.toString());

                }else {
                        EdittextFormatUtils.onTextChanged3444(edit_phone, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        }
    }


    /**
     * Repeats onResume's country setup for the row the picker returned, and saves pos to shared
     * preferences under "currentPosition".
     */
    @Override
    public void onPickResult(String getcountryCode, String getcountryName, int pos) {
        currentPosition = pos;
        SharePreferenceUtils.saveKeyint(this, "currentPosition", currentPosition);

        tx = getcountryName;

        Drawable countryDrawable = getResources().getDrawable(countryDataBeanList.get(pos).getPicId());
        Drawable unDwon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        countryDrawable.setBounds(0, 0, countryDrawable.getMinimumWidth(), countryDrawable.getMinimumHeight());
        unDwon.setBounds(0, 0, unDwon.getMinimumWidth(), unDwon.getMinimumHeight());
        tv_country_name.setCompoundDrawables(countryDrawable,
                null,
                unDwon,
                null);

        tv_country_name.setText(tx);

        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // Updating countryCode here also changes the phone watcher's grouping for later typing.
        countryCode = getcountryCode;
        tv_country_code.setText(countryCode);
    }


    @OnClick({R.id.tv_country_name, R.id.tv_get_code2, R.id.tv_get_code, R.id.tv_login, R.id.iv_hf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_country_name:
                showDialog();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_login:
                register();
                break;
            case R.id.iv_hf:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }



    /**
     * Opens the country picker at the current row, with this activity as listener so onPickResult
     * receives the choice.
     */
    public void showDialog() {
        SingleWheelPicker.instance()
                .setGravity(80)
                .setDefPosition(currentPosition)
                .setDefValues("")
                .setUnits("")
                .showAllItem(true)

                .setResource(countryDataBeanList)
                .setPickerListener(this)
                .build()
                .show(getSupportFragmentManager(), "single");


    }


    /**
     * While it runs, each tick disables tv_get_code and shows the remaining seconds in grey;
     * onFinish restores the label, clickability and blue color.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_get_code.setClickable(false);
            // Integer division truncates, so 4 500 ms left shows as 4.
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }
    /**
     * Checks the fields in order (phone, country code, per-region phone length, verification code,
     * then password) and stops at the first failure with a toast. The request is sent only if
     * every check passes. Country codes other than China, Hong Kong, Taiwan, Canada and USA get no
     * length check.
     */
    public void register() {
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        code = edit_code.getText().toString().trim();
        pwd = edit_pwd.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)){
            // Spaces inserted by the phone formatter are stripped before counting, so "138 1234
            // 5678" counts as 11 digits. Hong Kong needs 8 digits and Taiwan 10, as in
            // GetVerificationCode.
            if (phone.replaceAll(" ", "").length()< CountryDataUtils.getInstance().minMobileDigits(countryCode)){
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }

        // Canada and USA need 10 digits: "415 555 0100" becomes 4155550100, which is 10 characters
        // and passes.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) ){
            if (phone.replaceAll(" ", "").length()< 10){
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }


        if (code.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_yzm));
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_pwd));
            return;
        }

        // Chinese characters are rejected first, then spaces, and only then the length.
        if (EdittextFormatUtils.isContainsChinese(pwd)) {
            ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_not_contains_chinese));
            return;
        }
        if (EdittextFormatUtils.containSpace(pwd)) {
            ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_not_contains_space));
            return;
        }

        // Length is counted after trim: "abc12" has 5 characters and is rejected, while 6 to 16
        // inclusive pass.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils.customToast(this, getString(R.string.string_pwd_limit));
            return;
        }

        // mobile is sent without formatter spaces, and unionid is read from shared preferences
        // when the request is built.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone.replaceAll(" ", ""));
            jsonObject.put("authedicationCode", code);
            jsonObject.put("regionalCode", countryCode);
            jsonObject.put("password", pwd);
            jsonObject.put("source", source);
            jsonObject.put("clientid", clientid);
            jsonObject.put("unionid", SharePreferenceUtils.getKeyString(this,"unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("注册信息:" + phone.replaceAll(" ", "") + "," + countryCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        // ProgressObserver delivers the result to the onSuccess and onFailure overrides below.
        pritaRenInterf.UserRegister(requestBody).compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<UserRegisterBean>(this) {
                    @Override
                    public void onSuccess(UserRegisterBean body) {
                        // A null body is ignored, and no toast is shown.
                        if (body == null) {
                            return;
                        }
                        if (body != null && !body.isError()) {
                            // Type 0 stores isLogin, the token and the member id (as a string
                            // under "jjid"), then closes LoginMethodActivity and this screen.
                            if (type == 0) {
                                ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_register_success));
                                SharePreferenceUtils.saveKeyBoolean(RegisterActivity.this, "isLogin", true);
                                SharePreferenceUtils.saveKeyString(RegisterActivity.this, "userToken", body.getToken());
                                SharePreferenceUtils.saveKeyString(RegisterActivity.this, "jjid", body.getMemberId()+"");
                                XActivityUtils.getInstance().finishActivity(LoginMethodActivity.class);
                                XActivityUtils.getInstance().popActivity(RegisterActivity.this);
                            }
                            // Type 1 does the same but stores no member id and shows the
                            // login-success text.
                            if (type == 1) {
                                ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_login_success));
                                SharePreferenceUtils.saveKeyBoolean(RegisterActivity.this, "isLogin", true);
                                SharePreferenceUtils.saveKeyString(RegisterActivity.this, "userToken", body.getToken());
                                XActivityUtils.getInstance().finishActivity(LoginMethodActivity.class);
                                XActivityUtils.getInstance().popActivity(RegisterActivity.this);
                            }
                        } else {
                            // The server reported an error: the toast appends body.getMessage() to
                            // the failure text.
                            if (type == 0) {
                                ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_register_fail) + "," + body.getMessage());
                            }
                            if (type == 1) {
                                ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_login_fail) + "," + body.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Transport or parse failures end here, and the toast appends errorMsg to
                        // the register or login failure text chosen by type.
                        LogUtils.customLog("错误信息:" + errorMsg);
                        if (type == 0) {
                            ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_register_fail) + "," + errorMsg);
                        }
                        if (type == 1) {
                            ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
                        }
                    }
                });

    }

    String setOtherCode="";
    /**
     * Checks phone and country code like register, but with its own minimum lengths: China 11,
     * Hong Kong 8, and Canada, USA and Taiwan 10. It then requests a code for the space-free
     * number with a fixed "3" argument and the country code.
     */
    public void GetVerificationCode() {
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)){
            if (phone.replaceAll(" ", "").length()< 11){
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }


        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)){
            if (phone.replaceAll(" ", "").length()< 8){
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)){
            if (phone.replaceAll(" ", "").length()< 10){
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }


        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ", ""), "3",countryCode).compose(RxSchedulers.observableIO2Main(this)).subscribe(new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String body) {
                if (body == null) {
                    return;
                }
                // A non-empty body counts as sent; an empty one shows the failure toast but leaves
                // the countdown running.
                if (!body.isEmpty()) {
                    ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_send_success));
                } else {
                    ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_get_yzm_fail));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Cancels the countdown and restores the button straight away, so the user can
                // request again without waiting the full minute.
                timeCount.cancel();
                tv_get_code.setText(getString(R.string.string_get_yzm));
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
                ToastUtils.customToast(RegisterActivity.this, getString(R.string.string_get_yzm_fail) + "," + errorMsg);
            }
        });
        // Started as soon as the request is subscribed, so the button is locked while the reply is
        // pending; onFailure undoes this.
        timeCount.start();
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating tv_get_code after the activity
        // is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Installs a DragCallback that refuses every drag, or null to restore the default. A call with
     * the current state returns early and does nothing. If the bar has not been laid out yet,
     * installation waits for a one-shot global layout listener.
     */
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid == forbidAppBarScroll) {
            return;
        }

        if (forbid) {
            forbidAppBarScroll = true;

            if (ViewCompat.isLaidOut(AppFragmentAppBarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16, and older releases use
                        // removeGlobalOnLayoutListener. Removing the listener first means it runs
                        // only once.
                        if (Build.VERSION.SDK_INT >= 16) {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        }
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

            if (ViewCompat.isLaidOut(AppFragmentAppBarLayout)) {
                setAppBarDragCallback(null);
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Same one-shot removal as in the forbid branch, here before clearing the
                        // callback.
                        if (Build.VERSION.SDK_INT >= 16) {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * Requires the AppBarLayout's layout params to be CoordinatorLayout.LayoutParams holding an
     * AppBarLayout.Behavior; otherwise the casts throw ClassCastException, and a null behavior
     * gives a NullPointerException.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback callback) {
        AppBarLayout.Behavior behavior =
                (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) AppFragmentAppBarLayout.getLayoutParams()).getBehavior();
        behavior.setDragCallback(callback);
    }
}
