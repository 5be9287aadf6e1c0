/*
 * Builds a centered, full-width alert dialog whose title, message and buttons are filled from
 * constructor arguments in onCreate. The layout is either one the caller supplies or a default
 * hint layout. Each view is looked up by id and skipped if absent, so a layout may omit any of
 * them. Button taps go through onClick, which reports left or right to one listener and then
 * dismisses unless setCanDismiss(false) was called. Subclasses call super.onCreate first and then
 * override cancel behavior or click handlers.
 */
package com.zy.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritaren.photoarticle.R;

public class TipDialog extends AlertDialog {
    private String strNegative;
    private String strPositive;
    private String message;
    private String title;
    private OnDialogButtonClickListener listener;
    /**
     * This is not changed anywhere in this class, so the base dialog stays cancelable, and
     * subclasses switch outside-touch cancel off after super.onCreate.
     */
    private boolean cancelable = true;
    /**
     * Zero means no custom layout was given, and onCreate then falls back to the default hint
     * layout.
     */
    private int layoutId;

    public TipDialog(Context context, String title, String message, String strPositive, String strNegative, OnDialogButtonClickListener listener) {
        super(context, R.style.UpdateDialog);
        this.title = title;
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.listener = listener;
    }

    public TipDialog(Context context, int layoutId, String title, String message, String strPositive, String strNegative, OnDialogButtonClickListener listener) {
        this(context, title, message, strPositive, strNegative, listener);
        this.layoutId = layoutId;
    }

    public TipDialog(Context context, String title, String message, OnDialogButtonClickListener listener) {
        this(context, title, message, "取消", "确定", listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) setContentView(layoutId);
        else setContentView(R.layout.layout_dialog_hint);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        TextView mTextTitle = findViewById(R.id.text_title);
        if (mTextTitle != null) mTextTitle.setText(title);
        TextView mTextMessage = findViewById(R.id.text_message);
        if (mTextMessage != null) mTextMessage.setText(message);
        TextView mBtnLeft = findViewById(R.id.btn_left);
        if (mBtnLeft != null) {
            // The strPositive label goes on the left button and strNegative on the right, matching
            // isLeft true and false in onClick.
            mBtnLeft.setText(strPositive);
            mBtnLeft.setOnClickListener(this::onClick);
        }
        TextView mBtnRight = findViewById(R.id.btn_right);
        if (mBtnRight != null) {
            mBtnRight.setText(strNegative);
            mBtnRight.setOnClickListener(this::onClick);
        }
        View mBtnClose = findViewById(R.id.btn_close);
        if (mBtnClose != null) {
            mBtnClose.setOnClickListener(this::onClick);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Zeroing the decor padding along with MATCH_PARENT width lets the dialog span the full
        // window width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public TextView getMessageView() {
        return findViewById(R.id.text_message);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            if (listener != null) listener.onDialogButtonClick(this, true);
        } else if (view.getId() == R.id.btn_right) {
            if (listener != null) listener.onDialogButtonClick(this, false);
        }
        // This runs for any clicked view, including btn_close, which matches neither branch and so
        // only dismisses when canDismiss is true.
        if (isCanDismiss()) dismiss();
    }

    private boolean canDismiss = true;//默认情况下确定后取消弹框

    public boolean isCanDismiss() {
        return canDismiss;
    }

    /**
     * Pass false to keep the dialog open after a button tap, in which case the caller must dismiss
     * it.
     */
    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }

    public OnDialogButtonClickListener getListener() {
        return listener;
    }


    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(TipDialog dialog, boolean isLeft);
    }
}
