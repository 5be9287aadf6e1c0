/*
 * Connects the detail activity's view fields to views in its layout by resource id, and later
 * releases them. The one-argument constructor uses the activity window's decor view as the search
 * root. Each field is looked up and cast to its declared type. Six views also get a click listener
 * that forwards to the activity's single onViewClicked. Those six views are kept in this object's
 * own fields so that unbind can detach their listeners after it has cleared the activity's fields.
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

public class TorSchoolDetailNearByActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private TorSchoolDetailNearByActivity target;

  /**
   * The six View fields below hold the clickable views so their listeners can be removed in
   * unbind; the activity's own fields are nulled there first.
   */
  private View view2131362709;

  private View view2131362691;

  private View view2131363258;

  private View view2131363308;

  private View view2131363311;

  private View view2131363302;

  public TorSchoolDetailNearByActivity_ViewBinding(TorSchoolDetailNearByActivity target) {
    // The decor view is the root of the whole window, so every id below must be found somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TorSchoolDetailNearByActivity_ViewBinding(final TorSchoolDetailNearByActivity target,
      View source) {
    // The target is stored before any lookup, so unbind can clear whatever this constructor
    // assigned.
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the root or the view has another type;
    // the quoted text names the field in that error.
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
    // The view is found uncast first because the same instance is cast for the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap makes only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, which must tell them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // The switch, area, status, total price and right-side views below repeat the same pattern of
    // find, cast, save and listen.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    this.view2131362691 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_totaol_price, "field 'rl_totaol_price' and method 'onViewClicked'");
    target.rl_totaol_price = Utils.castView(view, R.id.rl_totaol_price, "field 'rl_totaol_price'", RelativeLayout.class);
    this.view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ordering indicator is cast to ImageView while the other radio_ fields are TextView, so
    // the layout must use an image view for this id.
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    this.view2131363302 = view;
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
    // The empty view is looked up without a cast, so any View type in the layout satisfies it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    TorSchoolDetailNearByActivity target = this.target;
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above fail on any later call, even while the
    // fields below are still being reset.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any use of these
    // fields after unbind sees null.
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

    // Removing each listener drops the anonymous listener, which holds the activity as target;
    // each saved view field is then nulled.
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
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
  }
}
