/*
 * Implements a phone-number login screen where the user picks a country, requests a verification
 * code and then signs in with it. onResume rebuilds the country row from the inherited country
 * list and position, installs the phone formatting watcher once, and builds the tappable agreement
 * text. onPickResult repeats the country part whenever the wheel picker returns a new choice. The
 * countryCode field and the isOtherCountry flag are shared by the watcher, GetVerificationCode and
 * login, so they must change together. Requesting a code starts the TimeCount lockout on the
 * button, and a good login stores the token in shared preferences and closes this screen together
 * with LoginMethodActivity.
 */
package com.dravino.johomeweitao.login;

import android.content.Context;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.UserRegisterBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the wheel picker's OnPickerListener: showDialog passes this instance, and the user's
 * selection arrives in onPickResult.
 */
public class CodeLoginActivity extends BaseActivity implements WheelPicker.OnPickerListener {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null before it
     * runs; tvCountryCode is an EditText that stays disabled unless the 'other' country entry is
     * selected.
     */
    @BindView(R.id.iv_white_close)
    ImageView ivWhiteClose;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_country_code)
    EditText tvCountryCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_add)
    EditText tvAdd;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    /**
     * Current dialling code. The phone watcher reads it on every keystroke to choose a grouping,
     * and onResume, onPickResult, login and GetVerificationCode overwrite it; inside login it may
     * carry an added '+' prefix.
     */
    String countryCode;
    /**
     * Created once in onResume and reused for every code request; it is cancelled in onDestroy and
     * when a code request fails.
     */
    TimeCount timeCount;
    /**
     * Records that the TextWatchers were attached, so the repeated onResume calls do not attach
     * them again.
     */
    boolean watchersAdded;
    /**
     * Last values read from the inputs by login or GetVerificationCode; phone still holds the
     * spaces the formatter inserted, which are stripped only where the number is measured or sent.
     */
    String phone;
    String code;
    InputMethodManager inputMethodManager;
    /**
     * Refreshed from the launching Intent extras on every resume; type falls back to 0 when the
     * extra is absent.
     */
    int type = 0;
    String url;
    String selectedCountryName;
    /**
     * Mirrors the last requested app bar drag state so that forbidAppBarScroll can skip calls that
     * change nothing; it starts as false.
     */
    boolean forbidAppBarScroll;

    /**
     * Order matters here: ButterKnife.bind must run before forbidAppBarScroll, which reads the
     * bound AppBarLayout, and the EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_ems_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        forbidAppBarScroll(true);

    }

    /**
     * Runs on every return to the foreground, so the country row is rebuilt from the inherited
     * countryDataBeanList and currentPosition rather than from what the screen last showed; the
     * one-time setup is guarded by timeCount == null and watchersAdded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Locks the code field first; it is unlocked again below only when the selected entry is
        // the 'other' country.
        EdittextFormatUtils.EditTextEnable(false,tvCountryCode);

        type = getIntent().getIntExtra("type",0);
        url = getIntent().getStringExtra("url");
        // The timer is built on the first resume and kept: 60000 ms with a 1000 ms tick gives
        // about one onTick per second.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000);
        }
        countryCode = tvCountryCode.getText().toString().trim();

        Drawable drawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        // setCompoundDrawables draws nothing for a drawable that has no bounds, so each one is
        // sized to its minimum width and height first; the flag goes on the left and the drop
        // arrow on the right.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        //对着需要显示图片的位置,设置Drawable,显示给Button
        tvCountryName.setCompoundDrawables(drawable, null, drawable2, null);
        selectedCountryName = countryDataBeanList.get(currentPosition).getCountryName();
        tvCountryName.setText(selectedCountryName);
        // A case-insensitive match on the country name decides whether the user may type the
        // dialling code; the flag set here later makes login put a '+' in front of that code.
        if (selectedCountryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tvCountryCode);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tvCountryCode);
        }
        // The code field takes the list entry's code, which replaces any code typed into the field
        // before the screen was left.
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tvCountryCode.setText(countryCode);
        // onResume can run many times; without this guard every resume would add another watcher,
        // and each keystroke would then be reformatted once per watcher.
        if (!watchersAdded) {
        watchersAdded = true;
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The grouping is chosen from the countryCode field at the moment of each
                // keystroke, not from the code field's text. A code that matches none of the five
                // known codes, including a '+'-prefixed 'other' code left over from login, falls
                // back to onTextChanged3444.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)
                ||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)){
                    EdittextFormatUtils.onTextChanged344(editPhone,s.toString());
                }else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode)||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)){
                    EdittextFormatUtils.onTextChanged334(editPhone,s.toString());
                }else {
                    EdittextFormatUtils.onTextChanged3444(editPhone,s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher's methods are empty, so edits to the code field have no effect until login
        // or GetVerificationCode reads the field.
        tvCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        }

        // The agreement text is rebuilt on every resume. Two ranges are marked at fixed character
        // offsets that depend on httpLanguage, and those offsets must stay within the localized
        // string's length, or setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.string_register_agreement));

        // Each link opens WebViewActivity with a different 'type' string extra; updateDrawState
        // keeps the default link styling and only turns off the underline.
        ClickableSpan clickableSpan_agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(CodeLoginActivity.this, WebViewActivity.class)
                        .putExtra("type", "6"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan_policy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(CodeLoginActivity.this, WebViewActivity.class)
                        .putExtra("type", "4"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Languages other than 'en', 'kr' and 'cn' get no spans, so for them the text is shown
        // plain and cannot be tapped.
        if (httpLanguage.equalsIgnoreCase("en")){
            spannableStringBuilder.setSpan(clickableSpan_agreement, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_policy, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("kr")){
            spannableStringBuilder.setSpan(clickableSpan_agreement, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_policy, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("cn")){
            spannableStringBuilder.setSpan(clickableSpan_agreement, 10, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan_policy, 20, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvUserXieyi.setText(spannableStringBuilder);

        // Two separate span objects are needed because setting the same span instance again only
        // moves it to the new range; both use the same colour value.
        ForegroundColorSpan what_user_xieyi_registered_before_color = new ForegroundColorSpan(Color.parseColor("#F5A623"));
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(Color.parseColor("#F5A623"));

        if (httpLanguage.equalsIgnoreCase("en")){
            spannableStringBuilder.setSpan(what_user_xieyi_registered_before_color, 28, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(privacyPolicyColor, 56, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("kr")){
            spannableStringBuilder.setSpan(what_user_xieyi_registered_before_color, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(privacyPolicyColor, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (httpLanguage.equalsIgnoreCase("cn")){
            spannableStringBuilder.setSpan(what_user_xieyi_registered_before_color, 10, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(privacyPolicyColor, 20, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what routes taps to the ClickableSpans. The builder is set a
        // second time so the displayed text also carries the colour spans that were added after
        // the first setText.
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserXieyi.setText(spannableStringBuilder);
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed. It hides the soft
     * keyboard for the focused view's window and returns true only when the keyboard was actually
     * hidden; getCurrentFocus() must be non-null at this point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //建议触屏的时候  隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
    }

    /**
     * One handler covers all the bound clicks and dispatches on the view id. Tapping the root view
     * hides the keyboard, and close pops this activity through XActivityUtils.
     */
    @OnClick({R.id.iv_white_close, R.id.tv_get_code, R.id.tv_login,R.id.root_view,R.id.tv_country_name,R.id.tv_country})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_white_close:
                XActivityUtils.getInstance().popActivity(this);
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
            case R.id.root_view:
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                break;
        }
    }

    /**
     * Reads and checks the inputs in order, showing a toast and stopping at the first problem,
     * then posts a JSON body to CodeLogin. For example, with the 'other' country and '44' typed,
     * countryCode becomes '+44', and the phone '123 4567 8901' is sent as '12345678901'.
     */
    public void login() {
        phone = editPhone.getText().toString().trim();
        countryCode = tvCountryCode.getText().toString().trim();
        // Only the typed code of the 'other' entry gets a '+'; codes from the list are used as
        // they are. Because the prefix is added before the length checks, such a code never
        // matches the five known codes checked below.
        if (isOtherCountry && !countryCode.isEmpty()){
            countryCode = "+" + countryCode;
        }
        code = editPwd.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }
        // An empty country code is rejected next. After that, the length checks strip the
        // formatter's spaces before counting: China, Hong Kong and Taiwan use minMobileDigits,
        // Canada and the USA need 10 digits, and every other code skips the length check.
        if (countryCode.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }
        //校验中英文手机号长度
        if ((countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)||countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode))
                && phone.replaceAll(" ","").length() < CountryDataUtils.getInstance().minMobileDigits(countryCode)) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }
        if ((countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode))
                && phone.replaceAll(" ", "").length() < 10) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }
        // Only emptiness is checked for the verification code here.
        if (code.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_yzm));
            return;
        }

        // The body carries the space-free phone, the typed code, the possibly '+'-prefixed
        // countryCode and the inherited source value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone.replaceAll(" ",""));
            jsonObject.put("authedicationCode",code);
            jsonObject.put("regionalCode",countryCode);
            jsonObject.put("source",source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("验证码登录信息:" + countryCode);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // Nothing here waits for the reply: login returns at once, and the outcome is handled in
        // the observer's onSuccess or onFailure.
        pritaRenInterf.CodeLogin(requestBody).compose(RxSchedulers.<UserRegisterBean>observableIO2Main(CodeLoginActivity.this)).subscribe(new ProgressObserver<UserRegisterBean>(CodeLoginActivity.this) {
            @Override
            public void onSuccess(UserRegisterBean bean) {
                if (bean == null) {
                    return;
                }
                // On success the login flag, the token and the member id (turned into a string by
                // appending it to an empty string) are saved before both login screens are closed.
                if (bean != null && !bean.isError()) {
                    ToastUtils.customToast(CodeLoginActivity.this, getString(R.string.string_login_success));
                    SharePreferenceUtils.saveKeyBoolean(CodeLoginActivity.this, "isLogin", true);
                    SharePreferenceUtils.saveKeyString(CodeLoginActivity.this, "userToken", bean.getToken());
                    SharePreferenceUtils.saveKeyString(CodeLoginActivity.this, "jjid", bean.getMemberId() + "");
                    LogUtils.customLog("userToken saved");
                    XActivityUtils.getInstance().finishActivity(LoginMethodActivity.class);
                    XActivityUtils.getInstance().popActivity(CodeLoginActivity.this);
                } else {
                    // A reply flagged as an error still reaches onSuccess; its server message is
                    // appended to the failure toast.
                    ToastUtils.customToast(CodeLoginActivity.this, getString(R.string.string_login_fail) + "," + bean.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.customLog("错误信息:" + errorMsg);
                ToastUtils.customToast(CodeLoginActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
            }
        });
    }

    /**
     * Cancels the countdown so that no tick updates tvGetCode after the activity is gone, and
     * balances the EventBus.register made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        //注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks phone and country code much like login, but without the '+' prefix, asks the server
     * to send a code, and then starts the 60-second lockout without waiting for the reply. For
     * example, '123 4567 890' under the USA code strips to 10 digits and passes.
     */
    public void GetVerificationCode() {
        phone = editPhone.getText().toString().trim();
        countryCode = tvCountryCode.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }
        // As in login, China needs 11 digits, Hong Kong 8, and Canada, the
        // USA and Taiwan 10. The "+" prefix for the "other" entry is not added here.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)
                && phone.replaceAll(" ","").length() < 11) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)
                && phone.replaceAll(" ","").length() < 8) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }
        //校验中英文手机号长度
        if ((countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode))
                && phone.replaceAll(" ", "").length() < 10) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }

        // Sends the space-free phone, the fixed string '2' and the unprefixed countryCode; for the
        // 'other' entry the typed code is therefore sent without the '+' that login adds.
        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ",""), "2",countryCode).compose(RxSchedulers.<String>observableIO2Main(CodeLoginActivity.this)).subscribe(new ProgressObserver<String>(CodeLoginActivity.this) {
            @Override
            public void onSuccess(String code) {
                // A non-empty reply string counts as sent. An empty one is only logged, and the
                // countdown keeps running.
                if (!code.isEmpty()) {
                    ToastUtils.customToast(CodeLoginActivity.this, getString(R.string.string_send_success));
                    LogUtils.customLog("验证码已发送");
                } else {
                    LogUtils.customLog(getString(R.string.string_get_yzm_fail));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Stops the countdown and puts the button back to the same text, clickability and
                // colour that onFinish sets, so the user can retry at once.
                timeCount.cancel();
                tvGetCode.setText(getString(R.string.string_get_yzm));
                tvGetCode.setClickable(true);
                tvGetCode.setTextColor(getResources().getColor(R.color.color_57a6f9));
                ToastUtils.customToast(CodeLoginActivity.this, getString(R.string.string_get_yzm_fail) + "," + errorMsg);
            }
        });
        // Starts right after subscribe returns, so the lockout begins as soon as the request is
        // issued; the button stays unclickable through every onTick until onFinish or a failure.
        timeCount.start();
    }

    /*验证码倒计时*/
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs about once a second. Integer division shows whole seconds left, so 42300 ms shows
         * 42 followed by the string_after_get text; clickability is switched off again on every
         * tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
        }

        /**
         * Restores the idle button once the full 60 seconds have passed; onFailure in
         * GetVerificationCode repeats these same three steps.
         */
        @Override
        public void onFinish() {
            tvGetCode.setText(getString(R.string.string_get_yzm));
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
    }

    /**
     * Opens the bottom wheel picker over the inherited country list, starting at currentPosition
     * with an empty default value and empty units; the choice comes back through onPickResult
     * because this activity is passed as the listener.
     */
    public void showDialog() {
        SingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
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
     * Saves the new position under 'currentPosition' in shared preferences and refreshes the
     * country row the same way onResume does, except that the code comes from resultValue rather
     * than from the list entry. yourCurrentPosition must be a valid index into
     * countryDataBeanList.
     */
    @Override
    public void onPickResult(String resultValue, String countryName,int yourCurrentPosition) {
        currentPosition = yourCurrentPosition;
        SharePreferenceUtils.saveKeyint(CodeLoginActivity.this,"currentPosition",currentPosition);
        selectedCountryName = countryName;
        Drawable drawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        //对着需要显示图片的位置,设置Drawable,显示给Button
        tvCountryName.setCompoundDrawables(drawable, null, drawable2, null);
        tvCountryName.setText(selectedCountryName);
        if (selectedCountryName.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tvCountryCode);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tvCountryCode);
        }
        countryCode = resultValue;
        tvCountryCode.setText(countryCode);
    }
    /**
     * True while the 'other' entry is selected; onResume and onPickResult set it, and login reads
     * it to put a '+' in front of the typed code.
     */
    boolean isOtherCountry = false;


    /**
     * 禁止 AppBarLayout 滚动
     */
    private void forbidAppBarScroll(boolean forbid) {
        // Calls that repeat the current value return here; because the field starts as false,
        // calling forbidAppBarScroll(false) before any true call does nothing.
        if (forbid == forbidAppBarScroll) {
            return;
        }

        if (forbid) {
            forbidAppBarScroll = true;

            // CoordinatorLayout attaches the AppBarLayout's default Behavior while it measures its
            // children, so before the first layout getBehavior() may be null; in that case the
            // callback is installed from a one-shot global layout listener.
            if (ViewCompat.isLaidOut(AppFragmentAppBarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so that it runs only once;
                        // removeOnGlobalLayoutListener exists from JELLY_BEAN onward, and older
                        // releases only have the deprecated name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            AppFragmentAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        // Returning false from canDrag makes the Behavior ignore drag gestures
                        // that start on the app bar itself.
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
                // A null callback returns the Behavior to its default drag handling.
                setAppBarDragCallback(null);
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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
     * Requires the AppBarLayout to be a direct CoordinatorLayout child whose Behavior is an
     * AppBarLayout.Behavior; otherwise the casts throw, and a Behavior that is still null throws
     * at setDragCallback.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback mockDragCallback) {
        // 使用自定义 DragCallback，强制不能拖动
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) AppFragmentAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        appBarBehavior.setDragCallback(mockDragCallback);
    }

}
