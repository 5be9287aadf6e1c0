/*
 * Shows one rental listing in a WebView and lets the user share it. onCreate picks a page URL from
 * the current city and language, loads it with extra query parameters and starts TorDetail.
 * TorDetail fills the title, price, address, area, type and picture used in share texts. A share
 * tap tags the URL with jjid, asks getShort for a short link and opens a share dialog. The
 * dialog's choice returns as an EventBus event to BusMain, which builds the text for that channel.
 * GetRealtor refreshes jjid and typeRealtor on every resume, and page scripts can call back in
 * through the android bridge.
 */
package com.dravino.johomeweitao.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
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

/**
 * @func 用于租房详情页
 */
public class RentHouseDetailsActivity extends BaseActivity {
    /**
     * Listing id from the intent; the page URL, the detail request and the tracking call all use
     * it.
     */
    String id;
    /**
     * Starts empty and stays empty when currentCity is neither 1 nor 2. After a share tap it holds
     * the jjid-tagged URL that every share channel uses.
     */
    String webUrl = "";
    /**
     * The URL without jjid, captured on the first share tap so that later taps replace the jjid
     * instead of appending another one.
     */
    private String shareBaseUrl;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    /**
     * These share-text fields start empty and are filled only if TorDetail gets a listing back.
     */
    String houseTitle = "";
    String address = "";
    String price = "";
    String customType = "";
    String cityName = "";
    String houseArea = "";
    String picUrl;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Short link from getShort. Facebook and WhatsApp use it when present and fall back to webUrl
     * while it is still null.
     */
    String faceBookUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain gets share-choice events only
        // while the page exists.
        EventBus.getDefault().register(this);
        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        currentCity = SharePreferenceUtils.getKeyString(this,"currentCity");
        // City 1 and city 2 use different page paths. Within each, en and kr swap the path segment
        // for a language-suffixed one before the id is appended.
        if(currentCity.equalsIgnoreCase("1")){
            if(httpLanguage.equalsIgnoreCase("en")){
                // replace runs on the base string before concatenation, so the appended id can
                // never be changed by the path swap.
                webUrl = "https://m.casadora.example/rents?id=".replace("rents","rentsEn")+id;
            }else if(httpLanguage.equalsIgnoreCase("kr")){
                webUrl = "https://m.casadora.example/rents?id=".replace("rents","rentsKr")+id;
            }else{
                webUrl = "https://m.casadora.example/rents?id="+id;
            }
        }else if(currentCity.equalsIgnoreCase("2")){
            if(httpLanguage.equalsIgnoreCase("en")){
                webUrl = "https://m.casadora.example/tor_rents?id=".replace("tor_rents","tor_rentsEn")+id;
            }else if(httpLanguage.equalsIgnoreCase("kr")){
                webUrl = "https://m.casadora.example/tor_rents?id=".replace("tor_rents","tor_rentsKr")+id;
            }else{
                webUrl = "https://m.casadora.example/tor_rents?id="+id;
            }
        }
        WebSettings settings = progress_webview.getSettings();
        // A text zoom of 100 keeps the page at its designed size whatever the system font scale.
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不用缓存
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        // With the app cache off, the path and size set next matter only if it is enabled later.
        settings.setAppCacheEnabled(false);
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(1024*1024*5);//最大缓存5M
        //开启database storage API功能
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath());
        settings.setBlockNetworkImage(false);
        // Mixed content mode exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The loaded URL adds android=1, the user token, iphonex, the area unit and a device id.
        // These extras are not part of webUrl, so shared links never carry the token.
        progress_webview.loadUrl(webUrl+"&android=1"+"&token="+SharePreferenceUtils.getKeyString(this,"userToken")+iphonex+"&unit="+unit+"&iguid="+XStringUtils.getUniqueId(this));
        // Page scripts reach JavascriptCloseInterface under the name android.
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(),"android");
        // Runs alongside the page load; the share texts stay empty until its response arrives.
        TorDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and leaves the activity only when there is no
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && progress_webview.canGoBack()) {   //表示按返回键 时的操作
            progress_webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page scripts call these methods, and the WebView invokes them on its own background thread,
     * not the main thread.
     */
    public class JavascriptCloseInterface {
        /**
         * ft is saved as 0 and m as 1. Any other value leaves the saved unit unchanged but still
         * posts the change event.
         */
        @JavascriptInterface
        public void callUnit(String unit) {
            //保存H5选择的面积单位
            if(unit.equalsIgnoreCase("ft")){
                SharePreferenceUtils.saveKeyint(RentHouseDetailsActivity.this,"unit",0);
            }else if(unit.equalsIgnoreCase("m")){
                SharePreferenceUtils.saveKeyint(RentHouseDetailsActivity.this,"unit",1);
            }
            EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
        }
        @JavascriptInterface
        public void callAndroidFinish() {
            XActivityUtils.getInstance().popActivity(RentHouseDetailsActivity.this);
        }

        @JavascriptInterface
        public void callPhone(String phoneNum) {
            // Passes the page's number, with regionCode, to callPhoneTips.
            callPhoneTips(regionCode, phoneNum);
        }

        /**
         * Returns isLogin unchanged, so the page gets true for a logged-in user.
         */
        @JavascriptInterface
        public boolean hideBottomAgentInfo() {
            return isLogin;
        }
    }

    @OnClick({R.id.iv_white_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_share:
                // A non-empty channelCode replaces jjid unless localstroge is 1.
                if (!channelCode.equalsIgnoreCase("")) {
                    if(!localstroge.equalsIgnoreCase("1")){
                        jjid = channelCode;
                    }
                }
                // Strips any iphonex that an earlier tap appended, before the base URL is
                // captured.
                webUrl = webUrl.replaceAll(iphonex,"");
                if (shareBaseUrl == null) {
                    shareBaseUrl = webUrl;
                }
                // Example: with base U and jjid 42 the URL becomes U&jjid=42; a later tap with
                // jjid 57 gives U&jjid=57, not both tags.
                webUrl = shareBaseUrl + "&jjid="+jjid;
                // Only a logged-in user with localstroge 1 and typeRealtor -2 gets iphonex back on
                // the shared URL.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;
                }
                //短链接获取
                getShort();
                //调用通用分享框
                Bundle bundle = new Bundle();
                // getShort returns before the short link arrives, so a channel picked quickly can
                // still see faceBookUrl null and use webUrl.
                bundle.putInt("type", 0);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_white_back:
                // The toolbar arrow mirrors the hardware back key: page history first, then close.
                if(progress_webview.canGoBack()){
                    progress_webview.goBack();
                }else{
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes jjid and typeRealtor each time the page is shown, and later share taps depend
        // on them.
        GetRealtor();
        progress_webview.onResume();
    }


    public void TorDetail(){
        pritaRenInterf.TorDetail(id,httpLanguage).enqueue(new Callback<TorSecondHouseDetailBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseDetailBean> call, Response<TorSecondHouseDetailBean> response) {
                // An empty body leaves the share fields as they were, and onFailure changes
                // nothing either.
                if(response.body() == null){
                    return;
                }
                TorSecondHouseDetailBean.DataBean data = response.body().getData();
                if(data != null){
                    // Only cn uses the Chinese area name; every other language uses the plain one.
                    if(httpLanguage.equalsIgnoreCase("cn")){
                        cityName = data.getModel().getAreaChinese();
                    }else{
                        cityName = data.getModel().getAreaName();
                    }
                    // Types 1, 2 and 3 map to the villa, united platoon and apartment strings; any
                    // other type leaves customType as it was.
                    if(data.getModel().getCustomType()==1){
                        customType = getString(R.string.string_villa);
                    }
                    if(data.getModel().getCustomType()==2){
                        customType = getString(R.string.string_united_platoon);
                    }
                    if(data.getModel().getCustomType()==3){
                        customType = getString(R.string.string_apartment);
                    }
                    houseTitle = data.getModel().getTitle();
                    // Prices under 100 show the string_face text instead of a figure; 2500 becomes
                    // $2500/ followed by the month string.
                    if(data.getModel().getListPrice()<100){
                        price = getString(R.string.string_face);
                    }else {
                        price = "$"+data.getModel().getListPrice()+"/"+getString(R.string.string_month);
                    }
                    address = data.getModel().getAddress();
                    // An empty area gives no area line. Otherwise 1200 becomes 1200 plus the
                    // square-foot unit with tabs removed and a trailing newline, so it sits on its
                    // own line in share texts.
                    if(data.getModel().getTotalArea().equalsIgnoreCase("")){
                        houseArea = "";
                    }else {
                        houseArea = data.getModel().getTotalArea()+getString(R.string.string_square_foot).replace("\t", "").replace("\t", "") + "\n";
                    }
                    // The cover picture wins; otherwise the first photo is used, and with neither
                    // one picUrl stays null.
                    if(data.getModel().getPic() != null){
                        picUrl = data.getModel().getPic();
                    }else if(data.getModel().getPhotos() != null && data.getModel().getPhotos().size()>0){
                        picUrl = (String) data.getModel().getPhotos().get(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<TorSecondHouseDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * Each share-dialog choice arrives here on the main thread. The event type picks one channel,
     * and the text channels combine price, address, city, type, area and title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        //微信好友分享
        if(busEntity.getType() == EventBusState.HOUSE_WX_SESSION){
            // The last argument picks the target, 0 for the chat session here and 1 for the
            // timeline below, matching the two event types.
            PritarenShareUtils.getInstance().shareProject(webUrl,getString(R.string.string_renting)+":"+price+"•"+address+douhao+cityName+"-Casadora",customType+"\n"+houseArea+houseTitle,picUrl,0);
        }
        //朋友圈分享
        if(busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE){
            PritarenShareUtils.getInstance().shareProject(webUrl,getString(R.string.string_renting)+":"+price+"•"+address+douhao+cityName+"-Casadora",customType+"\n"+houseArea+houseTitle,picUrl,1);
        }
        //复制链接
        if(busEntity.getType() == EventBusState.HOUSE_WX_LINK){
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies webUrl, which carries the jjid tag after a share tap.
            cm.setText(webUrl);
            ToastUtils.customToast(this,getString(R.string.string_clipboard));
        }
        //二维码保存
        if (busEntity.getType() == EventBusState.HOUSE_LINK_QRCODE) {
            LogUtils.customLog("webUrl:"+webUrl);
            // Encodes webUrl as a 500 by 500 QR image and saves it only when encoding succeeded.
            Bitmap imageToShare = createQRCode(webUrl,500,500);
            if(imageToShare != null){
                saveBitmap(imageToShare);
            }
        }
        //FB 分享
        if(busEntity.getType() == EventBusState.FACEBOOK){
            faceBookShare();
        }
        //WHATSAPP 分享
        if(busEntity.getType() == EventBusState.WHATSAPP){
            // WhatsApp gets one text with the short link on the last line, or webUrl if no short
            // link has arrived.
            String content = getString(R.string.string_renting)+":"+price+"•"+address+douhao+cityName+"-Casadora"+"\n"+customType+"\n"+houseArea+houseTitle+"\n"+(faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this,content);
        }
        //新浪微博分享
        if(busEntity.getType() == EventBusState.SINA_SAHRE){
            SinaUtils.getInstance().sinaShare(this,getString(R.string.string_renting)+":"+price+"•"+address+douhao+cityName+"-Casadora",customType+"\n"+houseArea+houseTitle,picUrl,webUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's page processing while the activity is not in front.
        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress_webview.destroy();
        EventBus.getDefault().unregister(this);
    }

    //咨询信息
    public void GetRealtor() {
        // The device id identifies the visitor in the agent lookup.
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                AgentDetails agentDetails = response.body();
                if(agentDetails == null){
                    return;
                }
                AgentDetails.DataBean data = agentDetails.getData();
                if(data != null){
                    // Records a rent-page visit for this listing and agent before the fields below
                    // change.
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(RentHouseDetailsActivity.this,1,PritarenAddTrackUtils.RENT,id,data.getId());
                    typeRealtor = data.getType();
                    // jjid becomes the returned agent id as text, so id 42 becomes 42 in later
                    // share URLs.
                    jjid = data.getId()+"";
                    // A null company name leaves isNoSetInfo as it was; an empty one sets it true
                    // and any other value sets it false.
                    if(data.getCompanyName() != null){
                        if(data.getCompanyName().equalsIgnoreCase("")){
                            isNoSetInfo = true;
                        }else{
                            isNoSetInfo = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    //facebook分享
    public void faceBookShare() {
        // Shares the short link when getShort has set one, otherwise the full webUrl.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build();
        ShareDialog.show(this, content);
    }

    //获取短链接
    public void getShort() {
        // The short-link service gets webUrl wrapped as the ids value of the site's rents page,
        // with the FORWARD open type and useSecondShort 0.
        Map map = new HashMap();
        map.put("targetUrl[]", "http://www.casadora.example/rents.html?ids="+webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());
        // The call is asynchronous. faceBookUrl keeps any earlier short link until a new one
        // arrives, and a failure only logs.
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // On code 0 the first entry of data becomes the short link, and an empty list
                // leaves it unchanged; any other code shows the server message.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = (String) response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                LogUtils.customLog("onFailure"+t.toString());
            }
        });
    }
}
