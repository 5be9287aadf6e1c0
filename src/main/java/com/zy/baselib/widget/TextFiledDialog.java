/*
 * Asks for one line of text in a TipDialog layout and passes the trimmed input, together with the
 * dialog, to an OnInputListener. onCreate replaces the base click handlers on both buttons. The
 * left button hides the soft keyboard and dismisses. The right button hides the keyboard and
 * reports the text, leaving the listener to close the dialog.
 */
package com.zy.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.pritaren.photoarticle.R;

public class TextFiledDialog extends TipDialog {
    private AppCompatEditText mInputView;
    private OnInputListener onInputListener;

    public TextFiledDialog(Context context) {
        super(context, R.layout.layout_dialog_textfiled, "", "", "取消", "提交", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // AlertDialog windows keep the soft keyboard away by default, and clearing this flag lets
        // the edit field bring it up.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mInputView = findViewById(R.id.edit_input);
        // This replaces the handler that TipDialog attached in super.onCreate.
        findViewById(R.id.btn_left).setOnClickListener(v -> {
            //隐藏软键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            dismiss();
        });
        findViewById(R.id.btn_right).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces arrives as an empty string.
            String text = mInputView.getText().toString().trim();
            //隐藏软键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Nothing here dismisses the dialog, and without a listener the right button only
            // hides the keyboard.
            if (onInputListener != null) onInputListener.onInput(text, this);
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onInput(String text, Dialog dialog);
    }
}
