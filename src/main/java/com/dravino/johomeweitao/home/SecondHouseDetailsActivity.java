/*
 * Shows one resale listing in a WebView and lets the user share it through several channels.
 * onCreate picks the page address from the stored city ("1" or "2") and language, starts the
 * matching detail request and loads the page with login token, unit and device id appended. The
 * detail callbacks and GetRealtor fill shared fields (price, area, address, picture, agent id),
 * which BusMain later reads when a share event arrives. Those fields stay null until their
 * requests return, and the share-button path must run first so that webUrl carries the agent id
 * and getShort can fetch a short link. Page script calls back into the activity through the object
 * registered as "android".
 */
package com.dravino.johomeweitao.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.EditHouseChineseInfoActivity;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.OpenHouseDialogFragment;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.shakehouse.HouseVideoListActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddTrackUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecondHouseDetailsActivity extends BaseActivity {

    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;

    @BindView(R.id.rl_web)
    RelativeLayout rl_web;

    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    /**
     * Listing id taken from the launching Intent's "id" extra; it goes into the page URL, both
     * detail requests, tracking and the open-house bundle.
     */
    String id;

    /**
     * Share text fields, all filled from whichever detail response matches the current city; each
     * stays null until that response arrives.
     */
    String address;
    String customType;
    String houseTitle;
    String houseArea;

    String price;

    /**
     * Agent card image URL from GetRealtor, saved to the device when page script reports a long
     * press on the card.
     */
    String agentpic;
    String picUrl;

    /**
     * Page address built in onCreate; each tap on the share button rebuilds it as houseUrl plus
     * the agent id, and every share handler in BusMain reads that rebuilt value.
     */
    String webUrl = "";

    //区域
    String cityName = "";
    String subArea = "";
    String city = "";

    /**
     * Chinese introduction handed to the editor screen; the city-1 response takes it from the
     * model's detail object, the city-2 response from the model itself.
     */
    String chineseInfo; //中文介绍

    /**
     * Short link returned by getShort; Facebook and WhatsApp sharing use it when present and
     * otherwise fall back to the long webUrl.
     */
    String faceBookUrl;

    /**
     * Snapshot of webUrl taken on the first share tap, so later taps build on the clean address
     * instead of stacking another "&jjid=" each time.
     */
    String houseUrl;

    private String wechat;
    private String email;
    private String qrcode;

    /**
     * Only one of these two is filled, chosen by currentCity; the open-house share returns early
     * if the matching one is still null.
     */
    SecondHouseDetailBean.DataBean dataBean;
    TorSecondHouseDetailBean.DataBean torDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so BusMain receives events only while
        // this screen exists.
        EventBus.getDefault().register(this);

        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");

        isLogin = SharePreferenceUtils.getKeyBoolean(SecondHouseDetailsActivity.this, "isLogin");
        isShared = SharePreferenceUtils.getKeyBoolean(SecondHouseDetailsActivity.this, "isShared");
        currentCity = SharePreferenceUtils.getKeyString(SecondHouseDetailsActivity.this, "currentCity");

        // City "1" and "2" choose different page paths and detail endpoints; for any other value
        // webUrl stays empty and no detail request is sent.
        if (currentCity.equalsIgnoreCase("1")) {

            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "https://m.homelisting.example/house?id=";
                // String.replace turns the single "house" segment into "houseEn", so id 42 gives
                // ".../houseEn?id=42"; unlike the default branch, the English and Korean pages get
                // no evaenter parameter.
                webUrl = webUrl.replace("house", "houseEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                webUrl = "https://m.homelisting.example/house?id=";
                webUrl = webUrl.replace("house", "houseKr") + id;
            } else {
                webUrl = "https://m.homelisting.example/house?id=" + id + "&evaenter=" + evaenter;
            }

            GetHouseDetail();
        } else if (currentCity.equalsIgnoreCase("2")) {
            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "https://m.homelisting.example/tor_house?id=";
                webUrl = webUrl.replace("tor_house", "tor_houseEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                // In city 2 the Korean branch builds the same houseKr page used for city 1, not a
                // tor_ path.
                webUrl = "https://m.homelisting.example/house?id=";
                webUrl = webUrl.replace("house", "houseKr") + id;
            } else {
                webUrl = "https://m.homelisting.example/tor_house?id=" + id + "&evaenter=" + evaenter;
            }

            GetTorHouseDetail();
        }

        // Fixed text zoom keeps the page layout from following the system font scale.
        progress_webview.getSettings().setTextZoom(100);

        progress_webview.getSettings().setJavaScriptEnabled(true);
        // The page is always fetched fresh, so a reload after an edit shows current data.
        progress_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 开启 DOM storage API 功能
        progress_webview.getSettings().setDomStorageEnabled(true);

        //关闭 Application Caches 功能
        progress_webview.getSettings().setAppCacheEnabled(false);

        //设置 Application Caches 缓存目录
        progress_webview.getSettings().setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        progress_webview.getSettings().setAppCacheMaxSize(5 * 1024 * 1024);

        //开启 database storage API 功能
        progress_webview.getSettings().setDatabaseEnabled(true);

        //设置 database storage API存储路径
        String databasePath = getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath();
        progress_webview.getSettings().setDatabasePath(databasePath);


        progress_webview.getSettings().setBlockNetworkImage(false);

        // Mixed-content mode exists only from API 21, hence the version check before calling it.
        if (Build.VERSION.SDK_INT >= 21) {
            progress_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String token = "";

        // The token stays empty for guests, so the page still receives a "token=" parameter with
        // no value.
        if (isLogin) {
            token = SharePreferenceUtils.getKeyString(SecondHouseDetailsActivity.this, "userToken");
        }

        // The query string starts with "&" because webUrl already ends in "?id=..." (and sometimes
        // "&evaenter=..."); the logged copy below leaves out the token.
        progress_webview.loadUrl(webUrl + "&android=1&token=" + token + iphonex + "&unit=" + unit + "&iguid=" + XStringUtils.getUniqueId(SecondHouseDetailsActivity.this));

        //采用内部类方式JS交互
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(),"android");

        LogUtils.customLog("二手房详情页地址：" + webUrl + "&android=1" + iphonex + "&unit=" + unit + "&iguid=" + XStringUtils.getUniqueId(SecondHouseDetailsActivity.this));
    }

    //内部类js交互接口
    public class JavascriptCloseInterface {

        @JavascriptInterface
        public void callAndroidFinish() {
            // Lets the page close the screen through the app's activity stack helper rather than
            // the back key.
            XActivityUtils.getInstance().popActivity(SecondHouseDetailsActivity.this);
        }

        @JavascriptInterface
        public void callEditHouseInfo() {
            // housetype 1 marks this as a resale listing in the editor; the intro passed is null
            // if the detail response has not arrived yet.
            startActivity(new Intent(SecondHouseDetailsActivity.this, EditHouseChineseInfoActivity.class)
                    .putExtra("intro", chineseInfo)
                    .putExtra("housetype", 1)
                    .putExtra("houseid", id));
        }

        @JavascriptInterface
        public void callUnit(String strUnit) {
            LogUtils.customLog("unit:" + strUnit);

            // "ft" stores 0 and "m" stores 1 under "unit"; any other string stores nothing, but
            // the UNITCHANGE event is still posted.
            if (strUnit.equalsIgnoreCase("ft")) {
                SharePreferenceUtils.saveKeyint(SecondHouseDetailsActivity.this, "unit", 0);
            } else if (strUnit.equalsIgnoreCase("m")) {
                SharePreferenceUtils.saveKeyint(SecondHouseDetailsActivity.this, "unit", 1);
            }

            EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
        }

        @JavascriptInterface
        public void callHouseVideo(String houseId) {
            LogUtils.customLog("房源ID:" + houseId);

            startActivity(new Intent(SecondHouseDetailsActivity.this, HouseVideoListActivity.class)
                    .putExtra("id", houseId)
                    .putExtra("type", 0));
        }

        @JavascriptInterface
        public void callPhone(String hotLine) {
            LogUtils.customLog("hotLine:" + hotLine);

            // regionCode is passed with the number, so the dialing prompt can apply the region's
            // calling code.
            callPhoneTips(regionCode, hotLine);
        }

        @JavascriptInterface
        public void longpressAgentCard() {
            LogUtils.customLog("agentpic:" + agentpic);

            saveImage(agentpic);
        }

        @JavascriptInterface
        public void evaEnterClick(){
            startActivity(new Intent(SecondHouseDetailsActivity.this, HomeAppraisalActivity.class));
        }

        @JavascriptInterface
        public void evaCloseClick(){
            // Only records a preference flag; the page itself hides its own banner.
            SharePreferenceUtils.saveKeyBoolean(SecondHouseDetailsActivity.this, "isShowBottomNew", true);
        }

        @JavascriptInterface
        public void toVRDetail(String vrId){
            // Type 1 is passed both to the VR lookup and to the screen opened from its result.
            getNew(vrId,1);
        }

        @JavascriptInterface
        public boolean hideBottomAgentInfo(){
            // Reports the login state read in onCreate; a login made later in this screen's life
            // is not reflected.
            return isLogin;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history and closes the screen only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progress_webview.canGoBack()) {
            progress_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_share
    })

    public void onViewClicked(View v) {
        // Taps arriving too quickly after the previous one are dropped, so a double tap cannot
        // open two share dialogs or start two short-link requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.iv_back:

                    if (progress_webview.canGoBack()) {
                        progress_webview.goBack();
                    } else {
                        XActivityUtils.getInstance().popActivity(SecondHouseDetailsActivity.this);
                    }

                    break;

                case R.id.iv_share:

                    // A non-empty channel code replaces the agent id, unless localstroge is "1".
                    if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                        jjid = channelCode;
                    }

                    if (houseUrl == null) {
                        houseUrl = webUrl;
                    }

                    // Example: with houseUrl ".../house?id=42&evaenter=X" and jjid "7", webUrl
                    // becomes ".../house?id=42&evaenter=X&jjid=7".
                    webUrl = houseUrl + "&jjid=" + jjid;

                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("1")) {
                            if (typeRealtor == -2) {
                                // Logged-in users with localstroge "1" and realtor type -2 also
                                // get the iphonex suffix on the shared link.
                                webUrl = webUrl + iphonex;
                            }
                        }
                    }

                    // The short link is requested asynchronously while the dialog opens at once,
                    // so a channel picked quickly may still see faceBookUrl as null or holding the
                    // previous link.
                    getShort();

                    Bundle bundle = new Bundle();
                    // The dialog's choices come back as BusEntity events handled in BusMain, not
                    // as direct callbacks.
                    bundle.putInt("type", 0);
                    bundle.putBoolean("isOpenHouse", true);

                    NormalShareDialogFragment dialogFragment = new NormalShareDialogFragment();
                    dialogFragment.setArguments(bundle);

                    dialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so jjid and the agent fields are refreshed whenever the user
        // returns to this screen.
        GetRealtor();

        progress_webview.onResume();
    }

    //获取经纪人信息
    public void GetRealtor() {
        String serial = XStringUtils.getUniqueId(this);

        LogUtils.customLog("serial:" + serial);

        // The current jjid goes out with the request and is then replaced by the id of the agent
        // the response returns.
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }

                AgentDetails.DataBean data = response.body().getData();

                if (data != null) {
                    // Logs a track entry linking this listing to the returned agent before the
                    // agent fields are overwritten.
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(SecondHouseDetailsActivity.this, 1, PritarenAddTrackUtils.SECOND_HOUSE, id, data.getId());

                    typeRealtor = data.getType();
                    agentpic = data.getAgentpic();
                    realtorName = data.getUserName();

                    // Stored as a string because it is later joined into URLs and put into the
                    // open-house bundle.
                    jjid = data.getId() + "";

                    email = data.getEmail();
                    wechat = data.getWechat();
                    qrcode = data.getQrcode();

                    // Agents with an empty company name are marked as not having set their info; a
                    // null name leaves the previous flag unchanged.
                    if (data.getCompanyName() != null) {
                        isNoSetInfo = (data.getCompanyName().equalsIgnoreCase(""));
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }
        });
    }

    public void GetHouseDetail() {
        pritaRenInterf.GetHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<SecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<SecondHouseDetailBean> call, Response<SecondHouseDetailBean> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }

                dataBean = response.body().getData();

                if (dataBean != null) {
                    if (dataBean.getModel() != null) {
                        // English and Korean take the plain area names, which may be null; Chinese
                        // overwrites only with non-null values; any other language keeps the
                        // earlier values.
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

                        // cityName is later concatenated into share titles, so null becomes empty
                        // here; subArea gets no such fallback.
                        if (cityName == null) {
                            cityName = "";
                        }

                        city = dataBean.getModel().getCity();
                        chineseInfo = dataBean.getModel().getDetail().getIntroChinese();
                        customType = dataBean.getModel().getType();
                        houseTitle = dataBean.getModel().getTitle();

                        // Prices below 100 show the string_face resource instead of a number;
                        // otherwise the text is "$" plus getDoublePrice's result and the
                        // string_wan suffix.
                        if (dataBean.getModel().getListPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            price = "$" + getDoublePrice(dataBean.getModel().getListPrice()) + getString(R.string.string_wan);
                        }

                        // An empty area gives no area line; city 1 parses the value as a double
                        // (it must be numeric) and formats it, while city 2 uses the raw string.
                        if (dataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                            houseArea = "";
                        } else {
                            if (currentCity.equalsIgnoreCase("1")) {
                                // Spaces and tabs are stripped from the unit label, and the
                                // trailing newline puts the title on its own line in share
                                // descriptions.
                                houseArea = getDoubleArea(Double.parseDouble(dataBean.getModel().getTotalArea())) + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                            } else if (currentCity.equalsIgnoreCase("2")) {
                                houseArea = dataBean.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                            }
                        }

                        address = dataBean.getModel().getAddress();

                        // The main picture wins; otherwise the first photo is used, and with
                        // neither, picUrl keeps its previous value.
                        if (dataBean.getModel().getPic() != null) {
                            picUrl = dataBean.getModel().getPic();
                        } else {
                            if (dataBean.getModel().getPhotos() != null && dataBean.getModel().getPhotos().size() > 0) {
                                picUrl = dataBean.getModel().getPhotos().get(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SecondHouseDetailBean> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }
        });
    }

    /**
     * Mirrors GetHouseDetail for city 2, filling torDataBean and the same share fields.
     */
    public void GetTorHouseDetail() {
        pritaRenInterf.GetTorHouseDetail(id, httpLanguage).enqueue(new BaseCallBack<TorSecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseDetailBean> call, Response<TorSecondHouseDetailBean> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }

                torDataBean = response.body().getData();

                if (torDataBean != null) {
                    if (torDataBean.getModel() != null) {
                        if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")) {
                            cityName = torDataBean.getModel().getAreaName();
                            subArea = torDataBean.getModel().getSubAreaName();
                        } else if (httpLanguage.equalsIgnoreCase("cn")) {
                            if (torDataBean.getModel().getAreaChinese() != null) {
                                cityName = torDataBean.getModel().getAreaChinese();
                            }

                            if (torDataBean.getModel().getSubAreaChinese() != null) {
                                subArea = torDataBean.getModel().getSubAreaChinese();
                            }
                        }

                        if (cityName == null) {
                            cityName = "";
                        }

                        city = torDataBean.getModel().getCity();
                        // The city-2 model carries the Chinese introduction directly, not under a
                        // detail object.
                        chineseInfo = torDataBean.getModel().getIntroChinese();
                        customType = torDataBean.getModel().getType();
                        houseTitle = torDataBean.getModel().getTitle();

                        if (torDataBean.getModel().getListPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            price = "$" + getDoublePrice(torDataBean.getModel().getListPrice()) + getString(R.string.string_wan);
                        }

                        if (torDataBean.getModel().getTotalArea().equalsIgnoreCase("")) {
                            houseArea = "";
                        } else {
                            if (currentCity.equalsIgnoreCase("1")) {
                                // Reached only when this request was started for city 2, so in
                                // practice the branch below runs.
                                houseArea = getDoubleArea(Double.parseDouble(torDataBean.getModel().getTotalArea())) + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                            } else if (currentCity.equalsIgnoreCase("2")) {
                                houseArea = torDataBean.getModel().getTotalArea() + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                            }
                        }

                        address = torDataBean.getModel().getAddress();

                        if (torDataBean.getModel().getPic() != null) {
                            picUrl = torDataBean.getModel().getPic();
                        } else {
                            if (torDataBean.getModel().getPhotos() != null && torDataBean.getModel().getPhotos().size() > 0) {
                                picUrl = torDataBean.getModel().getPhotos().get(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TorSecondHouseDetailBean> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }
        });
    }

    //bus广播事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // After the Chinese intro changes, both the cached share fields and the page are refreshed
        // for the current city.
        if (busEntity.getType() == EventBusState.CHINESE_INFO_UPDATE) {
            if (currentCity.equalsIgnoreCase("1")) {
                GetHouseDetail();
            } else if (currentCity.equalsIgnoreCase("2")) {
                GetTorHouseDetail();
            }

            progress_webview.reload();
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Last argument 0 sends to a chat; the timeline handler below passes 1. The title
            // joins price, address, douhao, cityName, a fixed site tag and countrySite; the
            // description puts type, area and title on separate lines.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeListing" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 0);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, price + "•" + address + douhao + cityName + "-HomeListing" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, 1);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);    // 获取系统剪贴板
            // The copied link carries the language parameter, unlike the QR code and Sina links,
            // which use webUrl alone.
            cm.setText(webUrl + "&en=" + realtor_language);   // 复制

            ToastUtils.customToast(SecondHouseDetailsActivity.this, getString(R.string.string_clipboard));
        }

        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:" + webUrl);

            // Draws a 500 by 500 QR code of webUrl and saves it only if a bitmap was produced.
            Bitmap qcCodeBitmap = createQRCode(webUrl, 500, 500);

            if (qcCodeBitmap != null) {
                saveBitmap(qcCodeBitmap);
            }
        }

        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // WhatsApp gets one text message: title, type, area plus title, and then the short
            // link or, if none has arrived, the long link with the language parameter.
            String message = price + "•" + address + douhao + cityName + "-HomeListing" + countrySite + "\n" + customType + "\n" + houseArea + houseTitle + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl + "&en=" + realtor_language);
            PritarenShareUtils.getInstance().shareToWhatsApp(SecondHouseDetailsActivity.this, message);
        }

        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            // The Sina share uses webUrl without the language parameter.
            SinaUtils.getInstance().sinaShare(SecondHouseDetailsActivity.this, price + "•" + address + douhao + cityName + "-HomeListing" + countrySite, customType + "\n" + houseArea + houseTitle, picUrl, webUrl);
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

            // Returns before the dialog opens if the detail for the current city has not loaded;
            // the price is the raw list price, not the formatted share text.
            if (currentCity.equalsIgnoreCase("1")) {
                if (dataBean == null || dataBean.getModel() == null) {
                    return;
                }
                bundle.putString("price", dataBean.getModel().getListPrice() + "");
            } else if (currentCity.equalsIgnoreCase("2")) {
                if (torDataBean == null || torDataBean.getModel() == null) {
                    return;
                }
                bundle.putString("price", torDataBean.getModel().getListPrice() + "");
            }

            // jjid here is the latest value from GetRealtor or the share tap.
            bundle.putString("jjid", jjid);
            bundle.putString("sourceid", id);

            openHouseDialogFragment.setArguments(bundle);

            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroying the WebView releases the page together with the script bridge registered in
        // onCreate.
        progress_webview.destroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the VR tours for a listing: more than one opens the tour list, exactly one opens
     * that tour directly with choose 1, and a count of zero does nothing.
     */
    public void getNew(String vrId,int type) {
        pritaRenInterf.GetByNew(vrId,httpLanguage,currentCity,type+"").enqueue(new BaseCallBack<NewVRDetailBean>() {
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {

                // A failed or empty response leaves the user on the current page without any
                // message.
                if (response.body() == null) {
                    return;
                }

                if(response.body().getData().getVrcount() > 1){//走列表
                    startActivity(new Intent(SecondHouseDetailsActivity.this, HouseVRListActivity.class)
                            .putExtra("id", vrId)
                            .putExtra("type", type));
                }else if(response.body().getData().getVrcount() == 1){//直接跳转
                    startActivity(new Intent(SecondHouseDetailsActivity.this, OnlineSaleDetailsActivity.class)
                            .putExtra("id", response.body().getData().getVrlist().get(0).getVrid())
                            .putExtra("type",type)
                            .putExtra("choose",1));
                }
            }

            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable throwable) {

            }
        });
    }

    //Facebook分享
    public void faceBookShare() {
        // Falls back to the long link with the language parameter when no short link has arrived
        // yet.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl + "&en=" + realtor_language)).build();

        ShareDialog.show(this, content);
    }

    //获取短链接
    public void getShort() {
        Map<String, String> params = new HashMap<>();
        // The current webUrl, which already carries jjid after a share tap, is appended to a fixed
        // page address as the target to shorten.
        params.put("targetUrl[]", "http://www.homelisting.example/house.html?ids=" + webUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");

        LogUtils.customLog("短链接信息:" + params.toString());

        pritaRenShortInterf.create(params).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {

                if (response.body() == null) {
                    return;
                }

                // Code 0 means success and the first returned link becomes faceBookUrl; any other
                // code shows the server's message and keeps the earlier link.
                if (response.body().getCode() == 0) {
                    faceBookUrl = response.body().getData().get(0);

                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                // A network failure is only logged, so faceBookUrl keeps its previous value or
                // stays null.
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }
}
