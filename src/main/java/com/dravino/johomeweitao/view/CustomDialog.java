package com.dravino.johomeweitao.view;

import android.app.Dialog;
import android.content.Context;

import com.dravino.johomeweitao.R;

/**
 * The waiting dialog of a request: a spinner over the text of R.id.tv_load_dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_custom_loading);
    }
}
