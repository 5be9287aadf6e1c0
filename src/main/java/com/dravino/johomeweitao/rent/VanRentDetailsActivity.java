/*
 * Shows one rental listing chosen by the intent's "id" extra. onCreate shows the loading state and
 * calls RentDetail, whose response fills the banner, the VR and photo tabs, the info rows and the
 * HTML description, and stores the price, address, type and area fields that chat and sharing
 * reuse later. Each onResume calls GetRealtor, which fills the agent card, replaces jjid with the
 * returned agent id and keeps hotLine and regionCode for calling. Sharing runs in steps: showShare
 * builds webUrl, requests a short link into faceBookUrl and opens a share dialog, and the chosen
 * target comes back as an EventBus event handled by BusMain. A failed detail load shows the
 * Gloading failed view over rlLayout, and its retry reloads the detail.
 */
package com.dravino.johomeweitao.rent;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.VanRentDetailBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.PhotoFragment;
import com.dravino.johomeweitao.fragments.VRFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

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
 * Request interfaces, login state, httpLanguage, currentCity and the loading helpers used below
 * are inherited from BaseActivity. The bound views are set by ButterKnife.bind in onCreate, so
 * none of them may be touched before that call.
 */
public class VanRentDetailsActivity extends BaseActivity {

    /**
     * Agent card. onCreate gives it a long-click that saves agentpic, and GetRealtor hides it when
     * the response carries no agent.
     */
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.radio_group_newhouse_type)
    RadioGroup radioGroupNewhouseType;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rlBottomNew;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    /**
     * Bound through the articlelib module's R class rather than this app's R, as tvEmail is.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    /**
     * A WebView despite the name; RentDetail loads the listing's HTML description into it when
     * that text is non-empty.
     */
    @BindView(R.id.tv_webview)
    WebView tvWebview;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    /**
     * Shows the bare amount with ".00" appended, e.g. "2500.00", or the string_face text; the
     * currency sign and the per-month unit are separate views.
     */
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * txt_1 to txt_10 are the info rows that RentDetail fills, one detail field each, in the order
     * declared here.
     */
    @BindView(R.id.txt_1)
    TextView tvInfoRentType;
    @BindView(R.id.txt_2)
    TextView tvInfoCustomType;
    @BindView(R.id.txt_3)
    TextView tvInfoHouseTitle;
    @BindView(R.id.txt_4)
    TextView tvInfoRentIncludes;
    @BindView(R.id.txt_5)
    TextView tvInfoFurniture;
    @BindView(R.id.txt_6)
    TextView tvInfoCheckInTime;
    @BindView(R.id.txt_7)
    TextView tvInfoLeaseTerm;
    @BindView(R.id.txt_8)
    TextView tvInfoIndependent;
    @BindView(R.id.txt_9)
    TextView tvInfoInsurance;
    @BindView(R.id.txt_10)
    TextView tvInfoParking;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;

    /**
     * Routes every bound click through one switch. A tap that CheckDoubleClick judges too fast
     * returns before any branch runs.
     */
    @OnClick({R.id.iv_right, R.id.ll_bottom, R.id.iv_close, R.id.iv_bottom_new,
            R.id.iv_global_collect, R.id.iv_global_share, R.id.left_card_view, R.id.right_card_view})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_bottom_new:
                startActivity(new Intent(this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                // Stores true under "isShowBottomNew" and hides the appraisal banner on this
                // screen.
                SharePreferenceUtils.saveKeyBoolean(this, "isShowBottomNew", true);
                rlBottomNew.setVisibility(View.GONE);
                break;
            case R.id.iv_global_collect:
                // Favoriting needs a logged-in user; otherwise the login screen opens instead.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(VanRentDetailsActivity.this);
                }
                break;
            case R.id.iv_global_share:
                showShare();
                break;
            case R.id.iv_right:
                // iv_right is the back arrow; it pops this activity through XActivityUtils.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.left_card_view:
                // The card is built from fields set by RentDetail (id, picUrl, price, address,
                // customType, houseArea, houseTitle) and by GetRealtor (jjid, realtorName). The
                // type value 6 is passed as is.
                CustomChatMessage custom = new CustomChatMessage();
                custom.id = id;
                custom.cover = picUrl;
                custom.type = 6;
                // Example: price "$2500.00/<month>" and address "Main St" give
                // "<renting>:$2500.00/<month>•Main St-Nestly". This is the same title the share
                // targets use.
                custom.text = getString(R.string.string_renting) + ":" + price + "•" + address + "-Nestly";
                custom.des = customType + "\n" + houseArea + houseTitle;
                custom.nickname = imLoginName;
                startChat(true, jjid, realtorName, custom);
                break;
            case R.id.ll_bottom:
                // Collapses the header first, then scrolls the nested content to its bottom.
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.right_card_view:
                // Uses the region code and phone stored by GetRealtor; hotLine stays an empty
                // string until that response arrives.
                callPhoneTips(regionCode, hotLine);
                break;
            default:
                break;
        }
    }

    /**
     * Pages for the viewpager in tab order. RentDetail appends the VR page first when there is
     * one, then the photo page, so indexes match tabTitle one for one.
     */
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    FragMentAdapter<BaseLazyFragment> mAdapter;

    @BindView(R.id.tv_chipai)
    TextView tvChipai;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(R.id.iv_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.tv_bottomname)
    TextView tvBotttomName;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.left_card_view)
    CardView leftCardView;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.iv_right)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.right_card_view)
    CardView rightCardView;

    /**
     * Agent contact values taken from the latest GetRealtor response that had a company name.
     */
    private String wechat;
    private String email;
    private String qrcode;
    /**
     * URL of the agent image that the long-click on llAgent saves.
     */
    String agentpic;
    String title;
    /**
     * Rent type label from the detail. It starts empty rather than null, so chat and share text
     * built before RentDetail completes begins with no text.
     */
    String customType = "";
    /**
     * Cover image: the detail's pic, or the first photo when pic is empty.
     */
    String picUrl;
    /**
     * Display price used in chat and share titles, e.g. "$2500.00/<month>" or the string_face
     * text.
     */
    String price;
    String address;
    String cityName;
    /**
     * Area text that ends with a newline, or is empty when the area is 0, so it can sit directly
     * before houseTitle in descriptions.
     */
    String houseArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_van_rent_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        // The toolbar alpha is the collapse fraction: with a total scroll range of 300 and an
        // offset of -150, colorPrimary is drawn at 0.5. Fully expanded gives 0 and fully collapsed
        // gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources()
                    .getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });

        // This listing id drives the detail request, favorites, tracking, chat cards and the share
        // URL.
        id = getIntent().getStringExtra("id");
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        // Tracking mode takes the city from the intent and hides the collect and share buttons.
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }
        // Loading is shown first; RentDetail replaces it with success or failure when the request
        // ends.
        showLoading();
        RentDetail();

        llAgent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveImage(agentpic);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so BusMain stops receiving events once the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取经纪人信息
     */
    public void GetRealtor() {
        // Sends the current jjid and currentCity. Once a response arrives, jjid holds the returned
        // agent id.
        pritaRenInterf.GetAgentDetailWithAlgo(clientid, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // A null body leaves the agent card as it is.
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean dataBean = response.body().getData();
                // Missing data or an id of 0 counts as no agent, and the else branch hides both
                // the bottom bar and the agent card.
                if (dataBean != null && dataBean.getId() != 0) {
                    // The verified badge needs a type above -1 and checked equal to 1.
                    if (dataBean.getType() > -1 && dataBean.getChecked() == 1) {
                        ivBaseRealtor.setVisibility(View.VISIBLE);
                    }

                    // Records a track entry tying this listing id to the agent id. Because
                    // GetRealtor runs from onResume, each return to the screen records again.
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(VanRentDetailsActivity.this, 1, PritarenAddTrackUtils.VAN_RENT, id, dataBean.getId());


                    typeRealtor = dataBean.getType();
                    agentpic = dataBean.getAgentpic();
                    // jjid now holds the returned agent id, which later chat cards, share links
                    // and the next GetRealtor use.
                    jjid = dataBean.getId() + "";
                    realtorName = dataBean.getUserName();
                    // Text and images below are filled only when a company name field is present,
                    // even an empty one.
                    if (dataBean.getCompanyName() != null) {
                        // Both avatars load the same head picture. With an empty URL neither
                        // loads, and both keep their layout image.
                        if (!dataBean.getHeadPic().equalsIgnoreCase("")) {
                            Picasso.with(VanRentDetailsActivity.this).load(dataBean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).
                                    error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(ivRealtor);
                            Picasso.with(VanRentDetailsActivity.this).load(dataBean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).
                                    error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(ivBottomAvatar);
                        }
                        qrcode = dataBean.getQrcode();
                        // An empty QR URL falls back to the bundled default QR image; otherwise
                        // the image is loaded at 131 by 131 and center-cropped.
                        if (qrcode.isEmpty()) {
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(VanRentDetailsActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                        }
                        tvRealtorNumber.setText("ID:" + dataBean.getUserCode());

                        tvRealtorName.setText(dataBean.getUserName());

                        tvBotttomName.setText(dataBean.getUserName());
                        tvBotttomName.setSingleLine(true);
                        tvBotttomName.setEllipsize(TextUtils.TruncateAt.END);

                        // The signature follows the request language: "cn" uses the Chinese sign,
                        // and "en" and "kr" use the other one. Any other language leaves the view
                        // unchanged, and empty text shows "- -".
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

                        // With both signs set, "cn" shows the Chinese one and "en"/"kr" the other.
                        // With only one set, that one shows whatever the language. With neither,
                        // the view is hidden.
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

                        // Kept for the phone card handled in onViewClicked.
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
                            // Region code and number joined by one space.
                            tvPhone.setText(String.format("%s %s", dataBean.getRegionCode(), hotLine));
                        }

                        // Email and WeChat show "- -" when empty. The website is set as received.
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
                    llAgent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Image URLs shared by the banner, its page counter, the PhotoFragment arguments and the photo
     * browser. RentDetail fills it from the photos, or with the single pic when there are none.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Link of the first VR entry, handed to VRFragment as "vrCover".
     */
    String vrCover;

    /**
     * 收藏的id
     */
    String id;
    String houseTitle;
    /**
     * Tab labels kept parallel to fragments; their count sets the offscreen page limit and decides
     * whether the tab row is shown.
     */
    List<String> tabTitle = new ArrayList<>();

    /**
     * Requests the listing detail and builds the whole detail view from it. A null body, null data
     * or a failed call each end in showLoadFailed.
     */
    public void RentDetail() {
        // The language argument is the literal "cn", not httpLanguage.
        pritaRenInterf.RentDetail(id, "cn").enqueue(new Callback<VanRentDetailBean>() {
            @Override
            public void onResponse(Call<VanRentDetailBean> call, Response<VanRentDetailBean> response) {
                // A missing body or data shows the failed state, whose retry calls onLoadRetry.
                if (response.body() == null) {
                    showLoadFailed();
                    return;
                }
                VanRentDetailBean.DataBean dataBean = response.body().getData();
                if (dataBean != null) {
                    showLoadSuccess();

                    title = dataBean.getTitle();

                    // picUrl keeps its previous value when pic is empty and there are no photos.
                    if (!dataBean.getPic().equalsIgnoreCase("")) {
                        picUrl = dataBean.getPic();
                    } else if (dataBean.getPhotos() != null && dataBean.getPhotos().size() > 0) {
                        picUrl = dataBean.getPhotos().get(0);
                    }

                    // A price string equal to the string_face text or to "0" shows that text and
                    // hides the dollar sign and the monthly unit.
                    if (dataBean.getListpricestr().equalsIgnoreCase(getString(R.string.string_face)) || dataBean.getListpricestr().equalsIgnoreCase("0")) {
                        price = getString(R.string.string_face);
                        tvRecommendItemPrice.setText(price);
                        tvDollar.setVisibility(View.GONE);
                        tvDanwei.setVisibility(View.GONE);
                    } else {
                        // Example: "2500" gives price "$2500.00/<month>", while the price view
                        // shows "2500.00".
                        price = "$" + dataBean.getListpricestr() + ".00/" + getString(R.string.string_month);
                        tvRecommendItemPrice.setText(dataBean.getListpricestr() + ".00");
                        tvDanwei.setText(String.format("/%s", getString(R.string.string_month)));
                    }
                    customType = dataBean.getRenttypestr();
                    houseTitle = dataBean.getHousetitle();
                    address = dataBean.getTitle();
                    cityName = dataBean.getAreaname();
                    String square_foot = getString(R.string.string_square_foot);
                    // Example: an area of 850.6 formats with %.0f to "851", giving houseArea
                    // "851<square foot>\n". An area of 0 gives "".
                    if (dataBean.getTotalarea() == 0) {
                        houseArea = "";
                    } else {
                        houseArea = String.format("%.0f", dataBean.getTotalarea()) + square_foot + "\n";
                    }

                    // With photos, every URL goes into the banner. Without them, only pic is added
                    // and looping is turned off, since there is a single page.
                    if (dataBean.getPhotos() != null && dataBean.getPhotos().size() > 0) {
                        for (String url : dataBean.getPhotos()) {
                            bannerList.add(url);
                        }
                    } else {
                        bannerList.add(dataBean.getPic());
                        homeTopBanner.setCanLoop(false);
                    }

                    // Pages are set before the listener and counter are added, and start() begins
                    // auto-play; onPause and onResume pause and restart it.
                    homeTopBanner.setPages(bannerList, () -> new BannerViewHolder());
                    homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(final int position) {
                            // The counter is 1-based: with 5 images, position 2 shows "3/5".
                            tvCurrentCount.setText(String.format("%d/%d", position + 1, bannerList.size()));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    tvCurrentCount.setText(String.format("1/%d", bannerList.size()));
                    homeTopBanner.setIndicatorVisible(false);
                    homeTopBanner.start();

                    // Only the first VR entry is used. Its tab comes before the photo tab, so it
                    // becomes page 0.
                    if (dataBean.getVrlist() != null && dataBean.getVrlist().size() > 0) {
                        vrCover = dataBean.getVrlist().get(0).getVrlink();
                        Bundle bundle = new Bundle();
                        bundle.putString("vrCover", vrCover);
                        bundle.putString("id", id);
                        bundle.putInt("type", 5);
                        VRFragment vrFragment = new VRFragment();
                        vrFragment.setArguments(bundle);
                        fragments.add(vrFragment);
                        tabTitle.add(getString(R.string.string_vr));
                    }

                    // The photo page is added every time, with the same bannerList the banner
                    // shows.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("bannerList", bannerList);
                    PhotoFragment photoFragment = new PhotoFragment();
                    photoFragment.setArguments(bundle);
                    fragments.add(photoFragment);
                    tabTitle.add(getString(R.string.string_photo));

                    mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(mAdapter);
                    viewpager.setCurrentItem(0);
                    // The offscreen limit equals the tab count, so every page stays loaded.
                    viewpager.setOffscreenPageLimit(tabTitle.size());

                    // One radio button per tab. The first is checked so it matches
                    // setCurrentItem(0) above.
                    for (int i = 0; i < tabTitle.size(); i++) {
                        View view = LayoutInflater.from(VanRentDetailsActivity.this).inflate(R.layout.house_detail_tab_custom_item, null);
                        RadioButton radio1 = view.findViewById(R.id.radio1);

                        if (i == 0) {
                            radio1.setChecked(true);
                        } else {
                            radio1.setChecked(false);
                        }

                        // Setting the id to the index lets the group's checked id serve as the
                        // page index in the listener below.
                        radio1.setId(i);
                        radio1.setText(tabTitle.get(i));

                        // Tabs are 50dp wide for "cn" and 70dp for other languages.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            radio1.setWidth(DisplayUtil.dp2px(VanRentDetailsActivity.this, 50));
                        } else {
                            radio1.setWidth(DisplayUtil.dp2px(VanRentDetailsActivity.this, 70));
                        }
                        radioGroupNewhouseType.addView(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    }

                    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // A swipe checks the group child at the same index, keeping the tab
                            // row in step with the pager.
                            RadioButton radio = (RadioButton) radioGroupNewhouseType.getChildAt(position);
                            radio.setChecked(true);
                            viewpager.setCurrentItem(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // A single tab (photos only) hides the tab row.
                    if (tabTitle != null && tabTitle.size() == 1) {
                        radioGroupNewhouseType.setVisibility(View.GONE);
                    }
                    radioGroupNewhouseType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> viewpager.setCurrentItem(checkedId));
                    tvHouseTitle.setText(dataBean.getTitle());
                    tvRecommendItemTag.setText(dataBean.getCustomtypestr());
                    // Area name and address joined by a full-width comma.
                    tvHouseDetailAddress.setText(String.format("%s，%s", dataBean.getAreaname(), dataBean.getAddress()));
                    // Unlike houseArea, this prints the area even when it is 0, e.g. "<house
                    // title>\t\t0<square foot>".
                    tvTitle.setText(String.format("%s\t\t%s%s", dataBean.getHousetitle(), String.format("%.0f", dataBean.getTotalarea()), square_foot));

                    tvInfoRentType.setText(dataBean.getRenttypestr());
                    tvInfoCustomType.setText(dataBean.getCustomtypestr());
                    tvInfoHouseTitle.setText(dataBean.getHousetitle());
                    tvInfoRentIncludes.setText(dataBean.getRentincludes());
                    tvInfoFurniture.setText(dataBean.getFurniture());
                    tvInfoCheckInTime.setText(dataBean.getCheckintimestr());
                    tvInfoLeaseTerm.setText(dataBean.getLeasetermstr());
                    // Flag 1 shows the first literal; any other value shows the second. The
                    // insurance row below works the same way.
                    if (dataBean.getIsindependent() == 1) {
                        tvInfoIndependent.setText("是");
                    } else {
                        tvInfoIndependent.setText("否");
                    }
                    if (dataBean.getInsurance() == 1) {
                        tvInfoInsurance.setText("要求购买");
                    } else {
                        tvInfoInsurance.setText("租客随意");
                    }
                    // A parking total of 0 shows "--"; otherwise the count.
                    if (dataBean.getParkingtotal() == 0) {
                        tvInfoParking.setText("--");
                    } else {
                        tvInfoParking.setText(String.format("%d", dataBean.getParkingtotal()));
                    }

                    // The description is passed through getNewContent before loading, and is
                    // skipped when empty.
                    if (!dataBean.getRentcontent().equalsIgnoreCase("")) {
                        tvWebview.loadData(getNewContent(dataBean.getRentcontent()), "text/html", "UTF-8");
                    }
                } else {
                    showLoadFailed();
                }
            }

            // A network failure shows the same failed state, whose retry calls onLoadRetry.
            @Override
            public void onFailure(Call<VanRentDetailBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    /**
     * Banner page holder. createView keeps the ImageView so that onBind can load into it.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(final Context context, final int position, String data) {
            // The whole entry is loaded as the image URL, and the browser gets the same strings.
            Picasso.with(context).load(data).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).
                    error(R.mipmap.iv_home_top_place).into(mImageView);
            // Opens the photo browser on the full bannerList at the tapped position.
            mImageView.setOnClickListener((v) -> {
                Intent intent = new Intent(VanRentDetailsActivity.this, PhotoBroswerActivity.class);
                intent.putExtra("extra_image", bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);
            });
        }
    }

    /**
     * Starts empty until GetRealtor stores the agent's phone.
     */
    String hotLine = "";

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses banner auto-play while the screen is not in the foreground.
        homeTopBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Agent data is fetched on every resume, not once, so the card refreshes after returning
        // to the screen.
        GetRealtor();
        homeTopBanner.start();
    }

    /**
     * 分享
     */
    String webUrl;

    /**
     * Builds webUrl and starts the short-link request, then shows the share dialog right away. The
     * chosen target comes back through BusMain. Facebook and WhatsApp read faceBookUrl, which
     * getShort fills only when its response arrives, and webUrl while it is null.
     */
    public void showShare() {
        // For "en" the path becomes "rentsEn", e.g. "…/rentsEn?id=42"; other languages keep
        // "rents".
        if (httpLanguage.equalsIgnoreCase("en")) {
            webUrl = "http://m.listing-site.example/rents?id=".replace("rents", "rentsEn") + id;
        } else {
            webUrl = "http://m.listing-site.example/rents?id=" + id;
        }
        // A non-empty channelCode replaces jjid unless localstroge is "1".
        if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
            jjid = channelCode;
        }
        webUrl = webUrl + "&jjid=" + jjid;
        // A logged-in user with localstroge "1" and typeRealtor -2 also gets iphonex appended to
        // the link.
        if (isLogin && localstroge.equalsIgnoreCase("1")) {
            if (typeRealtor == -2) {
                webUrl = webUrl + iphonex;
            }
        }

        // The short-link request is asynchronous; the dialog below opens without waiting for it.
        getShort();

        Bundle bundle = new Bundle();
        // Dialog type 0 is passed as is; the chosen target comes back to BusMain.
        bundle.putInt("type", 0);
        NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
        normalShareDialogFragment.setArguments(bundle);
        normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
    }


    /**
     * Favorite type sent with this listing's id; the value "NewHouse" is used as it stands.
     */
    String type = "NewHouse";

    /**
     * 收藏/取消收藏
     */
    public void Favorite() {
        // Toggles the favorite on the server. The response tells whether the listing is now
        // collected.
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this)).subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean o) {
                if (o == null) {
                    return;
                }
                if (o.isError() == false) {
                    // Data "1" means collected and switches to the filled icon; any other value
                    // means removed.
                    if (o.getData().equalsIgnoreCase("1")) {
                        ToastUtils.showShort(getString(R.string.string_collection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);

                    } else {
                        ToastUtils.showShort(getString(R.string.string_uncollection_success));
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }
                } else {
                    // A reported error shows the server message and leaves the icon unchanged.
                    ToastUtils.showShort(o.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Transport failures are logged and the error text is shown as a toast.
                LogUtils.customLog("错误信息:" + errorMsg);
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * First short link from getShort. Facebook and WhatsApp use it when it is set, and webUrl
     * otherwise.
     */
    String faceBookUrl;

    /**
     * Handles the share target chosen in the dialog, on the main thread as the Subscribe
     * annotation requests. Every event type is tested in turn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // 分享给朋友
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The last argument picks the scene: 0 here for a chat, 1 below for the timeline.
            PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_renting) + ":" + price + "•" + address + "-Nestly", customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }

        // 分享到朋友圈
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl, getString(R.string.string_renting) + ":" + price + "•" + address + "-Nestly", customType + "\n" + houseArea + houseTitle, picUrl, 1);
        }

        // 分享到剪切板
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the full webUrl, not the short link.
            cm.setText(webUrl);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }

        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // Encodes webUrl into a 500 by 500 QR bitmap and saves it only when creation returned
            // a bitmap.
            Bitmap mBitmap = createQRCode(webUrl, 500, 500);
            if (mBitmap != null) {
                saveBitmap(mBitmap);
            }
        }

        // Shares faceBookUrl, the short link produced by getShort, or webUrl while it is null.
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // Example: title "<renting>:$2500.00/<month>•Main St-Nestly", then customType,
            // houseArea, houseTitle and the link, each on its own line. When the area is 0,
            // houseArea adds no line.
            String contents = getString(R.string.string_renting) + ":" + price + "•" + address + "-Nestly" + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, contents);
        }

        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            // Weibo sharing gets the same title and description as the chat targets, plus picUrl
            // and the full webUrl.
            SinaUtils.getInstance().sinaShare(this, getString(R.string.string_renting) + ":" + price + "•" + address + "-Nestly", customType + "\n" + houseArea + houseTitle, picUrl, webUrl);
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps rlLayout only once; later calls reuse the holder, whose retry calls onLoadRetry.
        if (mHolder == null) {
            View target = rlLayout;
            mHolder = Gloading.getDefault().wrap(target).withRetry(this::onLoadRetry);
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        RentDetail();
    }

    public void faceBookShare() {
        // Shares the short link when one has arrived, otherwise webUrl.
        ShareDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl)).build());
    }

    /**
     * 获取短连接接口
     */
    public void getShort() {
        Map<String, String> map = new HashMap<>();
        // The whole webUrl, including its own query, is appended after "?ids=" as the target.
        map.put("targetUrl[]", "http://www.listing-site.example/rents.html?ids=" + webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 is success. The first returned link is kept, and an empty list leaves
                // faceBookUrl unchanged.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    // A non-zero code shows the server message as a toast.
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                // Failures are only logged, so sharing falls back to webUrl when no link has been
                // stored.
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }
}
