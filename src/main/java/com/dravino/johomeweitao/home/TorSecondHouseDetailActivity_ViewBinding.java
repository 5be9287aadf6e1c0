/*
 * Binds the views of the second-house detail screen to fields of TorSecondHouseDetailActivity and
 * routes their events to two handler methods on that activity. The constructor finds each view by
 * id in a root view and assigns it to the activity. Each clickable view also gets a debounced
 * listener that forwards to onViewClicked, and four radio buttons forward checked changes to
 * OnCheckedChangeListener. Every view that received a listener is also kept in a field of this
 * object so that unbind can detach those listeners later. unbind runs after the constructor and
 * only once: it nulls every activity field, clears each listener, and throws if called a second
 * time.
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
 * Implements Unbinder so the activity can release every binding through a single unbind call; each
 * instance is tied to the one activity passed to its constructor.
 */
public class TorSecondHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. The constructor sets it and unbind clears it to null,
   * and unbind uses that null to detect a second call.
   */
  private TorSecondHouseDetailActivity target;

  /**
   * Each field of this form keeps a view that received a listener: 23 click targets and 4 radio
   * buttons. Views that are only assigned to the activity are not kept here. unbind nulls the
   * activity's fields before it clears listeners, so these copies are its only way back to the
   * views.
   */
  private View view7f0a0380;

  private View view7f0a0395;

  private View view7f0a0321;

  private View view7f0a0322;

  private View view7f0a0370;

  private View view7f0a06fa;

  private View view7f0a0788;

  private View view7f0a04af;

  private View view7f0a07dc;

  private View view7f0a038d;

  private View view7f0a038e;

  private View view7f0a07d8;

  private View view7f0a08b7;

  private View view7f0a08b8;

  /**
   * This field, the next one, and the last two fields hold radio buttons that carry a
   * checked-change listener instead of a click listener, so unbind must cast them back to
   * CompoundButton to clear it.
   */
  private View view7f0a055b;

  private View view7f0a055c;

  private View view7f0a038c;

  private View view7f0a0309;

  private View view7f0a030e;

  private View view7f0a03b5;

  private View view7f0a05af;

  private View view7f0a03f0;

  private View view7f0a0389;

  private View view7f0a076c;

  private View view7f0a036a;

  private View view7f0a01e2;

  private View view7f0a0137;

  /**
   * Looks up views under the window's decor view, so this must run after the activity's content
   * view is set. Called earlier, the first required lookup finds nothing and throws.
   */
  public TorSecondHouseDetailActivity_ViewBinding(TorSecondHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is made against source and every field is assigned in sequence. If an id is
   * missing from source, or its view has the wrong type, the call throws partway through, and only
   * the fields assigned before that point are filled.
   */
  public TorSecondHouseDetailActivity_ViewBinding(TorSecondHouseDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a listener. The view is found as a
    // plain View, cast for the typed activity field, kept in a field here, and then given its
    // listener.
    View view;
    // ButterKnife's findRequiredViewAsType fails with an error that includes the quoted
    // description when the id is absent or the view is not an MZBannerView. Every typed lookup
    // below behaves the same way with its own type.
    target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);
    // The description names both the field and the handler, so an error for a missing view shows
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.iv_shijing, "field 'ivShijing' and method 'onViewClicked'");
    target.ivShijing = Utils.castView(view, R.id.iv_shijing, "field 'ivShijing'", ImageView.class);
    // Kept before the listener is attached, so unbind can still reach this view after the
    // activity's ivShijing field has been nulled.
    view7f0a0380 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before a runnable it posted
    // after the previous accepted click has run on the main thread. Its on/off state is shared by
    // all such listeners, so a fast double tap, or taps on two different targets, reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here calls the same handler with the tapped view, so the view
        // argument is the only thing that tells onViewClicked which control fired. A new clickable
        // view has to be recognized there.
        target.onViewClicked(p0);
      }
    });
    // Each click target follows the same four steps: required lookup, typed assignment to the
    // activity, a kept copy here, and a debounced listener. unbind undoes the last two for each of
    // them.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect and share icons bind independently of each other. Binding order matters only
    // because a failed lookup stops every binding after it.
    view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
    target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
    view7f0a0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
    target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
    view7f0a0322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three app bar views get no listener, so they are assigned to the activity only and
    // have no kept copy here.
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The type check here is against the custom PriceTextView class, so the layout must use that
    // class for this id. A plain TextView would make the lookup throw.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    // The kept copy of ivSecondRemind goes into view7f0a0370. The pairing between a view and its
    // kept field matters only to unbind, which clears listeners by field and never by id.
    view = Utils.findRequiredView(source, R.id.iv_second_remind, "field 'ivSecondRemind' and method 'onViewClicked'");
    target.ivSecondRemind = Utils.castView(view, R.id.iv_second_remind, "field 'ivSecondRemind'", ImageView.class);
    view7f0a0370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView serves as a click target here. The cast gives the activity a typed field, while
    // the listener goes on the same underlying view.
    view = Utils.findRequiredView(source, R.id.tv_anjie_price, "field 'tvAnjiePrice' and method 'onViewClicked'");
    target.tvAnjiePrice = Utils.castView(view, R.id.tv_anjie_price, "field 'tvAnjiePrice'", TextView.class);
    view7f0a06fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_anjie = Utils.findRequiredViewAsType(source, R.id.tv_anjie, "field 'tv_anjie'", TextView.class);
    // tv_history_price and iv_tor_history_price, further down, are separate click targets, each
    // with its own kept field and listener, and both report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_history_price, "field 'tv_history_price' and method 'onViewClicked'");
    target.tv_history_price = Utils.castView(view, R.id.tv_history_price, "field 'tv_history_price'", TextView.class);
    view7f0a0788 = view;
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
    view = Utils.findRequiredView(source, R.id.more_school, "field 'moreSchool' and method 'onViewClicked'");
    target.moreSchool = Utils.castView(view, R.id.more_school, "field 'moreSchool'", ImageView.class);
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondTopScholl = Utils.findRequiredViewAsType(source, R.id.second_top_scholl, "field 'secondTopScholl'", RecyclerView.class);
    target.cardViewSchool = Utils.findRequiredViewAsType(source, R.id.card_view_school, "field 'cardViewSchool'", CardView.class);
    target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
    // tvMoreNewHouse, tvMoreArea and moreSchool send their clicks to the same handler as the
    // header icons, so onViewClicked receives text links and icons alike.
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onViewClicked'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    view7f0a07dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", RelativeLayout.class);
    // The top image and the top ad image below are two distinct click targets, kept in
    // view7f0a038d and view7f0a038e.
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top, "field 'ivVanSecondHouseTop' and method 'onViewClicked'");
    target.ivVanSecondHouseTop = Utils.castView(view, R.id.iv_van_second_house_top, "field 'ivVanSecondHouseTop'", ImageView.class);
    view7f0a038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields up to the next click target are looked up and assigned only. Each one still
    // throws if its id is missing from the layout.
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
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_top_ad, "field 'ivVanSecondHouseTopAd' and method 'onViewClicked'");
    target.ivVanSecondHouseTopAd = Utils.castView(view, R.id.iv_van_second_house_top_ad, "field 'ivVanSecondHouseTopAd'", ImageView.class);
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    view7f0a07d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txtVanSecondHouseInfoDixiashimianji = Utils.findRequiredViewAsType(source, R.id.txt_van_second_house_info_dixiashimianji, "field 'txtVanSecondHouseInfoDixiashimianji'", TextView.class);
    // txt12 is one of only two numbered text views that take clicks; txt13 is the other. Its
    // listener is tracked in view7f0a08b7 and removed in unbind like the rest.
    view = Utils.findRequiredView(source, R.id.txt_12, "field 'txt12' and method 'onViewClicked'");
    target.txt12 = Utils.castView(view, R.id.txt_12, "field 'txt12'", TextView.class);
    view7f0a08b7 = view;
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
    // txt13's kept copy goes into view7f0a08b8, next to txt12's, so both are cleared together in
    // unbind.
    view = Utils.findRequiredView(source, R.id.txt_13, "field 'txt13' and method 'onViewClicked'");
    target.txt13 = Utils.castView(view, R.id.txt_13, "field 'txt13'", TextView.class);
    view7f0a08b8 = view;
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
    // segmentViewMeter is checked against the custom MeterSegmentView class, so the layout must
    // declare that class for this id.
    target.segmentViewMeter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segmentViewMeter'", MeterSegmentView.class);
    target.recyclerviewRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_room, "field 'recyclerviewRoom'", RecyclerView.class);
    target.recyclerviewBathRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_bath_room, "field 'recyclerviewBathRoom'", RecyclerView.class);
    target.tvDesTranslation = Utils.findRequiredViewAsType(source, R.id.tv_des_translation, "field 'tvDesTranslation'", TextView.class);
    // A second MZBannerView, separate from homeTopBanner. Both are required lookups, so the layout
    // must contain both.
    target.mzbannerView = Utils.findRequiredViewAsType(source, R.id.mzbanner_view, "field 'mzbannerView'", MZBannerView.class);
    // radio_1 is bound for checked changes rather than clicks, and its description names the
    // activity handler OnCheckedChangeListener.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'OnCheckedChangeListener'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    view7f0a055b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Android calls this when the button becomes checked and again when it becomes unchecked. If
      // radio_1 and radio_2 share a group, moving the selection from radio_2 to radio_1 calls the
      // handler twice: once with (radio_2, false) and once with (radio_1, true). The boolean is
      // what tells the two calls apart.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Unlike the click listeners, this one is not debounced. Every checked change reaches the
        // handler, including one made from code through setChecked.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // radio_2 is bound the same way as radio_1 and reaches the same handler. The handler receives
    // the CompoundButton itself as its first argument.
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'OnCheckedChangeListener'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    view7f0a055c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // The group that holds the radio buttons is assigned only and gets no listener of its own.
    // Events arrive through the individual buttons.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Two WebViews are bound, here and at streetWebview. Binding only assigns them and attaches no
    // client or settings.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    target.tvShequ = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvShequ'", TextView.class);
    target.tvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'tvJiedao'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.schoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_recyclerview, "field 'schoolRecyclerview'", RecyclerView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", CardView.class);
    // The bottom ad image is a click target kept in view7f0a038c, separate from the two top
    // images.
    view = Utils.findRequiredView(source, R.id.iv_van_second_house_bottom_ad, "field 'ivVanSecondHouseBottomAd' and method 'onViewClicked'");
    target.ivVanSecondHouseBottomAd = Utils.castView(view, R.id.iv_van_second_house_bottom_ad, "field 'ivVanSecondHouseBottomAd'", ImageView.class);
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // These two ids come from another module's R class rather than the app's. The views must still
    // exist under those ids in the tree searched here, or the lookup throws.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
    // Lookups return to the app's own R class from here on.
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llAgentDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_detail, "field 'llAgentDetail'", LinearLayout.class);
    target.allRoot = Utils.findRequiredViewAsType(source, R.id.all_root, "field 'allRoot'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.streetWebview = Utils.findRequiredViewAsType(source, R.id.street_webview, "field 'streetWebview'", WebView.class);
    // ivBottomNew and ivClose are both click targets, kept in view7f0a0309 and view7f0a030e.
    view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
    target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
    view7f0a0309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomNew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rlBottomNew'", RelativeLayout.class);
    target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
    target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tvBotttomName'", TextView.class);
    target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // The card views and llBottom below are whole-area click targets that share onViewClicked with
    // the icons. A tap anywhere inside them reports the container view, not the child that was
    // touched.
    view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
    target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
    view7f0a03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    // rightCardView mirrors leftCardView: it is a CardView click target with its own kept field,
    // view7f0a05af.
    view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
    target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
    view7f0a05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is a LinearLayout click target whose kept copy is view7f0a03f0.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view7f0a03f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_history_price = Utils.findRequiredViewAsType(source, R.id.ll_history_price, "field 'll_history_price'", LinearLayout.class);
    target.histoty_recyclerview = Utils.findRequiredViewAsType(source, R.id.histoty_recyclerview, "field 'histoty_recyclerview'", RecyclerView.class);
    // The history-price icon is its own click target, separate from tv_history_price, so
    // onViewClicked receives a different view for each.
    view = Utils.findRequiredView(source, R.id.iv_tor_history_price, "field 'iv_tor_history_price' and method 'onViewClicked'");
    target.iv_tor_history_price = Utils.castView(view, R.id.iv_tor_history_price, "field 'iv_tor_history_price'", ImageView.class);
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_detail_price = Utils.findRequiredViewAsType(source, R.id.ll_detail_price, "field 'll_detail_price'", LinearLayout.class);
    // view1 is found with findRequiredView and no type, so the only check is that the id exists,
    // and the field receives a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rl_sold_price = Utils.findRequiredViewAsType(source, R.id.rl_sold_price, "field 'rl_sold_price'", RelativeLayout.class);
    target.ll_anjie_and_history_price = Utils.findRequiredViewAsType(source, R.id.ll_anjie_and_history_price, "field 'll_anjie_and_history_price'", LinearLayout.class);
    target.tv_sold_recommend_item_price = Utils.findRequiredViewAsType(source, R.id.tv_sold_recommend_item_price, "field 'tv_sold_recommend_item_price'", TextView.class);
    // A click target kept in view7f0a076c. Like every click target here, it reports through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate' and method 'onViewClicked'");
    target.tv_edit_cn_translate = Utils.castView(view, R.id.tv_edit_cn_translate, "field 'tv_edit_cn_translate'", TextView.class);
    view7f0a076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_second_google = Utils.findRequiredViewAsType(source, R.id.iv_second_google, "field 'iv_second_google'", ImageView.class);
    target.rl_trans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rl_trans'", RelativeLayout.class);
    // The realtor recommendation icon is the last click target, kept in view7f0a036a.
    view = Utils.findRequiredView(source, R.id.iv_realtor_recommand, "field 'iv_realtor_recommand' and method 'onViewClicked'");
    target.iv_realtor_recommand = Utils.castView(view, R.id.iv_realtor_recommand, "field 'iv_realtor_recommand'", ImageView.class);
    view7f0a036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.card_trans = Utils.findRequiredViewAsType(source, R.id.card_trans, "field 'card_trans'", CardView.class);
    // The translation group itself gets no listener. Its two buttons below forward checked changes
    // to the same handler as radio_1 and radio_2, so that handler receives events from four
    // buttons.
    target.trans_group = Utils.findRequiredViewAsType(source, R.id.trans_group, "field 'trans_group'", RadioGroup.class);
    // english_trans is kept in view7f0a01e2, so unbind can clear its checked-change listener.
    view = Utils.findRequiredView(source, R.id.english_trans, "field 'english_trans' and method 'OnCheckedChangeListener'");
    target.english_trans = Utils.castView(view, R.id.english_trans, "field 'english_trans'", RadioButton.class);
    view7f0a01e2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // chinese_trans is kept in view7f0a0137. It completes the pair whose checked changes reach
    // OnCheckedChangeListener together with english_trans.
    view = Utils.findRequiredView(source, R.id.chinese_trans, "field 'chinese_trans' and method 'OnCheckedChangeListener'");
    target.chinese_trans = Utils.castView(view, R.id.chinese_trans, "field 'chinese_trans'", RadioButton.class);
    view7f0a0137 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Because both translation buttons and both radio_ buttons call this one method, a single
        // selection change may produce two calls, one unchecked and one checked.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners. It can succeed only once per instance.
   */
  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a second call meets
    // the null check and throws instead of clearing views that are already cleared.
    TorSecondHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity reads null, so any later access to these
    // fields gets null instead of a view.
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
    target.ll_detail_price = null;
    target.view1 = null;
    target.rl_sold_price = null;
    target.ll_anjie_and_history_price = null;
    target.tv_sold_recommend_item_price = null;
    target.tv_edit_cn_translate = null;
    target.iv_second_google = null;
    target.rl_trans = null;
    target.iv_realtor_recommand = null;
    target.card_trans = null;
    target.trans_group = null;
    target.english_trans = null;
    target.chinese_trans = null;

    // Listeners are removed through the kept copies because the activity fields were just nulled.
    // The anonymous listeners captured the activity passed to the constructor, not this.target, so
    // if they were left on the views they would keep calling the activity and keep it reachable
    // from the view tree.
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0321.setOnClickListener(null);
    view7f0a0321 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
    view7f0a0370.setOnClickListener(null);
    view7f0a0370 = null;
    view7f0a06fa.setOnClickListener(null);
    view7f0a06fa = null;
    view7f0a0788.setOnClickListener(null);
    view7f0a0788 = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
    view7f0a07dc.setOnClickListener(null);
    view7f0a07dc = null;
    view7f0a038d.setOnClickListener(null);
    view7f0a038d = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a07d8.setOnClickListener(null);
    view7f0a07d8 = null;
    view7f0a08b7.setOnClickListener(null);
    view7f0a08b7 = null;
    view7f0a08b8.setOnClickListener(null);
    view7f0a08b8 = null;
    ((CompoundButton) view7f0a055b).setOnCheckedChangeListener(null);
    // The checked-change listener is a CompoundButton API, not a View one, so the kept View was
    // cast back before clearing it. The cast always holds because this field was set from a view
    // already cast to RadioButton.
    view7f0a055b = null;
    ((CompoundButton) view7f0a055c).setOnCheckedChangeListener(null);
    view7f0a055c = null;
    // Passing null removes the handler but, per Android's setOnClickListener rule, leaves the view
    // marked clickable, so after unbind a tap does nothing rather than being disabled.
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a0309.setOnClickListener(null);
    view7f0a0309 = null;
    view7f0a030e.setOnClickListener(null);
    view7f0a030e = null;
    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
    view7f0a05af.setOnClickListener(null);
    view7f0a05af = null;
    view7f0a03f0.setOnClickListener(null);
    view7f0a03f0 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a076c.setOnClickListener(null);
    view7f0a076c = null;
    view7f0a036a.setOnClickListener(null);
    view7f0a036a = null;
    ((CompoundButton) view7f0a01e2).setOnCheckedChangeListener(null);
    // The translation buttons are cleared last, the same way as radio_1 and radio_2. After this,
    // every kept field is null and no listener from this object remains.
    view7f0a01e2 = null;
    ((CompoundButton) view7f0a0137).setOnCheckedChangeListener(null);
    view7f0a0137 = null;
  }
}
