/*
 * Shows the detail screen for one resale listing, whose id arrives in the intent. Two independent
 * requests start together: GetRealtor fills the agent card and GetHouseDetail fills the listing.
 * Either can answer first, and both write shared fields such as jjid, price, address, cityName and
 * picUrl that the chat, call and share actions read later. GetHouseDetail builds the
 * VR/video/photo pager, the price, area, tax and fact rows, the school, room, bath and
 * price-history lists and the map, then messages the handler so the page can jump to its bottom.
 * Sharing builds webUrl on click, asks for a short link, and finishes in BusMain when EventBus
 * delivers the chosen share target.
 */
package com.dravino.johomeweitao.home;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drakeet.multitype.MultiTypeAdapter;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.adapter.TorHouseDetailSchoolListAdapter;
import com.dravino.johomeweitao.adapter.TorSecondHouseBathRoomListAdapter;
import com.dravino.johomeweitao.adapter.TorSecondHouseRoomListAdapter;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.TorHitsoryTitle;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.OpenHouseDialogFragment;
import com.dravino.johomeweitao.fragments.PhotoFragment;
import com.dravino.johomeweitao.fragments.ShakeVideoFragment;
import com.dravino.johomeweitao.fragments.VRFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.global.ProjectAllDoorActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.DensityUtils;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewbinder.HistoryPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.PublishPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.TitleViewBinder;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Besides its own fields, the code uses members inherited through BaseActivity, such as
 * pritaRenInterf, pritaRenShortInterf, httpLanguage, currentCity, jjid, unit, isLogin, isEmail,
 * showLoading, startChat and callPhoneTips.
 */
public class TorSecondHouseDetailActivity extends BaseActivity {


    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rlBottomNew;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.txt_9)
    TextView txt9;
    @BindView(R.id.txt_10)
    TextView txt10;
    @BindView(R.id.txt_12)
    TextView txt12;
    @BindView(R.id.txt_13)
    TextView txt13;
    @BindView(R.id.txt_15)
    TextView txt15;
    @BindView(R.id.txt_21)
    TextView txt21;
    @BindView(R.id.txt_22)
    TextView txt22;
    @BindView(R.id.txt_23)
    TextView txt23;
    @BindView(R.id.txt_24)
    TextView txt24;
    @BindView(R.id.txt_25)
    TextView txt25;
    @BindView(R.id.tv_jiedao)
    TextView tvJiedao;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_anjie)
    TextView tv_anjie;
    @BindView(R.id.tv_anjie_price)
    TextView tvAnjiePrice;
    @BindView(R.id.tv_shequ)
    TextView tvShequ;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_chipai)
    TextView tvChipai;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.tv_bottom_name)
    TextView tvBotttomName;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_des_translation)
    TextView tvDesTranslation;
    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;
    @BindView(R.id.english_trans)
    RadioButton english_trans;
    @BindView(R.id.trans_group)
    RadioGroup trans_group;
    @BindView(R.id.ll_agent_detail)
    LinearLayout llAgentDetail;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.iv_shijing)
    ImageView ivShijing;
    @BindView(R.id.iv_back)
    ImageView ivWhiteBack;
    @BindView(R.id.iv_realtor_recommand)
    ImageView iv_realtor_recommand;
    @BindView(R.id.ll_chat)
    CardView leftCardView;
    @BindView(R.id.ll_phone_call)
    CardView rightCardView;
    @BindView(R.id.street_webview)
    WebView streetWebview;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.more_school)
    ImageView moreSchool;
    /**
     * Both stay 0.0 unless the listing has non-zero coordinates. The map radio buttons and the
     * street-view icon still put these values into their page URLs.
     */
    double lat;
    double lng;
    @BindView(R.id.mzbanner_view)
    MZBannerView mzbannerView;
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.segment_view_meter)
    MeterSegmentView segmentViewMeter;
    @BindView(R.id.txt_6)
    TextView txt6;
    @BindView(R.id.txt_5)
    TextView txt5;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.card_trans)
    CardView card_trans;
    @BindView(R.id.all_root)
    LinearLayout allRoot;
    @BindView(R.id.iv_tor_history_price)
    ImageView iv_tor_history_price;
    @BindView(R.id.tv_edit_cn_translate)
    TextView tv_edit_cn_translate;
    @BindView(R.id.ll_history_price)
    LinearLayout ll_history_price;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_school)
    CardView llSchool;
    @BindView(R.id.card_view_school)
    CardView cardViewSchool;
    /**
     * Chinese intro from the latest detail load. The chinese_trans toggle shows it, and the
     * edit-translation screen receives it; a CHINESE_INFO_UPDATE event reloads the detail and
     * replaces it.
     */
    String chineseInfo;
    @BindView(R.id.second_top_scholl)
    RecyclerView secondTopScholl;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.histoty_recyclerview)
    RecyclerView histoty_recyclerview;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerviewRoom;
    @BindView(R.id.txt_mls)
    TextView txtMls;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_sold_recommend_item_price)
    TextView tv_sold_recommend_item_price;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_con)
    TextView tvHouseCon;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_school_count)
    TextView tvSchoolCount;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.ll_detail_price)
    LinearLayout ll_detail_price;
    @BindView(R.id.ll_anjie_and_history_price)
    LinearLayout ll_anjie_and_history_price;
    @BindView(R.id.tv_history_price)
    TextView tv_history_price;
    @BindView(R.id.floor_layout)
    RelativeLayout floorLayout;
    @BindView(R.id.iv_van_second_house_bottom_ad)
    ImageView ivVanSecondHouseBottomAd;
    @BindView(R.id.iv_van_second_house_top)
    ImageView ivVanSecondHouseTop;
    @BindView(R.id.iv_van_second_house_top_ad)
    ImageView ivVanSecondHouseTopAd;
    @BindView(R.id.rl_sold_price)
    RelativeLayout rl_sold_price;
    @BindView(R.id.recyclerview_bath_room)
    RecyclerView recyclerviewBathRoom;
    @BindView(R.id.iv_second_remind)
    ImageView ivSecondRemind;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.txt_fangling)
    TextView txtFangling;
    @BindView(R.id.rl_trans)
    RelativeLayout rl_trans;
    @BindView(R.id.iv_second_google)
    ImageView iv_second_google;
    /**
     * Listing address used as the chat and share title, the open-house dialog address and the
     * project name passed to ProjectAllDoorActivity.
     */
    String address;
    /**
     * Start empty so the share and chat strings never concatenate "null". GetHouseDetail fills
     * them with the English or the Chinese area names, depending on httpLanguage.
     */
    String cityName = "";
    String subArea = "";
    /**
     * Rebuilt before each street-view launch. The radio_2 toggle builds it with isstreet=1 and the
     * iv_shijing icon with isstreet=0.
     */
    String streetUrl;
    /**
     * GetHouseDetail fills this with getSiteInfluences().
     */
    @BindView(R.id.txt_van_second_house_info_zhoubiansheshi)
    TextView txtVanSecondHouseInfoZhoubiansheshi;
    /**
     * Filled with getSewers().
     */
    @BindView(R.id.txt_van_second_house_info_wuzhugongyuexianzhi)
    TextView txtVanSecondHouseInfoWuzhugongyuexianzhi;
    /**
     * Shows string_wu when the seller property statement is "N", otherwise the legal description.
     */
    @BindView(R.id.txt_van_second_house_info_wuyeshuoming)
    TextView txtVanSecondHouseInfoWuyeshuoming;
    /**
     * Filled with getPropmgmt().
     */
    @BindView(R.id.txt_van_second_house_info_wuyefuwu)
    TextView txtVanSecondHouseInfoWuyefuwu;
    /**
     * Shows the maintenance fee, or "--" when it is 0.
     */
    @BindView(R.id.txt_van_second_house_info_wuyefeiyong)
    TextView txtVanSecondHouseInfoWuyefeiyong;
    /**
     * Filled with getFeatures().
     */
    @BindView(R.id.txt_van_second_house_info_gongrefagnshi)
    TextView txtVanSecondHouseInfoGongrefagnshi;
    /**
     * Filled with getFarm().
     */
    @BindView(R.id.txt_van_second_house_info_gongongfuwu)
    TextView txtVanSecondHouseInfoGongongfuwu;
    /**
     * Filled with getWater().
     */
    @BindView(R.id.txt_van_second_house_info_wuneisheshi)
    TextView txtVanSecondHouseInfoWuneisheshi;
    /**
     * Filled with getWaterSupply().
     */
    @BindView(R.id.txt_van_second_house_info_bilu)
    TextView txtVanSecondHouseInfoBilu;
    /**
     * Filled with getSpecialDesignation().
     */
    @BindView(R.id.txt_van_second_house_info_huwaiquyu)
    TextView txtVanSecondHouseInfoHuwaiquyu;
    /**
     * Filled with getOtherStructures().
     */
    @BindView(R.id.txt_van_second_house_info_feilutianchewei)
    TextView txtVanSecondHouseInfoFeilutianchewei;
    /**
     * Filled with getPool().
     */
    @BindView(R.id.txt_van_second_house_info_chekutongdao)
    TextView txtVanSecondHouseInfoChekutongdao;
    /**
     * Filled with getLaundryLevel().
     */
    @BindView(R.id.txt_van_second_house_info_chekuleixing)
    TextView txtVanSecondHouseInfoChekuleixing;
    /**
     * Filled with getBalcony().
     */
    @BindView(R.id.txt_van_second_house_info_waiqiangcailiao)
    TextView txtVanSecondHouseInfoWaiqiangcailiao;
    /**
     * Filled with getCrossStreet().
     */
    @BindView(R.id.txt_van_second_house_info_fanxiunianfen)
    TextView txtVanSecondHouseInfoFanxiunianfen;
    /**
     * Filled with getPostalCode().
     */
    @BindView(R.id.txt_van_second_house_info_chaoxiang)
    TextView txtVanSecondHouseInfoChaoxiang;
    /**
     * Filled with getFacesDirection().
     */
    @BindView(R.id.txt_van_second_house_info_diji)
    TextView txtVanSecondHouseInfoDiji;
    /**
     * Filled with getExteriorFinish().
     */
    @BindView(R.id.txt_van_second_house_info_jingguanleixing)
    TextView txtVanSecondHouseInfoJingguanleixing;
    /**
     * Filled with getHeatSource().
     */
    @BindView(R.id.txtvan_second_house_info_jingguanxiangqing)
    TextView txtvanSecondHouseInfoJingguanxiangqing;
    /**
     * Shows the fireplace count, or "--" when it is 0.
     */
    @BindView(R.id.txt_van_second_house_info_diban)
    TextView txtVanSecondHouseInfoDiban;
    /**
     * Filled with getLocker().
     */
    @BindView(R.id.txt_van_second_house_info_chuwugui)
    TextView txtVanSecondHouseInfoChuwugui;
    /**
     * Filled with getStyle().
     */
    @BindView(R.id.txt_van_second_house_info_dixiashimianji)
    TextView txtVanSecondHouseInfoDixiashimianji;
    /**
     * Filled with getTaxYear().
     */
    @BindView(R.id.txt_van_second_house_info_nasuiniandu)
    TextView txtVanSecondHouseInfoNasuiniandu;
    /**
     * Shows string_you when getElevator() is "Y" (any case), otherwise string_wu.
     */
    @BindView(R.id.txt_van_second_house_info_tingcheweizongshu)
    TextView txtVanSecondHouseInfoTingcheweizongshu;

    /**
     * Full nearby-school list, shown in schoolRecyclerview. It is built with mode 2, while the top
     * preview below uses mode 1.
     */
    TorHouseDetailSchoolListAdapter houseDetailSchoolListAdapter;
    /**
     * Preview list in secondTopScholl that holds at most the first two schools.
     */
    TorHouseDetailSchoolListAdapter houseDetailTopSchoolListAdapter;
    /**
     * Room sizes. The segment listener calls refreshData(unit) on it whenever the area unit
     * changes, so it must exist before the unit can change; onCreate creates it.
     */
    TorSecondHouseRoomListAdapter torSecondHouseRoomListAdapter;
    /**
     * Bathroom rows. It is filled only when the detail response has a non-empty bath list.
     */
    TorSecondHouseBathRoomListAdapter torSecondHouseBathRoomListAdapter;
    /**
     * Latest room and bath lists from the model. The adapters receive these same references.
     */
    List<TorSecondHouseDetailBean.DataBean.ModelBean.RoomItemsListBean> roomItemsBeans;
    List<TorSecondHouseDetailBean.DataBean.ModelBean.BathItemsListBean> bathItemsListBeans;
    /**
     * Data part of the last detail response. The translation toggles and the open-house share read
     * its model after a load.
     */
    TorSecondHouseDetailBean.DataBean secondDataBean;
    /**
     * Rebuilt on every successful detail load in the order VR, video, photo, matching tabTitle
     * index for index.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    FragMentAdapter mAdapter;
    /**
     * First short-video link and first VR link, passed to the video and VR fragments as their
     * cover URLs.
     */
    String shakeCover, vrCover;
    /**
     * Listing id from the intent. It keys the detail request, favourites, recommends, tracking,
     * chat, share URLs and the edit screen.
     */
    String id;
    /**
     * Property type text from the model. It appears in the address line, chat and share
     * descriptions and the open-house dialog.
     */
    String customType;
    /**
     * Raw list price. Values under 100 switch the price display to string_face, and the loan
     * calculator receives it as the price query value.
     */
    int housePrice;
    /**
     * Intent flag. When true, the handler collapses the app bar and scrolls to the bottom once the
     * detail has loaded.
     */
    boolean isBottom = false;
    /**
     * Photo URLs followed by short-video links. The top banner, the page counter, PhotoFragment
     * and PhotoBroswerActivity all read this one list.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Drawable resource ids for the mid banner, filled by showMidBanner.
     */
    ArrayList<Integer> midBannerList = new ArrayList<>();
    boolean isHaveVr = false;
    String vrid;
    String city = "";
    /**
     * Share URL assembled on each share click. The WeChat, link, QR, Sina and fallback
     * Facebook/WhatsApp paths read it.
     */
    String webUrl = "";
    /**
     * Cover for chat and share: the model's pic, or else its first photo.
     */
    String picUrl;
    /**
     * Display price used in chat and share titles, either "$" plus the formatted price and
     * string_wan, or string_face for list prices under 100.
     */
    String price;
    /**
     * Raw total area text. "--" means no area, and a dash-separated pair such as "1200-1500" is
     * treated as a range during unit conversion.
     */
    String totalAreaString;
    String houseTitle;
    /**
     * Area line for chat and share descriptions. It is empty when the model's total area is empty,
     * otherwise it ends with a newline.
     */
    String houseArea;
    String landArea;
    /**
     * Agent picture URL that the long-press on llAgent saves.
     */
    String agentpic;
    /**
     * Area and length unit labels matching the current unit: 0 gives square foot / foot, 1 gives
     * square meter / meter.
     */
    String unitString;
    String unitString1;
    /**
     * Agent contact values from GetRealtor. Empty email or wechat shows "- -", and an empty qrcode
     * shows the default QR image.
     */
    private String email;
    private String qrcode;
    private String wechat;
    /**
     * Tab labels built alongside fragments. Their size sets the offscreen page limit and decides
     * whether the tab group is hidden.
     */
    List<String> tabTitle = new ArrayList<>();
    /**
     * Nearby schools from dataBean.getItem(). Both school adapters share it, and the top preview
     * uses a subList view of it.
     */
    List<TorSecondHouseDetailBean.DataBean.ItemBean> schoolsBeanList;
    // 详情加载完成后，若需要则滚动到底部
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. GetHouseDetail sends it as the last step of a successful
            // load that has a model.
            if (msg.what == 1) {
                // postDelayed on this handler runs the block 500 ms later on the same looper.
                // isBottom is read at that moment, not when the message was sent.
                postDelayed(() -> {
                    if (isBottom) {
                        AppFragmentAppBarLayout.setExpanded(false);
                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 500);
            }
        }
    };
    /**
     * Full content height of ll, measured when "more area" is tapped and applied by the expand
     * animation.
     */
    private int mLayoutHeight = 0;
    /**
     * Number handed to callPhoneTips. The agent's phone replaces it only inside the company-name
     * branch of GetRealtor, so this default stays when the response has no body, a zero id or a
     * null company name.
     */
    String hotLine = "400-000-0000";
    /**
     * Favourite category sent as the first argument of the Favorite request.
     */
    String type = "House";
    /**
     * Mirrors the server's recommend flag. The recommend click reads it to choose between adding
     * and removing, and both responses update it.
     */
    boolean isRecommend = false;

    /**
     * Fills the mid banner with two bundled images and starts auto-paging, but the banner itself
     * is set GONE first. Only onCreate calls this, for the cn language.
     */
    public void showMidBanner() {
        mzbannerView.setVisibility(View.GONE);
        // Each call appends two more entries. The list holds exactly two because nothing else
        // calls this method.
        midBannerList.add(R.mipmap.iv_van_second_house_mid_ad_one);
        midBannerList.add(R.drawable.iv_van_second_house_mid_ad_two);
        mzbannerView.setPages(midBannerList, new MZHolderCreator<MidBannerViewHolder>() {
            @Override
            public MidBannerViewHolder createViewHolder() {
                return new MidBannerViewHolder();
            }
        });
        // Pages advance every 10000 ms. onPause pauses the banner.
        mzbannerView.setDelayedTime(10000);
        mzbannerView.start();
    }

    /**
     * Sets up views and listeners, then starts GetRealtor and GetHouseDetail with the loading view
     * showing. The order matters: ButterKnife binding must come before any view access, and the
     * room adapter must exist before the unit segment can be tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tor_second_house_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        // Registration here is paired with unregister in onDestroy. BusMain therefore receives
        // share and update events for the whole life of the activity.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // isTrack and currentCity are inherited fields. In track mode the intent can override
        // currentCity, and collect and share are hidden.
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            //隐藏收藏和分享
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }

        // The floating calculator button goes into the window's content frame rather than the
        // bound layout, so it floats above the scrolling page.
        ViewGroup content = ((ViewGroup) ((ViewGroup) getWindow().getDecorView()).findViewById(android.R.id.content));
        FloatDragLayout mDragLayout = new FloatDragLayout(this);
        mDragLayout.setBackgroundResource(R.mipmap.iv_second_compute);
        // A 46 dp square. The margins set below are raw pixel values, not dp.
        int distance = DisplayUtil.dp2px(this, 46);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(distance, distance);
        mDragLayout.setLayoutParams(layoutParams);
        // The same params object is passed to addView below, so gravity and margins set after
        // setLayoutParams still take effect: the button sits at the bottom-right, 400 px up and 50
        // px from the other edges.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = 400;
        layoutParams.rightMargin = layoutParams.topMargin = layoutParams.leftMargin = 50;
        // Tapping the floating button opens the same loan calculator as tv_anjie_price.
        mDragLayout.setOnClickListener(view -> toLoanCalculator());
        content.addView(mDragLayout, layoutParams);

        // Top ad, bottom ad and mid banner are set up only for the cn language. In other languages
        // these views keep their layout visibility.
        if (httpLanguage.equalsIgnoreCase("cn")) {
            // Formats today with the same yyyy-MM-dd pattern as the fixed dates passed to
            // compareDate.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            if (currentCity.equalsIgnoreCase("1") && compareDate(today, "2021-01-15")) {
                Picasso.with(this)
                        .load(R.mipmap.iv_van_second_house_bottom_ad)
                        .into(ivVanSecondHouseTop);
                ivVanSecondHouseTop.setVisibility(View.VISIBLE);
            }
            if (compareDate(today, "2020-09-12")) {
                ivVanSecondHouseBottomAd.setVisibility(View.VISIBLE);
            }
            showMidBanner();
        }


        //滑动时工具栏颜色变化
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) ->
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));


        // Configures the area-unit toggle. Its selection is synced to the saved unit later, in
        // GetHouseDetail.
        segmentViewMeter.setEnglish(true);
        segmentViewMeter.setMargin(5);
        segmentViewMeter.initView();
        segmentViewMeter.invalidate();
        // Switching units relabels the area, refreshes the room list, saves "unit" in preferences
        // and posts UNITCHANGE so other screens can follow. Both branches read totalAreaString,
        // which GetHouseDetail fills.
        segmentViewMeter.setOnSegmentViewClickListener((view, postion) -> {
            if (postion == 0) {
                unit = 0;
                unitString = getString(R.string.string_square_foot);
                unitString1 = getString(R.string.string_foot);
                // Square feet are the stored form, so unit 0 shows totalAreaString unchanged. "--"
                // leaves the current text as it is.
                if (!totalAreaString.equalsIgnoreCase("--")) {
                    tvTotalArea.setText(totalAreaString + " " + unitString);
                    txt5.setText(totalAreaString + " " + unitString);
                }
                torSecondHouseRoomListAdapter.refreshData(unit);
                SharePreferenceUtils.saveKeyint(TorSecondHouseDetailActivity.this, "unit", unit);
                EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
            } else if (postion == 1) {
                unit = 1;
                unitString = getString(R.string.string_square_meter);
                unitString1 = getString(R.string.string_meter);
                if (!totalAreaString.equalsIgnoreCase("--")) {
                    //面积区间转换
                    String[] lots = totalAreaString.split("-");
                    // Range handling. "1200-1500" splits into ["1200","1500"] and each end is
                    // converted by getTotalArea. A single "1200" gives one element, so lotEnd
                    // repeats lotStart.
                    String lotStart = lots[0];
                    String lotEnd = lots.length > 1 ? lots[1] : lotStart;
                    double lotSizeStart = getTotalArea(unit, lotStart);
                    double lotSizeEnd = getTotalArea(unit, lotEnd);
                    // Produces "start-end" for a range and just the start otherwise. Both are
                    // formatted by getDoubleArea before the unit label is appended.
                    String lotText = lots.length > 1 ? getDoubleArea(lotSizeStart) + "-" + getDoubleArea(lotSizeEnd) : getDoubleArea(lotSizeStart) + "";
                    //面积转换
                    tvTotalArea.setText(lotText + " " + unitString);
                    txt5.setText(lotText + " " + unitString);
                }
                torSecondHouseRoomListAdapter.refreshData(unit);
                SharePreferenceUtils.saveKeyint(TorSecondHouseDetailActivity.this, "unit", unit);
                EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));


            }
        });

        // With nested scrolling off, the horizontal list does not take vertical scrolls from the
        // surrounding NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager histotryManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        histotryManager.setSmoothScrollbarEnabled(true);
        histotryManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(histotryManager);
        // Snaps the horizontal list so an item's start edge lines up with the list's start after a
        // fling.
        new GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(recyclerView);

        // The school, room and bath lists each get their own vertical manager, because a
        // LayoutManager can serve only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(linearLayoutManager);
        houseDetailSchoolListAdapter = new TorHouseDetailSchoolListAdapter(this, 2);
        schoolRecyclerview.setAdapter(houseDetailSchoolListAdapter);

        LinearLayoutManager schoolLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        schoolLinearLayoutManager.setSmoothScrollbarEnabled(true);
        schoolLinearLayoutManager.setAutoMeasureEnabled(true);
        secondTopScholl.setLayoutManager(schoolLinearLayoutManager);
        houseDetailTopSchoolListAdapter = new TorHouseDetailSchoolListAdapter(this, 1);
        secondTopScholl.setAdapter(houseDetailTopSchoolListAdapter);

        LinearLayoutManager roomManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        roomManager.setSmoothScrollbarEnabled(true);
        roomManager.setAutoMeasureEnabled(true);
        recyclerviewRoom.setLayoutManager(roomManager);
        torSecondHouseRoomListAdapter = new TorSecondHouseRoomListAdapter(this, 1);
        recyclerviewRoom.setAdapter(torSecondHouseRoomListAdapter);

        LinearLayoutManager bathRoomlLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bathRoomlLinearLayoutManager.setSmoothScrollbarEnabled(true);
        bathRoomlLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerviewBathRoom.setLayoutManager(bathRoomlLinearLayoutManager);
        torSecondHouseBathRoomListAdapter = new TorSecondHouseBathRoomListAdapter(this, 1);
        recyclerviewBathRoom.setAdapter(torSecondHouseBathRoomListAdapter);

        // Shows the loading view over rlLayout until GetHouseDetail reports success, empty or
        // failure.
        showLoading();

        // Both requests run concurrently. GetRealtor sends the inherited jjid, and its response
        // then replaces jjid with the agent id that chat and sharing use.
        GetRealtor();
        GetHouseDetail();

        // Long-pressing the agent card saves agentpic. It is null until GetRealtor has answered.
        llAgent.setOnLongClickListener(v -> {
            saveImage(agentpic);
            return true;
        });

        txtMls.setOnLongClickListener(v -> {
            //将MLS粘贴板内容存入
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Removes the string_mls_number label from the trimmed text, so a view showing that
            // label followed by a number copies just the number.
            cmb.setText(txtMls.getText().toString().trim().replace(getString(R.string.string_mls_number), ""));
            ToastUtils.showShort(getString(R.string.string_clipboard));
            return true;
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the agent attached to this device and city and fills the agent card, the bottom bar
     * and the call target. A missing body changes nothing; a null data or zero id hides the bottom
     * bar and the agent card.
     */
    public void GetRealtor() {
        // A per-device id sent as the request's first argument.
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean realtorDataBean = response.body().getData();
                if (realtorDataBean == null || realtorDataBean.getId() == 0) {
                    llBottom.setVisibility(View.GONE);
                    llAgent.setVisibility(View.GONE);
                    return;
                }
                // The verified badge appears only for a type above -1 combined with checked == 1.
                if (realtorDataBean.getType() > -1 && realtorDataBean.getChecked() == 1) {
                    ivBaseRealtor.setVisibility(View.VISIBLE);
                }
                // Records a view of this listing for the returned agent id.
                PritarenAddTrackUtils.getInstance().CustomerTrackAdd(TorSecondHouseDetailActivity.this, 1, PritarenAddTrackUtils.SECOND_HOUSE, id, realtorDataBean.getId());
                // From here on, chat and share use this agent's id. A channelCode can still
                // replace it during sharing.
                jjid = realtorDataBean.getId() + "";
                agentpic = realtorDataBean.getAgentpic();
                realtorName = realtorDataBean.getUserName();
                // All card details below are filled only when the company name is non-null.
                // Otherwise only jjid, agentpic and realtorName are set.
                if (realtorDataBean.getCompanyName() != null) {
                    // An empty head picture leaves both avatar views with whatever the layout
                    // provides.
                    if (!realtorDataBean.getHeadPic().equalsIgnoreCase("")) {
                        Picasso.with(TorSecondHouseDetailActivity.this)
                                .load(realtorDataBean.getHeadPic())
                                .transform(transformation).fit().centerCrop()
                                .into(ivRealtor);
                        Picasso.with(TorSecondHouseDetailActivity.this)
                                .load(realtorDataBean.getHeadPic())
                                .transform(transformation).fit().centerCrop()
                                .into(ivBottomAvatar);


                    }
                    qrcode = realtorDataBean.getQrcode();
                    // An empty QR URL falls back to the bundled default image instead of starting
                    // a load.
                    if (qrcode.isEmpty()) {
                        ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                    } else {
                        // The QR code is decoded at 131 x 131 pixels and center-cropped.
                        Picasso.with(TorSecondHouseDetailActivity.this)
                                .load(qrcode)
                                .resize(131, 131)
                                .centerCrop()
                                .into(ivQrCode);
                    }
                    tvRealtorNumber.setText("ID:" + realtorDataBean.getUserCode());
                    tvRealtorName.setText(realtorDataBean.getUserName());
                    tvBotttomName.setText(realtorDataBean.getUserName());
                    // The signature uses the Chinese text for cn and the plain text for en and kr.
                    // Empty text becomes "- -", and other languages leave the view as it is.
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        if (realtorDataBean.getSignChinese().equalsIgnoreCase("")) {
                            tvChineseSignaute.setText("- -");
                        } else {
                            tvChineseSignaute.setText(realtorDataBean.getSignChinese());
                        }
                    } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        if (realtorDataBean.getSign().equalsIgnoreCase("")) {
                            tvChineseSignaute.setText("- -");
                        } else {
                            tvChineseSignaute.setText(realtorDataBean.getSign());
                        }
                    }
                    // The tvChipai cases cover each empty/non-empty pair. With both present, the
                    // language picks one; with one present, that one shows in any language; with
                    // neither, the view is hidden.
                    if (!realtorDataBean.getSignChinese().isEmpty() && !realtorDataBean.getSign().isEmpty()) {
                        tvChipai.setVisibility(View.VISIBLE);
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            tvChipai.setText(realtorDataBean.getSignChinese());
                        }
                        if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            tvChipai.setText(realtorDataBean.getSign());
                        }
                    } else if (!realtorDataBean.getSignChinese().isEmpty() && realtorDataBean.getSign().isEmpty()) {
                        tvChipai.setText(realtorDataBean.getSignChinese());
                        tvChipai.setVisibility(View.VISIBLE);
                    } else if (realtorDataBean.getSignChinese().isEmpty() && !realtorDataBean.getSign().isEmpty()) {
                        tvChipai.setText(realtorDataBean.getSign());
                        tvChipai.setVisibility(View.VISIBLE);
                    } else if (realtorDataBean.getSignChinese().isEmpty() && realtorDataBean.getSign().isEmpty()) {
                        tvChipai.setVisibility(View.GONE);
                    }
                    // The agent's phone replaces the default hotLine. right_card_view dials it with
                    // regionCode.
                    hotLine = realtorDataBean.getPhone();
                    // Region code stored for callPhoneTips and shown before the number in tvPhone.
                    regionCode = realtorDataBean.getRegionCode();
                    if (realtorDataBean.getCompanyName().equalsIgnoreCase("")) {
                        tvCompanyName.setText("- -");
                    } else {
                        tvCompanyName.setText(realtorDataBean.getCompanyName());
                    }
                    if (realtorDataBean.getTitle().equalsIgnoreCase("")) {
                        tv001.setText("- -");
                    } else {
                        tv001.setText(realtorDataBean.getTitle());
                    }
                    // Reads hotLine after the agent phone has replaced the default. An empty agent
                    // phone therefore shows "- -", not the default number.
                    if (hotLine.isEmpty()) {
                        tvPhone.setText("- -");
                    } else {
                        // Shows the region code, a space, then the phone number.
                        tvPhone.setText(String.format("%s %s", realtorDataBean.getRegionCode(), hotLine));
                    }
                    // tvWebsite receives the website value as it comes, with no "- -"
                    // substitution, unlike the fields around it.
                    email = realtorDataBean.getEmail();
                    tvWebsite.setText(realtorDataBean.getWebsite());
                    wechat = realtorDataBean.getWechat();
                    if (wechat.isEmpty()) {
                        tvWechatName.setText("- -");
                    } else {
                        tvWechatName.setText(wechat);
                    }
                    if (email.isEmpty()) {
                        tvEmail.setText("- -");
                    } else {
                        tvEmail.setText(email);
                    }

                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Loads the listing and fills the rest of the page. It runs from onCreate, from the loading
     * view's retry and after a CHINESE_INFO_UPDATE event. Each run clears and rebuilds the banner
     * list, fragments, tabs and history items, so running it again replaces the earlier content
     * rather than adding to it.
     */
    public void GetHouseDetail() {
        pritaRenInterf.GetTorHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<TorSecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseDetailBean> call, Response<TorSecondHouseDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    // A missing body shows the empty state. Fields from any earlier load stay as
                    // they were.
                    showEmpty();
                    return;
                }
                TorSecondHouseDetailBean.DataBean dataBean = response.body().getData();
                secondDataBean = dataBean;
                if (dataBean == null) {
                    showEmpty();
                    return;
                }
                // Success is shown once data exists, even when the model turns out to be null. In
                // that case nothing below fills and the bottom-scroll message is not sent.
                showLoadSuccess();
                if (dataBean.getModel() != null) {
                    //收藏
                    if (dataBean.getModel().getFlag() == 1) {
                        // Flag 1 means the listing is already in favourites, so the filled icon is
                        // shown.
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }
                    //房源推荐
                    if (dataBean.getModel().getIsrecommend() == 1) {
                        // Syncs the toggle state with the server so the next tap on the recommend
                        // icon picks add or remove correctly.
                        isRecommend = true;
                        iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommanded);
                    } else {
                        isRecommend = false;
                        iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommand);
                    }
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        // English and Korean use the plain area names. Chinese uses the Chinese
                        // names and keeps the earlier value whenever one is null.
                        cityName = dataBean.getModel().getAreaName();
                        subArea = dataBean.getModel().getSubAreaName();
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        if (dataBean.getModel().getAreaChinese() != null) {
                            cityName = dataBean.getModel().getAreaChinese();
                        }
                        if (dataBean.getModel().getSubAreaChinese() != null) {
                            subArea = dataBean.getModel().getSubAreaChinese();
                        }
                    }
                    // In en or kr the model can supply a null area name; this keeps string
                    // concatenation from printing "null". subArea gets no such guard.
                    if (cityName == null) {
                        cityName = "";
                    }

                    city = dataBean.getModel().getCity();
                    customType = dataBean.getModel().getType();
                    houseTitle = dataBean.getModel().getTitle();
                    housePrice = dataBean.getModel().getListPrice();
                    // Prices under 100 hide the dollar sign, unit label and mortgage estimate and
                    // show string_face. For example, a list price of 0 shows string_face both in
                    // the price view and in the sold-price view.
                    if (housePrice < 100) {
                        tvDollar.setVisibility(View.GONE);
                        tvDanwei.setVisibility(View.GONE);
                        tv_anjie.setVisibility(View.GONE);
                        tvAnjiePrice.setVisibility(View.GONE);
                        price = getString(R.string.string_face);
                        tvRecommendItemPrice.setText(price);
                        tv_sold_recommend_item_price.setText(price);
                    } else {
                        // The formatted price goes to both the live and the sold-price views. The
                        // sold layout may replace the live view's text with the sold price below.
                        tvRecommendItemPrice.setText(getDoublePrice(dataBean.getModel().getListPrice()));
                        tv_sold_recommend_item_price.setText(getDoublePrice(dataBean.getModel().getListPrice()));
                        price = "$" + getDoublePrice(dataBean.getModel().getListPrice()) + getString(R.string.string_wan);
                    }

                    //售出
                    if (dataBean.getModel().getStatus().equalsIgnoreCase("U")) {
                        // Reached only for status "U", ignoring case. A sold price of 0 hides the
                        // price line; any other value relabels it with string_chengjiaojia and
                        // shows the sold price.
                        if (dataBean.getModel().getSoldPrice() == 0) {
                            tvDollar.setVisibility(View.GONE);
                            ivSecondRemind.setVisibility(View.GONE);
                            tvDanwei.setVisibility(View.GONE);
                            tvRecommendItemPrice.setVisibility(View.GONE);
                        } else {
                            tvDollar.setText(String.format("%s$", getString(R.string.string_chengjiaojia)));
                            tvRecommendItemPrice.setText(getDoublePrice(dataBean.getModel().getSoldPrice()));
                            ivSecondRemind.setVisibility(View.GONE);
                        }
                        // For this status the mortgage and history links give way to the
                        // sold-price layout.
                        ll_anjie_and_history_price.setVisibility(View.GONE);
                        rl_sold_price.setVisibility(View.VISIBLE);
                        // Widths are not known until layout. The listener waits for
                        // ll_detail_price to be laid out, then stretches view1 to that width and
                        // shows it.
                        ll_detail_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removes itself first, so it resizes view1 only once per load,
                                // not on every later layout pass.
                                ll_detail_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
                                layoutParams.width = ll_detail_price.getWidth();
                                view1.setLayoutParams(layoutParams);
                                view1.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // The chat and share cover prefers the model's pic and falls back to the first
                    // photo. If neither exists, picUrl keeps its earlier value.
                    if (dataBean.getModel().getPic() != null) {
                        picUrl = dataBean.getModel().getPic();
                    } else {
                        if (dataBean.getModel().getPhotos() != null && dataBean.getModel().getPhotos().size() > 0) {
                            picUrl = dataBean.getModel().getPhotos().get(0);
                        }
                    }
                    // Cleared before refilling so a reload does not duplicate pages. Photos come
                    // first and short-video links follow.
                    bannerList.clear();
                    if (dataBean.getModel().getPhotos() != null) {
                        for (String banner : dataBean.getModel().getPhotos()) {
                            bannerList.add(banner);
                        }
                    }
                    // Short-video links are appended as extra banner pages. With 5 photos and 1
                    // link the counter reads "1/6".
                    if (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0) {
                        dataBean.getModel().getSharkHouseList().forEach(sharkHouseListBean -> {
                            bannerList.add(sharkHouseListBean.getLink());
                        });
                    }
                    // The top banner is paused and never started in this file, so it pages only
                    // when swiped.
                    homeTopBanner.setIndicatorVisible(false);
                    homeTopBanner.pause();
                    homeTopBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });
                    // The counter is 1-based: page index 2 shows "3/N", where N is the current
                    // bannerList size.
                    homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            tvCurrentCount.setText((i + 1) + "/" + bannerList.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    tvCurrentCount.setText(1 + "/" + bannerList.size());
                    fragments.clear();
                    tabTitle.clear();
                    radioGroupNewhouseType.removeAllViews();
                    // With a VR entry, only the first one is used, and the VR tab comes before any
                    // video tab. Both cover/tag images are set GONE here, even though the VR cover
                    // is still loaded into ivVideoCover.
                    if (dataBean.getModel().getVrlist() != null && dataBean.getModel().getVrlist().size() > 0) {
                        vrid = dataBean.getModel().getVrlist().get(0).getVrid();
                        isHaveVr = true;
                        ivVideoCover.setVisibility(View.GONE);
                        ivHouseWithVideo.setVisibility(View.GONE);
                        ivHouseWithVideo.setImageResource(R.mipmap.iv_vr_tag);
                        vrCover = dataBean.getModel().getVrlist().get(0).getVrlink();
                        Picasso.with(TorSecondHouseDetailActivity.this)
                                .load(vrCover)
                                .fit().centerCrop()
                                .placeholder(R.mipmap.iv_home_top_place)
                                .error(R.mipmap.iv_home_top_place)
                                .into(ivVideoCover);
                        // The VR fragment gets the cover, the listing id and type 1.
                        Bundle vrBundle = new Bundle();
                        vrBundle.putString("vrCover", vrCover);
                        vrBundle.putString("id", id);
                        vrBundle.putInt("type", 1);
                        VRFragment vrFragment = new VRFragment();
                        vrFragment.setArguments(vrBundle);
                        fragments.add(vrFragment);
                        tabTitle.add(getString(R.string.string_vr));
                        // A video tab is added when havevideo is "1" or short-video links exist.
                        // shakeCover is the first link, or "" when there are none.
                        if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1") ||
                                (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0)) {
                            shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0
                                    ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                            Bundle bundle = new Bundle();
                            bundle.putString("shakeCover", shakeCover);
                            bundle.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(bundle);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(R.string.string_video));
                        }
                    } else {
                        if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1") ||
                                (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0)) {
                            ivHouseWithVideo.setVisibility(View.GONE);
                            ivVideoCover.setVisibility(View.GONE);
                            shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0
                                    ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                            Bundle bundle = new Bundle();
                            bundle.putString("shakeCover", shakeCover);
                            bundle.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(bundle);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(R.string.string_video));
                            // For an empty cover the code passes null to Picasso. With a null path
                            // Picasso starts no request and shows the placeholder.
                            Picasso.with(TorSecondHouseDetailActivity.this)
                                    .load(shakeCover.isEmpty() ? null : shakeCover)
                                    .fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .error(R.mipmap.iv_home_top_place)
                                    .into(ivVideoCover);

                        }
                    }
                    // The photo tab is always added last, so a listing with no VR and no video has
                    // exactly one tab.
                    Bundle photoFlagBundle = new Bundle();
                    photoFlagBundle.putStringArrayList("bannerList", bannerList);
                    PhotoFragment photoFragment = new PhotoFragment();
                    photoFragment.setArguments(photoFlagBundle);
                    fragments.add(photoFragment);
                    tabTitle.add(getString(R.string.string_photo));
                    mAdapter = new FragMentAdapter(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    // The limit equals the tab count, so every fragment stays alive while the user
                    // switches tabs.
                    viewpager.setOffscreenPageLimit(tabTitle.size());
                    // One radio button is inflated per tab. The first one starts checked, and each
                    // gets its tab index as its view id.
                    for (int i = 0; i < tabTitle.size(); i++) {
                        RadioButton rb = null;
                        View view = LayoutInflater.from(TorSecondHouseDetailActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                        rb = view.findViewById(R.id.radio1);
                        // 默认选中第一项
                        if (i == 0) {
                            rb.setChecked(true);
                        } else {
                            rb.setChecked(false);
                        }
                        // Using the index as the id lets the group's checked id double as the
                        // ViewPager page index in the listener below.
                        rb.setId(i);
                        rb.setText(tabTitle.get(i));
                        // Tabs are 50 dp wide for cn and 70 dp wide otherwise.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            rb.setWidth(DisplayUtil.dp2px(TorSecondHouseDetailActivity.this, 50));
                        } else {
                            rb.setWidth(DisplayUtil.dp2px(TorSecondHouseDetailActivity.this, 70));
                        }
                        radioGroupNewhouseType.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Keeps the tab strip in sync when the user swipes pages.
                            // getChildAt(i) is the inflated view for tab i, since views were added
                            // in tab order.
                            RadioButton radioButton = (RadioButton) radioGroupNewhouseType.getChildAt(i);
                            radioButton.setChecked(true);
                            viewpager.setCurrentItem(i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    // A single tab (photos only) needs no switcher, so the group is hidden.
                    if (tabTitle != null && tabTitle.size() == 1) {
                        radioGroupNewhouseType.setVisibility(View.GONE);
                    }
                    // Tapping a tab selects the page whose index equals the button id set above.
                    radioGroupNewhouseType.setOnCheckedChangeListener((group, checkedId) ->
                            viewpager.setCurrentItem(checkedId));

                    // The school count comes from getItem(). In en it shows the bare number, in cn
                    // the number plus string_place, and 0 shows string_unknown.
                    int size = dataBean.getItem().size();
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        // The English address line is "type-city".
                        tvHouseDetailAddress.setText(customType + "-" + dataBean.getModel().getCity());
                        if (size == 0) {
                            tvSchoolCount.setText(getString(R.string.string_unknown));
                        } else {
                            tvSchoolCount.setText(size + "");
                        }

                        if (!dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                            txt3.setText("$" + dataBean.getModel().getTaxes() + getString(R.string.string_second_tax));
                        } else {
                            txt3.setText("--");
                        }

                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        // The Chinese address line is "type-Chinese area,sub-area name".
                        tvHouseDetailAddress.setText(customType + "-" + dataBean.getModel().getAreaChinese() + "," + dataBean.getModel().getSubAreaName());
                        if (size == 0) {
                            tvSchoolCount.setText(getString(R.string.string_unknown));
                        } else {
                            tvSchoolCount.setText(size + getString(R.string.string_place));//学校数量
                        }

                        if (!dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                            txt3.setText(dataBean.getModel().getTaxes() + getString(R.string.string_second_tax));
                        } else {
                            txt3.setText("--");
                        }

                    }
                    // Stored for the unit toggle, which reuses it on every switch without
                    // reloading.
                    totalAreaString = dataBean.getModel().getTotalArea();
                    tvHouseTitle.setText(dataBean.getModel().getAddress());
                    tvHouseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvHouseCon.setText(dataBean.getModel().getTitle());
                    txt9.setText(dataBean.getModel().getLeaseTerm());
                    // Syncs the segment view and the labels with the saved unit: 0 for square
                    // foot, 1 for square meter.
                    if (unit == 0) {
                        unitString = getString(R.string.string_square_foot);
                        unitString1 = getString(R.string.string_foot);
                        segmentViewMeter.setSelect(0);
                    } else if (unit == 1) {
                        unitString = getString(R.string.string_square_meter);
                        unitString1 = getString(R.string.string_meter);
                        segmentViewMeter.setSelect(1);
                    }
                    // The area display follows the same rules as the segment listener. Unit 0
                    // shows the raw text, unit 1 converts each end of a range, and "--" is shown
                    // as is.
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        //面积转换
                        if (unit == 0) {
                            tvTotalArea.setText(totalAreaString + " " + unitString);
                            txt5.setText(totalAreaString + " " + unitString);
                        } else if (unit == 1) {
                            String[] lots = totalAreaString.split("-");
                            String lotStart = lots[0];
                            String lotEnd = lots.length > 1 ? lots[1] : lotStart;
                            double lotSizeStart = getTotalArea(unit, lotStart);
                            double lotSizeEnd = getTotalArea(unit, lotEnd);
                            String lotText = lots.length > 1 ? getDoubleArea(lotSizeStart) + "-" + getDoubleArea(lotSizeEnd) : getDoubleArea(lotSizeStart) + "";
                            //面积转换
                            tvTotalArea.setText(lotText + " " + unitString);
                            txt5.setText(lotText + " " + unitString);
                        }
                    } else {
                        tvTotalArea.setText(totalAreaString);
                        txt5.setText(totalAreaString);
                    }
                    txtVanSecondHouseInfoDixiashimianji.setText(dataBean.getModel().getStyle());
                    txt12.setText(dataBean.getModel().getAirConditioning());
                    tvLookCount.setText(dataBean.getModel().getPv() + "");

                    String price;
                    // Monthly payment estimate wrapped in HTML and rendered with Html.fromHtml. It
                    // uses getAnjie with 35, 25, 2.9 and 12, and a list price of 1,000,000 shows
                    // about 3042.87 followed by the dollar and month labels.
                    price = "<html><body><u><strong><font size=\"3\" face=\"bold\" color=\"#333333\">" + getAnjie(dataBean.getModel().getListPrice(), 35, 25, 2.9, 12) +
                            "</font></strong></u><u><font size=\"2\" face=\"arial\" color=\"#999999\">"
                            + getString(R.string.string_canadian_dollar) + "/" + getString(R.string.string_month) + "</font></u></body></html>";
                    tvAnjiePrice.setText(Html.fromHtml(price));
                    // The MLS line is the label resource plus the number. The long-press handler
                    // removes the label again when copying.
                    txtMls.setText(getString(R.string.string_mls_number) + dataBean.getModel().getMls());
                    // Keeps only the part of the list date before the first space. A value with no
                    // space shows unchanged.
                    txt1.setText(dataBean.getModel().getListDate().split(" ")[0]);

                    txt2.setText(dataBean.getModel().getAge());
                    //房型
                    txt4.setText(customType);
                    // Stored from the model; nothing else on the screen displays it.
                    landArea = dataBean.getModel().getLandArea();
                    //地皮尺寸
                    if (dataBean.getModel().getFrontage() > 0) {
                        // Lot size is shown as frontage, " x ", depth and the lot size code, with
                        // no space before the code. A frontage of 0 or less shows "--".
                        txt6.setText(dataBean.getModel().getFrontage() + " x " + dataBean.getModel().getDepth() + dataBean.getModel().getLotSizeCode());
                    } else {
                        txt6.setText("--");
                    }

                    // This runs after the language-specific tax text above and replaces it for
                    // every language. "--" stays as is; otherwise the taxes are followed by
                    // string_second_tax.
                    if (dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                        txt3.setText(dataBean.getModel().getTaxes());
                    } else {
                        txt3.setText(String.format("%s%s", dataBean.getModel().getTaxes(), getString(R.string.string_second_tax)));
                    }

                    //纳税年度
                    txtVanSecondHouseInfoNasuiniandu.setText(dataBean.getModel().getTaxYear());
                    //车辆停放车位
                    if (dataBean.getModel().getParkingTotal() != 0) {
                        // Reached only for a non-zero parking total; 0 shows "--".
                        txt21.setText(dataBean.getModel().getParkingTotal() + "");
                    } else {
                        txt21.setText("--");
                    }
                    //进入方式
                    txt22.setText(dataBean.getModel().getParkingAccess());
                    //停车点类型
                    txt23.setText(dataBean.getModel().getGarageType());
                    // Garage spaces text goes straight into txt24.
                    txt24.setText(dataBean.getModel().getGarspaces());
                    //车位费
                    txt25.setText(dataBean.getModel().getParkingCost());
                    //供暖类型
                    txt10.setText(dataBean.getModel().getHeating());
                    // Facing direction goes into the Diji view, not the Chaoxiang view.
                    txtVanSecondHouseInfoDiji.setText(dataBean.getModel().getFacesDirection());
                    //附近设施
                    txt13.setText(dataBean.getModel().getAmenities());
                    // Postal code goes into the Chaoxiang view.
                    txtVanSecondHouseInfoChaoxiang.setText(dataBean.getModel().getPostalCode());
                    // Listing firm credit, prefixed by string_courtesy and a space.
                    txt15.setText(getString(R.string.string_courtesy) + " " + dataBean.getModel().getListFirmName());

                    txtVanSecondHouseInfoFanxiunianfen.setText(dataBean.getModel().getCrossStreet());
                    txtVanSecondHouseInfoWaiqiangcailiao.setText(dataBean.getModel().getBalcony());
                    txtVanSecondHouseInfoJingguanleixing.setText(dataBean.getModel().getExteriorFinish());
                    txtvanSecondHouseInfoJingguanxiangqing.setText(dataBean.getModel().getHeatSource());

                    // Any elevator value other than "Y" (ignoring case), including an empty one,
                    // shows string_wu.
                    if (dataBean.getModel().getElevator().equalsIgnoreCase("Y")) {
                        txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_you));
                    } else {
                        txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_wu));
                    }
                    //周边设施
                    txtVanSecondHouseInfoZhoubiansheshi.setText(dataBean.getModel().getSiteInfluences());
                    //附近设施
                    txt13.setText(dataBean.getModel().getAmenities());
                    // Laundry level goes into the Chekuleixing view.
                    txtVanSecondHouseInfoChekuleixing.setText(dataBean.getModel().getLaundryLevel());
                    //储物柜
                    txtVanSecondHouseInfoChuwugui.setText(dataBean.getModel().getLocker());

                    txtVanSecondHouseInfoFeilutianchewei.setText(dataBean.getModel().getOtherStructures());
                    txtVanSecondHouseInfoChekutongdao.setText(dataBean.getModel().getPool());
                    //特殊划外区域
                    txtVanSecondHouseInfoHuwaiquyu.setText(dataBean.getModel().getSpecialDesignation());
                    //水路
                    txtVanSecondHouseInfoBilu.setText(dataBean.getModel().getWaterSupply());
                    txtVanSecondHouseInfoWuneisheshi.setText(dataBean.getModel().getWater());
                    txtVanSecondHouseInfoGongongfuwu.setText(dataBean.getModel().getFarm());
                    // The Gongrefagnshi view shows getFeatures().
                    txtVanSecondHouseInfoGongrefagnshi.setText(dataBean.getModel().getFeatures());
                    //物业费用
                    if (dataBean.getModel().getMaintFee() != 0) {
                        // Reached only for a non-zero maintenance fee; 0 shows "--".
                        txtVanSecondHouseInfoWuyefeiyong.setText(dataBean.getModel().getMaintFee() + "");
                    } else {
                        txtVanSecondHouseInfoWuyefeiyong.setText("--");
                    }
                    //物业服务
                    txtVanSecondHouseInfoWuyefuwu.setText(dataBean.getModel().getPropmgmt());
                    //卖方物业说明
                    if (dataBean.getModel().getSellerPropertyInfoStatement().equalsIgnoreCase("N")) {
                        // A seller statement of "N" shows string_wu. Any other value shows the
                        // legal description instead of the statement itself.
                        txtVanSecondHouseInfoWuyeshuoming.setText(getString(R.string.string_wu));
                    } else {
                        txtVanSecondHouseInfoWuyeshuoming.setText(dataBean.getModel().getLegalDescription());
                    }
                    txtVanSecondHouseInfoWuzhugongyuexianzhi.setText(dataBean.getModel().getSewers());
                    //房屋年龄
                    tvHouseAge.setText(dataBean.getModel().getAge() + "");
                    //壁炉
                    if (dataBean.getModel().getFireplaces() != 0) {
                        // Reached only for a non-zero fireplace count; 0 shows "--".
                        txtVanSecondHouseInfoDiban.setText(dataBean.getModel().getFireplaces() + "");
                    } else {
                        txtVanSecondHouseInfoDiban.setText("--");
                    }
                    //社区
                    tvShequ.setText(dataBean.getModel().getSubArea());
                    //街道
                    tvJiedao.setText(dataBean.getModel().getStreetName());


                    // The Chinese intro is kept for the translation toggle and the edit screen.
                    chineseInfo = dataBean.getModel().getIntroChinese();
                    //如果介绍为空
                    if (chineseInfo.equalsIgnoreCase("") && dataBean.getModel().getIntro().equalsIgnoreCase("")) {
                        // The description card is hidden only when both the Chinese and the
                        // English intro are empty.
                        card_trans.setVisibility(View.GONE);
                    } else {
                        card_trans.setVisibility(View.VISIBLE);
                    }

                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        // English and Korean hide the language toggle and show the English intro.
                        // Checking english_trans also runs the checked handler, which repeats the
                        // same text.
                        rl_trans.setVisibility(View.GONE);
                        iv_second_google.setVisibility(View.GONE);
                        english_trans.setChecked(true);
                        tvDesTranslation.setText(!dataBean.getModel().getIntro().equalsIgnoreCase("") ? dataBean.getModel().getIntro() : "--");
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        // Chinese shows the toggle and the edit link when editintro is 1. Checking
                        // chinese_trans runs the checked handler, which reads secondDataBean,
                        // already assigned above.
                        rl_trans.setVisibility(View.VISIBLE);
                        iv_second_google.setVisibility(View.VISIBLE);
                        if (dataBean.getModel().getEditintro() == 1) {
                            tv_edit_cn_translate.setVisibility(View.VISIBLE);
                        } else {
                            tv_edit_cn_translate.setVisibility(View.GONE);
                        }
                        tvDesTranslation.setText(!dataBean.getModel().getIntroChinese().equalsIgnoreCase("") ? dataBean.getModel().getIntroChinese() : "--");
                        chinese_trans.setChecked(true);
                    }


                    if (dataBean.getModel().getLatitude() != 0 && dataBean.getModel().getLongitude() != 0) {
                        // Both coordinates must be non-zero. Otherwise the map section stays
                        // hidden and lat/lng keep their earlier values.
                        lat = dataBean.getModel().getLatitude();
                        lng = dataBean.getModel().getLongitude();
                        //启用js
                        mapWebView.getSettings().setJavaScriptEnabled(true);
                        // The map page needs JavaScript and receives the coordinates as query
                        // parameters.
                        mapWebView.loadUrl("http://m.homeapp.example/maps.html?lat=" + lat + "&lng=" + lng);
                        mapWebView.setOnTouchListener((v, event) -> {
                            //解决和父scrollview滑动冲突
                            ((WebView) v).requestDisallowInterceptTouchEvent(true);
                            // Returning false still passes the touch to the WebView, so the map
                            // can be panned while the parent does not intercept.
                            return false;
                        });
                        llMap.setVisibility(View.VISIBLE);
                    }
                    //附近学校

                    schoolsBeanList = dataBean.getItem();
                    // Schools are shown only when the list has entries. An empty or null list
                    // leaves both school cards in their layout state.
                    if (schoolsBeanList != null && schoolsBeanList.size() > 0) {
                        if (schoolsBeanList.size() > 2) {
                            // subList(0, 2) is a view of the same list. For five schools the
                            // preview shows the first two and the full list shows all five.
                            houseDetailTopSchoolListAdapter.setDataList(schoolsBeanList.subList(0, 2));
                        } else {
                            houseDetailTopSchoolListAdapter.setDataList(schoolsBeanList);
                        }
                        houseDetailTopSchoolListAdapter.notifyDataSetChanged();
                        houseDetailSchoolListAdapter.setDataList(schoolsBeanList);
                        houseDetailSchoolListAdapter.notifyDataSetChanged();
                        llSchool.setVisibility(View.VISIBLE);
                        cardViewSchool.setVisibility(View.VISIBLE);
                    }

                    // A fresh adapter per load, so reloads never add history rows on top of the
                    // old ones.
                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    ArrayList<Object> registryItems = new ArrayList<>();

                    //房间尺寸
                    roomItemsBeans = dataBean.getModel().getRoomItemsList();
                    // An empty or null room list leaves the adapter with whatever data it already
                    // had.
                    if (roomItemsBeans != null && roomItemsBeans.size() > 0) {
                        torSecondHouseRoomListAdapter.setDataList(roomItemsBeans);
                        torSecondHouseRoomListAdapter.notifyDataSetChanged();
                    }

                    //浴室
                    bathItemsListBeans = dataBean.getModel().getBathItemsList();
                    if (bathItemsListBeans != null && bathItemsListBeans.size() > 0) {
                        torSecondHouseBathRoomListAdapter.setDataList(bathItemsListBeans);
                        torSecondHouseBathRoomListAdapter.notifyDataSetChanged();
                    }

                    if (dataBean.getHistoryPrice() != null) {
                        // Each row class has its own binder: section titles, the current listing
                        // row and past history rows.
                        adapter.register(TorHitsoryTitle.class, new TitleViewBinder());
                        adapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean.class, new PublishPriceViewBinder(TorSecondHouseDetailActivity.this, 1));
                        adapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean.class, new HistoryPriceViewBinder(TorSecondHouseDetailActivity.this, 1));
                        histoty_recyclerview.setLayoutManager(new LinearLayoutManager(TorSecondHouseDetailActivity.this));
                        histoty_recyclerview.setAdapter(adapter);

                        // With a current model, the "on/off market" title and that row come first.
                        // The list itself shows only when the inherited isEmail is true; otherwise
                        // the unlock image covers it.
                        if (dataBean.getHistoryPrice().getCurrentModel() != null) {
                            registryItems.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_on_off)));
                            registryItems.add(dataBean.getHistoryPrice().getCurrentModel());
                            ll_history_price.setVisibility(View.VISIBLE);
                            if (isEmail) {
                                iv_tor_history_price.setVisibility(View.GONE);
                                histoty_recyclerview.setVisibility(View.VISIBLE);
                            } else {
                                iv_tor_history_price.setVisibility(View.VISIBLE);
                                histoty_recyclerview.setVisibility(View.GONE);
                            }
                        }
                        // History rows are gated by the saved isBindEmail preference, while the
                        // current row uses isEmail. Whichever block runs last sets the final
                        // visibility.
                        boolean isBind = SharePreferenceUtils.getKeyBoolean(TorSecondHouseDetailActivity.this, "isBindEmail");
                        if (dataBean.getHistoryPrice().getHistoryList() != null && dataBean.getHistoryPrice().getHistoryList().size() > 0) {
                            registryItems.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_history)));
                            ll_history_price.setVisibility(View.VISIBLE);
                            if (isBind) {
                                iv_tor_history_price.setVisibility(View.GONE);
                                histoty_recyclerview.setVisibility(View.VISIBLE);
                            } else {
                                iv_tor_history_price.setVisibility(View.VISIBLE);
                                histoty_recyclerview.setVisibility(View.GONE);
                            }
                            tv_history_price.setVisibility(View.VISIBLE);
                            // Final order, for example: title, current row, history title, then
                            // every history row in response order.
                            registryItems.addAll(dataBean.getHistoryPrice().getHistoryList());
                        }
                        adapter.setItems(registryItems);
                        adapter.notifyDataSetChanged();
                    }

                    if (dataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                        houseArea = "";

                    } else {
                        // Builds the area line from the area and the square-foot label with spaces
                        // and tabs removed, plus a trailing newline. The unit is always square
                        // foot here, whatever the toggle shows.
                        houseArea = dataBean.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                    }
                    address = dataBean.getModel().getAddress();

                    // Last step of a successful load: it triggers the delayed bottom scroll when
                    // isBottom is set.
                    handler.sendEmptyMessage(1);
                }

            }

            @Override
            public void onFailure(Call<TorSecondHouseDetailBean> call, Throwable t) {
                super.onFailure(call, t);
                // A failed network call shows the failed state. Its retry goes through onLoadRetry
                // back to GetHouseDetail.
                showLoadFailed();
            }
        });

    }

    /**
     * One handler for the map/street toggle and the Chinese/English description toggle. Each case
     * acts only on the button being checked, so the matching uncheck callback does nothing.
     */
    @OnCheckedChanged({R.id.radio_1, R.id.radio_2, R.id.chinese_trans, R.id.english_trans})
    public void OnCheckedChangeListener(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.radio_1:
                if (checked) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    // Reloads the map page with the current coordinates and re-attaches the touch
                    // handling that keeps gestures inside the WebView.
                    mapWebView.loadUrl("http://m.homeapp.example/maps.html?lat=" + lat + "&lng=" + lng);
                    mapWebView.setOnTouchListener((v, event) -> {
                        //解决和父scrollview滑动冲突
                        ((WebView) v).requestDisallowInterceptTouchEvent(true);
                        return false;
                    });
                }
                break;
            case R.id.radio_2:
                if (checked) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    // Street view uses isstreet=1 here. It loads the page into the map WebView and
                    // also opens StreetViewActivity with the same URL.
                    streetUrl = "http://m.homeapp.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                }
                break;
            case R.id.chinese_trans:
                if (checked) {
                    // The edit link shows only while the Chinese text is selected and the listing
                    // allows editing (editintro 1).
                    if (secondDataBean.getModel().getEditintro() == 1) {
                        tv_edit_cn_translate.setVisibility(View.VISIBLE);
                    } else {
                        tv_edit_cn_translate.setVisibility(View.GONE);
                    }

                    trans_group.check(0);
                    english_trans.setChecked(false);
                    // An empty Chinese intro shows "--".
                    tvDesTranslation.setText(!chineseInfo.equalsIgnoreCase("") ? chineseInfo : "--");
                }
                break;
            case R.id.english_trans:
                if (checked) {
                    tv_edit_cn_translate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    // English text comes from the last loaded model; an empty intro shows "--".
                    tvDesTranslation.setText(!secondDataBean.getModel().getIntro().equalsIgnoreCase("") ? secondDataBean.getModel().getIntro() : "--");
                }
                break;
        }
    }

    /**
     * Monthly mortgage payment. It finances (100 - precent)% of listPrice, converts the yearly
     * rate into a monthly rate compounded twice a year, applies the annuity formula over year * 12
     * months and scales by 12 / dm.
     */
    public double getAnjie(int listPrice, double precent, double year, double rate, double dm) {
        // Rounds to two decimals through a formatted string, then parses the string back into a
        // double.
        DecimalFormat df = new DecimalFormat("0.00");
        String anjie;
        double anjieRate;
        // Worked example with 1,000,000, 35, 25, 2.9, 12: principal 650,000, monthly rate
        // (1.0145)^(1/6) - 1 ≈ 0.0024022, growth over 300 months ≈ 2.0540, so the payment is
        // 650000 × 0.0024022 × 2.0540 / 1.0540 × 1 ≈ 3042.87.
        anjie = String.valueOf(df.format((double) listPrice *
                (1 - (precent / 100)) * (anjieRate = (Math.pow(1 + (rate / 100 / 2), 1.0 / 6) - 1)) *
                Math.pow(1 + anjieRate, (double) year * 12) / (Math.pow(1 + anjieRate, (double) year * 12) - 1) * 12 / dm));
        return Double.parseDouble(anjie);
    }

    /**
     * Page holder for the top banner. Each page is one URL from bannerList, and tapping it opens
     * the photo browser at that index.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        private ImageView iv_house_with_video;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            // The layout also holds a video tag view, which is found but never changed.
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            String[] token = data.split("_");
            // Every page, including short-video links, is loaded as an image, with the top
            // placeholder shown while loading and on error.
            Picasso.with(context)
                    .load(data)
                    .fit().centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(mImageView);
            if (token.length > 1) token[1].equalsIgnoreCase("true");
            // The browser receives the whole bannerList and the tapped position, so it can swipe
            // across all pages starting from the tapped one.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TorSecondHouseDetailActivity.this, PhotoBroswerActivity.class);
                    intent.putExtra("extra_image", bannerList);
                    intent.putExtra("extra_index", position);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Page holder for the two-image mid banner. Page 0 loads through Picasso and page 1 through
     * Glide, and only page 1 reacts to taps.
     */
    public class MidBannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.van_mid_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);

            return view;
        }

        @Override
        public void onBind(Context context, int i, Integer o) {
            if (i == 0) {
                Picasso.with(context)
                        .load(o)
                        .fit()
                        .into(mImageView);
            } else if (i == 1) {
                // Both listener methods return false, so Glide still sets the image or error state
                // as usual.
                Glide.with(context)
                        .load(o)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mImageView);
            }
            // Only page 1 opens a web page, as WebViewActivity type "9"; taps on page 0 do
            // nothing.
            mImageView.setOnClickListener(v -> {
                if (i == 1) {
                    startActivity(new Intent(TorSecondHouseDetailActivity.this, WebViewActivity.class)
                            .putExtra("type", "9"));
                }
            });
        }
    }

    /**
     * Opens the loan calculator page for the current language, with the raw list price in the
     * query. For example, housePrice 899000 adds "?android=1&price=899000". English and Korean
     * swap in the LoanCalculatorEn and LoanCalculatorKr paths.
     */
    public void toLoanCalculator() {
        //贷款计算器（安捷）

        if (httpLanguage.equalsIgnoreCase("en")) {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", "http://m.homeapp.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorEn")
                            + "?android=1&price=" + housePrice));
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", "http://m.homeapp.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorKr")
                            + "?android=1&price=" + housePrice));
        } else {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", "http://m.homeapp.example/LoanCalculator" + "?android=1&price=" + housePrice));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both banners from paging while the screen is hidden. Nothing in this file starts
        // them again on resume.
        mzbannerView.pause();
        homeTopBanner.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the email binding flow with a logged-in, email-bound account reveals the
        // price history in place of the unlock image.
        if (isLogin && isEmail) {
            iv_tor_history_price.setVisibility(View.GONE);
            histoty_recyclerview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Central click handler for the bound views. A fast second tap is ignored before any case
     * runs.
     */
    @OnClick({R.id.iv_global_collect, R.id.tv_anjie_price, R.id.iv_realtor_recommand,
            R.id.ll_bottom, R.id.more_school, R.id.tv_history_price, R.id.rl_more, R.id.tv_more_area,
            R.id.iv_global_share, R.id.ll_chat, R.id.tv_recommend_item_tag, R.id.ll_phone_call, R.id.tv_more_new_house,
            R.id.iv_shijing, R.id.iv_second_remind, R.id.iv_bottom_new, R.id.iv_close, R.id.iv_tor_history_price,
            R.id.iv_back, R.id.iv_van_second_house_top,R.id.iv_van_second_house_top_ad,R.id.tv_edit_cn_translate,
            R.id.iv_van_second_house_bottom_ad})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_van_second_house_top_ad:
                startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("type","8"));
                break;
            case R.id.tv_edit_cn_translate:
                // The edit screen gets the current Chinese intro, housetype 1 and the listing id.
                // After saving it is expected to post CHINESE_INFO_UPDATE, which reloads the
                // detail here.
                startActivity(new Intent(this, EditHouseChineseInfoActivity.class)
                        .putExtra("intro", chineseInfo)
                        .putExtra("housetype", 1)
                        .putExtra("houseid",id));
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_bottom_new:
                startActivity(new Intent(this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                // Closing the promo saves isShowBottomNew = true before hiding it.
                SharePreferenceUtils.saveKeyBoolean(this, "isShowBottomNew", true);
                rlBottomNew.setVisibility(View.GONE);
                break;
            case R.id.left_card_view:
                // Builds a type-3 listing card message for chat. It uses the title and description
                // strings that the share events build, so fields loaded by both requests appear in
                // it.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 3;
                customChatMessage.text = price + "•" + address + douhao + cityName + "-HomeApp" + countrySite;
                customChatMessage.des = customType + "\n" + houseArea + houseTitle;
                customChatMessage.nickname = imLoginName;
                // The chat goes to jjid and realtorName, which GetRealtor fills.
                startChat(true, jjid, realtorName, customChatMessage);
                break;
            case R.id.iv_van_second_house_top:
            case R.id.iv_van_second_house_bottom_ad:
                // Both ad images open WebViewActivity with type "10".
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("type", "10"));
                break;
            case R.id.iv_second_remind:
            case R.id.ll_bottom:
                // Collapses the app bar first, so fullScroll can reach the real bottom of the
                // content.
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.iv_tor_history_price:
                // Guests go to login, logged-in users without a bound email go to
                // BindEmailActivity, and bound users see the history list at once.
                if (isLogin) {
                    if (!isEmail) {
                        startActivity(new Intent(this, BindEmailActivity.class));
                    } else {
                        iv_tor_history_price.setVisibility(View.GONE);
                        histoty_recyclerview.setVisibility(View.VISIBLE);
                    }

                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_realtor_recommand:
                // Logged-in taps flip the recommendation through the server. isRecommend changes
                // only when the response reports success.
                if (isLogin) {
                    if (isRecommend == false) {
                        AddHouse2MyRecommendList(id);
                    } else {
                        RemoveHouseRecommend(id);
                    }
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_global_collect:
                if (isLogin) {
                    // The server decides the new state; the icon follows the response.
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_global_share:
                // Builds a fresh share URL on every tap, so a language change or a new jjid is
                // picked up.
                webUrl = "";

                // A non-empty channelCode replaces the agent id in the share URL unless
                // localstroge is "1".
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                // The path segment depends on language: tor_houseEn for en, tor_houseKr for kr,
                // otherwise tor_house with an evaenter parameter.
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.homeapp.example/HouseDetail?id=".replace("HouseDetail", "tor_houseEn") + id;
                } else if (httpLanguage.equalsIgnoreCase("kr")) {
                    webUrl = "http://m.homeapp.example/HouseDetail?id=".replace("HouseDetail", "tor_houseKr") + id;
                } else {
                    webUrl = "http://m.homeapp.example/HouseDetail?id=".replace("HouseDetail", "tor_house") + id + "&evaenter=" + evaenter;
                }
                webUrl += "&jjid=" + jjid;
                // Logged-in accounts with localstroge "1" and typeRealtor -2 get iphonex appended
                // to the URL.
                if (isLogin && localstroge.equalsIgnoreCase("1")) {
                    if (typeRealtor == -2) {
                        webUrl += iphonex;
                    }
                }
                // getShort runs asynchronously, so the dialog opens before faceBookUrl is set;
                // until then Facebook and WhatsApp share webUrl.
                getShort();
                // The dialog is opened as type 0 with isOpenHouse true. The user's choice comes
                // back as an EventBus event handled in BusMain.
                Bundle shareBundle = new Bundle();
                shareBundle.putInt("type", 0);
                shareBundle.putBoolean("isOpenHouse", true);
                NormalShareDialogFragment shareDialogFragment = new NormalShareDialogFragment();
                shareDialogFragment.setArguments(shareBundle);
                shareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.right_card_view:
                // Dials with the agent's region code and phone once GetRealtor has set them, or
                // the default hotLine otherwise.
                callPhoneTips(regionCode, hotLine);

                break;
            case R.id.iv_shijing:
                // The icon opens street view with isstreet=0, without touching the map WebView.
                streetUrl = "http://m.homeapp.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=0";
                startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                break;
            case R.id.more_school:
                AppFragmentAppBarLayout.setExpanded(false);
                // Scrolls to the full school card's top edge after collapsing the app bar.
                nestedScrollView.scrollTo(0, llSchool.getTop());
                break;
            case R.id.tv_more_area:
                ValueAnimator mValueAnimator = new ValueAnimator();
                // Measures ll at its current width with an unbounded height to find the height of
                // its full content.
                ll.measure(View.MeasureSpec.makeMeasureSpec(ll.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                mLayoutHeight = ll.getMeasuredHeight();
                mValueAnimator.setIntValues(-mLayoutHeight, 3);
                // Each update hides the "more" row and gives ll its full measured height, placed
                // below R.id.text with a 5 dp top margin.
                mValueAnimator.addUpdateListener(animation -> {
                    rlMore.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams mParams;
                    mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            mLayoutHeight);
                    mParams.topMargin = DensityUtils.dpToPx(TorSecondHouseDetailActivity.this, 5);
                    mParams.addRule(RelativeLayout.BELOW, R.id.text);
                    ll.setLayoutParams(mParams);
                });
                mValueAnimator.setDuration(500);
                mValueAnimator.start();
                break;
            /*************安捷***************/
            case R.id.tv_anjie_price:
                // The mortgage figure opens the same calculator as the floating button.
                toLoanCalculator();
                break;
            /***********历史价格************/
            case R.id.tv_history_price:
                AppFragmentAppBarLayout.setExpanded(false);
                // Jumps to the price history card after collapsing the app bar.
                nestedScrollView.scrollTo(0, ll_history_price.getTop());
                break;
            case R.id.tv_more_new_house:
                // Opens the project's unit list for this id, using the address as the project
                // name.
                Intent intent = new Intent(this, ProjectAllDoorActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("bulkProjectName", address);
                startActivity(intent);
                break;
        }
    }


    /**
     * Opens the bulk commit dialog for this listing with customType 1, type "buy" and the given
     * title.
     */
    public void showDialog(String title) {
        Bundle bulkCommitDialogFragmentBundle = new Bundle();
        bulkCommitDialogFragmentBundle.putInt("customType", 1);
        bulkCommitDialogFragmentBundle.putString("wish", id);
        bulkCommitDialogFragmentBundle.putString("type", "buy");
        bulkCommitDialogFragmentBundle.putString("title_string", title);
        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bulkCommitDialogFragmentBundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }


    /**
     * Toggles the favourite on the server. The response data "1" means the listing is now
     * collected; any other data means it was removed.
     */
    public void Favorite() {
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this)).subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean baseBean) {


                if (baseBean == null) {
                    return;
                }
                if (!baseBean.isError()) {
                    if (baseBean.getData().equalsIgnoreCase("1")) {
                        ToastUtils.showShort(getString(R.string.string_collection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ToastUtils.showShort(getString(R.string.string_uncollection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }
                } else {
                    // A response flagged as an error shows its message and leaves the icon
                    // unchanged.
                    ToastUtils.showShort(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.customLog("错误信息:" + errorMsg);
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Runs on the main thread for every BusEntity posted while this activity is registered. Each
     * if tests one event type, so one event triggers at most one action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            // Reloads so the edited Chinese intro and the edit link state are refreshed.
            GetHouseDetail();
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // WeChat session (0) and timeline (1) shares send webUrl with the realtor language
            // appended, plus the same title, description and cover as chat.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeApp" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeApp" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the share URL with the language parameter to the clipboard.
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }
        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // Renders webUrl into a 500 x 500 QR bitmap and saves it only if creation succeeded.
            // This is the URL without the language parameter.
            Bitmap bitmap = createQRCode(webUrl, 500, 500);
            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        }
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // One text block: title line, type, area and title, then the short link if one
            // arrived, otherwise webUrl.
            String whatTitle = price + "•" + address + douhao + cityName + "-HomeApp" + countrySite
                    + "\n" + customType + "\n" + houseArea + houseTitle
                    + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, whatTitle);
        }
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            // Sina sharing uses the full webUrl, not the short link.
            SinaUtils.getInstance().sinaShare(this,
                    price + "•" + address + douhao + cityName + "-HomeApp" + countrySite,
                    customType + "\n" + houseArea + houseTitle, picUrl, webUrl);
        }

        if (busEntity.getType() == EventBusState.OPENHOUSE_SHARE) {
            // The open-house dialog gets agent, listing and area names, and the raw list price
            // read from secondDataBean.
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle openHouseBundle = new Bundle();
            openHouseBundle.putString("agentName", realtorName);
            openHouseBundle.putString("type", customType);
            openHouseBundle.putString("address", address);
            openHouseBundle.putString("pic", picUrl);
            openHouseBundle.putString("areaName", cityName);
            openHouseBundle.putString("subAreaName", subArea);
            openHouseBundle.putString("price", secondDataBean.getModel().getListPrice() + "");
            openHouseBundle.putString("jjid", jjid);
            openHouseBundle.putString("sourceid", id);
            openHouseDialogFragment.setArguments(openHouseBundle);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");

        }


    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading wrapper around rlLayout is created once. Its retry action calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        // Retry reloads only the listing detail; the agent request is not repeated.
        super.onLoadRetry();
        showLoading();

        GetHouseDetail();
    }

    /**
     * Shares the short link when getShort has stored one, and webUrl otherwise.
     */
    public void faceBookShare() {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build();
        ShareDialog.show(this, content);
    }


    /**
     * Short link from the latest successful getShort response. No code here clears it, so it holds
     * the most recent short link received.
     */
    String faceBookUrl;

    public void getShort() {
        // Asks the short-link service to wrap webUrl inside the site's house page, with FORWARD
        // open type and useSecondShort 0.
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUrl[]", "http://www.homeapp.example/house.html?ids=" + webUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + params.toString());
        pritaRenShortInterf.create(params).enqueue(new retrofit2.Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty data list stores the first link. Any other code shows
                // the service's message.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }

    /**
     * Adds the listing to the user's recommendations and, when the response is not flagged as an
     * error, marks it recommended.
     */
    public void AddHouse2MyRecommendList(String houseid) {
        pritaRenInterf.AddHouse2MyRecommendList(houseid).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (!response.body().isError()) {
                    ToastUtils.showShort("添加成功");
                    isRecommend = true;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommanded);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.customLog("onFailure：" + t.toString());
            }
        });
    }


    /**
     * Removes the listing from the user's recommendations and, when the response is not flagged as
     * an error, clears the recommended state.
     */
    public void RemoveHouseRecommend(String houseid) {
        pritaRenInterf.RemoveHouseRecommend(houseid).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (!response.body().isError()) {
                    ToastUtils.showShort("移除成功");
                    isRecommend = false;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommand);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.customLog("onFailure：" + t.toString());
            }
        });
    }

}
