/*
 * Lets the user pick a country, enter a phone number, request a verification code and submit a
 * change of mobile number to the server. onResume and onPickResult both show the entry of
 * countryDataBeanList at currentPosition in the country label and code field, and the code field
 * is editable only when the selected name equals otherName. The phone watcher reads the shared
 * countryCode field on every keystroke to pick a grouping format, so whichever method last wrote
 * countryCode decides how typed digits are spaced. Requesting a code starts a 60 s TimeCount that
 * locks the request button, and a failed request cancels it and restores the button.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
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
 * Implements the wheel picker callback so the country dialog opened by showDialog reports the
 * chosen entry back through onPickResult.
 */
public class ValidateActivity extends BaseActivity implements WheelPicker.OnPickerListener {
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_country_code)
    EditText tv_country_code;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * Built in onResume and then reused, so each code request starts the same timer object and
     * onDestroy cancels that one object.
     */
    TimeCount timeCount;
    /**
     * Kept so the watcher is added to edit_phone only once, even though onResume runs on every
     * return to this screen.
     */
    TextWatcher phoneWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_layout);
        filterSelf();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before its first onResume. Cancelling stops
        // onTick and onFinish from touching views after destruction.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * tx holds the displayed country name. phone, countryCode and code are reread from the fields
     * at the start of each request, and countryCode is also read by the phone watcher.
     */
    String tx;
    String countryCode,phone, code;

    @Override
    protected void onResume() {
        super.onResume();
        EdittextFormatUtils.EditTextEnable(false,tv_country_code);
        // 60 000 ms total with 1 000 ms ticks gives a resend lock of about a minute, counted down
        // once per second. The timer is built on the first resume and kept afterwards.
        if (timeCount == null) timeCount = new TimeCount(60000, 1000);
        countryCode = tv_country_code.getText().toString().trim();
        // Assumes currentPosition is a valid index into countryDataBeanList.
        int pic = countryDataBeanList.get(currentPosition).getPicId();
        Drawable nav_drawable = getResources().getDrawable(pic);
        Drawable drop_drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        // setCompoundDrawables draws nothing for a drawable without bounds, so both get their
        // minimum size as bounds first.
        nav_drawable.setBounds(0, 0, nav_drawable.getMinimumWidth(), nav_drawable.getMinimumHeight());
        drop_drawable.setBounds(0, 0, drop_drawable.getMinimumWidth(), drop_drawable.getMinimumHeight());
        tv_country_name.setCompoundDrawables(nav_drawable, null, drop_drawable, null);
        tx = countryDataBeanList.get(currentPosition).getCountryName();
        tv_country_name.setText(tx);
        // Only the entry whose name equals otherName lets the user type a code by hand; any other
        // entry shows its fixed code read-only.
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            //是否可编辑
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tv_country_code.setText(countryCode);
        // The assignment inside the call both stores and registers the watcher, so later resumes
        // skip this block.
        if (phoneWatcher == null) edit_phone.addTextChangedListener(phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The formatter is chosen by countryCode: onTextChanged344 for chinaCode,
                // taiwanCode and hongkongCode, onTextChanged334 for canadaCode and usaCode, and
                // onTextChanged3444 for any other code, including one typed by hand.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
                    EdittextFormatUtils.onTextChanged344(edit_phone, charSequence.toString());
                } else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode)
                        || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
                    EdittextFormatUtils.onTextChanged334(edit_phone, charSequence.toString());
                } else {
                    EdittextFormatUtils.onTextChanged3444(edit_phone, charSequence.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }



    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Runs only when the full duration elapses without cancel. It re-enables the button and
         * restores its label and colour.
         */
        @Override
        public void onFinish() {
            //计时完毕时触发
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }

        /**
         * Each tick keeps the button unclickable and shows whole seconds left by integer division,
         * e.g. 59 400 ms remaining shows 59.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            tv_get_code.setClickable(false);
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * One handler serves four views. The binding class wires each listed id to it.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_country_name, R.id.tv_ok, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_country_name:
                showDialog();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_ok:
                ModifyMobile();
                break;
        }
    }

    /*修改手机号*/
    public void ModifyMobile() {
        // Values are reread from the fields here, so a code typed by hand into the editable field
        // is the one sent.
        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        code = edit_pwd.getText().toString().trim();
        //校验格式
        if (phone.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_phone));
            return;
        }
        if (countryCode.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_select_country));
            return;
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)) {
            if (phone.replaceAll(" ", "").length() < 11) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
            if (phone.replaceAll(" ", "").length() < 8) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }else{
            if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                    countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)||
                    countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
                if (phone.replaceAll(" ", "").length() < 10) {
                    //请输入正确的手机号!
                    ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                    return;
                }
            }
        }
        // The verification code is only checked for being non-empty.
        if (code.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_yzm));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put throws only for a null key or a non-finite number, so these string
            // puts do not reach the catch.
            json.put("mobile", phone.replaceAll(" ", ""));
            json.put("authedicationCode", code);
            json.put("regionalCode", countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 验证码不写入日志
        Log.w("cc", "修改手机号信息:" + countryCode + " " + phone.replaceAll(" ", ""));
        // The body is sent as UTF-8 application/json, with the mobile number stripped of spaces.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        pritaRenInterf.ModifyMobile(body).compose(RxSchedulers.<String>observableIO2Main(this)).subscribe(new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                // A null or empty reply counts as failure. Only a non-empty string shows success
                // and closes this screen.
                if (data == null) {
                    ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_update_fail));
                } else {
                    if (!data.isEmpty()) {
                        ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_update_success));
                        XActivityUtils.getInstance().popActivity(ValidateActivity.this);
                    } else {
                        ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_update_fail));
                    }
                }
            }

            @Override
            public void onFailure(Throwable msg, String errMsg) {
                LogUtils.customLog("错误信息:"+errMsg);
                ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_update_fail)+","+errMsg);
            }
        });
    }

    /*获取验证码*/
    public void GetVerificationCode() {
        // Uses the same per-region length rules as ModifyMobile, written here as separate checks.
        // No verification code is needed at this step.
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
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)) {
            if (phone.replaceAll(" ", "").length() < 11) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
            if (phone.replaceAll(" ", "").length() < 8) {
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) ||
                countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
            if (phone.replaceAll(" ", "").length() < 10) {
                //请输入正确的手机号!
                ToastUtils.customToast(this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }
        // Spaces are removed from the phone before sending. The second and third arguments are
        // passed as given.
        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ", ""),
                        "5",countryCode)
                .compose(RxSchedulers.<String>
                observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        // An empty reply is only logged, and the countdown keeps running.
                        if (!data.isEmpty()) {
                            ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_send_success));
                        } else {
                            LogUtils.customLog(getString(R.string.string_get_yzm_fail));
                        }
                    }

                    @Override
                    public void onFailure(Throwable msg, String errMsg) {
                        // cancel prevents onFinish from running, so the button is reset here by
                        // hand to the same state onFinish would set.
                        timeCount.cancel();
                        tv_get_code.setText(getString(R.string.string_get_yzm));
                        tv_get_code.setClickable(true);
                        tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
                        ToastUtils.customToast(ValidateActivity.this, getString(R.string.string_get_yzm_fail)+","+errMsg);
                    }
                });
        // Starts right after subscribing and before any reply, so the button locks at once.
        // onFailure undoes this if the request fails. timeCount is not null here because onResume
        // runs before any click.
        timeCount.start();
    }


    /**
     * 弹出底部国家选择框
     */
    public void showDialog() {
        // The picker opens with currentPosition preselected, and its choice comes back through
        // onPickResult on this activity.
        SingleWheelPicker.instance().setGravity(Gravity.BOTTOM)
                .setDefPosition(currentPosition)
                .setDefValues("")
                .setUnits("")
                .showAllItem(true)
                .setResource(countryDataBeanList)
                .setPickerListener(this)
                .build()
                .show(getSupportFragmentManager(), "single");
    }

    String setOtherCode = "";

    @Override
    public void onPickResult(String id, String text, int position) {
        currentPosition = position;
        // The chosen index is also written to shared preferences under the key "currentPosition".
        SharePreferenceUtils.saveKeyint(ValidateActivity.this, "currentPosition", currentPosition);
        tx = text;
        // Repeats the drawing from onResume for the new entry, but takes the label from text and
        // the code from id as given by the picker, not from the list entry.
        int pic = countryDataBeanList.get(currentPosition).getPicId();
        Drawable nav_drawable = getResources().getDrawable(pic);
        Drawable drop_drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        nav_drawable.setBounds(0, 0, nav_drawable.getMinimumWidth(), nav_drawable.getMinimumHeight());
        drop_drawable.setBounds(0, 0, drop_drawable.getMinimumWidth(), drop_drawable.getMinimumHeight());
        tv_country_name.setCompoundDrawables(nav_drawable, null, drop_drawable, null);
        tv_country_name.setText(tx);
        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            //是否可编辑
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // Updating countryCode also changes which formatter the phone watcher uses on the next
        // keystroke.
        countryCode = id;
        tv_country_code.setText(countryCode);
    }
}
