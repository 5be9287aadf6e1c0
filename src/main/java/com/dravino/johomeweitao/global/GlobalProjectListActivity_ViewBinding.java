/*
 * Binds views from a GlobalProjectListActivity layout to fields on that activity and sends clicks
 * on eight views to its single onViewClicked method. The constructor looks up each view by id
 * under a given root and stores it on the activity. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind undoes both; it must run once, after
 * construction, since a second call throws. After unbind the activity's bound fields are null.
 */
package com.dravino.johomeweitao.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;

public class GlobalProjectListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private GlobalProjectListActivity target;

  /**
   * These eight fields each hold a view that got a click listener, kept so unbind can detach it;
   * of these views, only iv_switch is also stored on the activity.
   */
  private View view2131362691;

  private View view2131362709;

  private View view2131363258;

  private View view2131363308;

  private View view2131363311;

  private View view2131363285;

  private View view2131363302;

  private View view2131363304;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the content view must already be set, or the required lookups throw.
   */
  public GlobalProjectListActivity_ViewBinding(GlobalProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalProjectListActivity_ViewBinding(final GlobalProjectListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted text names the field or method in that error.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", PritarenLRecyclerView.class);
    // iv_switch is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    view2131362691 = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a double tap
    // reaches onViewClicked once; all eight views share that handler, which must tell them apart
    // by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    // mEmptyView is kept as a plain View, so no cast or type check is done.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // From here on the views are bound for clicks only; the local view variable is reused, so each
    // is saved to its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view2131363308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_totaol_price, "method 'onViewClicked'");
    view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131363302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131363304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalProjectListActivity target = this.target;
    // Blocks a second unbind; clearing target right after makes this check work next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.iv_home_top = null;
    target.lrecyclerview = null;
    target.iv_switch = null;
    target.ll_drop = null;
    target.mEmptyView = null;
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_price = null;
    target.radio_list_date = null;
    target.radio_orderby = null;
    target.edit_search = null;
    target.iv_search_gray = null;

    // Listeners are removed before each reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
  }
}
