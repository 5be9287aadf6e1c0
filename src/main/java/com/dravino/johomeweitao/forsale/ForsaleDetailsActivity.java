/*
 * Shows one for-sale listing and its agent, and lets the user chat with, call, favorite or share
 * it. onCreate reads the listing id from the Intent and calls GetForsalesDetail, which fills the
 * photo banner, the text fields and the HTML WebView. It also stores price, title, customType,
 * houseArea, houseTitle and picUrl for later chat and share messages. onResume calls GetRealtor,
 * which fills the agent card and sets jjid, realtorName, regionCode and hotLine for the consult
 * and phone buttons. showShare builds webUrl, starts a short-link request and opens a share
 * dialog; the user's choice returns as a BusEntity event that BusMain handles on the main thread,
 * so registering in onCreate and unregistering in onDestroy must stay paired.
 */
package com.dravino.johomeweitao.forsale;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ForsalesDetailBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在售详情页面
 */

public class ForsaleDetailsActivity extends BaseActivity {

    /**
     * Listing id from the "id" extra; used in the detail request, favorite toggle, footprint
     * record, chat message and share URL.
     */
    String id;
    String projectID;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.txt_6)
    TextView txt6;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_5)
    TextView txt5;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.iv_house_with_video)
    ImageView ivHouseWithVideo;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_global_collect)
    ImageView ivGlobalCollect;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.tv_webview)
    WebView tvWebview;
    @BindView(R.id.iv_global_share)
    ImageView ivGlobalShare;
    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rl_bottom_new;

    private String qrcode;                  //用户二维码
    String agentpic;                        //中介截图
    @BindView(R.id.home_top_banner)
    MZBannerView homeTopBanner;
    /**
     * Banner entries shared by the banner pages, the "n/total" counter and the photo browser
     * Intent, so all three see the same list and size.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Sent as the first argument of the Favorite request.
     */
    String type = "project";
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    /**
     * Filled by GetRealtor; an empty value shows as "- -".
     */
    private String wechat;
    private String email;

    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forsale_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        // Fades the toolbar in as the app bar collapses: offsetAlpha is |verticalOffset| /
        // totalScrollRange, so an offset of -150 in a 300 range gives 0.5, full expansion gives 0
        // and full collapse gives 1.0, which changeAlpha applies to the primary color.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float offsetAlpha = (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
            int baseColor = getResources().getColor(R.color.colorPrimary);
            int realColor = changeAlpha(baseColor, offsetAlpha);
            AppFragmentToolbar.setBackgroundColor(realColor);
        });
        // These extras must be read before GetForsalesDetail, because the request uses id and the
        // later footprint and share code use it too.
        id = getIntent().getStringExtra("id");
        projectID = getIntent().getStringExtra("project");
        // In track mode the city comes from the Intent, and the collect and share buttons are
        // hidden for the whole visit.
        isTrack = getIntent().getBooleanExtra("isTrack", false);
        if (isTrack) {
            currentCity = getIntent().getStringExtra("currentCity");
            ivGlobalCollect.setVisibility(View.GONE);
            ivGlobalShare.setVisibility(View.GONE);
        }
        // The loading view stays up until GetForsalesDetail calls showLoadSuccess or
        // showLoadFailed.
        showLoading();
        GetForsalesDetail();
        // Long-press saves the agent screenshot; agentpic stays null until GetRealtor has returned
        // an agent.
        ll_agent.setOnLongClickListener(v -> {
            saveImage(agentpic);
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register call in onCreate so the bus stops delivering share events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These listing values are filled by GetForsalesDetail and read by the consult message and
     * every share handler; before that response arrives they are null, and customType is "".
     */
    String picUrl;
    String title;
    String price;
    String customType = "";
    String houseTitle;
    String houseArea;
    String faceBookUrl;

    /**
     * Fetches the agent using the current jjid and currentCity and fills the agent card and bottom
     * bar. Because onResume calls it, the card is requested again every time the screen returns to
     * the foreground.
     */
    public void GetRealtor() {
        pritaRenInterf.GetAgentDetailWithAlgo(clientid, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean dataBeanList = response.body().getData();
                // A missing agent (null data or id 0) hides the bottom bar and the agent block
                // instead of filling them.
                if (dataBeanList != null && dataBeanList.getId() != 0) {

                    // The verified badge is only ever made visible here, when type is above -1 and
                    // checked is 1; nothing in this class hides it again.
                    if (dataBeanList.getType() > -1) {
                        if (dataBeanList.getChecked() == 1) {
                            ivBaseRealtor.setVisibility(View.VISIBLE);
                        }
                    }
                    //添加足迹
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(ForsaleDetailsActivity.this, 1, PritarenAddTrackUtils.FORESALE, id, dataBeanList.getId());
                    // typeRealtor is read by showShare: together with localstroge "1", a value of
                    // -2 adds iphonex to the share URL.
                    typeRealtor = dataBeanList.getType();
                    agentpic = dataBeanList.getAgentpic();
                    // Replaces jjid with the returned agent id; the consult chat target and the
                    // share URL use this value.
                    jjid = dataBeanList.getId() + "";
                    realtorName = dataBeanList.getUserName();

                    // With a null company name, none of the card text, avatar, QR code or contact
                    // fields below are filled, but the badge, footprint and the fields above are
                    // still set.
                    if (dataBeanList.getCompanyName() == null) {

                    } else {
                        // The head picture is loaded into both the card avatar and the bottom bar
                        // avatar, with the default icon as placeholder and on error.
                        if (!dataBeanList.getHeadPic().equalsIgnoreCase("")) {
                            Picasso.with(ForsaleDetailsActivity.this).load(dataBeanList.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(ivRealtor);
                            Picasso.with(ForsaleDetailsActivity.this).load(dataBeanList.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(ivBottomAvatar);
                        }
                        qrcode = dataBeanList.getQrcode();
                        if (qrcode.isEmpty()) {
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            // The QR image is fetched at 131x131 and center-cropped.
                            Picasso.with(ForsaleDetailsActivity.this).load(qrcode).resize(131, 131).centerCrop().into(ivQrCode);
                        }
                        tvRealtorNumber.setText("ID:" + dataBeanList.getUserCode());
                        tvRealtorName.setText(dataBeanList.getUserName());
                        tvBotttomName.setText(dataBeanList.getUserName());
                        tvBotttomName.setSingleLine(true);
                        tvBotttomName.setEllipsize(TextUtils.TruncateAt.END);

                        // The signature follows the language: "cn" uses the Chinese signature,
                        // "en" or "kr" use the other one, "- -" marks an empty value, and any
                        // other language leaves the view unchanged.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (dataBeanList.getSignChinese().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(dataBeanList.getSignChinese());
                            }

                        } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            if (dataBeanList.getSign().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(dataBeanList.getSign());
                            }
                        }
                        // tvChipai logic: with both signatures present the language picks one, and
                        // another language leaves the view visible with its old text. With only
                        // one present, that one is shown whatever the language. With neither, the
                        // view is hidden.
                        if (!dataBeanList.getSignChinese().isEmpty() && !dataBeanList.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tvChipai.setText(dataBeanList.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tvChipai.setText(dataBeanList.getSign());
                            }

                        } else if (!dataBeanList.getSignChinese().isEmpty() && dataBeanList.getSign().isEmpty()) {
                            tvChipai.setText(dataBeanList.getSignChinese());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (dataBeanList.getSignChinese().isEmpty() && !dataBeanList.getSign().isEmpty()) {
                            tvChipai.setText(dataBeanList.getSign());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (dataBeanList.getSignChinese().isEmpty() && dataBeanList.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.GONE);
                        }
                        // regionCode and hotLine feed the phone button through callPhoneTips.
                        regionCode = dataBeanList.getRegionCode();
                        hotLine = dataBeanList.getPhone();
                        if (dataBeanList.getCompanyName().equalsIgnoreCase("")) {
                            tvCompanyName.setText("- -");
                        } else {
                            tvCompanyName.setText(dataBeanList.getCompanyName());
                        }
                        if (dataBeanList.getTitle().equalsIgnoreCase("")) {
                            tv001.setText("- -");
                        } else {
                            tv001.setText(dataBeanList.getTitle());
                        }
                        if (hotLine.isEmpty()) {
                            tvPhone.setText("- -");
                        } else {
                            // Shows the region code and number separated by a space, for example
                            // regionCode "1" and hotLine "5550100" display as "1 5550100".
                            tvPhone.setText(String.format("%s %s", dataBeanList.getRegionCode(), hotLine));
                        }
                        email = dataBeanList.getEmail();
                        tvWebsite.setText(dataBeanList.getWebsite());
                        wechat = dataBeanList.getWechat();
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
                        // isNoSetInfo is true exactly when the company name is an empty string.
                        if (dataBeanList.getCompanyName().equalsIgnoreCase("")) {
                            isNoSetInfo = true;
                        } else {
                            isNoSetInfo = false;
                        }
                    }

                } else {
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

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    /**
     * Requests the listing detail, always with the language argument "cn" whatever httpLanguage
     * is. It then fills the banner, texts and WebView, and stores the values used later by chat
     * and sharing.
     */
    public void GetForsalesDetail() {

        pritaRenInterf.GetForsalesDetail(id, "cn").enqueue(new Callback<ForsalesDetailBean>() {
            @Override
            public void onResponse(Call<ForsalesDetailBean> call, Response<ForsalesDetailBean> response) {

                // A missing body or null data ends in the failed view, whose retry goes through
                // onLoadRetry back to this method.
                if (response.body() == null) {
                    showLoadFailed();
                    return;
                }
                ForsalesDetailBean.DataBean data = response.body().getData();

                if (data != null) {
                    showLoadSuccess();
                    title = data.getTitle();
                    // The cover is the listing picture if set, otherwise the first photo; with
                    // neither, picUrl keeps its previous value.
                    if (!data.getPic().equalsIgnoreCase("")) {
                        picUrl = data.getPic();
                    } else {
                        if (data.getPhotos() != null && data.getPhotos().size() > 0) {
                            picUrl = data.getPhotos().get(0).getUrl();
                        }
                    }
                    // Prices under 100 show the string_face label instead of a number. Otherwise
                    // the price is formatted, for example 1200 becomes "$" + getDoublePrice(1200)
                    // + the string_wan unit.
                    if (data.getPrice() < 100) {
                        price = getString(R.string.string_face);
                    } else {
                        price = "$" + getDoublePrice(data.getPrice()) + getString(R.string.string_wan);
                    }
                    customType = data.getBuildingtypestr();
                    // For example, 3 bedrooms and 2 bathrooms give "3" + the bedroom label + "2" +
                    // the bathroom label.
                    houseTitle = data.getBedroom() + getString(R.string.string_bedroom) + data.getBathroom() + getString(R.string.string_bathroom);
                    // An indoor area of 0 is left out. Otherwise, for example, 850 becomes "850" +
                    // the square-foot label + "\n", so the area sits on its own line above
                    // houseTitle in share and chat descriptions.
                    if (data.getIndoorArea() == 0) {
                        houseArea = "";
                    } else {
                        houseArea = data.getIndoorArea() + getString(R.string.string_square_foot) + "\n";
                    }
                    if (data.getPhotos() != null && data.getPhotos().size() > 0) {
                        for (ForsalesDetailBean.DataBean.PhotosBean photosBean : data.getPhotos()) {
                            // Each banner entry is stored as "url_false". onBind loads the part
                            // before the last "_", so entries must keep this shape.
                            bannerList.add(photosBean.getUrl() + "_false");
                        }
                    } else {
                        // With no photos, the banner gets a single page built from the listing
                        // picture.
                        bannerList.add(data.getPic() + "_false");
                        homeTopBanner.setCanLoop(false);
                    }
                    if (data.getFlag() == 1) {
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                    } else {
                        ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                    }

                    // Looping is turned off in both branches, so the banner never wraps from the
                    // last photo to the first.
                    homeTopBanner.setCanLoop(false);
                    homeTopBanner.setPages(bannerList, () -> new BannerViewHolder());
                    homeTopBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        //这里可对指示器进行调整
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The counter is 1-based: position 2 in a five-photo list shows "3/5".
                            tvCurrentCount.setText((position + 1) + "/" + bannerList.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    //设置默认值
                    tvCurrentCount.setText((1) + "/" + bannerList.size());
                    homeTopBanner.setIndicatorVisible(false);
                    //开始轮播
                    homeTopBanner.start();
                    tvHouseTitle.setText(data.getTitle());
                    tvHouseDetailAddress.setText(data.getCityChinese() + "，" + data.getCname());

                    tvRecommendItemPrice.setText(getDoublePrice(data.getPrice()));

                    // The unit label is followed by the price per square foot, for example a
                    // per-sqft value of 900 shows as the unit + "\t($900/ft²)".
                    tvDanwei.setText(getString(R.string.string_wan) + "\t($" + data.getPricePerSqft() + "/ft²)");

                    txt1.setText(data.getId() + "");
                    // The name follows the language: "cn" prefers the Chinese name and falls back
                    // to the other name, "en" or "kr" do the reverse, and other languages leave
                    // txt2 unchanged.
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        if (!data.getCname().isEmpty()) {
                            txt2.setText(data.getCname());
                        } else {
                            txt2.setText(data.getName());
                        }

                    }
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        if (!data.getName().isEmpty()) {
                            txt2.setText(data.getName());
                        } else {
                            txt2.setText(data.getCname());
                        }
                    }
                    txt3.setText(data.getDeveloper());
                    String liveTime;
                    // The study count is added to the room summary only when it is above 0.
                    if (data.getStudy() > 0) {
                        liveTime = data.getStudy() + getString(R.string.string_forsale_study);
                    } else {
                        liveTime = "";
                    }
                    txt4.setText(data.getBedroom() + getString(R.string.string_bedroom) + data.getBathroom() + getString(R.string.string_bathroom) + liveTime);
                    txt5.setText(data.getIndoorArea() + "ft²");
                    String completeDesc;
                    // A non-empty completion note is wrapped in parentheses after the year, for
                    // example 2024 and "Q3" show as "2024" + the year label + "(Q3)".
                    if (!data.getCompleteDesc().equalsIgnoreCase("")) {
                        completeDesc = "(" + data.getCompleteDesc() + ")";
                    } else {
                        completeDesc = "";
                    }
                    txt6.setText(data.getCompleteYear() + getString(R.string.string_year) + completeDesc);
                    // The detail HTML goes through getNewContent to resize images, and is loaded
                    // with no base URL, so relative links inside it have nothing to resolve
                    // against.
                    if (!data.getDetail().equalsIgnoreCase("")) {
                        tvWebview.loadDataWithBaseURL(null, getNewContent(data.getDetail()), "text/html", "UTF-8", null);
                    }

                } else {
                    showLoadFailed();
                }

            }

            @Override
            public void onFailure(Call<ForsalesDetailBean> call, Throwable t) {
                // A network failure shows the same failed view as an empty response.
                showLoadFailed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and starting again in onResume keeps the banner from turning while the
        // activity is hidden.
        homeTopBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first agent request happens here rather than in onCreate, because onResume always
        // follows onCreate.
        GetRealtor();
        //开始轮播
        homeTopBanner.start();
    }

    /**
     * One handler for all buttons on the screen.
     */
    @OnClick({2131362709, 2131362800, 2131362574, 2131362569, 2131362593, R.id.iv_global_share, 2131362741, 2131363247})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped, so one tap cannot open two
        // screens or send two favorite toggles.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_bottom_new:
                startActivity(new Intent(this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                // Stores "isShowBottomNew" as true and hides the banner.
                SharePreferenceUtils.saveKeyBoolean(ForsaleDetailsActivity.this, "isShowBottomNew", true);
                rl_bottom_new.setVisibility(View.GONE);
                break;
            case R.id.iv_global_collect:
                // Toggling the favorite needs a login; otherwise the login screen opens instead.
                if (isLogin) {
                    Favorite();
                } else {
                    toLoginActivity(ForsaleDetailsActivity.this);
                }
                break;
            case R.id.iv_global_share:       //分享
                showShare();
                break;

            // Both controls collapse the app bar and scroll to the bottom, where the agent block
            // sits.
            case R.id.iv_second_remind:
            case R.id.ll_bottom:
                AppFragmentAppBarLayout.setExpanded(false);
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
            case 2131362709:      //返回
                XActivityUtils.getInstance().popActivity(this);
                break;
            case 2131362741:      //咨询
                //四个信息发到云信后台
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;//图片的url地址
                customChatMessage.type = 8;
                customChatMessage.text = "楼花转让：" + price + "•" + title + "-Pritaren" + countrySite;
                customChatMessage.des = customType + "\n" + houseArea + houseTitle;
                customChatMessage.nickname = imLoginName;
                //咨询我的按钮
                startChat(true, jjid, realtorName, customChatMessage);
                break;
            case 2131363247:      //电话
                // Uses the region code and number saved by GetRealtor; hotLine is "" until then.
                callPhoneTips(regionCode, hotLine);
                break;
        }

    }

    String webUrl;
    @BindView(R.id.tv_chipai)
    TextView tvChipai;
    @BindView(R.id.tv_bottom_name)
    TextView tvBotttomName;
    @BindView(R.id.iv_bottom_avatar)
    ImageView ivBottomAvatar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(2131362709)
    ImageView ivWhiteBack;
    @BindView(2131362741)
    CardView leftCardView;
    @BindView(2131363247)
    CardView rightCardView;

    /**
     * Builds webUrl, whose path depends on the language ("en", "kr", anything else). It then adds
     * the agent id, starts the short-link request and opens the share dialog. The chosen target
     * arrives later as an event in BusMain, which reads webUrl.
     */
    public void showShare() {
        webUrl = "";
        if (httpLanguage.equalsIgnoreCase("en")) {
            webUrl = "http://m.homesite.example/propEn?id=" + id;
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            webUrl = "http://m.homesite.example/propKr?id=" + id;
        } else {
            webUrl = "http://m.homesite.example/prop?id=" + id;
        }
        // A non-empty channelCode replaces jjid in the field itself unless localstroge is "1", so
        // later consult chats also use the channel code.
        if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
            jjid = channelCode;
        }
        webUrl = webUrl + "&jjid=" + jjid;
        if (isLogin) {
            // iphonex is added only for a logged-in user with localstroge "1" whose agent type is
            // -2.
            if (localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                webUrl = webUrl + iphonex;
            }
        }

        // The short link arrives asynchronously. faceBookUrl is filled only when the response
        // comes back, so Facebook and WhatsApp shares made before that use the previous value, or
        // webUrl while there is none.
        getShort();

        //分享弹窗
        Bundle bundle = new Bundle();
        // Type 0 selects the dialog's layout; the dialog reports the picked target over EventBus,
        // not through a return value.
        bundle.putInt("type", 0);
        NormalShareDialogFragment shareDialog = new NormalShareDialogFragment();
        shareDialog.setArguments(bundle);
        shareDialog.show(getSupportFragmentManager(), "normalShareDialogFragment");
    }


    /**
     * Opens the bulk commit dialog for this listing with customType 1, the listing id as "wish",
     * type "buy" and the given title.
     */
    public void showDialog(String title) {
        //传递id和wish  和 customType==1
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 1);
        bundle.putString("wish", id);
        bundle.putString("type", "buy");
        bundle.putString("title_string", title);

        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }

    //收藏
    public void Favorite() {

        // Toggles the favorite on the server with the call on IO and the result on the main
        // thread. Data "1" means the listing is now collected, and any other value means it was
        // removed; the icon and toast follow the result.
        pritaRenInterf.Favorite(type, id, currentCity).compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void onSuccess(RxBaseStringBean rxBaseStringBean) {

                        if (rxBaseStringBean == null) {
                            return;
                        } else {
                            // A server error shows the server's message, and the icon stays as it
                            // was.
                            if (rxBaseStringBean == null || rxBaseStringBean.isError()) {
                                ToastUtils.customToast(ForsaleDetailsActivity.this, rxBaseStringBean.getMessage());
                                return;
                            }
                            if (rxBaseStringBean.getData().equalsIgnoreCase("1")) {
                                ToastUtils.customToast(ForsaleDetailsActivity.this, getString(R.string.string_collection_success));
                                ivGlobalCollect.setImageResource(R.mipmap.iv_global_collected);
                            } else {
                                ToastUtils.customToast(ForsaleDetailsActivity.this, getString(R.string.string_uncollection_success));
                                ivGlobalCollect.setImageResource(R.mipmap.iv_global_collect);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A transport failure is logged and shown as a toast, and the icon stays
                        // as it was.
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(ForsaleDetailsActivity.this, errorMsg);
                    }
                });
    }


    /**
     * Builds and binds one banner page per bannerList entry; MZBannerView creates instances
     * through the factory passed to setPages.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        private ImageView iv_house_with_video;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            String[] split = data.split("_");
            // Cutting at the last "_" keeps underscores inside the address, for example
            // "a_b.jpg_false" loads "a_b.jpg".
            Picasso.with(context).load(data.substring(0, data.lastIndexOf("_"))).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
            split[1].equalsIgnoreCase("true");
            //点击事件
            mImageView.setOnClickListener(view -> {
                //跳转大图
                Intent intent = new Intent(ForsaleDetailsActivity.this, PhotoBroswerActivity.class);
                // The photo browser gets the full list, with each entry still ending in "_false",
                // and the tapped position as the start index.
                intent.putExtra("extra_image", bannerList);
                intent.putExtra("extra_index", position);
                startActivity(intent);
            });
        }

    }


    /**
     * Handles the share dialog's choice. Each branch checks a different event type, and at most
     * one matches. Session, timeline and copy-link share webUrl plus "&en=" and realtor_language.
     * The QR and Sina branches use webUrl alone. Facebook and WhatsApp prefer the short link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity bus) {

        if (bus.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The two share calls differ only in the last argument: 0 for HOUSE_WX_SESSION and 1
            // for HOUSE_WX_TIMELINE.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, "楼花转让：" + price + "•" + title + "-Pritaren" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }

        if (bus.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, "楼花转让：" + price + "•" + title + "-Pritaren" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 1);

        }
        if (bus.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));

        }
        if (bus.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);
            // The QR code encodes webUrl at 500x500 pixels; if createQRCode returns null, nothing
            // is saved.
            Bitmap qrImage = createQRCode(webUrl, 500, 500);
            if (qrImage != null) {
                saveBitmap(qrImage);
            }
        }
        if (bus.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (bus.getType() == EventBusState.WHATSAPP) {
            // The WhatsApp text has four lines: the title line, customType, the area and room
            // summary, and the link.
            String main = "楼花转让：" + price + "•" + title + "-Pritaren" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, main);
        }
        if (bus.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(this, "楼花转让：" + price + "•" + title + "-Pritaren" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, webUrl);
        }

    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading wrapper around rlLayout is created only once; its retry button calls
        // onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout)
                    .withRetry(this::onLoadRetry);
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetForsalesDetail();

    }

    @Override
    public String getNewContent(String htmltext) {

        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                element.attr("src", element.attr("src") + "?x-oss-process=image/resize,w_375,m_lfit").attr("width", "100%").attr("height", "auto").attr("style", "border-radius:6px");
                LogUtils.customLog("图片地址:" + element.attr("src"));
            }
            htmltext = doc.toString();
            return htmltext;
        } catch (Exception e) {

        }
        return htmltext;
    }

    /**
     * Shares the short link once getShort has stored it; before that, webUrl is shared.
     */
    public void faceBookShare() {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build();
        ShareDialog.show(this, content);
    }

    /**
     * 调用短链接
     */
    public void getShort() {
        // Requests a short link for webUrl, which is placed after a fixed page address as the
        // "ids" parameter. Code 0 stores the first returned link in faceBookUrl. Any other code
        // shows the server message, and a failure is only logged, leaving faceBookUrl unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("targetUrl[]", "http://www.homesite.example/prop.html?ids=" + webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");

        LogUtils.customLog("短链接信息:" + map.toString());
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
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
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }

    //联系电话
    String hotLine = "";

}
