/*
 * Looks up the views of one activity screen by resource id under a root view, casts each one to
 * its field's type and assigns it to a field of LuxuryHouseDetailActivity. If any lookup or cast
 * fails, the constructor throws, so the layout must contain every id with a compatible view class.
 * Eleven views get debounced click listeners that all call the activity's onViewClicked, and four
 * radio buttons get checked-change listeners that all call its OnCheckedChangeListener method. The
 * binder keeps only those fifteen listened-to views in its own fields. A single call to unbind
 * later nulls every activity field set here and detaches those fifteen listeners.
 */
package com.dravino.johomeweitao.luxuryhouse;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.LuxuryMeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release its views
 * later. The object's life has two states: bound, from construction until unbind, and cleared
 * afterwards. Only the bound state accepts an unbind call.
 */
public class LuxuryHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses the null value to detect a second call.
   */
  private LuxuryHouseDetailActivity target;

  /**
   * Each view7f0a… field keeps one view that received a listener, so unbind can remove that
   * listener again. Views bound without a listener are written only to the activity and are not
   * stored here.
   */
  private View view7f0a0395;

  private View view7f0a0337;

  private View view7f0a0336;

  private View view7f0a0338;

  private View view7f0a076c;

  private View view7f0a06e5;

  private View view7f0a085f;

  private View view7f0a070b;

  private View view7f0a03b5;

  private View view7f0a05af;

  private View view7f0a03f0;

  private View view7f0a01e2;

  private View view7f0a0137;

  private View view7f0a055b;

  private View view7f0a055c;

  /**
   * Convenience form for an activity: it searches the whole window tree, so the activity's content
   * view must already be set, or the first required lookup throws.
   */
  public LuxuryHouseDetailActivity_ViewBinding(LuxuryHouseDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so views
    // anywhere in the window can be found, including any above the content frame.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Every id below must resolve inside this root, or construction
   * stops with an exception and the activity is left with only the fields assigned up to that
   * point.
   */
  public LuxuryHouseDetailActivity_ViewBinding(final LuxuryHouseDetailActivity target,
      View source) {
    // The target is stored before any lookup, but a binder whose constructor threw is never
    // returned to the caller, so no unbind can follow a failed bind.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent, so a missing view fails here at bind time and not later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    // castView checks the found view against AppCompatImageView and throws with the field
    // description if the layout uses an incompatible class.
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", AppCompatImageView.class);
    // The raw view is kept so unbind can clear its click listener even after the activity's own
    // field has been nulled.
    view7f0a0395 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still within its reset window. Rapid taps on this view, or on any other
    // view wired this way, therefore reach the activity once and not several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click listener in this class calls the same activity method and passes the clicked
        // view, so that method has to tell the sources apart from the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType only get a field. Find and cast happen in one call,
    // and nothing is kept in the binder because there is no listener to remove.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    // The share view is the second click source routed to onViewClicked. A change to its id must
    // also be made in the activity's click dispatch.
    view = Utils.findRequiredView(source, R.id.iv_luxury_share, "field 'ivLuxuryShare' and method 'onViewClicked'");
    target.ivLuxuryShare = Utils.castView(view, R.id.iv_luxury_share, "field 'ivLuxuryShare'", AppCompatImageView.class);
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The collect view follows the same pattern, and its binder field lets unbind clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_luxury_collect, "field 'ivLuxuryCollect' and method 'onViewClicked'");
    target.ivLuxuryCollect = Utils.castView(view, R.id.iv_luxury_collect, "field 'ivLuxuryCollect'", AppCompatImageView.class);
    view7f0a0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ivLuxuryShijing view is a further click source with the same handler. Its declared type
    // is AppCompatImageView, so a plain ImageView in the layout would fail the cast.
    view = Utils.findRequiredView(source, R.id.iv_luxury_shijing, "field 'ivLuxuryShijing' and method 'onViewClicked'");
    target.ivLuxuryShijing = Utils.castView(view, R.id.iv_luxury_shijing, "field 'ivLuxuryShijing'", AppCompatImageView.class);
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The price field is typed as the app's own PriceTextView. The layout must declare that class
    // or a subclass of it, because a plain TextView fails castView.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvBedRoom = Utils.findRequiredViewAsType(source, R.id.tv_bed_room, "field 'tvBedRoom'", TextView.class);
    target.tvBathRoom = Utils.findRequiredViewAsType(source, R.id.tv_bath_room, "field 'tvBathRoom'", TextView.class);
    target.tvChickenRoom = Utils.findRequiredViewAsType(source, R.id.tv_chicken_room, "field 'tvChickenRoom'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", TextView.class);
    // The generic id text is matched like any other id. If the search root holds more than one
    // view with that id, the first one the lookup finds is the one bound.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.txtMls = Utils.findRequiredViewAsType(source, R.id.txt_mls, "field 'txtMls'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txtVanSecondHouseInfoChaoxiang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chaoxiang, "field 'txtVanSecondHouseInfoChaoxiang'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
    target.txtFangling = Utils.findRequiredViewAsType(source, R.id.txt_fangling, "field 'txtFangling'", TextView.class);
    target.txtVanSecondHouseInfoFanxiunianfen = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiunianfen, "field 'txtVanSecondHouseInfoFanxiunianfen'", TextView.class);
    target.txtVanSecondHouseInfoFanxiuqingkuang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiuqingkuang, "field 'txtVanSecondHouseInfoFanxiuqingkuang'", TextView.class);
    target.txt14 = Utils.findRequiredViewAsType(source, R.id.txt_14, "field 'txt14'", TextView.class);
    target.txtVanSecondHouseInfoJuzhuqingkuang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_juzhuqingkuang, "field 'txtVanSecondHouseInfoJuzhuqingkuang'", TextView.class);
    target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
    target.txtVanSecondHouseInfoLoucengzongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_loucengzongshu, "field 'txtVanSecondHouseInfoLoucengzongshu'", TextView.class);
    target.txt11 = Utils.findRequiredViewAsType(source, R.id.txt_11, "field 'txt11'", TextView.class);
    target.txt16 = Utils.findRequiredViewAsType(source, R.id.txt_16, "field 'txt16'", TextView.class);
    target.txt17 = Utils.findRequiredViewAsType(source, R.id.txt_17, "field 'txt17'", TextView.class);
    target.txt18 = Utils.findRequiredViewAsType(source, R.id.txt_18, "field 'txt18'", TextView.class);
    target.txt19 = Utils.findRequiredViewAsType(source, R.id.txt_19, "field 'txt19'", TextView.class);
    target.txt20 = Utils.findRequiredViewAsType(source, R.id.txt_20, "field 'txt20'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txtVanSecondHouseInfoDixiashimianji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_dixiashimianji, "field 'txtVanSecondHouseInfoDixiashimianji'", TextView.class);
    target.txt12 = Utils.findRequiredViewAsType(source, R.id.txt_12, "field 'txt12'", TextView.class);
    target.txtVanSecondHouseInfoWaiqiangcailiao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_waiqiangcailiao, "field 'txtVanSecondHouseInfoWaiqiangcailiao'", TextView.class);
    target.txtVanSecondHouseInfoJingguanleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_jingguanleixing, "field 'txtVanSecondHouseInfoJingguanleixing'", TextView.class);
    target.txtvanSecondHouseInfoJingguanxiangqing = Utils.findRequiredViewAsType(source, R.id.txtvan_second_house_info_jingguanxiangqing, "field 'txtvanSecondHouseInfoJingguanxiangqing'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
    target.txtVanSecondHouseInfoDiji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diji, "field 'txtVanSecondHouseInfoDiji'", TextView.class);
    target.txtVanSecondHouseInfoDiban = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diban, "field 'txtVanSecondHouseInfoDiban'", TextView.class);
    target.txtVanSecondHouseInfoGongrefagnshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongrefagnshi, "field 'txtVanSecondHouseInfoGongrefagnshi'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'txt8'", TextView.class);
    // The llDev container is bound as a LinearLayout with no listener. The activity can show or
    // hide the group as a whole.
    target.llDev = Utils.findRequiredViewAsType(source, R.id.ll_dev, "field 'llDev'", LinearLayout.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'txt7'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    target.txtVanSecondHouseInfoWuyefeiyong = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefeiyong, "field 'txtVanSecondHouseInfoWuyefeiyong'", TextView.class);
    target.txtVanSecondHouseInfoWuyefuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefuwu, "field 'txtVanSecondHouseInfoWuyefuwu'", TextView.class);
    target.txtVanSecondHouseInfoWuyeshuoming = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyeshuoming, "field 'txtVanSecondHouseInfoWuyeshuoming'", TextView.class);
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuzhugongyuexianzhi, "field 'txtVanSecondHouseInfoWuzhugongyuexianzhi'", TextView.class);
    target.txtVanSecondHouseInfoFadingchuzubili = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fadingchuzubili, "field 'txtVanSecondHouseInfoFadingchuzubili'", TextView.class);
    target.txtVanSecondHouseInfoFadingchuzudanwei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fadingchuzudanwei, "field 'txtVanSecondHouseInfoFadingchuzudanwei'", TextView.class);
    target.txtVanSecondHouseInfoChekuleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekuleixing, "field 'txtVanSecondHouseInfoChekuleixing'", TextView.class);
    target.txtVanSecondHouseInfoTingcheweizongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_tingcheweizongshu, "field 'txtVanSecondHouseInfoTingcheweizongshu'", TextView.class);
    target.txtVanSecondHouseInfoFeilutianchewei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_feilutianchewei, "field 'txtVanSecondHouseInfoFeilutianchewei'", TextView.class);
    target.txtVanSecondHouseInfoChekutongdao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekutongdao, "field 'txtVanSecondHouseInfoChekutongdao'", TextView.class);
    target.txtVanSecondHouseInfoHuwaiquyu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_huwaiquyu, "field 'txtVanSecondHouseInfoHuwaiquyu'", TextView.class);
    target.txtVanSecondHouseInfoBilu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_bilu, "field 'txtVanSecondHouseInfoBilu'", TextView.class);
    target.txtVanSecondHouseInfoChuwugui = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chuwugui, "field 'txtVanSecondHouseInfoChuwugui'", TextView.class);
    target.txtVanSecondHouseInfoWuneisheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuneisheshi, "field 'txtVanSecondHouseInfoWuneisheshi'", TextView.class);
    target.txtVanSecondHouseInfoZhoubiansheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_zhoubiansheshi, "field 'txtVanSecondHouseInfoZhoubiansheshi'", TextView.class);
    target.txt13 = Utils.findRequiredViewAsType(source, R.id.txt_13, "field 'txt13'", TextView.class);
    target.txtVanSecondHouseInfoGongongfuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongongfuwu, "field 'txtVanSecondHouseInfoGongongfuwu'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txtVanSecondHouseInfoNasuiniandu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_nasuiniandu, "field 'txtVanSecondHouseInfoNasuiniandu'", TextView.class);
    // The meter is typed as the custom LuxuryMeterSegmentView, and the cast fails if the layout
    // uses another view class under this id.
    target.segmentViewMeter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segmentViewMeter'", LuxuryMeterSegmentView.class);
    // The room and bath lists are bound as bare RecyclerViews. Their adapters and layout managers
    // must be set by the activity before they show content.
    target.recyclerviewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerviewRoom'", RecyclerView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.recyclerviewBathRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bath_room, "field 'recyclerviewBathRoom'", RecyclerView.class);
    target.llBath = Utils.findRequiredViewAsType(source, R.id.ll_bath, "field 'llBath'", LinearLayout.class);
    // The translate text view is clickable even though it is a TextView, and its clicks reach the
    // same onViewClicked handler as the image buttons.
    view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tvEditCnTranslate' and method 'onViewClicked'");
    target.tvEditCnTranslate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tvEditCnTranslate'", TextView.class);
    view7f0a076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTrans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rlTrans'", RelativeLayout.class);
    target.tvDesTranslation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tvDesTranslation'", TextView.class);
    target.ivSecondGoogle = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'ivSecondGoogle'", ImageView.class);
    // cardTrans and the views just above it are plain field bindings. Only tvEditCnTranslate in
    // this group carries a listener.
    target.cardTrans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'cardTrans'", CardView.class);
    // The WebView is handed to the activity unconfigured. Any settings or page loading happen on
    // the activity side after binding.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    target.tvShequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvShequ'", TextView.class);
    target.tvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tvJiedao'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // The chart is a CombinedChart from the MPAndroidChart library, so the layout must use that
    // class under this id.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_add_list_count, "field 'tvAddListCount' and method 'onViewClicked'");
    // Although this is a CheckBox, it is wired with a click listener and not a checked-change
    // listener. A CheckBox toggles its own checked state before its click listener runs, so the
    // handler sees the new state, for example isChecked() true after the first tap on an unchecked
    // box.
    target.tvAddListCount = Utils.castView(view, R.id.tv_add_list_count, "field 'tvAddListCount'", CheckBox.class);
    view7f0a06e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The sold-count checkbox works the same way: the state has already flipped when onViewClicked
    // runs, and a programmatic setChecked does not reach the handler because only clicks are
    // observed.
    view = Utils.findRequiredView(source, R.id.tv_sold_count, "field 'tvSoldCount' and method 'onViewClicked'");
    target.tvSoldCount = Utils.castView(view, R.id.tv_sold_count, "field 'tvSoldCount'", CheckBox.class);
    view7f0a085f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The third checkbox in this group is also routed through clicks, so toggling it from code
    // does not notify the activity.
    view = Utils.findRequiredView(source, R.id.tv_avg_sold_price, "field 'tvAvgSoldPrice' and method 'onViewClicked'");
    target.tvAvgSoldPrice = Utils.castView(view, R.id.tv_avg_sold_price, "field 'tvAvgSoldPrice'", CheckBox.class);
    view7f0a070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.tvShuifei = Utils.findRequiredViewAsType(source, R.id.tv_shuifei, "field 'tvShuifei'", TextView.class);
    target.tvAnjie = Utils.findRequiredViewAsType(source, R.id.tv_anjie, "field 'tvAnjie'", TextView.class);
    target.tvPerAnjie = Utils.findRequiredViewAsType(source, R.id.tv_per_anjie, "field 'tvPerAnjie'", TextView.class);
    target.tvPerWuye = Utils.findRequiredViewAsType(source, R.id.tv_per_wuye, "field 'tvPerWuye'", TextView.class);
    target.tvYuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tvYuegong'", TextView.class);
    target.tvWuyeshui = Utils.findRequiredViewAsType(source, R.id.tv_wuyeshui, "field 'tvWuyeshui'", TextView.class);
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    // ivBaseRealtor is cast to TextView despite its prefix, so the layout view under
    // iv_base_realtor must be a TextView or subclass, or binding throws.
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // rlLayout and the fields around it are only assigned, and none of them needs cleanup beyond
    // being nulled in unbind.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // tvPhone and tvEmail are looked up by ids from the com.pritaren.articlelib resource class, not
    // from this module's R. The layout must contain views with those library ids, so renaming them
    // in that library breaks this lookup.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
    // From here on the ids come from this module's R again.
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llAgentDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'llAgentDetail'", LinearLayout.class);
    target.allRoot = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'allRoot'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
    // The field tvBotttomName is bound to the id tv_bottom_name, so a search for either spelling
    // alone will miss the other.
    target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBotttomName'", TextView.class);
    target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // The left card is a CardView that takes clicks. Its listener is released in unbind along with
    // the other click sources.
    view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
    view7f0a03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    // The right card is the second CardView click source, so the activity receives both cards
    // through the same handler and must separate them by view.
    view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
    target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
    view7f0a05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom LinearLayout is itself clickable. A click on a child that handles clicks itself,
    // such as a clickable card, does not also reach this container.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view7f0a03f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMianjiTxt = Utils.findRequiredViewAsType(source, R.id.tv_mianji_txt, "field 'tvMianjiTxt'", TextView.class);
    target.tvFanglingTxt = Utils.findRequiredViewAsType(source, R.id.tv_fangling_txt, "field 'tvFanglingTxt'", TextView.class);
    target.tvXuexiaoTxt = Utils.findRequiredViewAsType(source, R.id.tv_xuexiao_txt, "field 'tvXuexiaoTxt'", TextView.class);
    // The RadioGroup gets no listener. Changes are observed through its individual buttons below.
    target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
    // The radio buttons are bound with checked-change listeners routed to the activity's
    // OnCheckedChangeListener. That method receives both checked and unchecked transitions, and
    // calls caused by setChecked from code as well as by taps, so it has to look at isChecked.
    view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
    target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
    view7f0a01e2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // All four checked-change listeners funnel into this one activity method with the button
        // and its new state.
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // The chinese_trans button follows the same pattern. When it and english_trans sit in one
    // RadioGroup, switching between them produces two calls, one with true for the new button and
    // one with false for the old one.
    view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
    target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
    view7f0a0137 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // radio1 and radio2 use the same handler as the translation buttons, so the activity has to
    // tell all four apart by button.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    view7f0a055b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    view7f0a055c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // The second RadioGroup is bound last and without a listener. Its buttons were wired
    // individually above.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  /**
   * Releases everything the constructor set up. It must run at most once, and after it returns
   * every activity field listed here is null, so any later access to them from the activity throws
   * NullPointerException.
   */
  @Override
  public void unbind() {
    LuxuryHouseDetailActivity target = this.target;
    // A second call finds the target already null and throws. Callers therefore must not unbind
    // twice, for example from two lifecycle callbacks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if something below throws, a repeated
    // unbind is still rejected at the check above.
    this.target = null;

    // Nulling the activity's fields means the activity no longer references views of a layout it
    // has released.
    target.ivWhiteBack = null;
    target.rlTop = null;
    target.tvHouseDetailAddress = null;
    target.ivVideoCover = null;
    target.ivHouseWithVideo = null;
    target.viewpager = null;
    target.radioGroupNewhouseType = null;
    target.ivLuxuryShare = null;
    target.ivLuxuryCollect = null;
    target.ivLuxuryShijing = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.tvBedRoom = null;
    target.tvBathRoom = null;
    target.tvChickenRoom = null;
    target.tvTotalArea = null;
    target.tvYear = null;
    target.tvSchoolCount = null;
    target.text = null;
    target.txtMls = null;
    target.txt1 = null;
    target.txt4 = null;
    target.txt2 = null;
    target.txtVanSecondHouseInfoChaoxiang = null;
    target.txt9 = null;
    target.txtFangling = null;
    target.txtVanSecondHouseInfoFanxiunianfen = null;
    target.txtVanSecondHouseInfoFanxiuqingkuang = null;
    target.txt14 = null;
    target.txtVanSecondHouseInfoJuzhuqingkuang = null;
    target.txt15 = null;
    target.txtVanSecondHouseInfoLoucengzongshu = null;
    target.txt11 = null;
    target.txt16 = null;
    target.txt17 = null;
    target.txt18 = null;
    target.txt19 = null;
    target.txt20 = null;
    target.txt5 = null;
    target.txtVanSecondHouseInfoDixiashimianji = null;
    target.txt12 = null;
    target.txtVanSecondHouseInfoWaiqiangcailiao = null;
    target.txtVanSecondHouseInfoJingguanleixing = null;
    target.txtvanSecondHouseInfoJingguanxiangqing = null;
    target.txt10 = null;
    target.txtVanSecondHouseInfoDiji = null;
    target.txtVanSecondHouseInfoDiban = null;
    target.txtVanSecondHouseInfoGongrefagnshi = null;
    target.txt8 = null;
    target.llDev = null;
    target.txt7 = null;
    target.txt6 = null;
    target.txtVanSecondHouseInfoWuyefeiyong = null;
    target.txtVanSecondHouseInfoWuyefuwu = null;
    target.txtVanSecondHouseInfoWuyeshuoming = null;
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = null;
    target.txtVanSecondHouseInfoFadingchuzubili = null;
    target.txtVanSecondHouseInfoFadingchuzudanwei = null;
    target.txtVanSecondHouseInfoChekuleixing = null;
    target.txtVanSecondHouseInfoTingcheweizongshu = null;
    target.txtVanSecondHouseInfoFeilutianchewei = null;
    target.txtVanSecondHouseInfoChekutongdao = null;
    target.txtVanSecondHouseInfoHuwaiquyu = null;
    target.txtVanSecondHouseInfoBilu = null;
    target.txtVanSecondHouseInfoChuwugui = null;
    target.txtVanSecondHouseInfoWuneisheshi = null;
    target.txtVanSecondHouseInfoZhoubiansheshi = null;
    target.txt13 = null;
    target.txtVanSecondHouseInfoGongongfuwu = null;
    target.txt3 = null;
    target.txtVanSecondHouseInfoNasuiniandu = null;
    target.segmentViewMeter = null;
    target.recyclerviewRoom = null;
    target.llRoom = null;
    target.recyclerviewBathRoom = null;
    target.llBath = null;
    target.tvEditCnTranslate = null;
    target.rlTrans = null;
    target.tvDesTranslation = null;
    target.ivSecondGoogle = null;
    target.cardTrans = null;
    target.mapWebView = null;
    target.tvShequ = null;
    target.tvJiedao = null;
    target.mapView = null;
    target.llMap = null;
    target.combinedChart = null;
    target.tvAddListCount = null;
    target.tvSoldCount = null;
    target.tvAvgSoldPrice = null;
    target.schoolRecyclerview = null;
    target.llSchool = null;
    target.tvShuifei = null;
    target.tvAnjie = null;
    target.tvPerAnjie = null;
    target.tvPerWuye = null;
    target.tvYuegong = null;
    target.tvWuyeshui = null;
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
    target.ivBottomAvatar = null;
    target.tvBotttomName = null;
    target.tvChipai = null;
    target.tvAsk = null;
    target.leftCardView = null;
    target.tvBaoliu = null;
    target.rightCardView = null;
    target.llBottom = null;
    target.tvMianjiTxt = null;
    target.tvFanglingTxt = null;
    target.tvXuexiaoTxt = null;
    target.trans_group = null;
    target.english_trans = null;
    target.chinese_trans = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;

    // Each listener is an anonymous class that captures the final target, so removing it breaks
    // the link from the view back to the activity. The binder's own reference is nulled right
    // after.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
    view7f0a076c.setOnClickListener(null);
    view7f0a076c = null;
    view7f0a06e5.setOnClickListener(null);
    view7f0a06e5 = null;
    view7f0a085f.setOnClickListener(null);
    view7f0a085f = null;
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    // The card and bottom-layout listeners are removed the same way as the image and text click
    // sources above.
    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
    view7f0a05af.setOnClickListener(null);
    view7f0a05af = null;
    view7f0a03f0.setOnClickListener(null);
    view7f0a03f0 = null;
    ((CompoundButton) view7f0a01e2).setOnCheckedChangeListener(null);
    view7f0a01e2 = null;
    ((CompoundButton) view7f0a0137).setOnCheckedChangeListener(null);
    view7f0a0137 = null;
    ((CompoundButton) view7f0a055b).setOnCheckedChangeListener(null);
    view7f0a055b = null;
    ((CompoundButton) view7f0a055c).setOnCheckedChangeListener(null);
    // Last of the fifteen stored views. After this the binder holds no views and no target, and
    // only the exception path above remains reachable.
    view7f0a055c = null;
  }
}
