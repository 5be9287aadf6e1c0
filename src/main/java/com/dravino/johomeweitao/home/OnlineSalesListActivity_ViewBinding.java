/*
 * Binds an OnlineSalesListActivity to its layout. The constructor looks up seven views in the
 * source view and stores them in the activity's fields. It then gives the back and share views
 * click listeners that both forward to the activity's onViewClicked. unbind clears those fields
 * and listeners, and it may run only once per binding. The single-argument constructor uses the
 * window's decor view as the source, so it must run after the content view is set.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class OnlineSalesListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which treats a null value here as a binding that is already released.
     */
    private OnlineSalesListActivity target;

    /**
     * These two views are kept only so unbind can detach their listeners; the activity has no
     * fields for them.
     */
    private View backView;
    private View shareView;

    public OnlineSalesListActivity_ViewBinding(OnlineSalesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineSalesListActivity_ViewBinding(final OnlineSalesListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout mismatch fails here rather than later.
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        // This id comes from another library's R class, so the layout must contain that library's
        // tab layout id.
        target.tab_layout = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.find_view_pager = Utils.findRequiredViewAsType(source, R.id.find_view_pager, "field 'find_view_pager'", NoScrollViewPager.class);
        target.tv_online_sale = Utils.findRequiredViewAsType(source, R.id.tv_online_sale, "field 'tv_online_sale'", TextView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks before it calls the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineSalesListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AppFragmentToolbar = null;
        target.AppFragmentCollapsingToolbarLayout = null;
        target.AppFragmentAppBarLayout = null;
        target.tab_layout = null;
        target.find_view_pager = null;
        target.tv_online_sale = null;
        target.coordinator = null;

        // Removing the listeners drops the anonymous classes that still hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
