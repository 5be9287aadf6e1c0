/*
 * Binds the views of the house detail screen to fields of a SecondHouseDetailActivity and wires
 * their events back to that activity, using the ButterKnife library. The constructor looks up each
 * view by resource id under a root view and assigns it to the matching activity field. It attaches
 * a debounced click listener to a subset of views, each of which calls the activity's single
 * onViewClicked method, and attaches checked-change listeners to four radio buttons, which call
 * its OnCheckedChangeListener method. Every view that gets a listener is also stored in a field of
 * this object so that unbind can later null the activity's fields and detach those listeners. The
 * constructor must complete before unbind is called, and unbind may run only once.
 */
package com.dravino.johomeweitao.home;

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
 * Holds one binding between an activity instance and its view tree; the Unbinder interface lets
 * the activity release it through unbind().
 */
public class SecondHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is what unbind uses to
   * detect that the bindings were already cleared.
   */
  private SecondHouseDetailActivity target;

  /**
   * This and the similar View fields below keep a reference to each view that received a listener,
   * because unbind nulls the activity's fields before it detaches the listeners, and three of
   * these views have no activity field at all.
   */
  private View ivWhiteBackView;

  private View ivGlobalCollectView;

  private View ivGlobalShareView;

  /**
   * Holds the same view object as target.tv_add_list_count; the field names differ, but the
   * reference is identical.
   */
  private View tvAddListCountView;

  private View tvSoldCountView;

  private View tvAvgSoldPriceView;

  private View tvMoreNewHouseView;

  private View txt11View;

  private View txt12View;

  private View txt13View;

  private View tvMoreForsaleView;

  private View llBottomView;

  private View tvMoreAreaView;

  private View tvAnjiePriceView;

  private View moreSchoolView;

  /**
   * Holds the same view as target.leftCardView even though the names differ; unbind detaches the
   * click listener through this reference.
   */
  private View leftCardClickView;

  private View rightCardClickView;

  private View ivBottomNewView;

  private View ivCloseView;

  private View ivVanSecondHouseBottomAdView;

  private View ivVanSecondHouseTopAdView;

  private View imageGifView;

  private View ivVanSecondHouseTopView;

  private View tvEditCnTranslateView;

  /**
   * Holds the view for R.id.iv_van_second_2_25_ad, which is bound to the activity field
   * iv_van_second_2_25_ad.
   */
  private View ivVanSecond225AdView;

  private View iv20200303View;

  private View iv202220405View;

  private View ivRealtorRecommandView;

  /**
   * Unlike most neighbours, this field and the three that follow hold buttons that carry a
   * CompoundButton.OnCheckedChangeListener rather than a click listener, so unbind has to clear
   * them with a different call.
   */
  private View englishTransView;

  private View chineseTransView;

  private View radio1View;

  private View radio2View;

  /**
   * This field and the two that follow are the only references this class keeps to their views; no
   * activity field is assigned for them, so the activity can reach them only by looking them up
   * itself.
   */
  private View ivZhuantiAderView;

  private View ivShijingView;

  private View ivSecondRemindView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup fails and this constructor throws.
   */
  public SecondHouseDetailActivity_ViewBinding(SecondHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups and listener attachments in source order under the given root. If any
   * required view is missing or has the wrong class, an IllegalStateException escapes partway
   * through, leaving the fields assigned before that point set and their listeners attached, while
   * no Unbinder is returned to clean them up.
   */
  public SecondHouseDetailActivity_ViewBinding(final SecondHouseDetailActivity target,
      View source) {
    // Stored before any lookup so that a fully built binding always has a non-null target for
    // unbind to check.
    this.target = target;

    // Reused for every view that needs both a field and a listener, so that the untyped view can
    // be kept for the listener after the typed cast.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class in one step. It
    // throws IllegalStateException when the id is absent or the view is not an instance of that
    // class, and the quoted description becomes part of the message. If the layout lacks
    // R.id.home_top_banner, for example, the error names field 'homeTopBanner'.
    target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // For views that also take a listener, the lookup and the cast are split into findRequiredView
    // and castView, because the uncast View is still needed to attach the listener and to keep in
    // ivWhiteBackView.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    // Kept here so unbind can still detach the listener after target.ivWhiteBack has been set to
    // null.
    ivWhiteBackView = view;
    // The library's DebouncingOnClickListener drops a click while its shared enabled flag is off.
    // It clears the flag on a click and posts a runnable to the view to set it again, so a second
    // tap on this or any other debounced view before that runnable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class forwards to this same method with the clicked view as
        // argument, so the activity must tell the sources apart, for example by p0.getId().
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
    // Bound as androidx.appcompat's Toolbar, so the layout must use that class or a subclass of
    // it; the platform android.widget.Toolbar would fail the cast.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    // This CheckBox is given a click listener rather than a checked-change listener.
    // CompoundButton.performClick toggles the checked state before it calls the click listener, so
    // isChecked() inside onViewClicked already shows the new state.
    view = Utils.findRequiredView(source, R.id.tv_add_list_count, "field 'tv_add_list_count' and method 'onViewClicked'");
    target.tv_add_list_count = Utils.castView(view, R.id.tv_add_list_count, "field 'tv_add_list_count'", CheckBox.class);
    tvAddListCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_add_list_count: the CheckBox state is toggled first, then the debounced
    // click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sold_count, "field 'tv_sold_count' and method 'onViewClicked'");
    target.tv_sold_count = Utils.castView(view, R.id.tv_sold_count, "field 'tv_sold_count'", CheckBox.class);
    tvSoldCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third CheckBox in this group. Each of the three has its own click listener, so the
    // activity receives a separate click for each one.
    view = Utils.findRequiredView(source, R.id.tv_avg_sold_price, "field 'tv_avg_sold_price' and method 'onViewClicked'");
    target.tv_avg_sold_price = Utils.castView(view, R.id.tv_avg_sold_price, "field 'tv_avg_sold_price'", CheckBox.class);
    tvAvgSoldPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collapsing toolbar and app bar come from the Material Components library; the layout
    // classes must match these types exactly or be subclasses.
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    // PriceTextView is an app class, so a layout that declares a plain TextView under this id
    // would fail the cast and throw here.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
    // Text view that accepts clicks; like the others, it routes to onViewClicked through a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onViewClicked'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    tvMoreNewHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; any adapter or layout manager has to be set by the activity after
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", RelativeLayout.class);
    // txt1 through txt10 receive fields but no listeners; in the run from txt_1 to txt_20, only
    // txt_11, txt_12 and txt_13 respond to clicks.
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
    // First of the three clickable text views in the txt run; onViewClicked can tell them apart by
    // R.id.txt_11, txt_12 and txt_13.
    view = Utils.findRequiredView(source, R.id.txt_11, "field 'txt11' and method 'onViewClicked'");
    target.txt11 = Utils.castView(view, R.id.txt_11, "field 'txt11'", TextView.class);
    txt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_12, "field 'txt12' and method 'onViewClicked'");
    target.txt12 = Utils.castView(view, R.id.txt_12, "field 'txt12'", TextView.class);
    txt12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_13, "field 'txt13' and method 'onViewClicked'");
    target.txt13 = Utils.castView(view, R.id.txt_13, "field 'txt13'", TextView.class);
    txt13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt14 through txt20 return to plain field binding with no listener.
    target.txt14 = Utils.findRequiredViewAsType(source, R.id.txt_14, "field 'txt14'", TextView.class);
    target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
    target.txt16 = Utils.findRequiredViewAsType(source, R.id.txt_16, "field 'txt16'", TextView.class);
    target.txt17 = Utils.findRequiredViewAsType(source, R.id.txt_17, "field 'txt17'", TextView.class);
    target.txt18 = Utils.findRequiredViewAsType(source, R.id.txt_18, "field 'txt18'", TextView.class);
    target.txt19 = Utils.findRequiredViewAsType(source, R.id.txt_19, "field 'txt19'", TextView.class);
    target.txt20 = Utils.findRequiredViewAsType(source, R.id.txt_20, "field 'txt20'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // First of five WebViews bound by this class, the others being mapWebView, tvShcoolWebview,
    // tvWuyeWebview and street_webview. unbind only drops the field references and makes no call
    // on the WebViews themselves.
    target.tvWebview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tvWebview'", WebView.class);
    target.llProjectDetail = Utils.findRequiredViewAsType(source, R.id.ll_project_detail, "field 'llProjectDetail'", LinearLayout.class);
    target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
    // Bound as a CardView even though the field name starts with ll, so the layout view under
    // R.id.ll_school must be a CardView.
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", CardView.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    // A FrameLayout container, bound by type only; anything placed inside it at runtime is managed
    // by the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // Clickable text; its listener reference is kept in tvMoreForsaleView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more_forsale, "field 'tvMoreForsale' and method 'onViewClicked'");
    target.tvMoreForsale = Utils.castView(view, R.id.tv_more_forsale, "field 'tvMoreForsale'", TextView.class);
    tvMoreForsaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forsaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.forsale_recycler_view, "field 'forsaleRecyclerView'", RecyclerView.class);
    target.forsaleLayout = Utils.findRequiredViewAsType(source, R.id.forsale_layout, "field 'forsaleLayout'", RelativeLayout.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    // The listener is attached to the LinearLayout itself, so onViewClicked receives the container
    // as p0. A tap on a child view that handles clicks on its own does not reach this listener.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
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
    // Clickable text view; its click goes to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    tvMoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id keep the spelling tvShcoolWebview / tv_shcool_webview, and the two must stay in
    // step with the layout.
    target.tvShcoolWebview = Utils.findRequiredViewAsType(source, R.id.tv_shcool_webview, "field 'tvShcoolWebview'", WebView.class);
    target.tvWuyeWebview = Utils.findRequiredViewAsType(source, R.id.tv_wuye_webview, "field 'tvWuyeWebview'", WebView.class);
    target.llZhuangxiuDetail = Utils.findRequiredViewAsType(source, R.id.ll_zhuangxiu_detail, "field 'llZhuangxiuDetail'", LinearLayout.class);
    target.llSchoolDetail = Utils.findRequiredViewAsType(source, R.id.ll_school_detail, "field 'llSchoolDetail'", LinearLayout.class);
    target.llWuyeDetail = Utils.findRequiredViewAsType(source, R.id.ll_wuye_detail, "field 'llWuyeDetail'", LinearLayout.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    // Clickable text view whose listener reference is held in tvAnjiePriceView.
    view = Utils.findRequiredView(source, R.id.tv_anjie_price, "field 'tv_anjie_price' and method 'onViewClicked'");
    target.tv_anjie_price = Utils.castView(view, R.id.tv_anjie_price, "field 'tv_anjie_price'", TextView.class);
    tvAnjiePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_mls = Utils.findRequiredViewAsType(source, R.id.txt_mls, "field 'txt_mls'", TextView.class);
    target.recyclerview_room = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerview_room'", RecyclerView.class);
    target.tv_house_con = Utils.findRequiredViewAsType(source, R.id.tv_house_con, "field 'tv_house_con'", TextView.class);
    target.tv_house_age = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tv_house_age'", TextView.class);
    target.tv_total_area = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tv_total_area'", TextView.class);
    target.tv_school_count = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tv_school_count'", TextView.class);
    // CombinedChart comes from the MPAndroidChart library; binding only finds the chart, and its
    // data and styling are left to the activity.
    target.combined_chart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combined_chart'", CombinedChart.class);
    target.card_view_school = Utils.findRequiredViewAsType(source, R.id.card_view_school, "field 'card_view_school'", CardView.class);
    // A second RecyclerView in the school area besides schoolRecyclerview; both are bound by type
    // only.
    target.second_top_scholl = Utils.findRequiredViewAsType(source, R.id.second_top_scholl, "field 'second_top_scholl'", RecyclerView.class);
    // ImageView that takes clicks; its reference is also kept in moreSchoolView so the listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.more_school, "field 'more_school' and method 'onViewClicked'");
    target.more_school = Utils.castView(view, R.id.more_school, "field 'more_school'", ImageView.class);
    moreSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound so the activity can query or change its scroll position; no
    // scroll listener is attached here.
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.all_root = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'all_root'", LinearLayout.class);
    target.tv_des_translation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tv_des_translation'", TextView.class);
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    // Despite the iv prefix, this field is cast to TextView, so the view under
    // R.id.iv_base_realtor must be a TextView or a subclass of it.
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // These two ids come from the com.pritaren.articlelib resource class, not this app's R. The
    // views in the layout must carry the ids declared there, and renaming them in that library
    // breaks these lookups.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
    // Back to the app's own R class for the remaining ids.
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    // This id and the next three use camelCase resource names, so R.id.tvWechatName must match the
    // layout's android:id exactly, including case.
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tvWechatName, "field 'tvWechatName'", TextView.class);
    target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.ivBottomAvatar, "field 'ivBottomAvatar'", ImageView.class);
    target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tvBotttomName, "field 'tvBotttomName'", TextView.class);
    target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tvChipai, "field 'tvChipai'", TextView.class);
    // The CardView itself receives clicks; onViewClicked gets the card as p0, and the reference is
    // stored under the name leftCardClickView.
    view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
    leftCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Mirrors the left card: the same debounced forwarding, with the reference stored in
    // rightCardClickView.
    view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
    target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
    rightCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_agent_detail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'll_agent_detail'", LinearLayout.class);
    // MeterSegmentView is an app view class; a mismatch in the layout makes castView throw here.
    target.segment_view_meter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segment_view_meter'", MeterSegmentView.class);
    target.rl_bottom_new = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rl_bottom_new'", RelativeLayout.class);
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // RadioGroup bound without a listener; this class does not attach any group-level listener to
    // it.
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.iv_house_with_video = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'iv_house_with_video'", ImageView.class);
    // A long run of plain TextView bindings follows, with no listeners. Each id must exist in the
    // layout, since any missing one aborts the constructor at that point.
    target.txtVanSecondHouseInfoFanxiunianfen = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiunianfen, "field 'txtVanSecondHouseInfoFanxiunianfen'", TextView.class);
    target.txtVanSecondHouseInfoJuzhuqingkuang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_juzhuqingkuang, "field 'txtVanSecondHouseInfoJuzhuqingkuang'", TextView.class);
    target.txtVanSecondHouseInfoFanxiuqingkuang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiuqingkuang, "field 'txtVanSecondHouseInfoFanxiuqingkuang'", TextView.class);
    target.txtVanSecondHouseInfoLoucengzongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_loucengzongshu, "field 'txtVanSecondHouseInfoLoucengzongshu'", TextView.class);
    target.txtFangling = Utils.findRequiredViewAsType(source, R.id.txt_fangling, "field 'txtFangling'", TextView.class);
    target.txtVanSecondHouseInfoChaoxiang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chaoxiang, "field 'txtVanSecondHouseInfoChaoxiang'", TextView.class);
    target.txtVanSecondHouseInfoFadingchuzudanwei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fadingchuzudanwei, "field 'txtVanSecondHouseInfoFadingchuzudanwei'", TextView.class);
    target.txtVanSecondHouseInfoWaiqiangcailiao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_waiqiangcailiao, "field 'txtVanSecondHouseInfoWaiqiangcailiao'", TextView.class);
    target.txtVanSecondHouseInfoJingguanleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_jingguanleixing, "field 'txtVanSecondHouseInfoJingguanleixing'", TextView.class);
    target.txtVanSecondHouseInfoDixiashimianji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_dixiashimianji, "field 'txtVanSecondHouseInfoDixiashimianji'", TextView.class);
    // This field and its id use the lower-case prefix txtvan rather than txtVan, and must be kept
    // as written when matching them.
    target.txtvanSecondHouseInfoJingguanxiangqing = Utils.findRequiredViewAsType(source, R.id.txtvan_second_house_info_jingguanxiangqing, "field 'txtvanSecondHouseInfoJingguanxiangqing'", TextView.class);
    target.txtVanSecondHouseInfoDiji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diji, "field 'txtVanSecondHouseInfoDiji'", TextView.class);
    target.txtVanSecondHouseInfoDiban = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diban, "field 'txtVanSecondHouseInfoDiban'", TextView.class);
    target.txtVanSecondHouseInfoGongrefagnshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongrefagnshi, "field 'txtVanSecondHouseInfoGongrefagnshi'", TextView.class);
    target.txtVanSecondHouseInfoWuyefeiyong = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefeiyong, "field 'txtVanSecondHouseInfoWuyefeiyong'", TextView.class);
    target.txtVanSecondHouseInfoChuwugui = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chuwugui, "field 'txtVanSecondHouseInfoChuwugui'", TextView.class);
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuzhugongyuexianzhi, "field 'txtVanSecondHouseInfoWuzhugongyuexianzhi'", TextView.class);
    target.txtVanSecondHouseInfoWuyefuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefuwu, "field 'txtVanSecondHouseInfoWuyefuwu'", TextView.class);
    target.txtVanSecondHouseInfoWuyeshuoming = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyeshuoming, "field 'txtVanSecondHouseInfoWuyeshuoming'", TextView.class);
    target.txtVanSecondHouseInfoFadingchuzubili = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fadingchuzubili, "field 'txtVanSecondHouseInfoFadingchuzubili'", TextView.class);
    target.txtVanSecondHouseInfoChekuleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekuleixing, "field 'txtVanSecondHouseInfoChekuleixing'", TextView.class);
    target.txtVanSecondHouseInfoBilu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_bilu, "field 'txtVanSecondHouseInfoBilu'", TextView.class);
    target.txtVanSecondHouseInfoHuwaiquyu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_huwaiquyu, "field 'txtVanSecondHouseInfoHuwaiquyu'", TextView.class);
    target.txtVanSecondHouseInfoWuneisheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuneisheshi, "field 'txtVanSecondHouseInfoWuneisheshi'", TextView.class);
    target.txtVanSecondHouseInfoGongongfuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongongfuwu, "field 'txtVanSecondHouseInfoGongongfuwu'", TextView.class);
    target.txtVanSecondHouseInfoZhoubiansheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_zhoubiansheshi, "field 'txtVanSecondHouseInfoZhoubiansheshi'", TextView.class);
    target.txtVanSecondHouseInfoTingcheweizongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_tingcheweizongshu, "field 'txtVanSecondHouseInfoTingcheweizongshu'", TextView.class);
    target.txtVanSecondHouseInfoChekutongdao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekutongdao, "field 'txtVanSecondHouseInfoChekutongdao'", TextView.class);
    target.txtVanSecondHouseInfoNasuiniandu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_nasuiniandu, "field 'txtVanSecondHouseInfoNasuiniandu'", TextView.class);
    // The last field in this run uses the snake_case form of its id as the field name; binding
    // works the same way.
    target.txt_van_second_house_info_feilutianchewei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_feilutianchewei, "field 'txt_van_second_house_info_feilutianchewei'", TextView.class);
    // Clickable images follow; each is bound to a field, gets a debounced listener, and is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
    target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
    ivBottomNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this image go to the same onViewClicked as every other clickable view, so closing
    // behaviour depends entirely on how that method handles R.id.iv_close.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_bottom_ad, "field 'iv_van_second_house_bottom_ad' and method 'onViewClicked'");
    target.iv_van_second_house_bottom_ad = Utils.castView(view, R.id.iv_van_second_house_bottom_ad, "field 'iv_van_second_house_bottom_ad'", ImageView.class);
    ivVanSecondHouseBottomAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top_ad, "field 'iv_van_second_house_top_ad' and method 'onViewClicked'");
    target.iv_van_second_house_top_ad = Utils.castView(view, R.id.iv_van_second_house_top_ad, "field 'iv_van_second_house_top_ad'", ImageView.class);
    ivVanSecondHouseTopAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second MZBannerView besides homeTopBanner, bound by type only, with no listener.
    target.mzbanner_view = Utils.findRequiredViewAsType(source, R.id.mzbanner_view, "field 'mzbanner_view'", MZBannerView.class);
    // Bound as ImageView, so whatever view the layout declares under R.id.image_gif must extend
    // ImageView.
    view = Utils.findRequiredView(source, R.id.image_gif, "field 'image_gif' and method 'onViewClicked'");
    target.image_gif = Utils.castView(view, R.id.image_gif, "field 'image_gif'", ImageView.class);
    imageGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top, "field 'iv_van_second_house_top' and method 'onViewClicked'");
    target.iv_van_second_house_top = Utils.castView(view, R.id.iv_van_second_house_top, "field 'iv_van_second_house_top'", ImageView.class);
    ivVanSecondHouseTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fifth WebView of this binding; like the others, it gets no setup here.
    target.street_webview = Utils.findRequiredViewAsType(source, R.id.street_webview, "field 'street_webview'", WebView.class);
    target.tv_shequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tv_shequ'", TextView.class);
    target.tv_jiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tv_jiedao'", TextView.class);
    target.iv_second_google = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'iv_second_google'", ImageView.class);
    target.rl_trans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rl_trans'", RelativeLayout.class);
    target.card_trans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'card_trans'", CardView.class);
    // Clickable text view; its reference is kept in tvEditCnTranslateView.
    view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate' and method 'onViewClicked'");
    target.tv_edit_cn_translate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate'", TextView.class);
    tvEditCnTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable image whose field name keeps the form of its id; the matching reference field is
    // ivVanSecond225AdView.
    view = Utils.findRequiredView(source, R.id.iv_van_second_2_25_ad, "field 'iv_van_second_2_25_ad' and method 'onViewClicked'");
    target.iv_van_second_2_25_ad = Utils.castView(view, R.id.iv_van_second_2_25_ad, "field 'iv_van_second_2_25_ad'", ImageView.class);
    ivVanSecond225AdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names are used as they stand; the listener reference is held in iv20200303View.
    view = Utils.findRequiredView(source, R.id.iv_2020_03_03, "field 'iv_2020_03_03' and method 'onViewClicked'");
    target.iv_2020_03_03 = Utils.castView(view, R.id.iv_2020_03_03, "field 'iv_2020_03_03'", ImageView.class);
    iv20200303View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern; the reference is held in iv202220405View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_20222_04_05, "field 'iv_20222_04_05' and method 'onViewClicked'");
    target.iv_20222_04_05 = Utils.castView(view, R.id.iv_20222_04_05, "field 'iv_20222_04_05'", ImageView.class);
    iv202220405View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable image bound with a field; its reference goes into ivRealtorRecommandView.
    view = Utils.findRequiredView(source, R.id.iv_realtor_recommand, "field 'iv_realtor_recommand' and method 'onViewClicked'");
    target.iv_realtor_recommand = Utils.castView(view, R.id.iv_realtor_recommand, "field 'iv_realtor_recommand'", ImageView.class);
    ivRealtorRecommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group is bound as a field only; checked events come from the listeners on the individual
    // buttons below.
    target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
    // Here the description names method 'OnCheckedChangeListener' because this button forwards
    // checked-state changes rather than clicks.
    view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
    target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
    englishTransView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Not debounced. It fires whenever the button's checked state changes, including when it
        // is unchecked and when setChecked is called from code, so the handler must look at p1 and
        // will see a false event for a button that loses its check.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Same checked-change forwarding as english_trans, stored in chineseTransView.
    view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
    target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
    chineseTransView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // radio1 and radio2 share the activity's one OnCheckedChangeListener with the two buttons
    // above, so the handler has to branch on p0 to know which of the four changed.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    radio1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Fourth and last button wired for checked changes; its reference is held in radio2View.
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    radio2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Bound without a listener, like the other two RadioGroups.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Only a click handler is requested for this id, so no activity field is set and this class
    // holds the sole reference. The view is still required, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.iv_zhuanti_ader, "method 'onViewClicked'");
    ivZhuantiAderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding like the previous one; the view is kept in ivShijingView.
    view = Utils.findRequiredView(source, R.id.iv_shijing, "method 'onViewClicked'");
    ivShijingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener-only binding; after this the constructor returns and the binding is complete.
    view = Utils.findRequiredView(source, R.id.iv_second_remind, "method 'onViewClicked'");
    ivSecondRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding. It nulls every activity field set by the constructor, then removes each
   * listener it attached, so the activity and views no longer reference each other through this
   * object.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared immediately below, before the activity's
    // fields are nulled.
    SecondHouseDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a repeat call would still be
    // rejected.
    this.target = null;

    // From here on, activity code that reads any of these fields gets null, so work that touches
    // views after unbind must check for it.
    target.homeTopBanner = null;
    target.tvCurrentCount = null;
    target.tvTag = null;
    target.ivWhiteBack = null;
    target.ivGlobalCollect = null;
    target.ivGlobalShare = null;
    target.AppFragmentToolbar = null;
    target.tv_add_list_count = null;
    target.tv_sold_count = null;
    target.tv_avg_sold_price = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvHouseTitle = null;
    target.tvRecommendItemTag = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvHouseDetailAddress = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.tvDoorCount = null;
    target.tvMoreNewHouse = null;
    target.recyclerView = null;
    target.floorLayout = null;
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
    target.tv_anjie_price = null;
    target.txt_mls = null;
    target.recyclerview_room = null;
    target.tv_house_con = null;
    target.tv_house_age = null;
    target.tv_total_area = null;
    target.tv_school_count = null;
    target.combined_chart = null;
    target.card_view_school = null;
    target.second_top_scholl = null;
    target.more_school = null;
    target.nested_scroll_view = null;
    target.all_root = null;
    target.tv_des_translation = null;
    target.ivRealtor = null;
    target.tvRealtorNumber = null;
    target.ivBaseRealtor = null;
    target.tvRealtorName = null;
    target.tv001 = null;
    target.tvChineseSignaute = null;
    target.tvCompanyName = null;
    target.ivQrCode = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWebsite = null;
    target.tvWechatName = null;
    target.ivBottomAvatar = null;
    target.tvBotttomName = null;
    target.tvChipai = null;
    target.leftCardView = null;
    target.rightCardView = null;
    target.ll_agent_detail = null;
    target.segment_view_meter = null;
    target.rl_bottom_new = null;
    target.ll_agent = null;
    target.viewpager = null;
    target.radioGroupNewhouseType = null;
    target.iv_video_cover = null;
    target.iv_house_with_video = null;
    target.txtVanSecondHouseInfoFanxiunianfen = null;
    target.txtVanSecondHouseInfoJuzhuqingkuang = null;
    target.txtVanSecondHouseInfoFanxiuqingkuang = null;
    target.txtVanSecondHouseInfoLoucengzongshu = null;
    target.txtFangling = null;
    target.txtVanSecondHouseInfoChaoxiang = null;
    target.txtVanSecondHouseInfoFadingchuzudanwei = null;
    target.txtVanSecondHouseInfoWaiqiangcailiao = null;
    target.txtVanSecondHouseInfoJingguanleixing = null;
    target.txtVanSecondHouseInfoDixiashimianji = null;
    target.txtvanSecondHouseInfoJingguanxiangqing = null;
    target.txtVanSecondHouseInfoDiji = null;
    target.txtVanSecondHouseInfoDiban = null;
    target.txtVanSecondHouseInfoGongrefagnshi = null;
    target.txtVanSecondHouseInfoWuyefeiyong = null;
    target.txtVanSecondHouseInfoChuwugui = null;
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = null;
    target.txtVanSecondHouseInfoWuyefuwu = null;
    target.txtVanSecondHouseInfoWuyeshuoming = null;
    target.txtVanSecondHouseInfoFadingchuzubili = null;
    target.txtVanSecondHouseInfoChekuleixing = null;
    target.txtVanSecondHouseInfoBilu = null;
    target.txtVanSecondHouseInfoHuwaiquyu = null;
    target.txtVanSecondHouseInfoWuneisheshi = null;
    target.txtVanSecondHouseInfoGongongfuwu = null;
    target.txtVanSecondHouseInfoZhoubiansheshi = null;
    target.txtVanSecondHouseInfoTingcheweizongshu = null;
    target.txtVanSecondHouseInfoChekutongdao = null;
    target.txtVanSecondHouseInfoNasuiniandu = null;
    target.txt_van_second_house_info_feilutianchewei = null;
    target.ivBottomNew = null;
    target.ivClose = null;
    target.iv_van_second_house_bottom_ad = null;
    target.iv_van_second_house_top_ad = null;
    target.mzbanner_view = null;
    target.image_gif = null;
    target.iv_van_second_house_top = null;
    target.street_webview = null;
    target.tv_shequ = null;
    target.tv_jiedao = null;
    target.iv_second_google = null;
    target.rl_trans = null;
    target.card_trans = null;
    target.tv_edit_cn_translate = null;
    target.iv_van_second_2_25_ad = null;
    target.iv_2020_03_03 = null;
    target.iv_20222_04_05 = null;
    target.iv_realtor_recommand = null;
    target.trans_group = null;
    target.english_trans = null;
    target.chinese_trans = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;

    // Each listener field is non-null here, because findRequiredView throws rather than returning
    // null and the constructor completed, so these calls need no null checks.
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    ivGlobalCollectView.setOnClickListener(null);
    ivGlobalCollectView = null;
    ivGlobalShareView.setOnClickListener(null);
    ivGlobalShareView = null;
    tvAddListCountView.setOnClickListener(null);
    tvAddListCountView = null;
    tvSoldCountView.setOnClickListener(null);
    tvSoldCountView = null;
    tvAvgSoldPriceView.setOnClickListener(null);
    tvAvgSoldPriceView = null;
    tvMoreNewHouseView.setOnClickListener(null);
    tvMoreNewHouseView = null;
    txt11View.setOnClickListener(null);
    txt11View = null;
    txt12View.setOnClickListener(null);
    txt12View = null;
    txt13View.setOnClickListener(null);
    txt13View = null;
    tvMoreForsaleView.setOnClickListener(null);
    tvMoreForsaleView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    tvMoreAreaView.setOnClickListener(null);
    tvMoreAreaView = null;
    tvAnjiePriceView.setOnClickListener(null);
    tvAnjiePriceView = null;
    moreSchoolView.setOnClickListener(null);
    moreSchoolView = null;
    leftCardClickView.setOnClickListener(null);
    leftCardClickView = null;
    rightCardClickView.setOnClickListener(null);
    rightCardClickView = null;
    ivBottomNewView.setOnClickListener(null);
    ivBottomNewView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivVanSecondHouseBottomAdView.setOnClickListener(null);
    ivVanSecondHouseBottomAdView = null;
    ivVanSecondHouseTopAdView.setOnClickListener(null);
    ivVanSecondHouseTopAdView = null;
    imageGifView.setOnClickListener(null);
    imageGifView = null;
    ivVanSecondHouseTopView.setOnClickListener(null);
    ivVanSecondHouseTopView = null;
    tvEditCnTranslateView.setOnClickListener(null);
    tvEditCnTranslateView = null;
    ivVanSecond225AdView.setOnClickListener(null);
    ivVanSecond225AdView = null;
    iv20200303View.setOnClickListener(null);
    iv20200303View = null;
    iv202220405View.setOnClickListener(null);
    iv202220405View = null;
    ivRealtorRecommandView.setOnClickListener(null);
    ivRealtorRecommandView = null;
    ((CompoundButton) englishTransView).setOnCheckedChangeListener(null);
    englishTransView = null;
    ((CompoundButton) chineseTransView).setOnCheckedChangeListener(null);
    chineseTransView = null;
    ((CompoundButton) radio1View).setOnCheckedChangeListener(null);
    radio1View = null;
    ((CompoundButton) radio2View).setOnCheckedChangeListener(null);
    radio2View = null;
    // The three listener-only views are detached last; their references live only in these fields,
    // so nulling them ends this object's hold on those views.
    ivZhuantiAderView.setOnClickListener(null);
    ivZhuantiAderView = null;
    ivShijingView.setOnClickListener(null);
    ivShijingView = null;
    ivSecondRemindView.setOnClickListener(null);
    ivSecondRemindView = null;
  }
}
