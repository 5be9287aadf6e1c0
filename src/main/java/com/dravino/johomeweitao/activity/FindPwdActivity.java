/*
 * Lets a user reset a forgotten password by choosing a country, entering a phone number,
 * requesting a verification code, and then submitting that code with a new password. The chosen
 * country lives in the inherited currentPosition and countryDataBeanList. onResume and
 * onPickResult copy that entry's flag, name and code into the views and the countryCode field, and
 * the phone TextWatcher reads that field. GetVerificationCode and FindPassword re-read the inputs,
 * validate them in order and stop with a toast at the first failure before calling the inherited
 * pritaRenInterf. A 60-second TimeCount locks the code button after each request.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.dravino.johomeweitao.bean.FindPwdBean;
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
 * Implements WheelPicker.OnPickerListener so the country picker opened by showDialog reports its
 * choice back through onPickResult.
 */
public class FindPwdActivity extends BaseActivity implements WheelPicker.OnPickerListener {

    @BindView(R.id.tv_country_name)
    TextView tv_country_name;

    @BindView(R.id.tv_country_code)
    EditText tv_country_code;

    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    @BindView(R.id.edit_code)
    EditText edit_code;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;

    /**
     * Working copies of the form. countryCode is written by onResume, onPickResult and both
     * request methods, and the phone TextWatcher reads it later; tx holds the country name on
     * display.
     */
    String countryCode,phone,code,pwd,tx;
    /**
     * Created lazily in onResume and reused, so the same timer is restarted for every code
     * request.
     */
    TimeCount timeCount;
    /**
     * Set once the phone watcher is attached. onResume runs each time the screen returns to the
     * foreground and would otherwise stack another watcher each time.
     */
    boolean phoneWatcherAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Views must be bound before forbidAppBarScroll reads AppFragmentAppBarLayout.
        ButterKnife.bind(this);
        forbidAppBarScroll(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        if (timeCount == null) {
            // Counts down 60 000 ms in steps of 1 000 ms, which gives about 60 one-second ticks on
            // the button.
            timeCount = new TimeCount(1000*60,1000);
        }
        countryCode = tv_country_code.getText().toString().trim();
        // currentPosition indexes countryDataBeanList and must be in range. The flag goes on the
        // left and a drop-down arrow on the right, and setCompoundDrawables draws nothing without
        // bounds, so each drawable first gets its minimum size.
        Drawable drawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable drawableDown = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawableDown.setBounds(0,0 ,drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
        tv_country_name.setCompoundDrawables(drawable, null, drawableDown, null);
        /**
         * 当前选择的国家
         */
        tv_country_name.setText(tx = countryDataBeanList.get(currentPosition).getCountryName());

        // Only the entry whose name matches otherName lets the user type a country code by hand;
        // any other entry keeps the field read-only.
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        /**
         * 国码
         */
        tv_country_code.setText(countryCode=countryDataBeanList.get(currentPosition).getCounttryCode());

        if (!phoneWatcherAdded) {
        phoneWatcherAdded = true;
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the countryCode field at each keystroke, so a later country change alters
                // the formatting without adding a new watcher. China, Taiwan and Hong Kong use
                // onTextChanged344, Canada and the USA use onTextChanged334, and any other code
                // uses onTextChanged3444.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
                    EdittextFormatUtils.onTextChanged344(edit_phone,charSequence.toString());
                } else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
                    EdittextFormatUtils.onTextChanged334(edit_phone,charSequence.toString());
                }else {
                    EdittextFormatUtils.onTextChanged3444(edit_phone,charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks write to tv_get_code after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_country_name,R.id.tv_get_code,R.id.tv_login,R.id.back})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.back://返回键
                XActivityUtils.getInstance().popActivity(FindPwdActivity.this);
                break;
            case R.id.tv_country_name://国籍选择
                showDialog();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_login:
                FindPassword();
                break;
        }
    }

    public void FindPassword(){
        // Reads fresh values from the views on every tap, since the user may have edited them.
        // trim removes only outer spaces, so the formatting spaces inside the phone number stay
        // until replaceAll strips them.
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        code = edit_code.getText().toString().trim();
        pwd = edit_pwd.getText().toString().trim();

        if (phone.isEmpty()) {//phone
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {//code
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }

        // China needs at least 11 digits here, Hong Kong 8 and Taiwan 10. Spaces are stripped
        // first, so "138 1234 5678" counts as 11.
        if (!countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)//中国11位，香港8位，台湾10位
                && !countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)
                && !countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
        } else {
            // The minimum comes from minMobileDigits for the chosen code. For codes other than
            // these three, the first branch is empty and this check is skipped.
            if (phone.replaceAll(" ", "").length() < CountryDataUtils.getInstance().minMobileDigits(countryCode)) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }

        // Canada and the USA need 10 digits once spaces are removed: "416 555 0199" has 10 and
        // passes, and "416 555 019" has 9 and is rejected. Codes outside both groups get no length
        // check at all.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode)
                || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
           if(phone.replaceAll(" ", "").length()<10){
                ToastUtils.customToast(this,getString(R.string.string_correct_phone_tips));
                return;
            } }

        if (code.isEmpty()) {//code
            ToastUtils.customToast(this, getString(R.string.string_input_yzm));
            return;
        }

        if (pwd.isEmpty()) {//pwd
            ToastUtils.customToast(this, getString(R.string.string_input_pwd));
            return;
        }

        // Password rules run in this order: no Chinese characters, no spaces, then a length of 6
        // to 16 inclusive. A 5-character password is rejected and a 16-character one is accepted.
        if (EdittextFormatUtils.isContainsChinese(pwd)) {
            ToastUtils.customToast(this, getString(R.string.string_not_contains_chinese));
            return;
        }

        if (EdittextFormatUtils.containSpace(pwd)) {
            ToastUtils.customToast(this, getString(R.string.string_not_contains_space));
            return;
        }

        if(pwd.length()<6||pwd.length()>16){//密码 6-16
            ToastUtils.customToast(this,getString(R.string.string_pwd_limit));
            return;
        }

        // The body sends the phone without spaces under mobile, plus the code, country code and
        // password. A JSONException is only printed, so the request still goes out with whatever
        // keys were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",phone.replaceAll(" ",""));
            jsonObject.put("authedicationCode",code);
            jsonObject.put("regionalCode",countryCode);
            jsonObject.put("password",pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出验证码和密码
        LogUtils.customLog("找回密码信息:" + "mobile=" + phone.replaceAll(" ","") + ", regionalCode=" + countryCode);
        // The JSON body is posted through pritaRenInterf.FindPassword, composed with
        // RxSchedulers.observableIO2Main(this) and observed by a ProgressObserver that calls back
        // onSuccess or onFailure.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON,jsonObject.toString());
        /**
         * 找回密码
         */
        pritaRenInterf.FindPassword(requestBody)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<FindPwdBean>(FindPwdActivity.this) {
                    @Override
                    public void onSuccess(FindPwdBean findPwdBean) {
                        // A null result is ignored silently. A result whose isError is false
                        // counts as success, so it shows a toast and closes the screen; otherwise
                        // the toast appends the server's message to the failure text.
                        if (findPwdBean == null) {
                            return;
                        }

                        if (findPwdBean != null && !findPwdBean.isError()){
                            ToastUtils.customToast(FindPwdActivity.this,getString(R.string.string_find_pwd_success));
                            XActivityUtils.getInstance().popActivity(FindPwdActivity.this);
                        }else {
                            ToastUtils.customToast(FindPwdActivity.this,getString(R.string.string_find_pwd_fail)
                                    + findPwdBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Shows ProgressObserver's errorMsg as it is and leaves the screen open so
                        // the user can try again.
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(FindPwdActivity.this, errorMsg);
                    }
                });
    }


    /**
     * 获取验证码
     */
    public void GetVerificationCode(){
        // Validates only the phone and the country, since no code or password is needed yet.
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();

        if (phone.isEmpty()) {//phone
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }

        if (countryCode.isEmpty()) {//code
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }

        // Lengths are counted after spaces are removed, so the Hong Kong number "9123 4567" counts
        // as 8. A code that none of these checks names passes with any non-empty number.
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) && phone.replaceAll(" ", "").length() < 11){//中国 手机号11位
            ToastUtils.customToast(this,getString(R.string.string_correct_phone_tips));
            return;
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) //香港 手机号8位
                && phone.replaceAll(" ", "").length() < 8) {
            ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
            return;
        }
        if (!countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) //加拿大 美国 台湾 手机号10位
                && !countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)
                && !countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
        } else {
            if (phone.replaceAll(" ", "").length() < 10) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }

        // Sends the phone without spaces, the fixed value "4" and the country code. The countdown
        // below starts as soon as the request is subscribed, not when it succeeds.
        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ",""),"4",countryCode)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(FindPwdActivity.this) {
                    @Override
                    public void onSuccess(String yzm) {
                        // Any non-empty string counts as a sent code. The code itself is neither
                        // shown nor logged, and an empty string gets the failure toast.
                        if (yzm == null) {
                            return;
                        }
                        if (!yzm.isEmpty()){
                            ToastUtils.customToast(FindPwdActivity.this, getString(R.string.string_send_success));
                            LogUtils.customLog("验证码已获取");

                        } else {
                            ToastUtils.customToast(FindPwdActivity.this, getString(R.string.string_get_yzm_fail));
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the countdown that started right after subscribing. cancel stops
                        // the ticks, and the button's text, clickability and color_57a6f9 color
                        // are restored by hand because onFinish does not run on cancel.
                        timeCount.cancel();
                        tv_get_code.setText(getString(R.string.string_get_yzm));
                        tv_get_code.setClickable(true);
                        tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
                        ToastUtils.customToast(FindPwdActivity.this, getString(R.string.string_get_yzm_fail));
                    }
                });

        //开启计时
        timeCount.start();
    }


    public void showDialog() {
        // The picker opens at currentPosition over countryDataBeanList and sends the choice back
        // to onPickResult through this activity.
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

    @Override
    public void onPickResult(String Position, String s,int currentPosition) {
        // Stores the new index and saves it in shared preferences under the key "currentPosition".
        // It then refreshes the flag, name and code the same way onResume does.
        this.currentPosition = currentPosition;
        SharePreferenceUtils.saveKeyint(this, "currentPosition", this.currentPosition);
        this.tx = s;
        Drawable drawable = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable drawableDown = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        tv_country_name.setCompoundDrawables(drawable, null, drawableDown, null);
        tv_country_name.setText(tx);
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }

        // Position is the string placed in the country-code field, not an index. It replaces
        // countryCode, so the phone watcher uses the new country's formatting on the next
        // keystroke.
        this.countryCode = Position;
        tv_country_code.setText(Position);

    }

    /**
     * 禁止AppBarLayout拖动滑动
     */
    boolean forbidAppBarScroll = false;
    private void forbidAppBarScroll(boolean forbid) {

        // A call that asks for the current state returns early. The field starts false, so the
        // call from onCreate with true goes through.
        if (forbid == forbidAppBarScroll) {
            return;
        }

        if (forbid) {
            forbidAppBarScroll = true;

            // The behavior is reached only through the laid-out AppBarLayout's CoordinatorLayout
            // params. Before the first layout, the work is put off to a global layout listener
            // that runs once.
            if (ViewCompat.isLaidOut(AppFragmentAppBarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        // Returning false from canDrag stops the user from dragging the app bar
                        // directly.
                        return false;
                    }
                });
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16, and older versions use
                        // the deprecated removeGlobalOnLayoutListener. Removing the listener first
                        // keeps this callback from running on every later layout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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
                // A null callback restores the behavior's default drag handling.
                setAppBarDragCallback(null);
            } else {
                AppFragmentAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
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


    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        // Requires the app bar to sit in a CoordinatorLayout with an AppBarLayout.Behavior
        // attached; otherwise the casts or setDragCallback fail.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) AppFragmentAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    /**
     * Drives the code button. While counting it is not clickable and shows the seconds left in
     * color_999999; onFinish makes it clickable again in color_57a6f9.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setClickable(false);
            // Whole seconds are truncated, so 45 300 ms left shows 45 followed by
            // string_after_get.
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));
        }

        @Override
        public void onFinish() {
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }
    }
}
