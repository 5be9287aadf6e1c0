/*
 * Shows one article with its author agent's card, and shares the article's link. onCreate reads
 * the article id and city, then starts two Retrofit requests: GetArticleDetail fills the title,
 * time and HTML body, and GetRealtor fills the agent card and replaces jjid. Tapping share builds
 * webUrl, starts getShort for a short link and opens a share dialog. The dialog's choices come
 * back as EventBus events to BusMain, which shares webUrl, faceBookUrl, title, summary and picUrl.
 * The activity registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.dravino.johomeweitao.article;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.ArticleDetailBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewArticleDetailActivity extends BaseActivity {

    /**
     * webUrl starts as "" and is rebuilt on each share tap. faceBookUrl stays null until a
     * getShort call succeeds. agentpic is set by GetRealtor, so a long press before that response
     * passes null.
     */
    String id, webUrl = "", nativeTitle, summary, picUrl, title, faceBookUrl,agentpic;
    /**
     * Filled only from the agent response, and reused in the GetRealtor display checks.
     */
    private String qrcode, wechat,email;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tvEmail;

    /**
     * Fast repeated taps are dropped before any branch runs.
     */
    @OnClick({R.id.iv_white_back, R.id.ll_bottom, R.id.iv_share, R.id.iv_zhuanti_ader, R.id.card_view_right, R.id.card_view_left, R.id.iv_bottom_new, R.id.iv_close})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.ll_bottom:
                // Jumps the scroll view to its end, where the agent card sits.
                nested_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
            case R.id.iv_share:
                // Reset so a second share does not append to the previous link.
                webUrl = "";
                if (currentCity.equalsIgnoreCase("1")) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        webUrl = "http://m.househub.example/articleDetail?id=".replace("articleDetail", "articleDetailEn") + id;
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        webUrl = "http://m.househub.example/articleDetail?id=".replace("articleDetail", "articleDetailKr") + id;
                    } else {
                        webUrl = "http://m.househub.example/articleDetail?id=" + id + "&evaenter=" + evaenter;
                    }

                } else if (currentCity.equalsIgnoreCase("2")) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        webUrl = "http://m.househub.example/tor_articleDetail?id=".replace("tor_articleDetail", "tor_articleDetailEn") + id;
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        webUrl = "http://m.househub.example/tor_articleDetail?id=".replace("tor_articleDetail", "tor_articleDetailKr") + id;
                    } else {
                        webUrl = "http://m.househub.example/tor_articleDetail?id=" + id + "&evaenter=" + evaenter;
                    }

                } else if (currentCity.equalsIgnoreCase("3")) {
                    webUrl = "http://m.househub.example/global_new?" + "id=" + id;
                }
                // A non-empty channelCode replaces jjid, unless localstroge is "1".
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                // This assumes webUrl already holds a query string, which each city branch
                // provides.
                webUrl = webUrl + "&jjid=" + jjid;
                // The iphonex suffix is added only for a logged-in user with localstroge "1" and
                // typeRealtor -2. typeRealtor is set by GetRealtor.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;
                }
                // BusMain builds share titles from title, so the article title is copied here at
                // share time.
                title = nativeTitle;
                // getShort is asynchronous and the dialog opens straight away. A Facebook or
                // WhatsApp share picked before the response arrives sees the earlier faceBookUrl,
                // or webUrl on the first share.
                getShort();
                Bundle bundle = new Bundle();
                // The dialog fragment reads these arguments, and its choice comes back as a
                // BusEntity to BusMain.
                bundle.putInt("type", 0);
                bundle.putBoolean("isShowSina", true);
                WithoutHouseShareNormalShareDialogFragment normalShareDialogFragment = new WithoutHouseShareNormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_zhuanti_ader:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("type", "18"));
                break;
            case R.id.card_view_left:
                // Type 7 marks an article card in chat; it carries the article id, cover image,
                // suffixed title and summary.
                CustomChatMessage customChatMessage = new CustomChatMessage();
                customChatMessage.id = id;
                customChatMessage.cover = picUrl;
                customChatMessage.type = 7;
                customChatMessage.text = nativeTitle + "-HouseHub" + countrySite;
                customChatMessage.des = summary;
                customChatMessage.nickname=imLoginName;
                // Opens a chat with jjid, which is the agent id once GetRealtor has answered.
                startChat(false, jjid, realtorName, customChatMessage);
                break;
            case R.id.card_view_right:
                // regionCode and hotLine come from the agent response; before it arrives hotLine
                // is "".
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.iv_bottom_new:
                startActivity(new Intent(this, HomeAppraisalActivity.class));
                break;
            case R.id.iv_close:
                // Saves the flag before hiding the banner, so the dismissal outlives this screen.
                SharePreferenceUtils.saveKeyBoolean(this, "isShowBottomNew", true);
                rlBottomNew.setVisibility(View.GONE);
                break;
        }
    }

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    WebView tvContent;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.tv_chinese_signaute)
    TextView tvChineseSignaute;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.rl_bottom_new)
    RelativeLayout rlBottomNew;
    @BindView(R.id.iv_bottom_new)
    ImageView ivBottomNew;

    @BindView(R.id.tv_realtor_name)
    TextView tvRealtorName;
    @BindView(R.id.tv_realtor_number)
    TextView tvRealtorNumber;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_realtor)
    ImageView ivRealtor;
    @BindView(R.id.tv_001)
    TextView tv001;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_wechat)
    TextView tvWechatName;
    @BindView(R.id.iv_base_realtor)
    TextView ivBaseRealtor;
    @BindView(2131362568)
    ImageView ivBottomAvatar;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(2131363620)
    TextView tvBotttomName;
    @BindView(2131363633)
    TextView tvChipai;


    /**
     * Runs on the main thread because it touches the clipboard and starts share screens. Each type
     * is checked separately, so exactly one branch matches a given event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The WeChat session and timeline shares differ only in the last argument, 0 or 1.
            // Both add the "&en=" language parameter to the long link.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, title + "-HouseHub" + countrySite, summary, picUrl, 0);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, title + "-HouseHub" + countrySite, summary, picUrl, 1);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The WhatsApp text is the title line, a newline, then the short link, or the long link
            // if no short link has arrived yet.
            String shareText = title + "-HouseHub" + countrySite + '\n' + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, shareText);
        }
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            // The Sina share uses the long webUrl and never the short link.
            SinaUtils.getInstance().sinaShare(this, title + "-HouseHub" + countrySite, summary, picUrl, webUrl);
        }
    }

    @BindView(R.id.iv_zhuanti_ader)
    ImageView iv_zhuanti_ader;
    @BindView(R.id.card_view_left)
    CardView leftCardView;
    @BindView(R.id.card_view_right)
    CardView rightCardView;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_middle_content)
    LinearLayout ll_middle_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before any bound view is used.
        // Registering on EventBus here lets share results reach BusMain.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_article_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // In tracking mode the city comes from the intent rather than preferences, and the share
        // icon is hidden.
        isTrack=getIntent().getBooleanExtra("isTrack",false);
        currentCity = SharePreferenceUtils.getKeyString(this,"currentCity");
        if (isTrack){
            currentCity=getIntent().getStringExtra("currentCity");
            ivShare.setVisibility(View.GONE);
        }

        if (currentCity.equalsIgnoreCase("1")) {
            iv_zhuanti_ader.setVisibility(View.VISIBLE);
        }
        // Shows the loading view over ll_middle_content until the article request finishes.
        showLoading();
        GetArticleDetail();
        // Returning true consumes the long press, so no click follows it.
        llAgent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveImage(agentpic);
                return true;
            }
        });
        // The agent request runs once; a retry reloads only the article.
        GetRealtor();
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(ll_middle_content);
            mHolder.withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();

        GetArticleDetail();
    }

    /**
     * A null body shows the empty state. A body with null data still counts as success, which
     * leaves the page blank and the share fields unset.
     */
    public void GetArticleDetail() {
        pritaRenInterf.GetAticleDetail(id, httpLanguage).enqueue(new Callback<ArticleDetailBean>() {
            @Override
            public void onResponse(Call<ArticleDetailBean> call, Response<ArticleDetailBean> response) {
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                showLoadSuccess();

                ArticleDetailBean.DataBean dataBean = response.body().getData();
                if (dataBean != null) {
                    nativeTitle = dataBean.getTitle();
                    if (dataBean.getPic() != null) {
                        // A missing picture keeps any earlier picUrl.
                        picUrl = dataBean.getPic();
                    }
                    summary = dataBean.getSummary();
                    tvTitle.setText(dataBean.getTitle());

                    tvTime.setText(dataBean.getChangeTime());

                    // Alpha 0 makes the WebView background transparent, so the page behind it
                    // shows through. The body HTML is first passed through getNewContent.
                    tvContent.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
                    tvContent.getBackground().setAlpha(0);
                    tvContent.loadData(getNewContent(dataBean.getContentTxt()), "text/html", "UTF-8");
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    /**
     * Stays "" until an agent response supplies a phone number.
     */
    String hotLine = "";

    /**
     * Sends the device's unique id with language, jjid, city and fromApp, and lets the server
     * choose an agent. No agent (null data or id 0) hides the bottom bar and the agent card.
     * Failures change nothing on screen.
     */
    public void GetRealtor() {
        String serial=XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:"+serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial,httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {

            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean realtor = response.body().getData();
                if (realtor != null && realtor.getId() != 0) {
                    // The badge is shown only for a type of 0 or more with checked equal to 1.
                    if (realtor.getType() > -1 && realtor.getChecked() == 1) {
                        ivBaseRealtor.setVisibility(View.VISIBLE);
                    }
                    // Records the article view against the agent as soon as a valid agent arrives,
                    // even when the company name is null.
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(NewArticleDetailActivity.this, 2, 0, id, realtor.getId());
                    // All agent fields below are filled only when the company name is non-null.
                    if (realtor.getCompanyName() != null) {

                        typeRealtor = realtor.getType();
                        agentpic=realtor.getAgentpic();
                        realtorName=realtor.getUserName();
                        // Replaces jjid, so later shares and chats use the server-chosen agent.
                        jjid = realtor.getId() + "";
                        email=realtor.getEmail();
                        wechat=realtor.getWechat();
                        qrcode=realtor.getQrcode();
                        // An empty head picture leaves both avatars as the layout set them.
                        if (!realtor.getHeadPic().equalsIgnoreCase("")) {
                            Picasso.with(NewArticleDetailActivity.this)
                                    .load(realtor.getHeadPic())
                                    .placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(ivRealtor);
                            Picasso.with(NewArticleDetailActivity.this)
                                    .load(realtor.getHeadPic())
                                    .placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(ivBottomAvatar);
                        }
                        // An empty QR link shows the built-in default image. Otherwise the image
                        // is loaded at a fixed 131 by 131 pixels.
                        if (qrcode.isEmpty()){
                            ivQrCode.setImageResource(R.mipmap.iv_default_qr);
                        }else{
                            Picasso.with(NewArticleDetailActivity.this)
                                    .load(qrcode)
                                    .resize(131, 131)
                                    .centerCrop()
                                    .into(ivQrCode);
                        }

                        tvRealtorNumber.setText(String.format("ID:%s", realtor.getUserCode()));
                        tvRealtorName.setText(realtor.getUserName());
                        tvBotttomName.setText(realtor.getUserName());
                        tvBotttomName.setSingleLine(true);
                        tvBotttomName.setEllipsize(TextUtils.TruncateAt.END);
                        // Chinese uses signChinese, while English and Korean use sign. Any other
                        // language leaves the text unchanged.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (realtor.getSignChinese().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(realtor.getSignChinese());
                            }
                        } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            if (realtor.getSign().equalsIgnoreCase("")) {
                                tvChineseSignaute.setText("- -");
                            } else {
                                tvChineseSignaute.setText(realtor.getSign());
                            }
                        }

                        // When both signatures exist, the language decides which one shows. When
                        // only one exists, it shows whatever the language. For example,
                        // signChinese "" and sign "X" shows "X". When neither exists, the view is
                        // hidden.
                        if (!realtor.getSignChinese().isEmpty() && !realtor.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tvChipai.setText(realtor.getSignChinese());
                            }

                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tvChipai.setText(realtor.getSign());
                            }
                        } else if (!realtor.getSignChinese().isEmpty() && realtor.getSign().isEmpty()) {
                            tvChipai.setText(realtor.getSignChinese());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (realtor.getSignChinese().isEmpty()&& !realtor.getSign().isEmpty()) {
                            tvChipai.setText(realtor.getSign());
                            tvChipai.setVisibility(View.VISIBLE);
                        } else if (realtor.getSignChinese().isEmpty() && realtor.getSign().isEmpty()) {
                            tvChipai.setVisibility(View.GONE);
                        }
                        regionCode = realtor.getRegionCode();
                        hotLine = realtor.getPhone();
                        // "- -" is the placeholder for every empty agent field.
                        if (realtor.getCompanyName().equalsIgnoreCase("")) {
                            tvCompanyName.setText("- -");
                        } else {
                            tvCompanyName.setText(realtor.getCompanyName());
                        }
                        if (realtor.getTitle().equalsIgnoreCase("")) {
                            tv001.setText("- -");
                        } else {
                            tv001.setText(realtor.getTitle());
                        }


                        if (hotLine.isEmpty()) {
                            tvPhone.setText("- -");
                        } else {
                            // Shows the number with its region code, for example "+1 5551234".
                            tvPhone.setText(String.format("%s %s", realtor.getRegionCode(), hotLine));
                        }
                        email=realtor.getEmail();

                        tvWebsite.setText(realtor.getWebsite());
                        wechat=realtor.getWechat();
                        if (wechat.isEmpty()){
                            tvWechatName.setText("- -");
                        } else {
                            tvWechatName.setText(wechat);
                        }
                        if (email.isEmpty()){
                            tvEmail.setText("- -");
                        } else {
                            tvEmail.setText(email);
                        }
                        // isNoSetInfo records whether the agent has set a company name.
                        if (realtor.getCompanyName().equalsIgnoreCase("")) {
                            isNoSetInfo = true;
                        } else {
                            isNoSetInfo = false;
                        }

                    }

                } else {
                    llBottom.setVisibility(View.GONE);
                    llAgent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding the destroyed activity and calling BusMain on
        // it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only the link is shared; the Facebook dialog builds its own preview from that URL.
     */
    public void faceBookShare() {
        // faceBookUrl is set only by a successful getShort response; until then the long link is shared.
        Uri photoUri = Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl);
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(photoUri)
                .build();
        ShareDialog.show(this, content);
    }

    /**
     * Asks the short-link service to shorten the article link. A response with code 0 and a
     * non-empty list stores the first entry in faceBookUrl. Any other code shows the server's
     * message. A failure is only logged, and faceBookUrl keeps its earlier value.
     */
    public void getShort() {
        Map<String, String> map = new HashMap<>();
        // webUrl is appended after "ids=" as it stands, so its own "&" parameters are sent
        // unencoded.
        map.put("targetUrl[]", "http://www.househub.example/articleDetail.html?ids=" + webUrl);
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
                    ToastUtils.showShort(response.body().getMsg());
                }


            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }
}
