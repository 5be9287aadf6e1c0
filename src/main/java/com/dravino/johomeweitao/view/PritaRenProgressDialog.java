package com.dravino.johomeweitao.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * A small dialog with a spinner and a message, shown while a request or a video job runs.
 */
public class PritaRenProgressDialog extends Dialog {
    private final String message;

    public PritaRenProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_loading);
        ((TextView) findViewById(R.id.text_loading)).setText(message);
    }
}
