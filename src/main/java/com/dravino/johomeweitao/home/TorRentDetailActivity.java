/*
 * Shows the detail screen for one rental listing, identified by the "id" intent extra, and wires
 * its sharing, favoriting, map and agent-contact actions. onCreate binds the views, sets up the
 * lists and the area-unit switch, and then starts two independent requests. GetRealtor fills the
 * agent card and sets jjid, hotLine and regionCode; GetHouseDetail fills the media banner and
 * tabs, the listing fields, the map, schools, rooms and price history. The detail response also
 * stores the strings that later actions reuse (price, address, cityName, customType, houseArea,
 * houseTitle, picUrl), so share and chat text depend on it having arrived. Tapping share builds
 * webUrl and requests a short link, and BusMain turns share-type BusEntity events into the
 * matching share action using webUrl and faceBookUrl.
 */
package com.dravino.johomeweitao.home;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.TorHitsoryTitle;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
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
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewbinder.HistoryPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.PublishPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.TitleViewBinder;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields such as httpLanguage, currentCity, unit, jjid, isLogin, isEmail and pritaRenInterf are
 * used here but not declared in this class, so they come from BaseActivity's hierarchy; several of
 * them (jjid, hotLine's sources, unit) are written by this screen as well as read.
 */
public class TorRentDetailActivity extends BaseActivity {

    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    /**
     * Holds the media pages built by GetHouseDetail; page index i matches the tab RadioButton
     * whose id is set to i in radioGroupNewhouseType.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.iv_second_remind)
    ImageView ivSecondRemind;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    /**
     * Receives the numeric rent only when the list price is 100 or more; below that the dollar
     * sign and unit are hidden and this view keeps its layout text.
     */
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    /**
     * The price-history block: ll_history_price is shown only when the response has a history
     * list, and iv_tor_history_price and histoty_recyclerview swap visibility depending on whether
     * the user has an email bound.
     */
    @BindView(R.id.ll_history_price)
    LinearLayout ll_history_price;
    @BindView(R.id.iv_tor_history_price)
    ImageView iv_tor_history_price;
    @BindView(R.id.tv_history_price)
    TextView tv_history_price;
    @BindView(R.id.histoty_recyclerview)
    RecyclerView histoty_recyclerview;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.all_root)
    LinearLayout allRoot;
    @BindView(R.id.tv_house_con)
    TextView tvHouseCon;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.txt_5)
    TextView txt5;
    @BindView(R.id.txt_6)
    TextView txt6;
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
    @BindView(R.id.txt_fangling)
    TextView txtFangling;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_anjie_price)
    TextView tvAnjiePrice;
    @BindView(R.id.txt_mls)
    TextView txtMls;
    @BindView(R.id.tv_anjie)
    TextView tv_anjie;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    /**
     * Two-position switch for area units: position 0 means square feet and position 1 means square
     * meters, matching the values 0 and 1 stored in unit.
     */
    @BindView(R.id.segment_view_meter)
    MeterSegmentView segmentViewMeter;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_botttom_name)
    TextView tvBotttomName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.ll_agent_detail)
    LinearLayout llAgentDetail;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_chipai)
    TextView tvChipai;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.left_CardView)
    CardView leftCardView;
    @BindView(R.id.right_CardView)
    CardView rightCardView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.floor_layout)
    RelativeLayout floorLayout;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.ll_school)
    CardView llSchool;
    @BindView(R.id.more_school)
    ImageView moreSchool;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerviewRoom;
    @BindView(R.id.iv_van_second_house_top)
    ImageView ivVanSecondHouseTop;
    @BindView(R.id.iv_van_second_house_top_ad)
    ImageView ivVanSecondHouseTopAd;
    @BindView(R.id.tv_school_count)
    TextView tvSchoolCount;
    @BindView(R.id.tv_jiedao)
    TextView tvJiedao;
    @BindView(R.id.tv_shequ)
    TextView tvShequ;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    @BindView(R.id.iv_shijing)
    ImageView ivShijing;

    @BindView(R.id.txt_van_second_house_info_dixiashimianji)
    TextView txtVanSecondHouseInfoDixiashimianji;
    @BindView(R.id.card_trans)
    CardView card_trans;
    @BindView(R.id.rl_trans)
    RelativeLayout rl_trans;
    @BindView(R.id.iv_second_google)
    ImageView iv_second_google;
    @BindView(R.id.english_trans)
    RadioButton english_trans;
    @BindView(R.id.trans_group)
    RadioGroup trans_group;
    @BindView(R.id.iv_van_second_house_bottom_ad)
    ImageView ivVanSecondHouseBottomAd;
    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;
    @BindView(R.id.tv_des_translation)
    TextView tvDesTranslation;
    @BindView(R.id.recyclerview_bath_room)
    RecyclerView recyclerviewBathRoom;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.mzbanner_view)
    MZBannerView mzbannerView;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rlBottomNew;
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Shows the map page for lat and lng; when radio_2 is checked it loads the street page into
     * this same WebView as well as opening StreetViewActivity.
     */
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.street_webview)
    WebView streetWebview;
    @BindView(R.id.tv_edit_cn_translate)
    TextView tv_edit_cn_translate;
    @BindView(R.id.second_top_scholl)
    RecyclerView secondTopScholl;
    @BindView(R.id.card_view_school)
    CardView cardViewSchool;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.txt_van_second_house_info_feilutianchewei)
    TextView txtVanSecondHouseInfoFeilutianchewei;
    @BindView(R.id.txt_van_second_house_info_chekuleixing)
    TextView txtVanSecondHouseInfoChekuleixing;
    @BindView(R.id.txt_van_second_house_info_chekutongdao)
    TextView txtVanSecondHouseInfoChekutongdao;
    @BindView(R.id.txt_van_second_house_info_tingcheweizongshu)
    TextView txtVanSecondHouseInfoTingcheweizongshu;
    @BindView(R.id.txt_van_second_house_info_fanxiunianfen)
    TextView txtVanSecondHouseInfoFanxiunianfen;
    @BindView(R.id.txt_van_second_house_info_waiqiangcailiao)
    TextView txtVanSecondHouseInfoWaiqiangcailiao;
    @BindView(R.id.txt_van_second_house_info_chaoxiang)
    TextView txtVanSecondHouseInfoChaoxiang;
    @BindView(R.id.txt_van_second_house_info_diban)
    TextView txtVanSecondHouseInfoDiban;
    @BindView(R.id.txt_van_second_house_info_nasuiniandu)
    TextView txtVanSecondHouseInfoNasuiniandu;
    @BindView(R.id.txtvan_second_house_info_jingguanxiangqing)
    TextView txtvanSecondHouseInfoJingguanxiangqing;
    @BindView(R.id.txt_van_second_house_info_jingguanleixing)
    TextView txtVanSecondHouseInfoJingguanleixing;
    @BindView(R.id.txt_van_second_house_info_huwaiquyu)
    TextView txtVanSecondHouseInfoHuwaiquyu;
    @BindView(R.id.txt_van_second_house_info_wuyefuwu)
    TextView txtVanSecondHouseInfoWuyefuwu;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.txt_van_second_house_info_zhoubiansheshi)
    TextView txtVanSecondHouseInfoZhoubiansheshi;
    @BindView(R.id.txt_van_second_house_info_wuzhugongyuexianzhi)
    TextView txtVanSecondHouseInfoWuzhugongyuexianzhi;
    @BindView(R.id.txt_van_second_house_info_wuyeshuoming)
    TextView txtVanSecondHouseInfoWuyeshuoming;
    @BindView(R.id.txt_van_second_house_info_wuyefeiyong)
    TextView txtVanSecondHouseInfoWuyefeiyong;
    @BindView(R.id.txt_van_second_house_info_bilu)
    TextView txtVanSecondHouseInfoBilu;
    @BindView(R.id.txt_van_second_house_info_chuwugui)
    TextView txtVanSecondHouseInfoChuwugui;
    @BindView(R.id.txt_van_second_house_info_diji)
    TextView txtVanSecondHouseInfoDiji;
    @BindView(R.id.txt_van_second_house_info_wuneisheshi)
    TextView txtVanSecondHouseInfoWuneisheshi;
    @BindView(R.id.txt_van_second_house_info_gongongfuwu)
    TextView txtVanSecondHouseInfoGongongfuwu;
    @BindView(R.id.txt_van_second_house_info_gongrefagnshi)
    TextView txtVanSecondHouseInfoGongrefagnshi;


    /**
     * Listing id from the launching intent; it is sent to the detail request, tracking,
     * favoriting, the share URL, the chat message and the media fragments' arguments.
     */
    String id;

    /**
     * Set from the model's city on each detail response; the en title reads the model directly
     * rather than this field.
     */
    String city ="";
    TorSecondHouseRoomListAdapter torSecondHouseRoomListAdapter;
    TorSecondHouseBathRoomListAdapter torSecondHouseBathRoomListAdapter;
    /**
     * Null until a detail response with data arrives; the translation radio handlers dereference
     * it, so they rely on the response having been applied first.
     */
    TorSecondHouseDetailBean.DataBean secondDataBean;
    List<TorSecondHouseDetailBean.DataBean.ModelBean.RoomItemsListBean> roomItemsBeans;
    List<TorSecondHouseDetailBean.DataBean.ModelBean.BathItemsListBean> bathItemsListBeans;

    /**
     * Agent QR image URL from GetRealtor; an empty value selects the bundled default QR image.
     */
    private String qrcode;
    /**
     * Listing type from the model; it starts the title ("type-city" or "type-area,subarea"), fills
     * txt4 and opens the description line of share and chat text.
     */
    String customType;
    /**
     * List price kept as an int so it can be appended to the loan calculator URL as the price
     * query value.
     */
    int housePrice;
    String chineseInfo;//简介中文
    /**
     * Default to 0.0 and are assigned only when both coordinates in the response are non-zero; the
     * map and street URLs embed whatever values these hold at the time.
     */
    double lng;
    double lat;
    /**
     * Reset to "" and rebuilt on every share tap; BusMain appends "&en=" plus realtor_language for
     * WeChat and clipboard, and uses it bare for the QR code and Sina share.
     */
    String webUrl = "";
    /**
     * Raw area text from the server, "--" when unknown; the unit switch reads it, so switching
     * units before GetHouseDetail has set it has nothing to format.
     */
    String totalAreaString;//房屋面积
    /**
     * Either "" when the server area is empty, or the area followed by the square-foot label with
     * spaces and tabs stripped and a trailing newline, for example "1200" plus the label and "\n";
     * it sits between the type and title in share and chat descriptions.
     */
    String houseArea;
    String houseTitle;
    String landArea;
    /**
     * Agent picture URL from GetRealtor, saved to the device when the agent card is long-pressed.
     */
    String agentpic;
    /**
     * Display price used at the front of share and chat text: "$" plus the list price plus the
     * per-month string, or the string_face text when the price is under 100.
     */
    String price;
    /**
     * Cover image for share and chat: the model's pic when non-null, otherwise the first photo,
     * otherwise it keeps its previous value.
     */
    String picUrl;
    TorHouseDetailSchoolListAdapter houseDetailSchoolListAdapter;
    TorHouseDetailSchoolListAdapter houseDetailTopSchoolListAdapter;
    String streetUrl;
    /**
     * Listing address, used in share and chat text and passed as bulkProjectName when opening
     * ProjectAllDoorActivity.
     */
    String address;
    /**
     * Area name chosen by language (English area name for en and kr, Chinese area name for cn),
     * reset to "" when the server gives null so share text never contains "null".
     */
    String cityName="";
    /**
     * Area unit label appended after the total area; set both by the unit switch and when the
     * detail response is applied.
     */
    String unitString;
    String unitString1;
    /**
     * Number dialled from the call card; GetRealtor replaces it with the agent's phone and
     * GetAddressByLatLng replaces it by province, so the last reply to arrive wins.
     */
    String hotLine = "400-000-0000";

    /**
     * First VR entry's link, passed to VRFragment as "vrCover".
     */
    String vrCover;
    String vrid;
    /**
     * First short-video link, or "" when there are none; passed to ShakeVideoFragment as
     * "shakeCover".
     */
    String shakeCover;


    /**
     * Media pages in display order: VR (when present), then video (when present), then photos,
     * which is added on every successful response.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    /**
     * Photo URLs followed by short-video links; the same list feeds the top banner, the
     * PhotoFragment arguments and the photo browser, and the counter divides by its size.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Local drawable and mipmap ids for the middle banner, not URLs.
     */
    ArrayList<Integer> midBannerList = new ArrayList<>();

    /**
     * Appends two local images to midBannerList on each call and starts the middle banner, which
     * switches pages every 10 * 1000 ms, that is every 10 seconds; onPause and onResume pause and
     * restart it.
     */
    public void showMidBanner() {
        mzbannerView.setVisibility(View.GONE);
        //本地数据.
        midBannerList.add(R.mipmap.iv_van_second_house_mid_ad_one);
        midBannerList.add(R.drawable.iv_van_second_house_mid_ad_two);
        //设置数据
        mzbannerView.setPages(midBannerList, () -> new MidBannerViewHolder());
        mzbannerView.setDelayedTime(10 * 1000);
        mzbannerView.start();
    }

    /**
     * Set true when the response has at least one VR entry; it is never reset to false on a
     * reload.
     */
    boolean isHaveVr = false;
    FragMentAdapter mAdapter;
    /**
     * Tab labels kept parallel to fragments: the label at index i names the page at index i, and
     * its size decides whether the tab strip is hidden.
     */
    List<String> tabTitle = new ArrayList<>();
    /**
     * Height given to ll when the area section is expanded, measured when "more" is tapped.
     */
    private int mLayoutHeight =0;
    /**
     * Agent WeChat id and email from GetRealtor; empty strings display as "- -".
     */
    private String wechat;
    private String email;
    /**
     * School entries from the response; the same list is handed to both school adapters.
     */
    List<TorSecondHouseDetailBean.DataBean.ItemBean> schoolsBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife binds, since binding looks the ids up in
        // it.
        setContentView(R.layout.activity_tor_second_house_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        // Registration lets BusMain receive share and update events while the screen exists;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // When isTrack is true the city comes from the intent and the collect and share icons are
        // hidden, so neither action can be started from this screen.
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        if (isTrack){
            currentCity=getIntent().getStringExtra("currentCity");
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }
        // Only the cn language shows the promotional images: the top one needs currentCity "1" and
        // a compareDate test on today's date as yyyy-MM-dd, the bottom one only a compareDate
        // test, and the middle banner is set up unconditionally within cn.
        if (httpLanguage.equalsIgnoreCase("cn")){
            SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
            String format = sf.format(new Date(System.currentTimeMillis()));
            if (currentCity.equalsIgnoreCase("1")&&compareDate(format,"2021-01-15")) {
                Picasso.with(this).load(R.mipmap.iv_van_second_house_bottom_ad).into(ivVanSecondHouseTop);
                ivVanSecondHouseTop.setVisibility(View.VISIBLE);
            }
            if (compareDate(format,"2020-09-12")){
                ivVanSecondHouseBottomAd.setVisibility(View.VISIBLE);
            }
            showMidBanner();
        }
        // Fades the toolbar in as the app bar collapses: alpha is |verticalOffset| /
        // totalScrollRange, so with a range of 600 px an offset of -300 gives 0.5 and -600 gives
        // 1.0, applied to colorPrimary through changeAlpha.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));

        // The segment view is configured and initialised before its listener is attached, so the
        // initial draw does not trigger a unit change.
        segmentViewMeter.setEnglish(true);
        segmentViewMeter.setMargin(5);
        segmentViewMeter.initView();
        segmentViewMeter.invalidate();
        // Each choice stores unit, relabels the total area, refreshes the room list in the new
        // unit, saves "unit" to preferences so later screens start with it, and posts UNITCHANGE
        // for other subscribers; a "--" area is left untouched.
        segmentViewMeter.setOnSegmentViewClickListener((view, position) -> {
            switch (position){
                case 0:
                    unit=0;
                    unitString = getString(R.string.string_square_foot);
                    unitString1 = getString(R.string.string_foot);
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        tvTotalArea.setText(totalAreaString + " " + unitString);
                        txt5.setText(totalAreaString + " " + unitString);
                    }
                    torSecondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
                case 1:
                    unit = 1;
                    unitString = getString(R.string.string_square_meter);
                    unitString1 = getString(R.string.string_meter);
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        // Area arrives as "min-max" in square feet; for example, "800-1000" gives
                        // "800" and "1000", and each end is converted separately. A value without
                        // a "-", such as "650", is converted alone.
                        String[] areas = totalAreaString.split("-");
                        String meters = getDoubleArea(getTotalArea(unit, areas[0])) + (areas.length > 1 ? "-" + getDoubleArea(getTotalArea(unit, areas[1])) : "");

                        tvTotalArea.setText(meters + " " + unitString);
                        txt5.setText(meters + " " + unitString);
                    }
                    torSecondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
            }
        });
        // Nested scrolling is turned off so this list does not fight the outer NestedScrollView
        // for vertical drags.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Snaps the horizontal list so the first visible item settles aligned to the start edge
        // after a fling.
        new GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(recyclerView);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(linearLayoutManager2);
        // The two school adapters receive the same schoolsBeanList later and differ only in the
        // int given at construction; the top list sits in card_view_school and this one in
        // llSchool.
        houseDetailSchoolListAdapter = new TorHouseDetailSchoolListAdapter(this,2);
        schoolRecyclerview.setAdapter(houseDetailSchoolListAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        secondTopScholl.setLayoutManager(linearLayoutManager3);
        houseDetailTopSchoolListAdapter = new TorHouseDetailSchoolListAdapter(this,1);
        secondTopScholl.setAdapter(houseDetailTopSchoolListAdapter);


        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        linearLayoutManager4.setSmoothScrollbarEnabled(true);
        linearLayoutManager4.setAutoMeasureEnabled(true);
        recyclerviewRoom.setLayoutManager(linearLayoutManager4);
        // Room rows show sizes in the current unit; the unit switch calls refreshData(unit) on
        // this adapter to redraw them.
        torSecondHouseRoomListAdapter = new TorSecondHouseRoomListAdapter(this,1);
        recyclerviewRoom.setAdapter(torSecondHouseRoomListAdapter);

        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        linearLayoutManager5.setSmoothScrollbarEnabled(true);
        linearLayoutManager5.setAutoMeasureEnabled(true);
        recyclerviewBathRoom.setLayoutManager(linearLayoutManager5);
        torSecondHouseBathRoomListAdapter = new TorSecondHouseBathRoomListAdapter(this,1);
        recyclerviewBathRoom.setAdapter(torSecondHouseBathRoomListAdapter);

        // The loading view appears first; only the detail reply clears it, and the agent request
        // runs alongside it, so the two replies may land in either order.
        showLoading();
        GetRealtor();
        GetHouseDetail();

        // Returning true consumes the long press so no click fires after saving the agent picture.
        llAgent.setOnLongClickListener(v -> {
            saveImage(agentpic);
            return true;
        });

        // The street-view icon starts hidden; its click case in onViewClicked works only if
        // something makes it visible.
        ivShijing.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep this activity referenced and keep calling
        // BusMain after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void GetRealtor() {
        // A device-specific id is sent with the agent lookup so the server can choose which agent
        // to show.
        String deviceId = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:"+deviceId);
        // Sends the current jjid, city and fromApp value; Retrofit on Android delivers this
        // callback on the main thread, which is why the views are touched directly.
        pritaRenInterf.GetAgentDetailWithAlgo(deviceId,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // A reply without a body leaves the agent views in their layout state.
                if (response.body()==null){
                    return;
                }
                AgentDetails.DataBean data_bean = response.body().getData();
                // An agent id of 0 or no data means there is no agent, so the bottom contact bar
                // and the agent card are hidden and nothing else is filled.
                if (data_bean==null||data_bean.getId()==0){
                    llBottom.setVisibility(View.GONE);
                    llAgent.setVisibility(View.GONE);
                    return;
                }else if (data_bean.getType()>-1&&data_bean.getChecked()==1){
                    ivBaseRealtor.setVisibility(View.VISIBLE);
                }

                // jjid becomes the agent id as text (42 becomes "42"); the share URL and the chat
                // call read it afterwards.
                jjid =  data_bean.getId() + "";
                realtorName = data_bean.getUserName();
                // Records a view of this rental for the agent, with 1 and RENT as the track kind.
                PritarenAddTrackUtils.getInstance().CustomerTrackAdd(TorRentDetailActivity.this, 1, PritarenAddTrackUtils.RENT, id, data_bean.getId());

                agentpic = data_bean.getAgentpic();
                // The card details are filled only when the company name is non-null; otherwise
                // only jjid, realtorName and agentpic are updated.
                if (data_bean.getCompanyName() != null) {
                    // The same head picture is loaded twice, once into the card and once into the
                    // bottom bar, each with the shared transformation and a centre crop.
                    if (!data_bean.getHeadPic().equalsIgnoreCase("")) {
                        Picasso.with(TorRentDetailActivity.this).load(data_bean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivRealtor);
                        Picasso.with(TorRentDetailActivity.this).load(data_bean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivBottomAvatar);

                    }
                    qrcode = data_bean.getQrcode();
                    // An empty QR URL falls back to the bundled default image; otherwise the code
                    // is fetched and cropped to 131 by 131 pixels.
                    if (qrcode.isEmpty()) {
                        ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                    }else {
                        Picasso.with(TorRentDetailActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                    }
                    tvRealtorNumber.setText("ID:" + data_bean.getUserCode());
                    tvRealtorName.setText(data_bean.getUserName());
                    tvBotttomName.setText(data_bean.getUserName());


                    // The signature follows the language: cn shows the Chinese signature, en and
                    // kr the English one, "- -" stands in for an empty value, and any other
                    // language leaves the view's layout text.
                    if(httpLanguage.equalsIgnoreCase("cn")){
                        if (data_bean.getSignChinese().equalsIgnoreCase("")){
                            tvChineseSignaute.setText("- -");
                        }else {
                            tvChineseSignaute.setText(data_bean.getSignChinese());
                        }

                    }else if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
                        if (data_bean.getSign().equalsIgnoreCase("")){
                            tvChineseSignaute.setText("- -");
                        }else{
                            tvChineseSignaute.setText(data_bean.getSign());
                        }

                    }
                    // tvChipai ignores language when one signature is missing: both empty hides
                    // it, only one present shows that one (Chinese "" and English "Hi" shows
                    // "Hi"); with both present cn picks Chinese and en or kr picks English.
                    if (data_bean.getSignChinese().isEmpty()||data_bean.getSign().isEmpty()){
                        //有一个数据为空
                        if (data_bean.getSignChinese().isEmpty()&&data_bean.getSign().isEmpty()){
                            tvChipai.setVisibility(View.GONE);
                        }else if (data_bean.getSignChinese().isEmpty()&&!data_bean.getSign().isEmpty()){
                            tvChipai.setText(data_bean.getSign());
                            tvChipai.setVisibility(View.VISIBLE);
                        }else if (!data_bean.getSignChinese().isEmpty()&&data_bean.getSign().isEmpty()){
                            tvChipai.setText(data_bean.getSignChinese());
                            tvChipai.setVisibility(View.VISIBLE);
                        }
                    }else {
                        tvChipai.setVisibility(View.VISIBLE);
                        if (httpLanguage.equalsIgnoreCase("cn")){
                            tvChipai.setText(data_bean.getSignChinese());

                        }
                        if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
                            tvChipai.setText(data_bean.getSign());
                        }
                    }



                    // hotLine and regionCode are stored for the call card, which passes both to
                    // callPhoneTips.
                    hotLine = data_bean.getPhone();
                    regionCode = data_bean.getRegionCode();
                    if (data_bean.getCompanyName().equalsIgnoreCase("")){
                        tvCompanyName.setText("- -");
                    }else {
                        tvCompanyName.setText(data_bean.getCompanyName());
                    }
                    if (data_bean.getTitle().equalsIgnoreCase("")){
                        tv001.setText("- -");
                    }else {
                        tv001.setText(data_bean.getTitle());
                    }
                    if (hotLine.isEmpty()){
                        //联系电话为空
                        tvPhone.setText("- -");
                    }else {
                        // Shows the region code, a space, then the agent's number.
                        tvPhone.setText(String.format("%s %s", data_bean.getRegionCode(), hotLine));
                    }

                    // email and wechat keep the raw values, while their views show "- -" for empty
                    // text.
                    email = data_bean.getEmail();
                    tvWebsite.setText(data_bean.getWebsite());
                    wechat = data_bean.getWechat();
                    if (wechat.isEmpty()){
                        //wechat为空的情况
                        tvWechatName.setText("- -");
                    }else {
                        tvWechatName.setText(wechat);
                    }

                    if (email.isEmpty()){
                        //email为空的情况
                        tvEmail.setText("- -");
                    }else {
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


    public void GetHouseDetail() {
        // Called from onCreate, from the retry handler and on CHINESE_INFO_UPDATE; each reply
        // rebuilds the banner, tabs and fields from scratch.
        pritaRenInterf.TorDetail(id, httpLanguage).enqueue(new BaseCallBack<TorSecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseDetailBean> call, Response<TorSecondHouseDetailBean> response) {
                super.onResponse(call, response);
                // A reply without a body switches the status view to its empty state instead of
                // showing stale content.
                if (response.body()==null){
                    showEmpty();

                    return;
                }
                secondDataBean = response.body().getData();
                if (secondDataBean != null) {
                    showLoadSuccess();
                    // A flag of 1 means the user has already saved this listing, so the filled
                    // icon is shown.
                    if (secondDataBean.getModel().getFlag() == 1) {
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }
                    // kr shares the English area name with en; cn uses the Chinese name only when
                    // it is non-null, so any other language keeps the earlier cityName.
                    if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
                        cityName = secondDataBean.getModel().getAreaName();
                    }else if (httpLanguage.equalsIgnoreCase("cn")){
                        if (secondDataBean.getModel().getAreaChinese() != null) {
                            cityName = secondDataBean.getModel().getAreaChinese();
                        }
                    }

                    if (cityName == null) {
                        cityName = "";
                    }
                    city = secondDataBean.getModel().getCity();

                    customType = secondDataBean.getModel().getType();
                    houseTitle =secondDataBean.getModel().getTitle();
                    housePrice = secondDataBean.getModel().getListPrice();



                    // Prices under 100 hide the currency sign and unit and use the string_face
                    // text; otherwise a price of 2500 shows "2500" with the per-month label and
                    // price becomes "$2500" plus that label.
                    if (secondDataBean.getModel().getListPrice() < 100) {
                        tvDollar.setVisibility(View.GONE);
                        tvDanwei.setVisibility(View.GONE);
                        price = getString(R.string.string_face);
                    } else {
                        tvRecommendItemPrice.setText(secondDataBean.getModel().getListPrice() + "");
                        tvDanwei.setText(getString(R.string.string_per_month));
                        price = "$" + secondDataBean.getModel().getListPrice()+ getString(R.string.string_per_month);
                    }

                    // A non-null pic wins even if empty; the first photo is used only when pic is
                    // null and the photo list has entries.
                    if (secondDataBean.getModel().getPic() != null) {
                        picUrl = secondDataBean.getModel().getPic();
                    } else if (secondDataBean.getModel().getPhotos() != null && secondDataBean.getModel().getPhotos().size() > 0) {
                        picUrl = secondDataBean.getModel().getPhotos().get(0);
                    }


                    // Photos come first and short-video links after them, so banner positions past
                    // the photo count are video entries. A reload (retry, event 93) starts the
                    // banner, pages and tabs again.
                    bannerList.clear();
                    fragments.clear();
                    tabTitle.clear();
                    radioGroupNewhouseType.removeAllViews();
                    if (secondDataBean.getModel().getPhotos() != null) {
                        for (String s : secondDataBean.getModel().getPhotos()) {
                            bannerList.add(s);
                        }
                    }
                    if (secondDataBean.getModel().getSharkHouseList()!=null&& secondDataBean.getModel().getSharkHouseList().size()>0){
                        secondDataBean.getModel().getSharkHouseList().forEach(new Consumer<TorSecondHouseDetailBean.DataBean.ModelBean.SharkHouseListBean>() {
                            @Override
                            public void accept(TorSecondHouseDetailBean.DataBean.ModelBean.SharkHouseListBean sharkHouseListBean) {
                                bannerList.add(sharkHouseListBean.getLink());

                            }
                        });
                    }

                    //设置数据
                    homeTopBanner.setPages(bannerList, () -> new BannerViewHolder());
                    homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Shows the 1-based page over the total, so the third of 8 entries
                            // reads "3/8".
                            tvCurrentCount.setText((position + 1) + "/" + bannerList.size());

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The counter starts at "1/" plus the entry count because the banner opens on
                    // its first page.
                    tvCurrentCount.setText("1/" + bannerList.size());
                    homeTopBanner.setIndicatorVisible(false);
                    homeTopBanner.start();
                    // With VR the tab order is VR, then video when available, then photos; both
                    // cover views are hidden in this branch.
                    if (secondDataBean.getModel().getVrlist() != null && secondDataBean.getModel().getVrlist().size() > 0) {
                        vrid = secondDataBean.getModel().getVrlist().get(0).getVrid();
                        isHaveVr = true;
                        ivVideoCover.setVisibility(View.GONE);
                        ivHouseWithVideo.setVisibility(View.GONE);
                        ivHouseWithVideo.setImageResource(R.mipmap.iv_vr_tag);
                        vrCover = secondDataBean.getModel().getVrlist().get(0).getVrlink();
                        Picasso.with(TorRentDetailActivity.this).load(vrCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivVideoCover);
                        // VRFragment reads "vrCover", "id" and a type of 1 from its arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("vrCover", vrCover);
                        bundle.putString("id", id);
                        bundle.putInt("type", 1);
                        VRFragment vrFragment = new VRFragment();
                        vrFragment.setArguments(bundle);
                        fragments.add(vrFragment);
                        tabTitle.add(getString(R.string.string_vr));
                        // A video tab is added when havevideo is "1" or when short videos exist.
                        // Its cover is the first short-video link, or "" (the placeholder) when
                        // that list is empty, on either path.
                        if (secondDataBean.getModel().getHavevideo().equalsIgnoreCase("1") || (secondDataBean.getModel().getSharkHouseList()!=null&& secondDataBean.getModel().getSharkHouseList().size()>0)) {
                            shakeCover = secondDataBean.getModel().getSharkHouseList() != null && secondDataBean.getModel().getSharkHouseList().size() > 0 ? secondDataBean.getModel().getSharkHouseList().get(0).getLink() : "";

                            Bundle viedo = new Bundle();
                            viedo.putString("shakeCover", shakeCover);
                            viedo.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(viedo);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add( getString(R.string.string_video));
                        }
                    } else {
                        // Without VR, a video tab is added when havevideo is "1" or short videos
                        // exist, and it becomes the first page.
                        if (secondDataBean.getModel().getHavevideo().equalsIgnoreCase("1") || (secondDataBean.getModel().getSharkHouseList()!=null&& secondDataBean.getModel().getSharkHouseList().size()>0)) {
                            ivHouseWithVideo.setVisibility(View.GONE);
                            ivVideoCover.setVisibility(View.GONE);
                            shakeCover = secondDataBean.getModel().getSharkHouseList() != null && secondDataBean.getModel().getSharkHouseList().size() > 0 ? secondDataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                            Bundle viedo = new Bundle();
                            viedo.putString("shakeCover", shakeCover);
                            viedo.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(viedo);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add( getString(R.string.string_video));
                            // Picasso is given null for an empty cover because Picasso rejects an
                            // empty path string, while a null path just shows the placeholder.
                            Picasso.with(TorRentDetailActivity.this).load(shakeCover.isEmpty() ? null : shakeCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivVideoCover);
                        }
                    }

                    // The photo tab is added in every successful reply and always comes last; it
                    // receives the whole bannerList, including any video links.
                    Bundle photo = new Bundle();
                    photo.putStringArrayList("bannerList", bannerList);
                    PhotoFragment photoFragment = new PhotoFragment();
                    photoFragment.setArguments(photo);
                    fragments.add(photoFragment);
                    tabTitle.add( getString(R.string.string_photo));
                    mAdapter = new FragMentAdapter(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    // The offscreen limit equals the tab count, so with VR, video and photo (3
                    // tabs) every page stays alive when switching.
                    viewpager.setOffscreenPageLimit(tabTitle.size());

                    //自定义tab
                    for (int i = 0; i < tabTitle.size(); i++) {
                        View tabView = LayoutInflater.from(TorRentDetailActivity.this).
                                inflate(R.layout.house_detail_tab_custom_item, null);
                        RadioButton radioButton = tabView.findViewById(R.id.radio1);
                        if (i == 0) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                        radioButton.setId(i);
                        radioButton.setText(tabTitle.get(i));
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            radioButton.setWidth(DisplayUtil.dp2px(TorRentDetailActivity.this, 50));

                        }else {
                            radioButton.setWidth(DisplayUtil.dp2px(TorRentDetailActivity.this, 70));
                        }
                        radioGroupNewhouseType.addView(tabView,
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                    // Swiping checks the matching tab; checking it fires the group listener, which
                    // sets the same page again and so ends the round trip.
                    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            RadioButton radionButton = (RadioButton) radioGroupNewhouseType.getChildAt(position);
                            radionButton.setChecked(true);
                            viewpager.setCurrentItem(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // With only the photo tab there is nothing to switch between, so the tab strip
                    // is hidden.
                    if (tabTitle != null && tabTitle.size() == 1) {
                        radioGroupNewhouseType.setVisibility(View.GONE);
                    }
                    // Tapping a tab moves the pager to the page whose index equals the tapped
                    // button's id.
                    radioGroupNewhouseType.setOnCheckedChangeListener((radioGroup, checkedId) -> viewpager.setCurrentItem(checkedId));

                    // Counts entries in the school list; 0 shows string_unknown, otherwise en
                    // shows the bare number and cn appends string_place.
                    int schoolCount = secondDataBean.getItem().size();//学校数量

                    // Only en and cn set the title, school count and tax here; for kr these views
                    // keep their previous text, and the tax view is set again by a later step that
                    // covers every language.
                    if (httpLanguage.equalsIgnoreCase("en")){
                        tvHouseTitle.setText(customType + "-" + secondDataBean.getModel().getCity());

                        if (schoolCount == 0) {
                            tvSchoolCount.setText(getString( R.string.string_unknown));
                        } else {
                            tvSchoolCount.setText("" + schoolCount);
                        }
                        if (!secondDataBean.getModel().getTaxes().equalsIgnoreCase("--")){
                            txt3.setText("$" + secondDataBean.getModel().getTaxes()+getString(R.string.string_second_tax));
                        }else {
                            txt3.setText("--");
                        }


                    }else if (httpLanguage.equalsIgnoreCase("cn")){
                        tvHouseTitle.setText(customType + "-" + secondDataBean.getModel().getAreaChinese()+","+secondDataBean.getModel().getSubAreaName());

                        if (schoolCount == 0) {
                            tvSchoolCount.setText(getString( R.string.string_unknown));

                        } else {
                            tvSchoolCount.setText(schoolCount + getString(R.string.string_place));
                        }
                        if (!secondDataBean.getModel().getTaxes().equalsIgnoreCase("--")){
                            txt3.setText(secondDataBean.getModel().getTaxes()+getString(R.string.string_second_tax));

                        }else {
                            txt3.setText("--");
                        }

                    }
                    // Stored before the unit is applied so the unit switch can later reformat the
                    // same raw value.
                    totalAreaString = secondDataBean.getModel().getTotalArea();
                    //地址
                    tvHouseDetailAddress.setText(secondDataBean.getModel().getAddress());
                    //文字标题

                    tvHouseCon.setText(secondDataBean.getModel().getTitle());
                    txt9.setText(secondDataBean.getModel().getLeaseTerm());
                    // The saved unit selects the matching segment; only 0 and 1 are handled, so
                    // any other value leaves the labels unset.
                    if (unit==0){
                        unitString = getString(R.string.string_square_foot);
                        unitString1 = getString(R.string.string_foot);
                        segmentViewMeter.setSelect(0);
                    }else if (unit==1){
                        unitString = getString(R.string.string_square_meter);
                        unitString1 = getString(R.string.string_meter);
                        segmentViewMeter.setSelect(1);
                    }

                    // A "--" area is shown as is, without a unit label.
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        if (unit == 0) {
                            tvTotalArea.setText(totalAreaString + " " + unitString);
                            txt5.setText(totalAreaString + " " + unitString);
                        } else if (unit == 1) {
                            String[] areas = totalAreaString.split("-");
                            String meters = getDoubleArea(getTotalArea(unit, areas[0])) + (areas.length > 1 ? "-" + getDoubleArea(getTotalArea(unit, areas[1])) : "");
                            tvTotalArea.setText(meters + " " + unitString);
                            txt5.setText(meters + " " + unitString);

                        }
                    } else {
                        tvTotalArea.setText(totalAreaString);
                        txt5.setText(totalAreaString);
                    }

                    txtVanSecondHouseInfoDixiashimianji.setText(secondDataBean.getModel().getStyle());
                    txt12.setText(secondDataBean.getModel().getAirConditioning());
                    tvLookCount.setText("" + secondDataBean.getModel().getPv());

                    // Builds an underlined monthly-payment string from getAnjie with 35% down, 25
                    // years and 2.90% over 12 payments a year, then both this view and its label
                    // are hidden, so the figure is not on screen.
                    String anjiePrice = "<html><body><u><strong><font size=\"3\" face=\"bold\" color=\"#333333\">" + getAnjie(secondDataBean.getModel().getListPrice(), 35, 25, 2.90, 12) + "</font></strong></u><u><font size=\"2\" face=\"arial\" color=\"#999999\">" + getString(R.string.string_canadian_dollar) + "/" + getString(R.string.string_month) + "</font></u></body></html>";
                    tvAnjiePrice.setText(Html.fromHtml(anjiePrice));
                    tvAnjiePrice.setVisibility(View.GONE);
                    tv_anjie.setVisibility(View.GONE);

                    txtMls.setText(getString(R.string.string_mls_number) + secondDataBean.getModel().getMls());

                    // Keeps only the part of the listing date before the first space, dropping any
                    // time component.
                    txt1.setText(secondDataBean.getModel().getListDate().split(" ")[0]);
                    txt2.setText(secondDataBean.getModel().getAge());
                    txt4.setText(customType);

                    landArea = secondDataBean.getModel().getLandArea();
                    // A positive frontage shows "frontage x depth" with the lot size code appended
                    // directly, as in "33 x 122" followed by the code; zero or less shows "--".
                    if (secondDataBean.getModel().getFrontage()>0){
                        txt6.setText(secondDataBean.getModel().getFrontage() + " x " + secondDataBean.getModel().getDepth() + secondDataBean.getModel().getLotSizeCode());
                    }else {
                        txt6.setText("--");
                    }
                    // This is the tax text that stays: "--" is shown raw, otherwise en gets a
                    // leading "$" and every language gets the tax suffix.
                    if (secondDataBean.getModel().getTaxes().equalsIgnoreCase("--")){
                        txt3.setText(secondDataBean.getModel().getTaxes());
                    }else {
                        txt3.setText(String.format("%s%s%s", httpLanguage.equalsIgnoreCase("en") ? "$" : "", secondDataBean.getModel().getTaxes(), getString(R.string.string_second_tax)));
                    }
                    txtVanSecondHouseInfoNasuiniandu.setText(secondDataBean.getModel().getTaxYear());
                    // Counts of zero or below display as "--" rather than "0".
                    if (secondDataBean.getModel().getParkingTotal()>0){
                        txt21.setText(secondDataBean.getModel().getParkingTotal() + "");
                    }else {
                        txt21.setText("--");
                    }
                    txt22.setText(secondDataBean.getModel().getParkingAccess());
                    txt23.setText(secondDataBean.getModel().getGarageType());
                    txt24.setText(secondDataBean.getModel().getGarspaces());
                    txt25.setText(secondDataBean.getModel().getParkingCost());
                    txt10.setText(secondDataBean.getModel().getHeating());
                    txtVanSecondHouseInfoDiji.setText(secondDataBean.getModel().getFacesDirection());
                    txt13.setText(secondDataBean.getModel().getAmenities());
                    txtVanSecondHouseInfoChaoxiang.setText(secondDataBean.getModel().getPostalCode());
                    txt15.setText(getString(R.string.string_courtesy) + " " + secondDataBean.getModel().getListFirmName());

                    txtVanSecondHouseInfoFanxiunianfen.setText(secondDataBean.getModel().getCrossStreet());
                    txtVanSecondHouseInfoWaiqiangcailiao.setText(secondDataBean.getModel().getBalcony());
                    txtVanSecondHouseInfoJingguanleixing.setText(secondDataBean.getModel().getExteriorFinish());
                    txtvanSecondHouseInfoJingguanxiangqing.setText(secondDataBean.getModel().getHeatSource());
                    // Only "Y" (any case) shows string_you; every other value, empty included,
                    // shows string_wu.
                    if (secondDataBean.getModel().getElevator().equalsIgnoreCase("Y")){
                        txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_you));

                    }else {
                        txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_wu));

                    }
                    txtVanSecondHouseInfoZhoubiansheshi.setText(secondDataBean.getModel().getSiteInfluences());
                    txt13.setText(secondDataBean.getModel().getAmenities());
                    txtVanSecondHouseInfoChekuleixing.setText(secondDataBean.getModel().getLaundryLevel());

                    txtVanSecondHouseInfoChuwugui.setText(secondDataBean.getModel().getLocker());
                    txtVanSecondHouseInfoFeilutianchewei.setText(secondDataBean.getModel().getOtherStructures());
                    txtVanSecondHouseInfoChekutongdao.setText(secondDataBean.getModel().getPool());
                    txtVanSecondHouseInfoHuwaiquyu.setText(secondDataBean.getModel().getSpecialDesignation());
                    txtVanSecondHouseInfoBilu.setText(secondDataBean.getModel().getWaterSupply());
                    txtVanSecondHouseInfoWuneisheshi.setText(secondDataBean.getModel().getWater());

                    txtVanSecondHouseInfoGongongfuwu.setText(secondDataBean.getModel().getFarm());
                    txtVanSecondHouseInfoGongrefagnshi.setText(secondDataBean.getModel().getFeatures());
                    // A maintenance fee of 0 is shown as "--", so a genuine zero fee cannot be
                    // told apart from an unknown one.
                    if (secondDataBean.getModel().getMaintFee()!=0){
                        txtVanSecondHouseInfoWuyefeiyong.setText(""+secondDataBean.getModel().getMaintFee());
                    }else {
                        txtVanSecondHouseInfoWuyefeiyong.setText("--");
                    }
                    txtVanSecondHouseInfoWuyefuwu.setText(secondDataBean.getModel().getPropmgmt());
                    // Only "N" maps to string_wu; any other value shows the legal description text
                    // instead.
                    if (secondDataBean.getModel().getSellerPropertyInfoStatement().equalsIgnoreCase("N")){
                        txtVanSecondHouseInfoWuyeshuoming.setText(getString(R.string.string_wu));
                    }else {
                        txtVanSecondHouseInfoWuyeshuoming.setText(secondDataBean.getModel().getLegalDescription());

                    }
                    txtVanSecondHouseInfoWuzhugongyuexianzhi.setText(secondDataBean.getModel().getSewers());
                    tvHouseAge.setText(secondDataBean.getModel().getAge() + "");

                    if (secondDataBean.getModel().getFireplaces()!=0){
                        txtVanSecondHouseInfoDiban.setText(""+secondDataBean.getModel().getFireplaces());
                    }else {
                        txtVanSecondHouseInfoDiban.setText("--");
                    }

                    //区域信息
                    tvShequ.setText(secondDataBean.getModel().getSubArea());
                    tvJiedao.setText(secondDataBean.getModel().getStreetName());
                    //google 翻译
                    //1、获取简介中文是否为空

                    chineseInfo = secondDataBean.getModel().getIntroChinese();

                    // The description card is hidden only when both the Chinese and the English
                    // intro are empty.
                    if (chineseInfo.equalsIgnoreCase("") && secondDataBean.getModel().getIntro().equalsIgnoreCase("")) {
                        //中简dec都没有数据
                        card_trans.setVisibility(View.GONE);
                    } else {
                        card_trans.setVisibility(View.VISIBLE);
                    }


                    // en and kr hide the language switch and Google mark and show the English
                    // intro or "--"; cn shows the switch, shows the edit link when editintro is 1,
                    // and starts on the Chinese intro.
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        rl_trans.setVisibility(View.GONE);
                        iv_second_google.setVisibility(View.GONE);
                        english_trans.setChecked(true);
                        tvDesTranslation.setText(!secondDataBean.getModel().getIntro().equalsIgnoreCase("") ? secondDataBean.getModel().getIntro() : "--");
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        rl_trans.setVisibility(View.VISIBLE);
                        iv_second_google.setVisibility(View.VISIBLE);
                        if (secondDataBean.getModel().getEditintro() == 1) {
                            tv_edit_cn_translate.setVisibility(View.VISIBLE);
                        } else {
                            tv_edit_cn_translate.setVisibility(View.GONE);
                        }
                        tvDesTranslation.setText(!secondDataBean.getModel().getIntroChinese().equalsIgnoreCase("") ? secondDataBean.getModel().getIntroChinese() : "--");
                        chinese_trans.setChecked(true);

                    }

                    //设置坐标
                    if (secondDataBean.getModel().getLatitude() != 0 && secondDataBean.getModel().getLongitude() != 0) {
                        lat = secondDataBean.getModel().getLatitude();
                        lng = secondDataBean.getModel().getLongitude();
                        mapWebView.getSettings().setJavaScriptEnabled(true);
                        mapWebView.loadUrl("http://m.listing.example/maps.html?lat=" + lat + "&lng=" + lng);
                        // Asking the parents not to intercept lets the user pan the map inside the
                        // scroll view; returning false leaves the touch to the WebView itself.
                        mapWebView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                mapWebView.requestDisallowInterceptTouchEvent(true);
                                return false;
                            }
                        });
                        llMap.setVisibility(View.VISIBLE);
                    }
                    //学校列表
                    schoolsBeanList = secondDataBean.getItem();
                    // The school cards become visible only with at least one school; with none
                    // they keep their layout visibility.
                    if (schoolsBeanList != null && schoolsBeanList.size() > 0) {
                        houseDetailTopSchoolListAdapter.setDataList(schoolsBeanList);
                        houseDetailTopSchoolListAdapter.notifyDataSetChanged();

                        houseDetailSchoolListAdapter.setDataList(schoolsBeanList);
                        houseDetailSchoolListAdapter.notifyDataSetChanged();
                        llSchool.setVisibility(View.VISIBLE);
                        cardViewSchool.setVisibility(View.VISIBLE);
                    }

                    // Empty or null room and bath lists leave their adapters untouched, so a
                    // reload with no rooms keeps the earlier rows.
                    roomItemsBeans = secondDataBean.getModel().getRoomItemsList();
                    if (roomItemsBeans !=null&&roomItemsBeans.size()>0){
                        torSecondHouseRoomListAdapter.setDataList(roomItemsBeans);
                        torSecondHouseRoomListAdapter.notifyDataSetChanged();
                    }

                    bathItemsListBeans = secondDataBean.getModel().getBathItemsList();
                    if (bathItemsListBeans !=null&&bathItemsListBeans.size()>0) {
                        torSecondHouseBathRoomListAdapter.setDataList(bathItemsListBeans);
                        torSecondHouseBathRoomListAdapter.notifyDataSetChanged();

                    }


                    // A fresh multi-type adapter is built per reply; the item list reads: history
                    // title, current listing (when present), history section title, then every
                    // history entry, each drawn by the binder registered for its class.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                    List<Object> list = new ArrayList<>();

                    if (secondDataBean.getHistoryPrice()!=null){
                        // 房价走势历史
                        multiTypeAdapter.register(TorHitsoryTitle.class,
                                new TitleViewBinder());
                        multiTypeAdapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean.class,
                                new PublishPriceViewBinder(TorRentDetailActivity.this, 1));
                        multiTypeAdapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean.class,
                                new HistoryPriceViewBinder(TorRentDetailActivity.this, 1));

                        histoty_recyclerview.setLayoutManager(new LinearLayoutManager(TorRentDetailActivity.this));
                        histoty_recyclerview.setAdapter(multiTypeAdapter);
                        list.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_on_off)));
                        //当前价格

                        if (secondDataBean.getHistoryPrice().getCurrentModel()!=null){
                            list.add(secondDataBean.getHistoryPrice().getCurrentModel());

                        }
                        list.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_history)));
                        //历史房价
                        boolean isBindEmail = SharePreferenceUtils.getKeyBoolean(TorRentDetailActivity.this, "isBindEmail");
                        if (secondDataBean.getHistoryPrice().getHistoryList()!=null){
                            ll_history_price.setVisibility(View.VISIBLE);
                            if (isBindEmail){
                                iv_tor_history_price.setVisibility(View.GONE);
                                histoty_recyclerview.setVisibility(View.VISIBLE);
                            }else {
                                iv_tor_history_price.setVisibility(View.VISIBLE);
                                histoty_recyclerview.setVisibility(View.GONE);
                            }
                            tv_history_price.setVisibility(View.VISIBLE);
                            list.addAll(secondDataBean.getHistoryPrice().getHistoryList());
                        }
                        multiTypeAdapter.setItems(list);
                        multiTypeAdapter.notifyDataSetChanged();
                    }

                    secondDataBean.getModel().getArea();
                    if (secondDataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                        houseArea = "";
                    } else {
                        // Spaces and tabs are removed from the square-foot label so "sq ft" style
                        // text joins the number as one word.
                        houseArea = secondDataBean.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";

                    }

                    // 分享所需字段
                    address = secondDataBean.getModel().getAddress();
                } else {
                    showEmpty();
                }

            }

            @Override
            public void onFailure(Call<TorSecondHouseDetailBean> call, Throwable t) {
                // A network failure shows the failed state, whose retry button calls onLoadRetry.
                super.onFailure(call, t);
                showLoadFailed();
            }
        });
    }



    /**
     * Android calls this for both the newly checked and the unchecked button, so each case acts
     * only when isChecked is true and unchecks its partner itself.
     */
    @OnCheckedChanged({R.id.chinese_trans, R.id.english_trans, R.id.radio_1, R.id.radio_2})
    public void OnCheckedChangeListener(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.chinese_trans:
                if (isChecked) {
                    // The edit link is offered only while the Chinese intro is shown and editintro
                    // is 1; switching to English hides it.
                    if (secondDataBean.getModel().getEditintro() == 1) {
                        tv_edit_cn_translate.setVisibility(View.VISIBLE);
                    } else {
                        tv_edit_cn_translate.setVisibility(View.GONE);
                    }
                    trans_group.check(0);
                    english_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getIntroChinese());
                }
                break;
            case R.id.english_trans:
                if (isChecked) {
                    tv_edit_cn_translate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getIntro());
                }
                break;
            case R.id.radio_1:
                // Rechecking the map reloads the map page for the current coordinates and
                // reinstalls the same touch handling as the initial load.
                if (isChecked) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    mapWebView.loadUrl("http://m.listing.example/maps.html?lat=" + lat + "&lng=" + lng);
                    mapWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            mapWebView.requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });

                }
                break;
            case R.id.radio_2:
                //点击街景
                if (isChecked) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    streetUrl = "http://m.listing.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    startActivity(new Intent(TorRentDetailActivity.this, StreetViewActivity.class)
                            .putExtra("url", streetUrl));

                }
                break;

        }
    }



    /**
     * Returns the mortgage payment for a price, rounded to two decimals. rate is the annual rate in
     * percent, compounded semi-annually, and paymentsPerYear is the number of payments per year.
     * Multiplying the monthly amount by 12 / paymentsPerYear gives the amount per payment, so
     * paymentsPerYear = 12 stays monthly. Example with
     * this screen's values (35, 25, 2.90, 12) and a price of 1,000,000: monthly rate =
     * 1.0145^(1/6) - 1 ≈ 0.0024022, and pow = 1.0024022^300 ≈ 2.054. The principal is 650,000, so
     * the payment ≈ 650,000 × 0.0024022 × 2.054 / 1.054 ≈ 3,043.
     */
    public double getAnjie(int listPrice, double downPercent, double years, double rate, double paymentsPerYear) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //年利率按半年复利折算的月利率
        double monthRate = Math.pow(rate / 100.0 / 2.0 + 1.0, 1.0 / 6.0) - 1.0;
        //years 为贷款年数
        double pow = Math.pow(monthRate + 1.0, years * 12.0);
        //downPercent 为首付比例
        return Double.parseDouble(decimalFormat.format(listPrice * (1.0 - downPercent / 100.0) * monthRate * pow / (pow - 1.0) * 12.0 / paymentsPerYear));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both banners are paused so their timers stop page changes while the screen is hidden;
        // onResume starts them again.
        mzbannerView.pause();

        homeTopBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mzbannerView.start();
        homeTopBanner.start();

        // After returning from login or email binding, a logged-in user with an email sees the
        // history list in place of the lock image.
        if (isLogin&&isEmail) {
            iv_tor_history_price.setVisibility(View.GONE);
            histoty_recyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks a province hotline: the reply body is parsed as JSON and its "city1" value chooses the
     * BC, ON or default number, which replaces hotLine; a JSONException is printed and leaves
     * hotLine unchanged.
     */
    public void GetAddressByLatLng(double latitude, double longitude) {
        LogUtils.customLog("lat:"+latitude+",lng:"+longitude);
        pritaRenInterf.GetAddressByLatLng(""+latitude,""+longitude).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    String province = jsonObject.getString("city1");
                    if (province.equalsIgnoreCase("BC")) {
                        hotLine = "778-555-0100";

                    } else if (province.equalsIgnoreCase("ON")) {
                        hotLine = "416-555-0100";

                    } else {
                        hotLine = "400-000-0000";

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }

    /**
     * en and kr get the calculator page with "En" or "Kr" added to its name; every other language
     * uses the base page, each with android=1 and the list price in the query.
     */
    public void toLoanCalculator() {
        if (httpLanguage.equalsIgnoreCase("en")){
            startActivity(new Intent(TorRentDetailActivity.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listing.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorEn")+"?android=1&price="+housePrice));
        }else if (httpLanguage.equalsIgnoreCase("kr")){
            startActivity(new Intent(TorRentDetailActivity.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listing.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorKr")+"?android=1&price="+housePrice));
        }else {
            startActivity(new Intent(TorRentDetailActivity.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listing.example/LoanCalculator?android=1&price="+housePrice));
        }
    }

    @OnClick({R.id.iv_white_back, R.id.ll_bottom, R.id.iv_tor_history_price, R.id.tv_edit_cn_translate,
            R.id.tv_history_price, R.id.iv_shijing, R.id.tv_anjie_price, R.id.iv_second_remind, R.id.iv_close,
            R.id.iv_van_second_house_top, R.id.iv_van_second_house_top_ad, R.id.iv_van_second_house_bottom_ad,
            R.id.iv_bottom_new, R.id.left_CardView, R.id.right_CardView, R.id.more_school, R.id.iv_global_collect, R.id.iv_global_share,
            R.id.tv_more_area, R.id.tv_more_new_house, R.id.txt_12, R.id.txt_13})
    public void onViewClicked(View view) {
        // Taps that follow too closely are dropped, so a double tap cannot open two screens or
        // send two favorite toggles.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_bottom_new:
                startActivity(new Intent(this,HomeAppraisalActivity.class));
                break;

            case R.id.iv_close:
                //点击关闭按钮
                SharePreferenceUtils.saveKeyBoolean(this,"isShowBottomNew",true);
                rlBottomNew.setVisibility(View.GONE);
                break;
            case R.id.tv_anjie_price:
                toLoanCalculator();
                break;
            case R.id.iv_second_remind:
            case R.id.ll_bottom:
                // The app bar is collapsed first so the scroll view can reach its real bottom,
                // where the agent card is.
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
            case R.id.tv_history_price:
                AppFragmentAppBarLayout.setExpanded(false);
                // getTop is relative to the history block's parent, so this scroll lands on it
                // only while that parent starts at the scroll content's top.
                nestedScrollView.scrollTo(0, ll_history_price.getTop());
                break;
            case R.id.iv_global_collect:
                // Favoriting needs a logged-in user; otherwise the login screen is opened instead.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(TorRentDetailActivity.this);
                }

                break;

            case R.id.tv_more_new_house:

                Intent intent = new Intent(this, ProjectAllDoorActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("bulkProjectName", address);
                startActivity(intent);
                break;

            case R.id.left_CardView:
                // The chat card message uses type 5 with the same text and description as the
                // share text, so it depends on the detail reply having filled price, address and
                // the rest.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 5;
                customChatMessage.text = price + "•" + address + douhao + cityName + "-HomeList" + countrySite;
                customChatMessage.des = customType + "\n" + houseArea + houseTitle;
                customChatMessage.nickname = imLoginName;
                startChat(true, jjid, realtorName, customChatMessage);

                break;
            case R.id.iv_global_share:
                //分享
                webUrl = "";
                // en and kr add "En" or "Kr" to the page name; any other language uses the base
                // page, each followed by the listing id.
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.listing.example/tor_rents?id=".replace("tor_rents", "tor_rentsEn") + id;
                } else if (httpLanguage.equalsIgnoreCase("kr")) {
                    webUrl = "http://m.listing.example/tor_rents?id=".replace("tor_rents", "tor_rentsKr") + id;
                } else {
                    webUrl = "http://m.listing.example/tor_rents?id=" + id;
                }
                // A non-empty channelCode replaces jjid unless localstroge is "1"; the field
                // itself is overwritten, so later chats and shares use the channel code too.
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                webUrl = webUrl + "&jjid=" + jjid;
                // The iphonex suffix is added only for a logged-in user with localstroge "1" and
                // typeRealtor -2.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;
                }
                // The short link arrives asynchronously into faceBookUrl. A Facebook or WhatsApp
                // share chosen before the reply uses the previous value, or webUrl on the first
                // share.
                getShort();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                NormalShareDialogFragment shareDialogFragment = new NormalShareDialogFragment();
                shareDialogFragment.setArguments(bundle);
                shareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");

                break;

            case R.id.more_school:
                //点击查看更多学校信息
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.scrollTo(0, llSchool.getTop());

                break;

            case R.id.right_CardView:
                // The call dialog gets the region code and the hotline as they stand when tapped.
                callPhoneTips(regionCode,hotLine);
                break;

            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);

                break;

            case R.id.tv_more_area:
                //点击查看更多区域信息
                ll.measure(View.MeasureSpec.makeMeasureSpec(ll.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                mLayoutHeight = ll.getMeasuredHeight();
                ValueAnimator animator = new ValueAnimator();  //初始化属性动画
                // The animator runs from the negative height to 3, but each update applies the
                // same full height, 5 dp top margin and BELOW text rule, so a measured 900 px
                // gives ll 900 px from the first frame and hides "more".
                animator.setIntValues((-mLayoutHeight), 3);
                animator.addUpdateListener(animation -> {
                        rlMore.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLayoutHeight);
                        lp.topMargin = DensityUtils.dpToPx(TorRentDetailActivity.this, 5);
                        lp.addRule(RelativeLayout.BELOW, R.id.text);
                        ll.setLayoutParams(lp);
                });
                animator.setDuration(500);
                animator.start();
                break;
            case R.id.tv_edit_cn_translate:
                // The editor receives the current Chinese intro, housetype 6 and the listing id;
                // on save it can post CHINESE_INFO_UPDATE, which reloads the detail.
                Intent intent1 = new Intent(this, EditHouseChineseInfoActivity.class);
                intent1.putExtra("intro", chineseInfo);
                intent1.putExtra("housetype", 6);
                intent1.putExtra("houseid", id);
                startActivity(intent1);
                break;

            case R.id.iv_shijing:
                // This entry opens street view with isstreet=0, unlike the radio_2 path which
                // passes 1.
                streetUrl = "http://m.listing.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage+"&isstreet=0";
                startActivity(new Intent(TorRentDetailActivity.this, StreetViewActivity.class).putExtra("url", streetUrl));
                break;
            // The bottom and top promotions open WebViewActivity with type "10" and the second top
            // image with type "8"; the page shown depends on that type.
            case R.id.iv_van_second_house_bottom_ad:
                startActivity(new Intent(TorRentDetailActivity.this, WebViewActivity.class)
                        .putExtra("type","10"));
                break;
            case R.id.iv_van_second_house_top:
                startActivity(new Intent(TorRentDetailActivity.this, WebViewActivity.class)
                        .putExtra("type","10"));
                break;
            case R.id.iv_van_second_house_top_ad:
                startActivity(new Intent(TorRentDetailActivity.this, WebViewActivity.class)
                        .putExtra("type","8"));
                break;
            // The locked history needs login first, then a bound email; with both it reveals the
            // list directly.
            case R.id.iv_tor_history_price:
                if (isLogin){
                    if (!isEmail) {
                        startActivity(new Intent(this,BindEmailActivity.class));

                    }else {
                        iv_tor_history_price.setVisibility(View.GONE);
                        histoty_recyclerview.setVisibility(View.VISIBLE);

                    }
                }else {
                    toLoginActivity(this);
                }


                break;
            default:
                break;


        }
    }



    /**
     * Opens the bulk commit dialog with customType 1, this listing's id as "wish", type "buy" and
     * the given title.
     */
    public void showDialog(String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 1);
        bundle.putString("wish", id);
        bundle.putString("type", "buy");
        bundle.putString("title_string", title);
        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");

    }

    /**
     * Item kind sent with each favorite toggle.
     */
    String type = "House";

    /**
     * Toggles the saved state on the server; data "1" means it is now saved, anything else means
     * removed, and the icon and toast follow; an error reply shows its message.
     */
    public void Favorite() {
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this)).subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean rxBaseStringBean) {
                if (rxBaseStringBean == null) {
                    return;
                }
                if (!rxBaseStringBean.isError()) {
                    if (rxBaseStringBean.getData().equalsIgnoreCase("1")) {
                        ToastUtils.customToast(TorRentDetailActivity.this, getString(R.string.string_collection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ToastUtils.customToast(TorRentDetailActivity.this, getString(R.string.string_uncollection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }
                } else {
                    ToastUtils.customToast(TorRentDetailActivity.this, rxBaseStringBean.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.customLog("错误信息:" + errorMsg);
                ToastUtils.customToast(TorRentDetailActivity.this, errorMsg);
            }
        });
    }






    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // After the Chinese intro is edited the whole detail is reloaded so the new text appears.
        if (busEntity.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            GetHouseDetail();
        }

        //type  32是微信 33是朋友圈 34 是剪贴板 78 是二维码 83是face 85是whatsapp 91是微博
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeList" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {

            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeList" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 1);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {

            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied link carries the realtor language as "&en=".
            cmb.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(TorRentDetailActivity.this, getString(R.string.string_clipboard));


        }

        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {

            //生成二维码
            LogUtils.customLog("webUrl:" + webUrl);
            // Encodes webUrl without the language parameter into a 500 by 500 QR image and saves
            // it when generation succeeds.
            Bitmap qrCode = createQRCode(webUrl, 500, 500);
            if (qrCode != null) {
                saveBitmap(qrCode);
            }

        }

        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The WhatsApp text has four lines: price with address and area, type, area with
            // title, then the short link or webUrl.
            String s = price + "•" + address + douhao + cityName + "-HomeList" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, s);


        }

        if( busEntity.getType()==EventBusState.SINA_SAHRE){

            SinaUtils.getInstance().sinaShare(this,price+"•"+address+douhao+cityName+"-HomeList"+countrySite,customType+"\n"+houseArea+houseTitle,picUrl,webUrl);
        }


    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps rlLayout once, on first need, so loading, empty and failed states cover only that
        // region and retries go to onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout).withRetry(this::onLoadRetry);
        }
    }

    @Override
    protected void onLoadRetry() {
        // A retry shows loading and refetches only the listing detail; the agent request is not
        // repeated.
        super.onLoadRetry();
        showLoading();
        GetHouseDetail();
    }

    /**
     * Posts the short link once getShort has returned one, and webUrl before that.
     */
    public void faceBookShare() {
        ShareLinkContent linkContent;

        linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl)).build();
        ShareDialog.show(this, linkContent);
    }

    /**
     * Null until a short-link reply succeeds, then kept across later shares, even when webUrl
     * changes.
     */
    String faceBookUrl;

    /**
     * Asks the short-link service to forward to a long link built from the rents page with webUrl
     * appended; code 0 stores the first returned link, other codes toast the message, and failures
     * are only logged.
     */
    public void getShort() {
        Map shortMap = new HashMap<>();
        // 长链接
        shortMap.put("targetUrl[]", "http://www.listing.example/rents.html?ids=" + webUrl);
        shortMap.put("openType", "FORWARD");
        shortMap.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + shortMap.toString());
        // A plain Retrofit Callback is used here, so BaseCallBack's handling does not apply to
        // this request.
        pritaRenShortInterf.create(shortMap).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    // 返回生成的短连接数据
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });

    }

    /**
     * Draws each top-banner entry and opens the full-screen photo browser at the tapped position.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        private ImageView iv_house_with_video;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            String[] split = data.split("_");
            // Every entry, including short-video links, is loaded as an image URL, with the
            // placeholder shown while loading and on error.
            Picasso.with(context).load(data).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
            split[1].equalsIgnoreCase("true");
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The browser receives the whole bannerList and the tapped index so it can
                    // open on the same image.
                    Intent intent = new Intent(TorRentDetailActivity.this, PhotoBroswerActivity.class);
                    intent.putExtra("extra_image", bannerList);
                    intent.putExtra("extra_index", position);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Draws the two local middle-banner images; only the second one is clickable.
     */
    public class MidBannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.van_mid_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);

            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            if (position == 0) {
                Picasso.with(context).load(data).fit().into(mImageView);
            } else if (position == 1) {
                Glide.with(context).load(data).listener(new RequestListener() {
                    // Both callbacks return false, so Glide still sets the image or error on the
                    // target itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(mImageView);
            }
            mImageView.setOnClickListener(view -> {
                // Only the second image responds, opening WebViewActivity with type "9".
                if (position == 1) {
                    startActivity(new Intent(TorRentDetailActivity.this, WebViewActivity.class)
                            .putExtra("type", "9"));

                }
            });
        }
    }

}
