/*
 * Binds a ThaiFragment to its home screen layout. The constructor fills 23 of the fragment's
 * fields with views looked up in source, each checked against its expected class. It also gives
 * six views one debounced listener each, all forwarding to the fragment's onClick(View). unbind
 * reverses this: it nulls every field it set and removes every listener, and it may run only once
 * per binding.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.CirclePageIndicator;
import com.zhouwei.mzbanner.MZBannerView;

public class ThaiFragment_ViewBinding implements Unbinder {
    private ThaiFragment target;

    /**
     * These six fields hold the clickable views so unbind can remove their listeners. The last
     * three belong to views that have no matching field on the fragment.
     */
    private View view2131363699;
    private View view2131363055;
    private View view2131363624;
    private View view2131363334;
    private View view2131363227;
    private View view2131362789;

    public ThaiFragment_ViewBinding(final ThaiFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once. castView then checks
        // its class before storing it, and that same object gets the listener. ButterKnife throws
        // if an id is missing, so the layout must contain every id used here.
        view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tv_current_city' and method 'onClick'");
        target.tv_current_city = Utils.castView(view, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
        view2131363699 = view;
        // DebouncingOnClickListener swallows clicks that arrive before the main thread has
        // finished handling an earlier one, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.home_top_banner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'home_top_banner'", MZBannerView.class);
        target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
        target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClick'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view2131363055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // second_recycler_view and recommend_house_recycler_view are bound as LRecyclerView, while
        // global_recycler_view and new_house_recycler_view are plain RecyclerView. The layout must
        // use a matching class for each id, or findRequiredViewAsType throws.
        target.global_recycler_view = Utils.findRequiredViewAsType(source, R.id.global_recycler_view, "field 'global_recycler_view'", RecyclerView.class);
        target.second_recycler_view = Utils.findRequiredViewAsType(source, R.id.second_recycler_view, "field 'second_recycler_view'", LRecyclerView.class);
        target.recommend_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.recommend_house_recycler_view, "field 'recommend_house_recycler_view'", LRecyclerView.class);
        target.new_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.new_house_recycler_view, "field 'new_house_recycler_view'", RecyclerView.class);
        target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
        target.grid_viewpager_1 = Utils.findRequiredViewAsType(source, R.id.grid_viewpager_1, "field 'grid_viewpager_1'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        // Field names differ from layout ids here: the view with id AppFragment_AppBarLayout goes
        // into mAppBarLayout, and AppFragment_Toolbar goes into mToolbar.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
        // This field is typed NestedScrollView, so the view with this id must be a
        // NestedScrollView in the layout whatever its name says.
        target.AppFragment_recyclerView = Utils.findRequiredViewAsType(source, R.id.AppFragment_recyclerView, "field 'AppFragment_recyclerView'", NestedScrollView.class);
        target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
        target.ll_new_house = Utils.findRequiredViewAsType(source, R.id.ll_new_house, "field 'll_new_house'", LinearLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_global, "field 'tv_more_global' and method 'onClick'");
        target.tv_more_global = Utils.castView(view, R.id.tv_more_global, "field 'tv_more_global'", TextView.class);
        view2131363624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", LinearLayout.class);
        // rl_search, tv_more_new_house and iv_more_hot_article are only click targets. The
        // fragment gets no reference to them, so onClick must identify them by id.
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        view2131363334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_new_house, "method 'onClick'");
        view2131363227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more_hot_article, "method 'onClick'");
        view2131362789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThaiFragment target = this.target;
        // target is cleared just below, so a second unbind on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to the old view
        // tree.
        target.tv_current_city = null;
        target.iv_home_top = null;
        target.home_top_banner = null;
        target.tv_saling_house = null;
        target.tv_guapan = null;
        target.tv_city = null;
        target.iv_switch = null;
        target.global_recycler_view = null;
        target.second_recycler_view = null;
        target.recommend_house_recycler_view = null;
        target.new_house_recycler_view = null;
        target.grid_viewpager = null;
        target.grid_viewpager_1 = null;
        target.indicator = null;
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.AppFragment_recyclerView = null;
        target.view_flipper = null;
        target.ll_new_house = null;
        target.coordinator = null;
        target.tv_jingxuan = null;
        target.tv_more_global = null;
        target.rl_mask = null;

        // Each anonymous listener captured target, so removing the listeners drops the last link
        // from these views back to the fragment.
        view2131363699.setOnClickListener(null);
        view2131363699 = null;
        view2131363055.setOnClickListener(null);
        view2131363055 = null;
        view2131363624.setOnClickListener(null);
        view2131363624 = null;
        view2131363334.setOnClickListener(null);
        view2131363334 = null;
        view2131363227.setOnClickListener(null);
        view2131363227 = null;
        view2131362789.setOnClickListener(null);
        view2131362789 = null;
    }
}
