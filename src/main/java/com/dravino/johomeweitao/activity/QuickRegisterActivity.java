/*
 * Lets a user sign in with a phone number and a one-time verification code, choosing a country
 * from a wheel picker that sets the dialling code and the grouping applied to the number as it is
 * typed. onResume and onPickResult both draw the country at countryDataBeanList[currentPosition]
 * and set countryCode, which the phone watcher reads on every keystroke. GetVerificationCode asks
 * for a code and starts a 60-second resend countdown. login posts the number, code and dialling
 * code as JSON and, on success, saves the login state and token before leaving as the type extra
 * decides. onDestroy releases the event-bus registration and the countdown.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickRegisterActivity extends BaseActivity implements WheelPicker.OnPickerListener {

    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_country_code)
    EditText tv_country_code;
    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    @BindView(R.id.tv_add)
    EditText tv_add;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Read from the "type" extra on each resume: 0 opens the navigation screen after login, 1 or 2
     * post a bus event and close this screen, and any other value saves the login but stays here.
     */
    int type = 0;
    String url;
    String countryCode;
    InputMethodManager inputMethodManager;
    TimeCount timeCount;
    String tx, phone, code;

    /**
     * True only while the picked country is the "other" entry, the one case where the
     * dialling-code field is editable and login puts "+" in front of the typed code.
     */
    boolean isOtherCountry = false;
    /**
     * Keeps repeated onResume calls from attaching the text watchers more than once; without it
     * each resume would add another formatter to the phone field.
     */
    boolean watchersAdded;
    String setOtherCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_quick_register);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // activity lifetime.
        EventBus.getDefault().register(this); //注册event bus
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EdittextFormatUtils.EditTextEnable(false,tv_country_code);
        // Both extras are passed on unchanged when switching to password login, and type also
        // decides where to go after a successful login.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
        // A 60 s countdown, ticking every second, for the resend button, built on the first
        // resume and kept afterwards.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000);
        }
        // This value is replaced a few lines below by the list entry's code, so text left in the
        // field does not survive a resume.
        countryCode = tv_country_code.getText().toString().trim();
        // The flag goes on the left and the drop arrow on the right; setCompoundDrawables draws
        // nothing unless bounds are set, which is why setBounds is called on both.
        Drawable picture = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable jiantou = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        picture.setBounds(0, 0, picture.getMinimumWidth(), picture.getMinimumHeight());
        jiantou.setBounds(0, 0, jiantou.getMinimumWidth(), jiantou.getMinimumHeight());
        tv_country_name.setCompoundDrawables(picture, null, jiantou, null);
        tx = countryDataBeanList.get(currentPosition).getCountryName();
        tv_country_name.setText(tx);


        // The name is compared case-insensitively with the "other" entry; onPickResult repeats
        // this branch, and the two must stay in step.
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tv_country_code);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tv_country_code);
        }
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        // setText fires the country-code watcher, which does nothing, so the phone field is not
        // regrouped until its own next edit.
        tv_country_code.setText(countryCode);
        if (!watchersAdded) {
        watchersAdded = true;
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // countryCode is read on every keystroke, so after a new country is picked only
                // later edits get the new grouping; digits already typed keep their old spacing
                // until edited.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
                    //edittext格式化，344（停顿位置），见EdittextFormatUtils
                    EdittextFormatUtils.onTextChanged344(edit_phone, charSequence.toString());
                } else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
                    //edittext格式化，334（停顿位置）
                    EdittextFormatUtils.onTextChanged334(edit_phone, charSequence.toString());
                } else {
                    //edittext格式化，3444（停顿位置）
                    EdittextFormatUtils.onTextChanged3444(edit_phone, charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_country_code.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * Returns true only when a view has focus and the keyboard was actually hidden; otherwise the
     * touch is reported as not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //点击页面，收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(),
                0);
    }

    @OnClick({R.id.tv_user_xieyi,R.id.tv_pwd_login, R.id.tv_login, R.id.iv_white_close, R.id.tv_get_code, R.id.tv_country_name, R.id.root_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_xieyi:{
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("type", "4"));
                break;
            }
            case R.id.root_view: {
                //点击页面，收起键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                break;
            }
            // For types 1 and 2 this screen is popped so the password screen replaces it; for
            // other types it stays underneath.
            case R.id.tv_pwd_login: {
                if (type == 1 || type == 2) {
                    startActivity(new Intent(this, LoginMethodActivity.class)
                            .putExtra("type", type)
                            .putExtra("url", url));
                    XActivityUtils.getInstance().popActivity(this);
                } else {
                    startActivity(new Intent(this, LoginMethodActivity.class)
                            .putExtra("type", type)
                            .putExtra("url", url));
                }
                break;
            }
            case R.id.tv_login:
                login();
                break;
            case R.id.iv_white_close:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_country_name: {
                showDialog();
                break;
            }
        }
    }

    /**
     * Checks phone, dialling code and verification code in that order, shows a toast and stops at
     * the first empty one, then posts all three to CodeLogin.
     */
    public void login() {
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        // For example, a typed "44" becomes "+44"; the empty check keeps a blank field from
        // turning into "+" and passing the validation below.
        if (isOtherCountry && !countryCode.isEmpty()){
            countryCode = "+" +countryCode;
        }
        code = edit_pwd.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_select_country));
            return;
        }
        if (code.isEmpty()) {
            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_input_yzm));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // Spaces added by the formatter are removed, so "138 1234 5678" is sent as
            // "13812345678".
            object.put("mobile", phone.replaceAll(" ", ""));
            object.put("authedicationCode", code);
            object.put("regionalCode", countryCode);
            object.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.customLog("验证码登录信息:" + object.toString());
        // The JSON text is sent as the request body, labelled as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        pritaRenInterf.CodeLogin(body)
                .compose(RxSchedulers.observableIO2Main(QuickRegisterActivity.this))
                .subscribe(new ProgressObserver<UserRegisterBean>(QuickRegisterActivity.this) {
                    @Override
                    public void onSuccess(UserRegisterBean userRegisterBean) {
                        if (userRegisterBean == null) {
                            return;
                        }
                        // Success depends on the bean's error flag; the login flag, token and
                        // member id are saved before navigating so the next screen can read them.
                        if (userRegisterBean != null && !userRegisterBean.isError()) {
                            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_login_success));
                            SharePreferenceUtils.saveKeyBoolean(QuickRegisterActivity.this, "isLogin", true);
                            SharePreferenceUtils.saveKeyString(QuickRegisterActivity.this, "userToken", userRegisterBean.getToken());
                            SharePreferenceUtils.saveKeyString(QuickRegisterActivity.this, "jjid", userRegisterBean.getMemberId() + "");
                            if (type == 0) {
                                startActivity(new Intent(QuickRegisterActivity.this, PritaRenNigationActivity.class)
                                    .putExtra("type", 1));
                                XActivityUtils.getInstance().popActivity(QuickRegisterActivity.this);
                            } else if (type == 1 || type == 2) {
                                // Callers of type 1 or 2 learn of the login only through this
                                // H5TOLOGIN event, posted before this screen is popped.
                                EventBus.getDefault().post(new BusEntity(EventBusState.H5TOLOGIN));
                                XActivityUtils.getInstance().popActivity(QuickRegisterActivity.this);
                            }
                        } else {
                            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_login_fail) + "," + userRegisterBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_login_fail) + "," + errorMsg);
                    }
                });
    }

    /**
     * Empty handler; it gives EventBus.register in onCreate a subscriber method to find, without
     * which registration fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }

    //解绑eventbus，防止内存泄漏
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tv_get_code once the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the phone digits without spaces, a fixed "2" and the dialling code as the field holds
     * it, after the same empty checks as login.
     */
    public void GetVerificationCode() {
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_select_country));
            return;
        }
        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ", ""), "2", countryCode)
                .compose(RxSchedulers.observableIO2Main(QuickRegisterActivity.this))
                .subscribe(new ProgressObserver<String>(QuickRegisterActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        // A non-empty reply counts as sent; an empty one is only logged, and the
                        // countdown keeps running.
                        if (!s.isEmpty()) {
                            ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_send_success));
                        } else {
                            LogUtils.customLog(getString(R.string.string_get_yzm_fail));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the countdown is cancelled and the button gets the same
                        // label, clickability and colour onFinish sets, so the user can retry at
                        // once.
                        timeCount.cancel();
                        tv_get_code.setText(getString(R.string.string_get_yzm));
                        tv_get_code.setClickable(true);
                        tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
                        ToastUtils.customToast(QuickRegisterActivity.this, getString(R.string.string_get_yzm_fail) + "," + errorMsg);
                    }
                });
        // The countdown starts right after subscribing, without waiting for the reply; its ticks
        // keep the button disabled meanwhile.
        timeCount.start();
    }

    /**
     * 验证码定时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows whole seconds left by integer division, e.g. 59400 ms left shows 59, and keeps the
         * button unclickable and grey while counting.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setClickable(false);
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));

        }

        /**
         * Restores the resend label, clickability and blue colour once the 60 seconds run out.
         */
        @Override
        public void onFinish() {
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }
    }

    /**
     * Opens a bottom wheel over countryDataBeanList, starting at currentPosition; this activity is
     * the listener, so the choice comes back through onPickResult.
     */
    public void showDialog() {
        SingleWheelPicker.instance().setGravity(Gravity.BOTTOM)
                .setDefPosition(currentPosition)
                .setDefValues("")
                .setUnits("")
                .showAllItem(true)
                .setResource(countryDataBeanList)
                .setPickerListener(this)
                .build().show(getSupportFragmentManager(), "single");
    }

    /**
     * Saves the chosen index both in shared preferences under "currentPosition" and in the field
     * onResume reads, so a later resume draws the same country; the parameters shadow the fields,
     * hence the this. prefixes.
     */
    @Override
    public void onPickResult(String countryCode, String tx, int currentPosition) {
        this.currentPosition = currentPosition;
        SharePreferenceUtils.saveKeyint(this,"currentPosition",this.currentPosition);
        this.tx = tx;
        Drawable picture = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable jiantou = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        picture.setBounds(0, 0, picture.getMinimumWidth(), picture.getMinimumHeight());
        jiantou.setBounds(0, 0, jiantou.getMinimumWidth(), jiantou.getMinimumHeight());
        tv_country_name.setCompoundDrawables(picture, null, jiantou, null);
        tv_country_name.setText(this.tx);
        if (this.tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)){
            isOtherCountry = true;
            EdittextFormatUtils.EditTextEnable(true,tv_country_code);
        }else {
            isOtherCountry = false;
            EdittextFormatUtils.EditTextEnable(false,tv_country_code);
        }
        // Updating the field is what changes the phone grouping, since the phone watcher reads it
        // on the next edit.
        this.countryCode = countryCode;
        tv_country_code.setText(countryCode);
    }
}
