/*
 * Shows one article in a WebView and lets the user share it to several channels. onCreate picks a
 * page address from the saved city code and the language, starts a fetch of the article's title,
 * summary and picture, and loads the page. Each onResume refetches agent details, which update the
 * jjid used in share links. Tapping share builds the share address, requests a short link and
 * opens a share dialog. The chosen channel comes back as an EventBus event handled in BusMain.
 */
package com.dravino.johomeweitao.article;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.ArticleDetailBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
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
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleDetailActivity extends BaseActivity {
    String id;
    /**
     * Page address without the query suffixes added at load time; the share click overwrites it
     * with the share address.
     */
    String webUrl = "";
    /**
     * Captures webUrl on the first share tap so later taps rebuild from the same base instead of
     * stacking suffixes.
     */
    private String shareBaseUrl;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;

    String title;
    String nativeTitle;
    String summary;
    String picUrl;
    String agentpic;
    /**
     * Chooses between nativeTitle and otherTitle when sharing; true unless the handler finds the
     * marked element in the page source.
     */
    boolean isNative = true;
    String otherTitle;
    private String email, wechat, qrcode;

    /**
     * The handler is created with the activity on the main thread, so it moves page source posted
     * from a JavaScript bridge thread onto that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message type 1 carries the page HTML as obj, as posted by
            // InJavaScriptLocalObj.showSource.
            if (msg.what == 1) {
                Document doc = Jsoup.parse((String) msg.obj);
                // Only the presence of an element with this id matters; its content is not read.
                Element element = doc.getElementById("Pritaren_laya");
                if (element != null) {
                    isNative = false;
                    LogUtils.customLog("有隐藏标签");
                } else {
                    isNative = true;
                    LogUtils.customLog("没有隐藏标签");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);
        // The article id is needed by every URL below and by GetHouseDetail.
        id = getIntent().getStringExtra("id");

        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // City codes 1, 2 and 3 pick the site variant; any other value leaves webUrl empty, so the
        // page loads only the query suffix.
        if (currentCity.equalsIgnoreCase("1")) {
            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "https://m.realty.example/articleDetail?id=";
                // For English the path segment gets an En suffix, e.g. id 42 gives the
                // articleDetailEn page with id=42; the en and kr variants omit evaenter.
                webUrl = webUrl.replace("articleDetail", "articleDetailEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                webUrl = "https://m.realty.example/articleDetail?id=";
                webUrl = webUrl.replace("articleDetail", "articleDetailKr") + id;
            } else {
                // Languages other than en and kr use the base page and also pass evaenter, a value
                // inherited from BaseActivity.
                webUrl = "https://m.realty.example/articleDetail?id=" + id + "&evaenter=" + evaenter;
            }
        } else if (currentCity.equalsIgnoreCase("2")) {
            if (httpLanguage.equalsIgnoreCase("en")) {
                webUrl = "https://m.realty.example/tor_articleDetail?id=";
                webUrl = webUrl.replace("tor_articleDetail", "tor_articleDetailEn") + id;
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                webUrl = "https://m.realty.example/tor_articleDetail?id=";
                webUrl = webUrl.replace("tor_articleDetail", "tor_articleDetailKr") + id;
            } else {
                webUrl = "https://m.realty.example/tor_articleDetail?id=" + id + "&evaenter=" + evaenter;
            }
        } else if (currentCity.equalsIgnoreCase("3")) {
            // City 3 ignores the language and always uses the global page.
            webUrl = "https://m.realty.example/global_new?id=" + id;
        }
        // Runs before the page loads; its callback fills nativeTitle, picUrl and summary
        // asynchronously, so a share before it returns has null values.
        GetHouseDetail();
        WebSettings webSettings = progress_webview.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);

        // LOAD_NO_CACHE makes the page come from the network on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());// 设置Application Caches缓存目录
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        webSettings.setDatabaseEnabled(true);// 启用数据库
        webSettings.setDatabasePath(getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath());//设置数据库缓存路径
        webSettings.setBlockNetworkImage(false);

        // Mixed-content mode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Every load adds the android flag, the device's unique id and the saved user token to the
        // query.
        progress_webview.loadUrl(webUrl + "&android=1&iguid=" + XStringUtils.getUniqueId(this) + "&token=" + SharePreferenceUtils.getKeyString(this, "userToken"));
        //将js映射到本地方法
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");
        LogUtils.customLog("文章地址:" + webUrl + "&android=1&iguid=" + XStringUtils.getUniqueId(this));
    }

    /**
     * Injects scripts that hide the page's share block and bottom bar, only when the user is not
     * logged in; script errors inside the page do not reach this catch.
     */
    private void hideBottom() {
        try {
            if (!isLogin) {
                progress_webview.loadUrl("javascript:(function() { document.getElementsByClassName('share_container')[0].style.display='none'; })()");
                progress_webview.loadUrl("javascript:(function() { document.getElementById('nhd_bot').style.display='none';})()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the agent tied to this device, language, current jjid and city; a null body or null
     * data leaves every field unchanged.
     */
    public void GetRealtor() {
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp)
                .enqueue(new BaseCallBack<AgentDetails>() {
                    @Override
                    public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                        super.onResponse(call, response);
                        if (response.body() == null) {
                            return;
                        }
                        AgentDetails.DataBean dataBean = response.body().getData();
                        if (dataBean == null) {
                            return;
                        }
                        typeRealtor = dataBean.getType();
                        agentpic = dataBean.getAgentpic();
                        // Overwrites jjid with the returned agent id, which the next share link
                        // uses.
                        jjid = dataBean.getId() + "";

                        email = dataBean.getEmail();
                        wechat = dataBean.getWechat();
                        qrcode = dataBean.getQrcode();
                        // Empty company name sets isNoSetInfo to true, a non-empty one to false; a
                        // null name leaves the previous value.
                        if (dataBean.getCompanyName() != null) {
                            if (dataBean.getCompanyName().equalsIgnoreCase("")) {
                                isNoSetInfo = true;
                            } else {
                                isNoSetInfo = false;
                            }
                        }

                        // Records a track entry linking this article id to the agent id just
                        // returned.
                        PritarenAddTrackUtils.getInstance().CustomerTrackAdd(ArticleDetailActivity.this, 2, 0, id, dataBean.getId());

                    }

                    @Override
                    public void onFailure(Call<AgentDetails> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Back walks the page history first and closes the activity only when there is
                // none left.
                if (progress_webview.canGoBack()) {
                    progress_webview.goBack();
                } else {
                    XActivityUtils.getInstance().popActivity(ArticleDetailActivity.this);
                }
                break;
            case R.id.iv_share:
                // A non-empty channelCode replaces jjid unless localstroge is 1.
                if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")) {
                    jjid = channelCode;
                }
                if (shareBaseUrl == null) {
                    shareBaseUrl = webUrl;
                }
                // E.g. base page for id 42 and jjid 7 gives the base followed by &jjid=7; a second
                // tap rebuilds from shareBaseUrl and still ends in &jjid=7, not twice.
                webUrl = shareBaseUrl + "&jjid=" + jjid;
                // Only a logged-in user with localstroge 1 and typeRealtor -2 gets iphonex
                // appended.
                if (isLogin && localstroge.equalsIgnoreCase("1") && typeRealtor == -2) {
                    webUrl = webUrl + iphonex;

                }
                if (!isNative) {
                    title = otherTitle;
                } else {
                    title = nativeTitle;
                }
                // Starts the short-link request before the dialog opens; its result is not
                // awaited, so channels fall back to webUrl until it arrives.
                getShort();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // Type 0 and the Sina flag are read by the dialog; the channel picked there comes
                // back as a BusEntity event.
                bundle.putBoolean("isShowSina",true);
                WithoutHouseShareNormalShareDialogFragment normalShareDialogFragment = new WithoutHouseShareNormalShareDialogFragment();
                normalShareDialogFragment.setArguments(bundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key likewise steps back through page history before leaving the
        // screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progress_webview.canGoBack()) {
            progress_webview.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so jjid and the agent contact fields reflect the latest
        // response.
        GetRealtor();
        progress_webview.onResume();
    }

    /**
     * Fetches article metadata used only for sharing; failures are ignored and leave the previous
     * values.
     */
    public void GetHouseDetail() {
        pritaRenInterf.GetAticleDetail(id, httpLanguage).enqueue(new retrofit2.Callback<ArticleDetailBean>() {
            @Override
            public void onResponse(Call<ArticleDetailBean> call, Response<ArticleDetailBean> response) {
                if (response.body() == null) {
                    return;
                }
                ArticleDetailBean.DataBean dataBean = response.body().getData();
                if (dataBean == null) {
                    return;
                }
                nativeTitle = dataBean.getTitle();
                // A null picture keeps any picUrl already held.
                if (dataBean.getPic() != null) {
                    picUrl = dataBean.getPic();
                }

                summary = dataBean.getSummary();
            }

            @Override
            public void onFailure(Call<ArticleDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * Runs on the main thread; each event type is tested in turn, and the share methods read
     * webUrl, title, summary and picUrl as left by the last share tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The last argument picks the target: 0 here for a chat session, 1 below for the
            // timeline.
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, title + "-Realty" + countrySite, summary, picUrl, 0);
        }

        if (event.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, title + "-Realty" + countrySite, summary, picUrl, 1);
        }
        if (event.getType() == EventBusState.HOUSE_WX_LINK) {
            // Copies the share address with the language parameter, then confirms with a toast.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        if (event.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }
        if (event.getType() == EventBusState.WHATSAPP) {
            // Text is the title, site suffix and a newline, followed by the short link if one has
            // arrived, else the full address.
            String sendText = title + "-Realty" + countrySite + "\n" + (faceBookUrl != null ? faceBookUrl : webUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, sendText);
        }
        if (event.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(this, title + "-Realty" + countrySite, summary, picUrl, webUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        progress_webview.onPause();
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so no events reach a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress_webview.destroy();

        EventBus.getDefault().unregister(this);
    }

    public void faceBookShare() {
        // Uses the short link when available, the full share address otherwise.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : webUrl))
                .build();
        ShareDialog.show(this, linkContent);
    }

    /**
     * Filled by getShort with the first short link returned; stays null until a request succeeds.
     */
    String faceBookUrl;

    /**
     * Sends webUrl inside a target address to the short-link service; code 0 with a non-empty list
     * stores its first entry, any other code shows the returned message.
     */
    public void getShort() {
        Map<String, String> parm = new HashMap<>();
        // webUrl is appended unencoded as the ids value.
        parm.put("targetUrl[]", "http://www.realty.example/articleDetail.html?ids=" + webUrl);
        parm.put("openType", "FORWARD");
        parm.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + parm.toString());
        pritaRenShortInterf.create(parm)
                .enqueue(new retrofit2.Callback<ShortLinkBean>() {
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

    /**
     * 在js中通过该类与原生方法交互
     */
    public class JavascriptCloseInterface {

        /**
         * 可被JS调用
         *
         * @param hot 热线
         */
        @JavascriptInterface
        public void callPhone(String hot) {

            // Called by page script with a hotline number and hands it to callPhoneTips with the
            // inherited regionCode.
            LogUtils.customLog("hotLine:" + hot);
            callPhoneTips(regionCode, hot);
        }

        @JavascriptInterface
        public void longpressAgentCard() {

            LogUtils.customLog("agentpic:" + agentpic);
            // Saves the agent picture taken from the last GetRealtor response; before that
            // response agentpic is null.
            saveImage(agentpic);
        }


        @JavascriptInterface
        public void evaEnterClick() {
            // Opens the home appraisal screen when the page's appraisal entry is tapped.
            startActivity(new Intent(ArticleDetailActivity.this, HomeAppraisalActivity.class));

        }

        @JavascriptInterface
        public void evaCloseClick() {
            // Stores isShowBottomNew as true when the page's appraisal prompt is closed.
            SharePreferenceUtils.saveKeyBoolean(ArticleDetailActivity.this, "isShowBottomNew", true);
        }
    }

    class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            // Wraps the HTML in a type 1 message so the handler parses it off the bridge thread.
            handler.sendMessage(handler.obtainMessage(1, html));
        }
    }
}
