/*
 * Loads a web page chosen by the launching intent into a WebView, and lets a logged-in or
 * anonymous user share that page or copy its link. onCreate picks the URL from the "type" extra
 * and starts the Details and GetRealtor requests. Their callbacks fill in the share text, the
 * picture and the isNoSetInfo flag. onCreate then configures and loads the WebView and adds a
 * JavaScript bridge. The share button picks a dialog from the login state, localstroge and
 * isNoSetInfo, and BusEntity events handled by BusMain build the shared or copied link from webUrl
 * and the fields that Details filled. Both the back key and the back button step through WebView
 * history before closing the screen.
 */
package com.dravino.johomeweitao.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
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

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BulkDetailBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RealtorBean;
import com.dravino.johomeweitao.fragments.HouseShareDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.ShareTipsDialogFragment;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkListActivity extends BaseActivity {

    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;

    /**
     * These are the parts of the share title, plus the share picture. They stay null until the
     * Details response arrives with data. picUrl also stays null when the server returns an empty
     * picture URL.
     */
    String des, name, chineseName, picUrl;

    /**
     * Value of the "id" intent extra, which is null when the extra is absent. It is used both in
     * the detail URL and as the key of the Details request.
     */
    String id;
    /**
     * Base page URL without the load-time suffix. Sharing and copying build on this value, and
     * BusMain can extend it with the jjid parameter.
     */
    String webUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // A missing extra defaults to 0, which selects the list page. A type other than 0 or 1
        // leaves webUrl empty.
        int type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        if (type == 0) {
            webUrl = "http://m.homes.example/bulkList?android=1" + iphonex;
        } else if (type == 1) {
            webUrl = "http://m.homes.example/bulkDetail?id=" + id;
        }

        //获取楼盘信息
        Details();

        WebSettings webSettings = progress_webview.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setTextZoom(100);
        // Required so the page can call callAndroidFinish through the "android" bridge added
        // below.
        webSettings.setJavaScriptEnabled(true);
        // Every load goes to the network and ignores cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

//申请websotrage权限
        webSettings.setDomStorageEnabled(true);

        webSettings.setAppCacheEnabled(false);

        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        // 1024 * 1024 * 5 = 5,242,880 bytes, which is 5 MB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath());

        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. This mode lets an HTTPS page load HTTP
        // resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The suffix is added only to the URL that is loaded. webUrl itself is left as it is, so
        // share links are built without this extra suffix.
        progress_webview.loadUrl(webUrl + "&android=1" + iphonex);

        // Exposes JavascriptCloseInterface to page scripts under the name "android".
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");

        // This runs after the page load has started, so isNoSetInfo is updated only once this
        // response returns. Until then, the share button sees the flag's earlier value.
        GetRealtor();

    }


    /**
     * 获取引荐人资料
     */
    public void GetRealtor() {
        // Rebuilds the inherited Authorization value from the stored userToken before the request
        // is enqueued.
        Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
        pritaRenInterf.GetRealtor()
                .enqueue(new BaseCallBack<RealtorBean>() {
                    @Override
                    public void onResponse(Call<RealtorBean> call, Response<RealtorBean> response) {
                        super.onResponse(call, response);
                        // A null body or null data leaves isNoSetInfo unchanged.
                        if (response.body() == null || response.body().getData() == null) return;
                        // A null company name also leaves the flag unchanged. An empty name sets
                        // it to true and any other text sets it to false; for example, "" gives
                        // true and "Acme" gives false.
                        if (response.body().getData().getCompanyName() != null) {
                            if (response.body().getData().getCompanyName().equalsIgnoreCase("")) {
                                isNoSetInfo = true;
                            } else {
                                isNoSetInfo = false;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RealtorBean> call, Throwable t) {
                        // Failures only go through BaseCallBack's handling, and no state in this
                        // class changes.
                        super.onFailure(call, t);
                    }
                });
    }


    /**
     * Darkens a color by scaling each RGB channel by 0.8 and flooring the result. The input's
     * alpha is ignored and the returned color is opaque. Example: 0xFF3366 gives red 255*0.8 =
     * 204, green 51*0.8 = 40.8 → 40 and blue 102*0.8 = 81.6 → 81.
     */
    private int changeColor(int color) {
        int red = (int) Math.floor(((color >> 16) & 0xFF) * 0.8);
        int green = (int) Math.floor(((color >> 8) & 0xFF) * 0.8);
        int blue = (int) Math.floor((color & 0xFF) * 0.8);

        return Color.rgb(red, green, blue);
    }


    //全局返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back in WebView history and consumes the event. Only when no history
        // is left does the inherited key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && progress_webview.canGoBack()) {
            progress_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so the WebView resumes what onPause stopped.
        progress_webview.onResume();
    }

    public class JavascriptCloseInterface {
        @JavascriptInterface
        public void callAndroidFinish() {
            // Hands this activity to XActivityUtils.popActivity, the same call the back button
            // makes once WebView history is empty.
            XActivityUtils.getInstance().popActivity(BulkListActivity.this);
        }
    }


    /**
     * Requests the item for id in httpLanguage and copies its title, names and picture into the
     * share fields. It uses a plain Callback, so failures leave those fields as they were.
     */
    public void Details() {
        pritaRenInterf.Details(id, httpLanguage)
                .enqueue(new Callback<BulkDetailBean>() {
                    @Override
                    public void onResponse(Call<BulkDetailBean> call, Response<BulkDetailBean> response) {
                        // Retrofit gives a non-2xx response a null body, so such a response is
                        // ignored here.
                        if (response.body() == null) return;
                        BulkDetailBean.DataBean dataBean = response.body().getData();
                        if (dataBean != null) {
                            des = dataBean.getTitle();
                            name = dataBean.getName();
                            chineseName = dataBean.getCname();
                            chineseName = dataBean.getAreaChinese();
                            // An empty picture URL keeps the previous picUrl.
                            if (!dataBean.getPicUrl().equalsIgnoreCase(""))
                                picUrl = dataBean.getPicUrl();
                        }
                    }

                    @Override
                    public void onFailure(Call<BulkDetailBean> call, Throwable t) {

                    }
                });
    }


    /**
     * ThreadMode.MAIN delivers these events on the main thread, so the clipboard and toast calls
     * below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busMessage) {

        // Only logged-in users with localstroge "1" get jjid appended and realtor_language
        // reloaded from preferences. Every other user shares with the inherited realtor_language.
        if (isLogin && localstroge.equalsIgnoreCase("1")) {
            webUrl = webUrl + "&jjid=" + jjid;
            realtor_language = SharePreferenceUtils.getKeyRealtorLanguage(this, "realtor_language");
        }

        // The three type checks are independent, and a type matching none of them only gets the
        // step above. Both share calls send the same link and title and differ only in the last
        // argument: 0 for HOUSE_WX_SESSION and 1 for HOUSE_WX_TIMELINE.
        if (busMessage.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, getString(R.string.string_group_purchase_discount) + des + chineseName + name, picUrl, 0);
        }
        if (busMessage.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language, getString(R.string.string_group_purchase_discount) + des + chineseName + name, picUrl, 1);
        }
        if (busMessage.getType() == EventBusState.HOUSE_WX_LINK) {//拷贝链接
            // Copies the same link that the share calls send, then confirms with a toast.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(webUrl + "&en=" + realtor_language);
            ToastUtils.customToast(BulkListActivity.this, getString(R.string.string_clipboard));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity.
        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress_webview.destroy();
        // Pairs with the register call in onCreate, so EventBus no longer calls BusMain on the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.iv_white_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Both icons reach this method through the @OnClick binding, and the view id picks the
        // branch.
        switch (view.getId()) {
            case R.id.iv_white_back:
                //全局返回
                if (progress_webview.canGoBack()) {
                    // Follows the same history rule as onKeyDown, but when history is empty it
                    // closes the screen through XActivityUtils.
                    progress_webview.goBack();
                } else {
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
            case R.id.iv_share:
                if (isLogin) {
                    // Snapshots ll_item into the inherited cropImg before any dialog opens, on
                    // every logged-in path.
                    cropImg = getViewBp(ll_item);
                    // Logged-in users whose localstroge is not "1" get the house dialog with type
                    // 0.
                    if (!localstroge.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putInt("bottomType", 1);
                        HouseShareDialogFragment houseShareDialogFragment = new HouseShareDialogFragment();
                        houseShareDialogFragment.setArguments(bundle);
                        houseShareDialogFragment.show(getSupportFragmentManager(), "houseShareDialogFragment");
                    } else {
                        // When localstroge is "1", the tips dialog appears instead only if nothing
                        // has been shared yet and isNoSetInfo is true. isShared is set and saved
                        // under "isShared" first, so the next tap opens the house dialog.
                        if (!isShared && isNoSetInfo) {
                            isShared = true;
                            SharePreferenceUtils.saveKeyBoolean(this, "isShared", true);
                            ShareTipsDialogFragment shareTipsDialogFragment = new ShareTipsDialogFragment();
                            shareTipsDialogFragment.show(getSupportFragmentManager(), "shareTipsDialogFragment");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("bottomType", 1);
                            // On this branch isNoSetInfo is always sent as 1, whatever the field
                            // holds.
                            bundle.putInt("isNoSetInfo", 1);
                            HouseShareDialogFragment houseShareDialogFragment = new HouseShareDialogFragment();
                            houseShareDialogFragment.setArguments(bundle);
                            houseShareDialogFragment.show(getSupportFragmentManager(), "houseShareDialogFragment");
                        }
                    }
                } else {
                    // Anonymous users get the normal share dialog with type 0, and no snapshot is
                    // taken.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                    normalShareDialogFragment.setArguments(bundle);
                    normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                }
                break;
        }
    }
}
