/*
 * Shows the detail page of one listed house, whose id arrives in the launching Intent, together
 * with the agent shown beside it. onCreate binds the views, adds a draggable loan-calculator
 * button and prepares the lists, then starts two independent Retrofit requests. GetHouseDetail
 * builds the pager of VR, video and photo pages and fills the facts, map, schools, rooms and price
 * history. GetRealtor fills the agent card and the bottom bar. Values kept in fields by those
 * responses (price, address, picUrl, jjid, hotLine) are read later by the click handlers and by
 * BusMain, which carries out share choices arriving over EventBus. The unit, translation and map
 * toggles redraw parts of the page from the stored detail.
 */
package com.dravino.johomeweitao.luxuryhouse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.drakeet.multitype.MultiTypeAdapter;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.activity.StreetViewActivity;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.adapter.TorLuxurySchoolListAdapter;
import com.dravino.johomeweitao.adapter.TorSecondHouseBathRoomListAdapter;
import com.dravino.johomeweitao.adapter.TorSecondHouseRoomListAdapter;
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
import com.dravino.johomeweitao.viewbinder.HistoryPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.PublishPriceViewBinder;
import com.dravino.johomeweitao.viewbinder.TitleViewBinder;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Much of the state used here (httpLanguage, unit, jjid, currentCity, isLogin, isEmail and others)
 * is inherited from BaseActivity and written by the responses below. What a click or bus event
 * sees therefore depends on which responses have already arrived.
 */
public class TorLuxuryHouseDetailActivity extends BaseActivity {

    @BindView(R.id.all_root)
    LinearLayout allRoot;
    @BindView(R.id.card_trans)
    CardView cardTrans;
    @BindView(R.id.chinese_trans)
    RadioButton chinese_trans;
    @BindView(R.id.english_trans)
    RadioButton english_trans;
    @BindView(R.id.histoty_recyclerview)
    RecyclerView histoty_recyclerview;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(2131362568)
    ImageView ivBottomAvatar;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    @BindView(R.id.iv_luxury_collect)
    AppCompatImageView ivLuxuryCollect;
    @BindView(R.id.iv_luxury_share)
    AppCompatImageView ivLuxuryShare;
    @BindView(R.id.iv_luxury_shijing)
    AppCompatImageView ivLuxuryShijing;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.iv_second_google)
    ImageView ivSecondGoogle;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.iv_white_back)
    AppCompatImageView ivWhiteBack;
    @BindView(R.id.iv_tor_history_price)
    ImageView iv_tor_history_price;
    @BindView(R.id.card_left)
    CardView leftCardView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.ll_agent_detail)
    LinearLayout llAgentDetail;
    @BindView(R.id.ll_bath)
    LinearLayout llBath;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_history_price)
    LinearLayout ll_history_price;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.recyclerview_bath_room)
    RecyclerView recyclerviewBathRoom;
    @BindView(R.id.recyclerview_room)
    RecyclerView recyclerviewRoom;
    @BindView(R.id.card_right)
    CardView rightCardView;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_trans)
    RelativeLayout rlTrans;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.segment_view_meter)
    LuxuryMeterSegmentView segmentViewMeter;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.trans_group)
    RadioGroup trans_group;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.tv_anjie)
    TextView tvAnjie;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.tv_bath_room)
    TextView tvBathRoom;
    @BindView(R.id.tv_bed_room)
    TextView tvBedRoom;
    @BindView(2131363620)
    TextView tvBotttomName;
    @BindView(R.id.tv_chicken_room)
    TextView tvChickenRoom;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(2131363633)
    TextView tvChipai;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_des_translation)
    TextView tvDesTranslation;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_edit_cn_translate)
    TextView tvEditCnTranslate;
    /**
     * Bound with an id from the articlelib module's R class. The layout inflated in onCreate must
     * contain a view with that id, or ButterKnife.bind fails for this required binding.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_fangling_txt)
    TextView tvFanglingTxt;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_jiedao)
    TextView tvJiedao;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_mianji_txt)
    TextView tvMianjiTxt;
    @BindView(R.id.tv_per_anjie)
    TextView tvPerAnjie;
    @BindView(R.id.tv_per_wuye)
    TextView tvPerWuye;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    /**
     * Receives the formatted list price only when the price is 100 or more; otherwise
     * GetHouseDetail leaves its text untouched and hides the dollar sign and unit beside it.
     */
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_school_count)
    TextView tvSchoolCount;
    @BindView(R.id.tv_shequ)
    TextView tvShequ;
    @BindView(R.id.tv_shuifei)
    TextView tvShuifei;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(2131363994)
    TextView tvWechatName;
    @BindView(R.id.tv_wuyeshui)
    TextView tvWuyeshui;
    @BindView(R.id.tv_xuexiao_txt)
    TextView tvXuexiaoTxt;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_yuegong)
    TextView tvYuegong;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_10)
    TextView txt10;
    @BindView(R.id.txt_12)
    TextView txt12;
    @BindView(R.id.txt_13)
    TextView txt13;
    @BindView(R.id.txt_15)
    TextView txt15;
    @BindView(R.id.txt_2)
    TextView txt2;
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
    @BindView(R.id.txt_fangling)
    TextView txtFangling;
    @BindView(R.id.txt_mls)
    TextView txtMls;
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
    @BindView(R.id.txt_van_second_house_info_fanxiunianfen)
    TextView txtVanSecondHouseInfoFanxiunianfen;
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
    @BindView(R.id.txtvan_second_house_info_jingguanxiangqing)
    TextView txtvanSecondHouseInfoJingguanxiangqing;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Copies of response values reused for sharing, chat and redrawing. webUrl stays "" until the
     * share button builds it. cityName, subArea and city start as "", while the fields without an
     * initializer are null and print as "null" in concatenated share text until a response sets
     * them.
     */
    String id, agentpic, customType, faceBookUrl, chineseInfo, houseTitle, price, webUrl = "", totalAreaString, picUrl, address, streetUrl, shakeCover, cityName = "", subArea = "",
            city = "", houseArea, landArea, depth, frontage, area, basementArea, unitString, unitString1;
    /**
     * Raw list price from the detail response, sent unformatted as the price parameter of the loan
     * calculator page; 0 until the detail arrives.
     */
    int housePrice;
    double lat, lng;
    /**
     * Photo URLs followed by short-video links, in that order. The photo page and the full-screen
     * browser receive this list, and it is cleared at the start of every detail load.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Becomes true once any detail load finds a VR entry; nothing in this class sets it back to
     * false.
     */
    boolean isHaveVr = false;
    /**
     * hotLine holds a fixed default until GetRealtor replaces it with the agent's phone. type is
     * sent as the first argument of every Favorite request.
     */
    String vrid, vrCover, hotLine = "400-555-0100", type = "House";
    private String qrcode, email, wechat;
    /**
     * fragments and tabTitle are built in step: the page at index i has the title at index i, and
     * tab button i is given the id i.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    List<String> tabTitle = new ArrayList<>();
    FragMentAdapter mAdapter;
    /**
     * The data part of the last detail response, assigned before its null check, so it can be null
     * after a response without data. The translation toggles and the open-house event read it.
     */
    TorSecondHouseDetailBean.DataBean secondDataBean;
    TorSecondHouseRoomListAdapter torSecondHouseRoomListAdapter;
    TorSecondHouseBathRoomListAdapter torSecondHouseBathRoomListAdapter;
    List<TorSecondHouseDetailBean.DataBean.ModelBean.RoomItemsListBean> roomItemsBeans;
    List<TorSecondHouseDetailBean.DataBean.ModelBean.BathItemsListBean> bathItemsListBeans;
    TorLuxurySchoolListAdapter luxurySchoolListAdapter;
    List<TorSecondHouseDetailBean.DataBean.ItemBean> schoolsBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up every @BindView
        // in the layout that is already inflated.
        setContentView(R.layout.activity_tor_luxury_house_detail);
        filterSelf();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        // Both the ASCII colon and the full-width colon are replaced, so a label such as "Area:"
        // becomes "Area- " in either script.
        tvMianjiTxt.setText(getString(R.string.string_mianji).replace(":", "- ").replace("：", "- "));
        tvFanglingTxt.setText(getString(R.string.string_fangling).replace(":", "- ").replace("：", "- "));
        tvXuexiaoTxt.setText(getString(R.string.string_xuexiao).replace(":", "- ").replace("：", "- "));
        // The house id used by the detail request, the favorite request, the share URL, the chat
        // card and the arguments of the VR and video pages; a missing extra leaves it null.
        id = getIntent().getStringExtra("id");
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        // A stored "isChina" flag hides the street-view button for the whole visit.
        if (SharePreferenceUtils.getKeyBoolean(this, "isChina")) {
            ivLuxuryShijing.setVisibility(View.GONE);
        }
        // In track mode the agent lookup uses the city passed in the Intent, and the share and
        // collect buttons are hidden.
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivLuxuryShare.setVisibility(View.GONE);
            ivLuxuryCollect.setVisibility(View.GONE);
        }
        tvZanCount.setVisibility(View.GONE);
        // The floating button is added to the window's content FrameLayout, so it sits above the
        // scrolling layout and does not move with the scroll.
        ViewGroup decorView = getWindow().getDecorView().findViewById(android.R.id.content);
        FloatDragLayout floatDragLayout = new FloatDragLayout(this);
        floatDragLayout.setBackgroundResource(R.mipmap.iv_second_compute);
        FrameLayout.LayoutParams layoutParams = null;
        // The button is 46 dp square after dp-to-px conversion, but the margins below are raw
        // pixels, so their on-screen spacing changes with screen density.
        int end = DisplayUtil.dp2px(this, 46);
        layoutParams = new FrameLayout.LayoutParams(end, end);
        floatDragLayout.setLayoutParams(layoutParams);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = 400;
        layoutParams.topMargin = 50;
        layoutParams.leftMargin = 50;
        layoutParams.rightMargin = 50;
        // Tapping the floating button opens the loan calculator with the current housePrice.
        floatDragLayout.setOnClickListener(v -> {
            toLoanCalculator();
        });
        decorView.addView(floatDragLayout, layoutParams);
        // The segment view is configured (English labels, margin) before initView builds it, and
        // invalidate then redraws it.
        segmentViewMeter.setEnglish(true);
        segmentViewMeter.setMargin(5);
        segmentViewMeter.initView();
        segmentViewMeter.invalidate();
        // Index 0 selects square feet and index 1 selects square metres; each branch sets the
        // inherited unit, both unit labels and the two area texts.
        segmentViewMeter.setOnSegmentViewClickListener((view, index) -> {
            switch (index) {
                case 0:
                    unit = 0;
                    unitString = getString(R.string.string_square_foot);
                    unitString1 = getString(R.string.string_foot);
                    // In feet the stored area string is shown as received; a "--" value leaves the
                    // previous text in place.
                    if (!totalAreaString.equalsIgnoreCase("--")) {
                        tvTotalArea.setText(totalAreaString + " " + unitString);
                        txt5.setText(totalAreaString + " " + unitString);
                    }
                    // The room list redraws its sizes in the new unit, the choice is saved under
                    // "unit" for later screens, and UNITCHANGE tells other bus subscribers to
                    // redraw.
                    torSecondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", 0);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
                case 1:
                    unit = 1;
                    unitString = getString(R.string.string_square_meter);
                    unitString1 = getString(R.string.string_meter);
                    // A range is converted one end at a time: "1500-2000" splits into "1500" and
                    // "2000", each goes through getTotalArea and getDoubleArea, and the results
                    // are joined as "a-b" plus the metre label.
                    if (totalAreaString.contains("-")) {
                        String t = totalAreaString.split("-")[0];
                        String b = totalAreaString.split("-")[1];
                        double third = getTotalArea(unit, t);
                        double fourth = getTotalArea(unit, b);
                        tvTotalArea.setText(getDoubleArea(third) + "-" + getDoubleArea(fourth) + " " + unitString);
                        txt5.setText(getDoubleArea(third) + "-" + getDoubleArea(fourth) + " " + unitString);
                    } else {
                        // A single value has any "+" removed before conversion, so "3000+" is
                        // converted as "3000".
                        double third = getTotalArea(unit, totalAreaString.replace("+", ""));
                        tvTotalArea.setText(getDoubleArea(third) + " " + unitString);
                        txt5.setText(getDoubleArea(third) + " " + unitString);
                    }
                    torSecondHouseRoomListAdapter.refreshData(unit);
                    SharePreferenceUtils.saveKeyint(this, "unit", 1);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
            }
        });
        // Vertical list of schools near the house, filled once the detail response arrives.
        LinearLayoutManager schoolLin = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        schoolLin.setSmoothScrollbarEnabled(true);
        schoolLin.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(schoolLin);
        luxurySchoolListAdapter = new TorLuxurySchoolListAdapter(this);
        schoolRecyclerview.setAdapter(luxurySchoolListAdapter);

        // Room and bathroom lists each get their own divider decoration drawn with the same custom
        // drawable.
        DividerItemDecoration roomItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider);
        roomItemDecoration.setDrawable(drawable);
        recyclerviewRoom.addItemDecoration(roomItemDecoration);
        LinearLayoutManager roomLin = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        roomLin.setSmoothScrollbarEnabled(true);
        roomLin.setAutoMeasureEnabled(true);
        recyclerviewRoom.setLayoutManager(roomLin);
        torSecondHouseRoomListAdapter = new TorSecondHouseRoomListAdapter(this, 2);
        recyclerviewRoom.setAdapter(torSecondHouseRoomListAdapter);

        DividerItemDecoration roomItemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.custom_divider);
        roomItemDecoration1.setDrawable(drawable1);
        recyclerviewBathRoom.addItemDecoration(roomItemDecoration1);
        LinearLayoutManager bathLin = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        bathLin.setSmoothScrollbarEnabled(true);
        bathLin.setAutoMeasureEnabled(true);
        recyclerviewBathRoom.setLayoutManager(bathLin);
        torSecondHouseBathRoomListAdapter = new TorSecondHouseBathRoomListAdapter(this, 2);
        recyclerviewBathRoom.setAdapter(torSecondHouseBathRoomListAdapter);
        // Both requests start together and can finish in either order. Only the detail request
        // moves the page out of the loading state.
        showLoading();
        GetHouseDetail();
        GetRealtor();

        // Long-pressing the agent area saves the agent's picture; agentpic stays null until
        // GetRealtor has filled it.
        llAgent.setOnLongClickListener(v -> {
            saveImage(agentpic);
            return true;
        });

        // Long-pressing the MLS line copies its trimmed text to the clipboard with the MLS label
        // string removed, then confirms with a toast.
        txtMls.setOnLongClickListener(v -> {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setText(txtMls.getText().toString().trim().replace(getString(R.string.string_mls_number), ""));
            ToastUtils.showShort(getString(R.string.string_clipboard));
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void GetRealtor() {
        // A device identifier is logged and sent with the agent request.
        String uniqueId = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + uniqueId);
        // Asks for the agent to show with this house, using the current jjid, language and city; a
        // successful answer replaces jjid with the returned agent's id.
        pritaRenInterf.GetAgentDetailWithAlgo(uniqueId, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // A response without a body changes nothing, so the agent views keep their layout
                // defaults.
                if (response.body() == null) {
                    return;
                } else {
                    AgentDetails.DataBean dataBean = response.body().getData();
                    // A missing data block or an id of 0 counts as no agent, and the bottom bar
                    // and agent detail are hidden instead.
                    if (dataBean != null && dataBean.getId() != 0) {
                        // The badge appears only when the agent type is above -1 and checked
                        // equals 1.
                        if (dataBean.getType() > -1 && dataBean.getChecked() == 1) {
                            ivBaseRealtor.setVisibility(View.VISIBLE);
                        }
                        // From here on the share URL, the chat card and the open-house dialog all
                        // use this agent id.
                        jjid = dataBean.getId() + "";
                        agentpic = dataBean.getAgentpic();
                        realtorName = dataBean.getUserName();

                        // The card text is filled only when the company name is non-null;
                        // otherwise jjid, agentpic and realtorName are still updated but the card
                        // keeps its defaults.
                        if (dataBean.getCompanyName() != null) {
                            // An empty head-picture URL skips loading; otherwise the same image is
                            // loaded into both avatars with the shared transformation.
                            if (!dataBean.getHeadPic().equalsIgnoreCase("")) {
                                Picasso.with(TorLuxuryHouseDetailActivity.this).load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivRealtor);
                                Picasso.with(TorLuxuryHouseDetailActivity.this).load(dataBean.getHeadPic()).transform(transformation).fit().centerCrop().into(ivBottomAvatar);
                            }
                            qrcode = dataBean.getQrcode();
                            // An empty QR URL shows the bundled default image; otherwise the QR
                            // image is resized to 131 by 131 pixels and centre-cropped.
                            if (qrcode.isEmpty()) {
                                ivQrCode.setImageResource(R.mipmap.iv_default_qr);

                            } else {
                                Picasso.with(TorLuxuryHouseDetailActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                            }

                            tvRealtorNumber.setText("ID:" + dataBean.getUserCode());
                            tvRealtorName.setText(dataBean.getUserName());
                            tvBotttomName.setText(dataBean.getUserName());
                            // The signature line follows the request language: Chinese signature
                            // for "cn", the other signature for "en" and "kr", and "- -" when the
                            // chosen one is empty. Any other language leaves the text unchanged.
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
                            // The second signature label covers four cases. Both signatures
                            // present: the language picks one. Only one present: that one is
                            // shown. Neither present: the label is hidden. For example, an empty
                            // Chinese signature with a non-empty other signature shows the other
                            // one in every language.
                            tvChipai.setTextColor(getResources().getColor(R.color.color_white));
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
                            // hotLine and regionCode are kept for the call button on right_card_view.
                            hotLine = dataBean.getPhone();
                            regionCode = dataBean.getRegionCode();
                            // Company name and title fall back to "- -" when empty.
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
                            // With a number present, the phone line reads as the region code, a
                            // space, and then the number; an empty number shows "- -".
                            if (hotLine.isEmpty()) {
                                tvPhone.setText("- -");
                            } else {
                                tvPhone.setText(String.format("%s %s", dataBean.getRegionCode(), hotLine));
                            }
                            // Email and WeChat id are kept in fields as well as shown, and each
                            // shows "- -" when empty.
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
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                // A failed agent request only runs the base callback; the agent views keep their
                // defaults and the bottom bar stays visible.
                super.onFailure(call, t);


            }
        });
    }


    /**
     * Called from onCreate, from the retry button and on the Chinese-info update event, so every
     * step here must tolerate running again on an already filled page.
     */
    public void GetHouseDetail() {
        pritaRenInterf.GetTorHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<TorSecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseDetailBean> call, Response<TorSecondHouseDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    // No body at all switches the page to the empty state.
                    showEmpty();
                } else {
                    TorSecondHouseDetailBean.DataBean dataBean = response.body().getData();
                    secondDataBean = dataBean;
                    if (dataBean != null) {
                        showLoadSuccess();
                        // A flag of 1 means the house is already in the user's favourites, so the
                        // filled icon is shown.
                        if (dataBean.getModel().getFlag() == 1) {
                            ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collected);
                        } else {
                            ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collect);
                        }
                        // English and Korean use the plain area names. Chinese uses the Chinese
                        // names only when they are non-null and otherwise keeps the previous
                        // values, which start as "".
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
                        // cityName is concatenated into share and chat texts, so a null from the
                        // English path is turned into "".
                        if (cityName == null) {
                            cityName = "";
                        }
                        city = dataBean.getModel().getCity();
                        customType = dataBean.getModel().getType();
                        houseTitle = dataBean.getModel().getTitle();
                        housePrice = dataBean.getModel().getListPrice();
                        // A list price below 100 (0, for example) hides the dollar sign and unit
                        // and uses a fixed label as the price text. Otherwise price becomes "$",
                        // then the getDoublePrice text, then the wan suffix string.
                        if (dataBean.getModel().getListPrice() < 100) {
                            tvDollar.setVisibility(View.GONE);
                            tvDanwei.setVisibility(View.GONE);
                            price = getString(R.string.string_face);

                        } else {
                            tvRecommendItemPrice.setText(getDoublePrice(dataBean.getModel().getListPrice()));
                            price = "$" + getDoublePrice(dataBean.getModel().getListPrice()) + getString(R.string.string_wan);

                        }

                        // The cover for sharing and chat is the pic field, else the first photo;
                        // with neither, picUrl keeps its previous value, which is null on a first
                        // load.
                        if (dataBean.getModel().getPic() != null) {
                            picUrl = dataBean.getModel().getPic();
                        } else {
                            if (dataBean.getModel().getPhotos() != null && dataBean.getModel().getPhotos().size() > 0) {
                                picUrl = dataBean.getModel().getPhotos().get(0);
                            }
                        }
                        // A reload (event 93) builds the pages and tabs afresh.
                        bannerList.clear();
                        fragments.clear();
                        tabTitle.clear();
                        radioGroupNewhouseType.removeAllViews();
                        // Photos go in first and short-video links after them, so banner positions
                        // match that order.
                        if (dataBean.getModel().getPhotos() != null) {
                            for (String string : dataBean.getModel().getPhotos()
                            ) {
                                bannerList.add(string);
                            }
                        }
                        if (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0) {
                            dataBean.getModel().getSharkHouseList().forEach(item -> {
                                bannerList.add(item.getLink());
                            });
                        }
                        // Only the first VR entry is used. Its vrlink is loaded into the video
                        // cover view with a placeholder on failure, and its page is added first.
                        if(dataBean.getModel().getVrlist()!=null&&dataBean.getModel().getVrlist().size()>0){
                            vrid=dataBean.getModel().getVrlist().get(0).getVrid();
                            isHaveVr=true;
                            ivVideoCover.setVisibility(View.GONE);
                            ivHouseWithVideo.setVisibility(View.GONE);
                            ivHouseWithVideo.setImageResource(R.mipmap.iv_vr_tag);
                            vrCover=dataBean.getModel().getVrlist().get(0).getVrlink();
                            Picasso.with(TorLuxuryHouseDetailActivity.this).load(vrCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivVideoCover);
                            // The VR page receives the cover link, the house id and a type of 1.
                            Bundle vrBundle = new Bundle();
                            vrBundle.putString("vrCover", vrCover);
                            vrBundle.putString("id", id);
                            vrBundle.putInt("type",1);
                            VRFragment flagVr = new VRFragment();
                            flagVr.setArguments(vrBundle);
                            fragments.add(flagVr);
                            tabTitle.add(getString(R.string.string_vr));
                            // With VR present, a video page follows it when havevideo is "1" or
                            // any short video exists.
                            if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1") || (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0)) {
                                // The video cover is the link of the first short video, or "" (the
                                // placeholder) when there is none.
                                shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0 ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                                Bundle shakeBundle = new Bundle();
                                shakeBundle.putString("shakeCover", shakeCover);
                                shakeBundle.putString("id", id);

                                ShakeVideoFragment flagShake = new ShakeVideoFragment();
                                flagShake.setArguments(shakeBundle);
                                fragments.add(flagShake);
                                tabTitle.add(getString(R.string.string_video));
                            }
                        }
                        else {
                            // Without VR, a video page comes first when havevideo is "1" or short
                            // videos exist. The first short video's link, if any, is then loaded as
                            // the cover.
                            if (dataBean.getModel().getHavevideo().equalsIgnoreCase("1") || (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0)) {
                                ivHouseWithVideo.setVisibility(View.GONE);
                                ivVideoCover.setVisibility(View.GONE);
                                shakeCover = dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0 ? dataBean.getModel().getSharkHouseList().get(0).getLink() : "";
                                Bundle shakeBundle = new Bundle();
                                shakeBundle.putString("shakeCover", shakeCover);
                                shakeBundle.putString("id", id);
                                ShakeVideoFragment flagShake = new ShakeVideoFragment();
                                flagShake.setArguments(shakeBundle);
                                fragments.add(flagShake);
                                tabTitle.add(getString(R.string.string_video));
                                // Picasso makes no request for a null path and shows the
                                // placeholder, so an empty shakeCover gives the placeholder image.
                                Picasso.with(TorLuxuryHouseDetailActivity.this).load(shakeCover.isEmpty() ? null : shakeCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivVideoCover);

                            }
                        }
                        // The photo page is always added last, so there are one to three pages.
                        // With VR and video the tabs are VR (0), video (1) and photos (2); with
                        // neither there is only photos (0).
                        Bundle photoBundle = new Bundle();
                        photoBundle.putStringArrayList("bannerList", bannerList);
                        PhotoLuxuryFragment flagPhoto = new PhotoLuxuryFragment();
                        flagPhoto.setArguments(photoBundle);
                        fragments.add(flagPhoto);
                        tabTitle.add(getString(R.string.string_photo));
                        // A new adapter replaces the previous one on every load, and the pager
                        // returns to the first page.
                        mAdapter = new FragMentAdapter(getSupportFragmentManager(), fragments);
                        viewpager.setAdapter(mAdapter);
                        viewpager.setCurrentItem(0);
                        // The offscreen limit equals the page count, so all pages stay alive while
                        // the user swipes between them.
                        viewpager.setOffscreenPageLimit(tabTitle.size());
                        // One tab button is inflated per title. Its id is set to its index, so the
                        // checked id reported by the group is directly a page index.
                        for (int i = 0; i < tabTitle.size(); i++) {
                            View tabView = LayoutInflater.from(TorLuxuryHouseDetailActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                            RadioButton tabBtn = tabView.findViewById(R.id.radio1);
                            if (i == 0) {
                                tabBtn.setChecked(true);
                            } else {
                                tabBtn.setChecked(false);
                            }
                            tabBtn.setId(i);
                            tabBtn.setText(tabTitle.get(i));
                            // Tabs are 50 dp wide for Chinese and 70 dp for the other languages.
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tabBtn.setWidth(DisplayUtil.dp2px(TorLuxuryHouseDetailActivity.this, 50));
                            } else {
                                tabBtn.setWidth(DisplayUtil.dp2px(TorLuxuryHouseDetailActivity.this, 70));
                            }
                            radioGroupNewhouseType.addView(tabView, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
                        }
                        // Keeps the tabs in step with swipes. The cast of the group's child to
                        // RadioButton relies on the inflated tab item's root being that radio
                        // button.
                        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                ((RadioButton) radioGroupNewhouseType.getChildAt(i)).setChecked(true);
                                viewpager.setCurrentItem(i);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });

                        // With only the photo page, the tab row is hidden.
                        if (tabTitle != null && tabTitle.size() == 1) {
                            radioGroupNewhouseType.setVisibility(View.GONE);
                        }
                        // Tapping a tab moves the pager to the page whose index equals the button
                        // id.
                        radioGroupNewhouseType.setOnCheckedChangeListener((group, checkedId) -> viewpager.setCurrentItem(checkedId));

                        // The school count comes from the item list. For "en" it is the bare
                        // number, for "cn" the number plus a place suffix, and 0 shows the unknown
                        // label. "kr" sets neither the address nor the count here.
                        int size = dataBean.getItem().size();
                        if (httpLanguage.equalsIgnoreCase("en")) {
                            tvHouseDetailAddress.setText(String.format("%s\n%s-%s", dataBean.getModel().getAddress(), dataBean.getModel().getType(), dataBean.getModel().getArea()));
                            if (size == 0) {
                                tvSchoolCount.setText(getString(R.string.string_unknown));
                            } else {
                                tvSchoolCount.setText("" + size);
                            }
                            // English adds a "$" prefix to the tax text, and "--" is shown bare.
                            if (!dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                                txt3.setText("$" + dataBean.getModel().getTaxes() + getString(R.string.string_second_tax));
                            } else {
                                txt3.setText("--");
                            }
                        } else if (httpLanguage.equalsIgnoreCase("cn")) {
                            tvHouseDetailAddress.setText(String.format("%s\n%s-%s", dataBean.getModel().getAddress(), dataBean.getModel().getType(), dataBean.getModel().getAreaChinese()));

                            if (size == 0) {
                                tvSchoolCount.setText(getString(R.string.string_unknown));
                            } else {
                                tvSchoolCount.setText(size + getString(R.string.string_place));
                            }
                            if (!dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                                txt3.setText(dataBean.getModel().getTaxes() + getString(R.string.string_second_tax));
                            } else {
                                txt3.setText("--");
                            }
                        }

                        //房产详细信息

                        totalAreaString = dataBean.getModel().getTotalArea();
                        txt9.setText(dataBean.getModel().getLeaseTerm());
                        // The inherited unit picks the area labels and the segment selection; a
                        // value other than 0 or 1 leaves the labels from the previous load.
                        if (unit == 0) {
                            unitString = getString(R.string.string_square_foot);
                            unitString1 = getString(R.string.string_foot);
                            segmentViewMeter.setSelect(0);
                        } else if (unit == 1) {
                            unitString = getString(R.string.string_square_meter);
                            unitString1 = getString(R.string.string_meter);
                            segmentViewMeter.setSelect(1);
                        }
                        // Uses the same display rules as the segment handler: feet as received,
                        // metres converted (ranges end by end, "+" dropped), and "--" shown bare.
                        if (!totalAreaString.equalsIgnoreCase("--")) {
                            if (unit == 0) {
                                tvTotalArea.setText(totalAreaString + " " + unitString);
                                txt5.setText(totalAreaString + " " + unitString);
                            } else if (unit == 1) {
                                if (totalAreaString.contains("-")) {
                                    String t = totalAreaString.split("-")[0];
                                    String b = totalAreaString.split("-")[1];
                                    double third = getTotalArea(unit, t);
                                    double fourth = getTotalArea(unit, b);
                                    tvTotalArea.setText(getDoubleArea(third) + "-" + getDoubleArea(fourth) + " " + unitString);
                                    txt5.setText(getDoubleArea(third) + "-" + getDoubleArea(fourth) + " " + unitString);
                                } else {
                                    double third = getTotalArea(unit, totalAreaString.replace("+", ""));
                                    tvTotalArea.setText(getDoubleArea(third) + " " + unitString);
                                    txt5.setText(getDoubleArea(third) + " " + unitString);
                                }
                            }
                        } else {
                            tvTotalArea.setText(totalAreaString);
                            txt5.setText(totalAreaString);
                        }
                        // Room counts are formatted as plain integers.
                        tvBedRoom.setText(String.format("%d", dataBean.getModel().getBedrooms()));
                        tvBathRoom.setText(String.format("%d", dataBean.getModel().getBathrooms()));
                        tvChickenRoom.setText(String.format("%d", dataBean.getModel().getKitchens()));
                        txtVanSecondHouseInfoDixiashimianji.setText(dataBean.getModel().getStyle());
                        txt12.setText(dataBean.getModel().getAirConditioning());
                        tvLookCount.setText(dataBean.getModel().getPv() + "");
                        txtMls.setText(dataBean.getModel().getMls());
                        // Only the text before the first space of the listing date is shown, which
                        // drops any time part.
                        txt1.setText(dataBean.getModel().getListDate().split(" ")[0]);
                        txt2.setText(dataBean.getModel().getAge());
                        txt4.setText(customType);
                        landArea = dataBean.getModel().getLandArea();
                        // A positive frontage prints frontage, " x ", depth and the lot size code
                        // with no space before the code, so 40, 120 and code "Feet" give "40 x
                        // 120Feet". Zero or less shows "--".
                        if (dataBean.getModel().getFrontage() > 0) {
                            txt6.setText(dataBean.getModel().getFrontage() + " x " + dataBean.getModel().getDepth() + dataBean.getModel().getLotSizeCode());

                        } else {
                            txt6.setText("--");

                        }
                        // Sets the tax text for every language; this value replaces the one
                        // written above. "--" is shown as it is, and anything else gets the tax
                        // suffix.
                        if (dataBean.getModel().getTaxes().equalsIgnoreCase("--")) {
                            txt3.setText(dataBean.getModel().getTaxes());
                        } else {
                            txt3.setText(String.format("%s%s", dataBean.getModel().getTaxes(), getString(R.string.string_second_tax)));
                        }
                        txtVanSecondHouseInfoNasuiniandu.setText(dataBean.getModel().getTaxYear());
                        // A parking total of 0 is shown as "--" instead of "0".
                        if (dataBean.getModel().getParkingTotal() != 0) {
                            txt21.setText(dataBean.getModel().getParkingTotal() + "");
                        } else {
                            txt21.setText("--");
                        }
                        txt22.setText(dataBean.getModel().getParkingAccess());
                        txt23.setText(dataBean.getModel().getGarageType());
                        txt24.setText(dataBean.getModel().getGarspaces());
                        txt25.setText(dataBean.getModel().getParkingCost());
                        txt10.setText(dataBean.getModel().getHeating());
                        txtVanSecondHouseInfoDiji.setText(dataBean.getModel().getFacesDirection());
                        txt13.setText(dataBean.getModel().getAmenities());
                        txtVanSecondHouseInfoChaoxiang.setText(dataBean.getModel().getPostalCode());
                        txt15.setText(getString(R.string.string_courtesy) + " " + dataBean.getModel().getListFirmName());
                        txtVanSecondHouseInfoFanxiunianfen.setText(dataBean.getModel().getCrossStreet());
                        txtVanSecondHouseInfoWaiqiangcailiao.setText(dataBean.getModel().getBalcony());
                        txtVanSecondHouseInfoJingguanleixing.setText(dataBean.getModel().getExteriorFinish());
                        txtvanSecondHouseInfoJingguanxiangqing.setText(dataBean.getModel().getHeatSource());
                        // An elevator value of "Y", in either case, shows the yes label; any other
                        // value shows the no label.
                        if (dataBean.getModel().getElevator().equalsIgnoreCase("Y")) {
                            txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_you));
                        } else {
                            txtVanSecondHouseInfoTingcheweizongshu.setText(getString(R.string.string_wu));
                        }

                        txtVanSecondHouseInfoZhoubiansheshi.setText(dataBean.getModel().getSiteInfluences());
                        txt13.setText(dataBean.getModel().getAmenities());
                        txtVanSecondHouseInfoChekuleixing.setText(dataBean.getModel().getLaundryLevel());
                        txtVanSecondHouseInfoChuwugui.setText(dataBean.getModel().getLocker());
                        txtVanSecondHouseInfoFeilutianchewei.setText(dataBean.getModel().getOtherStructures());
                        txtVanSecondHouseInfoChekutongdao.setText(dataBean.getModel().getPool());
                        txtVanSecondHouseInfoHuwaiquyu.setText(dataBean.getModel().getSpecialDesignation());
                        txtVanSecondHouseInfoBilu.setText(dataBean.getModel().getWaterSupply());
                        txtVanSecondHouseInfoWuneisheshi.setText(dataBean.getModel().getWater());
                        txtVanSecondHouseInfoGongongfuwu.setText(dataBean.getModel().getFarm());
                        txtVanSecondHouseInfoGongrefagnshi.setText(dataBean.getModel().getFeatures());
                        // A maintenance fee of 0 is shown as "--".
                        if (dataBean.getModel().getMaintFee() != 0) {
                            txtVanSecondHouseInfoWuyefeiyong.setText(dataBean.getModel().getMaintFee() + "");
                        } else {
                            txtVanSecondHouseInfoWuyefeiyong.setText("--");
                        }
                        txtVanSecondHouseInfoWuyefuwu.setText(dataBean.getModel().getPropmgmt());
                        // A statement value of "N" shows the no label; any other value shows the
                        // legal description instead.
                        if (dataBean.getModel().getSellerPropertyInfoStatement().equalsIgnoreCase("N")) {
                            txtVanSecondHouseInfoWuyeshuoming.setText(getString(R.string.string_wu));
                        } else {
                            txtVanSecondHouseInfoWuyeshuoming.setText(dataBean.getModel().getLegalDescription());
                        }
                        txtVanSecondHouseInfoWuzhugongyuexianzhi.setText(dataBean.getModel().getSewers());
                        tvYear.setText(dataBean.getModel().getAge() + "");
                        // A fireplace count of 0 is shown as "--".
                        if (dataBean.getModel().getFireplaces() != 0) {
                            txtVanSecondHouseInfoDiban.setText(dataBean.getModel().getFireplaces() + "");
                        } else {
                            txtVanSecondHouseInfoDiban.setText("--");
                        }
                        tvShequ.setText(dataBean.getModel().getSubArea());
                        tvJiedao.setText(dataBean.getModel().getStreetName());
                        // The Chinese intro is kept so the edit screen can open with it.
                        chineseInfo = dataBean.getModel().getIntroChinese();
                        // The description card is hidden only when both the Chinese and the other
                        // intro are empty.
                        if (chineseInfo.equalsIgnoreCase("") && dataBean.getModel().getIntro().equalsIgnoreCase("")) {
                            cardTrans.setVisibility(View.GONE);
                        } else {
                            cardTrans.setVisibility(View.VISIBLE);
                        }
                        // English and Korean hide the language toggle and show the non-Chinese
                        // intro, or "--". Checking english_trans here also runs
                        // OnCheckedChangeListener, which reads secondDataBean, already set above.
                        if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            rlTrans.setVisibility(View.GONE);
                            ivSecondGoogle.setVisibility(View.GONE);
                            english_trans.setChecked(true);
                            tvDesTranslation.setText(!dataBean.getModel().getIntro().equalsIgnoreCase("") ? dataBean.getModel().getIntro() : "--");
                        } else if (httpLanguage.equalsIgnoreCase("cn")) {
                            // Chinese shows the toggle, shows the edit link only when editintro is
                            // 1, and starts on the Chinese intro or "--".
                            rlTrans.setVisibility(View.VISIBLE);
                            ivSecondGoogle.setVisibility(View.VISIBLE);
                            if (dataBean.getModel().getEditintro() == 1) {
                                tvEditCnTranslate.setVisibility(View.VISIBLE);
                            } else {
                                tvEditCnTranslate.setVisibility(View.GONE);
                            }
                            tvDesTranslation.setText(!dataBean.getModel().getIntroChinese().equalsIgnoreCase("") ? dataBean.getModel().getIntroChinese() : "--");
                            chinese_trans.setChecked(true);
                        }

                        // The map is loaded and its section shown only when both coordinates are
                        // non-zero, so a house at exactly 0 latitude or longitude shows no map.
                        if (dataBean.getModel().getLatitude() != 0 && dataBean.getModel().getLongitude() != 0) {
                            lat = dataBean.getModel().getLatitude();
                            lng = dataBean.getModel().getLongitude();
                            mapWebView.getSettings().setJavaScriptEnabled(true);
                            mapWebView.loadUrl("https://m.homes-portal.example/maps.html?lat=" + lat + "&lng=" + lng);
                            mapWebView.setOnTouchListener((v, event) -> {
                                // 先禁止scrollview的连接事件
                                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                                // Returning false after the disallow request lets the WebView
                                // still handle the touch, so the map can be dragged inside the
                                // scroll view.
                                return false;
                            });
                            llMap.setVisibility(View.VISIBLE);
                        }

                        schoolsBeanList = dataBean.getItem();
                        // The school, room and bathroom sections are made visible only when their
                        // lists are non-empty. An empty list leaves the section as it was before.
                        if (schoolsBeanList != null && schoolsBeanList.size() > 0) {
                            luxurySchoolListAdapter.setDataList(schoolsBeanList);
                            luxurySchoolListAdapter.notifyDataSetChanged();
                            luxurySchoolListAdapter.setDataList(schoolsBeanList);
                            luxurySchoolListAdapter.notifyDataSetChanged();
                            llSchool.setVisibility(View.VISIBLE);
                        }
                        roomItemsBeans = dataBean.getModel().getRoomItemsList();
                        if (roomItemsBeans != null && roomItemsBeans.size() > 0) {
                            torSecondHouseRoomListAdapter.setDataList(roomItemsBeans);
                            torSecondHouseRoomListAdapter.notifyDataSetChanged();
                            llRoom.setVisibility(View.VISIBLE);
                        }
                        bathItemsListBeans = dataBean.getModel().getBathItemsList();
                        if (bathItemsListBeans != null && bathItemsListBeans.size() > 0) {
                            torSecondHouseBathRoomListAdapter.setDataList(bathItemsListBeans);
                            torSecondHouseBathRoomListAdapter.notifyDataSetChanged();
                            llBath.setVisibility(View.VISIBLE);
                        }
                        // The price-history list mixes three row types, each tied to a binder by
                        // its class: title rows, the current listing row and past listing rows.
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        List<Object> mItem = new ArrayList<>();
                        if (dataBean.getHistoryPrice() != null) {

                            adapter.register(TorHitsoryTitle.class, new TitleViewBinder());
                            adapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean.class, new PublishPriceViewBinder(TorLuxuryHouseDetailActivity.this, 2));
                            adapter.register(TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean.class, new HistoryPriceViewBinder(TorLuxuryHouseDetailActivity.this, 2));
                            histoty_recyclerview.setLayoutManager(new LinearLayoutManager(TorLuxuryHouseDetailActivity.this));
                            histoty_recyclerview.setAdapter(adapter);
                            // Rows are ordered as a title and the current listing (when present),
                            // then a title and the history entries (when present).
                            if (dataBean.getHistoryPrice().getCurrentModel() != null) {
                                mItem.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_on_off)));
                                mItem.add(dataBean.getHistoryPrice().getCurrentModel());
                            }
                            // The stored "isBindEmail" flag decides here whether the history rows
                            // or the covering image is shown; onResume later uses isLogin and
                            // isEmail instead.
                            boolean isBind = SharePreferenceUtils.getKeyBoolean(TorLuxuryHouseDetailActivity.this, "isBindEmail");
                            // The history section appears only when a history list exists. Without
                            // a bound email the image stays on top, and tapping it leads to login
                            // or email binding.
                            if (dataBean.getHistoryPrice().getHistoryList() != null) {
                                mItem.add(new TorHitsoryTitle(getString(R.string.string_tor_history_price_history)));
                                ll_history_price.setVisibility(View.VISIBLE);
                                if (isBind) {
                                    iv_tor_history_price.setVisibility(View.GONE);
                                    histoty_recyclerview.setVisibility(View.VISIBLE);
                                } else {
                                    iv_tor_history_price.setVisibility(View.VISIBLE);
                                    histoty_recyclerview.setVisibility(View.GONE);
                                }
                                mItem.addAll(dataBean.getHistoryPrice().getHistoryList());
                            }
                            adapter.setItems(mItem);
                            adapter.notifyDataSetChanged();
                        }

                        // houseArea is the raw total area, then the square-foot label with spaces
                        // and tabs removed, then a newline. For example "2000" with a label "sq
                        // ft" gives "2000sqft\n". Share and chat descriptions start their second
                        // line with it.
                        if (dataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                            houseArea = "";
                        } else {
                            houseArea = dataBean.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                        }

                        address = dataBean.getModel().getAddress();
                        // Sends message 1 to the inherited handler after every field above has
                        // been set.
                        handler.sendEmptyMessage(1);
                    } else {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<TorSecondHouseDetailBean> call, Throwable t) {
                super.onFailure(call, t);
                // A failed request shows the failed state, whose retry runs onLoadRetry.
                showLoadFailed();

            }
        });
    }

    /**
     * Each branch acts only on a button becoming checked, so the unchecking events that each
     * branch triggers on its partner are ignored.
     */
    @OnCheckedChanged({R.id.chinese_trans, R.id.english_trans, R.id.radio_1, R.id.radio_2})
    public void OnCheckedChangeListener(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.chinese_trans:
                if (isChecked) {
                    // Expects secondDataBean to be set; GetHouseDetail checks these buttons only
                    // after assigning it.
                    if (secondDataBean.getModel().getEditintro() == 1) {
                        tvEditCnTranslate.setVisibility(View.VISIBLE);
                    } else {
                        tvEditCnTranslate.setVisibility(View.GONE);
                    }
                    trans_group.check(0);
                    // The two language buttons uncheck each other by hand before the description
                    // text is swapped.
                    english_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getIntroChinese());
                }
                break;
            case R.id.english_trans:
                if (isChecked) {
                    tvEditCnTranslate.setVisibility(View.GONE);
                    trans_group.check(1);
                    chinese_trans.setChecked(false);
                    tvDesTranslation.setText(secondDataBean.getModel().getIntro());
                }
                break;
            case R.id.radio_1:
                if (isChecked) {
                    radioGroup.check(0);
                    radio2.setChecked(false);
                    // Reloads the map page from the stored coordinates, which stay 0.0 until a
                    // detail with coordinates has arrived.
                    mapWebView.loadUrl("https://m.homes-portal.example/maps.html?lat=" + lat + "&lng=" + lng);
                    mapWebView.setOnTouchListener((_v, event) -> {
                        // 先禁止scrollview的连接事件
                        ((WebView) _v).requestDisallowInterceptTouchEvent(true);
                        return false;
                    });
                }
                break;
            case R.id.radio_2:
                if (isChecked) {
                    radioGroup.check(1);
                    radio1.setChecked(false);
                    // Street mode sends isstreet=1 along with the coordinates and the language,
                    // loads the page into the embedded view and also opens it full screen.
                    streetUrl = "https://m.homes-portal.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=1";
                    mapWebView.loadUrl(streetUrl);
                    startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                }
                break;
        }
    }

    /**
     * Returns the repayment per period for a mortgage. The annual rate dayaoNum is compounded
     * half-yearly and converted to a monthly rate. The principal is the price minus first percent,
     * paid over date years. The monthly amount is scaled to dayaoType payments a year and rounded
     * to two decimals. For example, 100000 with 20 % down, 25 years, 5 % and 12 payments gives
     * about 465.3.
     */
    public double getAnjie(int sumPrice, double first, double date, double dayaoNum, double dayaoType) {
        //房价总额，首期，贷款时间，利率类型
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Half-yearly compounding: (1 + r/2) is the growth over six months, and its sixth root
        // minus 1 is the equal monthly rate. At 5 % this is about 0.004124.
        double mMIR = Math.pow((1 + (dayaoNum / 100) / 2), (1.0 / 6)) - 1;
        //每期贷款利率
        double dk = (sumPrice * (1 - (first / 100))) * mMIR * Math.pow((1 + mMIR),
                date * 12) / (Math.pow((1 + mMIR), date * 12) - 1);
        // Spreads twelve monthly payments over dayaoType periods: 12 keeps the monthly amount and
        // 26 gives 12/26 of it.
        dk = dk * 12.0000 / dayaoType;

        // Formatting to "0.00" and parsing back rounds the result to two decimal places.
        return Double.parseDouble(decimalFormat.format(dk));
    }

    /**
     * Opens the calculator web page in H5WebViewActivity with the raw list price. English and
     * Korean get their own page names, and every other language uses the base page.
     */
    public void toLoanCalculator() {
        if (httpLanguage.equalsIgnoreCase("en")) {
            String calHUrl = "https://m.homes-portal.example/LoanCalculator";
            // The page name gains an "En" suffix, and the query then adds android=1 and price; a
            // housePrice of 899000 ends the URL with "?android=1&price=899000".
            calHUrl = calHUrl.replace("LoanCalculator", "LoanCalculatorEn") + "?android=1&price=" + housePrice;
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", calHUrl));

        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            String calHUrl = "https://m.homes-portal.example/LoanCalculator";
            calHUrl = calHUrl.replace("LoanCalculator", "LoanCalculatorKr") + "?android=1&price=" + housePrice;
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", calHUrl));

        } else {
            String calHUrl = "https://m.homes-portal.example/LoanCalculator";
            calHUrl = calHUrl + "?android=1&price=" + housePrice;
            startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", calHUrl));
        }
    }


    /**
     * Banner page holder: createView builds the view and keeps its image view, and onBind then
     * loads one URL into it.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;

        }

        @Override
        public void onBind(Context context, int i, String imglink) {
            // Loading and failure both show the same placeholder image.
            Picasso.with(context).load(imglink).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
            // Tapping a banner opens the photo browser with the whole bannerList and the tapped
            // position.
            mImageView.setOnClickListener(view -> {
                Intent intent = new Intent(TorLuxuryHouseDetailActivity.this, PhotoBroswerActivity.class);
                // 图片url,可以是网络图片,本地图片
                intent.putExtra("extra_image", bannerList);
                // 点击的位置
                intent.putExtra("extra_index", i);
                TorLuxuryHouseDetailActivity.this.startActivity(intent);
            });
        }
    }

    @OnClick({R.id.iv_luxury_share, R.id.iv_luxury_collect, R.id.iv_tor_history_price, R.id.ll_bottom, R.id.iv_luxury_shijing, R.id.iv_white_back, R.id.tv_edit_cn_translate,
            R.id.card_left, R.id.card_right})
    public void onViewClicked(View view) {
        // Taps that come too fast after the previous one are dropped before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_luxury_collect:
                // Collecting requires login; otherwise the login screen opens.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_luxury_share:
                // The share link is rebuilt from scratch on every tap.
                webUrl = "";
                // A non-empty channelCode replaces jjid unless localstroge is "1". The change
                // lasts, so later chat and open-house actions use that code too.
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                // Only English gets its own page name; Korean and Chinese both share the base
                // page.
                if (httpLanguage.equalsIgnoreCase("en")) {
                    webUrl = "http://m.homes-portal.example/tor_luxurydetail?id=".replace("tor_luxurydetail", "tor_luxurydetailEn") + id;
                } else {
                    webUrl = "http://m.homes-portal.example/tor_luxurydetail?id=" + id;

                }
                webUrl = webUrl + "&jjid=" + jjid;
                // iphonex is appended only for a logged-in user with localstroge "1" and
                // typeRealtor -2.
                if (isLogin&&localstroge.equalsIgnoreCase("1")&&typeRealtor==-2) {
                    webUrl+=iphonex;
                }
                // The request is asynchronous. faceBookUrl is set only when its response arrives,
                // and the Facebook and WhatsApp shares read it, or webUrl while it is null.
                getShort();
                // The dialog is opened with type 0 and isOpenHouse false; the target the user
                // picks comes back as a bus event handled in BusMain.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putBoolean("isOpenHouse", false);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;

            case R.id.iv_luxury_shijing:
                // The street-view button sends isstreet=0, unlike the map toggle, which sends 1.
                streetUrl = "https://m.homes-portal.example/street.html?lng=" + lng + "&lat=" + lat + "&language=" + httpLanguage + "&isstreet=0";
                startActivity(new Intent(this, StreetViewActivity.class).putExtra("url", streetUrl));
                break;

            case R.id.tv_edit_cn_translate:
                // The editor receives the Chinese intro, a house type of 1 and the house id.
                startActivity(new Intent(this, EditHouseChineseInfoActivity.class).putExtra("intro", chineseInfo).putExtra("housetype", 1).putExtra("houseid", id));
                break;
            case R.id.iv_tor_history_price:
                // Not logged in opens login. Logged in with an email reveals the history list.
                // Logged in without an email opens email binding.
                if (isLogin) {
                    if (isEmail) {
                        iv_tor_history_price.setVisibility(View.GONE);
                        histoty_recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(this, BindEmailActivity.class));
                    }
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.left_card_view:
                CustomChatMessage chatMessage = new CustomChatMessage();
                chatMessage.id = id;
                chatMessage.cover = picUrl;
                // Chat card type 10 carries the house id, cover, price line and description built
                // from the stored detail fields.
                chatMessage.type = 10;
                //第二行只显示价格，区域，城市
                chatMessage.text = price + "•" + address + douhao + cityName + "-HomePortal" + countrySite;
                //第一行显示类型，面积和标题
                chatMessage.des = customType + "\n" + houseArea + houseTitle;
                chatMessage.nickname = imLoginName;
                // The chat goes to jjid, which is the agent id from GetRealtor or the channel code
                // set by a share.
                startChat(true, jjid, realtorName, chatMessage);
                break;
            case R.id.right_card_view:
                // hotLine holds the default number until GetRealtor stores the agent's phone and
                // region code.
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.iv_white_back:
                // Closes this screen through the activity stack helper.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.ll_bottom:
                // Tapping the bottom bar scrolls the page to its end, where the agent card sits.
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }

    public void Favorite() {

        // Sends the type, house id and city, and runs the result through the project's scheduler
        // transformer before subscribing.
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this)).subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean baseStringBean) {
                if (baseStringBean == null) {
                    return;
                } else {
                    if (!baseStringBean.isError()) {
                        // The returned data decides the icon: "1" means the house is now
                        // collected, and any other value means it is not.
                        if (baseStringBean.getData().equalsIgnoreCase("1")) {
                            ToastUtils.showShort(getString(R.string.string_collection_success));
                            ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collected);
                        } else {
                            ToastUtils.showShort(getString(R.string.string_uncollection_success));
                            ivLuxuryCollect.setImageResource(R.mipmap.iv_luxury_collect);
                        }


                    } else {
                        // A reply flagged as an error shows the server message and leaves the icon
                        // as it is.
                        ToastUtils.showShort(baseStringBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.customLog("错误信息:" + errorMsg);
                // A failed call is logged and its message is shown in a toast.
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    /**
     * Bus events: 93 reloads the detail; 32 and 33 share through PritarenShareUtils with modes 0 and
     * 1; 34 copies the link; 78 saves a 500x500 QR image of webUrl; 83 Facebook; 85 WhatsApp; 91
     * Sina; 90 the open-house dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            // Reloads the whole detail through GetHouseDetail; the agent is not fetched again.
            GetHouseDetail();
        }
        if (event.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Each share text is built at event time from the current fields. webUrl is "" until
            // the share button has been pressed, and "&en=" plus realtor_language is appended to
            // it.
            PritarenShareUtils.getInstance().shareProject(webUrl+"&en="+realtor_language, price + "•" + address + douhao + cityName + "-HomePortal" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }
        if (event.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl+"&en="+realtor_language, price + "•" + address + douhao + cityName + "-HomePortal" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 1);
        }
        if (event.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The copied link carries the same "&en=" suffix as the chat shares.
            myClipboard.setText(webUrl+"&en="+realtor_language);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }
        if (event.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // The QR image encodes webUrl without the language suffix and is saved only when a
            // bitmap comes back.
            Bitmap qrbitmap = createQRCode(webUrl, 500, 500);
            if (qrbitmap != null) {
                saveBitmap(qrbitmap);
            }
        }
        if (event.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (event.getType() == EventBusState.WHATSAPP) {
            // The message has four lines (price line, type, area plus title, link), and the short
            // link is used once getShort has stored one.
            String whatShare = price + "•" + address + douhao + cityName + "-HomePortal" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, whatShare);

        }
        if (event.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(this, price + "•" + address + douhao + cityName + "-HomePortal" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, webUrl);

        }
        // Runs only when a detail has been stored. The dialog gets agent, type, address, cover,
        // area names, the raw list price, jjid and the house id.
        if (event.getType() == EventBusState.OPENHOUSE_SHARE && secondDataBean != null) {
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle openhouseBundle = new Bundle();
            openhouseBundle.putString("agentName", realtorName);
            openhouseBundle.putString("type", customType);
            openhouseBundle.putString("address", address);
            openhouseBundle.putString("pic", picUrl);
            openhouseBundle.putString("areaName", cityName);
            openhouseBundle.putString("subAreaName", subArea);
            // Reads secondDataBean, so the event does nothing until a detail response with data has arrived.
            openhouseBundle.putString("price", secondDataBean.getModel().getListPrice() + "");
            openhouseBundle.putString("jjid", jjid);
            openhouseBundle.putString("sourceid", id);
            openHouseDialogFragment.setArguments(openhouseBundle);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }

    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading wrapper is created once and reused; its retry action calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(() -> {
                onLoadRetry();
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Retry shows loading and fetches only the detail; the agent request is not repeated.
        showLoading();
        GetHouseDetail();
    }


    /**
     * Shares the short link from getShort, or webUrl while there is none.
     */
    public void faceBookShare() {

        // 单一动作的分享
        ShareDialog.show(this,
                new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                        .build());
    }

    /**
     * Requests a short link for the current webUrl; the answer arrives later and is kept in
     * faceBookUrl.
     */
    public void getShort(){
        Map<String, String> shortMap = new HashMap<String, String>();
        // The target is sent as an array-style "targetUrl[]" form field, with the whole webUrl
        // appended after "ids=".
        shortMap.put("targetUrl[]", "http://www.homes-portal.example/house.html?ids=" + webUrl);
        shortMap.put("openType", "FORWARD");
        shortMap.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + shortMap.toString());
        // Uses a plain Retrofit Callback, so no shared BaseCallBack handling runs for this
        // request.
        pritaRenShortInterf.create(shortMap).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {

                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty list stores its first link. faceBookUrl is not cleared
                // when webUrl is rebuilt, so it keeps its previous value until a new link replaces
                // it.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    // A non-zero code shows the server message in a toast.
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                // A failed request is only logged; the shares then fall back to webUrl or the
                // older short link.
                LogUtils.customLog("onFailure" + t.toString());

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from login or email binding: with both in place, the history list
        // replaces the covering image.
        if (isLogin && isEmail) {
            iv_tor_history_price.setVisibility(View.GONE);
            histoty_recyclerview.setVisibility(View.VISIBLE);
        }
    }
}
