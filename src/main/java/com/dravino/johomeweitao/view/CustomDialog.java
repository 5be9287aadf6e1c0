/*
 * Builds the loading dialog's content in code: a centred vertical column on a translucent rounded
 * background, holding a spinner and a white text view with id tv_load_dialog that callers find and
 * fill. The back key and outside touches cannot dismiss it, so the caller has to.
 */
package com.dravino.johomeweitao.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * The waiting dialog of requests: a spinner over the text in tv_load_dialog; it does not cancel.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 20 dp of padding, with half of it (10 dp) used as the corner radius.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The 0xCC alpha makes the black about 80 % opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setId(R.id.tv_load_dialog);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        content.addView(text);
        setContentView(content);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
