package com.dravino.johomeweitao.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * The footer line that closes the exclusive listings shown inside the resale list.
 */
public class CustomFooterView extends LinearLayout {

    public CustomFooterView(Context context) {
        super(context);
        inflate(context, R.layout.layout_custom_footer, this);
        setGravity(Gravity.CENTER);
    }
}
