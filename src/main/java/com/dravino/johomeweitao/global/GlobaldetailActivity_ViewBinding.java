/*
 * Binds the views of an activity's layout to its fields and routes the clicks of ten views to one
 * handler, using Butter Knife's helpers. The constructor looks up every id in the given root view,
 * casts each view to its declared type and stores it in a field of the target activity. For
 * clickable views it also keeps the raw View in a field here, so that unbind can later detach the
 * listener. Construction must come after the layout is inflated, and unbind may run only once;
 * after that, the target's view fields are null.
 */
package com.dravino.johomeweitao.global;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

public class GlobaldetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks the bindings as cleared,
   * and unbind checks it to refuse a second call.
   */
  private GlobaldetailActivity target;

  /**
   * This field and the nine View fields below hold the views that got a click listener. Only
   * unbind reads them back, to remove each listener before it drops the reference.
   */
  private View jiangjiaClickView;

  private View kaipanClickView;

  private View askClickView;

  private View baoliuClickView;

  private View globalCollectClickView;

  private View globalShareClickView;

  private View whiteBackClickView;

  private View moreNewHouseClickView;

  private View houseWithVideoClickView;

  private View moreClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView; otherwise the first required lookup throws.
   */
  public GlobaldetailActivity_ViewBinding(GlobaldetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first id that is missing or has the wrong type throws
   * IllegalStateException. The exception message is the quoted description string, for example
   * "field 'ivCover'". Fields assigned before the failure stay set on the target, and no Unbinder
   * is returned, so nothing clears them.
   */
  public GlobaldetailActivity_ViewBinding(final GlobaldetailActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it holds the raw result of findRequiredView
    // until the view is cast, stored and given its listener.
    View view;
    // findRequiredViewAsType is a required lookup plus a cast in one call; the class argument must
    // match the view's real type in the layout.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseTag = Utils.findRequiredViewAsType(source, R.id.tv_house_tag, "field 'tvHouseTag'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // The price, rate and area views share the PriceTextView type, so the layout must declare that
    // class at all three ids, or the cast fails.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", PriceTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", PriceTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    // Clickable views use the two-step form: findRequiredView first, then castView for the typed
    // field, with the raw View kept for unbind. The description names both the field and the
    // onViewClicked method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_jiangjia, "field 'tvJiangjia' and method 'onViewClicked'");
    target.tvJiangjia = Utils.castView(view, R.id.tv_jiangjia, "field 'tvJiangjia'", LinearLayout.class);
    jiangjiaClickView = view;
    // A DebouncingOnClickListener drops a second click that comes before its re-enable runs on the
    // main thread. In Butter Knife that guard is shared by all such listeners, so a quick tap on
    // another bound view can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten listeners forward to the same onViewClicked with the clicked view, so the
        // activity must tell them apart by the view's id. Adding a new clickable id here needs a
        // matching branch there.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaipan, "field 'tvKaipan' and method 'onViewClicked'");
    target.tvKaipan = Utils.castView(view, R.id.tv_kaipan, "field 'tvKaipan'", LinearLayout.class);
    kaipanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvAsk is cast to TextView, while tvJiangjia and tvKaipan above are LinearLayouts; each cast
    // must match the layout's element at that id.
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    askClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baoliu, "field 'tvBaoliu' and method 'onViewClicked'");
    target.tvBaoliu = Utils.castView(view, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
    baoliuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the next listener, the views are only bound and get no click handler from this
    // class.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.home_top_banner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'home_top_banner'", MZBannerView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    // This is one of two WebViews on the screen; tv_webview, bound further down, is the other, and
    // both must exist in the layout.
    target.map_web_view = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'map_web_view'", WebView.class);
    target.tv_current_count = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tv_current_count'", TextView.class);
    target.tv_door_count = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tv_door_count'", TextView.class);
    // The app bar, toolbar and collapsing toolbar use ids with the AppFragment_ prefix, so this
    // layout must reuse those exact ids.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.floor_layout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floor_layout'", RelativeLayout.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The collect, share and back image views all join the shared click routing, and each keeps
    // its own View field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'iv_global_collect' and method 'onViewClicked'");
    target.iv_global_collect = Utils.castView(view, R.id.iv_global_collect, "field 'iv_global_collect'", ImageView.class);
    globalCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'iv_global_share' and method 'onViewClicked'");
    target.iv_global_share = Utils.castView(view, R.id.iv_global_share, "field 'iv_global_share'", ImageView.class);
    globalShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    whiteBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // txt_1 through txt_20 must all be present in the layout. Removing any one breaks binding for
    // the whole screen.
    target.tvInfoId = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'tvInfoId'", TextView.class);
    // The txt_N ids say nothing about their content, and this block is the only link from each
    // number to its info field. For example, txt_2 becomes tvInfoCname and txt_19 becomes
    // tvInfoPropertyFee, so moving text between these views in the layout changes which field
    // shows it.
    target.tvInfoCname = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'tvInfoCname'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'tvInfoName'", TextView.class);
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'tvInfoType'", TextView.class);
    target.tvInfoSubArea = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'tvInfoSubArea'", TextView.class);
    target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'tvInfoAddress'", TextView.class);
    target.tvInfoPropertyInclude = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'tvInfoPropertyInclude'", TextView.class);
    target.tvInfoDeveloper = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'tvInfoDeveloper'", TextView.class);
    target.tvInfoStartSale = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'tvInfoStartSale'", TextView.class);
    target.tvInfoComplete = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'tvInfoComplete'", TextView.class);
    target.tvInfoLandTitle = Utils.findRequiredViewAsType(source, R.id.txt_11, "field 'tvInfoLandTitle'", TextView.class);
    target.tvInfoFacesDirection = Utils.findRequiredViewAsType(source, R.id.txt_12, "field 'tvInfoFacesDirection'", TextView.class);
    target.tvInfoDecorateLevel = Utils.findRequiredViewAsType(source, R.id.txt_13, "field 'tvInfoDecorateLevel'", TextView.class);
    target.tvInfoHeating = Utils.findRequiredViewAsType(source, R.id.txt_14, "field 'tvInfoHeating'", TextView.class);
    target.tvInfoCooling = Utils.findRequiredViewAsType(source, R.id.txt_15, "field 'tvInfoCooling'", TextView.class);
    target.tvInfoGym = Utils.findRequiredViewAsType(source, R.id.txt_16, "field 'tvInfoGym'", TextView.class);
    target.tvInfoPool = Utils.findRequiredViewAsType(source, R.id.txt_17, "field 'tvInfoPool'", TextView.class);
    target.tvInfoLocker = Utils.findRequiredViewAsType(source, R.id.txt_18, "field 'tvInfoLocker'", TextView.class);
    target.tvInfoPropertyFee = Utils.findRequiredViewAsType(source, R.id.txt_19, "field 'tvInfoPropertyFee'", TextView.class);
    target.tvInfoPropertyName = Utils.findRequiredViewAsType(source, R.id.txt_20, "field 'tvInfoPropertyName'", TextView.class);
    // The link to more new houses and the video image, both below, join the shared onViewClicked
    // routing.
    view = Utils.findRequiredView(source, R.id.tv_more_new_house, "field 'tvMoreNewHouse' and method 'onViewClicked'");
    target.tvMoreNewHouse = Utils.castView(view, R.id.tv_more_new_house, "field 'tvMoreNewHouse'", TextView.class);
    moreNewHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_with_video, "field 'iv_house_with_video' and method 'onViewClicked'");
    target.iv_house_with_video = Utils.castView(view, R.id.iv_house_with_video, "field 'iv_house_with_video'", ImageView.class);
    houseWithVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_project_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_detail, "field 'll_project_detail'", RelativeLayout.class);
    target.tv_webview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tv_webview'", WebView.class);
    // A plain FrameLayout is bound here; this class attaches nothing to it, so any content it
    // holds is added elsewhere.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    // rl_more is the last clickable view; its RelativeLayout cast must match the layout, and its
    // raw View goes into moreClickView.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onViewClicked'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rest of the constructor binds display-only views for the bottom area, none of which get
    // click handlers.
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_botttom_name = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tv_botttom_name'", TextView.class);
    target.iv_bottom_avatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'iv_bottom_avatar'", ImageView.class);
    target.iv_realtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'iv_realtor'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_realtor_number = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tv_realtor_number'", TextView.class);
    target.tv_realtor_name = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tv_realtor_name'", TextView.class);
    target.tv_chinese_signaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tv_chinese_signaute'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // tv_phone and tv_email take their ids from com.pritaren.articlelib.R, not this module's R. The
    // layout must use those library ids, or the lookup throws.
    target.tv_phone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.tv_001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv_001'", TextView.class);
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    // Although the field name begins with iv_, the lookup casts to TextView, so the layout must
    // hold a TextView at iv_base_realtor or binding throws.
    target.iv_base_realtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'iv_base_realtor'", TextView.class);
    // Last binding; once the constructor reaches here, every field the target expects is set.
    target.tv_chipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tv_chipai'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobaldetailActivity target = this.target;
    // A second call lands here because the first one set target to null, which makes unbind
    // strictly one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already holds even if a later step
    // throws.
    this.target = null;

    // These fields are nulled in the same order the constructor set them, so the activity stops
    // referencing views that belonged to the old layout.
    target.ivCover = null;
    target.tvHouseType = null;
    target.tvHouseTag = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvHouseTitle = null;
    target.tvRecommendItemPrice = null;
    target.tvRate = null;
    target.tvArea = null;
    target.llTop = null;
    target.flowLayout = null;
    target.tvJiangjia = null;
    target.tvKaipan = null;
    target.tvAsk = null;
    target.tvBaoliu = null;
    target.llBottom = null;
    target.home_top_banner = null;
    target.tv_rmb = null;
    target.map_web_view = null;
    target.tv_current_count = null;
    target.tv_door_count = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.tv_danwei = null;
    target.recycler_view = null;
    target.floor_layout = null;
    target.ll_map = null;
    target.tv_title = null;
    target.iv_global_collect = null;
    target.iv_global_share = null;
    target.ivWhiteBack = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.tvInfoId = null;
    target.tvInfoCname = null;
    target.tvInfoName = null;
    target.tvInfoType = null;
    target.tvInfoSubArea = null;
    target.tvInfoAddress = null;
    target.tvInfoPropertyInclude = null;
    target.tvInfoDeveloper = null;
    target.tvInfoStartSale = null;
    target.tvInfoComplete = null;
    target.tvInfoLandTitle = null;
    target.tvInfoFacesDirection = null;
    target.tvInfoDecorateLevel = null;
    target.tvInfoHeating = null;
    target.tvInfoCooling = null;
    target.tvInfoGym = null;
    target.tvInfoPool = null;
    target.tvInfoLocker = null;
    target.tvInfoPropertyFee = null;
    target.tvInfoPropertyName = null;
    target.tvMoreNewHouse = null;
    target.iv_house_with_video = null;
    target.ll_project_detail = null;
    target.tv_webview = null;
    target.playerContainer = null;
    target.rl_more = null;
    target.rl_layout = null;
    target.tv_botttom_name = null;
    target.iv_bottom_avatar = null;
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
    target.nested_scroll_view = null;
    target.iv_base_realtor = null;
    target.tv_chipai = null;

    // The anonymous listeners capture the final target parameter, so removing each one drops the
    // link from the view back to the activity. Each View field is then nulled, so this class holds
    // no views either.
    jiangjiaClickView.setOnClickListener(null);
    jiangjiaClickView = null;
    kaipanClickView.setOnClickListener(null);
    kaipanClickView = null;
    askClickView.setOnClickListener(null);
    askClickView = null;
    baoliuClickView.setOnClickListener(null);
    baoliuClickView = null;
    globalCollectClickView.setOnClickListener(null);
    globalCollectClickView = null;
    globalShareClickView.setOnClickListener(null);
    globalShareClickView = null;
    whiteBackClickView.setOnClickListener(null);
    whiteBackClickView = null;
    moreNewHouseClickView.setOnClickListener(null);
    moreNewHouseClickView = null;
    houseWithVideoClickView.setOnClickListener(null);
    houseWithVideoClickView = null;
    moreClickView.setOnClickListener(null);
    // After this line, the object holds no references; any further unbind call throws at the
    // guard.
    moreClickView = null;
  }
}
