/*
 * Binds a HomeFragment to its inflated layout. The constructor finds each required view in the
 * source tree, stores it in the fragment's fields, and attaches click listeners to five views. All
 * five listeners go to the fragment's single onClick method. The five clickable views are also
 * kept in private fields so that unbind can later clear their listeners. unbind undoes both steps
 * once and refuses a second call.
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

/**
 * Implements ButterKnife's Unbinder. The owner calls unbind when the fragment's views go away, so
 * the fragment stops holding views and the listeners stop holding the fragment.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this as its only guard against running twice.
   */
  private HomeFragment target;

  /**
   * Keeps the tv_current_city view only so unbind can remove its click listener. The other four
   * view7f0a fields do the same for iv_switch, rl_search, tv_more_new_house and
   * iv_more_hot_article.
   */
  private View view7f0a0750;

  private View view7f0a0383;

  private View view7f0a05e8;

  private View view7f0a07dc;

  private View view7f0a034e;

  /**
   * Every lookup is required. If an id is missing from source, the Utils lookup throws with the
   * description string. It also throws if the view has another class, so the layout must contain
   * every listed id with the declared type.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // tv_current_city both fills a field and gets a click handler, so it is fetched once with
    // findRequiredView and cast separately. The same object then backs the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tv_current_city' and method 'onClick'");
    target.tv_current_city = Utils.castView(view, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    view7f0a0750 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched. It then forwards the clicked view to target.onClick, the method all five
    // listeners share.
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
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.second_recycler_view = Utils.findRequiredViewAsType(source, R.id.second_recycler_view, "field 'second_recycler_view'", LRecyclerView.class);
    target.recommend_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.recommend_house_recycler_view, "field 'recommend_house_recycler_view'", LRecyclerView.class);
    target.new_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.new_house_recycler_view, "field 'new_house_recycler_view'", RecyclerView.class);
    target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
    target.grid_viewpager_1 = Utils.findRequiredViewAsType(source, R.id.grid_viewpager_1, "field 'grid_viewpager_1'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
    target.AppFragment_recyclerView = Utils.findRequiredViewAsType(source, R.id.AppFragment_recyclerView, "field 'AppFragment_recyclerView'", NestedScrollView.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.ll_new_house = Utils.findRequiredViewAsType(source, R.id.ll_new_house, "field 'll_new_house'", LinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.global_recycler_view = Utils.findRequiredViewAsType(source, R.id.global_recycler_view, "field 'global_recycler_view'", RecyclerView.class);
    // rl_search has no field in the fragment and only its listener is bound, so it is found with
    // findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "method 'onClick'");
    view7f0a07dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_hot_article, "method 'onClick'");
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields before detaching listeners. After this, every bound field in
   * the fragment is null, so the fragment must not touch those views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_city = null;
    target.iv_home_top = null;
    target.home_top_banner = null;
    target.tv_saling_house = null;
    target.tv_guapan = null;
    target.tv_city = null;
    target.iv_switch = null;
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
    target.global_recycler_view = null;

    // Removing each listener drops the anonymous object that captured target, so these views no
    // longer reference the fragment.
    view7f0a0750.setOnClickListener(null);
    view7f0a0750 = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
    view7f0a07dc.setOnClickListener(null);
    view7f0a07dc = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
  }
}
