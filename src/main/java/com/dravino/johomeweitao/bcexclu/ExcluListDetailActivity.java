/*
 * Shows one exclusive listing as a web page in a WebView and lets the user share it. onCreate
 * builds a language-specific page URL, configures and loads the WebView, exposes a JavaScript
 * bridge to the page, and requests listing details whose fields feed the share texts. Each resume
 * refetches agent data, which supplies the jjid placed in shared links. Tapping share rewrites
 * webUrl, starts a background short-link request and opens a share dialog. BusMain then acts on
 * share events by type, using whichever URL and listing fields are set by that time.
 */
package com.dravino.johomeweitao.bcexclu;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.OpenHouseDialogFragment;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.shakehouse.HouseVideoListActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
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

public class ExcluListDetailActivity extends BaseActivity {

    /**
     * Agent contact details, filled in by GetRealtor.
     */
    private String wechat;
    private String qrcode;
    private String email;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;

    @BindView(R.id.rl_web)
    RelativeLayout rl_web;

    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    String id;
    /**
     * Page address shared by every share path; onCreate sets it and each share tap replaces its
     * jjid parameter.
     */
    String webUrl = "";
    /**
     * Short link returned by getShort; null until that request succeeds, so Facebook and WhatsApp
     * sharing fall back to webUrl.
     */
    String faceBookUrl;

    String cityName;
    String subArea;
    String title;
    String address;
    String type;
    String houseArea;
    String price;
    String picUrl;
    String agentpic;

    /**
     * Latest listing data; stays null until the detail request returns data, and BusMain opens the
     * open-house dialog only once it is set.
     */
    ExcluDetailBean.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; without it BusMain never receives share events.
        EventBus.getDefault().register(this);

        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");

        // For "en" the path segment becomes exclusiveEn and for "kr" it becomes exclusiveKr, with
        // only the id appended; every other language keeps the plain path and also adds evaenter.
        if (httpLanguage.equalsIgnoreCase("en")) {
            webUrl = "https://m.homes.example/exclusive?id=".replace("exclusive",
                    "exclusiveEn") + id;
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            webUrl = "https://m.homes.example/exclusive?id=".replace("exclusive",
                    "exclusiveKr") + id;
        } else {
            webUrl = "https://m.homes.example/exclusive?id=" + id+"&evaenter="+evaenter;
        }

        WebSettings settings = progress_webview.getSettings();
        settings.setTextZoom(100);
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存为不使用缓存

        //dom_storage
        // 使其可以使用本地缓存
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        //database缓存 数据库方式缓存
        settings.setDatabaseEnabled(true);
        //设置数据库缓存路径
        String dbPath = getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dbPath);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The loaded page also gets android=1, the stored user token, the iphonex suffix, a device
        // id and the unit, but webUrl itself keeps none of these, so shared links carry none of
        // them.
        progress_webview.loadUrl(webUrl + "&android=1&token=" + SharePreferenceUtils.getKeyString(
                ExcluListDetailActivity.this, "userToken") + iphonex + "&iguid=" + XStringUtils.getUniqueId(this) + "&unit=" + unit);
        // Page scripts reach JavascriptCloseInterface under the name "android", for example
        // android.callPhone(number).
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");

        // Runs in parallel with the page load; the share fields stay unset until it responds.
        GetBcExcluHouseDetail();
    }

    /**
     * 获取异地房源详情
     */
    public void GetBcExcluHouseDetail() {
        Call<ExcluDetailBean> call = pritaRenInterf.GetBcExcluHouseDetail(id, httpLanguage);
        call.enqueue(new Callback<ExcluDetailBean>() {
            @Override
            public void onResponse(Call<ExcluDetailBean> call, Response<ExcluDetailBean> response) {
                // A response with no body leaves every share field unchanged.
                if (response.body() == null) {
                    return;
                }
                dataBean = response.body().getData();
                if (dataBean != null) {

                    // "en" and "kr" take the non-Chinese area names and "cn" takes the Chinese
                    // ones; any other language leaves cityName and subArea unset.
                    if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase(
                            "kr")) {
                        cityName = dataBean.getAreaName();
                        subArea = dataBean.getSubAreaName();
                    } else if (httpLanguage.equalsIgnoreCase("cn")) {
                        cityName = dataBean.getAreaChinese();
                        subArea = dataBean.getSubAreaChinese();
                    }

                    type = dataBean.getType();
                    title = dataBean.getTitle();
                    address = dataBean.getAddress();

                    // A zero area gives an empty string, so share texts simply skip it; otherwise
                    // spaces and tabs are removed from the unit label and a newline follows,
                    // putting the title on its own line.
                    if (dataBean.getTotalArea() == 0) {
                        houseArea = "";
                    } else {
                        houseArea = getDoubleArea(dataBean.getTotalArea()) + getString(R.string.string_square_foot).replace(" ", "").replace("\t", "") + "\n";
                    }
                    // Prices under 100 show the string_face text instead of a number; larger ones
                    // become "$", the formatted price, then the string_wan suffix.
                    if (dataBean.getListPrice() < 100) {
                        price = getString(R.string.string_face);
                    } else {
                        price = "$" + getDoublePrice(dataBean.getListPrice()) + getString(R.string.string_wan);
                    }


                    // The main picture wins; the first photo is used only when pic is empty, and
                    // picUrl stays unset when both are missing.
                    if (!dataBean.getPic().equalsIgnoreCase("")) {
                        picUrl = dataBean.getPic();
                    } else if (dataBean.getPhotos() != null && dataBean.getPhotos().size() > 0) {
                        picUrl = dataBean.getPhotos().get(0).getUrl();
                    }
                }

            }

            @Override
            public void onFailure(Call<ExcluDetailBean> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.iv_share, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // A non-empty channel code overrides the agent id unless localstroge is "1".
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                // Cuts off any earlier jjid so repeated taps do not stack it: "…?id=7&jjid=3"
                // becomes "…?id=7", then "&jjid=" plus the current value is appended.
                int jjidIndex = webUrl.indexOf("&jjid=");
                if (jjidIndex >= 0) {
                    webUrl = webUrl.substring(0, jjidIndex);
                }
                webUrl = webUrl + "&jjid=" + jjid;
                // The iphonex suffix is added only for a logged-in user with localstroge "1" and
                // typeRealtor -2.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;
                }
                // Fires before the dialog opens, but its reply is asynchronous, so a share chosen
                // quickly may still use webUrl instead of the short link.
                getShort();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putBoolean("isOpenHouse", true);
                NormalShareDialogFragment share = new NormalShareDialogFragment();
                share.setArguments(bundle);
                share.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_back:
                // Back first walks the WebView history and closes the activity only when none is
                // left; onKeyDown does the same for the hardware key.
                if (progress_webview.canGoBack()) {
                    progress_webview.goBack();
                } else {
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
        }
    }

    /**
     * Methods called from page JavaScript; Android runs them on a WebView background thread, not
     * the main thread.
     */
    public class JavascriptCloseInterface {

        //与js交互时用到的方法，在js里直接调用的
        @JavascriptInterface
        public void callAndroidFinish() {
            XActivityUtils.getInstance().popActivity(ExcluListDetailActivity.this);
        }

        @JavascriptInterface
        public void callUnit(String unit) {
            LogUtils.customLog("unit:" + unit);
            // Values other than "ft" or "m" save nothing, yet UNITCHANGE is still posted.
            if (unit.equalsIgnoreCase("ft")) {
                //0ft 1m
                SharePreferenceUtils.saveKeyint(ExcluListDetailActivity.this, "unit", 0);
            } else if (unit.equalsIgnoreCase("m")) {
                SharePreferenceUtils.saveKeyint(ExcluListDetailActivity.this, "unit", 1);
            }
            EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
        }

        @JavascriptInterface
        public void callHouseVideo(String houseId) {
            LogUtils.customLog("房源ID:" + houseId);
            startActivity(new Intent(ExcluListDetailActivity.this,
                    HouseVideoListActivity.class).putExtra("id", houseId).putExtra("type", 1));
        }

        //与js交互时用到的方法，在js里直接调用的
        @JavascriptInterface
        public void callPhone(String phoneNum) {
            callPhoneTips(regionCode, phoneNum);
        }

        //与js交互时用到的方法，在js里直接调用的
        @JavascriptInterface
        public void longpressAgentCard() {
            //保存经纪人镀烈到相册

            LogUtils.customLog("agentpic:" + agentpic);
            // agentpic is set only by GetRealtor, so a long press before that reply passes null.
            saveImage(agentpic);

        }

        @JavascriptInterface
        public void evaEnterClick() {
            startActivity(new Intent(ExcluListDetailActivity.this, HomeAppraisalActivity.class));
        }

        @JavascriptInterface
        public void evaCloseClick() {
            SharePreferenceUtils.saveKeyBoolean(ExcluListDetailActivity.this, "isShowBottomNew",
                    true);
        }

        @JavascriptInterface
        public void toVRDetail(String houseId) {
            // Type 2 is forwarded to the VR lookup and on to whichever screen it opens.
            getNew(houseId, 2);
        }

        @JavascriptInterface
        public boolean hideBottomAgentInfo() {
            // Returns the login state to the page as its answer.
            return isLogin;
        }
    }

    /**
     * Called on every onResume, so the agent fields, and with them the jjid used in shared links,
     * are refreshed each time the screen returns.
     */
    public void GetRealtor() {
        String ids = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + ids);
        Call<AgentDetails> call = pritaRenInterf.GetAgentDetailWithAlgo(ids, httpLanguage,
                jjid, currentCity, fromApp);
        call.enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean bean = response.body().getData();
                if (bean != null) {
                    typeRealtor = bean.getType();
                    realtorName = bean.getUserName();
                    agentpic = bean.getAgentpic();
                    // Overwrites jjid with the returned agent id; a later share tap may still
                    // replace it with channelCode.
                    jjid = bean.getId() + "";
                    email = bean.getEmail();
                    wechat = bean.getWechat();
                    qrcode = bean.getQrcode();
                    // isNoSetInfo becomes true only for an empty company name; a null name leaves
                    // its previous value.
                    if (bean.getCompanyName() != null) {
                        isNoSetInfo = bean.getCompanyName().equalsIgnoreCase("");
                    }

                    // Records a visit to this exclusive listing, linking the listing id to the
                    // agent id.
                    PritarenAddTrackUtils.getInstance().CustomerTrackAdd(ExcluListDetailActivity.this,
                            1, PritarenAddTrackUtils.EXCLU, id, bean.getId());
                }

            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }


    /**
     * Runs on the main thread, so the clipboard, toast and dialog calls here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity bus) {
        if (bus.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Session and timeline sharing send the same URL, title and description, differing
            // only in the final 0 or 1; the URL gets the realtor language as "&en=".
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Pritaren" + countrySite, type + "\n" + houseArea + title,
                    picUrl, 0);
        }
        if (bus.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    getString(R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Pritaren" + countrySite, type + "\n" + houseArea + title,
                    picUrl, 1);
        }
        if (bus.getType() == EventBusState.HOUSE_WX_LINK) {
            //复制链接
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        if (bus.getType() == EventBusState.HOUSE_LINK_QRCODE) {

            LogUtils.customLog("webUrl:" + webUrl);
            //二维码
            Bitmap bitmap2 = null;
            // The QR code encodes webUrl without the "&en=" suffix, as a 500 by 500 bitmap.
            bitmap2 = createQRCode(webUrl, 500, 500);
            if (bitmap2 != null) {
                saveBitmap(bitmap2);
            }
        }
        if (bus.getType() == EventBusState.FACEBOOK) {
            //facebook网址
            faceBookShare();
        }

        if (bus.getType() == EventBusState.WHATSAPP) {
            //WhatsApp
            String content = getString(
                    R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Pritaren" + countrySite + "\n" + type + "\n" + houseArea + title + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);

            PritarenShareUtils.getInstance().shareToWhatsApp(this, content);
        }

        if (bus.getType() == EventBusState.SINA_SAHRE) {
            //新浪微博
            SinaUtils.getInstance().sinaShare(this, getString(
                    R.string.string_exclu) + "：" + price + "•" + address + douhao + cityName + "-Pritaren" + countrySite, type + "\n" + houseArea + title, picUrl, webUrl);
        }
        // The listing price goes in as the raw listPrice number rather than the formatted price
        // string.
        if (bus.getType() == EventBusState.OPENHOUSE_SHARE && dataBean != null) {
            OpenHouseDialogFragment openHouseDialogFragment = new OpenHouseDialogFragment();
            Bundle bundleSure = new Bundle();
            bundleSure.putString("agentName", realtorName);
            bundleSure.putString("type", type);
            bundleSure.putString("address", address);
            bundleSure.putString("areaName", cityName);
            bundleSure.putString("subAreaName", subArea);
            bundleSure.putString("pic", picUrl);
            bundleSure.putString("price", dataBean.getListPrice() + "");
            bundleSure.putString("jjid", jjid);
            bundleSure.putString("sourceid", id);
            openHouseDialogFragment.setArguments(bundleSure);
            openHouseDialogFragment.show(getSupportFragmentManager(), "openHouseDialogFragment");
        }

    }

    /**
     * Asks how many VR tours a house has and opens a matching screen: the list for more than one,
     * the single tour's detail for exactly one, and nothing for zero.
     */
    public void getNew(String vrid, int type) {
        Call<NewVRDetailBean> call = pritaRenInterf.GetByNew(vrid, httpLanguage,
                currentCity, type + "");
        call.enqueue(new BaseCallBack<NewVRDetailBean>() {
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData().getVrcount() > 1) {
                    //跳转多个
                    startActivity(new Intent(ExcluListDetailActivity.this,
                            HouseVRListActivity.class).putExtra("id", vrid).putExtra("type",
                            type));
                } else if (response.body().getData().getVrcount() == 1) {
                    // Opens the only tour by its own vrid rather than the house id, with choose
                    // set to 1.
                    startActivity(new Intent(ExcluListDetailActivity.this,
                            OnlineSaleDetailsActivity.class).putExtra("id",
                            response.body().getData().getVrlist().get(0).getVrid()).putExtra(
                            "type", type).putExtra("choose", 1));
                }
            }

            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable t) {
            }
        });
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key only while the WebView has history; otherwise normal back handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && progress_webview.canGoBack()) {
            progress_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the agent request even when earlier data is still present.
        GetRealtor();

        progress_webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView before the bus registration from onCreate is removed.
        progress_webview.destroy();
        EventBus.getDefault().unregister(this);
    }

    public void faceBookShare() {
        // Prefers the short link, which exists only after a share tap's getShort request has
        // succeeded.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(
                faceBookUrl != null ? faceBookUrl : webUrl)).build();
        ShareDialog.show(this, content);
    }

    /**
     * 获取短链接
     */
    public void getShort() {
        final Map<String, String> map = new HashMap<>();
        // The whole webUrl, including its jjid, is appended as the ids parameter of the target
        // page address.
        map.put("targetUrl[]", "http://www.homes.example/exclusive.html?ids=" + webUrl);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());
        Call<ShortLinkBean> shortLinkcall = pritaRenShortInterf.create(map);
        shortLinkcall.enqueue(new Callback<ShortLinkBean>() {

            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }

                // Code 0 means success and the first returned link is kept; other codes show the
                // server's message and keep any earlier short link.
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
}
