/*
 * Connects ThaiJoFragment to its layout. The constructor finds each view by ID in source, casts it
 * and assigns the matching fragment field. For the four sort tabs, it also installs a debouncing
 * click listener that forwards to target.onClick. The tab views are kept in their own fields so
 * that unbind, after nulling the fragment's view fields, can remove those listeners. A missing or
 * wrongly typed view makes construction throw, and unbind may run only once.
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

public class ThaiJoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value marks the bindings as released.
   */
  private ThaiJoFragment target;

  /**
   * Kept only so unbind can detach this tab's click listener.
   */
  private View tvOrderDefaultView;
  private View tvOrderTimeView;
  private View tvOrderPriceView;
  private View tvOrderAreaView;

  public ThaiJoFragment_ViewBinding(final ThaiJoFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the ID is missing or the view
    // has a different type.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.jo_tui_recycler_view = Utils.findRequiredViewAsType(source, R.id.jo_tui_recycler_view, "field 'jo_tui_recycler_view'", LRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.tv_order_default, "field 'tv_order_default' and method 'onClick'");
    target.tv_order_default = Utils.castView(view, R.id.tv_order_default, "field 'tv_order_default'", TextView.class);
    tvOrderDefaultView = view;
    // Debouncing ignores a click that arrives right after the previous one, so a quick double tap
    // cannot flip a sort direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time' and method 'onClick'");
    target.tv_order_time = Utils.castView(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    tvOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price' and method 'onClick'");
    target.tv_order_price = Utils.castView(view, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    tvOrderPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_area, "field 'tv_order_area' and method 'onClick'");
    target.tv_order_area = Utils.castView(view, R.id.tv_order_area, "field 'tv_order_area'", TextView.class);
    tvOrderAreaView = view;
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
    ThaiJoFragment target = this.target;
    // A second call throws, because the first call already set target to null.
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

    // Removing the listeners drops their references to the fragment, which they captured through
    // target.
    tvOrderDefaultView.setOnClickListener(null);
    tvOrderDefaultView = null;
    tvOrderTimeView.setOnClickListener(null);
    tvOrderTimeView = null;
    tvOrderPriceView.setOnClickListener(null);
    tvOrderPriceView = null;
    tvOrderAreaView.setOnClickListener(null);
    tvOrderAreaView = null;
  }
}
