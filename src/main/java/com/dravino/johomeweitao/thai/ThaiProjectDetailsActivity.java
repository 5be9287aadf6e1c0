/*
 * Shows one project's page in a web view, and fetches the same project through a Retrofit call to
 * build share text. GetProjectWorldDetail fills the name, price, picture and status fields. When
 * logged in, GetRealtor sets isNoSetInfo, which together with isShared and localstroge decides
 * which dialog the share button opens. Share requests then arrive as BusEntity events in BusMain,
 * which builds the share URL and text from those fields and either shares or copies to the
 * clipboard. onCreate registers with EventBus and onDestroy unregisters; onResume reloads the
 * page.
 */
package com.dravino.johomeweitao.thai;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GlobalDetailBean;
import com.dravino.johomeweitao.bean.RealtorBean;
import com.dravino.johomeweitao.fragments.HouseShareDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.ShareTipsDialogFragment;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ThaiProjectDetailsActivity extends BaseActivity {

    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    /**
     * Comes from the launching intent's "id" extra and feeds both the detail request and the page
     * URL.
     */
    String id;
    String webUrl;
    /**
     * Holds webUrl as it was when the first share event arrived, so jjid is appended once instead
     * of piling up on each share.
     */
    private String shareBaseUrl;

    /**
     * These share-text fields are filled only when the detail response arrives; a share before
     * that joins them as the text "null".
     */
    String countryName;
    String cityName;
    String projectName;
    String name;
    String picUrl;
    String price;
    String status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);

        // Must follow setContentView so the annotated views exist when they are bound.
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; BusMain receives nothing before this line runs.
        EventBus.getDefault().register(this);

        rl_web.setDrawingCacheEnabled(true);
        rl_web.setVisibility(View.GONE);

        progress_webview.setVisibility(View.VISIBLE);

        // isShared is read from preferences, so the one-time tips dialog stays shown-once across
        // launches.
        isShared = SharePreferenceUtils.getKeyBoolean(this, "isShared");
        id = getIntent().getStringExtra("id");

        // Depends on id having been read on the line above, and runs asynchronously while the page
        // loads.
        GetProjectWorldDetail();

        if (isLogin)
            GetRealtor();

        // currentCity is an inherited field, refreshed here from preferences.
        currentCity = SharePreferenceUtils.getKeyString(ThaiProjectDetailsActivity.this, "currentCity");


        // webUrl keeps only the project id; the android, token and iguid parameters are added at
        // load time, so share links built from webUrl carry none of them.
        webUrl = "https://m.project-site.example/global_project?id=" + id;

        WebSettings webSettings = progress_webview.getSettings();
        // A text zoom of 100 percent keeps page text at its own size whatever the system font
        // scale.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE skips the HTTP cache, so each load and reload goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCachePath(this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        // 5 * 1024 * 1024 gives a limit of 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);

        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(this.getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath());

        webSettings.setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The token is read from preferences once here; later reloads reuse this URL, so they do
        // not pick up a new token.
        progress_webview.loadUrl(webUrl
                + "&android=1"
                + "&token=" + SharePreferenceUtils.getKeyString(ThaiProjectDetailsActivity.this, "userToken")
                + iphonex
                + "&iguid=" + XStringUtils.getUniqueId(this));

        // Page scripts reach callAndroidFinish as window.android.callAndroidFinish() to close this
        // screen.
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");
    }

    public void GetProjectWorldDetail() {
        Call<GlobalDetailBean> call = pritaRenInterf.GetProjectWorldDetail(id, httpLanguage);
        call.enqueue(new BaseCallBack<GlobalDetailBean>() {

            @Override
            public void onResponse(Call<GlobalDetailBean> call, Response<GlobalDetailBean> response) {
                super.onResponse(call, response);

                // With no body the share fields keep their earlier values, null on first load.
                if (response.body() == null) {
                    return;
                }else {
                    GlobalDetailBean.DataBean data = response.body().getData();
                    if (data != null) {
                        countryName = data.getCountryChinese();
                        cityName = data.getCityChinese();
                        projectName = data.getCname();
                        name = data.getName();
                        // A price below 100 is shown as a fixed string resource; otherwise, for
                        // example, 250 becomes "$" + getDoublePrice(250) + the ten-thousand
                        // suffix.
                        if (data.getPrice() < 100) {
                            price = getString(R.string.string_face);
                        } else {
                            price = "$" + getDoublePrice(data.getPrice()) + getString(R.string.string_ten_thousand);
                        }

                        // pic is preferred; the first photo is the fallback, and if both are
                        // missing picUrl is left unchanged.
                        if (data.getPic() != null) {
                            picUrl = data.getPic();
                        } else if (data.getPhotos() != null && data.getPhotos().size() > 0) {
                            picUrl = data.getPhotos().get(0);
                        }

                        status = data.getStatus();
                    }
                }
            }

            @Override
            public void onFailure(Call<GlobalDetailBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; only when there is none does the activity handle
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && progress_webview.canGoBack()) {
            progress_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({2131362709, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same rule as the back key: go back in the web view if it can, otherwise pop this
            // activity.
            case 2131362709://点击返回
                if (progress_webview.canGoBack()) {
                    progress_webview.goBack();
                } else {
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
            case R.id.iv_share://点击分享
                // Logged-out users always get NormalShareDialogFragment with type 0.
                if (isLogin) {
                    // Stores getViewBp(ll_item) in the inherited cropImg before any dialog opens.
                    cropImg = getViewBp(ll_item);
                    // Trace: with localstroge "1", isShared false and isNoSetInfo true, the first
                    // tap shows the tips dialog and saves isShared true, so the next tap opens the
                    // house share dialog.
                    if (localstroge.equalsIgnoreCase("1")) {
                        if (isShared || !isNoSetInfo) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("bottomType", 1);
                            bundle.putInt("isNoSetInfo", 1);
                            HouseShareDialogFragment weTaoShareDialogFragment = new HouseShareDialogFragment();
                            weTaoShareDialogFragment.setArguments(bundle);
                            weTaoShareDialogFragment.show(getSupportFragmentManager(), "houseShareDialogFragment");
                        } else {
                            isShared = true;
                            SharePreferenceUtils.saveKeyBoolean(ThaiProjectDetailsActivity.this, "isShared", true);

                            ShareTipsDialogFragment shareTipsDialogFragment = new ShareTipsDialogFragment();
                            shareTipsDialogFragment.show(getSupportFragmentManager(), "shareTipsDialogFragment");
                        }
                    } else {
                        // With any other localstroge, the house dialog opens with type 0 and no
                        // isNoSetInfo argument.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putInt("bottomType", 1);
                        HouseShareDialogFragment weTaoShareDialogFragment = new HouseShareDialogFragment();
                        weTaoShareDialogFragment.setArguments(bundle);
                        weTaoShareDialogFragment.show(getSupportFragmentManager(), "houseShareDialogFragment");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                    normalShareDialogFragment.setArguments(bundle);
                    normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                }
                break;
        }
    }

    /**
     * 获取当前经纪人信息
     */
    public void GetRealtor() {
        // Sets the inherited Authorization from the stored token before the call is made.
        Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
        Call<RealtorBean> call = pritaRenInterf.GetRealtor();
        call.enqueue(new BaseCallBack<RealtorBean>() {

            @Override
            public void onResponse(Call<RealtorBean> call, Response<RealtorBean> response) {
                super.onResponse(call, response);
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }

                // A null company name leaves isNoSetInfo as it was; an empty name sets it true;
                // any other name sets it false.
                if (null != response.body().getData().getCompanyName()) {
                    //判断公司名字是否为空
                    if (response.body().getData().getCompanyName().equalsIgnoreCase("")) {
                        isNoSetInfo = true;
                    } else {
                        isNoSetInfo = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<RealtorBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }


    public class JavascriptCloseInterface {
        @JavascriptInterface
        public void callAndroidFinish() {
            XActivityUtils.getInstance().popActivity(ThaiProjectDetailsActivity.this);
        }
    }

    /**
     * 接收到分享的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        // Only for logged-in users with localstroge "1" is the agent's jjid added and the stored
        // realtor_language refreshed.
        if (isLogin && localstroge.equalsIgnoreCase("1")) {
            if (shareBaseUrl == null) {
                shareBaseUrl = webUrl;
            }
            webUrl = shareBaseUrl + "&jjid=" + jjid;

            realtor_language = SharePreferenceUtils.getKeyRealtorLanguage(ThaiProjectDetailsActivity.this, "realtor_language");
        }

        // Example text: country "A", city "B", project "P", name "N", price "$X", status "S" gives
        // "AB:PN,$X,S"; the last argument is 0 here and 1 for the timeline case.
        if (event.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    countryName + cityName + ":" + projectName + name + "," + price + "," + status,
                    picUrl, 0);
        }

        if (event.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,
                    countryName + cityName + ":" + projectName + name + "," + price + "," + status,
                    picUrl, 1);
        }

        // The link case copies the URL with its en parameter instead of sharing it, then confirms
        // with a toast.
        if (event.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, the first one included, so returning from a dialog or another
        // screen refreshes the page.
        progress_webview.reload();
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
        // Destroys the web view, then unregisters so no later event reaches this activity.
        progress_webview.destroy();

        EventBus.getDefault().unregister(this);
    }
}
