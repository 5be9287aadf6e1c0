/*
 * Shows a camera preview with a compass view and a circle view, and lists houses near the device
 * that lie in the direction the phone points. getLocation starts location updates, and each fix
 * calls GetAddressByLatLng. Depending on the region code returned and the stored currentCity, that
 * either fetches houses with getArSecondHouse or shows a one-time tip. A fetched list goes to
 * handler message 1, which hands it and the current lat/lng to both views. Those views call
 * refreshHouseData with a heading, and the houses within distanAngle degrees of it fill the
 * recycler list. Sensor and view callbacks share fromDegrees to animate the compass rotation.
 */
package com.dravino.johomeweitao.ar;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ArFindHouseMapsActivity extends BaseActivity implements SensorEventListener, PritarenCircleView.FindArHouse {

    @BindView(R.id.camera)
    public CameraView mCameraView;
    @BindView(R.id.ll_right)
    RelativeLayout ll_right;
    @BindView(R.id.ll_left)
    RelativeLayout ll_left;
    @BindView(R.id.arc_view)
    PritarenArcView arc_view;
    @BindView(R.id.ar_recycler_view)
    RecyclerView ar_recycler_view;
    @BindView(R.id.tv_more_house)
    TextView tv_more_house;
    @BindView(R.id.iv_ar_guide)
    RelativeLayout iv_ar_guide;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.circle_view)
    PritarenCircleView circle_view;
    @BindView(R.id.zhinanzhen_view)
    ZhiNaZhenView zhinanzhen_view;

    /**
     * Added to the camera in onResume; all three hooks are empty, so opening, closing or a
     * captured picture triggers nothing here.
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
    private float lastX;
    private SensorManager sm;
    private final float NS2S = 1.0f / 1000000000.0f;
    private float timestamp;
    float[] angle = new float[3];
    boolean Switch = true;
    double lng;
    double lat;
    private int begin = 0;
    /**
     * Latest accelerometer and magnetic readings; each is replaced only by an event of its own
     * sensor type, so every rotation matrix combines the newest reading of both.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];
    float lastRotateDegree;
    /**
     * Azimuth in degrees from the rotation matrix, formatted to two decimals, e.g. 45.678 becomes
     * "45.68".
     */
    String dataKey;

    boolean isShow = false;//是否展示弹窗
    double X;
    float floats;
    /**
     * Built on the thread that creates the activity, so message 1 redraws the views there even
     * though it is sent from a network callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Both maps are rebuilt from scratch on each message, so they hold only entries
                // for the current list.
                pointDataBeanHashMap.clear();
                angleList.clear();
                for (int i = 0; i < arSecondHouseListBeans.size(); i++) {
                    pointDataBeanHashMap.put(new Point(circle_view.getWidth() / 2 + arSecondHouseListBeans.get(i).getLatitude()
                            , circle_view.getHeight() / 2 + arSecondHouseListBeans.get(i).getLongitude()), arSecondHouseListBeans.get(i));
                    Double distance = MapDistance.getInstance().getDistanceFromCoordinates(lat, lng, arSecondHouseListBeans.get(i).getLatitude()
                            , arSecondHouseListBeans.get(i).getLongitude());
                    LogUtils.customLog("distance：" + distance);
                    double degree = MapDistance.getInstance().getDegreeFronCoordinates(lat, lng, arSecondHouseListBeans.get(i).getLatitude()
                            , arSecondHouseListBeans.get(i).getLongitude());
                    LogUtils.customLog("getDegreeFronCoordinates：" + degree);

                    // The key is the bearing truncated to whole degrees, so two houses at 45.2 and
                    // 45.7 degrees share key 45 and only the later one is kept.
                    angleList.put((int) degree, arSecondHouseListBeans.get(i));

                    String direction = MapDistance.getInstance().getDirection(lat, lng, arSecondHouseListBeans.get(i).getLatitude()
                            , arSecondHouseListBeans.get(i).getLongitude());
                    LogUtils.customLog("房源在当前位置的:" + direction);
                }
                // Both views get the same list and the same origin point, so their drawings stay
                // in step.
                circle_view.setHouseListData(arSecondHouseListBeans, lat, lng);
                circle_view.invalidate();
                zhinanzhen_view.setHouseListData(arSecondHouseListBeans, lat, lng);
                zhinanzhen_view.invalidate();
            }
        }
    };

    /**
     * Houses keyed by their whole-degree bearing from the current position; filled by handler
     * message 1.
     */
    Map<Integer, ArSecondHouseListBean.DataBean> angleList = new HashMap<>();
    /**
     * Houses keyed by a point built from the circle view's center plus the house's latitude and
     * longitude.
     */
    Map<Point, ArSecondHouseListBean.DataBean> pointDataBeanHashMap = new HashMap<>();
    ArSecondHouseListAdapter arSecondHouseListAdapter;
    /**
     * Current house list from the last non-empty server response; shared by the handler,
     * refreshHouseData and the more-houses dialog.
     */
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans = new ArrayList<>();
    boolean isArtips = false;//是否弹出过范围之外的提示，值弹出一次，key=true弹过了，false没有弹过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_find_house_maps);
        filterSelf();
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so BusMain receives events for the activity's whole
        // lifetime.
        EventBus.getDefault().register(this);
        translucentStatusBar();
        zhinanzhen_view.setSensor();
        zhinanzhen_view.setOnAnglaChanged(new ZhiNaZhenView.OnAnglaChanged() {
            @Override
            public void onChanged(int newAngla,int degree) {

                ar_recycler_view.setVisibility(View.GONE);
                // Rotates the compass about its own center from the angle last applied to the new
                // one.
                RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, newAngla,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Duration in milliseconds equals the degree change, e.g. from 10 to 100 takes 90
                // ms, and no change takes 0 ms.
                rotateAnimation.setDuration(Math.abs(fromDegrees - newAngla));
                rotateAnimation.setFillAfter(true);
                zhinanzhen_view.startAnimation(rotateAnimation);
                // Stores the end angle so the next animation, from here or from onSensorChanged,
                // starts where this one stopped.
                fromDegrees = newAngla;
                zhinanzhen_view.compareAngle(degree);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removes location updates again in case onPause was not reached, and stops event delivery
        // before the activity is gone.
        super.onDestroy();
        locationManager.removeUpdates(locationListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A cancel from the tip dialog closes the activity. An OK switches the stored city and marks
     * the tip as shown. It then asks the home screen to refresh and fetches houses again for the
     * new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity msgEvent) {
        if (msgEvent.getType() == EventBusState.TIPS_CANCEL) {
            XActivityUtils.getInstance().popActivity(this);
        }
        if (msgEvent.getType() == EventBusState.TIPS_OK) {
            // Set before fetching so the out-of-region tip is not shown a second time.
            isArtips = true;
            if (currentCity.equalsIgnoreCase("1")) {
                SharePreferenceUtils.saveKeyString(this, "currentCity", "2");
            }
            if (currentCity.equalsIgnoreCase("2")) {
                SharePreferenceUtils.saveKeyString(this, "currentCity", "1");
            }
            // Posted after the preference is saved, so any listener that reads currentCity sees
            // the new value.
            EventBus.getDefault().post(new BusEntity(EventBusState.UPDATE_HOME));
            getArSecondHouse();
        }
    }

    /**
     * Runs on every onResume, so a new layout manager and adapter are created each time, and
     * location updates start again after onPause removed them.
     */
    public void initView() {
        circle_view.setArHouse(this);
        zhinanzhen_view.setArHouse(this);
        getLocation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ar_recycler_view.setLayoutManager(linearLayoutManager);
        arSecondHouseListAdapter = new ArSecondHouseListAdapter(this, 1);
        ar_recycler_view.setAdapter(arSecondHouseListAdapter);
    }

    /**
     * Sends the current lat and lng as strings and reads the region code from the "city1" field.
     * With currentCity "1", BC fetches houses and ON shows the string_tor_ar_tips tip once. With
     * currentCity "2", ON fetches houses and BC shows the string_van_ar_tips tip once. Any other
     * code, a null body or bad JSON does nothing.
     */
    public void GetAddressByLatLng() {
        pritaRenInterf.GetAddressByLatLng(lat + "", lng + "").enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // getString throws JSONException when "city1" is absent, and the catch below
                    // then skips both branches.
                    String state = object.getString("city1");

                    if (currentCity.equalsIgnoreCase("1")) {
                        if (state.equalsIgnoreCase("BC")) {
                            getArSecondHouse();
                        } else {
                            if (state.equalsIgnoreCase("ON")) {
                                // isArtips keeps the tip to one showing per activity instance,
                                // even though every location fix repeats this call.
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
                    }
                    if (currentCity.equalsIgnoreCase("2")) {
                        if (state.equalsIgnoreCase("BC")) {
                            if (!isArtips) {
                                isArtips = true;
                                Bundle bundle = new Bundle();
                                bundle.putString("tips", getString(R.string.string_van_ar_tips));
                                ArtipsDialogFragment artipsDialogFragment = new ArtipsDialogFragment();
                                artipsDialogFragment.setArguments(bundle);
                                artipsDialogFragment.show(getSupportFragmentManager(), "artipsDialogFragment");
                            }
                        } else {
                            if (state.equalsIgnoreCase("ON")) {
                                getArSecondHouse();
                            }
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
    }

    /**
     * Fetches houses around the current position within the radius stored under "arDistance", or
     * "300" when none is stored. A non-empty result replaces the list and triggers a redraw
     * through the handler. An empty or missing list hides the more-houses button and leaves the
     * previous list in place.
     */
    public void getArSecondHouse() {
        String arDistance = SharePreferenceUtils.getKeyString(this, "arDistance");
        // An empty stored value falls back to "300", so a radius is always sent.
        if (arDistance.equalsIgnoreCase("")) {
            arDistance = "300";
        }
        // The endpoint takes longitude first, then latitude, radius and the request language.
        pritaRenInterf.GetDistanceHouseList("" + lng, lat + "", arDistance, httpLanguage).enqueue(new BaseCallBack<ArSecondHouseListBean>() {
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
                    // Redrawing goes through the handler, so the maps and views are rebuilt after
                    // the list is fully replaced.
                    handler.sendEmptyMessage(1);
                } else {
                    tv_more_house.setVisibility(View.GONE);
                    //没有房源数据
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
     * Registers this activity for orientation, accelerometer and magnetic events at normal rate;
     * onPause unregisters all of them through sm.
     */
    public void getSensor() {
        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @OnClick({R.id.ll_left, R.id.tv_more_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_more_house:
                if (arSecondHouseListBeans != null && arSecondHouseListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The whole current list is passed as a Serializable under "houseList"; the
                    // button does nothing while the list is empty.
                    bundle.putSerializable("houseList", arSecondHouseListBeans);
                    MoreSecondHouseDialogFragment moreSecondHouseDialogFragment = new MoreSecondHouseDialogFragment();
                    moreSecondHouseDialogFragment.setArguments(bundle);
                    moreSecondHouseDialogFragment.show(getSupportFragmentManager(), "moreSecondHouseDialogFragment");
                }
                break;
        }
    }

    /**
     * Tolerance in degrees on each side of the heading, so houses within a 10-degree window count
     * as in view.
     */
    int distanAngle = 5;//设置一定范围去判断是否在摄像机内

    /**
     * Restarts the camera and location updates that onPause stopped. It then shows either the
     * guide overlay or the main layout, depending on the saved "arIsGuide" flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
        }
        mCameraView.start();
        initView();
        // Once the flag is saved, later visits skip the guide and show the main layout directly.
        if (SharePreferenceUtils.getKeyBoolean(this, "arIsGuide")) {
            rl_layout.setVisibility(View.VISIBLE);
        } else {
            iv_ar_guide.setVisibility(View.VISIBLE);
        }
        // Tapping the guide hides it, reveals the main layout and saves the flag, so the guide
        // appears only until its first dismissal.
        iv_ar_guide.setOnClickListener(v -> {
            iv_ar_guide.setVisibility(View.GONE);
            rl_layout.setVisibility(View.VISIBLE);
            SharePreferenceUtils.saveKeyBoolean(this, "arIsGuide", true);
        });
    }

    /**
     * Stops the camera, the sensors and location updates before calling super, so no callbacks
     * reach a paused activity.
     */
    @Override
    protected void onPause() {
        mCameraView.stop();
        if (sm != null) sm.unregisterListener(this);
        if (locationManager != null) locationManager.removeUpdates(locationListener);
        super.onPause();
    }

    /**
     * Looks up the first geocoder result for the given point and moves this.lat and this.lng to
     * that address's coordinates. The parameters shadow the fields, hence the this prefix. The
     * first successful call per instance also shows a dialog with "longitude，latitude".
     */
    public String getAddress(Context ctx, double lat, double lng) {
        String fullAdd = null;
        Geocoder geocoder = new Geocoder(ctx, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            // Overwrites the shared position, so later bearing and distance math uses the geocoded
            // point rather than the raw fix.
            this.lat = addressList.get(0).getLatitude();
            this.lng = addressList.get(0).getLongitude();
            // isShow limits the address dialog to a single showing per activity instance.
            if (!isShow) {
                isShow = true;
                Bundle bundle = new Bundle();
                bundle.putString("latlong", this.lng + "，" + this.lat);
                ArCurrentAddressDialogFragment arAddressDialogFragment = new ArCurrentAddressDialogFragment();
                arAddressDialogFragment.setArguments(bundle);
                arAddressDialogFragment.show(getSupportFragmentManager(), "arCurrentAddressDialogFragment");
            }
            fullAdd = addressList.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no geocoder result, returns the string_unknown text instead of
            // throwing.
            fullAdd = getString(R.string.string_unknown);
        }
        return fullAdd;
    }

    int toDegrees;
    /**
     * Last rotation applied to the compass view, in degrees; both the sensor path and the compass
     * callback read and update it.
     */
    private int fromDegrees = 0;

    /**
     * Animates arc_view's rotation property once from one angle to another over one second at
     * constant speed.
     */
    public void rotate(float fromDegrees, float toDegrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(arc_view, "rotation", fromDegrees, toDegrees);
        animator.setDuration(1000);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Each event hides the house list, caches the reading for its sensor type and recomputes the
     * azimuth from the rotation matrix. Only orientation events change begin and toDegrees. Events
     * from the other sensors replay the last target, which then equals fromDegrees and so takes 0
     * ms.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        ar_recycler_view.setVisibility(View.GONE);
        // The values are cloned so the cached copy stays as read, independent of the event object.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)//加速度传感器
            accelerometerValues = event.values.clone();

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)//地磁场传感器
            magneticValues = event.values.clone();

        float[] values = new float[3];
        float[] R = new float[9];
        // The gravity and geomagnetic readings are combined into a rotation matrix, and
        // getOrientation turns it into azimuth, pitch and roll in radians.
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(R, values);
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // For an azimuth of 30.6, floor gives 30 and begin becomes 150; toDegrees is the cast
            // of -30.6, which is -30.
            begin = (int) (180 - Math.floor(event.values[0]));
            toDegrees = (int) (-event.values[0]);
        }
        //  values[0]:z轴，方向角，根据磁场得出的。0=北，90=东，180=南，270=西
        double X = Math.toDegrees(values[0]);
        double Y = Math.toDegrees(values[1]);
        double Z = Math.toDegrees(values[2]);
        dataKey = new DecimalFormat("0.00").format(X);
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(Math.abs(fromDegrees - toDegrees));
        rotateAnimation.setFillAfter(true);
        zhinanzhen_view.startAnimation(rotateAnimation);
        fromDegrees = toDegrees;

        // Passes begin, derived from the orientation azimuth, to the compass view's own
        // comparison.
        zhinanzhen_view.compareAngle(begin);
    }

    /**
     * Houses currently matching the heading; the same list instance is handed to the adapter on
     * every match.
     */
    List<ArSecondHouseListBean.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Called back from the circle and compass views with a heading. The matching list is rebuilt
     * from scratch on each call. Each house whose bearing lies within distanAngle of the heading
     * is added to the list shown by the adapter.
     */
    @Override
    public void refreshHouseData(int i) {
        // Clearing the shared list before the loop keeps houses that matched an earlier heading
        // from staying on screen.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        for (ArSecondHouseListBean.DataBean dataBean : arSecondHouseListBeans) {
            MapDistance.getInstance().gps2d(dataBean.getLatitude(), dataBean.getLongitude(), lat, lng);
            double degreeFronCoordinates = MapDistance.getInstance().getDegreeFronCoordinates(lat, lng, dataBean.getLatitude(), dataBean.getLongitude());
            double degree = i;
            // The modulo and the min below give the shorter way around the circle. Heading 2 and
            // bearing 358 give diff 356, min 4, which counts as a match. Heading 350 and bearing 5
            // give 345, min 15, which does not.
            double diff = Math.abs(degree - degreeFronCoordinates) % 360;
            // The list is only made visible here; the sensor and compass callbacks hide it again
            // on the next change.
            if (Math.min(diff, 360 - diff) <= distanAngle) {
                ar_recycler_view.setVisibility(View.VISIBLE);
                dataBeanList.add(dataBean);
                arSecondHouseListAdapter.setDataList(dataBeanList);
                arSecondHouseListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tests the point against the view's locally visible rectangle with strict comparisons, so a
     * point on an edge counts as outside.
     */
    private boolean isInViewArea(View view, float x, float y) {
        Rect mRect = new Rect();
        // 判断当前触摸的点是否在该view所在的矩形区域，get local visible rect
        view.getLocalVisibleRect(mRect);
        if (x > mRect.left && x < mRect.right && y > mRect.top && y < mRect.bottom) {
            return true;
        }
        return false;
    }

    private LocationManager locationManager;
    private String locationProvider = null;

    /**
     * Picks the network provider when it is enabled, otherwise GPS, and stops if the location
     * permissions are missing. Otherwise it requests updates with no time or distance threshold. A
     * last known fix is used at once to query the region.
     */
    private void getLocation() {
        // A notice is shown when both providers are off, but the method still goes on and may find
        // no provider.
        if (!isOPen()) {
            showLocationserviceNotOpen();
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        // The providers list holds only enabled ones; if neither network nor GPS is present,
        // locationProvider stays null and no updates are requested.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // From API 23 the two location permissions are runtime grants, so both must be granted
        // before updates are requested; a missing one shows the denial notice and returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showDeniedPermissions();
                return;
            }
            if (locationManager != null && locationProvider != null) {
                //第二个参数为监听位置变化的时间间隔，单位是毫秒
                //第三个参数为监听位置变化的距离间隔，单位是m
                locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                // 提供在某些特定环境下的较为准确的上一次已知的地理位置。
                Location location = locationManager.getLastKnownLocation(locationProvider);
                // Without a last known fix, lat and lng keep their previous values and the region
                // query waits for onLocationChanged.
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    //获取地址信息
                    GetAddressByLatLng();
                }
                LogUtils.customLog("纬度:" + lat + ";经度:" + lng);
            }
        } else {
            // Below API 23 the permissions are granted at install, so the same request runs
            // without a runtime check.
            if (locationManager != null && locationProvider != null) {
                //第二个参数为监听位置变化的时间间隔，单位是毫秒
                //第三个参数为监听位置变化的距离间隔，单位是m
                locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                // 提供在某些特定环境下的较为准确的上一次已知的地理位置。
                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    //获取地址信息
                    GetAddressByLatLng();
                }
                LogUtils.customLog("纬度:" + lat + ";经度:" + lng);
            }
        }
    }

    //绑定监听，
    public LocationListener locationListener = new LocationListener() {

        // 位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            // Every new fix updates the shared position and queries the region again; with zero
            // intervals this can run often.
            if (location != null) {
                lat = location.getLatitude();
                lng = location.getLongitude();
                //获取地址信息
                GetAddressByLatLng();
                LogUtils.customLog("纬度:" + lat + ";经度:" + lng);
            }
        }

        // provider 被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {
        }

        // provider 被用户开启后调用
        @Override
        public void onProviderEnabled(String provider) {

        }

        // provider 状态变化时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    };

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @return true 表示开启
     */
    public boolean isOPen() {
        // Uses its own LocationManager, so it works before getLocation has set the field.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

}
