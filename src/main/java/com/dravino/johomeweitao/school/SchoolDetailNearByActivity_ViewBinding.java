/*
 * Connects a SchoolDetailNearByActivity to the views of its layout. The constructor looks up each
 * view by its R.id, casts it to the declared type and stores it in the activity's fields. For six
 * of those views it also installs a debounced click listener that forwards to the activity's
 * onViewClicked, and keeps each of them in a private field here. unbind nulls every activity field
 * and then detaches those listeners; it may run only once.
 */
package com.dravino.johomeweitao.school;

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

/**
 * Implements Unbinder so the owner can release every view reference and click listener with one
 * unbind call.
 */
public class SchoolDetailNearByActivity_ViewBinding implements Unbinder {
  private SchoolDetailNearByActivity target;

  /**
   * The six private View fields keep the views that received listeners. unbind needs them because
   * it nulls the activity's fields before it removes the listeners.
   */
  private View view2131364359;

  private View view2131362708;

  private View view2131363258;

  private View view2131363308;

  private View view2131363311;

  private View view2131363302;

  /**
   * Searches under the window's decor view, so it must run after the activity's content view is
   * set. Otherwise the required lookups fail.
   */
  public SchoolDetailNearByActivity_ViewBinding(SchoolDetailNearByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, throws
   * IllegalStateException naming the quoted field. Fields assigned before the failure stay set.
   */
  public SchoolDetailNearByActivity_ViewBinding(final SchoolDetailNearByActivity target, View source) {
    this.target = target;

    View view;
    target.ivHomeTop = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSchoolClass = Utils.findRequiredViewAsType(source, R.id.tv_school_class, "field 'tvSchoolClass'", TextView.class);
    target.tvSchoolType = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tvSchoolType'", TextView.class);
    target.tvCityRank = Utils.findRequiredViewAsType(source, R.id.tv_city_rank, "field 'tvCityRank'", TextView.class);
    target.tvProvinceAvgRank = Utils.findRequiredViewAsType(source, R.id.tv_province_avg_rank, "field 'tvProvinceAvgRank'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivPublicSchoolNoData = Utils.findRequiredViewAsType(source, R.id.iv_public_school_no_data, "field 'ivPublicSchoolNoData'", ImageView.class);
    target.tv_recommend_tips = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tips, "field 'tv_recommend_tips'", TextView.class);
    // For clickable views the lookup and the cast are split. findRequiredView returns the raw View
    // and castView checks that it is an ImageView. The same instance is then saved for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131364359 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched in the same frame, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // for as long as the view holds the listener.
        target.onViewClicked(p0);
      }
    });
    // All six clickable views share the one onViewClicked, which receives the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view2131362708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rl_area' and method 'onViewClicked'");
    target.rl_area = Utils.castView(view, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rl_status' and method 'onViewClicked'");
    target.rl_status = Utils.castView(view, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    view2131363308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    // The id and field keep the spelling rl_totaol_price. The layout id, this lookup and the
    // activity field must stay in step.
    view = Utils.findRequiredView(source, R.id.rl_totaol_price, "field 'rl_totaol_price' and method 'onViewClicked'");
    target.rl_totaol_price = Utils.castView(view, R.id.rl_totaol_price, "field 'rl_totaol_price'", RelativeLayout.class);
    view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // radio_orderby is bound as an ImageView, unlike the TextView labels before it, so the layout
    // must declare a matching type or the cast throws.
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131363302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", LinearLayout.class);
    target.llDrop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'llDrop'", RelativeLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    // empty_view is bound as a plain View with no cast, so any view class under that id is
    // accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears this.target first, so a second call fails at the null
    // check instead of running again.
    SchoolDetailNearByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, including the fields of the clickable views, so the
    // activity no longer holds the view tree.
    target.ivHomeTop = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.tvRanking = null;
    target.tvPoint = null;
    target.tvSchoolClass = null;
    target.tvSchoolType = null;
    target.tvCityRank = null;
    target.tvProvinceAvgRank = null;
    target.tvContactPhone = null;
    target.ivPublicSchoolNoData = null;
    target.tv_recommend_tips = null;
    target.ivWhiteBack = null;
    target.ivSwitch = null;
    target.homeTopTitle = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.radio_area = null;
    target.rl_area = null;
    target.radio_status = null;
    target.rl_status = null;
    target.radio_list_price = null;
    target.rl_totaol_price = null;
    target.radio_orderby = null;
    target.rlRight = null;
    target.radioGroup = null;
    target.llDrop = null;
    target.AppFragmentAppBarLayout = null;
    target.lrecyclerview = null;
    target.empty_view = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null. Each listener captured the activity, so leaving one in place would keep the activity
    // alive through its view.
    view2131364359.setOnClickListener(null);
    view2131364359 = null;
    view2131362708.setOnClickListener(null);
    view2131362708 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
  }
}
