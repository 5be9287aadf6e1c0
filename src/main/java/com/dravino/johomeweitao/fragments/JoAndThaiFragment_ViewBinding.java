/*
 * Binds the views of the JoAndThaiFragment layout onto the fragment's fields and sends clicks on
 * the four order TextViews to the fragment's onClick, then undoes all of it in unbind. The
 * constructor looks up each view by id inside source and casts it, and the four clickable views
 * are also kept in this object's own fields. unbind can run only once, because it clears target
 * first and a second call then throws.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class JoAndThaiFragment_ViewBinding implements Unbinder {
  private JoAndThaiFragment target;

  /**
   * Holds the same view as target.tv_order_default so that unbind can still reach it to remove the
   * listener after the target's fields have been nulled.
   */
  private View tvOrderDefaultView;

  private View tvOrderTimeView;

  private View tvOrderPriceView;

  private View tvOrderAreaView;

  /**
   * Must run on the UI thread, and source must contain every id below. A missing id or a view of
   * the wrong class makes the Utils lookup throw, and the quoted description names the field that
   * failed.
   */
  @UiThread
  public JoAndThaiFragment_ViewBinding(final JoAndThaiFragment target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.jo_tui_recycler_view = Utils.findRequiredViewAsType(source, R.id.jo_tui_recycler_view, "field 'jo_tui_recycler_view'", LRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // The description names both the field and the method, so a failure here reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_order_default, "field 'tv_order_default' and method 'onClick'");
    target.tv_order_default = Utils.castView(view, R.id.tv_order_default, "field 'tv_order_default'", TextView.class);
    tvOrderDefaultView = view;
    // The four listeners all call the same target.onClick, so onClick has to tell the views apart
    // by the id of v. The debouncing base filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time' and method 'onClick'");
    target.tv_order_time = Utils.castView(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    tvOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price' and method 'onClick'");
    target.tv_order_price = Utils.castView(view, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    tvOrderPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_area, "field 'tv_order_area' and method 'onClick'");
    target.tv_order_area = Utils.castView(view, R.id.tv_order_area, "field 'tv_order_area'", TextView.class);
    tvOrderAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoAndThaiFragment target = this.target;
    // Clearing this.target before the fields are nulled is what makes a second unbind hit this
    // exception instead of running again.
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

    // The listeners are removed because each one refers to the fragment through target and would
    // otherwise keep it reachable from the views.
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
