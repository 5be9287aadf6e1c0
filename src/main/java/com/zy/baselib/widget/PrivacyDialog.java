/*
 * A TipDialog using a privacy layout and fixed button labels, which the back key can close but an
 * outside tap cannot.
 */
package com.zy.baselib.widget;

import android.content.Context;
import android.os.Bundle;

import com.pritaren.photoarticle.R;

public class PrivacyDialog extends TipDialog {
    public PrivacyDialog(Context context, String title, String message, TipDialog.OnDialogButtonClickListener listener) {
        super(context, R.layout.layout_dialog_privacy, title, message, "我知道了", "同意", listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so it overrides the outside-touch setting applied there.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
