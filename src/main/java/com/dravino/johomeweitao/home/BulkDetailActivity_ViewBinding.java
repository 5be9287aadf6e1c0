/*
 * Connects a BulkDetailActivity to the views of its layout. The constructor finds each required
 * view by ID, casts it to the declared type and stores it in the activity's fields. It also
 * attaches debounced click listeners, and every one of them forwards to the activity's
 * onViewClicked. Each view that gets a listener is also kept in this object's own fields so unbind
 * can later detach it. unbind undoes the binding by nulling the activity's view fields and
 * removing every listener; it works once per binder.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

/**
 * Implements Unbinder so the owner can keep the returned instance and call unbind when its views
 * are torn down.
 */
public class BulkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and a later unbind call uses
   * that null to detect that the bindings were already cleared.
   */
  private BulkDetailActivity target;

  /**
   * Each view2131… field holds one of the eight views that received a click listener. It is
   * assigned right before its listener is set, so unbind can remove that exact listener.
   */
  private View view2131362709;

  private View view2131363284;

  private View view2131362800;

  private View view2131362621;

  private View view2131362687;

  private View view2131363802;

  private View view2131362741;

  private View view2131363247;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs; otherwise the required lookups below throw.
   */
  public BulkDetailActivity_ViewBinding(BulkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: if an ID is absent or the view
   * has another type, the Utils helpers throw with the quoted description, which names the field
   * or method that needed the view.
   */
  public BulkDetailActivity_ViewBinding(final BulkDetailActivity target, View source) {
    this.target = target;

    // Shared holder for views that need both a field and a listener, or only a listener. It is
    // reassigned before each such listener is attached, so each listener goes onto the view just
    // looked up.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // This ID, like tv_phone and tv_email further down, comes from a separate library's R class
    // rather than this module's, so the inflated layout must contain that library's IDs.
    target.tvName = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    target.ivBulkFull = Utils.findRequiredViewAsType(source, R.id.iv_bulk_full, "field 'ivBulkFull'", ImageView.class);
    // Found untyped first so the same view can be both cast into ivWhiteBack and given a click
    // listener. The description names both users, so a failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap reaches
    // onViewClicked once. The clicked view is passed through, which lets the single handler tell
    // the eight click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rlLingqu follows the same pattern as the back button: a typed field plus a listener, with
    // the raw view saved in view2131363284.
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "field 'rlLingqu' and method 'onViewClicked'");
    target.rlLingqu = Utils.castView(view, R.id.rl_lingqu, "field 'rlLingqu'", RelativeLayout.class);
    view2131363284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDisplayCount = Utils.findRequiredViewAsType(source, R.id.tv_displayCount, "field 'tvDisplayCount'", TextView.class);
    target.tvRestrictCount = Utils.findRequiredViewAsType(source, R.id.tv_restrictCount, "field 'tvRestrictCount'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
    target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", RelativeLayout.class);
    // ivMeAd is the third view bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_me_ad, "field 'ivMeAd' and method 'onViewClicked'");
    target.ivMeAd = Utils.castView(view, R.id.iv_me_ad, "field 'ivMeAd'", ImageView.class);
    view2131362621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAsk is only assigned here; its click listener is attached by a second lookup of the same
    // ID further down.
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // llBottom goes through findRequiredView and castView like the clickable views, but it gets no
    // listener and no binder field, so unbind only nulls it in the activity.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tv_service is a click source only and is not stored in the activity, so view2131362800 is
    // the sole reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tv_webview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tv_webview'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.tv_total_day = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tv_total_day'", TextView.class);
    target.tv_already = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tv_already'", TextView.class);
    target.iv_bulk_storm = Utils.findRequiredViewAsType(source, R.id.iv_bulk_storm, "field 'iv_bulk_storm'", ImageView.class);
    target.iv_realtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'iv_realtor'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_realtor_number = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tv_realtor_number'", TextView.class);
    target.tv_realtor_name = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tv_realtor_name'", TextView.class);
    target.tv_chinese_signaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tv_chinese_signaute'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // tv_phone and tv_email resolve through the library's R class as well, unlike the neighbouring
    // contact fields.
    target.tv_phone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.tv_001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv_001'", TextView.class);
    target.tv_botttom_name = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tv_botttom_name'", TextView.class);
    target.iv_bottom_avatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'iv_bottom_avatar'", ImageView.class);
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.tv_chipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tv_chipai'", TextView.class);
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
    // From here on, each view is bound only as a click source: iv_share, tv_more_global, tv_ask
    // and iv_chat each get a listener and a binder field but no new activity field.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131362687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_global, "method 'onViewClicked'");
    view2131363802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second lookup of tv_ask, which is already stored in tvAsk. It returns the same view from the
    // same source, and this lookup only wires the listener.
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    view2131362741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
    view2131363247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the activity's fields can
    // still be reset afterwards. The null check makes a repeated unbind throw instead of silently
    // doing nothing.
    BulkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field bound above releases the activity's hold on the view hierarchy, so
    // the views can be collected even if the activity object lives on.
    target.ivCover = null;
    target.tvName = null;
    target.tvProjectSummary = null;
    target.ivBulkFull = null;
    target.ivWhiteBack = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvSummary = null;
    target.tvTitle = null;
    target.rlLingqu = null;
    target.tvDate = null;
    target.tvDisplayCount = null;
    target.tvRestrictCount = null;
    target.tvDayCount = null;
    target.tvTime = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.tvHouseDetailAddress = null;
    target.txt8 = null;
    target.txt9 = null;
    target.txt10 = null;
    target.tvDoorCount = null;
    target.floorLayout = null;
    target.ivMeAd = null;
    target.tvAsk = null;
    target.llBottom = null;
    target.rlLayout = null;
    target.tv_webview = null;
    target.web_view = null;
    target.tv_total_day = null;
    target.tv_already = null;
    target.iv_bulk_storm = null;
    target.iv_realtor = null;
    target.iv_qr_code = null;
    target.tv_realtor_number = null;
    target.tv_realtor_name = null;
    target.tv_chinese_signaute = null;
    target.tv_company_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_website = null;
    target.tv_wechat_name = null;
    target.tv_001 = null;
    target.tv_botttom_name = null;
    target.iv_bottom_avatar = null;
    target.nested_scroll_view = null;
    target.tv_chipai = null;
    target.ll_agent = null;

    // Each listener is removed before its field is dropped. The anonymous listeners capture the
    // target activity, so leaving them on the views would keep the activity reachable through the
    // views.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363284.setOnClickListener(null);
    view2131363284 = null;
    view2131362621.setOnClickListener(null);
    view2131362621 = null;
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
    view2131363802.setOnClickListener(null);
    view2131363802 = null;
    view2131362741.setOnClickListener(null);
    view2131362741 = null;
    view2131363247.setOnClickListener(null);
    view2131363247 = null;
  }
}
