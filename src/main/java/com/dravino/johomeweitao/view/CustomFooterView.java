/*
 * A centred grey text view, built in code, that RecyclerView adapters can use as the footer at the
 * end of a list.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;

/**
 * The footer under a complete list: tells that nothing more follows.
 */
public class CustomFooterView extends TextView {

    public CustomFooterView(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        // RecyclerView.LayoutParams let the view be used directly as an item view; it spans the
        // full width with 16 dp above and below.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        setTextColor(0xFF999999);
        setText(R.string.str_list_footer_end);
    }
}
