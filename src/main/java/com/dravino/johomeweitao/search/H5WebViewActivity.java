/*
 * Shows an H5 page in a ProgressWebview and links it to native screens. The page address comes
 * from the "h5Url" intent extra, with the stored user token appended. When isLogin is set, loading
 * waits for an agent-details request so the URL can also carry the agent's id. Location updates
 * start at creation, asking for permissions on API 23+ first. The latest lat/lng are kept in
 * fields that the page reads through the "android" JavaScript bridge, which can also close the
 * screen, open house detail screens or call the agent hotline. The back key and the close button
 * step back through web history before leaving.
 */
package com.dravino.johomeweitao.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 所有的H5页面
 */
public class H5WebViewActivity extends BaseActivity {


    /**
     * Hidden in onCreate; only the web view is shown.
     */
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;

    /**
     * Base page address; parameters are appended by plain concatenation starting with '&', so it
     * needs to already contain a query part.
     */
    String url;
    String token;

    /**
     * Stay 0.0 until a last-known location or the listener supplies a fix; callMapLocation reads
     * them.
     */
    public double lat;
    public double lng;
    /**
     * Request code matched in onRequestPermissionsResult to tell the location grant apart.
     */
    public final int LOCATION_CODE = 301;
    private LocationManager locationManager;
    /**
     * Set to the network provider, or to GPS if only that is enabled; stays null when neither is,
     * and then no updates are requested.
     */
    private String locationProvider = null;
    /**
     * Registered with a 3000 ms / 1 m threshold wherever updates are requested, and removed again
     * in onDestroy.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                lat = location.getLatitude();
                lng = location.getLongitude();
                LogUtils.customLog("Lat:" + lat + ";Lng:" + lng);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_web);
        filterSelf();
        // Registration is paired with the unregister in onDestroy; EventBus requires at least one
        // @Subscribe method, which BusMain provides.
        EventBus.getDefault().register(this);
        // Views must be bound before rl_web and progress_webview are touched below.
        ButterKnife.bind(this);


        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);
        getLocation();

        CookieSyncManager.createInstance(this);
        // Clears earlier cookies so the page session starts fresh; the removal runs asynchronously
        // and its result is ignored.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }
        });

        WebSettings webSettings = progress_webview.getSettings();
        // A zoom of 100 keeps page text at its CSS size regardless of the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // Every load is fetched from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is stored in the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        }


        // For example, a stored userToken of "abc" yields "&token=abc".
        token = "&token="+ SharePreferenceUtils.getKeyString(this,"userToken");
        url = getIntent().getStringExtra("h5Url");
        // When logged in, the page is loaded from GetRealtor's callback; otherwise it loads now,
        // e.g. "page?x=1" becomes "page?x=1&token=abc".
        if (isLogin){
            GetRealtor();
        }else {
            progress_webview.loadUrl(url+token);
        }
        // Page scripts reach the bridge methods under the name "android", e.g.
        // window.android.callMapLocation().
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the page has history; it only closes the screen once
        // history is exhausted.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&& progress_webview.canGoBack()) {
            progress_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The close icon behaves like the back key but removes the activity through XActivityUtils
     * instead of the default key handling.
     */
    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (progress_webview.canGoBack()){
                    progress_webview.goBack();
                }else {
                    XActivityUtils.getInstance().popActivity(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding lifecycle calls lets the web view pause and resume its own work with the
        // activity.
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
        EventBus.getDefault().unregister(this);
        progress_webview.destroy();
        locationManager.removeUpdates(locationListener);
    }


    /**
     * Chooses a provider, then on API 23+ asks for both location permissions if either is missing
     * and leaves the rest to onRequestPermissionsResult; otherwise it registers the listener
     * directly.
     */
    private void getLocation() {
        // 获取定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);
        if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
        }

        // Below API 23 permissions are granted at install time, so updates are requested without a
        // check.
        if (Build.VERSION.SDK_INT >= 23) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                }, LOCATION_CODE);
            }else {
                //监视地理位置变化
                if (locationManager != null && locationProvider != null) {
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                    // Seeds lat/lng from the last known fix so the page gets a value before the
                    // first listener callback.
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        lat = location.getLatitude(); //获取纬度
                        lng = location.getLongitude(); //获取经度
                    }
                    LogUtils.customLog("Lat:" + lat + ";Lng:" + lng);
                }
            }
        }else {
            //监视地理位置变化
            if (locationManager != null && locationProvider != null) {
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    lat = location.getLatitude(); //获取纬度
                    lng = location.getLongitude(); //获取经度
                }
                LogUtils.customLog("Lat:" + lat + ";Lng:" + lng);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_CODE) {//定位
            // Results follow the request order, fine then coarse, and both must be granted.
            if (grantResults.length > 0
                    && grantResults[0]
                    == getPackageManager().PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                // requestLocationUpdates throws SecurityException when permission is not held; it
                // is caught and logged.
                try {
                    // 获取当前可用的位置控制器
                    List<String> list = locationManager.getProviders(true);

                    // Provider selection repeats getLocation's order: network first, then GPS.
                    if (list.contains(LocationManager.NETWORK_PROVIDER)) {
                        //是否为网络位置控制器
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (list.contains(LocationManager.GPS_PROVIDER)) {
                        //是否为GPS位置控制器
                        locationProvider = LocationManager.GPS_PROVIDER;
                    }
                    if (locationManager != null && locationProvider != null) {
                        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            lat = location.getLatitude(); //获取纬度
                            lng = location.getLongitude(); //获取经度

                            LogUtils.customLog("Lat:" + lat + ";Lng:" + lng);
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 供H5页面调用的JS接口
     *
     */
    public class JavascriptCloseInterface {

        @JavascriptInterface
        public void callAndroidFinish() {
            XActivityUtils.getInstance().popActivity(H5WebViewActivity.this);
        }

        /**
         * Bridge methods run on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void callAndroidJump(String id) {

            // Opens the new-house detail screen for the id passed from the page.
            Intent intent = new Intent(H5WebViewActivity.this, NewHouseDetailActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void callAndroidJumpSecond(String id) {
            // A stored currentCity of "1" (compared ignoring case) opens
            // SecondHouseDetailActivity; any other value opens TorSecondHouseDetailActivity.
            if (SharePreferenceUtils.getKeyString(H5WebViewActivity.this,"currentCity").equalsIgnoreCase("1")){
                Intent intent = new Intent(H5WebViewActivity.this, SecondHouseDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }else {
                Intent intent = new Intent(H5WebViewActivity.this, TorSecondHouseDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void callRealtor() {
           // Uses the hotline and regionCode captured by GetRealtor; hotline is still empty if no
           // agent was found.
           callPhoneTips(regionCode,hotline);
        }

        @JavascriptInterface
        public String callMapLocation() {
            // Returned as "lat_lng", e.g. "22.3_114.1", or "0.0_0.0" before any fix.
            return lat+"_"+lng;
        }
    }


    String hotline = "";
    /**
     * Requests agent details asynchronously; every outcome (null body, no agent, agent found,
     * failure) loads the page exactly once.
     */
    public  void GetRealtor(){
        pritaRenInterf.GetAgentDetailWithAlgo(clientid,httpLanguage,jjid,currentCity,fromApp)
                .enqueue(new BaseCallBack<AgentDetails>() {
                    @Override
                    public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                        super.onResponse(call, response);
                        if (response.body()==null){progress_webview.loadUrl(url+token);return;}
                        AgentDetails.DataBean data = response.body().getData();
                        if (data!=null){
                            // An id of 0 counts as no agent, so the page loads without jjid.
                            if (data.getId()!=0){
                                hotline = data.getPhone();
                                regionCode = data.getRegionCode();

                                // With id 42: "page?x=1" becomes "page?x=1&jjid=42&token=abc".
                                progress_webview.loadUrl(url+"&jjid="+data.getId()+token);
                                return;
                            }

                        }
                        progress_webview.loadUrl(url+token);
                    }
                    @Override
                    public void onFailure(Call<AgentDetails> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failed request still loads the page, just without the agent id.
                        progress_webview.loadUrl(url+token);
                    }
                });

    }

    /**
     * BUS方法
     * @param busEntity 消息实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity){

    }

}
