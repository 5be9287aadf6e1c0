/*
 * Connects ThaiGlobalProjectListActivity's fifteen view fields to layout views by id, and sends
 * clicks on eight views to the activity's single onViewClicked. The constructor binds the fields
 * and then attaches listeners, keeping each clicked view in its own view7f0a… field. unbind nulls
 * the activity fields, detaches all eight listeners, and refuses to run a second time.
 */
package com.dravino.johomeweitao.thai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;

public class ThaiGlobalProjectListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private ThaiGlobalProjectListActivity target;

  /**
   * The eight view7f0a… fields hold every view that got a click listener, including ones with no
   * activity field, so unbind can detach them.
   */
  private View view7f0a0383;

  private View view7f0a0395;

  private View view7f0a05ba;

  private View view7f0a05ec;

  private View view7f0a05ef;

  private View view7f0a05d5;

  private View view7f0a05e6;

  private View view7f0a05e8;

  @UiThread
  public ThaiGlobalProjectListActivity_ViewBinding(ThaiGlobalProjectListActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThaiGlobalProjectListActivity_ViewBinding(final ThaiGlobalProjectListActivity target,
      View source) {
    // Listeners below capture the final parameter target, so they reach the activity without going
    // through this field.
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text only labels that error.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    // The list is requested as PritarenLRecyclerView, so the layout must use that class at this
    // id, not a plain LRecyclerView.
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", PritarenLRecyclerView.class);
    // iv_switch needs both a field and a click handler, so it is found once and then cast, keeping
    // the same reference for the listener field.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    view7f0a0383 = view;
    // Debounced, so a fast double tap on any of these views reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    // mEmptyView is bound with no cast, so any view class at empty_view is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // The back icon, like the rl_ views that follow, has no activity field; its only reference is
    // the listener field.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks are taken on these containers; the TextViews inside them are bound above as fields
    // only, with no listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view7f0a05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_totaol_price, "method 'onViewClicked'");
    view7f0a05ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
    view7f0a05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view7f0a05e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThaiGlobalProjectListActivity target = this.target;
    // Throws on a second call, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching every listener keeps these views from calling into the activity after unbind; each
    // field is then nulled so the view is no longer referenced.
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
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
