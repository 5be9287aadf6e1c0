/*
 * Shows a camera preview under compass-style views and lists the nearby houses that lie in the
 * direction the device faces. Houses are fetched by radius around the fixed testLat/testLng point.
 * The main-thread handler computes each house's bearing from that point and hands the list to the
 * circle and compass views, and refreshHouseData fills the recycler with houses within distanAngle
 * degrees of a reported heading. Separately, the GoogleApiClient built in initView feeds location
 * updates: each one is geocoded, its coordinates are shown once, and the server is asked for a
 * city code, which either refetches houses or shows a one-time tip. Tip-dialog events arriving
 * over EventBus then close the screen or switch the stored city.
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
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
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
import com.dravino.johomeweitao.fragments.ArCurrentAddressDialogFragment;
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
 * The activity is its own callback for the map, the Play services client, fused location updates,
 * sensor events and PritarenCircleView.FindArHouse, whose refreshHouseData receives a heading in
 * degrees.
 */
public class ArFindHouseWithoutMapsActivity extends BaseActivity implements
        GoogleMap.OnMyLocationButtonClickListener
        , GoogleMap.OnMyLocationClickListener
        , OnMapReadyCallback, LocationListener
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SensorEventListener, PritarenCircleView.FindArHouse {

    @BindView(R.id.camera)
    public CameraView mCameraView;
    @BindView(R.id.tv_more_house)
    TextView tv_more_house;
    @BindView(R.id.arc_view)
    PritarenArcView arc_view;

    @BindView(R.id.ll_left)
    RelativeLayout ll_left;
    @BindView(R.id.ll_right)
    RelativeLayout ll_right;

    @BindView(R.id.circle_view)
    PritarenCircleView circle_view;
    @BindView(R.id.zhinanzhen_view)
    ZhiNaZhenView zhinanzhen_view;

    @BindView(R.id.ar_recycler_view)
    RecyclerView ar_recycler_view;

    @BindView(R.id.iv_ar_guide)
    RelativeLayout iv_ar_guide;

    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    /**
     * Last rotation given to the compass animation. Both the onCreate angle callback and
     * onSensorChanged read and update it, so each animation starts where the previous one ended,
     * whichever source triggered it.
     */
    private int fromDegrees = 0;

    double X;
    float floats;
    float lastRotateDegree;
    private float lastX;
    double lat;
    double lng;
    LatLng latLng;

    private GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;

    ArSecondHouseListAdapter arSecondHouseListAdapter;

    private GoogleMap mMap;

    Marker mCurrLocation;

    FusedLocationProviderClient fusedLocationProviderClient;

    LocationRequest locationRequest;

    LocationCallback locationCallback;

    /**
     * Whole-degree bearing of each house, filled by the handler. Two houses whose bearings
     * truncate to the same integer share a key, so the later one replaces the earlier one.
     */
    Map<Integer, ArSecondHouseListBean.DataBean> angleList = new HashMap<>();

    /**
     * Keyed by the circle view's centre offset by each house's raw latitude and longitude, and
     * filled by the handler alongside angleList.
     */
    Map<Point, ArSecondHouseListBean.DataBean> pointDataBeanHashMap = new HashMap<>();

    /**
     * Current fetch result. getArSecondHouse clears and refills this same instance, and it is
     * passed to both views, the more-houses dialog and refreshHouseData.
     */
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans = new ArrayList<>();

    /**
     * Set once a region tip has been shown or TIPS_OK has arrived, so GetAddressByLatLng shows at
     * most one tip per activity instance.
     */
    boolean isArtips = false;

    /**
     * Fixed origin used for the house search radius and for every bearing; the device location is
     * used for neither.
     */
    double testLat = 49.208428328622;
    double testLng = -123.1416177073154;
    /**
     * Attached to the camera view in onResume; it ignores every camera event.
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
        public void onPictureTaken(CameraView cameraView, byte[] data) {

        }

    };

    /**
     * Latest fix read in onLocationChanged. It stays null until then, and while it is null
     * GetAddressByLatLng only shows a failure toast.
     */
    Location mLastLocation = null;

    boolean isShow = false;

    private final float NS2S = 1.0f / 1000000000.0f;
    float[] angle = new float[3];
    boolean Switch = true;
    private int begin = 0;
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];
    private float timestamp;

    /**
     * Created together with the activity on the main thread, so handleMessage runs on that thread.
     * getArSecondHouse posts message 1 after refilling the list, and the view updates happen here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                // Neither map is cleared here, so entries from earlier fetches remain beside the
                // new ones.
                for (int i = 0; i < arSecondHouseListBeans.size(); i++) {

                    MapDistance.getInstance().MillierConvertion(arSecondHouseListBeans.get(i).getLatitude(), arSecondHouseListBeans.get(i).getLongitude());

                    Point point = new Point(circle_view.getWidth() / 2 + arSecondHouseListBeans.get(i).getLatitude(),
                            circle_view.getHeight() / 2 + arSecondHouseListBeans.get(i).getLongitude());

                    pointDataBeanHashMap.put(point, arSecondHouseListBeans.get(i));

                    // MapDistance computes the bearing from the house's coordinates and the fixed
                    // origin; it is truncated for the key, so 42.9 becomes 42.
                    double angle = MapDistance.getInstance().gps2d(arSecondHouseListBeans.get(i).getLatitude(), arSecondHouseListBeans.get(i).getLongitude(), testLat, testLng);

                    LogUtils.customLog("angle：" + (int) angle);

                    angleList.put((int) angle, arSecondHouseListBeans.get(i));

                }

                // Both views receive the full list and the same origin, then are invalidated so
                // they redraw with it.
                circle_view.setHouseListData(arSecondHouseListBeans, testLat, testLng);
                circle_view.invalidate();

                zhinanzhen_view.setHouseListData(arSecondHouseListBeans, testLat, testLng);
                zhinanzhen_view.invalidate();
            }
        }
    };

    /**
     * Logs whether Play services are usable. If they are not, GoogleApiAvailability prompts the
     * user to install or update them; setup does not wait for the result and continues either way.
     */
    private void onCheckGooglePlayServices() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (code == ConnectionResult.SUCCESS) {
            LogUtils.customLog("支持谷歌服务");
        } else {
            LogUtils.customLog("不支持谷歌服务");
            //进行GooglePlayService安装等意向操作，这里是使用GoogleApi提供的操作
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_find_house_maps);

        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so BusMain receives events for the whole
        // life of the activity, including while it is paused.
        EventBus.getDefault().register(this);

        translucentStatusBar();

        onCheckGooglePlayServices();

        // The compass view reads its own sensor. On each heading change the lambda hides the list,
        // animates the view from the previous rotation to the new one, and passes the reported
        // angle to compareAngle.
        zhinanzhen_view.setSensor();
        zhinanzhen_view.setOnAnglaChanged((toDegrees, angle) -> {
            ar_recycler_view.setVisibility(View.GONE);
            RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // For example, turning from 30 to 90 degrees gives a 60 ms animation; equal angles
            // give a zero-length animation.
            rotateAnimation.setDuration(Math.abs(fromDegrees - toDegrees));
            // Keeps the view at the end rotation once the animation finishes; without it the view
            // would snap back to its layout orientation.
            rotateAnimation.setFillAfter(true);
            zhinanzhen_view.startAnimation(rotateAnimation);

            fromDegrees = toDegrees;

            //做角度回调
            zhinanzhen_view.compareAngle(angle);

        });
    }

    /**
     * Bearing in degrees from point a to point b. cos_c is the cosine of the central angle, from
     * the spherical law of cosines, and sin_c is its sine. The bearing is
     * asin(cos(lat2)·sin(Δlng)/sin_c). Because asin returns −90..90, north-going and south-going
     * directions with the same east-west part give the same value. Example: a at (0,0) and b at
     * (0,90) give cos_c 0, sin_c 1 and bearing 90. Identical points can make sin_c zero, and the
     * result is then NaN.
     */
    private float gps2d(float lat_a, float lng_a, float lat_b, float lng_b) {

        double lat1 = (float) (lat_a * Math.PI / 180);
        double sin_lat1 = Math.sin(lat1);
        double lat2 = (float) (lat_b * Math.PI / 180);
        double sin_product = sin_lat1 * Math.sin(lat2);
        double cos_product = Math.cos(lat1) * Math.cos(lat2);
        double delta_lng = (float) (lng_b * Math.PI / 180) - (float) (lng_a * Math.PI / 180);

        float cos_c = (float) (sin_product + cos_product * Math.cos(delta_lng));
        float sin_c = (float) Math.sqrt(1.0f - cos_c * cos_c);

        float bearing = (float) (Math.asin((float) (Math.cos(lat2) * Math.sin(delta_lng) / sin_c)) * 180 / Math.PI);

        LogUtils.customLog("方位角:" + bearing);

        return bearing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. TIPS_CANCEL closes the screen. TIPS_OK blocks further tips, swaps
     * the stored city between "1" and "2", posts UPDATE_HOME and refetches houses around the same
     * fixed origin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        if (entity.getType() == EventBusState.TIPS_CANCEL) {
            XActivityUtils.getInstance().popActivity(this);
        }

        //切换城市
        if (entity.getType() == EventBusState.TIPS_OK) {
            isArtips = true;
            // currentCity itself is not reassigned here, so at most one of the two checks matches,
            // and the new value is only written through SharePreferenceUtils. A value other than
            // "1" or "2" writes nothing.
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
     * Runs on every onResume, after the views were bound in onCreate. It requests the map
     * asynchronously, creates a new recycler adapter and refetches houses. The Play services
     * client is built and connected only on the first call; enableAutoManage allows one
     * auto-managed client per activity, and the null check keeps it to one.
     */
    public void initView() {
        circle_view.setArHouse(this);
        zhinanzhen_view.setArHouse(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
            // Once connected, onConnected starts location updates.
            mGoogleApiClient.connect();
        }

        LinearLayoutManager ar = new LinearLayoutManager(this);
        ar_recycler_view.setLayoutManager(ar);
        arSecondHouseListAdapter = new ArSecondHouseListAdapter(this, 1);
        ar_recycler_view.setAdapter(arSecondHouseListAdapter);
        getArSecondHouse();
    }

    /**
     * Sends the last fix to the server and reads "city1" from the JSON reply. With currentCity
     * "1", "BC" refetches houses and "ON" shows the string_tor_ar_tips dialog. With "2" the roles
     * swap and string_van_ar_tips is shown. Any other combination does nothing. A reply that lacks
     * "city1" or is not a JSON object ends in the caught JSONException. onLocationChanged calls
     * this on every fix, so refetches can repeat about every second.
     */
    public void GetAddressByLatLng() {
        if (mLastLocation != null) {
            pritaRenInterf.GetAddressByLatLng("" + mLastLocation.getLatitude(), "" + mLastLocation.getLongitude()).enqueue(new BaseCallBack<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    super.onResponse(call, response);

                    if (response.body() == null) {
                        return;
                    }
                    try {
                        JSONObject j = new JSONObject(response.body().toString());
                        String city = j.getString("city1");

                        if (currentCity.equalsIgnoreCase("1")) {
                            if (city.equalsIgnoreCase("BC")) {
                                getArSecondHouse();
                            } else if (city.equalsIgnoreCase("ON")) {
                                // The flag limits the tip to its first appearance; later replies
                                // naming the same region do nothing.
                                if (!isArtips) {
                                    isArtips = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tips", getString(R.string.string_tor_ar_tips));
                                    ArtipsDialogFragment artipsDialogFragment = new ArtipsDialogFragment();
                                    artipsDialogFragment.setArguments(bundle);
                                    artipsDialogFragment.show(getSupportFragmentManager(), "artipsDialogFragment");
                                }
                            }

                        }

                        if (currentCity.equalsIgnoreCase("2")) {
                            if (city.equalsIgnoreCase("BC")) {
                                if (!isArtips) {
                                    isArtips = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tips", getString(R.string.string_van_ar_tips));
                                    ArtipsDialogFragment artipsDialogFragment = new ArtipsDialogFragment();
                                    artipsDialogFragment.setArguments(bundle);
                                    artipsDialogFragment.show(getSupportFragmentManager(), "artipsDialogFragment");
                                }
                            } else if (city.equalsIgnoreCase("ON")) {
                                getArSecondHouse();
                            }
                        }

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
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

    /**
     * Fetches houses within arDistance of the fixed origin, sending longitude before latitude. An
     * empty stored radius defaults to "300". A non-empty reply replaces the list contents and
     * posts message 1, so the handler rebuilds the bearings and redraws. An empty or absent data
     * list hides the more-houses button and leaves the previous list in place. A null body changes
     * nothing.
     */
    public void getArSecondHouse() {
        String arDistance = SharePreferenceUtils.getKeyString(this, "arDistance");
        if (arDistance.equalsIgnoreCase("")) {
            arDistance = "300";
        }

        pritaRenInterf.GetDistanceHouseList("" + testLng, "" + testLat, arDistance, httpLanguage).enqueue(new BaseCallBack<ArSecondHouseListBean>() {
            @Override
            public void onResponse(Call<ArSecondHouseListBean> call, Response<ArSecondHouseListBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    tv_more_house.setVisibility(View.VISIBLE);
                    if (arSecondHouseListBeans != null && arSecondHouseListBeans.size() > 0) {
                        arSecondHouseListBeans.clear();
                    }
                    arSecondHouseListBeans.addAll(response.body().getData());
                    handler.sendEmptyMessage(1);

                } else {
                    tv_more_house.setVisibility(View.GONE);
                    LogUtils.customLog("错误信息:" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArSecondHouseListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Registers orientation, accelerometer and magnetic-field listeners at normal rate, all
     * delivered to onSensorChanged. A sensor the device lacks comes back null from
     * getDefaultSensor, and that one registration returns false. onPause removes all three through
     * unregisterListener(this).
     */
    public void getSensor() {
        //获取传感器管理服务
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * The more-houses button opens a dialog with the whole current list, and only when that list
     * is non-empty. The back icon pops this activity through XActivityUtils.
     */
    @OnClick({R.id.iv_left, R.id.tv_more_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_house:
                if (arSecondHouseListBeans != null && arSecondHouseListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("houseList", arSecondHouseListBeans);
                    MoreSecondHouseDialogFragment moreSecondHouseDialogFragment = new MoreSecondHouseDialogFragment();
                    moreSecondHouseDialogFragment.setArguments(bundle);
                    moreSecondHouseDialogFragment.show(getSupportFragmentManager(), "moreSecondHouseDialogFragment");
                }
                break;
            case R.id.iv_left:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    private SensorManager sm;

    /**
     * Attaches the camera callback, starts the preview, then reruns initView. The guide overlay
     * stays until the user taps it once; the tap stores arIsGuide, so later resumes go straight to
     * rl_layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
        }
        mCameraView.start();

        initView();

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
                SharePreferenceUtils.saveKeyBoolean(ArFindHouseWithoutMapsActivity.this, "arIsGuide", true);
            }
        });
    }

    @Override
    protected void onPause() {
        // Stops the preview and drops every sensor registration. Only getSensor sets sm, hence the
        // null check.
        mCameraView.stop();
        if (sm != null) {
            sm.unregisterListener(this);
        }
        super.onPause();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Location permission must already be granted, because setMyLocationEnabled throws
        // SecurityException without it. The first onLocationChanged that has a fix clears the map,
        // which also removes the fixed marker added here.
        mMap = googleMap;

        mMap.setMyLocationEnabled(true);

        // Add a marker in Sydney and move the camera
        LatLng sydney = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }

    @Override
    public void onConnected(Bundle bundle) {
        LogUtils.customLog("onConnected");
        // requestLocationUpdates needs a connected client, so updates start only from this
        // callback.
        startLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        LogUtils.customLog("onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogUtils.customLog("onConnectionFailed：" + connectionResult.getErrorMessage());
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.customLog("onLocationChanged");
        if (location != null) {

            try {
                // A SecurityException is caught and leaves mLastLocation at its previous value, so
                // an older fix may still be used below.
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mLastLocation != null) {

                if (mMap != null) {
                    mMap.clear();
                }
                //Place current location marker
                latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                String address = getAddress(this, mLastLocation.getLatitude(), mLastLocation.getLongitude());
                GetAddressByLatLng();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(address);
                //move map camera 创建地图中心点，经纬度，缩放程度（1-20的缩放）
                if (mMap != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()), 15));
                    //把当前设备的位置信息现在在地图上面
                    mCurrLocation = mMap.addMarker(markerOptions);
                }
            } else {
                ToastUtils.customToast(this, getString(R.string.string_get_address_fail));
            }
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(1000);
            mLocationRequest.setFastestInterval(1000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        } else {
            ToastUtils.customToast(this, getString(R.string.string_get_address_fail));
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false leaves the event unconsumed, so the map keeps its default behaviour of
        // moving the camera to the user's location.
        return false;
    }

    @Override
    public void onMyLocationClick(Location location) {

    }

    /**
     * Asks the connected client for a high-accuracy fix every second, delivered to
     * onLocationChanged. The request is a local object, separate from the mLocationRequest field.
     */
    private void startLocation() {
        LogUtils.customLog("startLocation");
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000); // Update location every second
        mLocationRequest.setFastestInterval(1000);

        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
    }

    /**
     * Geocodes to at most one address, stores that address's coordinates in lat and lng, and
     * returns its first address line. An empty result throws at get(0); that exception, or a
     * geocoder IOException, is caught and string_unknown is returned.
     */
    public String getAddress(Context mContext, double lat, double lng) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

            this.lat = addresses.get(0).getLatitude();
            this.lng = addresses.get(0).getLongitude();

            // show the resolved coordinates once
            if (!isShow) {
                isShow = true;
                Bundle bundle = new Bundle();
                // Longitude comes before latitude, joined by a full-width comma.
                bundle.putString("latlong", this.lng + "，" + this.lat);
                ArCurrentAddressDialogFragment arCurrentAddressDialogFragment = new ArCurrentAddressDialogFragment();
                arCurrentAddressDialogFragment.setArguments(bundle);
                arCurrentAddressDialogFragment.show(getSupportFragmentManager(), "arCurrentAddressDialogFragment");
            }

            return addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.string_unknown);
        }
    }

    /**
     * Animates arc_view's rotation property from fromDegrees to toDegrees once, at constant speed,
     * over one second. The parameter shadows the fromDegrees field, which this method does not
     * change.
     */
    public void rotate(float fromDegrees, float toDegrees) {

        ObjectAnimator rotation = ObjectAnimator.ofFloat(arc_view, "rotation", fromDegrees, toDegrees);

        //设置属性，比如播放时长
        rotation.setDuration(1000);
        rotation.setRepeatCount(0);
        rotation.setInterpolator(new LinearInterpolator());

        rotation.start();

    }

    /**
     * Target compass rotation, the negated orientation azimuth. Only TYPE_ORIENTATION events
     * update it, so other sensor events animate to the same value again.
     */
    int toDegrees;

    /**
     * Azimuth from the accelerometer and magnetometer in degrees, with two decimals in the default
     * locale's format; 37.456 becomes 37.46.
     */
    String dataKey;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        ar_recycler_view.setVisibility(View.GONE);

        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // clone() keeps a copy, because the values array belongs to the event object.
            accelerometerValues = sensorEvent.values.clone();
        }

        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = sensorEvent.values.clone();
        }
        float[] R = new float[9];
        float[] V = new float[3];
        // The boolean result is not checked. Until both an accelerometer reading and a magnetic
        // reading have arrived, one of the inputs is still the initial zero vector.
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(R, V);
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: azimuth 30.7 gives begin 180 - 30 = 150 and toDegrees -30, since the cast
            // truncates toward zero.
            begin = (int) (180 - Math.floor(sensorEvent.values[0]));
            toDegrees = (int) -sensorEvent.values[0];
        }

        dataKey = new DecimalFormat("0.00").format(Math.toDegrees(V[0]));
        double x = Math.toDegrees(V[0]);
        double y = Math.toDegrees(V[1]);
        double z = Math.toDegrees(V[2]);

        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // One millisecond per degree turned, as in the compass callback.
        rotateAnimation.setDuration(Math.abs(fromDegrees - toDegrees));
        rotateAnimation.setFillAfter(true);
        zhinanzhen_view.startAnimation(rotateAnimation);

        fromDegrees = toDegrees;

        //做角度回调
        zhinanzhen_view.compareAngle(begin);

    }

    /**
     * Tests against the view's visible rectangle in its own coordinates, with strict bounds, so
     * points on an edge count as outside. For a rectangle spanning x 0..100, both x = 0 and x =
     * 100 give false.
     */
    private boolean isInViewArea(View view, float x, float y) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (x > rect.left && x < rect.right
                && y > rect.top && y < rect.bottom) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshHouseData(int currentDegree) {

        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        for (ArSecondHouseListBean.DataBean arSecondHouseListBean : arSecondHouseListBeans) {
            int i = (int) MapDistance.getInstance().gps2d(arSecondHouseListBean.getLatitude(), arSecondHouseListBean.getLongitude(), testLat, testLng);

            // houses whose bearing lies within distanAngle degrees of the current heading
            if (currentDegree >= i - distanAngle && currentDegree <= i + distanAngle) {
                ar_recycler_view.setVisibility(View.VISIBLE);

                // This adds the house itself, so houses sharing a whole-degree bearing each
                // appear once.
                dataBeanList.add(arSecondHouseListBean);

                arSecondHouseListAdapter.setDataList(dataBeanList);
                arSecondHouseListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Half-width in degrees of the heading window in refreshHouseData, giving 11 whole degrees in
     * all.
     */
    int distanAngle = 5;

    /**
     * Reused by every refreshHouseData call and handed to the adapter as the same instance.
     */
    List<ArSecondHouseListBean.DataBean> dataBeanList = new ArrayList<>();

}
