/*
 * Displays one property listing whose id comes from the launching intent, and lets the user share
 * it, chat about it, call about it or save it as a favourite. onCreate binds the views and starts
 * two requests at the same time. GetBcExcluHouseDetail fills the banner, the media tabs, the spec
 * rows and the description, then calls GetHouseIndex for the market chart. GetRealtor fills the
 * agent card and replaces jjid with the agent id. Responses and clicks write shared fields such as
 * webUrl, faceBookUrl, price and address, which BusMain later reads for share events. Those share
 * texts therefore hold real data only after the detail response has arrived and a share click has
 * built webUrl.
 */
package com.dravino.johomeweitao.bcexclu;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.adapter.ExclusiveHouseBathRoomListAdapter;
import com.dravino.johomeweitao.adapter.ExclusiveHouseRoomListAdapter;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseIndexBean;
import com.dravino.johomeweitao.bean.SharkHouseBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.OpenHouseDialogFragment;
import com.dravino.johomeweitao.fragments.PhotoFragment;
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
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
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
 * The screen's state is split between the fields here and fields inherited from BaseActivity, such
 * as unit, jjid, currentCity, httpLanguage and isLogin. The network callbacks read and overwrite
 * those inherited fields.
 */
public class ExclusiveHouseDetailActivity extends BaseActivity {
    /**
     * Hidden in onCreate and never shown again in this class, yet it stays wired to Favorite
     * through onViewClicked.
     */
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    /**
     * Page carousel whose pages come from bannerList; onPause and onResume stop and restart its
     * auto-scroll.
     */
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    /**
     * Gets the formatted list price only when the price is 100 or more; below that the dollar and
     * unit labels are hidden instead.
     */
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_anjie_price)
    TextView tvAnjiePrice;

    @BindView(R.id.iv_second_remind)
    ImageView ivSecondRemind;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    /**
     * Badge shown only when the agent's type is above -1 and their checked flag equals 1.
     */
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;

    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    /**
     * Shows either the map page or the street page, depending on which of radio_1 and radio_2 is
     * checked.
     */
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.street_webview)
    WebView streetWebview;
    @BindView(R.id.iv_shijing)
    ImageView ivShijing;
    @BindView(R.id.ll_base)
    LinearLayout ll_base;
    @BindView(R.id.ll_other_all)
    LinearLayout ll_other_all;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_edit_cn_translate)
    TextView tv_edit_cn_translate;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_001)
    TextView tv001;
    /**
     * Two-segment switch: position 0 selects square feet and position 1 selects square metres for
     * every area shown.
     */
    @BindView(R.id.segment_view_meter)
    MeterSegmentView segmentViewMeter;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerviewRoom;
    @BindView(R.id.recyclerview_bath_room)
    RecyclerView recyclerviewBathRoom;
    /**
     * These three CheckBoxes are bound but have no listener here; the chart always draws both bar
     * series and the line.
     */
    @BindView(R.id.tv_add_list_count)
    CheckBox tvAddListCount;
    @BindView(R.id.tv_avg_sold_price)
    CheckBox tvAvgSoldPrice;
    @BindView(R.id.tv_sold_count)
    CheckBox tvSoldCount;
    @BindView(R.id.all_root)
    LinearLayout allRoot;
    /**
     * Drawn by GetHouseIndex as grouped bars for new listings and sold counts, with a line for
     * average sold price.
     */
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    /**
     * Opens the appraisal screen when clicked; the close icon hides its container and stores the
     * isShowBottomNew flag.
     */
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rlBottomNew;

    @BindView(R.id.ll_agent_detail)
    LinearLayout llAgentDetail;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(2131362709)
    ImageView ivWhiteBack;
    @BindView(2131363620)
    TextView tvBotttomName;
    @BindView(2131362568)
    ImageView ivBottomAvatar;
    @BindView(2131363633)
    TextView tvChipai;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    @BindView(2131362741)
    CardView leftCardView;
    @BindView(2131363247)
    CardView rightCardView;
    @BindView(com.pritaren.articlelib.R.id.tv_wechat_name)
    TextView tvWechatName;
    /**
     * txt1 to txt40, including txt111, are the labelled spec rows, all written in one pass in the
     * detail response.
     */
    @BindView(R.id.text)
    TextView text;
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
    @BindView(R.id.txt_111)
    TextView txt111;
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
    @BindView(R.id.txt_26)
    TextView txt26;
    @BindView(R.id.txt_27)
    TextView txt27;
    @BindView(R.id.txt_28)
    TextView txt28;
    @BindView(R.id.txt_29)
    TextView txt29;
    @BindView(R.id.txt_30)
    TextView txt30;
    @BindView(R.id.txt_31)
    TextView txt31;
    @BindView(R.id.txt_32)
    TextView txt32;
    @BindView(R.id.txt_33)
    TextView txt33;
    @BindView(R.id.txt_34)
    TextView txt34;
    @BindView(R.id.txt_35)
    TextView txt35;
    @BindView(R.id.txt_36)
    TextView txt36;
    @BindView(R.id.txt_37)
    TextView txt37;
    @BindView(R.id.txt_38)
    TextView txt38;
    @BindView(R.id.txt_39)
    TextView txt39;
    @BindView(R.id.txt_40)
    TextView txt40;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_school_count)
    TextView tvSchoolCount;
    @BindView(R.id.tv_shequ)
    TextView tvShequ;
    @BindView(R.id.tv_jiedao)
    TextView tvJiedao;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Holds the description block; it is hidden when both the Chinese and the source-language
     * intro are empty.
     */
    @BindView(R.id.card_trans)
    CardView card_trans;

    @BindView(R.id.rl_trans)
    RelativeLayout rl_trans;

    /**
     * english_trans and chinese_trans are kept mutually exclusive by hand in
     * OnCheckedChangeListener, each unchecking the other.
     */
    @BindView(R.id.english_trans)
    RadioButton english_trans;

    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;

    @BindView(R.id.trans_group)
    RadioGroup trans_group;

    @BindView(R.id.tv_des_translation)
    TextView tvDesTranslation;


    /**
     * Room and bathroom rows from the last detail response; they are handed to the adapters only
     * when non-empty.
     */
    List<ExcluDetailBean.DataBean.RoomItemsListBean> roomItemsBeans;
    List<ExcluDetailBean.DataBean.BathItemsListBean> bathItemsListBeans;
    /**
     * Share link built on each share click; BusMain reads it for the share, copy-link and QR
     * events, so it must be set first.
     */
    String webUrl = "";
    /**
     * The first short-video link, or an empty string, passed to ShakeVideoFragment as its cover
     * argument.
     */
    String shakeCover;
    /**
     * Intent flag; when true, the loaded detail auto-scrolls to the bottom through the handler
     * below.
     */
    boolean isBottom = false;
    /**
     * The pager's pages, kept in step with tabTitle so that index i holds the page for title i.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    FragMentAdapter mAdapter;
    /**
     * Photo URLs followed by short-video links; the carousel, the photo browser and PhotoFragment
     * all receive this same list.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    boolean isHaveVr = false;
    String vrid, vrCover;

    /**
     * Placeholder number, overwritten by the agent's phone once GetRealtor succeeds; callPhoneTips
     * dials whatever it then holds.
     */
    String hotLine = "400-000-0000";

    private String email, wechat;

    String streetUrl;
    /**
     * Listing coordinates, set from the detail response and written into the map and street-view
     * URLs; they stay 0.0 until then.
     */
    double lng, lat;

    /**
     * The agent's type from GetRealtor; -1 together with a logged-in user shows the
     * edit-translation button.
     */
    int agentType;
    /**
     * Fixed type argument sent with the favourite toggle request.
     */
    String type1 = "House";

    /**
     * Image URL that the long-press on the agent card passes to saveImage.
     */
    String agentpic;
    @BindView(R.id.iv_second_google)
    ImageView iv_second_google;
    @BindView(R.id.tv_house_con)
    TextView tvHouseCon;

    /**
     * Plain-text form of the Chinese intro, made by stripping HTML, and passed to the translation
     * editor.
     */
    String chineseInfo;
    /**
     * Short link from getShort; null until a shortener response arrives, so readers fall back to
     * webUrl.
     */
    String faceBookUrl;


    /**
     * Tab labels in page order; the radio button ids are set to these indexes so a checked id
     * equals a page index.
     */
    List<String> tabTitle = new ArrayList<>();
    /**
     * reportType and typeIndex are fixed query values sent in the GetHouseIndex request body.
     */
    int reportType = 1;
    String typeIndex = "House";
    /**
     * Chart series from GetHouseIndex, indexed by period; an empty or missing list in a response
     * keeps the previous value.
     */
    private List<Integer> addListCount;
    private List<String> avgSoldPrice;
    private List<Integer> soldCount;
    private List<String> countDate;
    /**
     * Listing strings filled by the detail response and reused to build the chat, share and
     * open-house texts.
     */
    String area, subArea, type, title, address, houseArea, price, picUrl, cityName;
    private String qrcode;
    /**
     * totalAreaString and landAreaString hold the raw server values, where "--" means no value, so
     * the area labels can be recomputed on every unit switch.
     */
    String id, totalAreaString, landAreaString, unitString, unitString1;
    /**
     * Whole-number list price, sent as the price parameter of the loan calculator page; it is 0
     * until the detail has loaded.
     */
    int housePrice;
    ExclusiveHouseRoomListAdapter exclusiveHouseRoomListAdapter;
    ExclusiveHouseBathRoomListAdapter exclusiveHouseBathRoomListAdapter;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                postDelayed(() -> {
                            // isBottom is read when the delayed task runs, not when it is posted.
                            if (isBottom) {
                                // Collapsing the app bar first lets the nested scroll view take
                                // the whole screen before it jumps down.
                                AppFragmentAppBarLayout.setExpanded(false);
                                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                            }
                        }
                        , 500);
            }
        }
    };
    /**
     * The last detail payload. OnCheckedChangeListener and the open-house share read it and need
     * it to be non-null.
     */
    ExcluDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_house_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        // House id used by every request, link and chat message on this screen; it is null if the
        // intent carries no "id".
        id = getIntent().getStringExtra("id");
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        ivGlobalCollect.setVisibility(View.GONE);
        // Tracked visits come with their own city and hide the favourite and share icons.
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }
        // The floating calculator button is added to the window content root, so it sits above the
        // whole layout and not inside the scroll view.
        ViewGroup parent = getWindow().getDecorView().findViewById(android.R.id.content);
        FloatDragLayout floatDragLayout = new FloatDragLayout(this);
        floatDragLayout.setBackgroundResource(R.mipmap.iv_second_compute);
        // The button is a 46 dp square anchored to the bottom-right; the margins are raw pixels,
        // not dp.
        int dimension = DisplayUtil.dp2px(this, 46);
        FrameLayout.LayoutParams
                layoutParams = new FrameLayout.LayoutParams(dimension, dimension);
        floatDragLayout.setLayoutParams(layoutParams);
        // The gravity and margins are set after setLayoutParams, but on the same params object,
        // which addView then receives again.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = 400;
        layoutParams.topMargin = 50;
        layoutParams.leftMargin = 50;
        layoutParams.rightMargin = 50;
        floatDragLayout.setOnClickListener(view -> toLoanCalculator());
        parent.addView(floatDragLayout, layoutParams);
        // Toolbar opacity follows the collapse progress. For example, with a scroll range of 300
        // px, an offset of -150 gives alpha 0.5, and a fully collapsed bar (offset -300) gives
        // 1.0.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), alpha));

        });
        segmentViewMeter.setEnglish(true);
        segmentViewMeter.setMargin(5);
        segmentViewMeter.initView();
        segmentViewMeter.invalidate();
        // Switching units recomputes both area labels from the raw strings, refreshes the room
        // list, and persists the choice under "unit". It also posts UNITCHANGE for other screens;
        // BusMain in this class does not react to that event.
        segmentViewMeter.setOnSegmentViewClickListener((view, position) -> {
            if (position == 0) {
                unit = 0;
                unitString = getString(R.string.string_square_foot);
                unitString1 = getString(R.string.string_foot);
                // "--" is the server's no-value marker and is left as text rather than parsed.
                if (!totalAreaString.equalsIgnoreCase("--")) {
                    double area = getTotalArea(unit, totalAreaString);
                    tvTotalArea.setText(getDoubleArea(area) + " " + unitString);
                    txt13.setText(getDoubleArea(area) + " " + unitString);

                }
                if (!landAreaString.equalsIgnoreCase("--")) {
                    double area = getTotalArea(unit, landAreaString);
                    txt23.setText(getDoubleArea(area) + " " + unitString);
                }
                exclusiveHouseRoomListAdapter.refreshData(unit);
                SharePreferenceUtils.saveKeyint(this, "unit", unit);
                EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
            } else if (position == 1) {
                unit = 1;
                unitString = getString(R.string.string_square_meter);
                unitString1 = getString(R.string.string_meter);
                if (!totalAreaString.equalsIgnoreCase("--")) {
                    double area = getTotalArea(unit, totalAreaString);

                    tvTotalArea.setText(getDoubleArea(area) + " " + unitString);
                    txt13.setText(getDoubleArea(area) + " " + unitString);
                }

                if (!landAreaString.equalsIgnoreCase("--")) {
                    double area = getTotalArea(unit, landAreaString);
                    txt23.setText(getDoubleArea(area) + " " + unitString);
                }
                exclusiveHouseRoomListAdapter.refreshData(unit);
                SharePreferenceUtils.saveKeyint(this, "unit", unit);
                EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
            }
        });
        // Auto-measure lets each RecyclerView size itself to its full content inside the nested
        // scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerviewRoom.setLayoutManager(linearLayoutManager);
        exclusiveHouseRoomListAdapter = new ExclusiveHouseRoomListAdapter(this);
        recyclerviewRoom.setAdapter(exclusiveHouseRoomListAdapter);
        LinearLayoutManager bathRoomLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bathRoomLinearLayoutManager.setSmoothScrollbarEnabled(true);
        bathRoomLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerviewBathRoom.setLayoutManager(bathRoomLinearLayoutManager);
        exclusiveHouseBathRoomListAdapter = new ExclusiveHouseBathRoomListAdapter(this);
        recyclerviewBathRoom.setAdapter(exclusiveHouseBathRoomListAdapter);

        // The loading view is shown until the detail callback switches to success, empty or
        // failed; the agent request has no effect on it.
        showLoading();
        GetBcExcluHouseDetail();
        GetRealtor();
        // A long press on the agent card saves the agent picture URL received from GetRealtor.
        llAgent.setOnLongClickListener(view -> {
            saveImage(agentpic);
            return true;
        });
    }


    /**
     * Carousel page holder: one full-bleed image per bannerList entry, which opens the photo
     * browser at the tapped position.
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
        public void onBind(Context context, final int position, String data) {
            // The whole entry is loaded as the image. The viewer gets the whole bannerList.
            Picasso.with(context)
                    .load(data)
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .into(mImageView);
            mImageView.setOnClickListener(v -> {
                Intent intent = new Intent(ExclusiveHouseDetailActivity.this, PhotoBroswerActivity.class);
                intent.putExtra("extra_image", bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);
            });
        }
    }

    /**
     * Loads the agent card. The request sends the device's unique id, the current jjid and city,
     * and the response both fills the views and sets jjid, agentType, realtorName, regionCode and
     * hotLine, which chat, calls and sharing read later.
     */
    public void GetRealtor() {
        String serial = XStringUtils.getUniqueId(this);

        LogUtils.customLog("serial:" + serial);

        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean dataBean = response.body().getData();
                // A missing agent or id 0 hides both the bottom contact bar and the agent card.
                if (dataBean == null || dataBean.getId() == 0) {
                    llBottom.setVisibility(View.GONE);
                    llAgent.setVisibility(View.GONE);
                    return;
                }
                if (dataBean.getType() > -1 && dataBean.getChecked() == 1) {

                    ivBaseRealtor.setVisibility(View.VISIBLE);
                }
                // Records the visit for this house and agent before jjid is replaced by the
                // agent's id.
                PritarenAddTrackUtils.getInstance().CustomerTrackAdd(ExclusiveHouseDetailActivity.this, 1, PritarenAddTrackUtils.EXCLU, id, dataBean.getId());
                jjid = dataBean.getId() + "";

                agentType = dataBean.getType();
                agentpic = dataBean.getAgentpic();
                realtorName = dataBean.getUserName();
                // All view filling below runs only when a company name is present; otherwise the
                // fields above are set but the card text stays as laid out.
                if (dataBean.getCompanyName() != null) {
                    if (!dataBean.getHeadPic().equalsIgnoreCase("")) {
                        Picasso.with(ExclusiveHouseDetailActivity.this).load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop()
                                .into(ivRealtor);
                        Picasso.with(ExclusiveHouseDetailActivity.this).load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop()
                                .into(ivBottomAvatar);
                    }
                    qrcode = dataBean.getQrcode();
                    if (qrcode.isEmpty()) {
                        ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                    } else {
                        Picasso.with(ExclusiveHouseDetailActivity.this).load(qrcode).resize(131, 131)
                                .centerCrop()
                                .into(ivQrCode);
                    }
                    tvRealtorNumber.setText("ID:" + dataBean.getUserCode());
                    tvRealtorName.setText(dataBean.getUserName());
                    tvBotttomName.setText(dataBean.getUserName());
                    // Signature per language: "cn" uses the Chinese text, "en" and "kr" use the
                    // source text, and "- -" stands in when the chosen text is empty. Any other
                    // language leaves the label untouched.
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
                    // Title tag choice: with both texts present it follows the language, with one
                    // present it uses that one, and with neither it is hidden. For example, an
                    // empty Chinese text with a sign of "ABC" shows "ABC" in every language.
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
                    regionCode = dataBean.getRegionCode();
                    hotLine = dataBean.getPhone();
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
                        // Shown as the region code and the number separated by a space; hotLine is
                        // kept so the call button can dial it.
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
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Loads the listing and rebuilds every listing view from it. The same method runs again on
     * retry and after a Chinese-info update, so each list it fills is cleared first. On success it
     * chains GetHouseIndex, which needs area, and the auto-scroll message.
     */
    public void GetBcExcluHouseDetail() {
        pritaRenInterf.GetBcExcluHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<ExcluDetailBean>() {
            @Override
            public void onResponse(Call<ExcluDetailBean> call, Response<ExcluDetailBean> response) {
                // A missing body shows the empty state; a body with null data still shows success
                // but fills nothing.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                showLoadSuccess();
                dataBean = response.body().getData();

                if (dataBean != null) {
                    // City and sub-area names follow the language: source names for "en" and "kr",
                    // Chinese names for "cn"; other languages leave them unchanged.
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        cityName = dataBean.getAreaName();
                        subArea = dataBean.getSubAreaName();

                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        cityName = dataBean.getAreaChinese();
                        subArea = dataBean.getSubAreaChinese();
                    }

                    type = dataBean.getType();
                    title = dataBean.getTitle();
                    address = dataBean.getAddress();
                    housePrice = dataBean.getListPrice();
                    lat = dataBean.getLatitude();
                    lng = dataBean.getLongitude();
                    // The first houseArea value for share text; it is replaced further down when
                    // the total-area string is present.
                    if (dataBean.getTotalArea() == 0d) {
                        houseArea = "";
                    } else {
                        houseArea = getDoubleArea(dataBean.getTotalArea()) + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                    }
                    // Prices under 100 show a fixed string instead of a number, and the currency
                    // and unit labels are hidden.
                    if (dataBean.getListPrice() < 100) {
                        price = getString(R.string.string_face);
                        tvDollar.setVisibility(View.GONE);
                        tvDanwei.setVisibility(View.GONE);
                    } else {
                        tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                        price = "$" + getDoublePrice(dataBean.getListPrice()) + getString(R.string.string_wan);
                    }
                    // Share and chat cover: the listing's own picture, else the first photo, else
                    // picUrl keeps its earlier value.
                    if (!dataBean.getPic().equalsIgnoreCase("")) {
                        picUrl = dataBean.getPic();
                    } else {
                        if (dataBean.getPhotos() != null && dataBean.getPhotos().size() > 0) {
                            picUrl = dataBean.getPhotos().get(0).getUrl();
                        }

                    }
                    // Clearing before rebuilding keeps a reload from duplicating banner pages,
                    // tabs or radio buttons.
                    bannerList.clear();
                    fragments.clear();
                    tabTitle.clear();
                    radioGroupNewhouseType.removeAllViews();
                    if (dataBean.getPhotos() != null) {
                        for (ExcluDetailBean.DataBean.PhotosBean photosBean : dataBean.getPhotos()) {
                            bannerList.add(photosBean.getUrl());
                        }
                    }
                    if (dataBean.getSharkHouseList() != null && dataBean.getSharkHouseList().size() > 0) {
                        for (SharkHouseBean sharkHouseBean : dataBean.getSharkHouseList()) {
                            bannerList.add(sharkHouseBean.getLink());
                        }
                    }
                    homeTopBanner.setPages(bannerList, () -> new BannerViewHolder());
                    homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The counter is 1-based, so with 8 entries the third page shows
                            // "3/8".
                            tvCurrentCount.setText((position + 1) + "/" + bannerList.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    tvCurrentCount.setText("1/" + bannerList.size());
                    homeTopBanner.setIndicatorVisible(false);
                    homeTopBanner.start();
                    // Tab order is VR (when a VR item exists), then Video (when the video flag is
                    // "1" or short videos exist), then Photo last. For example, a listing with VR
                    // and no video gets the tabs VR and Photo.
                    if (dataBean.getVrlist() != null && dataBean.getVrlist().size() > 0) {
                        // Only the first VR entry is used, for both its id and its cover.
                        vrid = dataBean.getVrlist().get(0).getVrid();
                        isHaveVr = true;
                        ivVideoCover.setVisibility(View.GONE);
                        ivHouseWithVideo.setVisibility(View.GONE);
                        ivHouseWithVideo.setImageResource(R.mipmap.iv_vr_tag);

                        vrCover = dataBean.getVrlist().get(0).getVrlink();
                        if (!vrCover.isEmpty()) {
                            Picasso.with(ExclusiveHouseDetailActivity.this).load(vrCover).fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                    .into(ivVideoCover);
                        }
                        // type 2 is passed to VRFragment alongside the cover and house id.
                        Bundle bundle = new Bundle();
                        bundle.putString("vrCover", vrCover);
                        bundle.putString("id", id);
                        bundle.putInt("type", 2);
                        VRFragment videoVrFragment = new VRFragment();
                        videoVrFragment.setArguments(bundle);
                        fragments.add(videoVrFragment);
                        tabTitle.add(getString(R.string.string_vr));
                        if (dataBean.getHavevideo().equalsIgnoreCase("1") || (dataBean.getSharkHouseList() != null && dataBean.getSharkHouseList().size() > 0)) {
                            shakeCover = dataBean.getSharkHouseList() != null && dataBean.getSharkHouseList().size() > 0 ? dataBean.getSharkHouseList().get(0).getLink() : "";
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("shakeCover", shakeCover);
                            bundle1.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(bundle1);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(R.string.string_video));
                        }
                    } else {
                        if (dataBean.getHavevideo().equalsIgnoreCase("1") || (dataBean.getSharkHouseList() != null && dataBean.getSharkHouseList().size() > 0)) {
                            ivHouseWithVideo.setVisibility(View.GONE);
                            ivVideoCover.setVisibility(View.GONE);
                            shakeCover = dataBean.getSharkHouseList() != null && dataBean.getSharkHouseList().size() > 0 ? dataBean.getSharkHouseList().get(0).getLink() : "";
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("shakeCover", shakeCover);
                            bundle1.putString("id", id);
                            ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                            shakeVideoFragment.setArguments(bundle1);
                            fragments.add(shakeVideoFragment);
                            tabTitle.add(getString(R.string.string_video));
                            if (!shakeCover.isEmpty()) {
                                Picasso.with(ExclusiveHouseDetailActivity.this).load(shakeCover).fit().centerCrop()
                                        .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                                        .into(ivVideoCover);
                            }
                        }

                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("bannerList", bannerList);
                    PhotoFragment photoFragment = new PhotoFragment();
                    photoFragment.setArguments(bundle);
                    fragments.add(photoFragment);
                    tabTitle.add(getString(R.string.string_photo));
                    // A new adapter is built on every load, so the pager always shows the freshly
                    // rebuilt fragment list.
                    mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    // The limit equals the tab count, so every page stays alive while switching
                    // tabs.
                    viewpager.setOffscreenPageLimit(tabTitle.size());
                    // One radio button is added per tab, with its id set to the tab index, so the
                    // checked-change listener below can pass the id directly to setCurrentItem.
                    for (int i = 0; i < tabTitle.size(); i++) {
                        View custom = LayoutInflater.from(ExclusiveHouseDetailActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                        RadioButton radioButton = custom.findViewById(R.id.radio1);
                        if (i == 0) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                        radioButton.setId(i);
                        radioButton.setText(tabTitle.get(i));
                        // Buttons are 50 dp wide for "cn" and 70 dp wide otherwise, to fit the
                        // label lengths.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            radioButton.setWidth(DisplayUtil.dp2px(ExclusiveHouseDetailActivity.this, 50));
                        } else {
                            radioButton.setWidth(DisplayUtil.dp2px(ExclusiveHouseDetailActivity.this, 70));
                        }

                        radioGroupNewhouseType.addView(custom, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        public void onPageSelected(int arg0) {
                            // Paging by swipe checks the matching radio button; child index and
                            // page index line up because the buttons were added in tab order.
                            RadioButton radioButton = (RadioButton) radioGroupNewhouseType.getChildAt(arg0);
                            radioButton.setChecked(true);
                            viewpager.setCurrentItem(arg0);
                        }

                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        public void onPageScrollStateChanged(int arg0) {
                        }
                    });
                    // A single Photo tab hides the tab strip.
                    if (tabTitle != null && tabTitle.size() == 1) {
                        radioGroupNewhouseType.setVisibility(View.GONE);
                    }
                    radioGroupNewhouseType.setOnCheckedChangeListener((radioGroup, i) ->
                            viewpager.setCurrentItem(i)
                    );
                    //房屋面积
                    if (unit == 0) {
                        unitString = getString(R.string.string_square_foot);
                        unitString1 = getString(R.string.string_foot);
                        segmentViewMeter.setSelect(0);
                    } else if (unit == 1) {
                        unitString = getString(R.string.string_square_meter);
                        unitString1 = getString(R.string.string_meter);
                        segmentViewMeter.setSelect(1);
                    }
                    roomItemsBeans = dataBean.getRoomItemsList();
                    if (roomItemsBeans != null && roomItemsBeans.size() > 0) {
                        exclusiveHouseRoomListAdapter.setDataList(roomItemsBeans);
                        exclusiveHouseRoomListAdapter.notifyDataSetChanged();
                    }
                    bathItemsListBeans = dataBean.getBathItemsList();
                    if (bathItemsListBeans != null && bathItemsListBeans.size() > 0) {
                        exclusiveHouseBathRoomListAdapter.setDataList(bathItemsListBeans);
                        exclusiveHouseBathRoomListAdapter.notifyDataSetChanged();
                    }
                    area = dataBean.getArea();
                    // houseArea for sharing: "--" empties it, city "1" formats the parsed string,
                    // and city "2" uses the raw number. For any other city it keeps the value
                    // computed above.
                    if (dataBean.getTotalAreaString().equalsIgnoreCase("--")) {
                        houseArea = "";
                    } else {
                        if (currentCity.equalsIgnoreCase("1")) {
                            houseArea = getDoubleArea(Double.parseDouble(dataBean.getTotalAreaString())) + getString(R.string.string_square_foot).replace(" ", "")
                                    .replace("\t", "") + "\n";
                        } else if (currentCity.equalsIgnoreCase("2")) {
                            houseArea = dataBean.getTotalArea() + getString(R.string.string_square_foot).replace(" ", "")
                                    .replace("\t", "") + "\n";
                        }
                    }

                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        tvHouseTitle.setText(dataBean.getType() + "-" + dataBean.getAreaChinese() + "," + dataBean.getStreetName());
                    } else {
                        tvHouseTitle.setText(dataBean.getType() + "-" + dataBean.getArea() + "," + dataBean.getStreetName());
                    }
                    tvHouseDetailAddress.setText(dataBean.getAddress());
                    totalAreaString = dataBean.getTotalAreaString();

                    // The shown areas are converted through getTotalArea with the current unit;
                    // "--" is displayed unchanged.
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        double area = getTotalArea(unit, totalAreaString);
                        tvTotalArea.setText(getDoubleArea(area) + " " + unitString);
                        txt13.setText(getDoubleArea(area) + " " + unitString);
                    } else {
                        tvTotalArea.setText(totalAreaString);
                        txt13.setText(totalAreaString);
                    }
                    landAreaString = dataBean.getLandArea();
                    if (!landAreaString.equalsIgnoreCase("--")) {
                        double area = getTotalArea(unit, landAreaString);
                        txt23.setText(getDoubleArea(area) + " " + unitString);
                    } else {
                        txt23.setText(landAreaString);
                    }
                    tvSchoolCount.setText("--");
                    // The tag text depends on the GST flag: "N" and "Y" each set a fixed label,
                    // and other values leave the tag unchanged.
                    if (dataBean.getIsInGst().equalsIgnoreCase("N")) {
                        //是否含税
                        tvRecommendItemTag.setText("不包含GST");
                    }
                    if (dataBean.getIsInGst().equalsIgnoreCase("Y")) {
                        //是否含税
                        tvRecommendItemTag.setText("包含GST");
                    }
                    tvLookCount.setText(dataBean.getPv() + "");
                    tvHouseCon.setText(dataBean.getTitle());
                    // Monthly payment estimate for 35% down over 25 years at 2.9% with 12 payments
                    // a year, rendered as underlined HTML followed by the currency-per-month
                    // label.
                    String str = "<html><body><u><strong><font size=\"3\" face=\"bold\" color=\"#333333\">"
                            + getAnjie(dataBean.getListPrice(), 35, 25, 2.9, 12)
                            + "</font></strong></u><u><font size=\"2\" face=\"arial\" color=\"#999999\">"
                            + getString(R.string.string_canadian_dollar) + "/"
                            + getString(R.string.string_month)
                            + "</font></u></body></html>";
                    tvAnjiePrice.setText(Html.fromHtml(str));
                    txt1.setText(dataBean.getId());
                    // Keeps only the text before the first space of the list date.
                    txt2.setText(dataBean.getListDate().split(" ")[0]);
                    txt3.setText(dataBean.getLandTitle());
                    txt4.setText(dataBean.getConstruction());
                    txt5.setText(dataBean.getStoreys());
                    txt6.setText(dataBean.getYearBuiltString());
                    // Age falls back to the current year minus the build year. For example, a
                    // build year ten years before getYear() shows 10; no positive age or year
                    // shows "--".
                    if (dataBean.getAge() > 0) {
                        txt7.setText(dataBean.getAge() + "");
                    } else {
                        if (dataBean.getYearBuilt() > 0 && getYear() - dataBean.getYearBuilt() > 0) {
                            txt7.setText((getYear() - dataBean.getYearBuilt()) + "");
                        } else {
                            txt7.setText("--");
                        }
                    }
                    tvHouseAge.setText(dataBean.getYearBuiltString());
                    txt8.setText(dataBean.getPostalCode());
                    txt9.setText(dataBean.getFacesDirection());
                    if (dataBean.getRenovYear() > 0) {
                        txt10.setText(dataBean.getRenovYear() + "");
                    } else {
                        txt10.setText("--");
                    }
                    txt11.setText(dataBean.getStoreys());
                    txt111.setText(dataBean.getOccupancy());
                    txt12.setText(dataBean.getBasement());
                    txt14.setText(dataBean.getStyle());
                    txt15.setText(dataBean.getConstruction());
                    txt16.setText(dataBean.getFoundation());
                    txt17.setText(dataBean.getExteriorFinish());
                    txt18.setText(dataBean.getFloorFinish());
                    txt19.setText(dataBean.getViewTypeFormat());
                    txt20.setText(dataBean.getViewSpecify());
                    txt21.setText(dataBean.getBasementArea());
                    txt22.setText(dataBean.getHeating());
                    if (dataBean.getLocker().equalsIgnoreCase("Y")) {
                        txt24.setText(getString(R.string.string_you));
                    } else {
                        txt24.setText(getString(R.string.string_wu));
                    }
                    txt25.setText(dataBean.getMaintFeeInclude());
                    if (dataBean.getMaintFee() > 0) {
                        txt26.setText(dataBean.getMaintFee() + "");
                    } else {
                        txt26.setText("--");
                    }
                    txt27.setText(dataBean.getRentalsAllowed());
                    txt28.setText(dataBean.getHomeownerRestriction());
                    txt29.setText(dataBean.getOutdoorArea());
                    if (dataBean.getParkingTotal() > 0) {
                        txt30.setText(dataBean.getParkingTotal() + "");
                    } else {
                        txt30.setText("--");
                    }
                    txt31.setText(dataBean.getParkingCovered());
                    txt32.setText(dataBean.getParkingAccess());
                    txt33.setText(dataBean.getFeatures());
                    if (dataBean.getFireplaces() > 0) {
                        txt34.setText(dataBean.getFireplaces() + "");
                    } else {
                        txt34.setText("--");
                    }
                    txt35.setText(dataBean.getAmenities());
                    txt36.setText(dataBean.getServices());
                    if (dataBean.getTaxes() > 0) {
                        // ",###" adds thousands separators and drops decimals, so 12345 becomes
                        // "12,345".
                        DecimalFormat decimalFormat = new DecimalFormat(",###");
                        txt37.setText(decimalFormat.format(dataBean.getTaxes()));
                    } else {
                        txt37.setText("--");
                    }
                    txt38.setText(dataBean.getTaxYear());
                    // Only "cn" shows a translated GST word; every other language shows the raw
                    // flag.
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        if (dataBean.getIsInGst().equalsIgnoreCase("N")) {
                            //是否含税
                            txt39.setText("不包含");
                        } else {
                            //是否含税
                            txt39.setText("包含");
                        }
                    } else {
                        txt39.setText(dataBean.getIsInGst());
                    }
                    txt40.setText(dataBean.getListFirmName());

                    chineseInfo = Html.fromHtml((dataBean.getIntroChinese())).toString();
                    //获取译文
                    if (chineseInfo.equalsIgnoreCase("") && dataBean.getIntro().equalsIgnoreCase("")) {
                        card_trans.setVisibility(View.GONE);
                    } else {
                        card_trans.setVisibility(View.VISIBLE);
                    }
                    // "en" and "kr" hide the language switch and show the source intro. "cn" shows
                    // the switch and the Chinese intro, with "--" when it is empty.
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        rl_trans.setVisibility(View.GONE);
                        iv_second_google.setVisibility(View.GONE);
                        english_trans.setChecked(true);
                        tvDesTranslation.setText(!dataBean.getIntro().equalsIgnoreCase("") ? Html.fromHtml(dataBean.getIntro()) : "--");
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        rl_trans.setVisibility(View.VISIBLE);
                        iv_second_google.setVisibility(View.VISIBLE);
                        // agentType may still be 0 here if the agent response has not arrived yet,
                        // which keeps the edit button hidden until the Chinese tab is checked
                        // again.
                        if (agentType == -1 && isLogin) {
                            tv_edit_cn_translate.setVisibility(View.VISIBLE);
                        } else {
                            tv_edit_cn_translate.setVisibility(View.GONE);
                        }
                        tvDesTranslation.setText(!dataBean.getIntroChinese().equalsIgnoreCase("") ? Html.fromHtml(dataBean.getIntroChinese()) : "--");
                        chinese_trans.setChecked(true);
                    }
                    // The market chart request needs area, which was set above.
                    GetHouseIndex();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<ExcluDetailBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    /**
     * One click handler for every bound button. The last three ids are raw numbers and are not
     * handled by any case, so they fall through to default.
     */
    @OnClick({R.id.iv_bottom_new, R.id.iv_close, R.id.iv_white_back, R.id.iv_shijing, R.id.iv_second_remind, R.id.ll_bottom, R.id.iv_global_share, R.id.iv_global_collect, R.id.tv_more_area, R.id.left_card_view, R.id.right_card_view, R.id.tv_edit_cn_translate, R.id.tv_anjie_price, 2131364021, 2131364023, 2131364024})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped for every button here.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_bottom_new:
                startActivity(new Intent(ExclusiveHouseDetailActivity.this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                // Dismissing the appraisal banner stores a true flag under "isShowBottomNew"
                // before hiding it.
                SharePreferenceUtils.saveKeyBoolean(this, "isShowBottomNew", true);
                rlBottomNew.setVisibility(View.GONE);
                break;
            case R.id.tv_anjie_price:
                //跳转按揭计算器
                toLoanCalculator();
                break;
            case R.id.tv_edit_cn_translate:
                startActivity(new Intent(this, EditHouseChineseInfoActivity.class).putExtra("intro", chineseInfo).putExtra("housetype", 2).putExtra("houseid", id));
                break;
            case R.id.tv_more_area:
                rlMore.setVisibility(View.GONE);
                ll_other_all.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_global_collect:
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            // Opens the street-view screen with isstreet=0, using the current coordinates and
            // language.
            case R.id.iv_shijing:
                streetUrl = "http://m.casaview.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage
                        + "&isstreet=0";
                startActivity(new Intent(this, StreetViewActivity.class)
                        .putExtra("url", streetUrl));
                break;
            // Both buttons jump to the bottom of the page, the same movement the delayed handler
            // performs.
            case R.id.iv_second_remind:
            case R.id.ll_bottom:
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
            case R.id.iv_global_share:
                // Builds the share link. "en" and "kr" rename the page segment and add only the
                // id; other languages also append evaenter. A non-empty channelCode replaces jjid
                // unless localstroge is "1", and jjid is then always appended.
                webUrl = "";
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.casaview.example/exclusive?id=".replace("exclusive", "exclusiveEn") + id;
                } else if (httpLanguage.equalsIgnoreCase("kr")) {
                    webUrl = "http://m.casaview.example/exclusive?id=".replace("exclusive", "exclusiveKr") + id;
                } else {
                    webUrl = "http://m.casaview.example/exclusive?id=" + id + "&evaenter=" + evaenter;
                }
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                webUrl = webUrl + "&jjid=" + jjid;
                // The iphonex suffix is added only for a logged-in user with localstroge "1" and
                // typeRealtor -2.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl += iphonex;
                }
                // The short link is fetched in the background into faceBookUrl. The Facebook and
                // WhatsApp shares read it, and they use webUrl if they run before the response
                // arrives.
                getShort();

                Bundle shareBundle = new Bundle();
                shareBundle.putInt("type", 0);
                shareBundle.putBoolean("isOpenHouse", false);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(shareBundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.left_card_view:
                // The chat card carries the house id, the cover, type 4, a one-line title built
                // from price, address and city, and a description made of type, area and title,
                // then opens a chat with the agent in jjid.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 4;
                customChatMessage.text = getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName
                        + "-Casaview" + countrySite;
                customChatMessage.des = type + "\n" + houseArea + title;
                customChatMessage.nickname = imLoginName;
                startChat(true, jjid, realtorName, customChatMessage);
                break;
            case R.id.right_card_view:
                // Dials with the region code and number last set by GetRealtor, or the placeholder
                // if that call failed.
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Returns a payment per period rounded to two decimals. The formula turns an annual rate
     * compounded twice a year into a monthly rate, amortises over y*12 months, then rescales by
     * 12/df. For example, m=1000000, n=35 and b=2.9 give a principal of 650000 and a monthly rate
     * of about 0.0024022; with y=25 the result is about 3042.86 for df=12.
     */
    public double getAnjie(int m, double n, double y, double b, double df) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        double M = (m * (1 - n / 100)); //按揭本金
        // (1 + b/200) is the growth over a half-year; its sixth root gives the growth per month.
        double cap = Math.pow(b / 100 / 2 + 1, (double) 1 / 6) - 1;
        double CIP = Math.pow(1 + cap, y * 12);
        // The value is formatted to two decimals and parsed back, so it returns an already rounded
        // double.
        double nprice = Double.parseDouble(decimalFormat.format((M * cap * CIP / (CIP - 1)) * 12d / df));//保留两位小数后的月均还款
        return nprice;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the carousel's auto-turning while the screen is not visible; onResume restarts it.
        homeTopBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        homeTopBanner.start();
    }

    /**
     * Opens the loan calculator web page for the current language with the list price, which is 0
     * if the detail has not loaded yet.
     */
    public void toLoanCalculator() {
        if (httpLanguage.equalsIgnoreCase("en")) {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url",
                    ("http://m.casaview.example/LoanCalculator").replace("LoanCalculator", "LoanCalculatorEn")
                            + "?android=1&price=" + housePrice));
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url",
                    ("http://m.casaview.example/LoanCalculator").replace("LoanCalculator", "LoanCalculatorKr")
                            + "?android=1&price=" + housePrice));
        } else {
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url",
                    "http://m.casaview.example/LoanCalculator?android=1&price=" + housePrice));
        }
    }

    /**
     * Handles two pairs of mutually exclusive toggles: map versus street view, and Chinese versus
     * source-language description. Each branch acts only on the newly checked button.
     */
    @OnCheckedChanged({R.id.radio_1, R.id.radio_2, R.id.chinese_trans, R.id.english_trans})
    public void OnCheckedChangeListener(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.radio_1:
                if (isChecked) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    mapWebView.loadUrl("http://m.casaview.example/maps.html?lat=" + lat + "&lng=" + lng);
                    // Asking the parent not to intercept touches lets the map be dragged inside
                    // the scrolling page; returning false still lets the WebView handle the
                    // gesture.
                    mapWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            WebView v = (WebView) view;
                            v.requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });
                }
                break;
            case R.id.radio_2:
                if (isChecked) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    // Street mode loads the page with isstreet=1 into the embedded view and also
                    // opens the full street-view screen.
                    streetUrl = "http://m.casaview.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage
                            + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    startActivity(new Intent(this, StreetViewActivity.class)
                            .putExtra("url", streetUrl));
                }
                break;
            case R.id.chinese_trans:
                if (isChecked) {
                    // The edit button is shown again only for agent type -1 with a logged-in user,
                    // matching the rule in the detail response.
                    if (agentType == -1 && isLogin) {
                        tv_edit_cn_translate.setVisibility(View.VISIBLE);
                    } else {
                        tv_edit_cn_translate.setVisibility(View.GONE);
                    }
                    trans_group.check(0);
                    english_trans.setChecked(false);
                    // Reads dataBean, so it needs a loaded detail; a toggle fired before that has
                    // nothing to read.
                    tvDesTranslation.setText(Html.fromHtml(dataBean.getIntroChinese()));
                }
                break;
            case R.id.english_trans:
                if (isChecked) {
                    tv_edit_cn_translate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    tvDesTranslation.setText(Html.fromHtml(dataBean.getIntro()));
                }
                break;
        }
    }

    /**
     * Opens the request dialog for this house, with the given title string, customType 1 and type
     * "buy".
     */
    public void showDialog(String agent) {
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 1);
        bundle.putString("wish", id);
        bundle.putString("type", "buy");
        bundle.putString("title_string", agent);
        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }

    //获取shorturl
    public void getShort() {
        // The shortener request wraps webUrl in a page URL under targetUrl[], so getShort must run
        // after webUrl is built for the current click.
        Map<String, String> map = new HashMap<>();

        String url = "http://www.casaview.example/exclusive.html?ids=" + webUrl;
        map.put("targetUrl[]", url);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");

        LogUtils.customLog("短链接信息:" + map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty list stores the first short link; any other code shows
                // the server message as a toast.
                if (response.body().getCode() == 0) {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed screen no longer receives bus
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the favourite state for this house. The server answers "1" when the house is now
     * saved and anything else when it has been removed, and the icon follows that answer.
     */
    public void Favorite() {
        pritaRenInterf.Favorite(type1, id, currentCity)
                .compose(RxSchedulers.observableIO2Main(this)).subscribe(
                new BaseStringObserver() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(RxBaseStringBean rxBaseStringBean) {
                        if (rxBaseStringBean == null) {
                            return;
                        }
                        if (!rxBaseStringBean.isError()) {
                            if (rxBaseStringBean.getData().equalsIgnoreCase("1")) {

                                ToastUtils.customToast(ExclusiveHouseDetailActivity.this, getString(R.string.string_collection_success));
                                ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                            } else {
                                ToastUtils.customToast(ExclusiveHouseDetailActivity.this, getString(R.string.string_uncollection_success));
                                ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                            }
                        } else {
                            ToastUtils.customToast(ExclusiveHouseDetailActivity.this, rxBaseStringBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("错误信息:" + errorMsg);

                        ToastUtils.customToast(ExclusiveHouseDetailActivity.this, errorMsg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            GetBcExcluHouseDetail();
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Target 0 and target 1 are the only difference between this event and the timeline
            // event below.
            PritarenShareUtils.getInstance().shareProject(webUrl
                            + "&en=" + realtor_language,
                    getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Casaview" + countrySite,
                    type + "\n" + houseArea + title, picUrl, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl
                            + "&en=" + realtor_language,
                    getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Casaview" + countrySite,
                    type + "\n" + houseArea + title, picUrl, 1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // Encodes webUrl alone as a 500x500 QR bitmap and saves it when creation succeeds; the
            // "&en=" suffix is not added here.
            Bitmap qrCode = createQRCode(webUrl, 500, 500);
            if (qrCode != null) {
                saveBitmap(qrCode);
            }
        }
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        // This text ends with the short link, or with webUrl if the shortener has not answered
        // yet.
        if (busEntity.getType() == EventBusState.WHATSAPP) {
            String faceTitle = getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Casaview" + countrySite
                    + "\n" + type + "\n" + houseArea + title + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, faceTitle);

        }
        // Sends the title, the type/area/title description, the cover and webUrl; no short link is
        // used here.
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(this,
                    getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Casaview"
                            + countrySite
                    , this.type + "\n" + houseArea + this.title, picUrl, webUrl);
        }
        if (busEntity.getType() == EventBusState.OPENHOUSE_SHARE && dataBean != null) {
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("agentName", realtorName);
            bundle.putString("type", type);
            bundle.putString("address", address);
            bundle.putString("areaName", cityName);
            bundle.putString("subAreaName", subArea);
            bundle.putString("pic", picUrl);
            // Reads dataBean, so the event does nothing until the detail response has arrived.
            bundle.putString("price", dataBean.getListPrice() + "");
            bundle.putString("jjid", jjid);
            bundle.putString("sourceid", id);
            openHouseDialogFragment.setArguments(bundle);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout).withRetry(this::onLoadRetry);
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetBcExcluHouseDetail();
    }

    public void faceBookShare() {
        // Shares the short link when one has arrived, otherwise the full webUrl.
        ShareDialog.show(this, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build());
    }

    /**
     * Requests the market report for the listing's area as a JSON body and draws the combined
     * chart from the response. reportType is sent as the string "1" and type as "House".
     */
    public void GetHouseIndex() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportType", reportType + "");
            //房屋类型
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
                SecondHouseIndexBean.DataBean dataBean = response.body().getData();
                if (dataBean == null) {
                    return;
                }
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
                // The legend is configured and then disabled, so the series are told apart only by
                // colour.
                Legend l = combinedChart.getLegend();
                l.setWordWrapEnabled(true);
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);
                l.setEnabled(false);
                YAxis rAxis = combinedChart.getAxisRight();
                rAxis.setDrawGridLines(false);
                rAxis.setAxisMinimum(0f);
                rAxis.setEnabled(false);
                YAxis leftAxis = combinedChart.getAxisLeft();
                leftAxis.setDrawGridLines(true);
                if (leftAxis == null) {
                    return;
                }
                leftAxis.setTextSize(8f);
                leftAxis.setAxisMinimum(0f);
                XAxis axis = combinedChart.getXAxis();
                axis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // The x range runs from 0 to the number of periods, and each grouped bar block
                // spans one unit.
                axis.setAxisMinimum(0f);
                if (countDate != null && countDate.size() > 0) {
                    axis.setAxisMaximum(countDate.size());
                }
                axis.setCenterAxisLabels(true);
                axis.setGranularity(1f);
                if (axis == null) {
                    return;
                }
                axis.setTextSize(8f);
                axis.setDrawGridLines(false);
                axis.setValueFormatter(new ValueFormatter() {

                    @Override
                    public String getFormattedValue(float value) {
                        if (countDate == null) {
                            return "";
                        }
                        return countDate.get((int) Math.abs(value) % countDate.size());
                    }
                });
                CombinedData data = new CombinedData();

                // Bars and the line are added to the same CombinedData, so both share the x axis.
                data.setData(addListCount());
                data.setData(avgSoldPrice());


                combinedChart.setData(data);
                Description description = new Description();
                description.setText("");
                combinedChart.setDescription(description);
                combinedChart.setScaleEnabled(false);
                combinedChart.animateXY(2000, 2000);
                combinedChart.invalidate();
            }

            @Override
            public void onFailure(Call<SecondHouseIndexBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Builds the average-price line from the string series, one point per period at x=i, dividing
     * each value by 10000 so that "850000" is plotted as 85.0. Returns null when no series has
     * arrived.
     */
    private LineData avgSoldPrice() {
        if (avgSoldPrice == null) {
            return null;
        }

        LineData d = new LineData();
        final ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < avgSoldPrice.size(); i++) {
            float value = Float.parseFloat(avgSoldPrice.get(i));
            yValues.add(new Entry(i, value / 10000));
        }
        LineDataSet set = new LineDataSet(yValues, "avgSoldPrice");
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
     * Builds two grouped bar series, new listings and sold counts, and returns null if either list
     * is missing.
     */
    private BarData addListCount() {
        if (addListCount == null || soldCount == null) {
            return null;
        }
        final ArrayList<BarEntry> yValues = new ArrayList<>();
        final ArrayList<BarEntry> series1 = new ArrayList<>();

        for (int i = 0; i < addListCount.size(); i++) {
            yValues.add(new BarEntry(i, addListCount.get(i)));
        }
        for (int i = 0; i < soldCount.size(); i++) {
            series1.add(new BarEntry(i, soldCount.get(i)));
        }


        BarDataSet set1;

        set1 = new BarDataSet(yValues, "addListCount");
        //设置正常柱状条的颜色
        set1.setColor(getResources().getColor(R.color.color_bb2f31));
        //设置字体颜色
        set1.setValueTextColor(getResources().getColor(R.color.color_bb2f31));
        //设置字体大小
        set1.setValueTextSize(8f);

        set1.setDrawValues(false);
        set1.setFormLineWidth(2f);

        BarDataSet set3;
        set3 = new BarDataSet(series1, "soldCount");
        //设置正常柱状条的颜色
        set3.setColors(new int[]{getResources().getColor(R.color.color_2b3e4b)});
        //设置字体颜色
        set3.setValueTextColor(getResources().getColor(R.color.color_2b3e4b));
        //设置字体大小
        set3.setValueTextSize(8f);
        set3.setDrawValues(false);
        set3.setFormLineWidth(2f);

        // The grouping adds up to one x unit per period: 2 × (0.1 bar + 0.2 space) + 0.4 group
        // space = 1.0, which matches the axis granularity and keeps groups from overlapping.
        float barWidth = 0.1f;
        BarData data = new BarData(set1, set3);

        // specify the width each bar should have
        data.setBarWidth(barWidth);

        data.groupBars(0 , 0.4f, 0.2f); //从0开始
        return data;
    }
}
