/*
 * Looks up views of an ExclusiveHouseDetailActivity layout by resource id and stores each one in a
 * field of the activity. It then wires sixteen views to the activity's onViewClicked and four
 * radio buttons to its OnCheckedChangeListener method. The constructor does all of this in one
 * pass through ButterKnife's Utils helpers, which throw when an id is absent or the view has the
 * wrong class. Each view given a listener is also kept here, because unbind nulls the activity's
 * fields first and needs these copies to detach the listeners. Construct once, then call unbind at
 * most once.
 */
package com.dravino.johomeweitao.bcexclu;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds the bound activity and the listener-bearing views from construction until unbind. As an
 * Unbinder, its unbind method is the only place in this class that releases the references the
 * constructor set up.
 */
public class ExclusiveHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * uses that null to detect a second call.
   */
  private ExclusiveHouseDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's ivShijing field has
   * been nulled. The same holds for each View field below: sixteen hold click listeners, and the
   * four from englishTransView through radio2View hold checked-change listeners.
   */
  private View ivShijingView;

  private View ivWhiteBackView;

  private View ivGlobalCollectView;

  private View ivGlobalShareView;

  private View ivSecondRemindView;

  private View tvAnjiePriceView;

  private View txt11View;

  private View txt12View;

  private View tvMoreAreaView;

  private View txt13View;

  private View ivBottomNewView;

  private View ivCloseView;

  private View leftCardViewView;

  private View rightCardViewView;

  private View llBottomView;

  /**
   * Declared as View, not RadioButton, so unbind must cast it back to CompoundButton before
   * clearing the listener. The cast always holds because castView checked the RadioButton class at
   * bind time.
   */
  private View englishTransView;

  private View chineseTransView;

  private View radio1View;

  private View radio2View;

  private View tvEditCnTranslateView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set. A
   * call before setContentView leaves the ids unfound, and the first required lookup throws
   * IllegalStateException.
   */
  public ExclusiveHouseDetailActivity_ViewBinding(ExclusiveHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that holds the layout, such as an inflated view. Every lookup is
   * required, so a layout variant missing any one id fails here at construction instead of leaving
   * a null field.
   */
  public ExclusiveHouseDetailActivity_ViewBinding(final ExclusiveHouseDetailActivity target,
      View source) {
    this.target = target;

    // Reused scratch reference. Each listener binding finds the view, casts it into the activity
    // field, saves it in a private field and attaches the listener, all before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class. The quoted description goes into that message, so it names
    // the activity field to check.
    target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    // Split into findRequiredView plus castView, unlike the plain fields, because the uncast View
    // is needed for the private field and for attaching the listener. The description names both
    // the field and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_shijing, "field 'ivShijing' and method 'onViewClicked'");
    target.ivShijing = Utils.castView(view, R.id.iv_shijing, "field 'ivShijing'", ImageView.class);
    ivShijingView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable step
    // it posts to the main thread has run. For example, a tap here and a tap on ivWhiteBack before
    // that step runs call onViewClicked only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so while it is attached it keeps the
        // activity reachable from the view. The handler receives the clicked view p0, which is the
        // only value that tells the sixteen click sources apart in this class.
        target.onViewClicked(p0);
      }
    });
    // Lookups run top to bottom. If one throws, fields and listeners set before it stay in place
    // and no binding object is returned, so unbind can never clear them.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    ivWhiteBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
    target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
    ivGlobalCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
    target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
    ivGlobalShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These field names start with an uppercase letter and keep the id's spelling without
    // underscores. The activity must declare them exactly as written for this to compile.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The class check accepts PriceTextView or any subclass. A plain TextView at this id makes the
    // cast fail with IllegalStateException at bind time.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_second_remind, "field 'ivSecondRemind' and method 'onViewClicked'");
    target.ivSecondRemind = Utils.castView(view, R.id.iv_second_remind, "field 'ivSecondRemind'", ImageView.class);
    ivSecondRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text itself is clickable and routes to the shared onViewClicked, so the handler
    // receives this TextView as p0.
    view = Utils.findRequiredView(source, R.id.tv_anjie_price, "field 'tvAnjiePrice' and method 'onViewClicked'");
    target.tvAnjiePrice = Utils.castView(view, R.id.tv_anjie_price, "field 'tvAnjiePrice'", TextView.class);
    tvAnjiePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseCon = Utils.findRequiredViewAsType(source, R.id.tv_house_con, "field 'tvHouseCon'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", TextView.class);
    // text and txt1 through txt10 are bound with no listener. In this numbered series, only txt11,
    // txt12 and txt13 receive clicks.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_11, "field 'txt11' and method 'onViewClicked'");
    target.txt11 = Utils.castView(view, R.id.txt_11, "field 'txt11'", TextView.class);
    txt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt111 falls between txt11 and txt12 only in lookup order. It has its own id and gets no
    // listener.
    target.txt111 = Utils.findRequiredViewAsType(source, R.id.txt_111, "field 'txt111'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_12, "field 'txt12' and method 'onViewClicked'");
    target.txt12 = Utils.castView(view, R.id.txt_12, "field 'txt12'", TextView.class);
    txt12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll must be a RelativeLayout. A LinearLayout at that id would fail the class check even
    // though both are ViewGroups.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    tvMoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_13, "field 'txt13' and method 'onViewClicked'");
    target.txt13 = Utils.castView(view, R.id.txt_13, "field 'txt13'", TextView.class);
    txt13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt14 = Utils.findRequiredViewAsType(source, R.id.txt_14, "field 'txt14'", TextView.class);
    target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
    target.txt16 = Utils.findRequiredViewAsType(source, R.id.txt_16, "field 'txt16'", TextView.class);
    target.txt17 = Utils.findRequiredViewAsType(source, R.id.txt_17, "field 'txt17'", TextView.class);
    target.txt18 = Utils.findRequiredViewAsType(source, R.id.txt_18, "field 'txt18'", TextView.class);
    target.txt19 = Utils.findRequiredViewAsType(source, R.id.txt_19, "field 'txt19'", TextView.class);
    target.txt20 = Utils.findRequiredViewAsType(source, R.id.txt_20, "field 'txt20'", TextView.class);
    target.txt21 = Utils.findRequiredViewAsType(source, R.id.txt_21, "field 'txt21'", TextView.class);
    target.txt22 = Utils.findRequiredViewAsType(source, R.id.txt_22, "field 'txt22'", TextView.class);
    target.txt23 = Utils.findRequiredViewAsType(source, R.id.txt_23, "field 'txt23'", TextView.class);
    target.txt24 = Utils.findRequiredViewAsType(source, R.id.txt_24, "field 'txt24'", TextView.class);
    target.txt25 = Utils.findRequiredViewAsType(source, R.id.txt_25, "field 'txt25'", TextView.class);
    target.txt26 = Utils.findRequiredViewAsType(source, R.id.txt_26, "field 'txt26'", TextView.class);
    target.txt27 = Utils.findRequiredViewAsType(source, R.id.txt_27, "field 'txt27'", TextView.class);
    target.txt28 = Utils.findRequiredViewAsType(source, R.id.txt_28, "field 'txt28'", TextView.class);
    target.txt29 = Utils.findRequiredViewAsType(source, R.id.txt_29, "field 'txt29'", TextView.class);
    target.txt30 = Utils.findRequiredViewAsType(source, R.id.txt_30, "field 'txt30'", TextView.class);
    target.txt31 = Utils.findRequiredViewAsType(source, R.id.txt_31, "field 'txt31'", TextView.class);
    target.txt32 = Utils.findRequiredViewAsType(source, R.id.txt_32, "field 'txt32'", TextView.class);
    target.txt33 = Utils.findRequiredViewAsType(source, R.id.txt_33, "field 'txt33'", TextView.class);
    target.txt34 = Utils.findRequiredViewAsType(source, R.id.txt_34, "field 'txt34'", TextView.class);
    target.txt35 = Utils.findRequiredViewAsType(source, R.id.txt_35, "field 'txt35'", TextView.class);
    target.txt36 = Utils.findRequiredViewAsType(source, R.id.txt_36, "field 'txt36'", TextView.class);
    target.txt37 = Utils.findRequiredViewAsType(source, R.id.txt_37, "field 'txt37'", TextView.class);
    target.txt38 = Utils.findRequiredViewAsType(source, R.id.txt_38, "field 'txt38'", TextView.class);
    target.txt39 = Utils.findRequiredViewAsType(source, R.id.txt_39, "field 'txt39'", TextView.class);
    target.txt40 = Utils.findRequiredViewAsType(source, R.id.txt_40, "field 'txt40'", TextView.class);
    // Custom view types such as MeterSegmentView and CombinedChart are checked the same way, so a
    // layout using a different class at these ids fails here.
    target.segmentViewMeter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segmentViewMeter'", MeterSegmentView.class);
    target.recyclerviewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerviewRoom'", RecyclerView.class);
    target.recyclerviewBathRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bath_room, "field 'recyclerviewBathRoom'", RecyclerView.class);
    target.tvDesTranslation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tvDesTranslation'", TextView.class);
    // This WebView and streetWebview are only referenced here. unbind nulls the fields but neither
    // stops loading nor destroys the views.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    target.tvShequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvShequ'", TextView.class);
    target.tvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tvJiedao'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
    // These three are bound as CheckBox despite the tv prefix, and no checked-change listener is
    // attached to them here.
    target.tvAddListCount = Utils.findRequiredViewAsType(source, R.id.tv_add_list_count, "field 'tvAddListCount'", CheckBox.class);
    target.tvSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_sold_count, "field 'tvSoldCount'", CheckBox.class);
    target.tvAvgSoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_sold_price, "field 'tvAvgSoldPrice'", CheckBox.class);
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    // Bound as TextView despite the iv prefix. The class check follows the type given here, not
    // the field name.
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // These two ids come from the com.pritaren.articlelib resource class, not this module's R. The
    // layout must hold views with those ids, so renaming or removing them in that module breaks
    // this lookup at runtime.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llAgentDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'llAgentDetail'", LinearLayout.class);
    target.allRoot = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'allRoot'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.streetWebview = Utils.findRequiredViewAsType(source, R.id.street_webview, "field 'streetWebview'", WebView.class);
    // ivBottomNew and ivClose both route clicks to onViewClicked. rlBottomNew, bound just after
    // them, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
    target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
    ivBottomNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomNew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rlBottomNew'", RelativeLayout.class);
    target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
    // The field is spelled tvBotttomName while the id is tv_bottom_name. The quoted description
    // uses the field's spelling, so error messages show it that way.
    target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBotttomName'", TextView.class);
    target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // The click listener sits on the CardView itself. A tap on an inner child that has its own
    // click listener is handled by that child instead.
    view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
    leftCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
    target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
    rightCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is a clickable LinearLayout. Like the cards, it passes the layout itself to the
    // handler as p0, not the non-clickable child that was tapped inside it.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These underscore-named fields keep the id's spelling as the activity field name.
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_other_all = Utils.findRequiredViewAsType(source, R.id.ll_other_all, "field 'll_other_all'", LinearLayout.class);
    // trans_group is bound without a listener. In this class, selection changes reach the activity
    // only through the per-button listeners below.
    target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
    // The handler is an activity method named OnCheckedChangeListener, with a capital O, not the
    // Android interface. All four checked bindings call it.
    view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
    target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
    englishTransView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Called on every change of checked state, including changes made with setChecked in code.
        // Calling setChecked with the current state calls nothing. If two of these buttons share a
        // RadioGroup, checking one calls this twice: once with p1 true for it, and once with p1
        // false for the one unchecked.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
    target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
    chineseTransView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // radio1 and radio2 use the same handler as the translation buttons, so p0 is what
    // distinguishes all four in that one method.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    radio1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    radio2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // radioGroup, like trans_group, gets no listener here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.card_trans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'card_trans'", CardView.class);
    // The last click binding. Its saved view is also the last one released in unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate' and method 'onViewClicked'");
    target.tv_edit_cn_translate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate'", TextView.class);
    tvEditCnTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two lookups have no listener. Like every other lookup they are required, so
    // removing either id from the layout makes construction throw.
    target.iv_second_google = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'iv_second_google'", ImageView.class);
    target.rl_trans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rl_trans'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the rest of the method still
    // reaches the activity.
    ExclusiveHouseDetailActivity target = this.target;
    // A second call finds null here and throws IllegalStateException, so unbind is single-use and
    // nothing below runs on that path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing work, so a repeated call hits the guard above instead of
    // repeating the release.
    this.target = null;

    // This clearing mirrors the constructor's assignments one for one. A field added to the
    // constructor but not here would keep its view referenced after unbind.
    target.homeTopBanner = null;
    target.tvCurrentCount = null;
    target.ivVideoCover = null;
    target.ivHouseWithVideo = null;
    target.viewpager = null;
    target.radioGroupNewhouseType = null;
    target.ivShijing = null;
    target.tvTag = null;
    target.ivWhiteBack = null;
    target.ivGlobalCollect = null;
    target.ivGlobalShare = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvHouseDetailAddress = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvHouseTitle = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.tvRecommendItemTag = null;
    target.ivSecondRemind = null;
    target.tvAnjiePrice = null;
    target.tvHouseCon = null;
    target.tvHouseAge = null;
    target.tvTotalArea = null;
    target.tvSchoolCount = null;
    target.text = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt7 = null;
    target.txt8 = null;
    target.txt9 = null;
    target.txt10 = null;
    target.txt11 = null;
    target.txt111 = null;
    target.txt12 = null;
    target.ll = null;
    target.tvMoreArea = null;
    target.rlMore = null;
    target.txt13 = null;
    target.txt14 = null;
    target.txt15 = null;
    target.txt16 = null;
    target.txt17 = null;
    target.txt18 = null;
    target.txt19 = null;
    target.txt20 = null;
    target.txt21 = null;
    target.txt22 = null;
    target.txt23 = null;
    target.txt24 = null;
    target.txt25 = null;
    target.txt26 = null;
    target.txt27 = null;
    target.txt28 = null;
    target.txt29 = null;
    target.txt30 = null;
    target.txt31 = null;
    target.txt32 = null;
    target.txt33 = null;
    target.txt34 = null;
    target.txt35 = null;
    target.txt36 = null;
    target.txt37 = null;
    target.txt38 = null;
    target.txt39 = null;
    target.txt40 = null;
    target.segmentViewMeter = null;
    target.recyclerviewRoom = null;
    target.recyclerviewBathRoom = null;
    target.tvDesTranslation = null;
    target.mapWebView = null;
    target.tvShequ = null;
    target.tvJiedao = null;
    target.mapView = null;
    target.llMap = null;
    target.combinedChart = null;
    target.tvAddListCount = null;
    target.tvSoldCount = null;
    target.tvAvgSoldPrice = null;
    target.ivRealtor = null;
    target.tvRealtorNumber = null;
    target.ivBaseRealtor = null;
    target.tvRealtorName = null;
    target.tv001 = null;
    target.tvChineseSignaute = null;
    target.tvCompanyName = null;
    target.ivQrCode = null;
    target.rlLayout = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWebsite = null;
    target.tvWechatName = null;
    target.llAgent = null;
    target.llAgentDetail = null;
    target.allRoot = null;
    target.nestedScrollView = null;
    target.streetWebview = null;
    target.ivBottomNew = null;
    target.ivClose = null;
    target.rlBottomNew = null;
    target.ivBottomAvatar = null;
    target.tvBotttomName = null;
    target.tvChipai = null;
    target.tvAsk = null;
    target.leftCardView = null;
    target.tvBaoliu = null;
    target.rightCardView = null;
    target.llBottom = null;
    target.ll_base = null;
    target.ll_other_all = null;
    target.trans_group = null;
    target.english_trans = null;
    target.chinese_trans = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.card_trans = null;
    target.tv_edit_cn_translate = null;
    target.iv_second_google = null;
    target.rl_trans = null;

    // Removing the listener matters because each anonymous listener holds the activity. The saved
    // copy is needed because target.ivShijing is already null at this point.
    ivShijingView.setOnClickListener(null);
    ivShijingView = null;
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    ivGlobalCollectView.setOnClickListener(null);
    ivGlobalCollectView = null;
    ivGlobalShareView.setOnClickListener(null);
    ivGlobalShareView = null;
    ivSecondRemindView.setOnClickListener(null);
    ivSecondRemindView = null;
    tvAnjiePriceView.setOnClickListener(null);
    tvAnjiePriceView = null;
    // Released here in constructor order. The order has no effect, since each removal touches only
    // its own view.
    txt11View.setOnClickListener(null);
    txt11View = null;
    txt12View.setOnClickListener(null);
    txt12View = null;
    tvMoreAreaView.setOnClickListener(null);
    tvMoreAreaView = null;
    txt13View.setOnClickListener(null);
    txt13View = null;
    ivBottomNewView.setOnClickListener(null);
    ivBottomNewView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    leftCardViewView.setOnClickListener(null);
    leftCardViewView = null;
    rightCardViewView.setOnClickListener(null);
    rightCardViewView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    ((CompoundButton) englishTransView).setOnCheckedChangeListener(null);
    englishTransView = null;
    ((CompoundButton) chineseTransView).setOnCheckedChangeListener(null);
    chineseTransView = null;
    ((CompoundButton) radio1View).setOnCheckedChangeListener(null);
    radio1View = null;
    ((CompoundButton) radio2View).setOnCheckedChangeListener(null);
    radio2View = null;
    // The last step. After it, this object holds no view reference and no activity reference.
    tvEditCnTranslateView.setOnClickListener(null);
    tvEditCnTranslateView = null;
  }
}
