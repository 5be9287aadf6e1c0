/*
 * Connects the house list screen's layout to its activity. The constructor looks up each required
 * view under a root view and stores it in one of the activity's fields. It also gives seven
 * container views a click listener that forwards every tap to the activity's single
 * onViewClicked(View). unbind() reverses this: it clears those fields and removes the listeners,
 * so the activity's view references and click handling are valid only between construction and
 * unbind. A second unbind() call throws, because the first call cleared the target reference.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class VanRentHouseListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that is how a repeated
   * unbind() is detected.
   */
  private VanRentHouseListActivity target;

  /**
   * Each view field below holds a clicked view only so that unbind() can remove its listener
   * later.
   */
  private View view7f0a0395;

  private View view7f0a05ba;

  private View view7f0a05ec;

  private View view7f0a05ef;

  private View view7f0a05d5;

  private View view7f0a05e6;

  private View view7f0a05e8;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view has been set; before that, the required views are not found.
   */
  public VanRentHouseListActivity_ViewBinding(VanRentHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VanRentHouseListActivity_ViewBinding(final VanRentHouseListActivity target, View source) {
    this.target = target;

    // Every lookup here is required. Utils throws IllegalStateException, naming the quoted field,
    // when the id is missing under source; the typed variant also fails when the view is not of
    // the given class.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
    target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    // The empty view is bound without a cast, so any View type in the layout is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // All seven click targets call the same onViewClicked(View), which must tell them apart by the
    // view's id. DebouncingOnClickListener ignores further clicks on any debounced view until the
    // main thread has handled the current one, so a quick double tap produces one call.
    view7f0a0395 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0395.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05ba = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view7f0a05ba.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05ec = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view7f0a05ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05ef = Utils.findRequiredView(source, R.id.rl_list_price, "method 'onViewClicked'");
    view7f0a05ef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05d5 = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
    view7f0a05d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05e6 = Utils.findRequiredView(source, R.id.rl_orderby, "method 'onViewClicked'");
    view7f0a05e6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a05e8 = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view7f0a05e8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VanRentHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tv_saling_house = null;
    target.tv_guapan = null;
    target.iv_home_top = null;
    target.lrecyclerview = null;
    target.ll_drop = null;
    target.mEmptyView = null;
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_price = null;
    target.radio_list_date = null;
    target.radio_orderby = null;
    target.edit_search = null;
    target.iv_search_gray = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable after unbinding.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a05ef.setOnClickListener(null);
    view7f0a05ef = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;
    view7f0a05e6.setOnClickListener(null);
    view7f0a05e6 = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
  }
}
