/*
 * Two buttons drive two calls. tv_send_code checks the e-mail field and calls SendMail, and tv_ok
 * checks the code field and calls ActivateEmail. Each call goes through pritaRenInterf and gets
 * its result on a ProgressObserver. ActivateEmail sends only the code and not the address, so the
 * two calls share no state on this screen.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.fragments.BindEmailSuccessDialogFragment;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;

/**
 * Binding an e-mail address (Toronto listings need one): SendMail mails a code to the address, and
 * ActivateEmail with that code binds it; the success dialog then closes the screen.
 */
public class BindEmailActivity extends BaseActivity {

    EditText edit_email;
    EditText edit_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        filterSelf();
        edit_email = findViewById(R.id.edit_email);
        edit_code = findViewById(R.id.edit_code);
        findViewById(R.id.iv_white_back).setOnClickListener(v -> XActivityUtils.getInstance().popActivity(this));
        findViewById(R.id.tv_send_code).setOnClickListener(v -> sendMail());
        findViewById(R.id.tv_ok).setOnClickListener(v -> activateEmail());
    }

    public void sendMail() {
        String email = edit_email.getText().toString().trim();
        // Android's EMAIL_ADDRESS pattern must match the whole trimmed text; an empty or malformed
        // address shows a prompt and sends nothing.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.customToast(this, getString(R.string.string_input_mailbox));
            return;
        }
        pritaRenInterf.SendMail(email, "1")
                .compose(RxSchedulers.<String>observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.customToast(BindEmailActivity.this, getString(R.string.string_send_success));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The error text is appended to the failure message after a comma.
                        ToastUtils.customToast(BindEmailActivity.this, getString(R.string.string_send_fail) + "," + errorMsg);
                    }
                });
    }

    public void activateEmail() {
        String code = edit_code.getText().toString().trim();
        // Only emptiness is checked; the code's form is left to the server.
        if (code.isEmpty()) {
            ToastUtils.customToast(this, getString(R.string.string_input_yzm));
            return;
        }
        pritaRenInterf.ActivateEmail(code)
                .compose(RxSchedulers.<String>observableIO2Main(this))
                .subscribe(new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        // Saves a true isBindEmail flag under that key in preferences before the
                        // dialog is shown.
                        SharePreferenceUtils.saveKeyBoolean(BindEmailActivity.this, "isBindEmail", true);
                        // The tag names the dialog in the fragment manager.
                        new BindEmailSuccessDialogFragment().show(getSupportFragmentManager(), "bindEmailSuccessDialogFragment");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.customToast(BindEmailActivity.this, getString(R.string.string_bind_email_fail) + "," + errorMsg);
                    }
                });
    }
}
