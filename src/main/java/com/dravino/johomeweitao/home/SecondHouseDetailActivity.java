/*
 * Shows one resale listing. onCreate binds the views, sets up the lists, the unit switch and a
 * floating loan-calculator button, then enqueues GetHouseDetail and GetRealtor back to back under
 * a loading state. GetHouseDetail fills the banner, the VR, video and photo tabs, the facts grid,
 * schools, rooms and map, then calls GetHouseIndex for the market chart and posts to the handler
 * for an optional scroll to the bottom. GetRealtor fills the agent card and replaces jjid. Fields
 * these callbacks set, such as price, address, picUrl and jjid, are read later by click handlers
 * and by BusMain, which answers share and update events from EventBus.
 */
package com.dravino.johomeweitao.home;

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
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.adapter.FloorPlanListAdapter;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.adapter.HouseDetailSchoolListAdapter;
import com.dravino.johomeweitao.adapter.NewHouseForsalesAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseRoomListAdapter;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseIndexBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.bean.ShortLinkBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound by ButterKnife.bind in onCreate, so no bound field may be touched before that
 * call. Fields used here but not declared in this class, such as unit, httpLanguage, jjid,
 * currentCity, isTrack, isLogin and pritaRenInterf, are inherited from BaseActivity and shared
 * with its helpers.
 */
public class SecondHouseDetailActivity extends BaseActivity {
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.mzbanner_view)
    MZBannerView mzbanner_view;
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.iv_house_with_video)
    ImageView iv_house_with_video;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.iv_van_second_house_top)
    ImageView iv_van_second_house_top;
    @BindView(R.id.iv_2020_03_03)
    ImageView iv_2020_03_03;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_sold_count)
    CheckBox tv_sold_count;
    @BindView(R.id.tv_avg_sold_price)
    CheckBox tv_avg_sold_price;
    @BindView(R.id.tv_add_list_count)
    CheckBox tv_add_list_count;
    @BindView(R.id.combined_chart)
    CombinedChart combined_chart;
    @BindView(R.id.tv_more_forsale)
    TextView tvMoreForsale;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.tv_anjie_price)
    TextView tv_anjie_price;
    @BindView(R.id.segment_view_meter)
    MeterSegmentView segment_view_meter;
    @BindView(R.id.txt_mls)
    TextView txt_mls;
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
    @BindView(R.id.txt_7)
    TextView txt7;
    @BindView(R.id.txt_8)
    TextView txt8;
    @BindView(R.id.txt_9)
    TextView txt9;
    @BindView(R.id.txt_10)
    TextView txt10;
    @BindView(R.id.txt_11)
    TextView txt11;
    @BindView(R.id.txt_12)
    TextView txt12;
    @BindView(R.id.txt_13)
    TextView txt13;
    @BindView(R.id.txt_14)
    TextView txt14;
    @BindView(R.id.txt_15)
    TextView txt15;
    @BindView(R.id.txt_16)
    TextView txt16;
    @BindView(R.id.txt_17)
    TextView txt17;
    @BindView(R.id.txt_18)
    TextView txt18;
    @BindView(R.id.txt_19)
    TextView txt19;
    @BindView(R.id.txt_20)
    TextView txt20;
    @BindView(R.id.tv_house_age)
    TextView tv_house_age;
    @BindView(R.id.tv_shequ)
    TextView tv_shequ;
    @BindView(R.id.tv_jiedao)
    TextView tv_jiedao;
    @BindView(R.id.second_top_scholl)
    RecyclerView second_top_scholl;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.tv_school_count)
    TextView tv_school_count;
    @BindView(R.id.forsale_recycler_view)
    RecyclerView forsaleRecyclerView;
    @BindView(R.id.forsale_layout)
    RelativeLayout forsaleLayout;
    @BindView(R.id.floor_layout)
    RelativeLayout floorLayout;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.txt_fangling)
    TextView txtFangling;
    @BindView(R.id.txt_van_second_house_info_dixiashimianji)
    TextView txtVanSecondHouseInfoDixiashimianji;
    @BindView(R.id.txt_van_second_house_info_nasuiniandu)
    TextView txtVanSecondHouseInfoNasuiniandu;
    @BindView(R.id.txt_van_second_house_info_waiqiangcailiao)
    TextView txtVanSecondHouseInfoWaiqiangcailiao;
    @BindView(R.id.txt_van_second_house_info_chaoxiang)
    TextView txtVanSecondHouseInfoChaoxiang;
    @BindView(R.id.txt_van_second_house_info_juzhuqingkuang)
    TextView txtVanSecondHouseInfoJuzhuqingkuang;
    @BindView(R.id.txt_van_second_house_info_fanxiunianfen)
    TextView txtVanSecondHouseInfoFanxiunianfen;
    @BindView(R.id.txt_van_second_house_info_fanxiuqingkuang)
    TextView txtVanSecondHouseInfoFanxiuqingkuang;
    @BindView(R.id.txt_van_second_house_info_diban)
    TextView txtVanSecondHouseInfoDiban;
    @BindView(R.id.txt_van_second_house_info_diji)
    TextView txtVanSecondHouseInfoDiji;
    @BindView(R.id.txt_van_second_house_info_chekuleixing)
    TextView txtVanSecondHouseInfoChekuleixing;

    @BindView(R.id.txtvan_second_house_info_jingguanxiangqing)
    TextView txtvanSecondHouseInfoJingguanxiangqing;
    @BindView(R.id.txt_van_second_house_info_chekutongdao)
    TextView txtVanSecondHouseInfoChekutongdao;

    @BindView(R.id.txt_van_second_house_info_bilu)
    TextView txtVanSecondHouseInfoBilu;
    @BindView(R.id.txt_van_second_house_info_jingguanleixing)
    TextView txtVanSecondHouseInfoJingguanleixing;
    @BindView(R.id.txt_van_second_house_info_gongrefagnshi)
    TextView txtVanSecondHouseInfoGongrefagnshi;
    @BindView(R.id.txt_van_second_house_info_huwaiquyu)
    TextView txtVanSecondHouseInfoHuwaiquyu;
    @BindView(R.id.txt_van_second_house_info_wuneisheshi)
    TextView txtVanSecondHouseInfoWuneisheshi;
    @BindView(R.id.txt_van_second_house_info_zhoubiansheshi)
    TextView txtVanSecondHouseInfoZhoubiansheshi;
    @BindView(R.id.txt_van_second_house_info_wuzhugongyuexianzhi)
    TextView txtVanSecondHouseInfoWuzhugongyuexianzhi;
    @BindView(R.id.txt_van_second_house_info_wuyefeiyong)
    TextView txtVanSecondHouseInfoWuyefeiyong;
    @BindView(R.id.txt_van_second_house_info_wuyefuwu)
    TextView txtVanSecondHouseInfoWuyefuwu;
    @BindView(R.id.txt_van_second_house_info_gongongfuwu)
    TextView txtVanSecondHouseInfoGongongfuwu;
    @BindView(R.id.txt_van_second_house_info_wuyeshuoming)
    TextView txtVanSecondHouseInfoWuyeshuoming;
    @BindView(R.id.txt_van_second_house_info_chuwugui)
    TextView txtVanSecondHouseInfoChuwugui;
    @BindView(R.id.txt_van_second_house_info_fadingchuzubili)
    TextView txtVanSecondHouseInfoFadingchuzubili;
    @BindView(R.id.txt_van_second_house_info_fadingchuzudanwei)
    TextView txtVanSecondHouseInfoFadingchuzudanwei;
    @BindView(R.id.txt_van_second_house_info_loucengzongshu)
    TextView txtVanSecondHouseInfoLoucengzongshu;
    @BindView(R.id.txt_van_second_house_info_tingcheweizongshu)
    TextView txtVanSecondHouseInfoTingcheweizongshu;
    @BindView(R.id.txt_van_second_house_info_feilutianchewei)
    TextView txt_van_second_house_info_feilutianchewei;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_total_area)
    TextView tv_total_area;
    @BindView(R.id.tv_house_con)
    TextView tv_house_con;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;
    @BindView(R.id.english_trans)
    RadioButton english_trans;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    String city = "";

    @BindView(R.id.street_webview)
    WebView street_webview;
    @BindView(R.id.card_trans)
    CardView card_trans;
    @BindView(R.id.iv_second_google)
    ImageView iv_second_google;
    @BindView(R.id.tv_des_translation)
    TextView tv_des_translation;
    @BindView(R.id.trans_group)
    RadioGroup trans_group;
    @BindView(R.id.tv_edit_cn_translate)
    TextView tv_edit_cn_translate;
    @BindView(R.id.rl_trans)
    RelativeLayout rl_trans;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_001)
    TextView tv001;
    /**
     * This id and tv_email's come from another module's R class, so both views must exist under
     * those ids in the inflated layout.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    @BindView(R.id.iv_van_second_house_bottom_ad)
    ImageView iv_van_second_house_bottom_ad;
    @BindView(R.id.iv_van_second_house_top_ad)
    ImageView iv_van_second_house_top_ad;
    @BindView(R.id.iv_20222_04_05)
    ImageView iv_20222_04_05;

    @BindView(R.id.iv_van_second_2_25_ad)
    ImageView iv_van_second_2_25_ad;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_shcool_webview)
    WebView tvShcoolWebview;
    @BindView(R.id.card_view_school)
    CardView card_view_school;
    @BindView(R.id.all_root)
    LinearLayout all_root;
    @BindView(R.id.image_gif)
    ImageView image_gif;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerview_room;
    @BindView(R.id.more_school)
    ImageView more_school;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_chipai)
    TextView tvChipai;

    @BindView(R.id.ll_school)
    CardView llSchool;
    @BindView(R.id.ll_project_detail)
    LinearLayout llProjectDetail;
    @BindView(R.id.ll_wuye_detail)
    LinearLayout llWuyeDetail;
    @BindView(R.id.ll_zhuangxiu_detail)
    LinearLayout llZhuangxiuDetail;
    @BindView(R.id.ll_school_detail)
    LinearLayout llSchoolDetail;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.tv_wuye_webview)
    WebView tvWuyeWebview;
    @BindView(R.id.left_card_view)
    CardView leftCardView;
    @BindView(R.id.right_card_view)
    CardView rightCardView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_realtor_recommand)
    ImageView iv_realtor_recommand;
    @BindView(R.id.tv_webview)
    WebView tvWebview;

    /**
     * The plain fields below are copied from the detail reply and reused later to build share
     * text, chat cards and the loan-calculator address. Until GetHouseDetail succeeds they hold
     * null, 0 or their initial values, so handlers that read them before then get those values.
     */
    String houseTitle;
    /**
     * The coordinates stay 0.0 unless the reply carries a non-zero latitude and a non-zero
     * longitude. Both the map page and the street-view page take them as query parameters.
     */
    double lat;
    double lng;
    String area;
    String subArea = "";
    String id;
    String price;
    String picUrl;
    /**
     * The whole list price as returned by the server; toLoanCalculator passes it unchanged as the
     * price parameter, and it is 0 before the first reply.
     */
    int housePrice;
    String address;
    String customType;
    String houseArea;
    private String qrcode;
    private String email;
    private String wechat;
    FragMentAdapter mAdapter;
    /**
     * Rebuilt on every share click and then read by getShort and by the share branches of BusMain.
     * Those branches run only after a share dialog was opened, so the value they see is the one
     * built by the latest click.
     */
    String webUrl = "";
    String cityName = "";
    String agentpic;
    /**
     * The short link returned by getShort. Every place that reads it falls back to webUrl while it
     * is null.
     */
    String faceBookUrl;
    /**
     * The Chinese description from the last reply, handed to EditHouseChineseInfoActivity when the
     * edit link is tapped.
     */
    String chineseInfo;
    /**
     * The raw area and length strings are kept so the unit switch can convert them again without a
     * new request. The literal "--" marks a missing value: it is shown as it is and never passed
     * to the conversion helpers.
     */
    String totalAreaString;
    String basementArea;
    String landArea;
    String frontage;
    String depth;
    /**
     * Unit labels for the current unit: unitString labels areas (square feet or square meters) and
     * unitString1 labels lengths (feet or meters). Both are set in GetHouseDetail and again
     * whenever the segment view changes.
     */
    String unitString;
    String unitString1;
    String shakeCover;
    String streetUrl;
    String vrCover;
    String vrid;
    boolean isHaveVr = false;
    /**
     * tabTitle and fragments are parallel lists: index i of each describes page i of viewpager,
     * and the tab radio button built for that page gets the id i.
     */
    List<String> tabTitle = new ArrayList<>();
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    SecondHouseRoomListAdapter secondHouseRoomListAdapter;
    HouseDetailSchoolListAdapter houseDetailTopSchoolListAdapter;
    HouseDetailSchoolListAdapter houseDetailSchoolListAdapter;
    NewHouseForsalesAdapter newHouseForsalesAdapter;
    FloorPlanListAdapter floorPlanListAdapter;
    ProjectDetailBean.DataBean dataBean;
    /**
     * The data of the last successful detail reply. The translation radio buttons and the
     * open-house share read it, so both need a completed load.
     */
    SecondHouseDetailBean.DataBean secondDataBean;
    /**
     * Read from the intent. When true, the handler collapses the app bar and scrolls to the bottom
     * half a second after the details are bound.
     */
    boolean isBottom = false;
    /**
     * Image URLs for the top banner: every photo first, then the link of each shark-house entry.
     * The same list goes to PhotoFragment and to the photo browser.
     */
    ArrayList<String> bannerList = new ArrayList<String>();
    /**
     * Resource ids for the middle banner. showMidBanner appends to it on each call.
     */
    ArrayList<Integer> midBannerList = new ArrayList<>();
    /**
     * The full school list from the reply's item list. At most its first two entries feed the top
     * school list.
     */
    List<SecondHouseDetailBean.DataBean.ItemBean> schoolsBeanList;
    List<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean> roomItemsBeans;

    @BindView(R.id.ll_dev)
    LinearLayout ll_dev;
    @BindView(R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.tv_bottom_name)
    TextView tvBotttomName;
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rl_bottom_new;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.ll_agent_detail)
    LinearLayout ll_agent_detail;

    protected float getRandom(float range, float start) {
        return (float) (Math.random() * range) + start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_house_detail);
        ButterKnife.bind(this);
        translucentStatusBar();



        // Registered before any request is sent, so a CHINESE_INFO_UPDATE or share event posted
        // while this page is open reaches BusMain. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // The listing id drives every request, share link and chat card on this page. In tracking
        // mode the intent also carries currentCity, and the collect and share buttons are hidden
        // because the mode is entered from the intent flag.
        id = getIntent().getStringExtra("id");
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }



        /*
         * 计算按钮
         */
        ViewGroup decorViewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A draggable 46 dp button is added directly to the window's content view so it floats
        // above the whole scrolling layout. It sits at the bottom end corner by default, and
        // clicking it opens the loan calculator. Its margins are raw pixel values, not dp.
        FrameLayout frame = new FloatDragLayout(this);

        FrameLayout.LayoutParams params;
        frame.setBackgroundResource(R.mipmap.iv_second_compute);

        int dimension = DisplayUtil.dp2px(this, 46);
        params = new FrameLayout.LayoutParams(dimension, dimension);
        frame.setLayoutParams(params);

        // Bottom right by default
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.bottomMargin = 400;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;

        frame.setOnClickListener(view -> {
            toLoanCalculator();
        });
        decorViewGroup.addView(frame, params);

        Glide.with(this)
                .load(R.drawable.iv_2020_03_03)
                .into(iv_2020_03_03);

        // Today's date, formatted as year-month-day, is compared with fixed dates through the
        // inherited compareDate to decide which ad images become visible. Each ad is decided on
        // its own. The top ad at iv_van_second_house_top is considered only when currentCity is
        // "1".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString4 = sdf.format(new Date(System.currentTimeMillis()));

        if (currentCity.equalsIgnoreCase("1")) {
            if (compareDate(dateString4, "2021-01-15")) {
                Picasso.with(this)
                        .load(R.mipmap.iv_van_second_house_bottom_ad)
                        .into(iv_van_second_house_top);
                iv_van_second_house_top.setVisibility(View.VISIBLE);
            }
        }

        if (compareDate(dateString4, "2021-09-05")) {
            iv_van_second_2_25_ad.setVisibility(View.VISIBLE);
        }

        if (compareDate(dateString4, "2020-09-12")) {
            iv_van_second_house_bottom_ad.setVisibility(View.VISIBLE);
        }

        if (compareDate(dateString4, "2021-12-10")) {
            image_gif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.iv_van_second_house_mid_ad_two)
                    .into(image_gif);
        }
        if (compareDate(dateString4, "2021-06-20")) {
            iv_van_second_house_top_ad.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(R.drawable.iv_van_06_20)
                    .into(iv_van_second_house_top_ad);
        }
        if (compareDate(dateString4, "2022-04-05")) {
            iv_20222_04_05.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.iv_van_20222_04_05)
                    .into(iv_20222_04_05);
        }

        // The toolbar colour fades in as the app bar collapses. Its alpha is the scrolled share of
        // the total scroll range: an offset of -150 on a range of 300 gives 0.5, and full collapse
        // gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Float alphaFloat = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            int color = getResources().getColor(R.color.colorPrimary);
            AppFragmentToolbar.setBackgroundColor(changeAlpha(color, alphaFloat));
        });

        // English mode and the margin are set before initView so the segments are built with them.
        // The selection itself is applied later, in GetHouseDetail, from the stored unit.
        segment_view_meter.setEnglish(true);
        segment_view_meter.setMargin(5);
        segment_view_meter.initView();
        segment_view_meter.invalidate();
        segment_view_meter.setOnSegmentViewClickListener((v, position) -> {

            // Position 0 selects feet and position 1 meters. Each case redraws every converted
            // field from the raw strings kept by GetHouseDetail, skipping any that hold "--". It
            // then refreshes the room adapter, saves the choice under "unit" so later pages start
            // with it, and posts UNITCHANGE so other subscribers, such as the tab fragments, can
            // redraw.
            switch (position) {
                case 0:
                    unit = 0;
                    unitString = getString(R.string.string_square_foot);
                    unitString1 = getString(R.string.string_foot);

                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        tv_total_area.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
                        txt5.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
                    }
                    if (!basementArea.equalsIgnoreCase("--")) {
                        txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + " " + unitString);
                    }
                    if (!landArea.equalsIgnoreCase("--")) {
                        txt6.setText(getDoubleArea(getTotalArea(unit, landArea)) + " " + unitString);
                    }
                    if (!frontage.equalsIgnoreCase("--")) {
                        // Lengths are formatted with %.2f, so a converted value of 10.5 shows as
                        // "10.50" followed by the length label, while areas go through
                        // getDoubleArea.
                        txt7.setText(String.format("%.2f", footToMeter(unit, frontage)) + " " + unitString1);
                    }
                    if (!depth.equalsIgnoreCase("--")) {
                        txt8.setText(String.format("%.2f", footToMeter(unit, depth)) + " " + unitString1);
                    }
                    secondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(SecondHouseDetailActivity.this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
                case 1:

                    unit = 1;
                    unitString = getString(R.string.string_square_meter);
                    unitString1 = getString(R.string.string_meter);
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        tv_total_area.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
                        txt5.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
                    }
                    if (!basementArea.equalsIgnoreCase("--")) {
                        txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + " " + unitString);
                    }
                    if (!landArea.equalsIgnoreCase("--")) {


                        txt6.setText(getDoubleArea(getTotalArea(unit, landArea)) + " " + unitString);
                    }
                    if (!frontage.equalsIgnoreCase("--")) {
                        txt7.setText(String.format("%.2f", footToMeter(unit, frontage)) + " " + unitString1);
                    }
                    if (!depth.equalsIgnoreCase("--")) {
                        txt8.setText(String.format("%.2f", footToMeter(unit, depth)) + " " + unitString1);
                    }
                    secondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(SecondHouseDetailActivity.this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
            }

        });

        // Nested scrolling is off so the outer NestedScrollView alone handles vertical scrolling.
        // The horizontal list snaps each item to its start edge through GravityPagerSnapHelper.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        GravityPagerSnapHelper horizontalSnap = new GravityPagerSnapHelper(Gravity.START);
        horizontalSnap.attachToRecyclerView(recyclerView);

        LinearLayoutManager layoutManagerSchool = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerSchool.setSmoothScrollbarEnabled(true);
        layoutManagerSchool.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(layoutManagerSchool);
        // The two school lists share one adapter class but differ by the mode argument: 2 for this
        // full list and 1 for the short top list built below.
        houseDetailSchoolListAdapter = new HouseDetailSchoolListAdapter(this, 2);
        schoolRecyclerview.setAdapter(houseDetailSchoolListAdapter);


        // The for-sale list is horizontal with the same start-edge snapping as the main list. Its
        // adapter is created with mode 1.
        LinearLayoutManager layoutManagerForsale = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManagerForsale.setSmoothScrollbarEnabled(true);
        layoutManagerForsale.setAutoMeasureEnabled(true);
        forsaleRecyclerView.setLayoutManager(layoutManagerForsale);
        GravityPagerSnapHelper horizontalSnapForsale = new GravityPagerSnapHelper(Gravity.START);
        horizontalSnapForsale.attachToRecyclerView(forsaleRecyclerView);
        newHouseForsalesAdapter = new NewHouseForsalesAdapter(this, 1);
        forsaleRecyclerView.setAdapter(newHouseForsalesAdapter);

        LinearLayoutManager layoutManagerSchoolTop = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerSchoolTop.setSmoothScrollbarEnabled(true);
        layoutManagerSchoolTop.setAutoMeasureEnabled(true);
        second_top_scholl.setLayoutManager(layoutManagerSchoolTop);
        houseDetailTopSchoolListAdapter = new HouseDetailSchoolListAdapter(this, 1);
        second_top_scholl.setAdapter(houseDetailTopSchoolListAdapter);

        LinearLayoutManager layoutManagerRoom = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerRoom.setSmoothScrollbarEnabled(true);
        layoutManagerRoom.setAutoMeasureEnabled(true);
        recyclerview_room.setLayoutManager(layoutManagerRoom);
        secondHouseRoomListAdapter = new SecondHouseRoomListAdapter(this);
        recyclerview_room.setAdapter(secondHouseRoomListAdapter);

        //刚开始进入是loading状态
        showLoading();
        GetHouseDetail();
        GetRealtor();

        // A long press on the agent card saves agentpic, which stays null until GetRealtor fills
        // it.
        ll_agent.setOnLongClickListener(v -> {
            saveImage(agentpic);
            return true;
        });

        // A long press copies only the MLS number: the label string that prefixes the text is
        // removed after trimming, so a label followed by R123 copies "R123".
        txt_mls.setOnLongClickListener(v -> {
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(txt_mls.getText().toString().trim().replace(getString(R.string.string_mls_number),""));
            ToastUtils.showShort(getString(R.string.string_clipboard));
            return true;
        });

        // The bottom promotion strip starts hidden here. The iv_close handler also hides it and
        // records isShowBottomNew.
        rl_bottom_new.setVisibility(View.GONE);

    }

    /**
     * Adds the middle ad image and starts auto-paging every ten seconds. Each call appends another
     * entry to midBannerList.
     */
    public void showMidBanner() {
        midBannerList.add(R.drawable.iv_van_second_house_mid_ad_two);
        mzbanner_view.setPages(midBannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {

                return new MidBannerViewHolder();
            }
        });
        mzbanner_view.setDelayedTime(10000);
        mzbanner_view.start();
    }

    /**
     * Handles two pairs of buttons. Checking one button unchecks its partner by hand, and
     * unchecked events are ignored. The Chinese and English pair swaps the description text and
     * shows the edit link only for Chinese when getEditintro() is 1. radio_1 loads the map page
     * and radio_2 loads the street page, which also opens StreetViewActivity. The translation pair
     * reads secondDataBean, so it needs a finished load.
     */
    @OnCheckedChanged({R.id.chinese_trans, R.id.english_trans, R.id.radio_1, R.id.radio_2})
    public void OnCheckedChangeListener(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.chinese_trans:
                if (isChecked) {
                    if (secondDataBean.getModel().getEditintro() == 1) {
                        tv_edit_cn_translate.setVisibility(View.VISIBLE);
                    } else {
                        tv_edit_cn_translate.setVisibility(View.GONE);
                    }
                    trans_group.check(0);
                    english_trans.setChecked(false);
                    tv_des_translation.setText(secondDataBean.getModel().getDetail().getIntroChinese());
                }
                break;
            case R.id.english_trans:
                if (isChecked) {
                    tv_edit_cn_translate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    tv_des_translation.setText(secondDataBean.getModel().getDetail().getIntro());
                }
                break;
            case R.id.radio_1:
                if (isChecked) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    mapWebView.loadUrl("http://m.houseportal.example/maps.html?lat=" + lat + "&lng=" + lng);
                    // The touch listener asks the parents not to intercept, so drags pan the map
                    // instead of scrolling the page. Returning false still lets the WebView handle
                    // the event.
                    mapWebView.setOnTouchListener((v, event) -> {
                        ((WebView) v).requestDisallowInterceptTouchEvent(true);
                        return false;
                    });
                }
                break;
            case R.id.radio_2:
                if (isChecked) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    streetUrl = "http://m.houseportal.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                }
                break;
        }
    }

    /**
     * Asks for the agent tied to this device's unique id, language, current jjid, city and
     * fromApp. A reply with an agent id other than 0 records a track event, replaces jjid, keeps
     * the name, picture, phone and region code, and fills both the agent card and the bottom bar.
     * Missing data or an id of 0 hides both. A null body changes nothing, and failures go only to
     * BaseCallBack.
     */
    public void GetRealtor() {
        String uniqueId = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + uniqueId);
        pritaRenInterf.GetAgentDetailWithAlgo(uniqueId, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean dataBean = response.body().getData();
                if (dataBean != null && dataBean.getId() != 0) {

                    // The badge is shown only when the type is above -1 and the checked flag is 1.
                    // Otherwise it keeps its layout visibility.
                    if (dataBean.getType() > -1 && dataBean.getChecked() == 1) {
                        ivBaseRealtor.setVisibility(View.VISIBLE);
                    }

                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(SecondHouseDetailActivity.this, 1, PritarenAddTrackUtils.SECOND_HOUSE, id, dataBean.getId());

                    // From here on jjid is the agent's id, so later share links and startChat use
                    // it unless the share click swaps in channelCode.
                    jjid = dataBean.getId() + "";
                    agentpic = dataBean.getAgentpic();
                    realtorName = dataBean.getUserName();
                    // The card fields are filled only when the company name is not null. An empty
                    // string still counts and later shows "- -". With a null name, only the track
                    // event, jjid, agentpic and realtorName change.
                    if (dataBean.getCompanyName() != null) {
                        if (!dataBean.getHeadPic().equalsIgnoreCase("")) {
                            Picasso.with(SecondHouseDetailActivity.this)
                                    .load(dataBean.getHeadPic())
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(ivRealtor);
                            Picasso.with(SecondHouseDetailActivity.this)
                                    .load(dataBean.getHeadPic())
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(ivBottomAvatar);
                        }
                        qrcode = dataBean.getQrcode();
                        // An empty QR address shows the bundled default image. Otherwise the image
                        // is loaded and center-cropped to 131 by 131 pixels.
                        if (qrcode.isEmpty()) {
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(SecondHouseDetailActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                        }
                        tvRealtorNumber.setText("ID:" + dataBean.getUserCode());
                        tvRealtorName.setText(dataBean.getUserName());
                        tvBotttomName.setText(dataBean.getUserName());
                        // The signature text follows the language: "cn" uses the Chinese
                        // signature, while "en" and "kr" use the other one. An empty value shows
                        // "- -", and any other language leaves the text unchanged.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (dataBean.getSignChinese().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(dataBean.getSignChinese());
                            }
                        } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            if (dataBean.getSign().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(dataBean.getSign());
                            }
                        }
                        // If both signatures are empty the line is hidden. If exactly one is set,
                        // that one is shown whatever the language. If both are set, the language
                        // decides: "cn" shows the Chinese one, "en" or "kr" the other. For
                        // example, with only the Chinese signature set and language "en", the
                        // Chinese one is shown.
                        if (dataBean.getSignChinese().isEmpty() || dataBean.getSign().isEmpty()) {
                            if (dataBean.getSignChinese().isEmpty() && dataBean.getSign().isEmpty()) {
                                tvChipai.setVisibility(View.GONE);
                            } else {
                                if (!dataBean.getSignChinese().isEmpty() && dataBean.getSign().isEmpty()) {
                                    tvChipai.setText(dataBean.getSignChinese());
                                    tvChipai.setVisibility(View.VISIBLE);
                                } else if (dataBean.getSignChinese().isEmpty() && !dataBean.getSign().isEmpty()) {
                                    tvChipai.setText(dataBean.getSign());
                                    tvChipai.setVisibility(View.VISIBLE);
                                }

                            }

                        } else {
                            tvChipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tvChipai.setText(dataBean.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tvChipai.setText(dataBean.getSign());
                            }
                        }

                        // regionCode and hotLine are what right_card_view hands to callPhoneTips.
                        // The phone line shows the region code and the number joined by one space.
                        regionCode = dataBean.getRegionCode();
                        hotLine = dataBean.getPhone();

                        // Company, title, phone, WeChat id and email all fall back to "- -" when
                        // empty. The website is set exactly as returned.
                        if (dataBean.getCompanyName().equalsIgnoreCase("")) {
                            tvCompanyName.setText("- -");
                        } else {
                            tvCompanyName.setText(dataBean.getCompanyName());
                        }
                        if (dataBean.getTitle().equalsIgnoreCase("")) {
                            tv001.setText("- -");
                        } else {
                            tv001.setText(dataBean.getTitle());
                        }
                        if (hotLine.isEmpty()) {
                            tvPhone.setText("- -");
                        } else {
                            tvPhone.setText(String.format("%s %s", dataBean.getRegionCode(), hotLine));
                        }
                        email = dataBean.getEmail();
                        tvWebsite.setText(dataBean.getWebsite());
                        wechat = dataBean.getWechat();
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
                }else {
                    llBottom.setVisibility(View.GONE);
                    ll_agent.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }

    /**
     * Runs from onCreate, from onLoadRetry and on CHINESE_INFO_UPDATE, so it clears and rebuilds
     * its lists, tabs and radio buttons on each call. A null body, an error flag or null data
     * shows the empty state, and a network failure shows the failed state. Otherwise it shows the
     * content, binds every section, then calls GetHouseIndex and posts message 1 to the handler.
     */
    public void GetHouseDetail() {
        pritaRenInterf.GetHouseDetail(id,httpLanguage).enqueue(new BaseCallBack<SecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<SecondHouseDetailBean> call, Response<SecondHouseDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null || response.body().isError()) {
                    showEmpty();
                    return;
                }
                SecondHouseDetailBean.DataBean data = response.body().getData();

                // secondDataBean is assigned before the null check, so a reply with null data also
                // clears it.
                secondDataBean = data;

                //内容数据为空
                if (null == data) {
                    showEmpty();
                    return;
                }
                //显示内容
                showLoadSuccess();

                // Flag 1 means the listing is already in the user's favourites, so the filled icon
                // is shown. Favorite flips the icon later from the server's answer.
                if (data.getModel().getFlag() == 1) {
                    ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                } else {
                    ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                }

                // isRecommend mirrors the server flag. The recommend button reads it to choose
                // between adding and removing.
                if (data.getModel().getIsrecommend() == 1){//已推荐
                    isRecommend = true;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommanded);
                }else {
                    isRecommend = false;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommand);
                }


                // For "en" or "kr", the area names are the English ones. For "cn", the Chinese
                // names are used only when not null, otherwise the earlier values stay (both start
                // empty). Other languages keep the earlier values. A null cityName becomes "" so
                // the share text does not contain "null".
                if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")) {
                    cityName = data.getModel().getAreaName();
                    subArea = data.getModel().getSubAreaName();
                }else if (httpLanguage.equalsIgnoreCase("cn")) {
                    if (data.getModel().getAreaChinese() != null) {
                        cityName = data.getModel().getAreaChinese();
                    }
                    if (data.getModel().getSubAreaChinese() != null) {
                        subArea = data.getModel().getSubAreaChinese();
                    }
                }
                if (cityName == null) {
                    cityName = "";
                }

            city = data.getModel().getCity();
            customType = data.getModel().getType();
            houseTitle = data.getModel().getTitle();
            housePrice = data.getModel().getListPrice();
            // A list price under 100 counts as no price: the dollar and unit labels are hidden,
            // tvRecommendItemPrice is left unset and price becomes the string_face text. Otherwise
            // price is "$", the formatted price, then the string_wan suffix.
            if (data.getModel().getListPrice() < 100) {
                tv_dollar.setVisibility(View.GONE);
                tvDanwei.setVisibility(View.GONE);

                price = getString(R.string.string_face);
            } else {
                tvRecommendItemPrice.setText(getDoublePrice(data.getModel().getListPrice()));
                price = "$" + getDoublePrice(data.getModel().getListPrice()) + getString(R.string.string_wan);
            }

            // The share cover is the model's pic when not null, else the first photo. With
            // neither, picUrl keeps its earlier value.
            if (data.getModel().getPic() != null) {
                picUrl = data.getModel().getPic();
            } else {
                if (data.getModel().getPhotos() != null && data.getModel().getPhotos().size()>0) {
                    picUrl =data.getModel().getPhotos().get(0);
                }
            }
            // The lists are cleared because this method can run again on the same page.
            bannerList.clear();
            fragments.clear();
            tabTitle.clear();
            if (data.getModel().getPhotos() != null) {
                for (String string : data.getModel().getPhotos()) {
                    bannerList.add(string);
                }
            }

            // Shark-house links are appended after the photos, so they appear in the banner, in
            // the counter total and in PhotoFragment's list.
            if (data.getModel().getSharkHouseList() != null && data.getModel().getSharkHouseList().size()>0) {
                data.getModel().getSharkHouseList().forEach(sharkHouseBean -> {
                    bannerList.add(sharkHouseBean.getLink());
                });
            }

            homeTopBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                // The counter is one-based, so page index 2 of seven entries shows "3/7".
                @Override
                public void onPageSelected(int i) {
                    tvCurrentCount.setText((i + 1) + "/" + bannerList.size());

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The counter starts at the first page. An empty list shows "1/0".
            tvCurrentCount.setText("1" + "/" + bannerList.size());
            homeTopBanner.setIndicatorVisible(false);
            homeTopBanner.start();


            //如果二手房详情有VR数据
            if (data.getModel().getVrlist() != null && data.getModel().getVrlist().size() > 0) {
                // With at least one VR entry, the first one supplies the VR id and cover, and the
                // VR tab comes first. iv_video_cover and iv_house_with_video are set to GONE, yet
                // the tag image and the cover are still loaded into them.
                vrid = data.getModel().getVrlist().get(0).getVrid();
                isHaveVr = true;
                iv_video_cover.setVisibility(View.GONE);
                iv_house_with_video.setVisibility(View.GONE);


                iv_house_with_video.setImageResource(R.mipmap.iv_vr_tag);
                vrCover = data.getModel().getVrlist().get(0).getVrlink();
                Picasso.with(SecondHouseDetailActivity.this)
                        .load(vrCover)
                        .fit()
                        .centerCrop()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(iv_video_cover);
                Bundle vrBund = new Bundle();
                vrBund.putString("vrCover", vrCover);
                vrBund.putString("id", id);
                vrBund.putInt("type", 1);
                VRFragment vrFragment = new VRFragment();
                vrFragment.setArguments(vrBund);

                fragments.add(vrFragment);
                tabTitle.add(getString(R.string.string_vr));

                // The video tab is added when the video flag is "1" or a shark-house entry exists,
                // because && binds tighter than ||. The cover is the first shark-house entry, or
                // empty when that list is empty.
                if (data.getModel().getHavevideo().equalsIgnoreCase("1") || data.getModel().getSharkHouseList() != null && data.getModel().getSharkHouseList().size() > 0) {

                    shakeCover = data.getModel().getSharkHouseList() != null && data.getModel().getSharkHouseList().size() > 0 ? data.getModel().getSharkHouseList().get(0).getLink() : "";
                    Bundle vrBund1 = new Bundle();
                    vrBund1.putString("shakeCover", shakeCover);
                    vrBund1.putString("id", id);
                    ShakeVideoFragment videoFragment = new ShakeVideoFragment();
                    videoFragment.setArguments(vrBund1);

                    fragments.add(videoFragment);
                    tabTitle.add(getString(R.string.string_video));
                }
            } else {
                // Without VR, the same condition decides the video tab, which then becomes the
                // first page. An empty cover is passed to Picasso as null, which shows the
                // placeholder instead of requesting anything.
                if (data.getModel().getHavevideo().equalsIgnoreCase("1") || data.getModel().getSharkHouseList() != null && data.getModel().getSharkHouseList().size() > 0) {
                    iv_house_with_video.setVisibility(View.GONE);
                    iv_video_cover.setVisibility(View.GONE);
                    shakeCover = data.getModel().getSharkHouseList() != null && data.getModel().getSharkHouseList().size() > 0 ? data.getModel().getSharkHouseList().get(0).getLink() : "";
                    Bundle vrBund1 = new Bundle();
                    vrBund1.putString("shakeCover", shakeCover);
                    vrBund1.putString("id", id);
                    ShakeVideoFragment videoFragment = new ShakeVideoFragment();
                    videoFragment.setArguments(vrBund1);
                    fragments.add(videoFragment);
                    tabTitle.add(getString(R.string.string_video));
                    Picasso.with(SecondHouseDetailActivity.this)
                            .load(shakeCover.isEmpty() ? null : shakeCover)
                            .fit()
                            .centerCrop()
                            .placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place)
                            .into(iv_video_cover);
                }
            }


            // The photo tab is always added last and receives bannerList, so there are one to
            // three tabs. For example, VR, video and photos give three.
            Bundle photoBundle = new Bundle();
            photoBundle.putStringArrayList("bannerList", bannerList);
            PhotoFragment photoFragment = new PhotoFragment();
            photoFragment.setArguments(photoBundle);

            fragments.add(photoFragment);
            tabTitle.add(getString(R.string.string_photo));
            mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(mAdapter);
            viewpager.setCurrentItem(0);
            // The offscreen limit equals the tab count, so every page's fragment stays alive while
            // the user switches tabs.
            viewpager.setOffscreenPageLimit(tabTitle.size());

            // Old buttons and page listeners are removed first so that a reload does not stack
            // duplicates.
            radioGroupNewhouseType.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            for (int i = 0; i < tabTitle.size(); i++) {
                View view = LayoutInflater.from(SecondHouseDetailActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                RadioButton radioButton = view.findViewById(R.id.radio1);
                if (i == 0) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                // Using the page index as the button id lets the group listener below pass
                // checkedId straight to setCurrentItem. Buttons are 50 dp wide for "cn" and 70 dp
                // for other languages.
                radioButton.setId(i);
                radioButton.setText(tabTitle.get(i));
                if (httpLanguage.equalsIgnoreCase("cn")) {
                    radioButton.setWidth(DisplayUtil.dp2px(SecondHouseDetailActivity.this, 50));
                } else {
                    radioButton.setWidth(DisplayUtil.dp2px(SecondHouseDetailActivity.this, 70));
                }
                radioGroupNewhouseType.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                // Keeps the tab strip in step with swipes. The cast needs each inflated item's
                // root to be the RadioButton itself.
                @Override
                public void onPageSelected(int i) {
                    ((RadioButton) radioGroupNewhouseType.getChildAt(i)).setChecked(true);
                    viewpager.setCurrentItem(i);

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // With only the photo tab there is nothing to switch, so the strip is hidden.
            if (tabTitle != null && tabTitle.size() == 1) {
                radioGroupNewhouseType.setVisibility(View.GONE);
            }

            radioGroupNewhouseType.setOnCheckedChangeListener((group, checkedId) -> viewpager.setCurrentItem(checkedId));


            // The school count is the size of the item list, or 0 when the list is null.
            int item = data.getItem() != null ? data.getItem().size() : 0;


            // For "en": the title is type and city, the count is a bare number and the tax gets a
            // "$" prefix. For "cn": the Chinese city name is used, the count gets the place suffix
            // and the tax has no "$". Other languages leave these three views untouched, and a tax
            // of "--" shows as it is.
            if (httpLanguage.equalsIgnoreCase("en")) {
                tvHouseTitle.setText(customType + "-" + data.getModel().getCity());
                if (item == 0) {
                    tv_school_count.setText(getString(R.string.string_unknown));
                } else {
                    tv_school_count.setText(item + "");
                }
                if (!data.getModel().getDetail().getTaxes().equalsIgnoreCase("--")) {
                    txt3.setText("$" + data.getModel().getDetail().getTaxes() + getString(R.string.string_second_tax));
                } else {
                    txt3.setText("--");
                }

            } else if (httpLanguage.equalsIgnoreCase("cn")) {
                tvHouseTitle.setText(customType + "-" + data.getModel().getCityChinese());

                if (item == 0) {
                    tv_school_count.setText(getString(R.string.string_unknown));
                } else {
                    tv_school_count.setText(item + getString(R.string.string_place));
                }

                if (!data.getModel().getDetail().getTaxes().equalsIgnoreCase("--")) {
                    txt3.setText(data.getModel().getDetail().getTaxes() + getString(R.string.string_second_tax));
                } else {
                    txt3.setText("--");
                }
            }


            totalAreaString = data.getModel().getTotalAreaString();
            tvHouseDetailAddress.setText(data.getModel().getAddress());
            tvHouseDetailAddress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Only a foreclosure flag of 1 shows the tag. Otherwise it keeps its layout
            // visibility.
            if (data.getModel().getForeclosure() == 1) {
                tvRecommendItemTag.setVisibility(View.VISIBLE);
                tvRecommendItemTag.setText(getString(R.string.string_fapaiwu));
            }

            tv_house_con.setText(data.getModel().getTitle());

            // The built year is shown only when it is non-zero and no later than getYear() plus
            // ten. Zero, or a year further ahead, shows "--" in both places.
            int yearBuilt = Integer.parseInt(data.getModel().getYearBuiltString());
            if (yearBuilt != 0 && yearBuilt <= getYear() + 10) {
                tv_house_age.setText(data.getModel().getYearBuiltString());
                txt9.setText(data.getModel().getYearBuiltString());
            } else {
                txt9.setText("--");
                tv_house_age.setText("--");
            }


            // The inherited unit picks the labels and the selected segment. A value other than 0
            // or 1 leaves both labels as they were.
            if (unit == 0) {
                unitString = getString(R.string.string_square_foot);
                unitString1 = getString(R.string.string_foot);
                segment_view_meter.setSelect(0);
            } else if (unit == 1) {
                unitString = getString(R.string.string_square_meter);
                unitString1 = getString(R.string.string_meter);
                segment_view_meter.setSelect(1);
            }

            // The total area fills both the header and the facts grid, converted to the current
            // unit, or "--" as is.
            if (!totalAreaString.equalsIgnoreCase("--")) {
                tv_total_area.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
                txt5.setText(getDoubleArea(getTotalArea(unit, totalAreaString)) + " " + unitString);
            } else {
                tv_total_area.setText(totalAreaString);
                txt5.setText(totalAreaString);
            }

            tvLookCount.setText(data.getModel().getPv() + "");
            // The monthly estimate comes from getAnjie with 35 percent down, 25 years, a 2.9
            // percent rate and 12. It is rendered underlined through Html.fromHtml, with the
            // currency-per-month label in smaller grey text.
            String priceHtml = "<html>" +
                    "<body>" +
                    "<u><strong><font size=\"3\" face=\"bold\" color=\"#333333\">" + getAnjie(data.getModel().getListPrice(), 35, 25, 2.9, 12) + "</font></strong></u>" +
                    "<u><font size=\"2\" face=\"arial\" color=\"#999999\">" + getString(R.string.string_canadian_dollar) + "/" + getString(R.string.string_month) + "</font></u>" +
                    "</body>" +
                    "</html>";

            tv_anjie_price.setText(Html.fromHtml(priceHtml));
            txt_mls.setText(String.format("%s%s", getString(R.string.string_mls_number), data.getModel().getMls()));

            // Only the part before the first space of the list date is kept, so a trailing time
            // part is dropped.
            txt1.setText(data.getModel().getListDate().split(" ")[0]);
            txt2.setText(data.getModel().getDetail().getLandTitle());
            txt4.setText(customType);


            // The raw strings are stored in fields so the unit switch can convert them again
            // later.
            landArea = data.getModel().getLandArea();
            frontage = data.getModel().getDetail().getFrontage();
            depth = data.getModel().getDetail().getDepth();
            basementArea = data.getModel().getDetail().getBasementArea();

            if (!landArea.equalsIgnoreCase("--")) {
                txt6.setText(getDoubleArea(getTotalArea(unit, landArea)) + " " + unitString);
            } else {
                txt6.setText(landArea);
            }
            if (!frontage.equalsIgnoreCase("--")) {
                txt7.setText(String.format("%.2f", footToMeter(unit, frontage)) + " " + unitString1);
            } else {
                txt7.setText(frontage);
            }
            if (!depth.equalsIgnoreCase("--")) {
                txt8.setText(String.format("%.2f", footToMeter(unit, depth)) + " " + unitString1);
            } else {
                txt8.setText(depth);
            }


            txt10.setText(data.getModel().getDetail().getStyle());
            txt12.setText(data.getModel().getDetail().getConstruction());
            txt13.setText(data.getModel().getDetail().getAmenities());
            txt14.setText(data.getModel().getDetail().getPostalCode());

            txt15.setText(getString(R.string.string_courtesy) + " " + data.getModel().getListFirmName());
            txt16.setText(data.getModel().getStreetName());
            txt17.setText(getString(R.string.string_courtesy) + " " + data.getModel().getListFirmName());


            txtVanSecondHouseInfoWaiqiangcailiao.setText(data.getModel().getDetail().getExteriorFinish());
            txtVanSecondHouseInfoChaoxiang.setText(data.getModel().getDetail().getFacesDirection());
            txtVanSecondHouseInfoJuzhuqingkuang.setText("--");
            // A renovation year of 0, a view type of 0, no parking, no covered parking, no rooms,
            // a zero fee and no fireplaces all show "--" instead of the number.
            if (data.getModel().getDetail().getRenovYear() == 0) {
                txtVanSecondHouseInfoFanxiunianfen.setText("--");
            } else {
                txtVanSecondHouseInfoFanxiunianfen.setText(data.getModel().getDetail().getRenovYear() + "");
            }
            txtVanSecondHouseInfoFanxiuqingkuang.setText(data.getModel().getDetail().getRenovationsFormat());


            // The basement area converts like the other areas when it is not "--".
            if (!basementArea.equalsIgnoreCase("--")) {
                txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + unitString);
            } else {
                txtVanSecondHouseInfoDixiashimianji.setText(basementArea);
            }

            txtVanSecondHouseInfoDiban.setText(data.getModel().getDetail().getFloorFinish());
            txtVanSecondHouseInfoDiji.setText(data.getModel().getDetail().getFoundation());

            // A locker value of "Y", in any case, shows the yes string; any other value, including
            // empty, shows the no string.
            if (data.getModel().getDetail().getLocker().equalsIgnoreCase("Y")) {
                txtVanSecondHouseInfoChuwugui.setText(getString(R.string.string_you));
            } else {
                txtVanSecondHouseInfoChuwugui.setText(getString(R.string.string_wu));
            }
            txtVanSecondHouseInfoFadingchuzudanwei.setText(data.getModel().getDetail().getSuite());
            if (data.getModel().getViewType() != 0) {
                txtVanSecondHouseInfoJingguanleixing.setText(data.getModel().getViewType() + "");
            } else {
                txtVanSecondHouseInfoJingguanleixing.setText("--");
            }
            txtVanSecondHouseInfoHuwaiquyu.setText(data.getModel().getDetail().getOutdoorArea());
            if (data.getModel().getParkingTotal() > 0) {
                txtVanSecondHouseInfoTingcheweizongshu.setText(data.getModel().getParkingTotal() + "");
            } else {
                txtVanSecondHouseInfoTingcheweizongshu.setText("--");
            }
            if (data.getModel().getDetail().getParkingcovered() > 0) {
                txt_van_second_house_info_feilutianchewei.setText(data.getModel().getDetail().getParkingcovered() + "");
            } else {
                txt_van_second_house_info_feilutianchewei.setText("--");
            }
            txtVanSecondHouseInfoWuneisheshi.setText(data.getModel().getDetail().getFeatures());
            txtVanSecondHouseInfoZhoubiansheshi.setText(data.getModel().getDetail().getSiteInfluences());
            txtVanSecondHouseInfoGongrefagnshi.setText(data.getModel().getDetail().getHeating());
            txtVanSecondHouseInfoWuyeshuoming.setText(data.getModel().getDetail().getLegalDescription());
            txtVanSecondHouseInfoWuyefuwu.setText(data.getModel().getDetail().getMaintFeeInclude());
            txtVanSecondHouseInfoGongongfuwu.setText(data.getModel().getDetail().getServices());
            if (data.getModel().getTotalRooms() > 0) {
                txtVanSecondHouseInfoLoucengzongshu.setText(data.getModel().getTotalRooms() + "");
            } else {
                txtVanSecondHouseInfoLoucengzongshu.setText("--");
            }
            if (data.getModel().getDetail().getMaintFee() != 0.0) {
                txtVanSecondHouseInfoWuyefeiyong.setText(data.getModel().getDetail().getMaintFee() + "");
            } else {
                txtVanSecondHouseInfoWuyefeiyong.setText("--");
            }


            txtFangling.setText(data.getModel().getAge());
            txtVanSecondHouseInfoFadingchuzubili.setText(data.getModel().getDetail().getRentalsAllowed());
            txtVanSecondHouseInfoChekuleixing.setText(data.getModel().getDetail().getParking());
            txtVanSecondHouseInfoChekutongdao.setText(data.getModel().getDetail().getParkingAccess());
            txtvanSecondHouseInfoJingguanxiangqing.setText(data.getModel().getDetail().getViewSpecifyCN());
            if (data.getModel().getDetail().getFireplaces() != 0) {
                txtVanSecondHouseInfoBilu.setText(data.getModel().getDetail().getFireplaces() + "");
            } else {
                txtVanSecondHouseInfoBilu.setText("--");
            }
            txtVanSecondHouseInfoNasuiniandu.setText(data.getModel().getDetail().getTaxYear());

            tv_shequ.setText(data.getModel().getSubArea());
            tv_jiedao.setText(data.getModel().getStreetName());

            chineseInfo = data.getModel().getDetail().getIntroChinese();

            // The description card is hidden only when both the Chinese and the English
            // descriptions are empty.
            if (chineseInfo.equalsIgnoreCase("") && data.getModel().getDetail().getIntro().equalsIgnoreCase("")) {
                card_trans.setVisibility(View.GONE);
            } else {
                card_trans.setVisibility(View.VISIBLE);
            }

            // For "en" or "kr", the language toggle and iv_second_google are hidden and English is
            // checked. For "cn", both are shown, the edit link follows getEditintro() and Chinese
            // is checked. An empty description shows "--". Checking a radio button can also run
            // OnCheckedChangeListener, which writes the description again.
            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                rl_trans.setVisibility(View.GONE);
                iv_second_google.setVisibility(View.GONE);
                english_trans.setChecked(true);
                tv_des_translation.setText(!data.getModel().getDetail().getIntro().equalsIgnoreCase("") ? data.getModel().getDetail().getIntro() : "--");

            } else if (httpLanguage.equalsIgnoreCase("cn")) {
                rl_trans.setVisibility(View.VISIBLE);
                iv_second_google.setVisibility(View.VISIBLE);
                if (data.getModel().getEditintro() == 1) {
                    tv_edit_cn_translate.setVisibility(View.VISIBLE);
                } else {
                    tv_edit_cn_translate.setVisibility(View.GONE);
                }
                tv_des_translation.setText(!data.getModel().getDetail().getIntroChinese().equalsIgnoreCase("") ? data.getModel().getDetail().getIntroChinese() : "--");

                chinese_trans.setChecked(true);
            }

            // The map is set up only when both coordinates are non-zero. JavaScript is enabled for
            // the map page, and llMap is made visible.
            if (data.getModel().getLatitude() != 0.0 && data.getModel().getLongitude() != 0.0) {

                lat = data.getModel().getLatitude();
                lng = data.getModel().getLongitude();
                mapWebView.getSettings().setJavaScriptEnabled(true);
                mapWebView.loadUrl("http://m.houseportal.example/maps.html?lat=" + lat + "&lng=" + lng);
                mapWebView.setOnTouchListener((v, event) -> {
                    ((WebView) v).requestDisallowInterceptTouchEvent(true);
                    return false;
                });
                llMap.setVisibility(View.VISIBLE);
            }

            //添加学校列表
            schoolsBeanList = data.getItem();
            // The top list shows at most the first two schools through subList, a view on the
            // reply's list, while the full list gets every school. Both school sections are made
            // visible only when there is at least one school.
            if (null != schoolsBeanList && schoolsBeanList.size() > 0) {
                if (schoolsBeanList.size() > 2) {
                    houseDetailTopSchoolListAdapter.setDataList(schoolsBeanList.subList(0, 2));
                } else {
                    houseDetailTopSchoolListAdapter.setDataList(schoolsBeanList);
                }
                houseDetailTopSchoolListAdapter.notifyDataSetChanged();
                houseDetailSchoolListAdapter.setDataList(schoolsBeanList);
                houseDetailSchoolListAdapter.notifyDataSetChanged();
                llSchool.setVisibility(View.VISIBLE);
                card_view_school.setVisibility(View.VISIBLE);
            }

            // Rooms are replaced only by a non-empty list. Otherwise the adapter keeps what it
            // had.
            roomItemsBeans = data.getModel().getDetail().getRoomItems();
            if (null != roomItemsBeans && roomItemsBeans.size() > 0) {
                secondHouseRoomListAdapter.setDataList(roomItemsBeans);

                secondHouseRoomListAdapter.notifyDataSetChanged();
            }

            // area is the only reply value GetHouseIndex sends, so the index request has to wait
            // for this reply.
            area = data.getModel().getArea();

            // houseArea is a line for share and chat text: the total area, then the square-foot
            // label with its spaces and tabs removed, then a newline. City "1" formats the area
            // through getDoubleArea, city "2" uses the raw string, and other cities keep the
            // earlier value. An empty total gives "".
            if (data.getModel().getTotalArea().equalsIgnoreCase("")) {
                houseArea = "";
            } else {
                if (currentCity.equalsIgnoreCase("1")) {
                    houseArea = getDoubleArea(Double.parseDouble(data.getModel().getTotalArea())) + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                } else if (currentCity.equalsIgnoreCase("2")) {
                    houseArea = data.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                }
            }

            address = data.getModel().getAddress();
            // The market chart is requested next, and message 1 starts the delayed scroll used
            // when isBottom is set.
            GetHouseIndex();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onFailure(Call<SecondHouseDetailBean> call, Throwable t) {
            super.onFailure(call, t);
            showLoadFailed();
        }
    });


}
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity. Message 1 waits 500 ms and then, only when isBottom is set, collapses the app
     * bar and scrolls to the bottom, after the views filled in the same callback.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    postDelayed(() -> {
                        if (isBottom) {
                            AppFragmentAppBarLayout.setExpanded(false);
                            nested_scroll_view.fullScroll(View.FOCUS_DOWN);

                        }
                    }, 500);

                    break;
            }
        }
    };


    /**
     * These go into the index request as "reportType", sent as the string "1", and "type".
     */
    int reportType = 1;
    String typeIndex = "House";

    /**
     * Chart series, each replaced only by a non-empty list and null until the first reply. They
     * line up by position: entry i of each series sits at x = i under the label countDate[i].
     */
    private List<String> countDate = null;
    private List<Integer> addListCount = null;
    private List<Integer> soldCount = null;
    private List<String> avgSoldPrice = null;

    /**
     * The fallback number until GetRealtor stores the agent's phone.
     */
    String hotLine = "400-000-0000";

    /**
     * Posts a JSON body with the report type, type and area, then builds the market chart from the
     * reply. The legend, right axis, description and pinch scaling are off. The left axis starts
     * at 0, the x axis spans the dates, and the data is the paired bars plus the price line,
     * animated over two seconds. A null body leaves the chart as it was, and failures go only to
     * BaseCallBack.
     */
    public void GetHouseIndex() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportType", reportType + "");
            jsonObject.put("type", typeIndex);
            jsonObject.put("area", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("房屋指数信息:" + jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        pritaRenInterf.GetHouseIndex(requestBody).enqueue(new BaseCallBack<SecondHouseIndexBean>() {
            @Override
            public void onResponse(Call<SecondHouseIndexBean> call, Response<SecondHouseIndexBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                SecondHouseIndexBean.DataBean data = response.body().getData();
                if (data.getCountDate() != null && data.getCountDate().size() > 0) {
                    countDate = data.getCountDate();
                }
                if (data.getAddListCount() != null && data.getAddListCount().size() > 0) {
                    addListCount = data.getAddListCount();
                }
                if (data.getSoldCount() != null && data.getSoldCount().size() > 0) {
                    soldCount = data.getSoldCount();
                }
                if (data.getAvgSoldPrice() != null && data.getAvgSoldPrice().size() > 0) {
                    avgSoldPrice = data.getAvgSoldPrice();
                }

                Legend legend = combined_chart.getLegend();
                legend.setWordWrapEnabled(true);
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setEnabled(false);

                YAxis rightAxis = combined_chart.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setAxisMinimum(0f);
                rightAxis.setEnabled(false);

                YAxis leftAxis = combined_chart.getAxisLeft();
                leftAxis.setDrawGridLines(true);
                leftAxis.setTextSize(8f);
                leftAxis.setAxisMinimum(0f);

                XAxis xAxis = combined_chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisMinimum(0f);
                if (countDate != null) {
                    // The axis runs from 0 to the number of dates, one unit per date, which
                    // matches the one-unit group width set in addListCount. The formatter drops
                    // the fraction of each centered label value, so 2.5 maps to countDate[2]. Abs
                    // and modulo keep any value inside the list, so 12.5 with 12 dates maps to
                    // index 0.
                    xAxis.setAxisMaximum(countDate.size());
                    xAxis.setCenterAxisLabels(true);
                    xAxis.setGranularity(1f);
                    xAxis.setTextSize(8f);
                    xAxis.setDrawGridLines(false);
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return countDate.get((int) Math.abs(value) % countDate.size());
                        }
                    });
                }

                // CombinedData holds one bar set and one line set. The toggles in onViewClicked
                // later remove and add series on this same object.
                CombinedData combinedData = new CombinedData();
                combinedData.setData(addListCount());
                combinedData.setData(avgSoldPrice());
                combined_chart.setData(combinedData);
                Description description = new Description();
                description.setText("");
                combined_chart.setDescription(description);
                combined_chart.setScaleEnabled(false);
                combined_chart.animateXY(2000, 2000);
                combined_chart.invalidate();
            }

            @Override
            public void onFailure(Call<SecondHouseIndexBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Builds the paired bars for new listings and sales. It returns null unless both lists are
     * present. The labels "addListCount" and "soldCount" are the keys onViewClicked passes to
     * getDataSetByLabel, so changing them changes which series the toggles find.
     */
    private BarData addListCount() {
        ArrayList<BarEntry> yVal1 = new ArrayList<BarEntry>();

        ArrayList<BarEntry> yVal2 = new ArrayList<BarEntry>();

        if (addListCount == null) {
            return null;
        }
        for (int i = 0; i < addListCount.size(); i++) {
            yVal1.add(new BarEntry(i, addListCount.get(i)));
        }
        if (soldCount == null) {
            return null;
        }
        for (int i = 0; i < soldCount.size(); i++) {
            yVal2.add(new BarEntry(i, soldCount.get(i)));
        }
        BarDataSet set1;
        BarDataSet set2;


        set1 = new BarDataSet(yVal1, "addListCount");
        set1.setColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextSize(8f);
        set1.setDrawValues(false);
        set1.setFormLineWidth(2f);


        set2 = new BarDataSet(yVal2, "soldCount");
        set2.setColors(new int[]{getResources().getColor(R.color.color_2b3e4b)});
        set2.setValueTextColor(getResources().getColor(R.color.color_2b3e4b));
        set2.setValueTextSize(8f);
        set2.setDrawValues(false);
        set2.setFormLineWidth(2f);


        // The group width is groupSpace plus sets times (barSpace plus barWidth), that is 0.4 + 2
        // × (0.2 + 0.1) = 1.0. So each x position holds exactly one pair, starting at 0.
        float groupSpace = 0.4f;
        float barSpace = 0.2f;
        float barWidth = 0.1f;
        BarData d = new BarData(set1, set2);
        d.setBarWidth(barWidth);
        d.groupBars(0, groupSpace, barSpace);
        return d;
    }

    private BarData addListCount1() {
        ArrayList<BarEntry> yVal1 = new ArrayList<BarEntry>();
        for (int i = 0; i < addListCount.size(); i++) {
            yVal1.add(new BarEntry(i, addListCount.get(i)));
        }
        BarDataSet set1;

        set1 = new BarDataSet(yVal1, "addListCount");
        set1.setColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextSize(8f);
        set1.setDrawValues(false);
        set1.setFormLineWidth(2f);


        float barWidth = 0.1f;
        BarData d = new BarData(set1);
        d.setBarWidth(barWidth);
        return d;
    }

    private BarData soldCount() {

        ArrayList<BarEntry> yVal2 = new ArrayList<BarEntry>();

        for (int i = 0; i < soldCount.size(); i++) {
            yVal2.add(new BarEntry(i, soldCount.get(i)));
        }
        BarDataSet set2;

        set2 = new BarDataSet(yVal2, "");
        set2.setColors(new int[]{getResources().getColor(R.color.color_2b3e4b)});
        set2.setValueTextColor(getResources().getColor(R.color.color_2b3e4b));
        set2.setValueTextSize(8f);
        set2.setDrawValues(false);
        set2.setFormLineWidth(2f);
        float groupSpace = 0.4f;
        float barSpace = 0.1f;
        float barWidth = 0.1f;
        BarData d = new BarData(set2);
        d.setBarWidth(barWidth);
        d.groupBars(0, barSpace, groupSpace);
        return d;
    }

    /**
     * Draws the average sold price as a smooth line. Each string is parsed as a float and divided
     * by 10000, so "853000" plots at 85.3. It returns null while there is no price list. Its label
     * "avgSoldPrice" is the key the tv_avg_sold_price toggle looks up.
     */
    private LineData avgSoldPrice() {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        if (avgSoldPrice == null) {
            return null;
        }
        for (int index = 0; index < avgSoldPrice.size(); index++) {
            float avg = Float.valueOf(avgSoldPrice.get(index));
            entries.add(new Entry(index, (avg / 10000)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "avgSoldPrice");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(getResources().getColor(R.color.color_59979f));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_59979f));
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(8f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.color_59979f));
        d.addDataSet((lineDataSet));
        return d;
    }

    /**
     * i is the yearly rate in percent, down is the down payment in percent, and the yearly total
     * is divided by notSettled, so 12 gives a monthly payment. Example: 1,000,000 with 35, 25, 2.9
     * and 12 gives r ≈ 0.0024023 and (1 + r)^300 ≈ 2.054. The payment is 650,000 × 0.004681 ≈
     * 3,043.
     */
    public double getAnjie(int listPrice, double down, double amortyears, double i, double notSettled) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // effective monthly rate from a semi-annually compounded annual rate
        double amortrate = Math.pow(i / 100 / 2 + 1, 1.0 / 6) - 1;
        double amortPow = Math.pow(amortrate + 1, amortyears * 12);
        // Annuity payment P * r * (1 + r)^n / ((1 + r)^n - 1) on the financed part, listPrice *
        // (1 - down / 100). The DecimalFormat round trip keeps two decimals for display.
        return Double.parseDouble(decimalFormat.format(listPrice * (1 - down / 100) * amortrate * amortPow / (amortPow - 1) * 12 / notSettled));
    }

    /**
     * Page holder for the middle banner, whose data are drawable ids. Page 0 loads through Picasso
     * and page 1 through Glide. Both listener methods return false, so Glide still sets the image
     * itself. Only page 1 opens a web page, of type "9", when tapped.
     */
    public class MidBannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override

        public View createView(Context context) {

            View view = LayoutInflater.from(context).inflate(R.layout.van_mid_banner_item, null);

            mImageView = view.findViewById(R.id.iv_banner_item);

            return view;

        }

        @Override

        public void onBind(Context context, int position, Integer data) {

            if (position == 0) {
                Picasso.with(context)
                        .load(data)
                        .fit()
                        .into(mImageView);
            } else if (position == 1) {
                Glide.with(context)
                        .load(data)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mImageView);
            }

            mImageView.setOnClickListener(v -> {
                if (position == 1) {
                    startActivity(new Intent(SecondHouseDetailActivity.this, WebViewActivity.class).putExtra("type", "9"));
                }
            });


        }

    }

    //banner图片
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        /**
         * This field hides the activity's iv_house_with_video inside the holder, so the name here
         * refers to the view found in each banner page.
         */
        private ImageView iv_house_with_video;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);


            // Each banner page inflates its own layout, so the holder's fields point at the views
            // of that page.
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);

            return view;
        }

        /**
         * The whole entry is loaded as the image URL. A click opens the photo browser on the full
         * bannerList at this position.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Picasso.with(context)
                    .load(data)
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(mImageView);


            mImageView.setOnClickListener(v -> {

                Intent intent = new Intent(SecondHouseDetailActivity.this, PhotoBroswerActivity.class);
                intent.putExtra("extra_image", bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);

            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both banners stop paging while the page is not in front. onResume restarts them,
        // including the middle banner even when it has no pages.
        mzbanner_view.pause();
        homeTopBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so EventBus no longer sends events to this page
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mzbanner_view.start();
        homeTopBanner.start();
    }

    /**
     * Opens the loan calculator page for the current language, with "en" and "kr" getting their
     * own pages and others the default. The price parameter is housePrice, which is 0 before the
     * details have loaded.
     */
    public void toLoanCalculator() {
        if (httpLanguage.equalsIgnoreCase("en")) {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.houseportal.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorEn") + "?android=1&price=" + housePrice));
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.houseportal.example/LoanCalculator".replace("LoanCalculator", "LoanCalculatorKr") + "?android=1&price=" + housePrice));

        } else {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.houseportal.example/LoanCalculator" + "?android=1&price=" + housePrice));
        }
    }

    /**
     * One handler serves every tappable view. The fast double-click check drops a second tap that
     * comes too quickly after the first.
     */
    @OnClick({R.id.iv_white_back, R.id.initial_avatar_text_view_in_chat, R.id.iv_zhuanti_ader, R.id.iv_realtor_recommand, R.id.iv_20222_04_05,
            R.id.ll_bottom, R.id.iv_2020_03_03, R.id.iv_van_second_2_25_ad, R.id.tv_edit_cn_translate, R.id.iv_shijing, R.id.tv_anjie_price,
            R.id.iv_second_remind, R.id.iv_close, R.id.iv_van_second_house_top, R.id.iv_van_second_house_top_ad, R.id.iv_van_second_house_bottom_ad,
            R.id.iv_bottom_new, R.id.left_card_view, R.id.right_card_view, R.id.tv_add_list_count, R.id.more_school, R.id.tv_sold_count,
            R.id.tv_avg_sold_price, R.id.iv_global_collect, R.id.iv_global_share, R.id.tv_more_area, R.id.tv_more_new_house, R.id.tv_more_forsale,
            R.id.txt_11, R.id.txt_12, R.id.txt_13})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_20222_04_05:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "17"));
                break;
            case R.id.iv_bottom_new:
                startActivity(new Intent(this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                SharePreferenceUtils.saveKeyBoolean(this, "isShowBottomNew", true);
                rl_bottom_new.setVisibility(View.GONE);
                break;
            case R.id.iv_2020_03_03:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "13"));
                break;
            case R.id.iv_global_collect:
                // Favourites and recommendations need a logged-in user. Otherwise the login screen
                // opens instead.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.ll_bottom:
                AppFragmentAppBarLayout.setExpanded(false);
                nested_scroll_view.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.more_school:
                AppFragmentAppBarLayout.setExpanded(false);
                // Scrolls the outer view to the school card's top edge after collapsing the app
                // bar.
                nested_scroll_view.scrollTo(0, llSchool.getTop());
                break;
            case R.id.iv_realtor_recommand:
                if (isLogin) {
                    // isRecommend, set from the reply and from the last add or remove call,
                    // chooses whether this tap adds or removes the recommendation.
                    if (isRecommend == false) {
                        AddHouse2MyRecommendList(id);
                    }else {
                        RemoveHouseRecommend(id);
                    }
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.tv_sold_count:

                // Each chart checkbox keeps its state in its tag: "1" means the series is on the
                // chart. Turning it off removes the data set found by its label. Turning it on
                // sets the BarData from addListCount again, which holds both bar series.
                if (tv_sold_count.getTag().equals("1")) {
                    tv_sold_count.setTag("0");

                    ((CombinedData) combined_chart.getData()).removeDataSet((IBarLineScatterCandleBubbleDataSet) ((CombinedData) combined_chart.getData()).getDataSetByLabel("soldCount", true));

                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();

                } else {
                    tv_sold_count.setTag("1");

                    ((CombinedData) combined_chart.getData()).setData(addListCount());
                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();
                }
                break;
            case R.id.tv_add_list_count:

                if (tv_add_list_count.getTag().equals("1")) {
                    tv_add_list_count.setTag("0");
                    ((CombinedData) combined_chart.getData()).removeDataSet((IBarLineScatterCandleBubbleDataSet) ((CombinedData) combined_chart.getData()).getDataSetByLabel("addListCount", true));

                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();

                } else {
                    tv_add_list_count.setTag("1");
                    ((CombinedData) combined_chart.getData()).setData(addListCount());
                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();
                }
                break;
            case R.id.tv_avg_sold_price:

                if (tv_avg_sold_price.getTag().equals("1")) {
                    tv_avg_sold_price.setTag("0");

                    ((CombinedData) combined_chart.getData()).removeDataSet((IBarLineScatterCandleBubbleDataSet) ((CombinedData) combined_chart.getData()).getDataSetByLabel("avgSoldPrice", true));

                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();

                } else {
                    // Turning the price line back on rebuilds it from avgSoldPrice and sets it on
                    // the same CombinedData.
                    tv_avg_sold_price.setTag("1");
                    ((CombinedData) combined_chart.getData()).setData(avgSoldPrice());
                    ((CombinedData) combined_chart.getData()).notifyDataChanged();
                    combined_chart.notifyDataSetChanged();
                    combined_chart.invalidate();
                }
                break;
            case R.id.iv_global_share:
                // The share address depends on the language: the "en" and "kr" pages leave out
                // evaenter, while other languages include it. A non-empty channelCode replaces
                // jjid unless localstroge is "1". A logged-in user with localstroge "1" and
                // typeRealtor -2 also gets iphonex appended.
                webUrl = "";
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.houseportal.example/house?id=".replace("house", "houseEn") + id;
                } else if (httpLanguage.equalsIgnoreCase("kr")) {
                    webUrl = "http://m.houseportal.example/house?id=".replace("house", "houseKr") + id;
                } else {
                    webUrl = "http://m.houseportal.example/house?id=" + id + "&evaenter=" + evaenter;
                }
                if (!channelCode.equalsIgnoreCase("")&&!localstroge.equalsIgnoreCase("1")){
                    jjid = channelCode;
                }
                webUrl = webUrl + "&jjid=" + jjid;

                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;
                }
                // getShort is asynchronous. faceBookUrl keeps its previous value, null on the
                // first share, until the reply arrives, and events 83 and 85 read it, or webUrl
                // while it is null.
                getShort();

                // The dialog opens in type 0 with open-house sharing allowed. The channel the user
                // picks comes back as an EventBus event handled in BusMain.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putBoolean("isOpenHouse", true);
                NormalShareDialogFragment fragment = new NormalShareDialogFragment();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_second_remind:
                AppFragmentAppBarLayout.setExpanded(false);
                nested_scroll_view.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.left_card_view:
                // The chat card reuses the share text: a title of price, address, city and site
                // suffix, and a description of type, area line and listing title. It is sent to
                // the current jjid and realtorName.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 2;
                customChatMessage.text = price + "•" + address + douhao + cityName + "-HousePortal" + countrySite;
                customChatMessage.des = customType + "\n" + houseArea + houseTitle;
                customChatMessage.nickname = imLoginName;
                startChat(true, jjid, realtorName, customChatMessage);
                break;

            case R.id.right_card_view:
                // Uses the region code and number kept by GetRealtor, or the default hotLine when
                // no agent reply set them.
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.tv_edit_cn_translate:
                startActivity(new Intent(this, EditHouseChineseInfoActivity.class).putExtra("intro", chineseInfo).putExtra("housetype", 1).putExtra("houseid", id));
                break;

            case R.id.iv_shijing:
                // This street-view address sets isstreet to 0, while the radio_2 path sets it to
                // 1.
                streetUrl = "http://m.houseportal.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=0";
                startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                break;
            case R.id.iv_van_second_house_top:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "10"));
                break;
            case R.id.iv_van_second_house_bottom_ad:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "10"));
                break;
            case R.id.iv_van_second_2_25_ad:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "11"));
                break;
            case R.id.iv_zhuanti_ader:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "18"));

                break;
            case R.id.tv_anjie_price:
                toLoanCalculator();
                break;

            case R.id.tv_more_forsale:

                Bundle bd = new Bundle();
                SerializableCollection projectListBeanSerializableMap = new SerializableCollection<>();
                projectListBeanSerializableMap.setDataList(dataBean.getProjectsForSales());

                bd.putSerializable("projectsForSales", projectListBeanSerializableMap);
                startActivity(new Intent(SecondHouseDetailActivity.this, ProjectAllForsaleActivity.class).putExtras(bd));
                break;
            case R.id.tv_more_new_house:
                Intent intent = new Intent(this, ProjectAllDoorActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("bulkProjectName", address);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the commit dialog as a buy request for this listing, with the given address as its
     * title.
     */
    public void showDialog(String address) {
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 1);
        bundle.putString("wish", id);
        bundle.putString("type", "buy");
        bundle.putString("title_string", address);
        BulkCommitDialogFragment bulkCommitProgressDialogFragment = new BulkCommitDialogFragment();
        bulkCommitProgressDialogFragment.setArguments(bundle);
        bulkCommitProgressDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");

    }

    /**
     * The favourite category sent with each Favorite call.
     */
    String type = "House";

    /**
     * Asks the server to toggle the favourite. Data "1" means the listing is now a favourite and
     * anything else means it was removed; the icon and toast follow. An error reply or a failure
     * shows the server's message.
     */
    public void Favorite() {
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this)).subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean response) {
                if (response == null) {
                    return;
                }
                if (!response.isError()) {
                    if (response.getData().equalsIgnoreCase("1")) {
                        ToastUtils.showShort(getString(R.string.string_collection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ToastUtils.showShort(getString(R.string.string_uncollection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }

                } else {
                    ToastUtils.showShort(response.getMessage());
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
     * Runs on the main thread. Each branch checks one event type, so one event triggers at most
     * one action. The share branches reuse fields filled by earlier loads and by the last share
     * click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            // An edited Chinese description triggers a full reload, so the new text replaces the
            // old one.
            GetHouseDetail();
        }
        if (event.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Both channels send the same address with the realtor language appended, the same
            // title and description, and picUrl. The last argument is 0 for the session event and
            // 1 for the timeline event.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    price + "•" + address + douhao + cityName + "-HousePortal" + countrySite,
                    customType + "\n" + houseArea + houseTitle,
                    picUrl,
                    0);
        }
        if (event.getType() == EventBusState.HOUSE_WX_TIMELINE) {

            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    price + "•" + address + douhao + cityName + "-HousePortal" + countrySite,
                    customType + "\n" + houseArea + houseTitle,
                    picUrl,
                    1);
        }
        if (event.getType() == EventBusState.HOUSE_WX_LINK) {
            // Copies the same address the share branches send, with the language suffix, and
            // confirms with a toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }
        if (event.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            Bitmap qr_code = null;
            LogUtils.customLog("webUrl:" + webUrl);
            // Encodes webUrl without the language suffix into a 500 by 500 image and saves it only
            // when one was created.
            qr_code = createQRCode(webUrl, 500, 500);
            if (qr_code != null) {
                saveBitmap(qr_code);

            }
        }

        if (event.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (event.getType() == EventBusState.WHATSAPP) {
            // Puts title, type, area line, listing title and address into one text, each on its
            // own line.
            String shareContent = price + "•" + address + douhao + cityName + "-HousePortal" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, shareContent);
        }
        if (event.getType() == EventBusState.SINA_SAHRE) {
            // Passes title, description, picUrl and webUrl as separate arguments instead of one
            // joined text.
            SinaUtils.getInstance().sinaShare(this, price + "•" + address + douhao + cityName + "-HousePortal" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, webUrl);
        }
        if (event.getType() == EventBusState.OPENHOUSE_SHARE) {
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("agentName", realtorName);
            bundle.putString("type", customType);
            bundle.putString("address", address);
            bundle.putString("pic", picUrl);
            bundle.putString("areaName", cityName);
            bundle.putString("subAreaName", subArea);
            // The price is sent as the raw list price number, not the formatted price text, and
            // this needs secondDataBean from a finished load.
            bundle.putString("price", secondDataBean.getModel().getListPrice() + "");
            bundle.putString("jjid", jjid);
            bundle.putString("sourceid", id);
            openHouseDialogFragment.setArguments(bundle);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The status layer wraps rlLayout only once. Its retry action calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * A retry shows the loading view and reloads only the listing details. The agent request is
     * not repeated.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        //显示加载中
        showLoading();
        GetHouseDetail();
    }

    public void faceBookShare() {
        // Shares the short link when getShort has stored one, otherwise webUrl.
        ShareDialog.show(this, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build());
    }

    /**
     * Asks the short-link service for a link to a page that carries the full webUrl as its ids
     * parameter. A reply with code 0 and at least one entry stores the first entry in faceBookUrl.
     * Another code shows the service's message, and a failure is only logged.
     */
    public void getShort() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUrl[]", "http://www.houseportal.example/house.html?ids=" + webUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + params.toString());

        Call<ShortLinkBean> shortLinkCall = pritaRenShortInterf.create(params);
        shortLinkCall.enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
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
     * On success the recommend state and icon switch to recommended. An error reply shows the
     * server message and leaves both as they were.
     */
    public void AddHouse2MyRecommendList(String id) {
        pritaRenInterf.AddHouse2MyRecommendList(id).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()){
                    ToastUtils.showShort("添加成功");
                    isRecommend = true;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommanded);
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.customLog("onFailure："+t.toString());
            }
        });


    }

    /**
     * The reverse of AddHouse2MyRecommendList: success switches the state and icon back to not
     * recommended.
     */
    public void RemoveHouseRecommend(String id) {
        pritaRenInterf.RemoveHouseRecommend(id).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()){
                    ToastUtils.showShort("移除成功");
                    isRecommend = false;
                    iv_realtor_recommand.setImageResource(R.mipmap.iv_realtor_recommand);
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                LogUtils.customLog("onFailure："+t.toString());
            }
        });


    }

    /**
     * Mirrors the server's recommend flag. GetHouseDetail sets it, and the add and remove calls
     * change it.
     */
    boolean isRecommend = false;
}
