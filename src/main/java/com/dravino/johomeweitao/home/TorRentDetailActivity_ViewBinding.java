/*
 * Connects a TorRentDetailActivity to the views of its layout. The constructor looks up each view
 * by resource id, checks its type and stores it directly in the activity's fields. It then
 * attaches listeners that forward clicks to target.onViewClicked and checked changes to
 * target.OnCheckedChangeListener. Every view that gets a listener is also kept in a field of this
 * class. unbind() later uses those fields to detach the listeners, after nulling the activity's
 * view fields. Binding needs the layout to be in place first, and unbind() may run only once per
 * instance.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.webkit.WebView;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release all its
 * views with one call. This class writes the target's fields directly from the same package, so
 * those fields must not be private.
 */
public class TorRentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set first in the constructor and cleared by unbind(), which also
   * treats null here as the sign of a second call.
   */
  private TorRentDetailActivity target;

  /**
   * Each ...ClickView field keeps the exact View a listener was attached to. unbind() nulls the
   * activity's typed field before it removes listeners, so this reference is the only way left to
   * reach the view at that point.
   */
  private View ivShijingClickView;

  private View ivWhiteBackClickView;

  private View ivGlobalCollectClickView;

  private View ivGlobalShareClickView;

  private View ivSecondRemindClickView;

  private View tvAnjiePriceClickView;

  private View tvHistoryPriceClickView;

  private View moreSchoolClickView;

  private View tvMoreNewHouseClickView;

  private View ivVanSecondHouseTopClickView;

  private View ivVanSecondHouseTopAdClickView;

  private View tvMoreAreaClickView;

  private View txt12ClickView;

  private View txt13ClickView;

  /**
   * This field and radio2ClickView, englishTransClickView and chineseTransClickView carry
   * checked-change listeners, not click listeners, despite the ClickView suffix. unbind() casts
   * them back to CompoundButton to clear them.
   */
  private View radio1ClickView;

  private View radio2ClickView;

  private View ivVanSecondHouseBottomAdClickView;

  private View ivBottomNewClickView;

  private View ivCloseClickView;

  private View leftCardViewClickView;

  private View rightCardViewClickView;

  private View llBottomClickView;

  private View ivTorHistoryPriceClickView;

  private View tvEditCnTranslateClickView;

  private View englishTransClickView;

  private View chineseTransClickView;

  /**
   * Searches from the activity's window decor view, so it only works after the activity's content
   * view has been set. If called earlier, the first required lookup throws.
   */
  public TorRentDetailActivity_ViewBinding(TorRentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, and every id below must be found somewhere under source. Lookups run
   * top to bottom. A failure throws at that lookup, leaving earlier fields set and later ones
   * unassigned, with target already stored.
   */
  public TorRentDetailActivity_ViewBinding(TorRentDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener. Its value is
    // copied into the matching ...ClickView field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the description string if
    // the id is absent. It throws again if the view is not of the given class, for example if
    // home_top_banner were not an MZBannerView.
    target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    // Views that get a handler use a two-step form. findRequiredView fetches the plain View, and
    // its description names both the field and the method, so a missing id reports both. castView
    // then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.iv_shijing, "field 'ivShijing' and method 'onViewClicked'");
    target.ivShijing = Utils.castView(view, R.id.iv_shijing, "field 'ivShijing'", ImageView.class);
    // Stored before the listener is set, so unbind() can later remove the listener from this same
    // view.
    ivShijingClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before a re-enable task it posted to
    // the main thread has run. Its enabled flag is shared by all instances, so a fast second tap
    // on any of these views is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler in this class calls the single target.onViewClicked(View), passing
        // the clicked view as p0, so the activity must tell the sources apart, for example by
        // p0.getId(). target here is the constructor parameter, so each listener keeps the
        // activity reachable until the listener is removed.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as iv_shijing. The activity receives this click with the iv_white_back view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    ivWhiteBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect and share icons use the same onViewClicked path. Nothing here tracks collect
    // state; any toggling is left to the handler.
    view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
    target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
    ivGlobalCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
    target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
    ivGlobalShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar, collapsing layout and app bar are stored as fields only. No scroll or offset
    // listener is attached here.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // Checked against the app's PriceTextView class, so swapping this id to a plain TextView in
    // the layout makes the cast check throw.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    // Another click target that shares onViewClicked with all the others.
    view = Utils.findRequiredView(source, R.id.iv_second_remind, "field 'ivSecondRemind' and method 'onViewClicked'");
    target.ivSecondRemind = Utils.castView(view, R.id.iv_second_remind, "field 'ivSecondRemind'", ImageView.class);
    ivSecondRemindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_anjie_price is the clickable view. tv_anjie, bound just after it, only becomes a field.
    view = Utils.findRequiredView(source, R.id.tv_anjie_price, "field 'tvAnjiePrice' and method 'onViewClicked'");
    target.tvAnjiePrice = Utils.castView(view, R.id.tv_anjie_price, "field 'tvAnjiePrice'", TextView.class);
    tvAnjiePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_anjie = Utils.findRequiredViewAsType(source, R.id.tv_anjie, "field 'tv_anjie'", TextView.class);
    // The description and the activity field use the name tv_history_price, while this class keeps
    // the view as tvHistoryPriceClickView. Only the description text appears in a lookup error.
    view = Utils.findRequiredView(source, R.id.tv_history_price, "field 'tv_history_price' and method 'onViewClicked'");
    target.tv_history_price = Utils.castView(view, R.id.tv_history_price, "field 'tv_history_price'", TextView.class);
    tvHistoryPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields follow. No listener is set, so the activity writes their text itself.
    target.tvHouseCon = Utils.findRequiredViewAsType(source, R.id.tv_house_con, "field 'tvHouseCon'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", TextView.class);
    // moreSchool is cast to ImageView and also receives clicks through onViewClicked.
    view = Utils.findRequiredView(source, R.id.more_school, "field 'moreSchool' and method 'onViewClicked'");
    target.moreSchool = Utils.castView(view, R.id.more_school, "field 'moreSchool'", ImageView.class);
    moreSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field are spelled second_top_scholl and secondTopScholl, and the layout must
    // match that spelling exactly. Only the RecyclerView is located here; no adapter or layout
    // manager is set.
    target.secondTopScholl = Utils.findRequiredViewAsType(source, R.id.second_top_scholl, "field 'secondTopScholl'", RecyclerView.class);
    target.cardViewSchool = Utils.findRequiredViewAsType(source, R.id.card_view_school, "field 'cardViewSchool'", CardView.class);
    target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
    // tvMoreNewHouse is a TextView click target routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onViewClicked'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    tvMoreNewHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no adapter. floorLayout, the RelativeLayout after it, is also a
    // field only.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", RelativeLayout.class);
    // Top image that receives clicks. Its ad counterpart iv_van_second_house_top_ad is bound
    // further down with the same handler.
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top, "field 'ivVanSecondHouseTop' and method 'onViewClicked'");
    target.ivVanSecondHouseTop = Utils.castView(view, R.id.iv_van_second_house_top, "field 'ivVanSecondHouseTop'", ImageView.class);
    ivVanSecondHouseTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A long run of TextView lookups starts here. Each one only fills a field, and none is touched
    // again until unbind() nulls it.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.txtMls = Utils.findRequiredViewAsType(source, R.id.txt_mls, "field 'txtMls'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txtVanSecondHouseInfoChaoxiang = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chaoxiang, "field 'txtVanSecondHouseInfoChaoxiang'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt9'", TextView.class);
    target.txtFangling = Utils.findRequiredViewAsType(source, R.id.txt_fangling, "field 'txtFangling'", TextView.class);
    target.txtVanSecondHouseInfoFanxiunianfen = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_fanxiunianfen, "field 'txtVanSecondHouseInfoFanxiunianfen'", TextView.class);
    target.txt15 = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'txt15'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The top ad image uses the debounced click path like every other click target here.
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top_ad, "field 'ivVanSecondHouseTopAd' and method 'onViewClicked'");
    target.ivVanSecondHouseTopAd = Utils.castView(view, R.id.iv_van_second_house_top_ad, "field 'ivVanSecondHouseTopAd'", ImageView.class);
    ivVanSecondHouseTopAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoreArea is clickable, while rlMore, bound right after it, is a field only.
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    tvMoreAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txtVanSecondHouseInfoDixiashimianji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_dixiashimianji, "field 'txtVanSecondHouseInfoDixiashimianji'", TextView.class);
    // txt12 and, further down, txt13 are the only txt-numbered views with click handlers. The
    // other txt fields are display only.
    view = Utils.findRequiredView(source, R.id.txt_12, "field 'txt12' and method 'onViewClicked'");
    target.txt12 = Utils.castView(view, R.id.txt_12, "field 'txt12'", TextView.class);
    txt12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVanSecondHouseInfoWaiqiangcailiao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_waiqiangcailiao, "field 'txtVanSecondHouseInfoWaiqiangcailiao'", TextView.class);
    target.txtVanSecondHouseInfoJingguanleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_jingguanleixing, "field 'txtVanSecondHouseInfoJingguanleixing'", TextView.class);
    target.txtvanSecondHouseInfoJingguanxiangqing = Utils.findRequiredViewAsType(source, R.id.txtvan_second_house_info_jingguanxiangqing, "field 'txtvanSecondHouseInfoJingguanxiangqing'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'txt10'", TextView.class);
    target.txtVanSecondHouseInfoDiji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diji, "field 'txtVanSecondHouseInfoDiji'", TextView.class);
    target.txtVanSecondHouseInfoDiban = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_diban, "field 'txtVanSecondHouseInfoDiban'", TextView.class);
    target.txtVanSecondHouseInfoGongrefagnshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongrefagnshi, "field 'txtVanSecondHouseInfoGongrefagnshi'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txtVanSecondHouseInfoNasuiniandu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_nasuiniandu, "field 'txtVanSecondHouseInfoNasuiniandu'", TextView.class);
    target.txtVanSecondHouseInfoZhoubiansheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_zhoubiansheshi, "field 'txtVanSecondHouseInfoZhoubiansheshi'", TextView.class);
    target.txtVanSecondHouseInfoTingcheweizongshu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_tingcheweizongshu, "field 'txtVanSecondHouseInfoTingcheweizongshu'", TextView.class);
    // Bound like txt12, so its clicks reach onViewClicked with this TextView as the argument.
    view = Utils.findRequiredView(source, R.id.txt_13, "field 'txt13' and method 'onViewClicked'");
    target.txt13 = Utils.castView(view, R.id.txt_13, "field 'txt13'", TextView.class);
    txt13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVanSecondHouseInfoChekuleixing = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekuleixing, "field 'txtVanSecondHouseInfoChekuleixing'", TextView.class);
    target.txtVanSecondHouseInfoChuwugui = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chuwugui, "field 'txtVanSecondHouseInfoChuwugui'", TextView.class);
    target.txtVanSecondHouseInfoFeilutianchewei = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_feilutianchewei, "field 'txtVanSecondHouseInfoFeilutianchewei'", TextView.class);
    target.txtVanSecondHouseInfoChekutongdao = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_chekutongdao, "field 'txtVanSecondHouseInfoChekutongdao'", TextView.class);
    target.txtVanSecondHouseInfoHuwaiquyu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_huwaiquyu, "field 'txtVanSecondHouseInfoHuwaiquyu'", TextView.class);
    target.txtVanSecondHouseInfoBilu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_bilu, "field 'txtVanSecondHouseInfoBilu'", TextView.class);
    target.txtVanSecondHouseInfoWuneisheshi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuneisheshi, "field 'txtVanSecondHouseInfoWuneisheshi'", TextView.class);
    target.txtVanSecondHouseInfoGongongfuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_gongongfuwu, "field 'txtVanSecondHouseInfoGongongfuwu'", TextView.class);
    target.txt21 = Utils.findRequiredViewAsType(source, R.id.txt_21, "field 'txt21'", TextView.class);
    target.txt22 = Utils.findRequiredViewAsType(source, R.id.txt_22, "field 'txt22'", TextView.class);
    target.txt23 = Utils.findRequiredViewAsType(source, R.id.txt_23, "field 'txt23'", TextView.class);
    target.txt24 = Utils.findRequiredViewAsType(source, R.id.txt_24, "field 'txt24'", TextView.class);
    target.txt25 = Utils.findRequiredViewAsType(source, R.id.txt_25, "field 'txt25'", TextView.class);
    target.txtVanSecondHouseInfoWuyefeiyong = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefeiyong, "field 'txtVanSecondHouseInfoWuyefeiyong'", TextView.class);
    target.txtVanSecondHouseInfoWuyefuwu = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyefuwu, "field 'txtVanSecondHouseInfoWuyefuwu'", TextView.class);
    target.txtVanSecondHouseInfoWuyeshuoming = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuyeshuoming, "field 'txtVanSecondHouseInfoWuyeshuoming'", TextView.class);
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_wuzhugongyuexianzhi, "field 'txtVanSecondHouseInfoWuzhugongyuexianzhi'", TextView.class);
    // The view must be the app's MeterSegmentView, or the cast check throws.
    target.segmentViewMeter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segmentViewMeter'", MeterSegmentView.class);
    target.recyclerviewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerviewRoom'", RecyclerView.class);
    target.recyclerviewBathRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bath_room, "field 'recyclerviewBathRoom'", RecyclerView.class);
    target.tvDesTranslation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tvDesTranslation'", TextView.class);
    // A second MZBannerView, separate from homeTopBanner. Both are only stored here, and starting
    // or stopping them is left to the activity.
    target.mzbannerView = Utils.findRequiredViewAsType(source, R.id.mzbanner_view, "field 'mzbannerView'", MZBannerView.class);
    // Radio buttons get a CompoundButton.OnCheckedChangeListener instead of the debouncing click
    // listener. No debounce applies, and the handler runs for both the checked and the unchecked
    // state.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    radio1ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The activity's OnCheckedChangeListener method receives the button and its new state. If
        // radio1 and radio2 sit in one RadioGroup, a single tap can reach this method twice, once
        // with p1 true and once with p1 false.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Bound exactly like radio1, and both buttons call the same activity method.
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    radio2ClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // radioGroup is stored as a field only. No group-level listener is attached, so checked
    // changes arrive only through the per-button listeners.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The WebView is only located here. Settings and page loading happen elsewhere.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    target.tvShequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvShequ'", TextView.class);
    target.tvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tvJiedao'", TextView.class);
    // mapView is bound as a FrameLayout, so any map placed in it has to be added at runtime.
    // llMap, its container field, follows.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", CardView.class);
    // The bottom ad image joins the same onViewClicked path as the top ad.
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_bottom_ad, "field 'ivVanSecondHouseBottomAd' and method 'onViewClicked'");
    target.ivVanSecondHouseBottomAd = Utils.castView(view, R.id.iv_van_second_house_bottom_ad, "field 'ivVanSecondHouseBottomAd'", ImageView.class);
    ivVanSecondHouseBottomAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    // Cast to TextView despite the iv prefix, so the layout's view with this id must be a TextView
    // or a subclass of it.
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // rlLayout is the last lookup before the two ids taken from another module's R.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // This id comes from the R class of the com.pritaren.articlelib module, not this app's R.
    // Renaming or removing it there breaks this lookup. The loaded layout must still contain a
    // view with that id.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Same as above. It is resolved through com.pritaren.articlelib.R, so it depends on that
    // module's resources.
    target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
    // From here on the ids come from this app's R again.
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llAgentDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'llAgentDetail'", LinearLayout.class);
    // allRoot and nestedScrollView are stored for the activity's use. This class attaches nothing
    // to them.
    target.allRoot = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'allRoot'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // A second WebView, separate from mapWebView. Like it, it is only located here.
    target.streetWebview = Utils.findRequiredViewAsType(source, R.id.street_webview, "field 'streetWebview'", WebView.class);
    // ivBottomNew and ivClose, bound next, are both click targets. rlBottomNew, their surrounding
    // layout field, has no listener.
    view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
    target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
    ivBottomNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon's click also goes to onViewClicked. Any hiding of views is up to the handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomNew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rlBottomNew'", RelativeLayout.class);
    target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
    // The id is tvbotttom_name, with no underscore after tv and three t's. The layout must use
    // that exact id.
    target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tvbotttom_name, "field 'tvBotttomName'", TextView.class);
    target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // A CardView can be a click target too, since setOnClickListener is defined on View.
    view = Utils.findRequiredView(source, R.id.left_CardView, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_CardView, "field 'leftCardView'", CardView.class);
    leftCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    // Bound like leftCardView. The handler tells the two cards apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.right_CardView, "field 'rightCardView' and method 'onViewClicked'");
    target.rightCardView = Utils.castView(view, R.id.right_CardView, "field 'rightCardView'", CardView.class);
    rightCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is a whole LinearLayout registered as a click target. Clicks on children that have
    // their own click listeners go to those children, not to this handler.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_history_price and histoty_recyclerview keep these exact spellings, which must match both
    // the layout ids and the activity's fields.
    target.ll_history_price = Utils.findRequiredViewAsType(source, R.id.ll_history_price, "field 'll_history_price'", LinearLayout.class);
    target.histoty_recyclerview = Utils.findRequiredViewAsType(source, R.id.histoty_recyclerview, "field 'histoty_recyclerview'", RecyclerView.class);
    // The description and the field use iv_tor_history_price, while this class keeps the view as
    // ivTorHistoryPriceClickView.
    view = Utils.findRequiredView(source, R.id.iv_tor_history_price, "field 'iv_tor_history_price' and method 'onViewClicked'");
    target.iv_tor_history_price = Utils.castView(view, R.id.iv_tor_history_price, "field 'iv_tor_history_price'", ImageView.class);
    ivTorHistoryPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This TextView gets a click listener that routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate' and method 'onViewClicked'");
    target.tv_edit_cn_translate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate'", TextView.class);
    tvEditCnTranslateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_second_google and rl_trans are display fields with no listener.
    target.iv_second_google = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'iv_second_google'", ImageView.class);
    target.rl_trans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rl_trans'", RelativeLayout.class);
    // trans_group itself gets no listener. english_trans and chinese_trans below each get their
    // own.
    target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
    // Same checked-change routing as radio1 and radio2, so one activity method handles all four
    // buttons and has to look at p0 to know which one changed.
    view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
    target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
    englishTransClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Bound like english_trans and handled by the same method.
    view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
    target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
    chineseTransClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // Last lookup. If the constructor returns normally, every field it writes is non-null.
    target.card_trans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'card_trans'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    TorRentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above even if a later step throws partway
    // through.
    this.target = null;

    // Nulls each view field the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind().
    target.homeTopBanner = null;
    target.tvCurrentCount = null;
    target.tvTag = null;
    target.ivVideoCover = null;
    target.ivHouseWithVideo = null;
    target.viewpager = null;
    target.radioGroupNewhouseType = null;
    target.ivShijing = null;
    target.ivWhiteBack = null;
    target.ivGlobalCollect = null;
    target.ivGlobalShare = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvHouseDetailAddress = null;
    target.tvRecommendItemTag = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvHouseTitle = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.ivSecondRemind = null;
    target.tvAnjiePrice = null;
    target.tv_anjie = null;
    target.tv_history_price = null;
    target.tvHouseCon = null;
    target.tvHouseAge = null;
    target.tvTotalArea = null;
    target.tvSchoolCount = null;
    target.moreSchool = null;
    target.secondTopScholl = null;
    target.cardViewSchool = null;
    target.tvDoorCount = null;
    target.tvMoreNewHouse = null;
    target.recyclerView = null;
    target.floorLayout = null;
    target.ivVanSecondHouseTop = null;
    target.text = null;
    target.txtMls = null;
    target.txt1 = null;
    target.txt4 = null;
    target.txt2 = null;
    target.txtVanSecondHouseInfoChaoxiang = null;
    target.txt9 = null;
    target.txtFangling = null;
    target.txtVanSecondHouseInfoFanxiunianfen = null;
    target.txt15 = null;
    target.ll = null;
    target.ivVanSecondHouseTopAd = null;
    target.tvMoreArea = null;
    target.rlMore = null;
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
    target.txt6 = null;
    target.txt3 = null;
    target.txtVanSecondHouseInfoNasuiniandu = null;
    target.txtVanSecondHouseInfoZhoubiansheshi = null;
    target.txtVanSecondHouseInfoTingcheweizongshu = null;
    target.txt13 = null;
    target.txtVanSecondHouseInfoChekuleixing = null;
    target.txtVanSecondHouseInfoChuwugui = null;
    target.txtVanSecondHouseInfoFeilutianchewei = null;
    target.txtVanSecondHouseInfoChekutongdao = null;
    target.txtVanSecondHouseInfoHuwaiquyu = null;
    target.txtVanSecondHouseInfoBilu = null;
    target.txtVanSecondHouseInfoWuneisheshi = null;
    target.txtVanSecondHouseInfoGongongfuwu = null;
    target.txt21 = null;
    target.txt22 = null;
    target.txt23 = null;
    target.txt24 = null;
    target.txt25 = null;
    target.txtVanSecondHouseInfoWuyefeiyong = null;
    target.txtVanSecondHouseInfoWuyefuwu = null;
    target.txtVanSecondHouseInfoWuyeshuoming = null;
    target.txtVanSecondHouseInfoWuzhugongyuexianzhi = null;
    target.segmentViewMeter = null;
    target.recyclerviewRoom = null;
    target.recyclerviewBathRoom = null;
    target.tvDesTranslation = null;
    target.mzbannerView = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.mapWebView = null;
    target.tvShequ = null;
    target.tvJiedao = null;
    target.mapView = null;
    target.llMap = null;
    target.schoolRecyclerview = null;
    target.llSchool = null;
    target.ivVanSecondHouseBottomAd = null;
    target.ivRealtor = null;
    target.tvRealtorNumber = null;
    target.ivBaseRealtor = null;
    target.tvRealtorName = null;
    target.tv001 = null;
    target.tvChineseSignaute = null;
    target.tvCompanyName = null;
    target.ivQrCode = null;
    target.rlLayout = null;
    // tvPhone and tvEmail are cleared like the rest, even though their ids came from the library
    // module's R.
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
    target.ll_history_price = null;
    target.histoty_recyclerview = null;
    target.iv_tor_history_price = null;
    target.tv_edit_cn_translate = null;
    target.iv_second_google = null;
    target.rl_trans = null;
    target.trans_group = null;
    target.english_trans = null;
    target.chinese_trans = null;
    target.card_trans = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. Each listener holds the activity, so one left attached would keep it reachable from
    // its view.
    ivShijingClickView.setOnClickListener(null);
    ivShijingClickView = null;
    ivWhiteBackClickView.setOnClickListener(null);
    ivWhiteBackClickView = null;
    ivGlobalCollectClickView.setOnClickListener(null);
    ivGlobalCollectClickView = null;
    ivGlobalShareClickView.setOnClickListener(null);
    ivGlobalShareClickView = null;
    ivSecondRemindClickView.setOnClickListener(null);
    ivSecondRemindClickView = null;
    tvAnjiePriceClickView.setOnClickListener(null);
    tvAnjiePriceClickView = null;
    tvHistoryPriceClickView.setOnClickListener(null);
    tvHistoryPriceClickView = null;
    moreSchoolClickView.setOnClickListener(null);
    moreSchoolClickView = null;
    tvMoreNewHouseClickView.setOnClickListener(null);
    tvMoreNewHouseClickView = null;
    ivVanSecondHouseTopClickView.setOnClickListener(null);
    ivVanSecondHouseTopClickView = null;
    ivVanSecondHouseTopAdClickView.setOnClickListener(null);
    ivVanSecondHouseTopAdClickView = null;
    tvMoreAreaClickView.setOnClickListener(null);
    tvMoreAreaClickView = null;
    // Both txt click targets are cleared the same way as the image targets.
    txt12ClickView.setOnClickListener(null);
    txt12ClickView = null;
    txt13ClickView.setOnClickListener(null);
    txt13ClickView = null;
    ((CompoundButton) radio1ClickView).setOnCheckedChangeListener(null);
    // The cast on the line above holds because castView checked RadioButton for this view at bind
    // time. A checked-change listener was set, not a click listener, so that is the one cleared.
    radio1ClickView = null;
    ((CompoundButton) radio2ClickView).setOnCheckedChangeListener(null);
    radio2ClickView = null;
    // Click targets bound after the radio buttons are released in the same order they were bound.
    ivVanSecondHouseBottomAdClickView.setOnClickListener(null);
    ivVanSecondHouseBottomAdClickView = null;
    ivBottomNewClickView.setOnClickListener(null);
    ivBottomNewClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    leftCardViewClickView.setOnClickListener(null);
    leftCardViewClickView = null;
    rightCardViewClickView.setOnClickListener(null);
    rightCardViewClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;
    ivTorHistoryPriceClickView.setOnClickListener(null);
    ivTorHistoryPriceClickView = null;
    tvEditCnTranslateClickView.setOnClickListener(null);
    tvEditCnTranslateClickView = null;
    ((CompoundButton) englishTransClickView).setOnCheckedChangeListener(null);
    // english_trans and chinese_trans are cleared the same way as radio1 and radio2.
    englishTransClickView = null;
    ((CompoundButton) chineseTransClickView).setOnCheckedChangeListener(null);
    // After this line, all 22 click-listener fields and all 4 checked-listener fields are null, so
    // this object holds no view and no activity reference.
    chineseTransClickView = null;
  }
}
