/*
 * Shows one group-purchase detail screen and keeps it live. onCreate binds the views, fetches the
 * record named by the "id" intent extra, and Details fills the header, counts and address. Details
 * also starts a one-second countdown, and it sends the Handler a message that renders the HTML
 * body. onResume fetches agent data into the agent card and bottom bar each time the screen
 * returns. Click handlers open share or claim dialogs, dial the agent or scroll. BusMain handles
 * EventBus share events by building either a project share URL or an app download URL, and it uses
 * the jjid that GetRealtor last stored.
 */
package com.dravino.johomeweitao.home;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BulkDetailBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zzhoujay.richtext.RichText;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 团购详情
 */
public class BulkDetailActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    /**
     * Detail record id read from the "id" intent extra. It is used for the Details request and to
     * build the initial webUrl.
     */
    String id;
    @BindView(R.id.iv_me_ad)
    ImageView ivMeAd;
    @BindView(R.id.tv_displayCount)
    TextView tvDisplayCount;
    @BindView(R.id.tv_restrictCount)
    TextView tvRestrictCount;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_door_count)
    TextView tvDoorCount;
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.txt_8)
    TextView txt8;
    @BindView(R.id.txt_9)
    TextView txt9;
    @BindView(R.id.txt_10)
    TextView txt10;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_recommend_item_type)
    TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_project_summary)
    TextView tvProjectSummary;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_webview)
    TextView tv_webview;
    @BindView(R.id.rl_lingqu)
    RelativeLayout rlLingqu;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_realtor)
    ImageView iv_realtor;
    @BindView(R.id.tv_already)
    TextView tv_already;
    @BindView(R.id.tv_realtor_number)
    TextView tv_realtor_number;

    @BindView(R.id.tv_realtor_name)
    TextView tv_realtor_name;
    @BindView(R.id.iv_bulk_full)
    ImageView ivBulkFull;

    @BindView(R.id.tv_chinese_signaute)
    TextView tv_chinese_signaute;

    @BindView(R.id.tv_001)
    TextView tv_001;

    @BindView(R.id.tv_chipai)
    TextView tv_chipai;

    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.iv_bottom_avatar)
    ImageView iv_bottom_avatar;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.tv_botttom_name)
    TextView tv_botttom_name;
    @BindView(R.id.iv_bulk_storm)
    ImageView iv_bulk_storm;
    @BindView(R.id.floor_layout)
    RelativeLayout floorLayout;
    @BindView(R.id.tv_total_day)
    TextView tv_total_day;
    @BindView(R.id.iv_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_website)
    TextView tv_website;

    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;

    /**
     * Agent phone stored by GetRealtor. It is passed with regionCode to callPhoneTips when iv_chat
     * is tapped, so it is null until the agent response arrives.
     */
    private String hotLine;

    private String qrcode;

    private String wechat;

    private String email;

    /**
     * Starts as the detail page address with id appended. BusMain rebuilds it from shareBaseUrl on
     * every event.
     */
    String webUrl;
    /**
     * Holds webUrl as it was at the first BusMain call. Each later event rebuilds from this base,
     * so "&jjid=" is appended once rather than once per event.
     */
    private String shareBaseUrl;

    String title;

    String des;

    /**
     * HTML body of the detail from Details. The Handler renders it into both web_view and
     * tv_webview.
     */
    String context;

    /**
     * Share image address. It is set only when the response has a non-empty picture URL; otherwise
     * it keeps its previous value, which starts as null.
     */
    String picUrl;

    String name;

    String chineseName;
    /**
     * Picasso transformation that scales the cover to ivCover's current width and keeps the aspect
     * ratio. For example, an 800x600 source with ivCover 400 wide gives ratio 0.75 and a 400x300
     * bitmap.
     */
    Transformation transformations = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = ivCover.getWidth();
            // A zero-width source would make the ratio a division by zero, so it is returned
            // unchanged.
            if (source.getWidth() == 0) {
                return source;
            }
            //按照控件宽度等比缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            // If ivCover has not been measured yet, its width is 0. Returning the source here
            // avoids asking createScaledBitmap for a zero-sized bitmap, which it rejects with an
            // exception.
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // Picasso's contract is that a transformation which returns a new bitmap recycles
                // the source. When the size already matches, createScaledBitmap returns the same
                // object, and recycling it would destroy the result.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // Fixed string that Picasso uses as this transformation's cache key.
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * Message 1 renders the detail HTML twice: raw into web_view, and through RichText into
     * tv_webview with a placeholder image on error. Only Details sends it, after context has been
     * set to a non-empty string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                web_view.loadData(getNewContent(context), "text/html", "UTF-8");
                RichText.fromHtml(getNewContent(context)).scaleType(2).error(R.mipmap.iv_home_top_place).into(tv_webview);
            }
        }
    };

    /**
     * customType and type are copied into the claim dialog's arguments when rl_lingqu is tapped.
     */
    int customType = 6;

    String type = "Group";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thai_bulk_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
                 EventBus.getDefault().register(this);
        // Fades the toolbar colour as the app bar collapses. The offset i runs from 0 when
        // expanded to minus the total scroll range when collapsed, so m runs from 0 to 1. For
        // example, a range of 300 and an offset of -150 give m = 0.5.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                float m = Math.abs(i * 1f) / appBarLayout.getTotalScrollRange();
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), m));
            }
        });
        id = getIntent().getStringExtra("id");
        webUrl = "http://m.estate.example/bulkDetail?id=" + id;
        // The storm image is hidden for en and kr and shown for cn. Any other language keeps the
        // layout's default visibility.
        if(httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")){
            iv_bulk_storm.setVisibility(View.GONE);
        }else if(httpLanguage.equalsIgnoreCase("cn")){
            iv_bulk_storm.setVisibility(View.VISIBLE);
        }
        // Puts the loading state over rlLayout before the request. Details replaces it with
        // success, empty or failed.
        showLoading();
        Details();

        // Long-pressing the agent card saves agentpic. That field is set only by GetRealtor, so
        // before the agent response arrives it is still null.
        ll_agent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveImage(agentpic);
                return true;
            }
        });
    }

    /**
     * Requests the agent for this device serial, language, current jjid, city and fromApp, then
     * fills the agent card, bottom bar, contact texts and share-related fields. Because onResume
     * calls it, it runs again whenever the screen returns.
     */
    public void GetRealtor() {
        String serial = XStringUtils.getUniqueId(BulkDetailActivity.this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage,
                jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // A null body leaves every agent view and field as it was.
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean detailsBean = response.body().getData();
                // Missing data or an id of 0 hides both the bottom bar and the agent card instead
                // of filling them.
                if (detailsBean != null && detailsBean.getId() != 0) {
                    // Replaces jjid with the returned agent id. BusMain later appends it to the
                    // share URL, and to the download URL for logged-in users with localstroge "1".
                    jjid = "" + detailsBean.getId();
                    agentpic = detailsBean.getAgentpic();
                    agetnName = detailsBean.getUserName();
                    // All view filling sits under this check. When the company name is null, only
                    // jjid, agentpic and agetnName are updated.
                    if (detailsBean.getCompanyName() != null) {
                        if (!detailsBean.getHeadPic().equalsIgnoreCase("")) {
                            // The same head picture goes into the card avatar and the bottom-bar
                            // avatar, with a default icon as placeholder and on error. It is
                            // skipped when the head picture is empty.
                            Picasso.with(BulkDetailActivity.this).load(detailsBean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(iv_realtor);

                            Picasso.with(BulkDetailActivity.this).load(detailsBean.getHeadPic()).placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon).transform(transformation).fit().centerCrop().into(iv_bottom_avatar);
                        }

                        // An empty QR address shows the bundled default QR image; otherwise the
                        // remote image is fitted into iv_qr_code.
                        if (detailsBean.getQrcode().isEmpty()) {
                            iv_qr_code.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(BulkDetailActivity.this).load(detailsBean.getQrcode()).fit().into(iv_qr_code);
                        }
                        typeRealtor = detailsBean.getType();
                        tv_realtor_number.setText("ID:" + detailsBean.getUserCode());
                        tv_realtor_name.setText(detailsBean.getUserName());
                        tv_botttom_name.setText(detailsBean.getUserName());
                        tv_botttom_name.setSingleLine(true);
                        tv_botttom_name.setEllipsize(TextUtils.TruncateAt.END);

                        // The signature text follows the language: the Chinese signature for cn,
                        // the other signature for en or kr. An empty value shows "- -", and any
                        // other language leaves the text untouched.
                        if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (detailsBean.getSignChinese().equalsIgnoreCase("")) {
                                tv_chinese_signaute.setText("- -");
                            } else {
                                tv_chinese_signaute.setText(detailsBean.getSignChinese());
                            }

                        } else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            if (detailsBean.getSign().equalsIgnoreCase("")) {
                                tv_chinese_signaute.setText("- -");
                            } else {
                                tv_chinese_signaute.setText(detailsBean.getSign());
                            }
                        }

                        // When both signatures exist, the language picks one: for a language other
                        // than cn, en or kr the view is shown but its text is not set. When only
                        // one exists, it is shown whatever the language. When neither exists, the
                        // view is hidden.
                        if (!detailsBean.getSignChinese().isEmpty() && !detailsBean.getSign().isEmpty()) {
                            tv_chipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")) {
                                tv_chipai.setText(detailsBean.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                                tv_chipai.setText(detailsBean.getSign());
                            }

                        } else if (!detailsBean.getSignChinese().isEmpty() && detailsBean.getSign().isEmpty()) {
                            tv_chipai.setText(detailsBean.getSignChinese());
                            tv_chipai.setVisibility(View.VISIBLE);

                        } else if (detailsBean.getSignChinese().isEmpty() && !detailsBean.getSign().isEmpty()) {
                            tv_chipai.setText(detailsBean.getSign());
                            tv_chipai.setVisibility(View.VISIBLE);
                        } else if (detailsBean.getSignChinese().isEmpty() && detailsBean.getSign().isEmpty()) {
                            tv_chipai.setVisibility(View.GONE);
                        }
                        // regionCode and hotLine are kept for the iv_chat dial action. An empty
                        // phone shows "--".
                        regionCode = detailsBean.getRegionCode();
                        hotLine = detailsBean.getPhone();
                        if (hotLine.isEmpty()) {
                            tv_phone.setText("--");
                        } else {
                            tv_phone.setText(hotLine);
                        }
                        if (detailsBean.getTitle().equalsIgnoreCase("")) {
                            tv_001.setText("- -");
                        } else {
                            tv_001.setText(detailsBean.getTitle());
                        }

                        // Email, website and WeChat values fill the contact rows. Empty email and
                        // WeChat values show "- -", while the website is set as returned.
                        email = detailsBean.getEmail();
                        tv_website.setText(detailsBean.getWebsite());

                        wechat = detailsBean.getWechat();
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

                        qrcode = detailsBean.getQrcode();
                        // isNoSetInfo is true exactly when the company name is empty.
                        if (detailsBean.getCompanyName().equalsIgnoreCase("")) {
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
                // On failure the agent views keep whatever the previous call left.
                super.onFailure(call, t);
            }
        });
    }


    /**
     * The last successful detail record. The countdown timer, tv_more_global and rl_lingqu all
     * read it, and the timer decrements its count time in place.
     */
    BulkDetailBean.DataBean timeDownBean;

    /**
     * Fetches the detail by id and language. A null body or null data shows the empty state, a
     * failed call shows the failed state, and success fills the views, queues the HTML render and
     * starts the countdown.
     */
    public void Details() {
        pritaRenInterf.Details(id, httpLanguage).enqueue(new BaseCallBack<BulkDetailBean>() {
            @Override
            public void onResponse(Call<BulkDetailBean> call, Response<BulkDetailBean> response) {
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                BulkDetailBean.DataBean data = response.body().getData();
                if (data != null) {
                    showLoadSuccess();
                    Picasso.with(BulkDetailActivity.this).load(data.getPicUrl()).fit().transform(transformations).into(ivCover);
                    // Hides the "already" label when the language contains "en" or equals "kr".
                    if (httpLanguage.contains("en") || httpLanguage.equalsIgnoreCase("kr")) {
                        tv_already.setVisibility(View.GONE);
                    }
                    // The two name fields are joined with no separator, in opposite orders here
                    // and in tvName.
                    tvRecommendItemType.setText(data.getName() + data.getCname());

                    tvRecommendItemTag.setText(data.getTypeName());

                    // The address format depends on currentCity: "1" gives area and sub-area, "2"
                    // gives area only, and "3" gives the inherited countryName before the area.
                    // Any other value leaves the text unchanged.
                    if(currentCity.equalsIgnoreCase("1")){
                        tvHouseDetailAddress.setText(data.getAreaChinese() + "，" + data.getSubAreaChinese());
                    }else if(currentCity.equalsIgnoreCase("2")){
                        tvHouseDetailAddress.setText(data.getAreaChinese());
                    }else if(currentCity.equalsIgnoreCase("3")){
                        tvHouseDetailAddress.setText(countryName + "，" + data.getAreaChinese());
                    }

                    txt8.setText(data.getDevName());

                    txt9.setText(data.getStartSaleTitle() + "(" + data.getStartSaleDesc() + ")");

                    txt10.setText(data.getCompleteTitle() + "(" + data.getCompleteDesc() + ")");

                    tvDate.setText(getString(R.string.string_validity) + data.getDeadlineTime());


                    // tvDisplayCount and tvRestrictCount read together as "displayed/limit"
                    // followed by the per-person receipt string.
                    tvDisplayCount.setText("" + data.getDisplayCount());

                    tvRestrictCount.setText("/" + data.getRestrictCount() + getString(R.string.string_personal_receipt));

                    tvName.setText(data.getCname() + data.getName() + "--" + data.getAreaChinese() + data.getSubAreaChinese());
                    tvProjectSummary.setText("" + data.getProjectSummary());

                    // The elapsed-day text comes from the "subDate" intent extra, not from the
                    // response.
                    tvDayCount.setText(getIntent().getStringExtra("subDate"));
                    // Splitting on a space keeps only the date part of each "date time" string.
                    // The day span between creation and deadline is shown after a slash, next to
                    // tvDayCount.
                    int day = XStringUtils.day(data.getCreateTime().split(" ")[0], data.getDeadlineTime().split(" ")[0]);
                    tv_total_day.setText("/"+day);

                    title = data.getTitle();
                    tvTitle.setText(title);

                    des = data.getSummary();
                    tvSummary.setText(des);
                    name = data.getName();
                    chineseName = data.getCname();
                    context = data.getDetail();

                    // The full badge appears only when the displayed count exactly equals the
                    // restrict count.
                    if(data.getDisplayCount() == data.getRestrictCount()){
                        ivBulkFull.setVisibility(View.VISIBLE);
                    }

                    // The render message is sent only after context is assigned, because the
                    // Handler reads context when it handles the message.
                    if (!context.equalsIgnoreCase("")) {
                        handler.sendEmptyMessage(1);
                    }

                    // Milliseconds from the server's current time to the deadline. Any 'T' is
                    // replaced by a space so both strings use a space between date and time. The
                    // result is stored on the bean, which the timer then counts down.
                    long timeDesc = XStringUtils.timeDifference(data.getNowDate().replaceAll("T"," "), data.getDeadlineTime().replaceAll("T"," "));
                    data.setCountTime(timeDesc);

                    if (!data.getPicUrl().equalsIgnoreCase("")) {
                        picUrl = data.getPicUrl();
                    }
                    // Must be assigned before startTime, because the first timer tick runs with no
                    // delay and reads timeDownBean.
                    timeDownBean = data;
                    startTime();

                } else {
                    showEmpty();
                }

            }

            @Override
            public void onFailure(Call<BulkDetailBean> call, Throwable t) {
                showLoadFailed();
            }
        });

    }

    /**
     * Shows tvTime only while more than one second remains, and hides it once the remainder
     * reaches 1000 ms or less.
     */
    private void setTime() {
        if (timeDownBean.getCountTime() > 1000) {
            tvTime.setVisibility(View.VISIBLE);
            setTimeShow(timeDownBean.getCountTime());
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }


    /**
     * Splits the milliseconds into days, hours, minutes and seconds, then shows
     * hours:minutes:seconds one second lower. Days are used only to reduce the hour count. For
     * example, 3,725,000 ms gives hour 1, min 2, s 5-1=4, which shows "01:02:04".
     */
    private void setTimeShow(long timeShow) {
        long day = timeShow / (24 * 60 * 60 * 1000);
        long hour = (timeShow / (60 * 60 * 1000) - day * 24);
        long min = ((timeShow / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = ((timeShow / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60) - 1;
        // Borrowing for the minus one. For 3,660,000 ms, s becomes -1, so min drops from 1 to 0
        // and s becomes 59, giving "01:00:59". For 3,600,000 ms, min also goes below zero, so hour
        // drops to 0 and the display is "00:59:59".
        if (s < 0) {
            min = min - 1;
            if (min < 0) {
                hour = hour - 1;
                min = 59;
                s = 59;
            } else {
                s = 59;
            }
        }

          // Each part below 10 gets a leading zero.
          String  showTime = (hour < 10 ? "0" + hour : "" + hour) + ":"
                    + (min < 10 ? "0" + min : "" + min) + ":"
                    + (s < 10 ? "0" + s : "" + s);
        tvTime.setText(showTime);
    }


    /**
     * Created by startTime and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Runs the tick immediately and then every second on the Timer's background thread. The body
     * is posted with runOnUiThread because it changes views.
     */
    private void startTime() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (timeDownBean != null) {
                            long timeShow = timeDownBean.getCountTime();
                            // Subtracts a second only while more than 1000 ms remain, so the value
                            // stops at 1000 ms or less. For example, 2500 becomes 1500 and then
                            // 500, and setTime then hides tvTime.
                            if (timeShow > 1000) {
                                timeShow -= 1000;
                                timeDownBean.setCountTime(timeShow);
                                // timeFlag is set false on the tick that reaches 1000 ms or less
                                // while it was true, and it is set true on every other
                                // decrementing tick.
                                if (timeShow <= 1000 && timeDownBean.isTimeFlag()) {
                                    timeDownBean.setTimeFlag(false);
                                } else {
                                    timeDownBean.setTimeFlag(true);
                                }
                            }
                            // Called on every tick, even when no time was subtracted, so the
                            // visibility always matches the current count.
                            setTime();
                        }
                    }
                });
            }
        };
        // Zero delay and a 1000 ms period, matching the 1000 ms subtracted per tick.
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the agent data again each time the screen resumes, so jjid, hotLine and the
        // contact rows are refreshed.
        GetRealtor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops further ticks from posting work to this destroyed activity's views.
            timer.cancel();
        }
        // Matches the register call in onCreate, so BusMain gets no events after destruction.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({ R.id.tv_more_global, R.id.iv_me_ad, R.id.iv_share, R.id.rl_lingqu,
            R.id.tv_service, R.id.tv_ask, R.id.iv_back, R.id.iv_chat })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chat:
                // Uses regionCode and hotLine from the last GetRealtor response.
                callPhoneTips(regionCode, hotLine);
                break;
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(BulkDetailActivity.this);
                break;
            case R.id.tv_service:
                // Collapses the app bar first, so the nested scroll view can then reach its
                // bottom.
                AppFragmentAppBarLayout.setExpanded(false);
                nested_scroll_view.fullScroll(View.FOCUS_DOWN);
                break;
            // tv_ask has no action.
            case R.id.tv_ask:
                break;
            case R.id.tv_more_global:
                // For cities "1" and "2", opens the new-house detail with the project id from
                // timeDownBean. City "3" opens the global detail with no extras, and any other
                // city does nothing.
                if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(BulkDetailActivity.this, NewHouseDetailActivity.class).putExtra("id", "" + timeDownBean.getProjectId()));
                } else if (currentCity.equalsIgnoreCase("3")) {
                    startActivity(new Intent(BulkDetailActivity.this, GlobaldetailActivity.class));
                }
                break;
            case R.id.iv_me_ad:
                // Opens the share dialog with type 1; showShare opens the same dialog with type 0.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.rl_lingqu:
                // A logged-in user gets the claim dialog. Its arguments carry the detail id as
                // "wish", customType, type, the joined English and Chinese names, and the title
                // string. A user who is not logged in is sent to login instead.
                if (isLogin) {
                    bulkProjectName = timeDownBean.getName();
                    bulkProjectNameCn = timeDownBean.getCname();
                    Bundle bulkCommitBundle = new Bundle();
                    bulkCommitBundle.putInt("customType", customType);
                    bulkCommitBundle.putString("wish", "" + timeDownBean.getId());
                    bulkCommitBundle.putString("type", type);
                    bulkCommitBundle.putString("bulkProjectName", bulkProjectName + bulkProjectNameCn);
                    bulkCommitBundle.putString("title_string", getString(R.string.string_get_group_tickets));
                    BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
                    bulkCommitDialogFragment.setArguments(bulkCommitBundle);
                    bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
                } else {
                    toLoginActivity(BulkDetailActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Names copied from timeDownBean just before the claim dialog opens.
     */
    String bulkProjectName;
    String bulkProjectNameCn;

    /**
     * agentpic and agetnName are set by GetRealtor. agentpic is saved on long press, and agetnName
     * prefixes the app share title.
     */
    String agentpic;

    String agetnName;

    //分享
    public void showShare() {
        // Type 0 is passed to the dialog as its "type" argument.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
        normalShareDialogFragment.setArguments(bundle);
        normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
    }

    /**
     * Handles every BusEntity event on the main thread. It always builds both the project share
     * URL and the app download URL, and only the branch whose type matches the event uses one of
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        //分享房源信息
        if (shareBaseUrl == null) {
            shareBaseUrl = webUrl;
        }
        // With base "...?id=7" and jjid 12, this gives "...?id=7&jjid=12" on every event.
        webUrl = shareBaseUrl + "&jjid=" + jjid;
        // A logged-in user with localstroge "1" whose typeRealtor is -2 also gets iphonex
        // appended.
        if(isLogin){
            if(localstroge.equalsIgnoreCase("1")){
                if(typeRealtor == -2){
                    webUrl += iphonex;
                }
            }

        }
        // Session and timeline differ only in the last argument, 0 or 1. The title is the
        // group-purchase prefix plus both names, and the text is the title and summary on two
        // lines.
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance().shareProject(webUrl +"&en="+realtor_language, getString(R.string.string_group_purchase_discount) + chineseName + name, title + "\n" + des, picUrl, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl+"&en="+realtor_language, getString(R.string.string_group_purchase_discount) + chineseName + name, title + "\n" + des, picUrl, 1);
        }
        // The link option copies the same project URL, including "&en=", to the clipboard and
        // shows a toast.
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(webUrl+"&en="+realtor_language);
            ToastUtils.customToast(BulkDetailActivity.this, getString(R.string.string_clipboard));
        }
        //分享app
        String url;
        // English replaces the "download" path with "downloadEn"; every other language keeps
        // "download". The channel value follows "?channelCode=".
        if(httpLanguage.equalsIgnoreCase("en")){
            url = "http://m.estate.example/download".replace("download", "downloadEn")+"?channelCode=";

        }else {
            url = "http://m.estate.example/download"+"?channelCode=";
        }
        String channelCode = SharePreferenceUtils.getKeyString(BulkDetailActivity.this, "channelCode");
        // Only a logged-in user with localstroge "1" gets jjid as the channel code; everyone else
        // gets the stored "channelCode" preference.
        if (isLogin) {
            if (localstroge.equalsIgnoreCase("1")) {
                url += jjid;
            } else {
                url += channelCode;
            }
        } else {
            url += channelCode;
        }

        String description = "";

        // The agent-style title, which is the agent name plus a string, is used only for a
        // logged-in user with localstroge "1" and typeRealtor above -1. Every other case uses the
        // normal-user title.
        if (isLogin) {
            if (localstroge.equalsIgnoreCase("1")) {
                if (typeRealtor > -1) {
                    description = agetnName + getString(R.string.string_agent_share_app_title);
                } else {
                    description = getString(R.string.string_normal_user_app_title);
                }
            } else {
                description = getString(R.string.string_normal_user_app_title);
            }
        } else {
            description = getString(R.string.string_normal_user_app_title);
        }

        // This local des hides the des field inside the rest of the method, so the app share uses
        // the fixed share description, not the detail summary.
        String des = getString(R.string.string_share_des);
        if (busEntity.getType() == EventBusState.WX_SESSION) {
            PritarenShareUtils.getInstance().shareApplication(url, description, des, 0);
        }
        if (busEntity.getType() == EventBusState.WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareApplication(url, description, des, 1);
        }
        // The app link option copies the download URL to the clipboard and shows a toast.
        if (busEntity.getType() == EventBusState.WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(url);
            ToastUtils.customToast(BulkDetailActivity.this, getString(R.string.string_clipboard));
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps rlLayout only once; later calls reuse mHolder. The retry action runs onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rlLayout)
                    .withRetry(new Runnable() {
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
        Details();
    }

}
