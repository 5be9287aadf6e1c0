/*
 * Shows a centered, wrap-content dialog with a loading message. onCreate inflates the layout
 * chosen at construction, or the default layout when the id is 0, and fills its text_loading view
 * with the text stored by setLoadingText. It also strips the window's padding and background. The
 * text is read only in onCreate, so setLoadingText must run before the dialog is first shown.
 */
package com.zy.baselib.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritaren.photoarticle.R;

public class LoadingDialog extends AlertDialog {

    private int layoutId;
    private String loadingText;

    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        super(context, R.style.UpdateDialog);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is never a valid resource id, so it marks "no custom layout"; a custom layout still
        // needs a TextView with id text_loading.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.layout_dialog_loading);
        }
        ((TextView) findViewById(R.id.text_loading)).setText(loadingText);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //调整大小
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundResource(0);

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        getWindow().setAttributes(layoutParams);
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }
}
