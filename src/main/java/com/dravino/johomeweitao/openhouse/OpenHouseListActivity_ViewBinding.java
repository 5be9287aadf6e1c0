/*
 * Binds an OpenHouseListActivity to its layout through ButterKnife. The two-argument constructor
 * assigns eighteen activity fields from views found by id, then attaches a debounced click
 * listener to eight views. All eight listeners forward to the activity's onViewClicked(View). Only
 * iv_switch is both a field and a click target; the other seven clicked views are reachable only
 * through this object's view fields. unbind() reverses both steps once, nulling the activity
 * fields and removing every listener.
 */
package com.dravino.johomeweitao.openhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OpenHouseListActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null value marks the binding as already released.
   */
  private OpenHouseListActivity target;

  /**
   * These fields hold the clicked views so unbind() can remove their listeners. For all but the
   * iv_switch view, this is the only reference kept.
   */
  private View view2131362709;

  private View view2131362691;

  private View view2131363258;

  private View view2131363308;

  private View view2131363311;

  private View view2131363285;

  private View view2131363302;

  private View view2131363304;

  public OpenHouseListActivity_ViewBinding(OpenHouseListActivity target) {
    // Uses the window decor view as the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenHouseListActivity_ViewBinding(final OpenHouseListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of another class throws
    // IllegalStateException with the quoted field name in the message, so the layout must contain
    // all of these ids.
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    // mEmptyView is taken as a plain View with no cast, so any view class under empty_view is
    // accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
    target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    // This Toolbar is the AndroidX appcompat class, so the class check fails if the layout uses
    // the framework Toolbar here.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // The description names only the method because iv_white_back has no activity field. After
    // this, the view is kept only in view2131362709 so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
    // Debounced: a click that arrives before the previous click's re-enable runs is dropped, and
    // that guard is shared by every listener of this type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_switch was already assigned above. This second lookup from the same root returns the same
    // view and adds the click listener to it.
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onViewClicked'");
    view2131362691 = view;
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
    OpenHouseListActivity target = this.target;
    // Calling unbind() twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared here; the clicked views that have no field are
    // handled below.
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_date = null;
    target.radio_list_price = null;
    target.lrecyclerview = null;
    target.mEmptyView = null;
    target.ll_drop = null;
    target.edit_search = null;
    target.iv_switch = null;
    target.iv_search_gray = null;
    target.tv_saling_house = null;
    target.tv_guapan = null;
    target.radio_orderby = null;
    target.iv_home_top = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tv_city = null;

    // Removing each listener also drops its captured reference to the activity; the view reference
    // itself is released next.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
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
