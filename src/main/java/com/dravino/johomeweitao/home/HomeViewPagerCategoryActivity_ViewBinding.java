/*
 * Binds the views of a HomeViewPagerCategoryActivity window to that activity's fields and routes
 * click and checked-change events to its two handler methods. The constructor looks up every view
 * by id under one root view, which is the window's decor view by default, and casts each to its
 * field's type. It keeps a reference to each view that gets a listener so that unbind can detach
 * the listener later. Between construction and unbind the bound fields are set, and unbind may
 * succeed only once.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class HomeViewPagerCategoryActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are written; unbind sets this to null, which marks the bindings as
     * released.
     */
    private HomeViewPagerCategoryActivity target;

    /**
     * Views that carry a listener, kept only so unbind can remove the listener from each of them.
     */
    private View view7f0a0383;
    private View view7f0a0561;
    private View view7f0a057f;
    private View view7f0a0575;
    private View view7f0a0574;
    private View view7f0a057c;
    private View view7f0a0395;

    /**
     * Searches the whole window from its decor view, so it only works after the activity's content
     * view is set; otherwise the required lookups fail.
     */
    public HomeViewPagerCategoryActivity_ViewBinding(HomeViewPagerCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeViewPagerCategoryActivity_ViewBinding(final HomeViewPagerCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
        target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
        target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
        target.tv_drop_menu_area = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_area, "field 'tv_drop_menu_area'", TextView.class);
        target.tv_new_house_status = Utils.findRequiredViewAsType(source, R.id.tv_new_house_status, "field 'tv_new_house_status'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_list_data = Utils.findRequiredViewAsType(source, R.id.tv_list_data, "field 'tv_list_data'", TextView.class);
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        // iv_switch needs both a field and a click handler, so it is found once as a plain View,
        // then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view7f0a0383 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, so no type check applies to the empty view.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        // The five checkable views share one handler; each one is cast to CompoundButton, so
        // giving any of these ids a non-checkable view would throw ClassCastException here.
        view = Utils.findRequiredView(source, R.id.radio_area, "method 'OnCheckedChangeListener'");
        view7f0a0561 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the new checked state, so the handler is called for both checking and
                // unchecking.
                target.OnCheckedChangeListener(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_status, "method 'OnCheckedChangeListener'");
        view7f0a057f = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_list_price, "method 'OnCheckedChangeListener'");
        view7f0a0575 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_list_date, "method 'OnCheckedChangeListener'");
        view7f0a0574 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_orderby, "method 'OnCheckedChangeListener'");
        view7f0a057c = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0, p1);
            }
        });
        // ll_back has a handler but no field, so it is found but never cast.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f0a0395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeViewPagerCategoryActivity target = this.target;
        // Reading and nulling target first makes unbind one-shot; a second call throws instead of
        // acting on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any of its code that runs after
        // unbind must not use them.
        target.AppFragmentToolbar = null;
        target.AppFragmentCollapsingToolbarLayout = null;
        target.AppFragmentAppBarLayout = null;
        target.tv_saling_house = null;
        target.tv_guapan = null;
        target.iv_home_top = null;
        target.lrecyclerview = null;
        target.ll_drop = null;
        target.tv_drop_menu_area = null;
        target.tv_new_house_status = null;
        target.tv_total_price = null;
        target.tv_list_data = null;
        target.nested_scroll_view = null;
        target.iv_switch = null;
        target.mEmptyView = null;

        // Removes each listener before the reference is dropped, so the released views no longer
        // call back into the activity.
        view7f0a0383.setOnClickListener(null);
        view7f0a0383 = null;
        ((CompoundButton) view7f0a0561).setOnCheckedChangeListener(null);
        view7f0a0561 = null;
        ((CompoundButton) view7f0a057f).setOnCheckedChangeListener(null);
        view7f0a057f = null;
        ((CompoundButton) view7f0a0575).setOnCheckedChangeListener(null);
        view7f0a0575 = null;
        ((CompoundButton) view7f0a0574).setOnCheckedChangeListener(null);
        view7f0a0574 = null;
        ((CompoundButton) view7f0a057c).setOnCheckedChangeListener(null);
        view7f0a057c = null;
        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
    }
}
