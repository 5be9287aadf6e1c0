/*
 * Fills a HomeAndThaiFragment's view fields from the views with the matching ids in source. Eight
 * views get a DebouncingOnClickListener that passes the clicked view to target.onClick, so that
 * one method must tell the clicks apart by the view it receives. Four of these (tv_current_city,
 * iv_switch, tv_more_global and home_ditu) are also stored in fragment fields. The other four
 * serve only as click sources. Each of the eight is held in a view7f... field here so that unbind
 * can remove its listener. unbind works only once: it nulls every bound field and then detaches
 * and drops each listener.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.CirclePageIndicator;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeAndThaiFragment_ViewBinding implements Unbinder {
  /**
   * target stays set only until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeAndThaiFragment target;

  /**
   * This field and the seven below it each hold one clickable view, kept only so that unbind can
   * reach it.
   */
  private View view7f090254;

  private View view7f090243;

  private View view7f090262;

  private View view7f090259;

  private View view7f09004b;

  private View view7f090274;

  private View view7f090263;

  private View view7f090257;

  public HomeAndThaiFragment_ViewBinding(final HomeAndThaiFragment target, View source) {
    this.target = target;

    // view is reused for each lookup that also needs a click listener.
    View view;
    // The view is looked up once and serves both as the typed field and as the listener source.
    // castView fails at bind time if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tv_current_city' and method 'onClick'");
    target.tv_current_city = Utils.castView(view, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    view7f090254 = view;
    // ButterKnife's debouncing is shared by all such listeners. After one click, further clicks on
    // any bound view are ignored until the main thread runs the re-enable posted by the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups fail at bind time if the id is missing from the layout or the view has a
    // different type.
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.home_top_banner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'home_top_banner'", MZBannerView.class);
    target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
    target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClick'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recommend_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.recommend_house_recycler_view, "field 'recommend_house_recycler_view'", PritarenLRecyclerView.class);
    // mEmptyView, line_empty_en and line_empty_cn are bound as plain View with no type check.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.new_house_recycler_view = Utils.findRequiredViewAsType(source, R.id.new_house_recycler_view, "field 'new_house_recycler_view'", RecyclerView.class);
    target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
    target.grid_viewpager_1 = Utils.findRequiredViewAsType(source, R.id.grid_viewpager_1, "field 'grid_viewpager_1'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    // Some field names differ from their ids: mAppBarLayout comes from AppFragment_AppBarLayout,
    // mToolbar from AppFragment_Toolbar and mEmptyView from empty_view. Renaming either side must
    // keep these pairs matched.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
    // The field is filled as a NestedScrollView, whatever its name suggests. The class passed here
    // must match the layout's view.
    target.AppFragment_recyclerView = Utils.findRequiredViewAsType(source, R.id.AppFragment_recyclerView, "field 'AppFragment_recyclerView'", NestedScrollView.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.line_empty_en = Utils.findRequiredView(source, R.id.line_empty_en, "field 'line_empty_en'");
    target.line_empty_cn = Utils.findRequiredView(source, R.id.line_empty_cn, "field 'line_empty_cn'");
    target.rl_flipper = Utils.findRequiredViewAsType(source, R.id.rl_flipper, "field 'rl_flipper'", RelativeLayout.class);
    target.ll_new_house = Utils.findRequiredViewAsType(source, R.id.ll_new_house, "field 'll_new_house'", LinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.global_recycler_view = Utils.findRequiredViewAsType(source, R.id.global_recycler_view, "field 'global_recycler_view'", RecyclerView.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
    // tv_more_global is both a field and a click source, the same pattern as tv_current_city and
    // iv_switch above.
    view = Utils.findRequiredView(source, R.id.tv_more_global, "field 'tv_more_global' and method 'onClick'");
    target.tv_more_global = Utils.castView(view, R.id.tv_more_global, "field 'tv_more_global'", TextView.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", LinearLayout.class);
    target.tv_001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv_001'", TextView.class);
    // home_ditu is the last view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.home_ditu, "field 'home_ditu' and method 'onClick'");
    target.home_ditu = Utils.castView(view, R.id.home_ditu, "field 'home_ditu'", ImageView.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tv_msg_count'", TextView.class);
    // iv_im_msg has no fragment field; only the listener is bound, and the view is held here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_im_msg, "method 'onClick'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_search, tv_more_new_house and iv_more_hot_article below also bind only a click listener
    // with no field.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "method 'onClick'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_hot_article, "method 'onClick'");
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so any later call fails the null check.
    HomeAndThaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the fragment must not use them until it binds again.
    target.tv_current_city = null;
    target.iv_home_top = null;
    target.home_top_banner = null;
    target.tv_saling_house = null;
    target.tv_guapan = null;
    target.tv_city = null;
    target.iv_switch = null;
    target.recommend_house_recycler_view = null;
    target.mEmptyView = null;
    target.new_house_recycler_view = null;
    target.grid_viewpager = null;
    target.grid_viewpager_1 = null;
    target.indicator = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.AppFragment_recyclerView = null;
    target.view_flipper = null;
    target.rl_banner = null;
    target.line_empty_en = null;
    target.line_empty_cn = null;
    target.rl_flipper = null;
    target.ll_new_house = null;
    target.coordinator = null;
    target.global_recycler_view = null;
    target.ll_second = null;
    target.tv_jingxuan = null;
    target.tv_more_global = null;
    target.rl_mask = null;
    target.tv_001 = null;
    target.home_ditu = null;
    target.tv_msg_count = null;

    // Removing each listener breaks the link from the view to target held by the anonymous
    // listener.
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
  }
}
