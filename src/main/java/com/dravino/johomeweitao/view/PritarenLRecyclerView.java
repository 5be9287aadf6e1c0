/*
 * Adds nothing to LRecyclerView: the three constructors only pass their arguments on, so it
 * behaves like the library list under its own name.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The refreshing, loading list of the home and search screens.
 */
public class PritarenLRecyclerView extends LRecyclerView {

    public PritarenLRecyclerView(Context context) {
        super(context);
    }

    public PritarenLRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PritarenLRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
