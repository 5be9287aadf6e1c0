/*
 * Shows the full detail screen for one property listing, identified by the "id" intent extra.
 * onCreate binds the views, wires the list adapters and the unit toggle, and then starts two
 * independent requests. GetRealtor fills the agent panel. GetHouseDetail fills the listing fields,
 * builds the VR, video and photo pager, and then calls GetHouseIndex to draw the market chart for
 * the listing's area. Values cached in fields by these responses (price, address, picUrl, webUrl,
 * faceBookUrl, secondDataBean) are read later by the click handlers and by the EventBus share
 * events that arrive in BusMain. Unit changes are saved to preferences and posted back out as an
 * event.
 */
package com.dravino.johomeweitao.luxuryhouse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.adapter.LuxuryHouseBathRoomListAdapter;
import com.dravino.johomeweitao.adapter.LuxuryHouseRoomListAdapter;
import com.dravino.johomeweitao.adapter.LuxurySchoolListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseIndexBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.OpenHouseDialogFragment;
import com.dravino.johomeweitao.fragments.PhotoLuxuryFragment;
import com.dravino.johomeweitao.fragments.ShakeVideoFragment;
import com.dravino.johomeweitao.fragments.VRFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.LuxuryMeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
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
 * Most state lives in fields because three asynchronous callbacks, the unit toggle and the share
 * events all read what the others wrote. Fields such as unit, jjid, httpLanguage, currentCity,
 * regionCode and realtorName are not declared here; they come from BaseActivity and are both read
 * and overwritten by this screen.
 */
public class LuxuryHouseDetailActivity extends BaseActivity {
    @BindView(R.id.map_view)
    FrameLayout mapView;
    /**
     * Starts as a fixed default number. GetRealtor replaces it with the agent's phone, and the
     * phone card hands it to callPhoneTips together with regionCode.
     */
    String hotLine = "400-555-0100";
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.tv_bed_room)
    TextView tvBedRoom;
    @BindView(R.id.tv_bath_room)
    TextView tvBathRoom;
    @BindView(R.id.tv_chicken_room)
    TextView tvChickenRoom;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    /**
     * These three check boxes act as legend toggles for the chart. The click handler compares each
     * one's view tag with "1" to decide whether its series is shown, then flips the tag to match.
     */
    @BindView(R.id.tv_sold_count)
    CheckBox tvSoldCount;
    @BindView(R.id.tv_avg_sold_price)
    CheckBox tvAvgSoldPrice;
    @BindView(R.id.tv_add_list_count)
    CheckBox tvAddListCount;
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;
    @BindView(R.id.tv_mianji_txt)
    TextView tvMianjiTxt;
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
    @BindView(R.id.tv_xuexiao_txt)
    TextView tvXuexiaoTxt;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.tv_school_count)
    TextView tvSchoolCount;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerviewRoom;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.recyclerview_bath_room)
    RecyclerView recyclerviewBathRoom;
    @BindView(R.id.ll_bath)
    LinearLayout llBath;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.segment_view_meter)
    LuxuryMeterSegmentView segmentViewMeter;
    @BindView(R.id.ll_dev)
    LinearLayout llDev;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_mls)
    TextView txtMls;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.tv_fangling_txt)
    TextView tvFanglingTxt;
    @BindView(R.id.txt_fangling)
    TextView txtFangling;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    /**
     * The agent's WeChat id from GetRealtor; when it is empty the panel shows "- -" instead.
     */
    private String wechat;
    @BindView(R.id.tv_per_anjie)
    TextView tvPerAnjie;
    @BindView(R.id.tv_per_wuye)
    TextView tvPerWuye;
    @BindView(R.id.tv_yuegong)
    TextView tvYuegong;
    @BindView(R.id.tv_wuyeshui)
    TextView tvWuyeshui;
    @BindView(R.id.tv_shuifei)
    TextView tvShuifei;
    @BindView(R.id.tv_anjie)
    TextView tvAnjie;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.tv_shequ)
    TextView tvShequ;
    @BindView(R.id.tv_jiedao)
    TextView tvJiedao;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.iv_luxury_share)
    AppCompatImageView ivLuxuryShare;
    @BindView(2131362709)
    AppCompatImageView ivWhiteBack;
    @BindView(R.id.iv_luxury_collect)
    AppCompatImageView ivLuxuryCollect;
    @BindView(R.id.iv_luxury_shijing)
    AppCompatImageView ivLuxuryShijing;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.text)
    TextView text;
    /**
     * A new adapter is created on every detail load, so this field always holds the adapter for
     * the current fragments list.
     */
    FragMentAdapter mAdapter;
    /**
     * fragments and tabTitle are parallel lists, rebuilt on each load: page i of the pager, tab
     * title i and the radio button whose id is i all describe the same page.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    /**
     * Set to true once a listing with a VR entry has loaded. A later load without VR does not
     * reset it.
     */
    boolean isHaveVr = false;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    List<String> tabTitle = new ArrayList<>();

    @BindView(R.id.all_root)
    LinearLayout allRoot;
    @BindView(com.dravino.johomeweitao.R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.card_trans)
    CardView cardTrans;
    @BindView(R.id.rl_trans)
    RelativeLayout rlTrans;
    @BindView(R.id.iv_second_google)
    ImageView ivSecondGoogle;
    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;
    @BindView(R.id.english_trans)
    RadioButton english_trans;

    @BindView(com.dravino.johomeweitao.R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(com.dravino.johomeweitao.R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(com.dravino.johomeweitao.R.id.tv_chipai)
    TextView tvChipai;
    @BindView(com.dravino.johomeweitao.R.id.ll_map)
    LinearLayout llMap;
    @BindView(com.dravino.johomeweitao.R.id.tv_wechat_name)
    TextView tvWechatName;
    private String email;
    private String qrcode;
    @BindView(com.dravino.johomeweitao.R.id.card_right)
    CardView rightCardView;
    @BindView(com.dravino.johomeweitao.R.id.card_left)
    CardView leftCardView;

    @BindView(com.dravino.johomeweitao.R.id.ll_agent_detail)
    LinearLayout llAgentDetail;

    @BindView(com.dravino.johomeweitao.R.id.tv_bottom_name)
    TextView tvBotttomName;
    @BindView(com.dravino.johomeweitao.R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;

    @BindView(com.dravino.johomeweitao.R.id.ll_agent)
    LinearLayout llAgent;

    @BindView(R.id.txt_van_second_house_info_bilu)
    TextView txtVanSecondHouseInfoBilu;
    @BindView(R.id.txt_van_second_house_info_chaoxiang)
    TextView txtVanSecondHouseInfoChaoxiang;
    @BindView(R.id.txt_van_second_house_info_chekuleixing)
    TextView txtVanSecondHouseInfoChekuleixing;
    @BindView(R.id.txt_van_second_house_info_chekutongdao)
    TextView txtVanSecondHouseInfoChekutongdao;
    @BindView(R.id.txt_van_second_house_info_chuwugui)
    TextView txtVanSecondHouseInfoChuwugui;
    @BindView(R.id.txt_van_second_house_info_diban)
    TextView txtVanSecondHouseInfoDiban;
    @BindView(R.id.txt_van_second_house_info_diji)
    TextView txtVanSecondHouseInfoDiji;
    @BindView(R.id.txt_van_second_house_info_dixiashimianji)
    TextView txtVanSecondHouseInfoDixiashimianji;
    @BindView(R.id.txt_van_second_house_info_fadingchuzubili)
    TextView txtVanSecondHouseInfoFadingchuzubili;
    @BindView(R.id.txt_van_second_house_info_fadingchuzudanwei)
    TextView txtVanSecondHouseInfoFadingchuzudanwei;
    @BindView(R.id.txt_van_second_house_info_fanxiunianfen)
    TextView txtVanSecondHouseInfoFanxiunianfen;
    @BindView(R.id.txt_van_second_house_info_fanxiuqingkuang)
    TextView txtVanSecondHouseInfoFanxiuqingkuang;
    @BindView(R.id.txt_van_second_house_info_feilutianchewei)
    TextView txtVanSecondHouseInfoFeilutianchewei;
    @BindView(R.id.txt_van_second_house_info_gongongfuwu)
    TextView txtVanSecondHouseInfoGongongfuwu;
    @BindView(R.id.txt_van_second_house_info_gongrefagnshi)
    TextView txtVanSecondHouseInfoGongrefagnshi;
    @BindView(R.id.txt_van_second_house_info_huwaiquyu)
    TextView txtVanSecondHouseInfoHuwaiquyu;
    @BindView(R.id.txt_van_second_house_info_jingguanleixing)
    TextView txtVanSecondHouseInfoJingguanleixing;
    @BindView(R.id.txt_van_second_house_info_juzhuqingkuang)
    TextView txtVanSecondHouseInfoJuzhuqingkuang;
    @BindView(R.id.txt_van_second_house_info_loucengzongshu)
    TextView txtVanSecondHouseInfoLoucengzongshu;
    @BindView(R.id.txt_van_second_house_info_nasuiniandu)
    TextView txtVanSecondHouseInfoNasuiniandu;
    @BindView(R.id.txt_van_second_house_info_tingcheweizongshu)
    TextView txtVanSecondHouseInfoTingcheweizongshu;
    @BindView(R.id.txt_van_second_house_info_waiqiangcailiao)
    TextView txtVanSecondHouseInfoWaiqiangcailiao;
    @BindView(R.id.txt_van_second_house_info_wuneisheshi)
    TextView txtVanSecondHouseInfoWuneisheshi;
    @BindView(R.id.txt_van_second_house_info_wuyefeiyong)
    TextView txtVanSecondHouseInfoWuyefeiyong;
    @BindView(R.id.txt_van_second_house_info_wuyefuwu)
    TextView txtVanSecondHouseInfoWuyefuwu;
    @BindView(R.id.txt_van_second_house_info_wuyeshuoming)
    TextView txtVanSecondHouseInfoWuyeshuoming;
    @BindView(R.id.txt_van_second_house_info_wuzhugongyuexianzhi)
    TextView txtVanSecondHouseInfoWuzhugongyuexianzhi;
    @BindView(R.id.txt_van_second_house_info_zhoubiansheshi)
    TextView txtVanSecondHouseInfoZhoubiansheshi;
    @BindView(com.dravino.johomeweitao.R.id.txtvan_second_house_info_jingguanxiangqing)
    TextView txtvanSecondHouseInfoJingguanxiangqing;
    @BindView(com.dravino.johomeweitao.R.id.tv_ask)
    TextView tvAsk;
    @BindView(com.dravino.johomeweitao.R.id.tv_des_translation)
    TextView tvDesTranslation;
    @BindView(com.dravino.johomeweitao.R.id.tv_edit_cn_translate)
    TextView tvEditCnTranslate;
    @BindView(com.dravino.johomeweitao.R.id.trans_group)
    RadioGroup trans_group;
    /**
     * The three adapters are created once in onCreate and only receive new data lists afterwards.
     * The room adapter is also told to refresh whenever the unit changes.
     */
    LuxurySchoolListAdapter luxurySchoolListAdapter;
    LuxuryHouseRoomListAdapter luxuryHouseRoomListAdapter;
    LuxuryHouseBathRoomListAdapter luxuryHouseBathRoomListAdapter;
    /**
     * The raw total-area text from the server, where "--" means unknown. Any other value is passed
     * through getTotalArea for the selected unit each time the area is rendered.
     */
    String totalAreaString;
    /**
     * The short link returned by getShort. It stays null until a short-link request succeeds;
     * until then the Facebook and WhatsApp shares fall back to webUrl.
     */
    String faceBookUrl;
    /**
     * One line of share text holding the area with its unit and a trailing newline. It is empty
     * when the server sends no total area.
     */
    String houseArea;
    /**
     * The price text used at the front of the share and chat titles. It is either a formatted
     * amount or a fixed resource string for listings priced under 100.
     */
    String price;
    String vrid;
    /**
     * The most recent detail payload, stored even before its null check. The intro language toggle
     * and the open-house share read it, so both need a load to have completed.
     */
    SecondHouseDetailBean.DataBean secondDataBean;
    /**
     * landArea, frontage, depth and basementArea keep the server's text so that a unit switch can
     * convert them again. A value of "--" is shown as it is.
     */
    String landArea;
    String frontage;
    String depth;
    String basementArea;
    /**
     * unitString labels areas and unitString1 labels lengths. Both are swapped together whenever
     * the unit switches between feet and metres.
     */
    String unitString;
    String unitString1;
    String address;
    String subArea = "";
    /**
     * The area code from the detail response; GetHouseIndex sends it to ask for market statistics.
     */
    String area;
    String agentpic;
    /**
     * lat and lng stay at 0 unless the listing has non-zero coordinates. They feed both the map
     * page and the street-view address.
     */
    double lat;
    double lng;
    /**
     * Holds the listing photos followed by any video links. The same list goes to the photo page
     * and to the photo browser.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    String id;
    String picUrl;
    String houseTitle;
    /**
     * The list price as a whole number, passed as the price parameter of the loan calculator.
     */
    int housePrice;
    String vrCover;
    String shakeCover;
    String webUrl = "";
    String customType;
    String city = "";
    String cityName = "";

    /**
     * type is the listing kind sent by Favorite. reportType and typeIndex are the fixed report
     * settings sent in the GetHouseIndex body.
     */
    String type = "House";
    int reportType = 1;
    String typeIndex = "House";
    /**
     * The four chart series stay null until an index response carries non-empty lists. The chart
     * builders return null while their inputs are null.
     */
    private List<String> countDate = null;
    private List<Integer> addListCount = null;
    private List<Integer> soldCount = null;
    private List<String> avgSoldPrice = null;
    List<SecondHouseDetailBean.DataBean.ItemBean> schoolsBeanList;
    String streetUrl;
    List<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean> roomItemsBeans;
    List<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.BathItemsBean> bathItemsListBeans;
    String chineseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dravino.johomeweitao.R.layout.activity_luxury_house_detail);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Both the ASCII colon and the full-width colon are replaced, so a label such as "Label:"
        // or "Label：" becomes "Label- ", whichever punctuation the resource uses.
        tvMianjiTxt.setText(getString(com.dravino.johomeweitao.R.string.string_mianji).replace(":", "- ").replace("：", "- "));
        tvFanglingTxt.setText(getString(com.dravino.johomeweitao.R.string.string_fangling).replace(":", "- ").replace("：", "- "));
        tvXuexiaoTxt.setText(getString(com.dravino.johomeweitao.R.string.string_xuexiao).replace(":", "- ").replace("：", "- "));
        // The listing id is the key for the detail request, the favorite call, the share URL, the
        // chat card and the VR and video pages.
        id = getIntent().getStringExtra("id");

        // When the "isChina" preference is true, the street-view button is hidden from the start.
        if (SharePreferenceUtils.getKeyBoolean(this, "isChina")) {
            ivLuxuryShijing.setVisibility(View.GONE);
        }

        // In tracking mode the city comes from the intent instead of the inherited value, and both
        // the share and the collect buttons are hidden.
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivLuxuryShare.setVisibility(View.GONE);
            ivLuxuryCollect.setVisibility(View.GONE);
        }

        tvZanCount.setVisibility(View.GONE);

        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // A draggable floating button, 46 dp square, added straight onto the window's content root
        // so that it sits above the scrolling layout. A tap opens the loan calculator.
        FloatDragLayout rl = new FloatDragLayout(this);
        rl.setBackgroundResource(R.mipmap.iv_second_compute);

        int icon_width_height = DisplayUtil.dp2px(this, 46);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(icon_width_height, icon_width_height);
        rl.setLayoutParams(params);
        //摆放到父容器右下角
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // These margins are raw pixels, not dp, so the gap from the bottom edge looks different on
        // different screen densities.
        params.bottomMargin = 400;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;
        rl.setOnClickListener(v -> {
            toLoanCalculator();
        });
        rootView.addView(rl, params);

        segmentViewMeter.setEnglish(true);
        segmentViewMeter.setMargin(5);
        segmentViewMeter.initView();//初始化
        segmentViewMeter.invalidate();//刷新视图为当前用户选择的状态。
        // Position 0 selects square feet and position 1 selects square metres. The two branches
        // repeat the same steps, so a change in one has to be copied to the other. Each branch
        // re-renders the stored area fields, refreshes the room list, saves the choice under
        // "unit" and posts UNITCHANGE so that other subscribers can redraw.
        segmentViewMeter.setOnSegmentViewClickListener((segmentView, position) -> {
            switch (position) {
                case 0://平方英尺
                    unit = 0;
                    unitString = getString(com.dravino.johomeweitao.R.string.string_square_foot);
                    unitString1 = getString(com.dravino.johomeweitao.R.string.string_foot);
                    // The area strings read here are assigned when the detail response is
                    // rendered. A field whose value is "--" keeps its earlier text instead of
                    // being converted.
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        double totalArea = getTotalArea(unit, totalAreaString);
                        tvTotalArea.setText(getDoubleArea(totalArea) + " " + unitString);
                        txt5.setText(getDoubleArea(totalArea) + " " + unitString);
                    }

                    if (!basementArea.equalsIgnoreCase("--")) {
                        txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + " " + unitString);
                    }

                    if (!landArea.equalsIgnoreCase("--")) {
                        // footToMeter gives the value in the selected unit. Land area, frontage
                        // and depth are printed with two decimals, and only land area carries the
                        // area label; the other two use the length label.
                        txt6.setText(String.format("%.2f", footToMeter(unit, landArea)) + " " + unitString);
                    }
                    if (!frontage.equalsIgnoreCase("--")) {
                        txt7.setText(String.format("%.2f", footToMeter(unit, frontage)) + " " + unitString1);
                    }
                    if (!depth.equalsIgnoreCase("--")) {
                        txt8.setText(String.format("%.2f", footToMeter(unit, depth)) + " " + unitString1);
                    }

                    luxuryHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
                case 1://平方米
                    unit = 1;
                    unitString = getString(com.dravino.johomeweitao.R.string.string_square_meter);
                    unitString1 = getString(com.dravino.johomeweitao.R.string.string_meter);
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        double totalArea = getTotalArea(unit, totalAreaString);
                        tvTotalArea.setText(getDoubleArea(totalArea) + " " + unitString);
                        txt5.setText(getDoubleArea(totalArea) + " " + unitString);
                    }

                    if (!basementArea.equalsIgnoreCase("--")) {
                        txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + " " + unitString);
                    }

                    if (!landArea.equalsIgnoreCase("--")) {
                        txt6.setText(String.format("%.2f", footToMeter(unit, landArea)) + " " + unitString);
                    }
                    if (!frontage.equalsIgnoreCase("--")) {
                        txt7.setText(String.format("%.2f", footToMeter(unit, frontage)) + " " + unitString1);
                    }
                    if (!depth.equalsIgnoreCase("--")) {
                        txt8.setText(String.format("%.2f", footToMeter(unit, depth)) + " " + unitString1);
                    }
                    luxuryHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", unit);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
            }
        });

        // setAutoMeasureEnabled lets each list measure its full height, so all rows show inside
        // the outer scroll view instead of scrolling on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(layoutManager);
        luxurySchoolListAdapter = new LuxurySchoolListAdapter(this);
        schoolRecyclerview.setAdapter(luxurySchoolListAdapter);

        // The room and bath lists each get their own divider instance built from the same
        // drawable.
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));

        recyclerviewRoom.addItemDecoration(divider);
        LinearLayoutManager roomLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        roomLayoutManager.setSmoothScrollbarEnabled(true);
        roomLayoutManager.setAutoMeasureEnabled(true);
        recyclerviewRoom.setLayoutManager(roomLayoutManager);
        luxuryHouseRoomListAdapter = new LuxuryHouseRoomListAdapter(this);
        recyclerviewRoom.setAdapter(luxuryHouseRoomListAdapter);

        DividerItemDecoration divider01 = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider01.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        recyclerviewBathRoom.addItemDecoration(divider01);
        LinearLayoutManager bathRoomLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        bathRoomLayoutManager.setSmoothScrollbarEnabled(true);
        bathRoomLayoutManager.setAutoMeasureEnabled(true);
        recyclerviewBathRoom.setLayoutManager(bathRoomLayoutManager);
        luxuryHouseBathRoomListAdapter = new LuxuryHouseBathRoomListAdapter(this);
        recyclerviewBathRoom.setAdapter(luxuryHouseBathRoomListAdapter);

        // The loading overlay is shown first and hidden by the detail callback. The detail and
        // agent requests run concurrently, with no ordering between them.
        showLoading();
        GetHouseDetail();
        GetRealtor();

        // A long press saves the agent picture whose URL GetRealtor stored in agentpic.
        llAgent.setOnLongClickListener(v -> {
            //保存到本地
            saveImage(agentpic);
            return true;
        });

        // A long press copies the MLS text to the clipboard. If the text contains the MLS label
        // resource, that label is removed first, so only the number is copied.
        txtMls.setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(txtMls.getText().toString().trim().replace(getString(com.dravino.johomeweitao.R.string.string_mls_number), ""));
            ToastUtils.showShort(getString(com.dravino.johomeweitao.R.string.string_clipboard));
            return true;
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the finished activity and
        // would still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the agent to show beside this listing, sending the device's unique id, the
     * language, the current jjid, the city and the app source. A null body is ignored. A missing
     * agent, or one with id 0, hides both agent panels.
     */
    public void GetRealtor() {
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean dataBean = response.body().getData();
                if (dataBean != null && dataBean.getId() != 0) {
                    // The verified badge appears only when the agent's type is above -1 and its
                    // checked flag equals 1.
                    if (dataBean.getType() > -1) {
                        if (dataBean.getChecked() == 1) {
                            ivBaseRealtor.setVisibility(View.VISIBLE);
                        }
                    }

                    // jjid is overwritten with the returned agent id. The share URL and the chat
                    // started from the left card then use this agent.
                    jjid = dataBean.getId() + "";
                    agentpic = dataBean.getAgentpic();
                    realtorName = dataBean.getUserName();
                    Picasso mPicasso;
                    // The whole contact block is filled only when a company name is present.
                    // Otherwise the panels keep their layout defaults.
                    if (dataBean.getCompanyName() != null) {
                        if (!dataBean.getHeadPic().equalsIgnoreCase("")) {
                            mPicasso = Picasso.with(LuxuryHouseDetailActivity.this);
                            // The same head picture, with the same transformation, fills both the
                            // top realtor image and the small avatar in the bottom bar.
                            mPicasso.load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivRealtor);
                            mPicasso.load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivBottomAvatar);
                        }
                        qrcode = dataBean.getQrcode();

                        // An empty QR URL shows the bundled default image; any other URL is loaded
                        // and resized to 131 by 131 pixels.
                        if (qrcode.isEmpty()) {
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(LuxuryHouseDetailActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                        }

                        tvRealtorNumber.setText("ID:" + dataBean.getUserCode());
                        tvRealtorName.setText(dataBean.getUserName());

                        tvBotttomName.setText(dataBean.getUserName());
                        // Only "cn", "en" and "kr" set the signature text. For any other language
                        // the view keeps its layout default.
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

                        tvChipai.setTextColor(getResources().getColor(R.color.color_white));
                        // When both signatures exist, the language picks one: "cn" shows the
                        // Chinese one, "en" or "kr" the other. When only one exists it is shown
                        // whatever the language. When neither exists the label is hidden.
                        if (!dataBean.getSignChinese().isEmpty() && !dataBean.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tvChipai.setText(dataBean.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tvChipai.setText(dataBean.getSign());
                            }
                        } else if (!dataBean.getSignChinese().isEmpty() && dataBean.getSign().isEmpty()) {
                            tvChipai.setText(dataBean.getSignChinese());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (dataBean.getSignChinese().isEmpty() && !dataBean.getSign().isEmpty()) {
                            tvChipai.setText(dataBean.getSign());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (dataBean.getSignChinese().isEmpty() && dataBean.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.GONE);
                        }

                        hotLine = dataBean.getPhone();
                        regionCode = dataBean.getRegionCode();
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
                            // The region code and the number are joined with one space, so region
                            // code "1" and phone "555" display as "1 555".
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
                } else {
                    llBottom.setVisibility(View.GONE);
                    llAgentDetail.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    public void GetHouseDetail() {
        // Loads the listing. On success it fills every detail field, rebuilds the media pager and
        // finally starts GetHouseIndex. A null or error body shows the empty state, and a network
        // failure shows the failed state, whose retry calls this method again.
        pritaRenInterf.GetHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<SecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<SecondHouseDetailBean> call, Response<SecondHouseDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null || response.body().isError()) {
                    showEmpty();
                    return;
                }
                SecondHouseDetailBean.DataBean dataBean = response.body().getData();
                secondDataBean = dataBean;
                if (dataBean != null) {
                    showLoadSuccess();
                    // A flag of 1 means the user has already collected this listing, so the filled
                    // icon is shown.
                    if (dataBean.getModel().getFlag() == 1) {
                        ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collected);
                    } else {
                        ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collect);
                    }

                    // English and Korean use the plain area names. Chinese uses the Chinese names
                    // only when they are non-null, otherwise keeping the previous values. The null
                    // check below keeps later string concatenation from printing "null".
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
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

                    if (cityName == null) {
                        cityName = "";
                    }

                    city = dataBean.getModel().getCity();
                    customType = dataBean.getModel().getType();
                    houseTitle = dataBean.getModel().getTitle();
                    housePrice = dataBean.getModel().getListPrice();

                    // Prices under 100 hide the currency and unit views, and the share price
                    // becomes a fixed resource string. Larger prices are formatted by
                    // getDoublePrice and given a "$" prefix and a unit suffix.
                    if (dataBean.getModel().getListPrice() < 100) {
                        tvDollar.setVisibility(View.GONE);
                        tvDanwei.setVisibility(View.GONE);
                        price = getString(com.dravino.johomeweitao.R.string.string_face);
                    } else {
                        tvRecommendItemPrice.setText(getDoublePrice(dataBean.getModel().getListPrice()));
                        price = "$" + getDoublePrice(dataBean.getModel().getListPrice()) + getString(com.dravino.johomeweitao.R.string.string_wan);
                    }
                    //picUrl
                    if (dataBean.getModel().getPic() != null) {
                        // The share and chat cover prefers the model's pic, then the first photo.
                        // If both are missing, picUrl keeps whatever it held before.
                        picUrl = dataBean.getModel().getPic();
                    } else if (dataBean.getModel().getPhotos() != null && dataBean.getModel().getPhotos().size() > 0) {
                        picUrl = dataBean.getModel().getPhotos().get(0);
                    }

                    // A reload (retry or event 93) builds the pages and tabs afresh.
                    bannerList.clear();
                    fragments.clear();
                    tabTitle.clear();
                    radioGroupNewhouseType.removeAllViews();
                    // Photos go into the banner list first and video links after them, so photo
                    // indexes in the browser match the photo order sent by the server.
                    for (String bean : dataBean.getModel().getPhotos()) {
                        bannerList.add(bean);
                    }

                    if (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0) {
                        dataBean.getModel().getSharkHouseList().forEach(sharkHouseBean -> bannerList.add(sharkHouseBean.getLink()));
                    }

                    // The tab order is fixed. With VR the pages are [VR, Video if any, Photo];
                    // without VR they are [Video if any, Photo]. For example, a listing with both
                    // VR and a video gets tabs and radio ids 0, 1 and 2 for VR, Video and Photo.
                    if (dataBean.getModel().getVrlist() != null && dataBean.getModel().getVrlist().size() > 0) {
                        vrid = dataBean.getModel().getVrlist().get(0).getVrid();
                        isHaveVr = true;
                        ivVideoCover.setVisibility(View.GONE);
                        ivHouseWithVideo.setVisibility(View.GONE);
                        ivHouseWithVideo.setImageResource(R.mipmap.iv_vr_tag);
                        vrCover = dataBean.getModel().getVrlist().get(0).getVrlink();
                        // The VR link is loaded into the video cover image even though that image
                        // was hidden just above.
                        Picasso.with(LuxuryHouseDetailActivity.this).load(vrCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivVideoCover);
                        Bundle bundle = new Bundle();
                        bundle.putString("vrCover", vrCover);
                        bundle.putString("id", id);
                        bundle.putInt("type", 1);
                        VRFragment vrFragment = new VRFragment();
                        vrFragment.setArguments(bundle);
                        fragments.add(vrFragment);
                        tabTitle.add(getString(com.dravino.johomeweitao.R.string.string_vr));

                        // The video page's cover is the first entry's link in the video list, or
                        // "" (the placeholder) when that list is empty.
                        if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1") || (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0)) {
                            shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0 ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("shakeCover", shakeCover);
                            bundle1.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(bundle1);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(com.dravino.johomeweitao.R.string.string_video));
                        }

                    } else {
                        if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1")
                                || (dataBean.getModel().getSharkHouseList() != null
                                && dataBean.getModel().getSharkHouseList().size() > 0)) {
                            ivHouseWithVideo.setVisibility(View.GONE);
                            ivVideoCover.setVisibility(View.GONE);
                            // Video is present when the have-video flag is "1" or when the video
                            // list is non-empty. The cover is taken from the first list entry when
                            // there is one.
                            shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0 ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                            Bundle shakeVideoBundle = new Bundle();
                            shakeVideoBundle.putString("shakeCover", shakeCover);
                            shakeVideoBundle.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(shakeVideoBundle);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(com.dravino.johomeweitao.R.string.string_video));
                            // Picasso rejects an empty path, so an empty cover is passed as null,
                            // which makes Picasso show the placeholder instead.
                            Picasso.with(LuxuryHouseDetailActivity.this)
                                    .load(shakeCover.isEmpty() ? null : shakeCover)
                                    .fit()
                                    .centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .error(R.mipmap.iv_home_top_place)
                                    .into(ivVideoCover);
                        }
                    }

                    // The photo page is always added, and always last. This guarantees at least
                    // one tab, even for a listing with no VR and no video.
                    Bundle photoBundle = new Bundle();
                    photoBundle.putStringArrayList("bannerList", bannerList);
                    PhotoLuxuryFragment photoLuxuryFragment = new PhotoLuxuryFragment();
                    photoLuxuryFragment.setArguments(photoBundle);
                    fragments.add(photoLuxuryFragment);

                    tabTitle.add(getString(com.dravino.johomeweitao.R.string.string_photo));
                    mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    // The offscreen limit equals the tab count, so every page stays alive and VR
                    // or video pages are not rebuilt when the user swipes away.
                    viewpager.setOffscreenPageLimit(tabTitle.size());
                    for (int i = 0; i < tabTitle.size(); i++) {
                        // Inflated with no parent and sized by the RadioGroup params at addView.
                        // Each button's id is set to its index, which lets the group's checked id
                        // double as a pager position. Chinese tabs are 50 dp wide and the rest are
                        // 70 dp.
                        View view = LayoutInflater.from(LuxuryHouseDetailActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                        RadioButton radioButton = view.findViewById(R.id.radio1);
                        if (i == 0) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }

                        radioButton.setId(i);
                        radioButton.setText(tabTitle.get(i));
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            radioButton.setWidth(DisplayUtil.dp2px(LuxuryHouseDetailActivity.this, 50));
                        } else {
                            radioButton.setWidth(DisplayUtil.dp2px(LuxuryHouseDetailActivity.this, 70));
                        }

                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams
                                (RadioGroup.LayoutParams.WRAP_CONTENT,
                                        RadioGroup.LayoutParams.MATCH_PARENT);
                        radioGroupNewhouseType.addView(view, params);
                    }

                    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Swiping checks the matching radio button. That fires the group
                            // listener below, which sets the same page again; setCurrentItem on
                            // the current page has no visible effect.
                            RadioButton rb = (RadioButton) radioGroupNewhouseType.getChildAt(position);
                            rb.setChecked(true);
                            viewpager.setCurrentItem(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // A single tab, which is the photo page alone, needs no switcher, so the group
                    // is hidden.
                    if (tabTitle != null && tabTitle.size() == 1) {
                        radioGroupNewhouseType.setVisibility(View.GONE);
                    }

                    radioGroupNewhouseType.setOnCheckedChangeListener((group, checkedId) -> {
                        viewpager.setCurrentItem(checkedId);
                    });


                    // The school count comes from the item list. When it is 0 the count label
                    // shows the "unknown" resource instead of "0".
                    int size = dataBean.getItem().size();

                    // Only "en" and "cn" fill the address, the school count and the tax fields.
                    // Korean leaves these three views at their layout text.
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        tvHouseDetailAddress.setText(String.format("%s\n%s-%s", dataBean.getModel().getAddress(), dataBean.getModel().getType(), dataBean.getModel().getCity()));
                        if (size == 0) {
                            tvSchoolCount.setText(getString(com.dravino.johomeweitao.R.string.string_unknown));
                        } else {
                            tvSchoolCount.setText(size + "");
                        }

                        // A known tax gets a "$" prefix and a tax suffix in English; in Chinese
                        // only the suffix is added. "--" is shown as it is.
                        if (!dataBean.getModel().getDetail().getTaxes().equalsIgnoreCase("--")) {
                            txt3.setText("$" + dataBean.getModel().getDetail().getTaxes() + getString(com.dravino.johomeweitao.R.string.string_second_tax));
                        } else {
                            txt3.setText("--");
                        }

                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        tvHouseDetailAddress.setText(String.format("%s\n%s-%s", dataBean.getModel().getAddress(), dataBean.getModel().getType(), dataBean.getModel().getCityChinese()));

                        if (size == 0) {
                            tvSchoolCount.setText(getString(com.dravino.johomeweitao.R.string.string_unknown));
                        } else {
                            tvSchoolCount.setText(size + getString(com.dravino.johomeweitao.R.string.string_place));
                        }

                        if (!dataBean.getModel().getDetail().getTaxes().equalsIgnoreCase("--")) {
                            txt3.setText(dataBean.getModel().getDetail().getTaxes() + getString(com.dravino.johomeweitao.R.string.string_second_tax));
                        } else {
                            txt3.setText("--");
                        }
                    }

                    totalAreaString = dataBean.getModel().getTotalAreaString();
                    tvBedRoom.setText(String.format("%d", dataBean.getModel().getBedrooms()));
                    tvBathRoom.setText(String.format("%d", dataBean.getModel().getBathrooms()));
                    tvChickenRoom.setText(String.format("%d", dataBean.getModel().getKitchens()));

                    // A build year of 0, or one more than ten years past the value getYear
                    // returns, is treated as unknown. Both year views then show "--".
                    int year = Integer.parseInt(dataBean.getModel().getYearBuiltString());
                    if (year != 0 && year <= getYear() + 10) {
                        tvYear.setText(dataBean.getModel().getYearBuiltString());
                        txt9.setText(dataBean.getModel().getYearBuiltString());
                    } else {
                        txt9.setText("--");
                        tvYear.setText("--");
                    }


                    // The inherited unit, which may be the saved preference, decides the labels
                    // and which segment starts selected. The unit switch listener changes it
                    // later.
                    if (unit == 0) {
                        unitString = getString(com.dravino.johomeweitao.R.string.string_square_foot);
                        unitString1 = getString(com.dravino.johomeweitao.R.string.string_foot);
                        segmentViewMeter.setSelect(0);
                    } else if (unit == 1) {
                        unitString = getString(com.dravino.johomeweitao.R.string.string_square_meter);
                        unitString1 = getString(com.dravino.johomeweitao.R.string.string_meter);
                        segmentViewMeter.setSelect(1);
                    }

                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        double totalArea = getTotalArea(unit, totalAreaString);
                        tvTotalArea.setText(getDoubleArea(totalArea) + " " + unitString);
                        txt5.setText(getDoubleArea(totalArea) + " " + unitString);
                    } else {
                        tvTotalArea.setText(totalAreaString);
                        txt5.setText(totalAreaString);
                    }

                    tvLookCount.setText(dataBean.getModel().getPv() + "");
                    txtMls.setText(dataBean.getModel().getMls());
                    // Only the part of the list date before the first space is shown, dropping any
                    // time part.
                    txt1.setText(dataBean.getModel().getListDate().split(" ")[0]);

                    txt2.setText(dataBean.getModel().getDetail().getLandTitle());
                    txt4.setText(customType);
                    landArea = dataBean.getModel().getLandArea();
                    frontage = dataBean.getModel().getDetail().getFrontage();
                    depth = dataBean.getModel().getDetail().getDepth();

                    basementArea = dataBean.getModel().getDetail().getBasementArea();

                    if (!landArea.equalsIgnoreCase("--")) {
                        txt6.setText(String.format("%.2f", footToMeter(unit, landArea)) + " " + unitString);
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

                    txt10.setText(dataBean.getModel().getDetail().getStyle());
                    txt12.setText(dataBean.getModel().getDetail().getConstruction());
                    txt13.setText(dataBean.getModel().getDetail().getAmenities());
                    txt14.setText(dataBean.getModel().getDetail().getPostalCode());
                    // txt15 and txt17 both show the courtesy resource followed by the listing
                    // firm's name.
                    txt15.setText(getString(com.dravino.johomeweitao.R.string.string_courtesy) +" "+dataBean.getModel().getListFirmName());

                    txt16.setText(dataBean.getModel().getStreetName());
                    txt17.setText(getString(com.dravino.johomeweitao.R.string.string_courtesy) + " "+dataBean.getModel().getListFirmName());

                    //房屋基本信息
                    txtVanSecondHouseInfoWaiqiangcailiao.setText(dataBean.getModel().getDetail().getExteriorFinish());
                    txtVanSecondHouseInfoChaoxiang.setText(dataBean.getModel().getDetail().getFacesDirection());
                    txtVanSecondHouseInfoJuzhuqingkuang.setText("--");

                    // A renovation year of 0 means none was recorded, so "--" is shown.
                    if (dataBean.getModel().getDetail().getRenovYear() == 0) {
                        txtVanSecondHouseInfoFanxiunianfen.setText("--");
                    } else {
                        txtVanSecondHouseInfoFanxiunianfen.setText(dataBean.getModel().getDetail().getRenovYear() + "");
                    }

                    txtVanSecondHouseInfoFanxiuqingkuang.setText(dataBean.getModel().getDetail().getRenovationsFormat());
                    if (!basementArea.equalsIgnoreCase("--")) {
                        txtVanSecondHouseInfoDixiashimianji.setText(getDoubleArea(getTotalArea(unit, basementArea)) + unitString);
                    } else {
                        txtVanSecondHouseInfoDixiashimianji.setText(basementArea);
                    }

                    txtVanSecondHouseInfoDiban.setText(dataBean.getModel().getDetail().getFloorFinish());
                    txtVanSecondHouseInfoDiji.setText(dataBean.getModel().getDetail().getFoundation());

                    // Only "Y", in any letter case, counts as having a locker. Any other value,
                    // including an empty one, shows the "none" string.
                    if (dataBean.getModel().getDetail().getLocker().equalsIgnoreCase("Y")) {
                        txtVanSecondHouseInfoChuwugui.setText(getString(com.dravino.johomeweitao.R.string.string_you));
                    } else {
                        txtVanSecondHouseInfoChuwugui.setText(getString(com.dravino.johomeweitao.R.string.string_wu));
                    }

                    txtVanSecondHouseInfoFadingchuzudanwei.setText(dataBean.getModel().getDetail().getSuite());
                    if (dataBean.getModel().getViewType() != 0) {
                        txtVanSecondHouseInfoJingguanleixing.setText(dataBean.getModel().getViewType() + "");
                    } else {
                        txtVanSecondHouseInfoJingguanleixing.setText("--");
                    }

                    txtVanSecondHouseInfoHuwaiquyu.setText(dataBean.getModel().getDetail().getOutdoorArea());
                    // Zero or negative counts for parking, covered parking, total rooms,
                    // maintenance fee and fireplaces all display as "--" rather than a number.
                    if (dataBean.getModel().getParkingTotal() > 0) {
                        txtVanSecondHouseInfoTingcheweizongshu.setText(dataBean.getModel().getParkingTotal() + "");
                    } else {
                        txtVanSecondHouseInfoTingcheweizongshu.setText("--");
                    }

                    if (dataBean.getModel().getDetail().getParkingcovered() > 0) {
                        txtVanSecondHouseInfoFeilutianchewei.setText(dataBean.getModel().getDetail().getParkingcovered() + "");
                    } else {
                        txtVanSecondHouseInfoFeilutianchewei.setText("--");
                    }

                    txtVanSecondHouseInfoWuneisheshi.setText(dataBean.getModel().getDetail().getFeatures());
                    txtVanSecondHouseInfoZhoubiansheshi.setText(dataBean.getModel().getDetail().getSiteInfluences());
                    txtVanSecondHouseInfoGongrefagnshi.setText(dataBean.getModel().getDetail().getHeating());

                    txtVanSecondHouseInfoWuyeshuoming.setText(dataBean.getModel().getDetail().getLegalDescription());
                    txtVanSecondHouseInfoWuyefuwu.setText(dataBean.getModel().getDetail().getMaintFeeInclude());
                    txtVanSecondHouseInfoGongongfuwu.setText(dataBean.getModel().getDetail().getServices());

                    if (dataBean.getModel().getTotalRooms() > 0) {
                        txtVanSecondHouseInfoLoucengzongshu.setText(dataBean.getModel().getTotalRooms() + "");
                    } else {
                        txtVanSecondHouseInfoLoucengzongshu.setText("--");
                    }
                    if (dataBean.getModel().getDetail().getMaintFee() != 0.0) {
                        txtVanSecondHouseInfoWuyefeiyong.setText(dataBean.getModel().getDetail().getMaintFee() + "");
                    } else {
                        txtVanSecondHouseInfoWuyefeiyong.setText("--");
                    }

                    txtFangling.setText(dataBean.getModel().getAge());
                    txtVanSecondHouseInfoFadingchuzubili.setText(dataBean.getModel().getDetail().getRentalsAllowed());
                    txtVanSecondHouseInfoChekuleixing.setText(dataBean.getModel().getDetail().getParking());
                    txtVanSecondHouseInfoChekutongdao.setText(dataBean.getModel().getDetail().getParkingAccess());
                    txtvanSecondHouseInfoJingguanxiangqing.setText(dataBean.getModel().getDetail().getViewSpecifyCN());
                    if (dataBean.getModel().getDetail().getFireplaces() != 0) {
                        txtVanSecondHouseInfoBilu.setText(dataBean.getModel().getDetail().getFireplaces() + "");
                    } else {
                        txtVanSecondHouseInfoBilu.setText("--");
                    }
                    txtVanSecondHouseInfoNasuiniandu.setText(dataBean.getModel().getDetail().getTaxYear());

                    tvShequ.setText(dataBean.getModel().getSubArea());
                    tvJiedao.setText(dataBean.getModel().getStreetName());


                    //房屋中文介绍
                    chineseInfo = dataBean.getModel().getDetail().getIntroChinese();
                    if (chineseInfo.equalsIgnoreCase("") && dataBean.getModel().getDetail().getIntro().equalsIgnoreCase("")) {
                        cardTrans.setVisibility(View.GONE);
                    } else {
                        cardTrans.setVisibility(View.VISIBLE);
                    }

                    // English and Korean hide the language toggle and show the original intro.
                    // Chinese shows the toggle and the Chinese intro, and offers the edit link
                    // only when editintro equals 1. An empty intro is shown as "--".
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        rlTrans.setVisibility(View.GONE);
                        ivSecondGoogle.setVisibility(View.GONE);

                        english_trans.setChecked(true);
                        tvDesTranslation.setText(dataBean.getModel().getDetail().getIntro().equalsIgnoreCase("") ? "--" : dataBean.getModel().getDetail().getIntro());
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        rlTrans.setVisibility(View.VISIBLE);
                        ivSecondGoogle.setVisibility(View.VISIBLE);

                        if (dataBean.getModel().getEditintro() == 1) {
                            tvEditCnTranslate.setVisibility(View.VISIBLE);
                        } else {
                            tvEditCnTranslate.setVisibility(View.GONE);
                        }
                        tvDesTranslation.setText(dataBean.getModel().getDetail().getIntroChinese().equalsIgnoreCase("") ? "--" : dataBean.getModel().getDetail().getIntroChinese());
                        chinese_trans.setChecked(true);
                    }

                    // The map loads only when both coordinates are non-zero. The touch listener
                    // stops parent views from taking the gesture, so panning the map does not
                    // scroll the page, and it returns false so the WebView still receives the
                    // touch.
                    if (dataBean.getModel().getLatitude() != 0 && dataBean.getModel().getLongitude() != 0) {
                        lat = dataBean.getModel().getLatitude();
                        lng = dataBean.getModel().getLongitude();
                        mapWebView.getSettings().setJavaScriptEnabled(true);
                        mapWebView.loadUrl("http://m.housing.example/maps.html?lat=" + lat + "&lng=" + lng);
                        mapWebView.setOnTouchListener((v, event) -> {
                            WebView webView = (WebView) v;
                            webView.requestDisallowInterceptTouchEvent(true);
                            return false;
                        });
                        llMap.setVisibility(View.VISIBLE);
                    }

                    //附近学校列表
                    schoolsBeanList = dataBean.getItem();
                    // Each section is shown only when its list is non-empty. Otherwise it keeps
                    // its layout visibility, so a reload that brings fewer items does not hide a
                    // section that was already shown.
                    if (schoolsBeanList != null && schoolsBeanList.size() > 0) {
                        luxurySchoolListAdapter.setDataList(schoolsBeanList);
                        luxurySchoolListAdapter.notifyDataSetChanged();
                        llSchool.setVisibility(View.VISIBLE);
                    }

                    //room 列表
                    roomItemsBeans = dataBean.getModel().getDetail().getRoomItems();
                    if (roomItemsBeans != null && roomItemsBeans.size() > 0) {
                        luxuryHouseRoomListAdapter.setDataList(roomItemsBeans);
                        luxuryHouseRoomListAdapter.notifyDataSetChanged();
                        llRoom.setVisibility(View.VISIBLE);
                    }
                    //bath room 列表
                    bathItemsListBeans = dataBean.getModel().getDetail().getBathItems();
                    if (bathItemsListBeans != null && bathItemsListBeans.size() > 0) {
                        luxuryHouseBathRoomListAdapter.setDataList(bathItemsListBeans);
                        luxuryHouseBathRoomListAdapter.notifyDataSetChanged();
                        llBath.setVisibility(View.VISIBLE);
                    }

                    area = dataBean.getModel().getArea();
                    // The share area line depends on the city: city "1" formats the number with
                    // getDoubleArea, and city "2" uses the raw text. Spaces and tabs are removed
                    // from the unit label. For any other city houseArea keeps its previous value.
                    if (dataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                        houseArea = "";
                    } else {
                        if (currentCity.equalsIgnoreCase("1")) {
                            houseArea = getDoubleArea(Double.parseDouble(dataBean.getModel().getTotalArea())) + getString(com.dravino.johomeweitao.R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                        } else if (currentCity.equalsIgnoreCase("2")) {
                            houseArea = dataBean.getModel().getTotalArea() + getString(com.dravino.johomeweitao.R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                        }
                    }
                    address = dataBean.getModel().getAddress();

                    // Called only after area has been set above, because the index request body
                    // carries it.
                    GetHouseIndex();

                } else {
                    showEmpty();

                }

            }

            @Override
            public void onFailure(Call<SecondHouseDetailBean> call, Throwable t) {
                super.onFailure(call, t);
                showLoadFailed();
            }
        });
    }

    @OnCheckedChanged({R.id.radio_1, R.id.radio_2, R.id.english_trans, R.id.chinese_trans})
    public void OnCheckedChangeListener(CompoundButton button, boolean ischeck) {
        switch (button.getId()) {
            case R.id.radio_1:
                if (ischeck) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    mapWebView.loadUrl("http://m.housing.example/maps.html?lat=" + lat + "&lng=" + lng);
                    mapWebView.setOnTouchListener((v, event) -> {
                        WebView webView = (WebView) v;
                        webView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    });

                }
                break;
            case R.id.radio_2:
                if (ischeck) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    streetUrl = "http://m.housing.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    Intent toStreetView = new Intent(this, StreetViewActivity.class);
                    toStreetView.putExtra("url", streetUrl);
                    startActivity(toStreetView);
                }

                break;
            case R.id.chinese_trans:
                if (ischeck) {
                    // These intro branches read secondDataBean, so they depend on a detail load
                    // having finished. Only the Chinese view can show the edit link, and only when
                    // editintro equals 1.
                    if (secondDataBean.getModel().getEditintro() == 1) {
                        tvEditCnTranslate.setVisibility(View.VISIBLE);
                    } else {
                        tvEditCnTranslate.setVisibility(View.GONE);
                    }
                    trans_group.check(0);
                    english_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getDetail().getIntroChinese());
                }
                break;

            case R.id.english_trans:
                if (ischeck) {
                    tvEditCnTranslate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getDetail().getIntro());
                }
                break;
        }


    }

    /**
     * Computes a loan payment. The annual percentage rate is compounded twice a year and turned
     * into a monthly rate. The standard amortised monthly payment is multiplied by 12 and divided
     * by factor, then rounded to two decimals. For example, principal 100000, down payment 20, 25
     * years, rate 5 and factor 12 give a monthly rate of about 0.0041239, compound of about 3.437
     * and a payment of about 465.29.
     */
    public double getAnjie(int principal, double downPaymentPercent, double year, double rate, double factor) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // 半年复利的年利率换算为月利率
        double monthRate = Math.pow(rate / 100.0 / 2.0 + 1.0, 1.0 / 6.0) - 1.0;
        double compound = Math.pow(monthRate + 1.0, year * 12.0);
        // The DecimalFormat step rounds to two decimals and parseDouble turns the text back into a
        // number, so the method returns a rounded double rather than a string.
        return Double.parseDouble(decimalFormat.format(principal * (1.0 - downPaymentPercent / 100.0) * monthRate * compound / (compound - 1.0) * 12.0 / factor));
    }

    public void toLoanCalculator() {
        // The calculator page path is renamed for English and Korean and left as it is for every
        // other language. The integer list price is passed as the price query parameter.
        String loanUrl = "http://m.housing.example/LoanCalculator";
        if (httpLanguage.equalsIgnoreCase("en")) {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", loanUrl.replace("LoanCalculator", "LoanCalculatorEn") + "?android=1&price=" + housePrice));
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", loanUrl.replace("LoanCalculator", "LoanCalculatorKr") + "?android=1&price=" + housePrice));
        } else {
            startActivity(new Intent(this, H5WebViewActivity.class)
                    .putExtra("h5Url", loanUrl + "?android=1&price=" + housePrice));
        }
    }

    @OnClick({R.id.iv_luxury_collect, R.id.iv_luxury_share, R.id.iv_luxury_shijing, R.id.ll_bottom, R.id.tv_edit_cn_translate
            , R.id.tv_sold_count, R.id.tv_avg_sold_price, R.id.tv_add_list_count, R.id.card_right, R.id.card_left, R.id.iv_white_back})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here before any branch runs, so one tap cannot open two
        // screens or send two favorite requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // The edit screen receives the current Chinese intro, house type 1 and the listing id.
            // When it posts CHINESE_INFO_UPDATE, BusMain reloads the details.
            case R.id.tv_edit_cn_translate:
                startActivity(new Intent(this, EditHouseChineseInfoActivity.class)
                        .putExtra("intro", chineseInfo)
                        .putExtra("housetype", 1)
                        .putExtra("houseid", id));
                break;
            case com.dravino.johomeweitao.R.id.ll_bottom:
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.iv_luxury_collect:
                // Toggling a favorite needs a login; otherwise the user is sent to the login
                // screen.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_luxury_share:
                // webUrl is rebuilt from scratch on every share tap, with an English page variant.
                // A non-empty channel code replaces jjid unless localstroge is "1". Logged-in
                // users with localstroge "1" and typeRealtor -2 also get the iphonex suffix.
                webUrl = "";
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.housing.example/luxurydetail?id=".replace("luxurydetail", "luxurydetailEn") + id;
                } else {
                    webUrl = "http://m.housing.example/luxurydetail?id=" + id;
                }

                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }

                webUrl += "&jjid=" + jjid;

                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl += iphonex;
                }

                // The short link arrives asynchronously and fills faceBookUrl. The share dialog
                // opens without waiting, so the Facebook (83) and WhatsApp (85) events read
                // whatever faceBookUrl holds at that moment, or webUrl while it is null.
                getShort();

                // Type 0 with isOpenHouse false picks the plain share dialog. The user's choice
                // comes back as an EventBus event that BusMain handles.
                Bundle bundle01 = new Bundle();
                bundle01.putInt("type", 0);
                bundle01.putBoolean("isOpenHouse", false);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle01);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");

                break;

            case R.id.iv_luxury_shijing:
                // The full street-view screen uses isstreet=0, while the street tab in the map
                // pair uses isstreet=1.
                streetUrl = "http://m.housing.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=0";
                Intent toStreetView = new Intent(this, StreetViewActivity.class);
                toStreetView.putExtra("url", streetUrl);
                startActivity(toStreetView);
                break;
            case com.dravino.johomeweitao.R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case com.dravino.johomeweitao.R.id.right_card_view:
                callPhoneTips(regionCode, hotLine);
                break;
            case com.dravino.johomeweitao.R.id.left_card_view:
                // The chat card reuses the share title parts: price, address, city name and site
                // suffix as the text, and type, area and title as the description. Type 9 marks it
                // as a listing card.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 9;

                customChatMessage.text = price +
                        "•" + address + douhao + cityName + "-Homely" + countrySite;

                customChatMessage.des = customType + "\n" + houseArea + houseTitle;
                customChatMessage.nickname = imLoginName;

                startChat(true, jjid, realtorName, customChatMessage);

                break;

            case R.id.tv_sold_count:
                // A tag of "1" means the series is shown, so a tap removes it by its label,
                // matched ignoring case. Otherwise the whole data object is rebuilt and set again.
                // The combined data holds one bar object, so setting bar data replaces both bar
                // series at once.
                if (tvSoldCount.getTag().equals("1")) {
                    tvSoldCount.setTag("0");
                    ((CombinedData) combinedChart.getData()).removeDataSet(((CombinedData) combinedChart.getData()).getDataSetByLabel("soldCount", true));
                } else {
                    tvSoldCount.setTag("1");
                    ((CombinedData) combinedChart.getData()).setData(addListCount());
                }
                ((CombinedData) combinedChart.getData()).notifyDataChanged();
                combinedChart.notifyDataSetChanged();
                combinedChart.invalidate();
                break;
            case R.id.tv_avg_sold_price:
                if (tvAvgSoldPrice.getTag().equals("1")) {
                    tvAvgSoldPrice.setTag("0");
                    ((CombinedData) combinedChart.getData()).removeDataSet(((CombinedData) combinedChart.getData()).getDataSetByLabel("avgSoldPrice", true));
                } else {
                    tvAvgSoldPrice.setTag("1");
                    ((CombinedData) combinedChart.getData()).setData(avgSoldPrice());
                }
                ((CombinedData) combinedChart.getData()).notifyDataChanged();
                combinedChart.notifyDataSetChanged();
                combinedChart.invalidate();
                break;
            case R.id.tv_add_list_count:
                if (tvAddListCount.getTag().equals("1")) {
                    tvAddListCount.setTag("0");
                    ((CombinedData) combinedChart.getData()).removeDataSet(((CombinedData) combinedChart.getData()).getDataSetByLabel("addListCount", true));
                } else {
                    tvAddListCount.setTag("1");
                    ((CombinedData) combinedChart.getData()).setData(addListCount());
                }
                ((CombinedData) combinedChart.getData()).notifyDataChanged();
                combinedChart.notifyDataSetChanged();
                combinedChart.invalidate();
                break;
            default:
                break;

        }
    }

    public void Favorite() {
        // The same request is sent whether the listing is being added or removed. The server's
        // data value decides the result: "1" means it is now collected, and anything else means it
        // was removed. An error body shows the server's message.
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void onSuccess(RxBaseStringBean model) {
                        if (model == null) {
                            return;
                        }
                        if (!model.isError()) {
                            if (model.getData().equalsIgnoreCase("1")) {
                                ToastUtils.showShort(getString(com.dravino.johomeweitao.R.string.string_collection_success));
                                ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collected);
                            } else {
                                ToastUtils.showShort(getString(com.dravino.johomeweitao.R.string.string_uncollection_success));
                                ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collect);
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.showShort(errorMsg);

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            GetHouseDetail();
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The last argument chooses the target: 0 for a WeChat chat and 1 for the timeline.
            // Both use the long webUrl with the language parameter appended, not the short link.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-Homely" + countrySite,
                    customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-Homely" + countrySite,
                    customType + "\n" + houseArea + houseTitle, picUrl, 1);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.showShort(getString(com.dravino.johomeweitao.R.string.string_clipboard));
        }

        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {

            LogUtils.customLog("webUrl:" + webUrl);
            // The QR code encodes the long webUrl at 500 by 500. If createQRCode returns null,
            // nothing is saved.
            Bitmap bitmap = createQRCode(webUrl, 500, 500);

            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        }

        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The WhatsApp text joins the title, the type, the area and title line, and the link,
            // each on its own line. The link is the short one when it has arrived and the long one
            // otherwise.
            String string = price + "•" + address + douhao + cityName + "-Homely" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);

            PritarenShareUtils.getInstance().shareToWhatsApp(this, string);
        }


        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(this, price + "•" + address + douhao + cityName + "-Homely" + countrySite,
                    customType + "\n" + houseArea + houseTitle, picUrl,  webUrl);
        }

        if (busEntity.getType() == EventBusState.OPENHOUSE_SHARE) {
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("agentName", realtorName);
            bundle.putString("type", customType);
            bundle.putString("address", address);
            bundle.putString("pic", picUrl);
            bundle.putString("areaName", cityName);
            bundle.putString("subAreaName", subArea);

            // The open-house dialog takes the raw integer list price, not the formatted price
            // string, so this branch needs secondDataBean from a completed load.
            bundle.putString("price", secondDataBean.getModel().getListPrice()+"");
            bundle.putString("jjid", jjid);
            bundle.putString("sourceid", id);

            openHouseDialogFragment.setArguments(bundle);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }

    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The status wrapper is created once and reused, and its retry button is routed to
        // onLoadRetry.
        if (null == mHolder) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetHouseDetail();
    }

    public void faceBookShare() {
        // Shares the short link once getShort has filled it, otherwise the long webUrl.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build();
        ShareDialog.show(this, linkContent);
    }

    public void getShort() {
        // Asks the short-link service to wrap the house page address with webUrl appended. A
        // result code of 0 stores the first returned link. Any other code shows the server's
        // message. A network failure is only logged, so faceBookUrl keeps its previous value.
        Map params = new HashMap<>();
        params.put("targetUrl[]", "http://www.housing.example/house.html?ids=" + webUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + params.toString());


        pritaRenShortInterf.create(params).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    List<String> shotUrl = response.body().getData();
                    if (shotUrl != null && !shotUrl.isEmpty()) {
                        faceBookUrl = shotUrl.get(0);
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

    public void GetHouseIndex() {

        JSONObject params = new JSONObject();
        try {
            params.put("reportType", "" + reportType);
            params.put("type", typeIndex);
            params.put("area", area);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("房屋指数信息:" + params.toString());

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), params.toString());

        pritaRenInterf.GetHouseIndex(body).enqueue(new BaseCallBack<SecondHouseIndexBean>() {
            @Override
            public void onResponse(Call<SecondHouseIndexBean> call, Response<SecondHouseIndexBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                SecondHouseIndexBean.DataBean dataBean = response.body().getData();
                // Each series is replaced only when the response has a non-empty list. An empty
                // list keeps the previous series, or null on the first load.
                if (dataBean.getCountDate() != null && dataBean.getCountDate().size() > 0) {
                    countDate = dataBean.getCountDate();
                }

                if (dataBean.getAddListCount() != null && dataBean.getAddListCount().size() > 0) {
                    addListCount = dataBean.getAddListCount();
                }

                if (dataBean.getSoldCount() != null && dataBean.getSoldCount().size() > 0) {
                    soldCount = dataBean.getSoldCount();
                }

                if (dataBean.getAvgSoldPrice() != null && dataBean.getAvgSoldPrice().size() > 0) {
                    avgSoldPrice = dataBean.getAvgSoldPrice();
                }

                // The legend is fully configured and then disabled; the three check boxes act as
                // the visible legend.
                Legend legend = combinedChart.getLegend();
                legend.setWordWrapEnabled(true);
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setEnabled(false);

                YAxis rightAxis = combinedChart.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setAxisMinimum(0f);
                // Only the left axis is drawn. Both axes start at 0 so that bar heights are
                // measured from zero.
                rightAxis.setEnabled(false);

                YAxis leftAxis = combinedChart.getAxisLeft();
                leftAxis.setDrawGridLines(true);
                leftAxis.setTextSize(8f);
                leftAxis.setAxisMinimum(0f);

                XAxis xAxis = combinedChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisMinimum(0f);
                // The x axis runs from 0 to the number of dates, and each group of bars fills one
                // unit. The formatter picks a label by the integer part of the value, modulo the
                // list size. For example, with 12 dates, a value of 13.0 maps to index 1.
                if (countDate != null) {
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

                // Bar data holds new listings and sold counts; line data holds the average price.
                // Either builder returns null while its source lists are missing.
                CombinedData data = new CombinedData();
                data.setData(addListCount());
                data.setData(avgSoldPrice());
                combinedChart.setData(data);
                Description description = new Description();
                description.setText("");
                combinedChart.setDescription(description);
                combinedChart.setScaleEnabled(false);
                // The chart animates over 2000 ms on both axes. Zooming is turned off so the fixed
                // one-unit group layout stays readable.
                combinedChart.animateXY(2000, 2000);
                combinedChart.invalidate();


            }

            @Override
            public void onFailure(Call<SecondHouseIndexBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    private LineData avgSoldPrice() {
        // Builds the average-price line with one point per list entry, using the entry's index as
        // x. Each string is parsed with Float.valueOf, which throws on non-numeric text, and
        // divided by 10000. For example, "1250000" becomes 125.0. It returns null when there is no
        // price list.
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();

        if (avgSoldPrice == null) {
            return null;
        }

        for (int index = 0; index < avgSoldPrice.size(); index++) {
            float value = Float.valueOf(avgSoldPrice.get(index));
            entries.add(new Entry(index, value / 10000));
        }

        LineDataSet set = new LineDataSet(entries, "avgSoldPrice");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setColor(getResources().getColor(R.color.color_59979f));
        set.setLineWidth(1f);
        set.setCircleColor(getResources().getColor(R.color.color_59979f));
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(false);
        set.setDrawCircles(true);
        set.setDrawValues(false);
        set.setValueTextSize(8f);
        set.setValueTextColor(getResources().getColor(R.color.color_59979f));
        d.addDataSet(set);

        return d;

    }

    /**
     * Builds two grouped bar series, new listings and sold counts, each with the entry index as x.
     * It returns null when either list is missing.
     */
    private BarData addListCount() {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();

        if (addListCount == null) {
            return null;
        }

        for (int index = 0; index < addListCount.size(); index++) {
            entries1.add(new BarEntry(index, addListCount.get(index)));
        }

        if (soldCount == null) {
            return null;
        }

        for (int index = 0; index < soldCount.size(); index++) {
            entries2.add(new BarEntry(index, soldCount.get(index)));
        }

        BarDataSet set1 = new BarDataSet(entries1, "addListCount");
        set1.setColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextColor(getResources().getColor(R.color.color_bb2f31));
        set1.setValueTextSize(8f);
        set1.setDrawValues(false);
        set1.setFormLineWidth(2f);


        BarDataSet set2 = new BarDataSet(entries2, "soldCount");
        set2.setColors(new int[]{getResources().getColor(R.color.color_2b3e4b)});
        set2.setValueTextColor(getResources().getColor(R.color.color_2b3e4b));
        set2.setValueTextSize(8f);
        set2.setDrawValues(false);
        set2.setFormLineWidth(2f);

        // Each group's width is 2 × (0.1 + 0.2) + 0.4 = 1.0, so group i covers exactly [i, i+1]
        // when grouping starts at 0. This matches the axis granularity of 1 and its maximum of
        // countDate.size().
        float groupSpace = 0.4f;
        float barSpace = 0.2f;
        float barWidth = 0.1f;

        BarData d = new BarData(set1, set2);
        d.setBarWidth(barWidth);

        // make this BarData object grouped
        d.groupBars(0, groupSpace, barSpace); // start at x = 0

        return d;
    }

    /**
     * A banner page holder that shows one image URL per page. It loads with placeholder and error
     * images. A tap opens the photo browser on the whole bannerList, starting at the tapped
     * position.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Picasso.with(context).load(data).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);

            mImageView.setOnClickListener((v) -> {
                Intent intent = new Intent(LuxuryHouseDetailActivity.this, PhotoBroswerActivity.class);
                intent.putExtra("extra_image", bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);
            });

        }
    }
}
