/*
 * Connects a JoFragment to its inflated layout through ButterKnife. The constructor looks up each
 * view in source by id and stores it in a field of the fragment. It also routes clicks on the four
 * order views to the fragment's onClick. unbind undoes this once: it clears the fragment's view
 * fields and removes the click listeners, so it must come after binding.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class JoFragment_ViewBinding implements Unbinder {
    private JoFragment target;

    /**
     * These keep the four clickable views so unbind can remove the listeners installed on them.
     */
    private View view7f0a07fb;
    private View view7f0a07fd;
    private View view7f0a07fc;
    private View view7f0a07fa;

    public JoFragment_ViewBinding(final JoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is not of the given class. The message names the field, so a changed layout
        // fails here rather than as a later null.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.jo_tui_recycler_view = Utils.findRequiredViewAsType(source, R.id.jo_tui_recycler_view, "field 'jo_tui_recycler_view'", LRecyclerView.class);
        // Bound as a plain View, so any widget type under this id is accepted.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        // The view is fetched once and used three ways: cast into the field, remembered for
        // unbind, and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_order_default, "field 'tv_order_default' and method 'onClick'");
        target.tv_order_default = Utils.castView(view, R.id.tv_order_default, "field 'tv_order_default'", TextView.class);
        view7f0a07fb = view;
        // The debouncing listener lets one click through and ignores further clicks until the main
        // thread runs its next posted task. A quick double tap therefore reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time' and method 'onClick'");
        target.tv_order_time = Utils.castView(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        view7f0a07fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price' and method 'onClick'");
        target.tv_order_price = Utils.castView(view, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        view7f0a07fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_area, "field 'tv_order_area' and method 'onClick'");
        target.tv_order_area = Utils.castView(view, R.id.tv_order_area, "field 'tv_order_area'", TextView.class);
        view7f0a07fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JoFragment target = this.target;
        // this.target is cleared before anything else, so a second unbind finds null and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.tv_area = null;
        target.jo_tui_recycler_view = null;
        target.mEmptyView = null;
        target.tv_order_default = null;
        target.tv_order_time = null;
        target.tv_order_price = null;
        target.tv_order_area = null;
        target.ll_layout = null;

        // Removing the listeners drops the anonymous classes that captured the fragment, so these
        // views no longer keep it reachable.
        view7f0a07fb.setOnClickListener(null);
        view7f0a07fb = null;
        view7f0a07fd.setOnClickListener(null);
        view7f0a07fd = null;
        view7f0a07fc.setOnClickListener(null);
        view7f0a07fc = null;
        view7f0a07fa.setOnClickListener(null);
        view7f0a07fa = null;
    }
}
