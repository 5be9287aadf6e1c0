/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on several of them to the activity's one onViewClicked method. The constructor does every
 * lookup and registers every listener in a single pass. unbind reverses that work and can run only
 * once per binding object. The private View fields keep the clickable views so unbind can detach
 * their listeners. Each anonymous listener captures target, so the activity stays reachable from
 * its views until unbind runs.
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

public class TestHomeViewPagerCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind. A null value means the bindings are
   * already released, so a second unbind throws.
   */
  private TestHomeViewPagerCategoryActivity target;

  /**
   * Keeps the iv_switch view so unbind can remove its listener. Each view field below does the
   * same job for the view the constructor assigns to it. Go by that assignment, not by the digits
   * in the field name.
   */
  private View view2131362691;

  private View view2131363311;

  private View view2131363302;

  private View view2131363308;

  private View view2131363258;

  private View view2131362709;

  private View view2131363285;

  private View view2131363304;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout. If this
   * runs before the content view is set, the first required view is not found and Utils throws.
   */
  public TestHomeViewPagerCategoryActivity_ViewBinding(TestHomeViewPagerCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller chooses the root view, so any hierarchy that holds these ids can be bound. Every
   * lookup is required: a missing id or a view of the wrong class makes Utils throw with the
   * quoted description. Fields bound before the failing line stay set.
   */
  public TestHomeViewPagerCategoryActivity_ViewBinding(final TestHomeViewPagerCategoryActivity target,
      View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs a listener, whether or not it also gets a
    // field.
    View view;
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
    target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    target.tv_drop_menu_area = Utils.findRequiredViewAsType(source, R.id.tv_drop_menu_area, "field 'tv_drop_menu_area'", TextView.class);
    target.tv_new_house_status = Utils.findRequiredViewAsType(source, R.id.tv_new_house_status, "field 'tv_new_house_status'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_list_data = Utils.findRequiredViewAsType(source, R.id.tv_list_data, "field 'tv_list_data'", TextView.class);
    // iv_switch is both a field and a click target. It is looked up untyped, cast for the field,
    // and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    view2131362691 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The listener only
    // forwards the clicked view, so onViewClicked must tell its sources apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Untyped lookup, so any View subclass is accepted for mEmptyView.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // rl_list_date is treated like iv_switch: a typed field for the activity plus a stored
    // reference for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_list_date, "field 'rl_list_date' and method 'onViewClicked'");
    target.rl_list_date = Utils.castView(view, R.id.rl_list_date, "field 'rl_list_date'", RelativeLayout.class);
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get a listener only. No activity field receives them, so the view
    // fields are the only references unbind has to them.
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
    TestHomeViewPagerCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields. Code in the activity that runs after unbinding and uses
    // them will get a NullPointerException.
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tv_saling_house = null;
    target.tv_guapan = null;
    target.iv_home_top = null;
    target.lrecyclerview = null;
    target.ll_drop = null;
    target.tv_drop_menu_area = null;
    target.tv_new_house_status = null;
    target.tv_total_price = null;
    target.tv_list_data = null;
    target.iv_switch = null;
    target.mEmptyView = null;
    target.tv_city = null;
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_price = null;
    target.radio_list_date = null;
    target.radio_orderby = null;
    target.edit_search = null;
    target.iv_search_gray = null;
    target.rl_list_date = null;

    // Removing each listener breaks the path from the view back to target through the captured
    // reference. Nulling the field then releases the view from this object.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
  }
}
