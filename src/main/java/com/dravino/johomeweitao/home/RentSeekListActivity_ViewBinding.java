/*
 * Binds the rent seek list screen's views into RentSeekListActivity: the collapsing toolbar,
 * header texts, the list, an empty view, filter and sort labels, the search field, an arc menu and
 * a mask layout. It routes taps on seven views to the activity's one onViewClicked method. All
 * lookups run once in the constructor against one root, and each clickable view is kept in a
 * private field. unbind nulls those fields, removes the listeners and throws if called again.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dravino.johomeweitao.view.PritarenArcMenuView;

public class RentSeekListActivity_ViewBinding implements Unbinder {
  private RentSeekListActivity target;

  private View view7f0909c5;

  private View view7f090a01;

  private View view7f0909fb;

  private View view7f090a03;

  private View view7f0900d0;

  private View view7f0909f6;

  private View view7f090a00;

  public RentSeekListActivity_ViewBinding(RentSeekListActivity target) {
    // The window's decor view is the search root, so setContentView must have run first or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RentSeekListActivity_ViewBinding(final RentSeekListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that finds no view with the id, or a view of the wrong class, throws an
    // IllegalStateException whose message carries the quoted field description. Binding stops at
    // the first such failure.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
    target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    // Only mEmptyView is fetched untyped; whatever view class sits under empty_view is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    // rl_list_date is both an activity field and a click source. The single lookup is cast to
    // RelativeLayout for the field and also stored in view7f090a01 for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_list_date, "field 'rl_list_date' and method 'onViewClicked'");
    target.rl_list_date = Utils.castView(view, R.id.rl_list_date, "field 'rl_list_date'", RelativeLayout.class);
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // arc_menu must be a PritarenArcMenuView in the layout; a plain view under that id fails the
    // type check.
    target.arc_menu = Utils.findRequiredViewAsType(source, R.id.arc_menu, "field 'arc_menu'", PritarenArcMenuView.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    // Back, area, status, sort order, price and search are click sources only, with no activity
    // field, so only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0909c5 = view;
    // Each listener forwards the tapped view to the same onViewClicked. The debounce flag inside
    // DebouncingOnClickListener is shared, so near-simultaneous taps on two of these views deliver
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view7f0909fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orderby, "method 'onViewClicked'");
    view7f090a03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list_price, "method 'onViewClicked'");
    view7f0909f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor. Activity fields are nulled first, then the seven kept views lose
   * their listeners in the order they were bound, starting with rl_list_date.
   */
  @Override
  public void unbind() {
    RentSeekListActivity target = this.target;
    // The null check plus the clearing below make unbind single-use: the second call always
    // throws.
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
    target.rl_list_date = null;
    target.radio_orderby = null;
    target.edit_search = null;
    target.iv_search_gray = null;
    target.arc_menu = null;
    target.rl_mask = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    view7f090a01.setOnClickListener(null);
    view7f090a01 = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f0909fb.setOnClickListener(null);
    view7f0909fb = null;
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f090a03.setOnClickListener(null);
    view7f090a03 = null;
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
