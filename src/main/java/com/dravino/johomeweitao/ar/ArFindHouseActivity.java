/*
 * Drives an AR house-finding screen: a camera preview sits under a compass view and a radar
 * circle, and nearby listings are matched to the direction the phone faces. Location arrives from
 * the fused provider once the Google API client connects, and each fix checks the server-reported
 * region against the stored currentCity. If they match, the houses within the chosen range are
 * fetched and handed through the handler to both custom views; if not, a tips dialog is shown
 * once. The views call back into refreshHouseData with a heading, which fills the list of houses
 * within five degrees of that bearing. The sensor callbacks and the compass listener share
 * fromDegrees as the start angle of each compass rotation.
 */
package com.dravino.johomeweitao.ar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.geometry.Point;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.ArSecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.camera.CameraView;
import com.dravino.johomeweitao.fragments.ArtipsDialogFragment;
import com.dravino.johomeweitao.fragments.MoreSecondHouseDialogFragment;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MapDistance;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.PritarenArcView;
import com.dravino.johomeweitao.view.PritarenCircleView;
import com.dravino.johomeweitao.view.ZhiNaZhenView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own map, location, API-client, sensor and FindArHouse callback, so every
 * listener registered below points back here and all of them run on the main thread.
 */
public class ArFindHouseActivity extends BaseActivity implements GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener,
        OnMapReadyCallback,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SensorEventListener, PritarenCircleView.FindArHouse {

    @BindView(R.id.camera)
    public CameraView mCameraView;
    @BindView(R.id.circle_view)
    PritarenCircleView circle_view;
    @BindView(R.id.iv_ar_guide)
    RelativeLayout iv_ar_guide;
    @BindView(R.id.zhinanzhen_view)
    ZhiNaZhenView zhinanzhen_view;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.ar_recycler_view)
    RecyclerView ar_recycler_view;
    @BindView(R.id.arc_view)
    PritarenArcView arc_view;
    @BindView(R.id.ll_right)
    RelativeLayout ll_right;
    @BindView(R.id.ll_left)
    RelativeLayout ll_left;
    @BindView(R.id.tv_more_house)
    TextView tv_more_house;

    float lastRotateDegree;
    /**
     * Target angle of the next compass rotation, set only from TYPE_ORIENTATION events as the
     * negated, truncated azimuth.
     */
    int toDegrees;
    double X;
    float floats;
    /**
     * Shared by the compass listener in onCreate and by onSensorChanged: each animation starts
     * here and then stores its end angle, so the next rotation continues from where the last one
     * stopped.
     */
    private int fromDegrees = 0;
    private float lastX;
    private float timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_find_house_maps);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        translucentStatusBar();
        //判断谷歌服务是否可用
        onCheckGooglePlayServices();
        //设置指南针角度的监听
        zhinanzhen_view.setSensor();
        // newDegrees drives the rotation, while anInt is passed on to compareAngle, which is where
        // the view can call back into refreshHouseData.
        zhinanzhen_view.setOnAnglaChanged((newDegrees, anInt) -> {
            ar_recycler_view.setVisibility(View.GONE);
            // Pivot 0.5/0.5 relative to self rotates the compass about its own centre; fill-after
            // keeps it at the end angle once the animation finishes.
            RotateAnimation an = new RotateAnimation(fromDegrees, newDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setInterpolator(new LinearInterpolator());
            // The duration in milliseconds equals the angle swept, so going from 10 to 100 degrees
            // takes 90 ms and an unchanged angle takes 0 ms.
            an.setDuration(Math.abs(fromDegrees - newDegrees));
            an.setFillAfter(true);
            zhinanzhen_view.startAnimation(an);
            fromDegrees = newDegrees;
            zhinanzhen_view.compareAngle(anInt);
        });


    }

    /**
     * Keyed by whole-degree bearing, so two houses that truncate to the same angle leave only the
     * later one in this map.
     */
    Map<Integer, ArSecondHouseListBean.DataBean> angleList = new HashMap<>();
    /**
     * Keys are the circle view's centre offset by each house's raw latitude and longitude, as
     * built in the handler.
     */
    Map<Point, ArSecondHouseListBean.DataBean> pointDataBeanHashMap = new HashMap<>();
    /**
     * Holds the latest nearby-house response; it is refilled in place, so the views and the
     * more-houses dialog see the same list object.
     */
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans = new ArrayList<>();
    LocationRequest mLocationRequest;

    private GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    boolean isShow = false;
    Marker mCurrLocation;
    LatLng latLng;
    boolean Switch = true;

    //计算方位角

    private float gps2d(float lat_a, float lng_a, float lat_b, float lng_b) {
        // Computes the central angle between the two points with the spherical law of cosines,
        // then the angle whose sine is cos(latB)·sin(Δlng)/sin(central), in degrees.
        double radLat_a = (float) (lat_a * Math.PI / 180);
        double radLat_b = (float) (lat_b * Math.PI / 180);
        double b = (float) (lng_b * Math.PI / 180) - (float) (lng_a * Math.PI / 180);
        // For a = (0, 0) and b = (0, 1) this cos is cos(1°) ≈ 0.99985, so sin below ≈ 0.01745.
        float cos = (float) (Math.sin(radLat_a) * Math.sin(radLat_b) + Math.cos(radLat_a) * Math.cos(radLat_b) * Math.cos(b));
        float sin = (float) Math.sqrt(1 - cos * cos);
        // asin limits the result to -90..90; in the example the ratio is 0.01745 / 0.01745 = 1,
        // giving 90. Identical points give 0/0, so the result is NaN.
        float gps2m = (float) (Math.asin((float) (Math.cos(radLat_b) * Math.sin(b) / sin)) * 180 / Math.PI);
        LogUtils.customLog("方位角:"+gps2m);
        return gps2m;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes these handlers touch views safely even if the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity messageEvent) {
        if (messageEvent.getType() == EventBusState.TIPS_CANCEL) {
            XActivityUtils.getInstance().popActivity(ArFindHouseActivity.this);
        }
        // On OK, isArtips is set so no further region dialog appears, and the stored city flips
        // between "1" and "2". currentCity itself is not reassigned in this method, so only one of
        // the two tests matches. Home is told to refresh and the house list is fetched again.
        if (messageEvent.getType() == EventBusState.TIPS_OK) {
            isArtips = true;
            //城市切换
            if (currentCity.equalsIgnoreCase("1")) {
                SharePreferenceUtils.saveKeyString(this, "currentCity", "2");
            }
            if (currentCity.equalsIgnoreCase("2")) {
                SharePreferenceUtils.saveKeyString(this, "currentCity", "1");
            }
            EventBus.getDefault().post(new BusEntity(EventBusState.UPDATE_HOME));
            getArSecondHouse();
        }
    }

    /**
     * Runs on every onResume. The map callback and a new adapter are set each time, but the API
     * client is built only once because of the null check.
     */
    public void initView() {
        circle_view.setArHouse(this);
        zhinanzhen_view.setArHouse(this);
        //设置地图
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady, so mMap may still be null when the first
        // location fix lands, which is why later map calls test it.
        mapFragment.getMapAsync(this);
        //设置google客户端
        if (mGoogleApiClient == null) {
            // enableAutoManage ties the client's connect and disconnect to this activity's
            // lifecycle; onConnected then starts location updates.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
            mGoogleApiClient.connect();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ar_recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter is shared with refreshHouseData, which replaces its data list as the heading
        // changes.
        arSecondHouseListAdapter = new ArSecondHouseListAdapter(this, 1);
        ar_recycler_view.setAdapter(arSecondHouseListAdapter);


    }

    //根据经纬度，解析所在城市
    public void GetAddressByLatLng() {
        // Called on every location fix. Without a stored location it only shows a failure toast
        // and sends no request.
        if (mLastLocation != null) {
            // The response body is read as a JSON string whose "city1" field is compared with the
            // stored city: "1" pairs with "BC" and "2" pairs with "ON".
            pritaRenInterf.GetAddressByLatLng("" + mLastLocation.getLatitude(), "" + mLastLocation.getLongitude()).enqueue(new BaseCallBack<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    super.onResponse(call, response);
                    try {
                        if (response.body() == null) {
                            return;
                        }
                        JSONObject res = new JSONObject(response.body().toString());
                        String city1 = res.getString("city1");
                        // Matching region fetches houses. A mismatched region shows the tips
                        // dialog, and the isArtips flag keeps it to a single display even though
                        // fixes keep arriving.
                        if (currentCity.equalsIgnoreCase("1")) {
                            if (city1.equalsIgnoreCase("BC")){
                                getArSecondHouse();
                            }else if(city1.equalsIgnoreCase("ON")){
                                if (!isArtips){
                                    isArtips = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tips",getString(R.string.string_tor_ar_tips));
                                    ArtipsDialogFragment artipsDialogFragment = new ArtipsDialogFragment();
                                    artipsDialogFragment.setArguments(bundle);
                                    artipsDialogFragment.show(getSupportFragmentManager(),"artipsDialogFragment");
                                }
                            }
                        }
                        // The same rule with the regions swapped; a city1 value other than "BC" or
                        // "ON" does nothing in either branch.
                        if (currentCity.equalsIgnoreCase("2")) {
                            if (city1.equalsIgnoreCase("BC")){
                                if (!isArtips){
                                    isArtips = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tips",getString(R.string.string_van_ar_tips));
                                    ArtipsDialogFragment artipsDialogFragment = new ArtipsDialogFragment();
                                    artipsDialogFragment.setArguments(bundle);
                                    artipsDialogFragment.show(getSupportFragmentManager(),"artipsDialogFragment");
                                }
                            }else if (city1.equalsIgnoreCase("ON")){
                                getArSecondHouse();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } else {
            ToastUtils.customToast(this, getString(R.string.string_get_address_fail));
        }
    }

    boolean isArtips = false;

    //AR二手搜索附近房源
    public void getArSecondHouse() {
        // Houses are searched around mLastLocation, so nothing is requested before the first fix.
        if (mLastLocation == null) {
            return;
        }
        // An empty stored range falls back to "300", which is passed to the server as a string.
        String chooseRange = SharePreferenceUtils.getKeyString(this, "arDistance");
        if (chooseRange.equalsIgnoreCase("")) {
            chooseRange = "300";
        }

        // Longitude is passed before latitude here, the reverse of the address lookup call.
        pritaRenInterf.GetDistanceHouseList("" + mLastLocation.getLongitude(), "" + mLastLocation.getLatitude(), chooseRange, httpLanguage).enqueue(new BaseCallBack<ArSecondHouseListBean>() {
            @Override
            public void onResponse(Call<ArSecondHouseListBean> call, Response<ArSecondHouseListBean> response) {
                super.onResponse(call, response);
                ArSecondHouseListBean res = response.body();
                if (res == null) {
                    return;
                }
                // Only a non-empty result replaces the list and triggers bearing calculation. An
                // empty one hides the more-houses button and keeps the previous list in memory.
                if (res.getData() != null && res.getData().size() > 0) {
                    tv_more_house.setVisibility(View.VISIBLE);
                    // Clearing and then adding in place keeps the same list instance that the
                    // views and adapter already hold.
                    if (arSecondHouseListBeans != null && arSecondHouseListBeans.size() > 0) {
                        arSecondHouseListBeans.clear();
                    }
                    arSecondHouseListBeans.addAll(res.getData());
                    handler.sendEmptyMessage(1);
                } else {
                    tv_more_house.setVisibility(View.GONE);
                    LogUtils.customLog("错误信息:" + res.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArSecondHouseListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });


    }

    /**
     * Registers this activity for orientation, accelerometer and magnetic events; onPause
     * unregisters it whenever sm has been set.
     */
    public void getSensor() {
        //获取传感器管理对象sm
        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //监听方向传感器
        sm.registerListener(this, sm.getDefaultSensor(
                Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
        //监听加速度传感器
        sm.registerListener(this, sm.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        //监听磁场传感器
        sm.registerListener(this, sm.getDefaultSensor(
                Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Back pops this activity through XActivityUtils. The more button opens a dialog with the
     * whole current list, and only when that list has entries.
     */
    @OnClick({R.id.iv_back, R.id.tv_more_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(ArFindHouseActivity.this);
                break;
            case R.id.tv_more_house:
                // An ArrayList is Serializable, so the list can go into the bundle directly as
                // long as its beans are serializable too.
                if (arSecondHouseListBeans != null && arSecondHouseListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("houseList", arSecondHouseListBeans);
                    MoreSecondHouseDialogFragment moreSecondHouseDialogFragment = new MoreSecondHouseDialogFragment();
                    moreSecondHouseDialogFragment.setArguments(bundle);
                    moreSecondHouseDialogFragment.show(getSupportFragmentManager(), "moreSecondHouseDialogFragment");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraView != null) {
            // The camera callback is added again on each resume; its handlers are empty, so the
            // preview runs without reacting to camera events.
            mCameraView.addCallback(mCallback);
        }
        mCameraView.start();
        // Map, API client and adapter setup happens here rather than in onCreate, so it repeats
        // after every pause.
        initView();

        // The guide overlay shows until it is tapped once; the tap stores arIsGuide, and later
        // resumes go straight to the main layout.
        if (SharePreferenceUtils.getKeyBoolean(this, "arIsGuide")) {
            rl_layout.setVisibility(View.VISIBLE);
        } else {
            iv_ar_guide.setVisibility(View.VISIBLE);
        }
        iv_ar_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_ar_guide.setVisibility(View.GONE);
                rl_layout.setVisibility(View.VISIBLE);
                SharePreferenceUtils.saveKeyBoolean(ArFindHouseActivity.this, "arIsGuide", true);
            }
        });


    }

    /**
     * All three camera events are received and ignored.
     */
    private CameraView.Callback mCallback
            = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
        }

    };

    @Override
    protected void onPause() {

        // The camera and sensor listeners are released before super.onPause, mirroring their start
        // in onResume and getSensor.
        mCameraView.stop();
        if (sm != null) {
            sm.unregisterListener(this);
        }
        super.onPause();
    }

    private GoogleMap mMap;

    /**
     * Stores the map for the location handler and enables the my-location layer; that call throws
     * SecurityException if location permission is missing.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        mMap.setMyLocationEnabled(true);
        // A fixed marker at -34, 151 is shown until the first fix, when mMap.clear() removes it.
        LatLng sydney = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }

    /**
     * Returning false lets the map keep its default behaviour of moving the camera to the user's
     * location.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

    /**
     * Created on the main thread, so message 1 runs there. getArSecondHouse posts it after
     * refilling the list, so the bearing work runs on a later pass of the message loop.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //根据集合数据，计算房源方位角度
                    if (mLastLocation == null) {
                        // Bearings are measured from the current position, so without a fix the
                        // list is left unprocessed.
                        return;
                    }
                    for (int i = 0; i < arSecondHouseListBeans.size(); i++) {
                        MapDistance.getInstance().MillierConvertion(arSecondHouseListBeans.get(i).getLatitude(), arSecondHouseListBeans.get(i).getLongitude());
                        // getWidth()/2 is integer division, so a width of 1081 gives 540 before
                        // the house latitude is added.
                        double x = circle_view.getWidth() / 2 + arSecondHouseListBeans.get(i).getLatitude();
                        double y = circle_view.getHeight() / 2 + arSecondHouseListBeans.get(i).getLongitude();
                        pointDataBeanHashMap.put(new Point(x, y), arSecondHouseListBeans.get(i));
                        // The cast truncates toward zero, so 45.9 becomes 45 and -45.9 becomes
                        // -45; refreshHouseData recomputes the bearing the same way.
                        int angle = (int) MapDistance.getInstance().gps2d(arSecondHouseListBeans.get(i).getLatitude(), arSecondHouseListBeans.get(i).getLongitude(), mLastLocation.getLatitude(), mLastLocation.getLongitude());
                        LogUtils.customLog("angle：" + angle);
                        angleList.put(angle, arSecondHouseListBeans.get(i));
                    }
                    // Both views get the full list plus the user's coordinates, and invalidate
                    // forces them to redraw with it.
                    circle_view.setHouseListData(arSecondHouseListBeans, mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    circle_view.invalidate();
                    zhinanzhen_view.setHouseListData(arSecondHouseListBeans, mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    zhinanzhen_view.invalidate();

                    break;
            }
        }
    };

    @Override
    public void onMyLocationClick(Location location) {


    }

    /**
     * Location requests need a connected client, so updates start only from this callback.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocation();
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    /**
     * The incoming location only gates the work; the coordinates used come from the fused
     * provider's last known location.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            try {
                // Without location permission this throws SecurityException, which is printed, and
                // mLastLocation keeps its previous value.
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mLastLocation != null) {
                //移除地图上所有标记
                if (mMap != null) {
                    // Clearing removes every marker, including the fixed one from onMapReady, so
                    // only the newest position marker remains.
                    mMap.clear();
                }
                latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                // The geocoder call is synchronous on the main thread. Its result only becomes the
                // marker title.
                String address = getAddress(this, mLastLocation.getLatitude(),
                        mLastLocation.getLongitude());
                // Every fix triggers a server region check, and through it possibly a new house
                // search.
                GetAddressByLatLng();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(address);
                //更新摄像头距离地图的缩放级别
                //15是缩放级别，数字越大，越放大
                if (mMap != null) {
                    // Zoom 15 centres the camera on the fix; the marker is added only when the map
                    // is ready.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(),
                            mLastLocation.getLongitude()), 15));
                    //标记位置
                    mCurrLocation = mMap.addMarker(markerOptions);
                }
            } else {
                ToastUtils.customToast(this, getString(R.string.string_get_address_fail));
            }
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }else{
            ToastUtils.customToast(this, getString(R.string.string_get_address_fail));
        }

    }


    /**
     * 设置定时位置获取
     */
    private void startLocation() {
        // This local request shadows the field; it asks for high-accuracy fixes about every 500 ms
        // with this activity as listener.
        LocationRequest mLocationRequest = LocationRequest.create();
        // 设置定位精度
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 设置请求间隔时间
        mLocationRequest.setInterval(500);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    double lat;
    double lng;

    /**
     * Returns the first address line for the coordinates, or the unknown-place string when the
     * geocoder fails or finds nothing.
     */
    public String getAddress(Context context, double LATITUDE, double LONGITUDE) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // At most one result is requested.
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            // The lat and lng fields take the geocoded address's coordinates, which can differ
            // from the input. An empty result makes get(0) throw here, and the catch turns that
            // into the unknown-place string.
            lat = addresses.get(0).getLatitude();
            lng = addresses.get(0).getLongitude();

            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                return address;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(R.string.string_unknown);
    }

    private SensorManager sm;


    /**
     * Multiplying a nanosecond sensor timestamp by this gives seconds.
     */
    private final float NS2S = 1.0f / 1000000000.0f;
    float[] angle = new float[3];

    public void rotate(float angle0, float angle1) {

        // Animates arc_view's rotation property linearly from angle0 to angle1 over one second,
        // played once.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arc_view, "rotation", angle0, angle1);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    private int begin = 0;
    /**
     * The latest accelerometer and magnetometer readings are kept separately, so each event type
     * updates its own half of the rotation-matrix input.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];

    /**
     * Every sensor event hides the house list; it shows again only when refreshHouseData finds a
     * match.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        ar_recycler_view.setVisibility(View.GONE);

        // The framework may reuse the event's values array, so copying keeps a stored reading from
        // changing under later events.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // 注意赋值时要调用clone()方法
            accelerometerValues = event.values.clone();
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
        {
            // 注意赋值时要调用clone()方法
            magneticValues = event.values.clone();
        }

        float[] R = new float[9];
        float[] values = new float[3];
        // The inclination matrix is not needed, so null is passed. getOrientation then reads
        // azimuth, pitch and roll in radians from R.
        SensorManager.getRotationMatrix(R, null, accelerometerValues,
                magneticValues);

        SensorManager.getOrientation(R, values);

        // begin and toDegrees change only on orientation events: an azimuth of 30.7 gives begin =
        // 180 - 30 = 150 and toDegrees = -30.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            begin = (int) (180 - Math.floor(event.values[0]));
            toDegrees = (int) -event.values[0];
        }

        double x = Math.toDegrees(values[0]);
        double y = Math.toDegrees(values[1]);
        double z = Math.toDegrees(values[2]);
        // dataKey keeps the fused azimuth with two decimals, such as 12.35. The separator follows
        // the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        dataKey = df.format(x);

        // Accelerometer and magnetic events replay this animation with toDegrees unchanged, so
        // after the first one their duration is 0.
        RotateAnimation an = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        an.setInterpolator(new LinearInterpolator());
        an.setDuration(Math.abs(fromDegrees - toDegrees));
        an.setFillAfter(true);
        zhinanzhen_view.startAnimation(an);
        fromDegrees = toDegrees;
        zhinanzhen_view.compareAngle(begin);

    }

    /**
     * Azimuth text from the last sensor event.
     */
    String dataKey;


    //匹配房源的角度范围
    int distanAngle = 5;
    /**
     * Houses matching the current heading; the adapter is given this same list on every match.
     */
    List<ArSecondHouseListBean.DataBean> dataBeanList = new ArrayList<>();
    ArSecondHouseListAdapter arSecondHouseListAdapter;

    /**
     * Called through FindArHouse with the heading reported by the circle or compass view.
     */
    @Override
    public void refreshHouseData(int degree) {
        // The previous matches are dropped first, so the list holds only houses near the current
        // heading.
        if (dataBeanList != null&&dataBeanList.size()>0){
            dataBeanList.clear();
        }

        // Returning here leaves the list empty without notifying the adapter.
        if (mLastLocation == null) {
            return;
        }
        for (ArSecondHouseListBean.DataBean arSecondHouseListBean : arSecondHouseListBeans) {
            // The same truncated bearing as in the handler, so both the views and this filter see
            // matching angles.
            int houseAngle = (int) MapDistance.getInstance().gps2d(arSecondHouseListBean.getLatitude(), arSecondHouseListBean.getLongitude(), mLastLocation.getLatitude(), mLastLocation.getLongitude());
            // A closed window of ±distanAngle degrees: with a house at 40, any degree from 35 to
            // 45 matches. The window is not wrapped, so 358 does not match a house at 2.
            if (degree >= (houseAngle - distanAngle) && degree <= (houseAngle + distanAngle)) {
                ar_recycler_view.setVisibility(View.VISIBLE);
                // Each matching house adds its own bean, so houses sharing one whole-degree
                // bearing are all listed.
                dataBeanList.add(arSecondHouseListBean);
                arSecondHouseListAdapter.setDataList(dataBeanList);
                arSecondHouseListAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Tests a point against the view's locally visible rectangle. The comparisons are strict, so
     * with left 0 and right 100 an x of 0 is outside and 50 is inside.
     */
    private boolean isInViewArea(View view, float x, float y) {

        Rect frame = new Rect();
        view.getLocalVisibleRect(frame);
        if (x > frame.left && x < frame.right && y > frame.top
                && y < frame.bottom) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Availability is only checked here; the screen continues whatever the result.
     */
    private void onCheckGooglePlayServices() {
        int statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (statusCode != ConnectionResult.SUCCESS) {
            // When services are missing or outdated, Play services is asked to resolve it, which
            // can show its own prompt.
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
        }

    }


}
