/*
 * Connects a NewHouseDetailActivity to the views of its inflated layout, and later disconnects it,
 * under ButterKnife's Unbinder contract. The two-argument constructor looks up every required id
 * under a root view and writes each match into a field of the activity. For fourteen of those
 * views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked, and keeps each of those views in its own field so unbind can later remove the
 * listener. The order of use is fixed: construct once, after the layout exists, then call unbind
 * exactly once, because a second call throws.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value marks the binding as
   * already released, and unbind checks it to refuse a repeat call.
   */
  private NewHouseDetailActivity target;

  /**
   * Each of these View fields keeps one view that received a click listener in the constructor.
   * They exist so unbind can reach those views again and call setOnClickListener(null), including
   * iv_close and iv_bottom_new, which have no field on the activity at all.
   */
  private View view2131362709;

  private View view2131362593;

  private View view2131362594;

  private View view2131363804;

  private View view2131363801;

  private View view2131363600;

  private View view2131362800;

  private View view2131363800;

  private View view2131362603;

  private View view2131362832;

  private View view2131362833;

  private View view2131362741;

  private View view2131362574;

  private View view2131362569;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view. Before that, the required ids are not in the hierarchy and the first lookup throws
   * IllegalStateException.
   */
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws as soon as an id is missing under source or its view
   * cannot be cast to the stated class. A layout change that drops or retypes any listed view
   * therefore fails here instead of leaving a null field. Fields are assigned in the order shown,
   * so a failure partway leaves the earlier fields of target set and no binding object reaches the
   * caller.
   */
  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for the click-bound ids. findRequiredView runs once per id, and that one
    // instance is then cast into the activity's field, remembered here for unbind, and given its
    // listener.
    View view;
    // The third argument is only text for the exception message, naming the field that could not
    // be bound. It plays no part in the lookup itself.
    target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The description names both the field and onViewClicked, so a missing iv_white_back reports
    // both bindings in one message.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // DebouncingOnClickListener lets one click through and then ignores further clicks, on this or
    // any other debouncing listener, until a re-enable posted to the main thread has run. A quick
    // double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view.
        // onViewClicked has to tell the fourteen sources apart from p0 alone, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
    target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
    view2131362593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
    target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
    view2131362594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under
    // AppFragment_Toolbar must be that class or a subclass for the cast to pass.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // AppBarLayout and CollapsingToolbarLayout come from the Material components library. The
    // layout must use those classes, or these two lookups throw.
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    // The view at tv_recommend_item_price must be a PriceTextView from this app's view package. A
    // plain TextView there would fail the cast and throw during binding.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.txt_dev = Utils.findRequiredViewAsType(source, R.id.txt_dev, "field 'txt_dev'", TextView.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    target.txt_complete = Utils.findRequiredViewAsType(source, R.id.txt_complete, "field 'txt_complete'", TextView.class);
    target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onViewClicked'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    view2131363804 = view;
    // The anonymous listener captures the final target parameter. The view therefore holds the
    // activity through it until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is assigned. Nothing else about the RecyclerView, such as an adapter or
    // layout manager, is configured in this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", RelativeLayout.class);
    // Twenty numbered TextViews follow, with txt_xiaoquguimo bound between txt4 and txt5. All are
    // required, so the layout must contain every id from txt_1 to txt_20.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt_xiaoquguimo = Utils.findRequiredViewAsType(source, R.id.txt_xiaoquguimo, "field 'txt_xiaoquguimo'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
    target.txt11 = Utils.findRequiredViewAsType(source, R.id.txt_11, "field 'txt11'", TextView.class);
    target.txt12 = Utils.findRequiredViewAsType(source, R.id.txt_12, "field 'txt12'", TextView.class);
    target.txt13 = Utils.findRequiredViewAsType(source, R.id.txt_13, "field 'txt13'", TextView.class);
    target.txt14 = Utils.findRequiredViewAsType(source, R.id.txt_14, "field 'txt14'", TextView.class);
    target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
    target.txt16 = Utils.findRequiredViewAsType(source, R.id.txt_16, "field 'txt16'", TextView.class);
    target.txt17 = Utils.findRequiredViewAsType(source, R.id.txt_17, "field 'txt17'", TextView.class);
    target.txt18 = Utils.findRequiredViewAsType(source, R.id.txt_18, "field 'txt18'", TextView.class);
    target.txt19 = Utils.findRequiredViewAsType(source, R.id.txt_19, "field 'txt19'", TextView.class);
    target.txt20 = Utils.findRequiredViewAsType(source, R.id.txt_20, "field 'txt20'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Four WebViews are bound in all: tvWebview, mapWebView, tvShcoolWebview and tvWuyeWebview.
    // This class only assigns them and later nulls the fields, so it never loads, pauses or
    // destroys any of them.
    target.tvWebview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tvWebview'", WebView.class);
    target.llProjectDetail = Utils.findRequiredViewAsType(source, R.id.ll_project_detail, "field 'llProjectDetail'", LinearLayout.class);
    target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_forsale, "field 'tvMoreForsale' and method 'onViewClicked'");
    target.tvMoreForsale = Utils.castView(view, R.id.tv_more_forsale, "field 'tvMoreForsale'", TextView.class);
    view2131363801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forsaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.forsale_recycler_view, "field 'forsaleRecyclerView'", RecyclerView.class);
    target.forsaleLayout = Utils.findRequiredViewAsType(source, R.id.forsale_layout, "field 'forsaleLayout'", RelativeLayout.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoliu, "field 'tvBaoliu' and method 'onViewClicked'");
    target.tvBaoliu = Utils.castView(view, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    view2131363600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A whole LinearLayout is click-bound here, so for these clicks the activity receives the
    // container itself as p0.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.ll_dev = Utils.findRequiredViewAsType(source, R.id.ll_dev, "field 'll_dev'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    view2131363800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tvWebview, these are WebView fields, and they are checked against that class at bind
    // time.
    target.tvShcoolWebview = Utils.findRequiredViewAsType(source, R.id.tv_shcool_webview, "field 'tvShcoolWebview'", WebView.class);
    target.tvWuyeWebview = Utils.findRequiredViewAsType(source, R.id.tv_wuye_webview, "field 'tvWuyeWebview'", WebView.class);
    target.llZhuangxiuDetail = Utils.findRequiredViewAsType(source, R.id.ll_zhuangxiu_detail, "field 'llZhuangxiuDetail'", LinearLayout.class);
    target.llSchoolDetail = Utils.findRequiredViewAsType(source, R.id.ll_school_detail, "field 'llSchoolDetail'", LinearLayout.class);
    target.llWuyeDetail = Utils.findRequiredViewAsType(source, R.id.ll_wuye_detail, "field 'llWuyeDetail'", LinearLayout.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.tv_completion_date = Utils.findRequiredViewAsType(source, R.id.tv_completion_date, "field 'tv_completion_date'", TextView.class);
    target.tv_completion_date_title = Utils.findRequiredViewAsType(source, R.id.tv_completion_date_title, "field 'tv_completion_date_title'", TextView.class);
    target.iv_realtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'iv_realtor'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_realtor_number = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tv_realtor_number'", TextView.class);
    target.tv_realtor_name = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tv_realtor_name'", TextView.class);
    target.tv_chinese_signaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tv_chinese_signaute'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // These two ids come from the com.pritaren.articlelib R class, not this module's R. The inflated
    // layout must therefore contain views carrying that library's ids for tv_phone and tv_email.
    target.tv_phone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.tv_001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv_001'", TextView.class);
    target.tv_botttom_name = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tv_botttom_name'", TextView.class);
    target.iv_bottom_avatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'iv_bottom_avatar'", ImageView.class);
    // The field receives the androidx NestedScrollView type, so the layout view under this id must
    // be that class or extend it.
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_house_with_video, "field 'iv_house_with_video' and method 'onViewClicked'");
    target.iv_house_with_video = Utils.castView(view, R.id.iv_house_with_video, "field 'iv_house_with_video'", ImageView.class);
    view2131362603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declared class, not the field name, decides the check. The view under iv_base_realtor
    // must be a TextView or a subclass of it.
    target.iv_base_realtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'iv_base_realtor'", TextView.class);
    target.tv_chipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tv_chipai'", TextView.class);
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiangjia, "field 'llJiangjia' and method 'onViewClicked'");
    target.llJiangjia = Utils.castView(view, R.id.ll_jiangjia, "field 'llJiangjia'", LinearLayout.class);
    view2131362832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaipan, "field 'llKaipan' and method 'onViewClicked'");
    target.llKaipan = Utils.castView(view, R.id.ll_kaipan, "field 'llKaipan'", LinearLayout.class);
    view2131362833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the left card gets a listener. rightCardView below is bound as a plain field, so clicks
    // on it never reach onViewClicked through this class.
    view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
    view2131362741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightCardView = Utils.findRequiredViewAsType(source, R.id.right_card_view, "field 'rightCardView'", CardView.class);
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    // The androidx ViewPager is assigned as-is, with no adapter attached here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_bottom_new = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rl_bottom_new'", RelativeLayout.class);
    // iv_close is bound only for its click. The description names just the method, nothing is
    // written into the activity, and view2131362574 is the only reference this object keeps for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_bottom_new likewise has no activity field, so onViewClicked can recognise it only through
    // p0.
    view = Utils.findRequiredView(source, R.id.iv_bottom_new, "method 'onViewClicked'");
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears this.target first, so any later call sees null and
   * throws. It then nulls every view field on the activity and detaches all fourteen listeners.
   * Passing null to setOnClickListener drops each listener, and with it the listener's captured
   * activity reference, so a view that outlives the activity does not keep it reachable through
   * this binding.
   */
  @Override
  public void unbind() {
    NewHouseDetailActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op. The exception makes a double release
    // visible to the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this object no longer references the activity. The local target carries it
    // through the rest of the method.
    this.target = null;

    // Every field the constructor set is reset here, in the same order. A view added to or removed
    // from the constructor needs a matching line here, or the activity keeps pointing at that view
    // after unbind.
    target.homeTopBanner = null;
    target.tvCurrentCount = null;
    target.tvTag = null;
    target.ivWhiteBack = null;
    target.ivGlobalCollect = null;
    target.ivGlobalShare = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvHouseTitle = null;
    target.tvRecommendItemTag = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvHouseDetailAddress = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.txt_dev = null;
    target.txt_open = null;
    target.txt_complete = null;
    target.tvDoorCount = null;
    target.tvMoreNewHouse = null;
    target.recyclerView = null;
    target.floorLayout = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt_xiaoquguimo = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt7 = null;
    target.txt8 = null;
    target.txt9 = null;
    target.txt10 = null;
    target.txt11 = null;
    target.txt12 = null;
    target.txt13 = null;
    target.txt14 = null;
    target.txt15 = null;
    target.txt16 = null;
    target.txt17 = null;
    target.txt18 = null;
    target.txt19 = null;
    target.txt20 = null;
    target.tvTitle = null;
    target.tvWebview = null;
    target.llProjectDetail = null;
    target.schoolRecyclerview = null;
    target.llSchool = null;
    target.mapWebView = null;
    target.mapView = null;
    target.llMap = null;
    target.tvMoreForsale = null;
    target.forsaleRecyclerView = null;
    target.forsaleLayout = null;
    target.tvAsk = null;
    target.tvBaoliu = null;
    target.llBottom = null;
    target.rlLayout = null;
    target.ll_dev = null;
    target.ll = null;
    target.rl_more = null;
    target.text = null;
    target.tvMoreArea = null;
    target.tvShcoolWebview = null;
    target.tvWuyeWebview = null;
    target.llZhuangxiuDetail = null;
    target.llSchoolDetail = null;
    target.llWuyeDetail = null;
    target.tv_dollar = null;
    target.tv_completion_date = null;
    target.tv_completion_date_title = null;
    target.iv_realtor = null;
    target.iv_qr_code = null;
    target.tv_realtor_number = null;
    target.tv_realtor_name = null;
    target.tv_chinese_signaute = null;
    target.tv_company_name = null;
    // tv_phone and tv_email are cleared like the rest, whichever R class supplied their ids during
    // binding.
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_website = null;
    target.tv_wechat_name = null;
    target.tv_001 = null;
    target.tv_botttom_name = null;
    target.iv_bottom_avatar = null;
    target.nested_scroll_view = null;
    target.iv_house_with_video = null;
    target.iv_base_realtor = null;
    target.tv_chipai = null;
    target.radioGroupNewhouseType = null;
    target.iv_video_cover = null;
    target.llJiangjia = null;
    target.llKaipan = null;
    target.leftCardView = null;
    target.rightCardView = null;
    target.ll_agent = null;
    target.rl_banner = null;
    target.viewpager = null;
    target.rl_bottom_new = null;

    // The activity's fields are already null at this point, so these listener fields are the only
    // remaining route to the click-bound views. Each view is detached and then dropped. None can
    // be null here, because the constructor throws before it stores any missing view.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362593.setOnClickListener(null);
    view2131362593 = null;
    view2131362594.setOnClickListener(null);
    view2131362594 = null;
    view2131363804.setOnClickListener(null);
    view2131363804 = null;
    view2131363801.setOnClickListener(null);
    view2131363801 = null;
    view2131363600.setOnClickListener(null);
    view2131363600 = null;
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131363800.setOnClickListener(null);
    view2131363800 = null;
    view2131362603.setOnClickListener(null);
    view2131362603 = null;
    view2131362832.setOnClickListener(null);
    view2131362832 = null;
    view2131362833.setOnClickListener(null);
    view2131362833 = null;
    view2131362741.setOnClickListener(null);
    view2131362741 = null;
    // iv_close and iv_bottom_new close the list. They never had an activity field, so this is the
    // only cleanup they receive.
    view2131362574.setOnClickListener(null);
    view2131362574 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
  }
}
