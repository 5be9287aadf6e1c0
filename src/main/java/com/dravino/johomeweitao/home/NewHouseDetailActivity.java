/*
 * Shows the detail screen for one new-build project and its realtor, then lets the user chat,
 * call, save the project as a favorite or share it. onCreate binds the views, sets up three lists
 * and calls GetProjectDetail. Its response fills the header, the media tabs, the fact rows, the
 * floor plans, schools, projects for sale and the map, and posts handler message 1 to load the
 * HTML sections and cap the height of the long details block. onResume registers with EventBus and
 * calls GetRealtor for the realtor card. showShare builds webUrl, starts getShort and opens the
 * share dialog, whose choices reach BusMain as bus events. The shared fields that tie these steps
 * together are dataBean, jjid, webUrl, faceBookUrl, name, price and status.
 */
package com.dravino.johomeweitao.home;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FloorPlanListAdapter;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.adapter.NewHouseForsalesAdapter;
import com.dravino.johomeweitao.adapter.ProjectDetailSchoolListAdapter;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.PhotoFragment;
import com.dravino.johomeweitao.fragments.ShakeVideoFragment;
import com.dravino.johomeweitao.fragments.VRFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.global.ProjectAllDoorActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.shakehouse.HouseVideoListActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.DensityUtils;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for one new-build project, keyed by the "id" intent extra. Many fields it reads, such
 * as currentCity, httpLanguage, jjid, channelCode, countrySite, unit and isLogin, belong to
 * BaseActivity. Its network interfaces, pritaRenInterf and pritaRenShortInterf, come from there as
 * well.
 */
public class NewHouseDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate. They stay null until ButterKnife.bind runs,
     * so no code here may touch them before that call.
     */
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.iv_house_with_video)
    ImageView iv_house_with_video;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_website)
    TextView tv_website;
    /**
     * txt1 to txt20 are the rows of the fact sheet. From txt1 up they hold the project id, the
     * Chinese name, the name, the building type, the sub-area, the address, the property-include
     * text, the developer, the sale start, the completion, the land title, the facing, the
     * decoration level, heating, cooling, gym, pool, locker, the property fee and the property
     * name.
     */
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.school_recyclerview)
    RecyclerView schoolRecyclerview;
    @BindView(R.id.floor_layout)
    RelativeLayout floorLayout;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_wuye_webview)
    WebView tvWuyeWebview;
    @BindView(R.id.tv_shcool_webview)
    WebView tvShcoolWebview;
    @BindView(R.id.tv_webview)
    WebView tvWebview;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_complete)
    TextView txt_complete;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.txt_20)
    TextView txt20;
    @BindView(R.id.tv_completion_date_title)
    TextView tv_completion_date_title;
    @BindView(R.id.tv_completion_date)
    TextView tv_completion_date;
    /**
     * This id comes from the R class of a separate library module, so the inflated layout must
     * contain a view with that library's id.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_realtor_number)
    TextView tv_realtor_number;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.map_view)
    FrameLayout mapView;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.txt_dev)
    TextView txt_dev;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_project_detail)
    LinearLayout llProjectDetail;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_wuye_detail)
    LinearLayout llWuyeDetail;
    @BindView(R.id.ll_zhuangxiu_detail)
    LinearLayout llZhuangxiuDetail;
    @BindView(R.id.ll_school_detail)
    LinearLayout llSchoolDetail;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.ll_kaipan)
    LinearLayout llKaipan;
    @BindView(R.id.ll_jiangjia)
    LinearLayout llJiangjia;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.ll_dev)
    LinearLayout ll_dev;
    @BindView(R.id.forsale_recycler_view)
    RecyclerView forsaleRecyclerView;
    @BindView(R.id.forsale_layout)
    RelativeLayout forsaleLayout;
    @BindView(R.id.tv_more_forsale)
    TextView tvMoreForsale;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rl_bottom_new;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_base_realtor)
    TextView iv_base_realtor;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_realtor_name)
    TextView tv_realtor_name;
    /**
     * Like tv_phone, this view is bound through the library module's R class, not the app's own.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.iv_realtor)
    ImageView iv_realtor;
    @BindView(R.id.txt_xiaoquguimo)
    TextView txt_xiaoquguimo;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R.id.tv_001)
    TextView tv_001;
    @BindView(R.id.iv_bottom_avatar)
    ImageView iv_bottom_avatar;
    @BindView(R.id.tv_chipai)
    TextView tv_chipai;
    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;
    @BindView(R.id.tv_chinese_signaute)
    TextView tv_chinese_signaute;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_botttom_name)
    TextView tv_botttom_name;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.left_card_view)
    CardView leftCardView;
    @BindView(R.id.right_card_view)
    CardView rightCardView;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Project id from the intent. It is used in the detail request, the favorite toggle, the share
     * links, the fragment arguments and the chat card.
     */
    String id;

    /**
     * Set only when the detail response carries a latitude and a longitude that are both nonzero.
     * The map page URL is built from them.
     */
    double lat;
    double lng;
    /**
     * Display text built in GetProjectDetail. It is reused in the share text and the chat card,
     * and it stays null until the detail loads.
     */
    String price;
    /**
     * Sale status label chosen from the numeric status code. It stays null when the code is not 1
     * to 4.
     */
    String status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        ButterKnife.bind(this);
        translucentStatusBar();//透明状态栏
        // Fades the toolbar in as the app bar collapses. The fraction is |offset| /
        // totalScrollRange, so an offset of -200 with a range of 400 gives 0.5, and a full
        // collapse gives 1.0. That fraction and the primary color go to changeAlpha.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));

        // When true, the handler's delayed task scrolls to the bottom of the page once the detail
        // has loaded.
        isBottom = getIntent().getBooleanExtra("isBottom",false);

        // City "2" and city "1" pick the two completion-date labels. Any other value leaves the
        // text from the layout. The check reads currentCity before the isTrack branch below may
        // replace it.
        if (currentCity.equalsIgnoreCase("2")) {
            tv_completion_date.setText(getString(R.string.string_estimated_completion));
            tv_completion_date_title.setText(getString(R.string.string_estimated_completion));
        } else if (currentCity.equalsIgnoreCase("1")) {
            tv_completion_date.setText(getString(R.string.string_building_handover_date));
            tv_completion_date_title.setText(getString(R.string.string_building_handover_date));
        }

        id = getIntent().getStringExtra("id");
        // In track mode currentCity is taken from the intent. That value then applies to every
        // later request and share link built here.
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            //看房团轨迹 隐藏分享和收藏功能
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }

        // Stops the horizontal floor-plan list from dispatching nested scroll events to the
        // enclosing collapsing layout and scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A GravityPagerSnapHelper built with Gravity.START is attached to the floor-plan list. A
        // second one is attached to the for-sale list below.
        GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
        gravityPagerSnapHelper.attachToRecyclerView(recyclerView);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        schoolRecyclerview.setLayoutManager(linearLayoutManager1);
        // The school adapter is created empty here. GetProjectDetail gives it data only when the
        // response has schools.
        projectDetailSchoolListAdapter = new ProjectDetailSchoolListAdapter(this);
        schoolRecyclerview.setAdapter(projectDetailSchoolListAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        forsaleRecyclerView.setLayoutManager(linearLayoutManager2);
        GravityPagerSnapHelper gravityPagerSnapHelper1 = new GravityPagerSnapHelper(Gravity.START);
        gravityPagerSnapHelper1.attachToRecyclerView(forsaleRecyclerView);
        // The for-sale adapter is also created empty. Its data is set from projectsForSales after
        // the detail loads.
        newHouseForsalesAdapter = new NewHouseForsalesAdapter(this, 1);
        forsaleRecyclerView.setAdapter(newHouseForsalesAdapter);

        // The loading view stays up until the response calls showLoadSuccess, showEmpty or
        // showLoadFailed.
        showLoading();
        GetProjectDetail();
        agentid = SharePreferenceUtils.getKeyString(this,"agentid");
        // A long press on the agent card saves the image at agentpic. agentpic is null until
        // GetRealtor has succeeded.
        ll_agent.setOnLongClickListener(view -> {
            saveImage(agentpic);
            return true;
        });
        //隐藏系统报告按钮
        rl_bottom_new.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause already unregisters, so this call is a second unregister on a normal exit.
        EventBus.getDefault().unregister(this);
    }

    String agentid;
    /**
     * Realtor picture URL from GetRealtor. The long-press handler on the agent card saves it.
     */
    String agentpic;
    /**
     * qrcode, email and wechat are copied from the realtor response and shown on the agent card.
     */
    private String qrcode;
    private String email;
    private String wechat;

    /**
     * Fetches the realtor card with the current jjid. On success it replaces jjid with the
     * returned realtor id, so later calls from onResume, the chat button and the share links all
     * use that id. It also sets typeRealtor, realtorName, regionCode and hotLine, which showShare,
     * the chat button and the call button read.
     */
    public void GetRealtor(){
        pritaRenInterf.GetAgentDetailWithAlgo(clientid,httpLanguage, jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>(){
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // With no body the card keeps whatever it showed before.
                if (response.body()==null){
                    return;
                }

                AgentDetails.DataBean realtorData = response.body().getData();

                // A missing realtor, or an id of 0, hides both the bottom action bar and the agent
                // card and stops here.
                if (realtorData==null || realtorData.getId()==0){
                    llBottom.setVisibility(View.GONE);
                    ll_agent.setVisibility(View.GONE);
                    return;
                }

                // The badge is shown only when the type is above -1 and checked is 1. It is never
                // hidden here, so a badge shown once stays shown.
                if (realtorData.getType() > -1) {
                    if (realtorData.getChecked()==1) {
                        iv_base_realtor.setVisibility(View.VISIBLE);
                    }
                }

                // Each successful response, and so each resume, records one customer-track event
                // for this new house and realtor.
                PritarenAddTrackUtils.getInstance().CustomerTrackAdd(NewHouseDetailActivity.this,1,PritarenAddTrackUtils.NEW_HOUSE,id,realtorData.getId());

                // typeRealtor is read in showShare, where a value of -2 changes the link.
                typeRealtor = realtorData.getType();
                agentpic =  realtorData.getAgentpic();
                jjid = ""+realtorData.getId();

                // Stops before any text is filled, but after jjid, agentpic and typeRealtor are
                // stored. Chat and share still use the new id.
                if (realtorData.getCompanyName()==null){
                    return;
                }

                // getHeadPic must not be null here. An empty string skips both avatars, which keep
                // their layout images.
                if(!realtorData.getHeadPic().equalsIgnoreCase("")){
                    Picasso.with(NewHouseDetailActivity.this)
                            .load(realtorData.getHeadPic())
                            .placeholder(R.mipmap.iv_me_default_icon)
                            .error(R.mipmap.iv_me_default_icon)
                            .transform(transformation)
                            .fit()
                            .centerCrop()
                            .into(iv_realtor);
                    // The same head picture goes into the bottom bar avatar with the same
                    // placeholder and transformation.
                    Picasso.with(NewHouseDetailActivity.this)
                            .load(realtorData.getHeadPic())
                            .placeholder(R.mipmap.iv_me_default_icon)
                            .error(R.mipmap.iv_me_default_icon)
                            .transform(transformation)
                            .fit()
                            .centerCrop()
                            .into(iv_bottom_avatar);
                }


                qrcode = realtorData.getQrcode();
                // An empty QR string shows the built-in default. Otherwise the image is loaded at
                // 131 by 131 pixels and center-cropped.
                if (qrcode.isEmpty()) {
                    iv_qr_code.setImageResource(R.mipmap.iv_default_qr);
                } else {
                    Picasso.with(NewHouseDetailActivity.this)
                            .load(qrcode)
                            .resize(131,131)
                            .centerCrop()
                            .into(iv_qr_code);
                }

                tv_realtor_number.setText(String.format("ID:%s", realtorData.getUserCode()));
                // realtorName is passed to startChat when the user taps the chat card.
                realtorName = realtorData.getUserName();
                tv_realtor_name.setText(realtorData.getUserName());
                tv_botttom_name.setText(realtorData.getUserName());
                tv_botttom_name.setSingleLine(true);
                tv_botttom_name.setEllipsize(TextUtils.TruncateAt.END);
                // The signature follows the language: "cn" uses the Chinese sign, while "en" and
                // "kr" use the plain sign. Either one shows "- -" when empty. Any other language
                // leaves the view unchanged.
                if (httpLanguage.equalsIgnoreCase("cn")) {
                    if (realtorData.getSignChinese().equalsIgnoreCase("")) {
                        tv_chinese_signaute.setText("- -");
                    } else {
                        tv_chinese_signaute.setText(realtorData.getSignChinese());
                    }

                } else if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")) {
                    if (realtorData.getSign().equalsIgnoreCase("")) {
                        tv_chinese_signaute.setText("- -");
                    } else {
                        tv_chinese_signaute.setText(realtorData.getSign());
                    }

                }

                // Four cases. If both signs are set, the language picks one, and for a language
                // other than cn, en or kr the view is shown with its old text. If only one is set,
                // that one is shown whatever the language. If neither is set, the view is hidden.
                if (!realtorData.getSignChinese().isEmpty() && !realtorData.getSign().isEmpty()) {
                    tv_chipai.setVisibility(View.VISIBLE);
                    if(httpLanguage.equalsIgnoreCase("cn")) {
                        tv_chipai.setText(realtorData.getSignChinese());
                    }
                    if(httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")) {
                        tv_chipai.setText(realtorData.getSign());
                    }
                } else if (!realtorData.getSignChinese().isEmpty() && realtorData.getSign().isEmpty()){
                    tv_chipai.setText(realtorData.getSignChinese());
                    tv_chipai.setVisibility(View.VISIBLE);
                }else if (realtorData.getSignChinese().isEmpty() && !realtorData.getSign().isEmpty()){
                    tv_chipai.setText(realtorData.getSign());
                    tv_chipai.setVisibility(View.VISIBLE);
                }else if (realtorData.getSignChinese().isEmpty() && realtorData.getSign().isEmpty()){
                    tv_chipai.setVisibility(View.GONE);
                }
                // regionCode and hotLine feed callPhoneTips from the tv_baoliu button.
                regionCode = realtorData.getRegionCode();
                hotLine = realtorData.getPhone();
                if (realtorData.getCompanyName().equalsIgnoreCase("")) {
                    tv_company_name.setText("- -");
                } else {
                    tv_company_name.setText(realtorData.getCompanyName());
                }
                if (realtorData.getTitle().equalsIgnoreCase("")) {
                    tv_001.setText("- -");
                } else {
                    tv_001.setText(realtorData.getTitle());
                }
                if (hotLine.isEmpty()) {
                    tv_phone.setText("- -");
                } else {
                    // The phone is shown as the region code, a space, then the number.
                    tv_phone.setText(String.format("%s %s", realtorData.getRegionCode(), hotLine));
                }
                email = realtorData.getEmail();
                tv_website.setText(realtorData.getWebsite());
                wechat = realtorData.getWechat();
                if (wechat.isEmpty()) {
                    tv_wechat_name.setText("- -");
                } else {
                    tv_wechat_name.setText(wechat);
                }
                if (email.isEmpty()) {
                    tv_email.setText("- -");
                } else {
                    tv_email.setText(email);
                }
                // isNoSetInfo is true exactly when the company name is empty. Nothing in this
                // class reads it.
                if (realtorData.getCompanyName().equalsIgnoreCase("")) {
                    isNoSetInfo = true;
                } else {
                    isNoSetInfo = false;
                }

            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * cityName and projectName depend on the language when the detail loads. name stays null until
     * then, and the chat and share handlers test it before they build any text.
     */
    String cityName, projectName, name;
    String webUrl;

    /**
     * Short link from getShort. It is cleared in showShare and set when a response arrives with
     * data.
     */
    String faceBookUrl;

    /**
     * The last loaded project. The handler's HTML sections and the more-for-sale button read it,
     * so both must run only after it is set.
     */
    ProjectDetailBean.DataBean dataBean;

    /**
     * Cover image URL for share and chat: the project's pic, or else the first photo.
     */
    String picUrl;

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus refuses to register the same subscriber twice, so any old registration is
        // removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        //获取realtor信息
        GetRealtor();

        // The banner is started here and paused in onPause, so it only auto-scrolls while the
        // screen is in front.
        homeTopBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        homeTopBanner.pause();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Starts as an empty string, so the isEmpty checks work before any realtor response.
     */
    String hotLine="";

    ProjectDetailSchoolListAdapter projectDetailSchoolListAdapter;
    FloorPlanListAdapter floorPlanListAdapter;
    NewHouseForsalesAdapter newHouseForsalesAdapter;
    /**
     * Type string sent with every favorite toggle.
     */
    String type ="NewHouse";
    /**
     * Id of the first VR entry. The video overlay button opens it when isHaveVr is true.
     */
    String vrid;
    /**
     * Loads the project and builds the whole page from one response. Tabs are added to the pager
     * in a fixed order: VR when present, then video, then photos, which are always last. Each tab
     * gets a matching radio button whose view id is its page index. bannerList, fragments and
     * tabTitle are appended to here.
     */
    public void GetProjectDetail() {
        pritaRenInterf.GetProjectDetail(id, httpLanguage)
                .enqueue(new BaseCallBack<ProjectDetailBean>() {
                             @Override
                             public void onResponse(Call<ProjectDetailBean> call, Response<ProjectDetailBean> projectDetailBeanResponse) {
                                 // A response with no body shows the empty view. A body whose data
                                 // is null does the same further down.
                                 if (projectDetailBeanResponse.body()==null){
                                     showEmpty();
                                     return;
                                 }

                                 dataBean = projectDetailBeanResponse.body().getData();

                                 if (dataBean!=null){
                                     showLoadSuccess();
                                     // Flag 1 means the project is already a favorite, so the
                                     // filled icon is shown.
                                     if (dataBean.getFlag()==1){
                                         ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                                     } else {
                                         ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                                     }
                                     // en and kr use the English city name with no project name.
                                     // cn uses the Chinese city and cname. Any other language
                                     // leaves both fields unchanged.
                                     if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
                                         cityName = dataBean.getCityName();
                                         projectName = "";
                                     }else if (httpLanguage.equalsIgnoreCase("cn")){
                                         cityName = dataBean.getCityChinese();
                                         projectName = dataBean.getCname();
                                     }
                                     name = dataBean.getName();
                                     // Prices below 100 hide the currency sign and the unit and
                                     // show the string_face text instead. For example, a price of
                                     // 50 shows that text, while 150 shows getDoublePrice(150),
                                     // and the share text becomes "$", that value and the
                                     // ten-thousand unit string.
                                     if (dataBean.getPrice()<100) {
                                         tv_dollar.setVisibility(View.GONE);
                                         tvDanwei.setVisibility(View.GONE);
                                         tvRecommendItemPrice.setText(getString(R.string.string_face));
                                         price = getString(R.string.string_face);
                                     } else {
                                         tvRecommendItemPrice.setText(getDoublePrice(dataBean.getPrice()));
                                         price = "$"+getDoublePrice(dataBean.getPrice())+getString(R.string.string_ten_thousand);
                                     }
                                     // The photo list is the fallback only when pic is null. An
                                     // empty pic string is still used as it is.
                                     if (dataBean.getPic() != null) {
                                         picUrl = dataBean.getPic();
                                     } else {
                                         if (dataBean.getPhotos()!=null&&dataBean.getPhotos().size()>0){
                                             picUrl = dataBean.getPhotos().get(0).getUrl();
                                         }
                                     }
                                     // getStatus must be a numeric string. Codes 1 to 4 set both
                                     // the share status and the tag, and for codes 1 and 4 the tag
                                     // text differs from the status. Other codes leave the tag as
                                     // laid out and status null.
                                     if (Integer.parseInt(dataBean.getStatus()) == 1) {
                                         status = getString(R.string.string_hot_pre_sale);
                                         tvTag.setText(getString(R.string.string_opening_soon));
                                         tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_red);
                                     } else if (Integer.parseInt(dataBean.getStatus()) == 2) {
                                         status = getString(R.string.string_opening);
                                         tvTag.setText(getString(R.string.string_opening));
                                         tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_orange);
                                     } else if (Integer.parseInt(dataBean.getStatus()) == 3) {
                                         status = getString(R.string.string_wait_delivery);
                                         tvTag.setText(getString(R.string.string_wait_delivery));
                                         tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
                                     } else if (Integer.parseInt(dataBean.getStatus()) == 4) {
                                         status = getString(R.string.string_hot_on_sale);
                                         tvTag.setText(getString(R.string.string_existing_building));
                                         tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
                                     }

                                     // Every photo becomes a banner page. Without photos the
                                     // single pic is used and looping is turned off.
                                     if (dataBean.getPhotos()!=null&&dataBean.getPhotos().size()>0){
                                         for (ProjectDetailBean.DataBean.PhotosBean photosBean : dataBean.getPhotos()) {
                                             bannerList.add(photosBean.getUrl());
                                         }
                                     } else {
                                         bannerList.add(dataBean.getPic());
                                         homeTopBanner.setCanLoop(false);
                                     }

                                     // With VR, the VR tab comes first and both overlay views are
                                     // hidden. For example, a VR entry plus a non-empty video list
                                     // gives three tabs: VR, video, photo.
                                     if (dataBean.getVrlist()!=null&&dataBean.getVrlist().size()>0){

                                         vrid = dataBean.getVrlist().get(0).getVrid();
                                         isHaveVr = true;
                                         iv_video_cover.setVisibility(View.GONE);
                                         iv_house_with_video.setVisibility(View.GONE);
                                         iv_house_with_video.setImageResource(R.mipmap.iv_vr_tag);

                                         // The VR link is used as the cover image and is passed to
                                         // VRFragment as "vrCover".
                                         vrCover = dataBean.getVrlist().get(0).getVrlink();
                                         if(!vrCover.isEmpty()){
                                             Picasso.with(NewHouseDetailActivity.this)
                                                     .load(vrCover)
                                                     .fit()
                                                     .centerCrop()
                                                     .placeholder(R.mipmap.iv_home_top_place)
                                                     .error(R.mipmap.iv_home_top_place)
                                                     .into(iv_video_cover);
                                         } else {
                                             iv_video_cover.setImageResource(R.mipmap.iv_home_top_place);
                                         }
                                         Bundle bundleVR = new Bundle();
                                         bundleVR.putString("vrCover",vrCover) ;
                                         bundleVR.putString("id",id);
                                         // The VR fragment gets the project id and type 3 in its
                                         // arguments.
                                         bundleVR.putInt("type",3);
                                         VRFragment vrFragment = new VRFragment();
                                         vrFragment.setArguments(bundleVR);
                                         fragments.add(vrFragment);
                                         tabTitle.add(getString(R.string.string_vr));
                                         //是否有视频
                                         if(dataBean.getHavevideo().equalsIgnoreCase("1")||(dataBean.getSharkHouseList()!=null&&dataBean.getSharkHouseList().size()>0)){
                                             shakeCover = dataBean.getSharkHouseList()!=null&&dataBean.getSharkHouseList().size()>0 ? dataBean.getSharkHouseList().get(0).getLink() : "";
                                             Bundle bundle1 = new Bundle();
                                             bundle1.putString("shakeCover", shakeCover);
                                             bundle1.putString("id", id);
                                             ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                                             shakeVideoFragment.setArguments(bundle1);
                                             fragments.add(shakeVideoFragment);
                                             tabTitle.add(getString(R.string.string_video));
                                         }
                                     } else {
                                         //判断是否有视频
                                         if(dataBean.getHavevideo().equalsIgnoreCase("1")||(dataBean.getSharkHouseList()!=null&&dataBean.getSharkHouseList().size()>0)){

                                             // Without VR, video alone gives two tabs: video, then
                                             // photo. Both overlay views are hidden as well.
                                             iv_house_with_video.setVisibility(View.GONE);
                                             iv_video_cover.setVisibility(View.GONE);

                                             shakeCover = dataBean.getSharkHouseList()!=null&&dataBean.getSharkHouseList().size()>0 ? dataBean.getSharkHouseList().get(0).getLink() : "";
                                             Bundle bundle1 = new Bundle();
                                             bundle1.putString("shakeCover",shakeCover) ;
                                             bundle1.putString("id",id);
                                             ShakeVideoFragment shakeVideoFragment = new ShakeVideoFragment();
                                             shakeVideoFragment.setArguments(bundle1);
                                             fragments.add(shakeVideoFragment);
                                             tabTitle.add(getString(R.string.string_video));

                                             // An empty shakeCover keeps the placeholder on the
                                             // hidden cover view.
                                             if(!shakeCover.isEmpty()){
                                                 Picasso.with(NewHouseDetailActivity.this)
                                                         .load(shakeCover)
                                                         .fit()
                                                         .centerCrop()
                                                         .placeholder(R.mipmap.iv_home_top_place)
                                                         .error(R.mipmap.iv_home_top_place)
                                                         .into(iv_video_cover);
                                             } else {
                                                 iv_video_cover.setImageResource(R.mipmap.iv_home_top_place);
                                             }
                                         } else {
                                             // With no VR and no video, the banner container is
                                             // shown and the photo tab is the only page.
                                             rl_banner.setVisibility(View.VISIBLE);
                                         }
                                     }

                                     // The photo fragment gets the same bannerList that the top
                                     // banner uses.
                                     Bundle bundle = new Bundle();
                                     bundle.putStringArrayList("bannerList",bannerList);
                                     PhotoFragment photoFragment = new PhotoFragment();
                                     photoFragment.setArguments(bundle);
                                     fragments.add(photoFragment);
                                     tabTitle.add(getString(R.string.string_photo));

                                     mAdapter = new FragMentAdapter<BaseLazyFragment>(getSupportFragmentManager(),fragments);
                                     viewpager.setAdapter(mAdapter);
                                     viewpager.setCurrentItem(0);
                                     // The offscreen limit equals the tab count, so all tab
                                     // fragments stay alive. With three tabs the limit is 3.
                                     viewpager.setOffscreenPageLimit(tabTitle.size());

                                     // One radio button is added per tab. Index 0 starts checked,
                                     // and the tab is 50dp wide for cn and 70dp otherwise.
                                     for (int i = 0; i < tabTitle.size(); i++) {
                                         View view = LayoutInflater.from(NewHouseDetailActivity.this).
                                                 inflate(R.layout.house_detail_tab_custom_item,null);
                                         RadioButton radioButton = view.findViewById(R.id.radio1);
                                         if (i==0){
                                             radioButton.setChecked(true);
                                         } else {
                                             radioButton.setChecked(false);
                                         }
                                         // The button id is set to its tab index, so the
                                         // checked-change listener can treat the id as a page
                                         // number.
                                         radioButton.setId(i);
                                         radioButton.setText(tabTitle.get(i));
                                         if (httpLanguage.equalsIgnoreCase("cn")){
                                             radioButton.setWidth(DisplayUtil.dp2px(NewHouseDetailActivity.this,50));
                                         }else{
                                             radioButton.setWidth(DisplayUtil.dp2px(NewHouseDetailActivity.this,70));
                                         }

                                         // onPageSelected casts the child at each index to
                                         // RadioButton, so the root of
                                         // house_detail_tab_custom_item must be that RadioButton.
                                         radioGroupNewhouseType.addView(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                                     }

                                     viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                         @Override
                                         public void onPageScrolled(int i, float v, int i1) {

                                         }

                                         @Override
                                         public void onPageSelected(int i) {
                                             ((RadioButton)radioGroupNewhouseType.getChildAt(i)).setChecked(true);
                                             viewpager.setCurrentItem(i);
                                         }

                                         @Override
                                         public void onPageScrollStateChanged(int i) {

                                         }
                                     });
                                     // A single tab needs no switcher, so the group is hidden.
                                     if (tabTitle!=null&&tabTitle.size()==1){
                                         radioGroupNewhouseType.setVisibility(View.GONE);
                                     }

                                     // The lambda's id parameter is the button id, which is the
                                     // page index, not the project id field.
                                     radioGroupNewhouseType.setOnCheckedChangeListener((radioGroup, id) -> viewpager.setCurrentItem(id));

                                     //设置bannerList
                                     homeTopBanner.setPages(bannerList, () -> new BannerViewHolder());
                                     homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                                         @Override
                                         public void onPageScrolled(int i, float v, int i1) {

                                         }

                                         @Override
                                         public void onPageSelected(int i) {
                                             // Keeps the 1-based counter current, so the 2nd of 5
                                             // images shows "2/5". The counter view itself is
                                             // hidden just below.
                                             tvCurrentCount.setText((i + 1) + "/" + bannerList.size());
                                         }

                                         @Override
                                         public void onPageScrollStateChanged(int i) {

                                         }
                                     });

                                     tvCurrentCount.setVisibility(View.GONE);
                                     tvCurrentCount.setText("1/" + bannerList.size());
                                     homeTopBanner.setIndicatorVisible(false);//设置指示器不可见
                                     homeTopBanner.start();


                                     // Building type "0" writes "unknown" into txt11, the
                                     // land-title row. Both language branches below assign txt11
                                     // again.
                                     if (dataBean.getBuildingType().equalsIgnoreCase("0")){
                                         txt11.setText(getString(R.string.string_unknown));
                                     }
                                     // Codes 1 to 6 map to building-type labels. Any other code,
                                     // "0" included, leaves an empty string for the tag and txt4.
                                     String buildingType = "";
                                     if (dataBean.getBuildingType().equalsIgnoreCase("1")){
                                         buildingType = getString(R.string.string_low_rise_apartment);
                                     }
                                     if (dataBean.getBuildingType().equalsIgnoreCase("2")){
                                         buildingType = getString(R.string.string_small_high_rise_apartment);
                                     }
                                     if (dataBean.getBuildingType().equalsIgnoreCase("3")){
                                         buildingType = getString(R.string.string_high_rise_apartment);
                                     }
                                     if (dataBean.getBuildingType().equalsIgnoreCase("4")){
                                         buildingType = getString(R.string.string_small_high_rise_high_rise_mixed_community);
                                     }
                                     if (dataBean.getBuildingType().equalsIgnoreCase("5")){
                                         buildingType = getString(R.string.string_chunlianpai_villa_community);
                                     }
                                     if (dataBean.getBuildingType().equalsIgnoreCase("6")){
                                         buildingType = getString(R.string.string_pure_villa_community);
                                     }
                                     tvRecommendItemTag.setText(buildingType);

                                     tvHouseDetailAddress.setText(dataBean.getAddress());

                                     txt_dev.setText(dataBean.getDeveloper());

                                     // A non-empty description is wrapped in parentheses after the
                                     // year, so a year Y with the description D reads "Y(D)".
                                     String desc = "";
                                     if (!dataBean.getStartSaleDesc().equalsIgnoreCase("")){
                                         desc = "("+dataBean.getStartSaleDesc()+")";
                                     }
                                     String completeDesc = "";
                                     if (!dataBean.getCompleteDesc().equalsIgnoreCase("")){
                                         completeDesc = "("+dataBean.getCompleteDesc()+")";
                                     }
                                     // This branch uses contains, so any language value containing
                                     // "en" takes it. The cn branch adds the localized year word
                                     // after each year.
                                     if (httpLanguage.contains("en")||httpLanguage.equalsIgnoreCase("kr")) {
                                         tvHouseTitle.setText((dataBean.getName() + "  " + dataBean.getCityName()));
                                         txt_open.setText(dataBean.getStartSaleYear() + desc);
                                         txt_complete.setText(dataBean.getCompleteYear() + completeDesc);
                                         txt9.setText(dataBean.getStartSaleYear() + desc);
                                         txt10.setText(dataBean.getCompleteYear() + completeDesc);
                                     } else if (httpLanguage.contains("cn")) {
                                         tvHouseTitle.setText((dataBean.getName() + dataBean.getCityChinese()));
                                         txt_open.setText(dataBean.getStartSaleYear() +getString(R.string.string_year)+ desc);
                                         txt_complete.setText(dataBean.getCompleteYear() +getString(R.string.string_year)+ completeDesc);
                                         txt9.setText(dataBean.getStartSaleYear() +getString(R.string.string_year)+ desc);
                                         txt10.setText(dataBean.getCompleteYear() +getString(R.string.string_year)+ completeDesc);
                                     }

                                     List<ProjectDetailBean.DataBean.FloorplansBean> floorplansBeans = dataBean.getFloorplans();

                                     List<ProjectDetailBean.DataBean.SchoolsBean> schoolsBeans = dataBean.getSchools();

                                     //在售新房
                                     List<ProjectDetailBean.DataBean.ProjectsForSalesBean> projectsForSalesBeans = dataBean.getProjectsForSales();

                                     // The count label uses full-width parentheses, so three plans
                                     // read as the house-type string followed by "（3）". The list
                                     // is reversed in place inside dataBean before it goes to the
                                     // adapter.
                                     if (floorplansBeans!=null&&floorplansBeans.size()>0){
                                         tvDoorCount.setText(getString(R.string.string_house_type) + "（" + floorplansBeans.size() + "）");
                                         Collections.reverse(floorplansBeans);
                                         floorPlanListAdapter = new FloorPlanListAdapter(NewHouseDetailActivity.this, 3, floorplansBeans);
                                         recyclerView.setAdapter(floorPlanListAdapter);
                                         floorLayout.setVisibility(View.VISIBLE);
                                         floorPlanListAdapter.setDataList(floorplansBeans);
                                         floorPlanListAdapter.notifyDataSetChanged();

                                     }

                                     // Schools, like the for-sale projects below, appear only when
                                     // the list is non-empty. Otherwise the section keeps its
                                     // layout visibility.
                                     if (schoolsBeans!=null&&schoolsBeans.size()>0){
                                         projectDetailSchoolListAdapter.setDataList(schoolsBeans);
                                         projectDetailSchoolListAdapter.notifyDataSetChanged();
                                         llSchool.setVisibility(View.VISIBLE);
                                     }

                                     if (projectsForSalesBeans!=null&&projectsForSalesBeans.size()>0){
                                         newHouseForsalesAdapter.setDataList(projectsForSalesBeans);
                                         newHouseForsalesAdapter.notifyDataSetChanged();
                                         forsaleLayout.setVisibility(View.VISIBLE);
                                     }

                                     // The eight compass codes map to localized facing labels,
                                     // case-insensitively. Any other value, the empty string
                                     // included, is shown as it is.
                                     String direction = "";
                                     if (dataBean.getFacesDirection().equalsIgnoreCase("e")) {
                                         direction = getString(R.string.string_face_east);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("s")) {
                                         direction = getString(R.string.string_face_south);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("w")) {
                                         direction = getString(R.string.string_face_west);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("n")) {
                                         direction = getString(R.string.string_face_north);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("ne")){
                                         direction = getString(R.string.string_to_the_northeast);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("se")){
                                         direction = getString(R.string.string_to_the_southeast);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("sw")){
                                         direction = getString(R.string.string_to_the_southwest);
                                     } else if (dataBean.getFacesDirection().equalsIgnoreCase("nw")){
                                         direction = getString(R.string.string_to_the_northwest);
                                     } else {
                                         direction = dataBean.getFacesDirection();
                                     }


                                     // The numeric project id is formatted with %d.
                                     txt1.setText(String.format("%d", dataBean.getId()));
                                     txt2.setText(dataBean.getCname());
                                     txt3.setText(dataBean.getName());
                                     txt4.setText(buildingType);
                                     txt5.setText(dataBean.getSubAreaName());

                                     // An empty type or "0" shows "--", and 1 to 3 map to their
                                     // labels. Every other value falls into the fourth label.
                                     if (dataBean.getCommunityType().equalsIgnoreCase("")||dataBean.getCommunityType().equalsIgnoreCase("0")){
                                         txt_xiaoquguimo.setText("--");
                                     } else if (dataBean.getCommunityType().equalsIgnoreCase("1")){
                                         txt_xiaoquguimo.setText(R.string.string_communitytype_1);
                                     } else if (dataBean.getCommunityType().equalsIgnoreCase("2")){
                                         txt_xiaoquguimo.setText(R.string.string_communitytype_2);
                                     } else if (dataBean.getCommunityType().equalsIgnoreCase("3")){
                                         txt_xiaoquguimo.setText(R.string.string_communitytype_3);
                                     } else {
                                         txt_xiaoquguimo.setText(R.string.string_communitytype_4);
                                     }

                                     txt6.setText(dataBean.getAddress());

                                     // en and kr show "--" for property-include, land title and
                                     // property name. cn shows the real values. Other languages
                                     // keep whatever was set before.
                                     if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
                                         txt7.setText("--");
                                         txt11.setText("--");
                                         txt20.setText("--");
                                     } else if (httpLanguage.equalsIgnoreCase("cn")){
                                         txt7.setText(dataBean.getPropertyInclude());

                                         // Land title 0 to 2 map to labels, and any other value is
                                         // shown raw.
                                         if (dataBean.getLandTitle().equalsIgnoreCase("0")){
                                             txt11.setText(getString(R.string.string_unknown));
                                         } else if (dataBean.getLandTitle().equalsIgnoreCase("1")){
                                             txt11.setText(getString(R.string.string_owner_hold_rights));
                                         } else if (dataBean.getLandTitle().equalsIgnoreCase("2")){
                                             txt11.setText(getString(R.string.string_owner_no_rights));
                                         } else{
                                             txt11.setText(dataBean.getLandTitle());
                                         }

                                         txt20.setText(dataBean.getPropertyName());
                                     }

                                     txt8.setText(dataBean.getDeveloper());

                                     txt12.setText(direction);


                                     // Decoration levels 0 to 5 map to labels, and unknown codes
                                     // are shown raw. The heating, cooling, gym, pool and locker
                                     // rows below follow the same pattern.
                                     if (dataBean.getDecorateLevel().equalsIgnoreCase("0")) {
                                         txt13.setText(getString(R.string.string_new_house_detail_unknown));
                                     } else if (dataBean.getDecorateLevel().equalsIgnoreCase("1")) {
                                         txt13.setText(getString(R.string.string_ordinary_decoration));
                                     } else if (dataBean.getDecorateLevel().equalsIgnoreCase("2")) {
                                         txt13.setText(getString(R.string.string_luxurious_decoration));
                                     } else if (dataBean.getDecorateLevel().equalsIgnoreCase("3")) {
                                         txt13.setText(getString(R.string.string_driving_luxury_performance));
                                     } else if (dataBean.getDecorateLevel().equalsIgnoreCase("4")) {
                                         txt13.setText(getString(R.string.string_high_tech_luxury_house));
                                     }  else if (dataBean.getDecorateLevel().equalsIgnoreCase("5")) {
                                         txt13.setText(getString(R.string.string_no_decoration));
                                     } else {
                                         txt13.setText(dataBean.getDecorateLevel());
                                     }

                                     if (dataBean.getHeating().equalsIgnoreCase("0")) {
                                         txt14.setText(getString(R.string.string_new_house_detail_unknown));
                                     } else if (dataBean.getHeating().equalsIgnoreCase("1")) {
                                         txt14.setText(getString(R.string.string_ordinary_heating));
                                     } else if (dataBean.getHeating().equalsIgnoreCase("2")) {
                                         txt14.setText(getString(R.string.string_geothermal_heating));
                                     } else if (dataBean.getHeating().equalsIgnoreCase("3")) {
                                         txt14.setText(getString(R.string.string_air_conditioning_heating));
                                     }  else {
                                         txt14.setText(dataBean.getHeating());
                                     }

                                     if (dataBean.getCooling().equalsIgnoreCase("0")) {
                                         // For cooling, "1" maps to the "none" string and "2" to
                                         // air-conditioning cooling.
                                         txt15.setText(getString(R.string.string_unknown));
                                     } else if (dataBean.getCooling().equalsIgnoreCase("1")) {
                                         txt15.setText(getString(R.string.string_wu));
                                     } else if (dataBean.getCooling().equalsIgnoreCase("2")) {
                                         txt15.setText(getString(R.string.string_air_conditioning_refrigeration));
                                     } else {
                                         txt15.setText(dataBean.getCooling());
                                     }

                                     // For gym, pool and locker, "1" maps to "yes" and "2" to
                                     // "no".
                                     if (dataBean.getGym().equalsIgnoreCase("0")) {
                                         txt16.setText(getString(R.string.string_unknown));
                                     } else if (dataBean.getGym().equalsIgnoreCase("1")) {
                                         txt16.setText(getString(R.string.string_you));
                                     } else if (dataBean.getGym().equalsIgnoreCase("2")) {
                                         txt16.setText(getString(R.string.string_wu));
                                     } else {
                                         txt16.setText(dataBean.getGym());
                                     }

                                     if (dataBean.getPool().equalsIgnoreCase("0")) {
                                         txt17.setText(getString(R.string.string_unknown));
                                     } else if (dataBean.getPool().equalsIgnoreCase("1")) {
                                         txt17.setText(getString(R.string.string_you));
                                     } else if (dataBean.getPool().equalsIgnoreCase("2")) {
                                         txt17.setText(getString(R.string.string_wu));
                                     } else {
                                         txt17.setText(dataBean.getPool());
                                     }

                                     if (dataBean.getLocker().equalsIgnoreCase("0")) {
                                         txt18.setText(getString(R.string.string_unknown));
                                     } else if (dataBean.getLocker().equalsIgnoreCase("1")) {
                                         txt18.setText(getString(R.string.string_you));
                                     } else if (dataBean.getLocker().equalsIgnoreCase("2")) {
                                         txt18.setText(getString(R.string.string_wu));
                                     } else {
                                         txt18.setText(dataBean.getLocker());
                                     }

                                     // A fee of 0 shows "--". Otherwise the fee's string form is
                                     // followed by "/sqft" when unit is 0, or by the square-metre
                                     // label for any other unit. For example, 300 with unit 0
                                     // reads "300/sqft".
                                     if (dataBean.getPropertyFee() == 0) {
                                         txt19.setText("--");
                                     } else {
                                         String unitFee = "";
                                         if (unit == 0) {
                                             unitFee = "sqft";
                                         } else {
                                             unitFee = getString(R.string.string_square_meter);
                                         }
                                         txt19.setText(String.format("%s/%s", dataBean.getPropertyFee(), unitFee));
                                     }

                                     // The map loads only when both coordinates are nonzero, so a
                                     // project lying exactly on an axis gets no map.
                                     if (dataBean.getLatitude() != 0 && dataBean.getLongitude() != 0) {
                                         lat = dataBean.getLatitude();
                                         lng = dataBean.getLongitude();
                                         mapWebView.getSettings().setJavaScriptEnabled(true); //支持js
                                         mapWebView.loadUrl("http://m.realtyhub.example/maps.html?lat=" + lat + "&lng=" + lng);
                                         LogUtils.customLog("新房地图地址：http://m.realtyhub.example/maps.html?lat=" + lat + "&lng=" + lng);
                                         // The map asks its parents not to intercept touches, so
                                         // dragging pans the map instead of the page. Returning
                                         // false lets the WebView still handle the event.
                                         mapWebView.setOnTouchListener((view, event) ->{
                                             ((WebView) view).requestDisallowInterceptTouchEvent(true);
                                             return false;});
                                         llMap.setVisibility(View.VISIBLE);

                                         // Message 1 loads the HTML detail sections and sizes the
                                         // details block. It is sent only here, so projects
                                         // without coordinates get neither.
                                         handler.sendEmptyMessage(1);
                                     }

                                 } else {
                                     showEmpty();
                                 }

                             }

                             @Override
                             public void onFailure(Call<ProjectDetailBean> call, Throwable t) {
                                 // Failure shows the retry view, which leads to onLoadRetry.
                                 showLoadFailed();
                                 LogUtils.customLog("onFailure:" + t.toString());
                             }
                         }
                );
    }

    /**
     * Drops every character outside the character class. Inside the brackets the parentheses are
     * literal, so they survive along with characters from the U+4E00 to U+9FA5 range. For example,
     * "ab(中)c" becomes "(中)".
     */
    public String filterChinese(String htmlStr){
        String regEx_html = "[^(\\u4e00-\\u9fa5)]";
        htmlStr = htmlStr.replaceAll(regEx_html, "");
        return htmlStr;
    }

    public String stringFilter(String str) {
        // The negative lookahead skips tags that begin with "<img" or "</img", in any case, and
        // removes every other tag. For example, "<p>Hi<img src=a></p>" becomes "Hi<img src=a>"
        // before trimming.
        String regex = "(?!<(img|/img).*?>)<.*?>";  //正则表达式
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        str = m.replaceAll(""); // 过滤<>标签
        str = str.trim();
        return str;
    }

    /**
     * Rewrites every img tag for the in-page WebViews: full width, automatic height and rounded
     * corners. Images from the app's own image host, over http or https, also get a fixed suffix
     * on their src. Jsoup returns a complete html document. On any exception the input comes back
     * unchanged.
     */
    @Override
    public String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                if (element.attr("src").startsWith("http://image.realtyhub.example") || element.attr("src").startsWith("https://image.realtyhub.example")) {
                    element.attr("src", element.attr("src") + "@!sm");
                }
                element.attr("width", "100%").attr("height", "auto").attr("style", "border-radius:6px");
                LogUtils.customLog("图片地址:" + element.attr("src"));
            }

            htmltext = doc.toString();
        } catch (Exception e) {

        }
        return htmltext;
    }
    @Override
    protected void onLoadRetry() {
        // Retry shows the loading view again and repeats the whole detail request.
        super.onLoadRetry();
        showLoading();
        GetProjectDetail();
    }

    /**
     * Asks the server which region the coordinates fall in. The "city1" field of the JSON body
     * picks one of three fixed hotline numbers: one for "BC", one for "ON" and one for anything
     * else. response.body() must be non-null. A JSON error is printed and leaves hotLine as it
     * was.
     */
    public void GetAddressByLatLng(double lat,double lng){
        LogUtils.customLog("lat:"+lat+",lng:"+lng);
        pritaRenInterf.GetAddressByLatLng(lat+"",lng+"").enqueue(new BaseCallBack<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                String address = response.body().toString();
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(address);
                    String addressCode = jsonObj.getString("city1");
                    if (addressCode.equalsIgnoreCase("BC")) {
                        hotLine = "555-010-0001";
                    } else if (addressCode.equalsIgnoreCase("ON")) {
                        hotLine = "555-010-0002";
                    } else {
                        hotLine = "555-010-0003";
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

    @OnClick({R.id.iv_white_back, R.id.iv_close, R.id.ll_bottom, R.id.iv_bottom_new, R.id.iv_house_with_video, R.id.iv_global_collect, R.id.iv_global_share, R.id.left_card_view,
            R.id.tv_baoliu, R.id.tv_more_area, R.id.tv_more_new_house, R.id.tv_more_forsale, R.id.ll_jiangjia, R.id.ll_kaipan})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any action runs.
        if (CheckDoubleClick.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.iv_bottom_new: {
                startActivity(new Intent(this, HomeAppraisalActivity.class));
            }
            break;
            case R.id.iv_close: {
                // Closing the promo saves isShowBottomNew as true before hiding the bar.
                SharePreferenceUtils.saveKeyBoolean(this,"isShowBottomNew",true);
                rl_bottom_new.setVisibility(View.GONE);
            }
            break;
            case R.id.iv_global_collect:
                //判断是否登录
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.iv_global_share:
                showShare();
                break;
            case R.id.iv_house_with_video:
                // With VR it opens OnlineSaleDetailsActivity with vrid, type 3 and choose 1.
                // Otherwise it opens the video list for this project with type 2.
                if (isHaveVr) {
                    startActivity(new Intent(this, OnlineSaleDetailsActivity.class).putExtra("id", vrid).putExtra("type", 3).putExtra("choose", 1));
                } else {
                    startActivity(new Intent(this, HouseVideoListActivity.class).putExtra("id", id)
                            .putExtra("type",2));
                }
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.left_card_view://聊天
                // name is null until the detail loads, so the chat card is not sent before then.
                // It is built from the same title, price and status text as the shares, and
                // startChat goes to jjid and realtorName from GetRealtor.
                if (name == null) break;
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 1;
                customChatMessage.text = cityName + ":" + projectName + name.replaceAll("--", "") + "-Realtyhub" + countrySite;
                customChatMessage.des = price+"\n"+status;
                customChatMessage.nickname = imLoginName;
                startChat(true, jjid, realtorName,customChatMessage);
                break;

            case R.id.tv_baoliu:
                callPhoneTips(regionCode, hotLine);
                break;
            // The listener does not read the animated value. Each update sets the details block to
            // its full measured height, mLayoutHeight, under the title view and hides the "more"
            // row. The 500ms animation still drives the updates.
            case R.id.tv_more_area:
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(-mLayoutHeight,0);
                valueAnimator.addUpdateListener(valueAnimator1 -> {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            mLayoutHeight);
                    layoutParams.topMargin = DensityUtils.dpToPx(this,5.0F);
                    layoutParams.addRule(RelativeLayout.BELOW,R.id.text);
                    ll.setLayoutParams(layoutParams);
                    rl_more.setVisibility(View.GONE);
                });
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case R.id.tv_more_forsale:
                // Needs dataBean to be loaded. The for-sale list is wrapped in
                // SerializableCollection so it can travel in the intent extras.
                Bundle bundle = new Bundle();
                SerializableCollection<ProjectDetailBean.DataBean.ProjectsForSalesBean> projectsForSalesBeans = new SerializableCollection<>();
                projectsForSalesBeans.setDataList(dataBean.getProjectsForSales());
                bundle.putSerializable("projectsForSales",projectsForSalesBeans);
                startActivity(new Intent(this,ProjectAllForsaleActivity.class).putExtras(bundle));
                break;
            case R.id.tv_more_new_house:
                Intent intent = new Intent(this,ProjectAllDoorActivity.class);
                intent.putExtra("id",id);
                // The screen title is name followed by projectName. For en and kr, projectName is
                // empty.
                intent.putExtra("bulkProjectName", name + projectName);
                startActivity(intent);
                break;
            // All three collapse the app bar and jump the scroll view to its bottom.
            case R.id.ll_bottom:
            case R.id.ll_kaipan:
            case R.id.ll_jiangjia:
                AppFragmentAppBarLayout.setExpanded(false);
                nested_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
        }
    }

    /**
     * Builds the share link from the city and language. For city 1 or 2, en and kr swap the page
     * path for its En or Kr variant, and other languages keep the base path. Any other city leaves
     * the base empty, so the link is only the jjid part.
     */
    public void showShare() {
        webUrl = "";
        if (currentCity.equalsIgnoreCase("1")) {
            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "http://m.realtyhub.example/project?id=".replace("project", "projectEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                webUrl = "http://m.realtyhub.example/project?id=".replace("project", "projectKr") + id;
            } else {
                webUrl = "http://m.realtyhub.example/project?id=" + id;
            }
        } else if (currentCity.equalsIgnoreCase("2")) {
            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "http://m.realtyhub.example/tor_project?id=".replace("tor_project", "tor_projectEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                webUrl = "http://m.realtyhub.example/tor_project?id=".replace("tor_project", "tor_projectKr") + id;
            } else {
                webUrl = "http://m.realtyhub.example/tor_project?id=" + id;
            }
        }
        // A non-empty channel code replaces jjid whenever localstroge is not "1". The change stays
        // in the field, so the chat card and later links use it too.
        if ((!channelCode.equalsIgnoreCase("")) && (!localstroge.equalsIgnoreCase("1"))) {
            jjid = channelCode;
        }
        webUrl = webUrl + "&jjid=" + jjid;

        // iphonex is appended only for a logged-in user with localstroge "1" and realtor type -2.
        if ((isLogin) && (localstroge.equalsIgnoreCase("1")) && (typeRealtor == -2)){
            webUrl = webUrl + iphonex;
        }
        // The short link is requested asynchronously and the dialog opens at once. faceBookUrl
        // stays null until the response arrives; while it is null, webUrl is shared.
        faceBookUrl = null;
        getShort();
        Bundle bundle = new Bundle();
        // Share dialog type 0. The user's choice comes back as a BusEntity event to BusMain.
        bundle.putInt("type", 0);
        NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
        normalShareDialogFragment.setArguments(bundle);
        normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
    }

    /**
     * Opens the commit dialog for a buy request about this project. The project id is passed as
     * "wish" and buyString as the dialog title.
     */
    public void showDialog(String buyString) {
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 1);
        bundle.putString("wish", id);
        bundle.putString("type", "buy");
        bundle.putString("title_string", buyString);
        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }

    //收藏接口
    public void Favorite(){
        // Toggles the favorite on the server. The work runs on an IO thread and the result arrives
        // on the main thread. Data "1" means the project is now a favorite, and any other value
        // means it was removed. An error result shows the server message.
        pritaRenInterf.Favorite(type,id,currentCity)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new BaseStringObserver() {
                             @Override
                             public void onSuccess(RxBaseStringBean baseStringBean) {

                                 if (baseStringBean==null){
                                     return;
                                 }

                                 if ((baseStringBean != null) && (!baseStringBean.isError())) {
                                     if (baseStringBean.getData().equalsIgnoreCase("1")) {
                                         ToastUtils.showShort(getString(R.string.string_collection_success));
                                         ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                                     } else {
                                         ToastUtils.showShort(getString(R.string.string_uncollection_success));
                                         ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                                     }
                                 } else {
                                     ToastUtils.showShort(baseStringBean.getMessage());
                                 }
                             }

                             @Override
                             public void onFailure(Throwable e, String errorMsg) {
                                 ToastUtils.showShort(errorMsg);
                             }
                         }
                );
    }

    /**
     * Handles share actions only while registered, which is from onResume until onPause. Type 32
     * and 33 call shareProject with a last argument of 0 and 1. Type 34 copies the link, 78 saves
     * a 500x500 QR code of webUrl, 83 opens the Facebook dialog, 85 sends text with the short link
     * to WhatsApp, and 91 calls SinaUtils. Only 32, 33 and 34 append "&en=" and the realtor
     * language to the link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity message) {
        // projectName is rewritten on every event: it is cleared for en and kr, and otherwise null
        // becomes "" and "--" is removed. The cleaned value stays in the field for the chat card
        // too.
        if (httpLanguage.equalsIgnoreCase("en")||httpLanguage.equalsIgnoreCase("kr")){
            projectName = "";
        } else{
            projectName = projectName == null ? "" : projectName.replaceAll("--", "");
        }

        // The share title is the city, a colon, projectName, then name without "--", a fixed
        // suffix and countrySite. The name check skips the share before the detail has loaded.
        if (message.getType() == EventBusState.HOUSE_WX_SESSION && name != null) {
            PritarenShareUtils.getInstance().shareProject(webUrl +"&en="+realtor_language, cityName + ":" + projectName + name.replaceAll("--", "") + "-Realtyhub" + countrySite, price+"\n"+status, picUrl, 0);
        }

        if (message.getType() == EventBusState.HOUSE_WX_TIMELINE && name != null) {
            PritarenShareUtils.getInstance().shareProject(webUrl +"&en="+realtor_language, cityName + ":" + projectName + name.replaceAll("--", "") + "-Realtyhub" + countrySite, price+"\n"+status, picUrl, 1);
        }

        if (message.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(webUrl+"&en="+realtor_language);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }

        if (message.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // The QR code encodes webUrl alone: neither the short link nor the language parameter
            // is added.
            Bitmap bm = createQRCode(webUrl, 500, 500);
            if (bm != null) {
                saveBitmap(bm);
            }
        }
        if (message.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (message.getType() == EventBusState.WHATSAPP && name != null) {
            // Four lines, title, price, status and link, are sent as one text. The link is the
            // short link once getShort has answered, otherwise webUrl.
            String content = cityName + ":" + projectName + name.replaceAll("--", "") + "-Realtyhub" + countrySite+"\n"+ price + "\n" + status + "\n"+(faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this,content);
        }
        if (message.getType() == EventBusState.SINA_SAHRE && name != null) {
            // The Sina share always gets the long webUrl, never the short link.
            SinaUtils.getInstance().sinaShare(this, cityName + ":" + projectName + name.replaceAll("--", "") + "-Realtyhub" + countrySite, price+"\n"+status, picUrl,webUrl);
        }
    }

    /**
     * Created during construction on the main thread, so messages run there and may touch views.
     * Only message 1 is handled, and it needs dataBean to be set.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Each of the three detail strings must be non-null. A non-empty one shows its
                // section and loads getNewContent's output with a null base URL.
                if (!dataBean.getDecorateDetail().equalsIgnoreCase("")) {
                    llZhuangxiuDetail.setVisibility(View.VISIBLE);
                    tvWebview.loadDataWithBaseURL(null, getNewContent(dataBean.getDecorateDetail()), "text/html",
                            "UTF-8", null);
                }
                if (!dataBean.getSchoolDetail().equalsIgnoreCase("")) {
                    llSchoolDetail.setVisibility(View.VISIBLE);
                    tvShcoolWebview.loadDataWithBaseURL(null, getNewContent(dataBean.getSchoolDetail()), "text/html",
                            "UTF-8", null);
                }

                if (!dataBean.getPropertyDetail().equalsIgnoreCase("")){
                    llWuyeDetail.setVisibility(View.VISIBLE);
                    tvWuyeWebview.loadDataWithBaseURL(null, getNewContent(dataBean.getPropertyDetail()), "text/html",
                            "UTF-8", null);
                }

                // After 500ms, a one-shot pre-draw listener measures the details block. The
                // listener removes itself first, so it measures only once.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewTreeObserver vto = ll.getViewTreeObserver();
                        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                vto.removeOnPreDrawListener(this);
                                mLayoutHeight = ll.getMeasuredHeight();
                                // Blocks taller than 300dp are capped at 300dp and the "more" row
                                // is shown. For example, 1200px at density 3 is 400dp and is cut
                                // to 900px, while a 250dp block is left alone.
                                if (DensityUtils.pxToDp(NewHouseDetailActivity.this,mLayoutHeight)>300) {
                                    int height = DensityUtils.dpToPx(NewHouseDetailActivity.this,300);
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            height);
                                    layoutParams.topMargin = DensityUtils.dpToPx(NewHouseDetailActivity.this,5.0F);
                                    layoutParams.addRule(RelativeLayout.BELOW,R.id.text);
                                    ll.setLayoutParams(layoutParams);
                                    rl_more.setVisibility(View.VISIBLE);
                                }
                                // Returning true lets the current frame draw with the new layout.
                                return true;
                            }
                        });
                    }
                },500);

                // The scroll-to-bottom request runs 1500ms after the message, later than the 500ms
                // height check.
                postDelayed(()->{
                    if (isBottom) {
                        AppFragmentAppBarLayout.setExpanded(false);
                        nested_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                },1500);
            }
        }
    };

    /**
     * Full measured height of the details block. It stays 0 until the pre-draw listener runs, and
     * tv_more_area expands the block to this value.
     */
    private int mLayoutHeight = 0;

    /**
     * Shares the short link from getShort, or webUrl until that response has arrived.
     */
    public void faceBookShare() {
        ShareDialog.show(this, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build());
    }
    /**
     * Built once. The loading, empty and failed views wrap rlLayout, and retry calls onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout).withRetry(() -> onLoadRetry());
        }
    }

    //获取短链接
    public void getShort(){
        Map<String, String> map = new HashMap<>();
        map.put("targetUrl[]", "http://www.realtyhub.example/project.html?ids="+webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");

        LogUtils.customLog("短链接信息:" + map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty data list takes the first entry as faceBookUrl. Any
                // other code shows the server message. A null body or a failure leaves faceBookUrl
                // null, and the shares then fall back to webUrl.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接："+faceBookUrl);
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
     * fragments and tabTitle are parallel lists in tab order. The index of each matches the page
     * and the radio button id.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    FragMentAdapter mAdapter;
    /**
     * Image URLs shared by the top banner, the photo tab and the full-screen photo viewer.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    boolean isHaveVr = false;
    String vrCover;
    String shakeCover;
    List<String> tabTitle = new ArrayList<>();

    boolean isBottom = false;
    /**
     * Inner, not static, so onBind can read bannerList and start the photo viewer from the
     * activity.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView iv_house_with_video;
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item,null);

            // The item's overlay view is looked up here, but onBind sets only the image.
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);

            return view;
        }

        @Override
        public void onBind(Context context, final int position, String data) {
            // 数据绑定
            //data为图片地址，用于赋值给ImageView
            Picasso.with(context)
                    .load(data)
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(mImageView);

            // A tap opens the photo viewer on the full list, starting at the tapped position.
            mImageView.setOnClickListener(view -> {
                Intent intent = new Intent(NewHouseDetailActivity.this, PhotoBroswerActivity.class);
                intent.putExtra("extra_image",bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);
            });
        }
    }
}
