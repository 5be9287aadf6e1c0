/*
 * Lets a user bind a new mobile number: they pick a country from a wheel picker, type the number,
 * request a verification code, type the code and submit. The selected index into the country list
 * drives the flag and name shown, the dialing code, whether that code may be edited, how the
 * number is formatted while typing and the minimum digit counts checked before either request.
 * Text watchers copy the trimmed inputs into fields and post a message whose handler enables the
 * confirm button only when both are non-empty. A 60-second timer locks the code button after each
 * code request.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
 * Implements the picker listener so the country wheel shown by showDialog reports its choice back
 * through onPickResult.
 */
public class BoundMobileActivity extends BaseActivity implements WheelPicker.OnPickerListener {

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
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_white_back)
    ImageView iv_white_back;


    /**
     * Created on the main thread while the activity is constructed, so it runs on the main looper;
     * message 1 is the only one handled, and it recomputes the confirm button's state. Posting it
     * rather than updating inline defers the check until the current text change has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // Colour, clickability and enabled state are all derived from isNextEnable, so
                    // the card and the button stay in step; e.g. phone "138" with an empty code
                    // gives the grey colour and a disabled button.
                    if (isNextEnable()) {
                        cardView.setCardBackgroundColor(getResources().getColor(R.color.color_6aa3fc));
                    } else {
                        cardView.setCardBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    }
                    tvOk.setClickable(isNextEnable());
                    tvOk.setEnabled(isNextEnable());
                    break;
            }
        }
    };

    /**
     * Created lazily in onResume and reused for every code request; cancelled in onDestroy.
     */
    TimeCount timeCount;
    /**
     * Guards against adding a second pair of text watchers, since onResume runs again each time
     * the activity returns to the foreground.
     */
    boolean watchersAdded;

    /**
     * Trimmed copies of the two inputs, kept current by the watchers and read by isNextEnable; the
     * empty starting values keep the button disabled until both fields have text.
     */
    String phone = "";
    String code = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_mobile_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps its ticks from updating the code button after the
        // activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * tv_skip and iv_white_back share one branch, and both close this screen through the activity
     * stack helper.
     */
    @OnClick({R.id.tv_country_name, R.id.tv_get_code, R.id.tv_ok, R.id.tv_skip,R.id.iv_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_country_name:
                showDialog();
                break;
            case R.id.tv_get_code:
                GetVerificationCode();
                break;
            case R.id.tv_ok:
                ModifyMobile();
                break;
            case R.id.tv_skip:
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    /**
     * tx holds the displayed country name and countryCode the dialing code; the phone watcher and
     * both requests read countryCode, so it must be refreshed whenever the country changes.
     */
    String tx, countryCode;

    @Override
    protected void onResume() {
        super.onResume();
        // The code field starts read-only; further down it becomes editable only when the selected
        // entry is the "other" one.
        EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        // 60000 ms in 1000 ms steps gives a one-minute countdown that shows the remaining whole
        // seconds on the code button.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000);
        }

        countryCode = tv_country_code.getText().toString().trim();
        // The list entry at currentPosition supplies the flag, name and code; setCompoundDrawables
        // draws each drawable only within its bounds, so the bounds are set to the minimum size
        // first.
        Drawable countryDrawble = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable arrowDrawble = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        countryDrawble.setBounds(0, 0, countryDrawble.getMinimumWidth(), countryDrawble.getMinimumHeight());
        arrowDrawble.setBounds(0, 0, arrowDrawble.getMinimumWidth(), arrowDrawble.getMinimumHeight());
        tv_country_name.setCompoundDrawables(countryDrawble, null, arrowDrawble, null);
        tx = countryDataBeanList.get(currentPosition).getCountryName();
        tv_country_name.setText(tx);

        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // Overwrites whatever was typed in the code field with the list value for the selected
        // entry.
        countryCode = countryDataBeanList.get(currentPosition).getCounttryCode();
        tv_country_code.setText(countryCode);


        //监听文本框变化
        if (!watchersAdded) {
        // Set before the watchers are added so a later onResume skips this whole block.
        watchersAdded = true;
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString().trim();
                handler.sendEmptyMessage(1);
                // The formatter is chosen from countryCode at the moment of each edit, so
                // switching country changes how later keystrokes are formatted: one helper for the
                // China, Taiwan and Hong Kong codes, another for Canada and the USA, and a third
                // for every other code.
                if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode)) {
                    EdittextFormatUtils.onTextChanged344(edit_phone, s.toString());
                } else if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode)) {
                    EdittextFormatUtils.onTextChanged334(edit_phone, s.toString());
                } else {
                    EdittextFormatUtils.onTextChanged3444(edit_phone, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is stored trimmed but not otherwise formatted.
                code = s.toString().trim();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        }

        // Evaluates the button once on every resume, so its state matches any text already in the
        // fields.
        handler.sendEmptyMessage(1);


    }


    /**
     * Re-reads all three inputs rather than trusting the watcher copies, then validates in a fixed
     * order, showing one toast and stopping at the first failure: empty phone, empty country code,
     * too few digits for the country, empty code. Digits are counted after removing spaces, so
     * "138 0013 8000" counts as 11 and passes the China check; Hong Kong needs 8, and Canada, USA
     * or Taiwan need 10. Other codes have no minimum.
     */
    public void ModifyMobile() {


        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();
        code = edit_pwd.getText().toString().trim();

        if (phone.isEmpty()) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_input_phone));
            return;
        }


        if (countryCode.isEmpty()) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_select_country));
            return;
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode)) {
            if (phone.replaceAll(" ", "").length() < 11) {
                ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) && phone.replaceAll(" ", "").length() < 8) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }


        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
            if (phone.replaceAll(" ", "").length() < 10) {
                ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }

        if (code.isEmpty()) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_input_yzm));
            return;
        }


        // Sends the number without spaces, the code and the dialing code as a JSON body; the catch
        // only prints the stack trace.
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", phone.replaceAll(" ", ""));
            json.put("authedicationCode", code);
            json.put("regionalCode", countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the number and dialing code are logged, not the verification code.
        LogUtils.customLog("修改手机号信息:" + json.optString("mobile") + "," + json.optString("regionalCode"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), (json.toString()));

        // A non-empty response string counts as success and closes the screen; an empty one shows
        // the failure toast and keeps the screen open so the user can retry.
        pritaRenInterf.ModifyMobile(body).compose(RxSchedulers.observableIO2Main(BoundMobileActivity.this)).subscribe(new ProgressObserver<String>(BoundMobileActivity.this) {
            @Override
            public void onSuccess(String value) {
                if (!value.isEmpty()) {
                    ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_update_success));
                    XActivityUtils.getInstance().popActivity(BoundMobileActivity.this);
                } else {
                    ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_update_fail));
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtils.customLog("错误信息:" + msg);
                ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_update_fail) + "," + msg);
            }
        });


    }

    /**
     * Applies the same phone and country checks as ModifyMobile, without the code check, then
     * requests a code for the space-free number with the fixed type argument "5".
     */
    public void GetVerificationCode() {

        phone = edit_phone.getText().toString().trim();
        countryCode = tv_country_code.getText().toString().trim();


        if (phone.isEmpty()) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_input_phone));
            return;
        }


        if (countryCode.isEmpty()) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_select_country));
            return;
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().chinaCode) && phone.replaceAll(" ", "").length() < 11) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }


        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().hongkongCode) && phone.replaceAll(" ", "").length() < 8) {
            ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
            return;
        }

        if (countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().canadaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().usaCode) || countryCode.equalsIgnoreCase(CountryDataUtils.getInstance().taiwanCode)) {
            if (phone.replaceAll(" ", "").length() < 10) {
                ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_correct_phone_tips));
                return;
            }
        }


        pritaRenInterf.GetVerificationCode(phone.replaceAll(" ", ""), "5", countryCode).compose(RxSchedulers.observableIO2Main(BoundMobileActivity.this)).subscribe(new ProgressObserver<String>(BoundMobileActivity.this) {
            @Override
            public void onSuccess(String value) {
                if (!value.isEmpty()) {
                    ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_send_success));
                } else {
                    LogUtils.customLog(getString(R.string.string_get_yzm_fail));
                }

            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Undoes the countdown started below: it cancels the timer and restores the label,
                // clickability and colour that onFinish would set, so the user can ask again at
                // once.
                timeCount.cancel();
                tv_get_code.setText(getString(R.string.string_get_yzm));
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));

                ToastUtils.customToast(BoundMobileActivity.this, getString(R.string.string_get_yzm_fail) + "," + msg);

            }
        });


        // The countdown starts as soon as the request is subscribed, without waiting for the
        // reply; only the failure callback stops it early.
        timeCount.start();


    }

    /**
     * Drives the code button: every tick disables it and shows the seconds left, and the finish
     * restores it.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tv_get_code.setText(getString(R.string.string_get_yzm));
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.color_57a6f9));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tv_get_code.setClickable(false);
            // Integer division truncates, so 42750 ms remaining shows 42.
            tv_get_code.setText(millisUntilFinished / 1000 + getString(R.string.string_after_get));
            tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));

        }
    }

    /**
     * 选择国家区号
     *
     */
    public void showDialog() {

        // Opens the bottom picker at the current index over the whole country list; the choice
        // comes back through onPickResult on this activity.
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

    @Override
    public void onPickResult(String content, String selectValue, int position) {
        // The index is saved under "currentPosition" in shared preferences as well as in memory;
        // then the flag, name and code editability are refreshed the same way as in onResume.
        currentPosition = position;
        SharePreferenceUtils.saveKeyint(BoundMobileActivity.this, "currentPosition", currentPosition);
        tx = selectValue;
        Drawable countryDrawble = getResources().getDrawable(countryDataBeanList.get(currentPosition).getPicId());
        Drawable arrowDrawble = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        countryDrawble.setBounds(0, 0, countryDrawble.getMinimumWidth(), countryDrawble.getMinimumHeight());
        arrowDrawble.setBounds(0, 0, arrowDrawble.getMinimumWidth(), arrowDrawble.getMinimumHeight());
        tv_country_name.setCompoundDrawables(countryDrawble, null, arrowDrawble, null);
        tv_country_name.setText(tx);

        if (tx.equalsIgnoreCase(CountryDataUtils.getInstance().otherName)) {
            EdittextFormatUtils.EditTextEnable(true, tv_country_code);
        } else {
            EdittextFormatUtils.EditTextEnable(false, tv_country_code);
        }
        // content becomes the dialing code; the phone watcher uses it on the next keystroke, and
        // setting the code field here does not trigger the phone watcher.
        countryCode = content;
        tv_country_code.setText(content);
    }

    /**
     * Only emptiness is checked here; the length rules run when a request is made.
     */
    public boolean isNextEnable() {

        return !phone.isEmpty() && !code.isEmpty();
    }
}
