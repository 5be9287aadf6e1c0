/*
 * Shows one overseas property project. GetProjectWorldDetail fetches it by the intent's "id" and
 * fills the banner, price, tag, floor-plan, info-table, rich-text and map sections. GetRealtor
 * fills the agent card on every resume. Play-services location updates feed GetAddressByLatLng,
 * which, like GetRealtor, overwrites the shared hotLine that the call button dials. Click
 * handlers, the BusMain share handler and BannerViewHolder read fields that the detail response
 * sets (names, price, currency, status, picUrl, floorplansBeans, bannerList), so what they produce
 * depends on that response having arrived. onCreate registers with EventBus and onDestroy
 * unregisters; onResume and onPause start and stop the banner and the player.
 */
package com.dravino.johomeweitao.global;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FloorPlanListAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GlobalDetailBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.bean.ShakeVideoDetailBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.DensityUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PritarenLoadingCover;
import com.dravino.johomeweitao.view.PriceTextView;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the map and GoogleApiClient callbacks itself, so this activity is the target of
 * getMapAsync, of the client's connection and failure callbacks, and of the location updates
 * requested in startLocation.
 */
public class GlobaldetailActivity extends BaseActivity implements OnMapReadyCallback,GoogleApiClient.OnConnectionFailedListener,
                                                    GoogleApiClient.ConnectionCallbacks,LocationListener{

    @BindView(R.id.home_top_banner)
    MZBannerView home_top_banner;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_global_share)
    ImageView iv_global_share;
    @BindView(R.id.iv_global_collect)
    ImageView iv_global_collect;

    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_tag)
    TextView tvHouseTag;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.tv_area)
    PriceTextView tvArea;
    @BindView(R.id.tv_rate)
    PriceTextView tvRate;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.tv_kaipan)
    LinearLayout tvKaipan;
    @BindView(R.id.tv_jiangjia)
    LinearLayout tvJiangjia;
    @BindView(R.id.tv_baoliu)
    TextView tvBaoliu;
    @BindView(R.id.tv_more_new_house)
    TextView tvMoreNewHouse;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_door_count)
    TextView tv_door_count;
    @BindView(R.id.tv_current_count)
    TextView tv_current_count;
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;
    @BindView(R.id.iv_realtor)
    ImageView iv_realtor;
    @BindView(R.id.tv_realtor_number)
    TextView tv_realtor_number;
    @BindView(R.id.tv_realtor_name)
    TextView tv_realtor_name;
    @BindView(R.id.iv_bottom_avatar)
    ImageView iv_bottom_avatar;
    @BindView(R.id.tv_botttom_name)
    TextView tv_botttom_name;
    @BindView(R.id.tv_chinese_signaute)
    TextView tv_chinese_signaute;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_001)
    TextView tv_001;
    @BindView(com.pritaren.articlelib.R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_website)
    TextView tv_website;
    @BindView(com.pritaren.articlelib.R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wechat_name)
    TextView tv_wechat_name;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_house_with_video)
    ImageView iv_house_with_video;
    /**
     * Wrapped by Gloading in initLoadingStatusViewIfNeed, so the loading, empty and failed states
     * cover this layout.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.floor_layout)
    RelativeLayout floor_layout;
    @BindView(R.id.tv_chipai)
    TextView tv_chipai;
    @BindView(R.id.iv_base_realtor)
    TextView iv_base_realtor;
    /**
     * Hidden until the detail response carries a non-empty rich-text context.
     */
    @BindView(R.id.ll_project_detail)
    RelativeLayout ll_project_detail;
    /**
     * Made visible by the pre-draw measurement when the rich text is taller than 560 dp; tapping
     * it restores the full height and hides it again.
     */
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    //TXT
    @BindView(R.id.txt_1)
    TextView tvInfoId;
    @BindView(R.id.txt_2)
    TextView tvInfoCname;
    @BindView(R.id.txt_3)
    TextView tvInfoName;
    @BindView(R.id.txt_4)
    TextView tvInfoType;
    @BindView(R.id.txt_5)
    TextView tvInfoSubArea;
    @BindView(R.id.txt_6)
    TextView tvInfoAddress;
    @BindView(R.id.txt_7)
    TextView tvInfoPropertyInclude;
    @BindView(R.id.txt_8)
    TextView tvInfoDeveloper;
    @BindView(R.id.txt_9)
    TextView tvInfoStartSale;
    @BindView(R.id.txt_10)
    TextView tvInfoComplete;
    @BindView(R.id.txt_11)
    TextView tvInfoLandTitle;
    @BindView(R.id.txt_12)
    TextView tvInfoFacesDirection;
    @BindView(R.id.txt_13)
    TextView tvInfoDecorateLevel;
    @BindView(R.id.txt_14)
    TextView tvInfoHeating;
    @BindView(R.id.txt_15)
    TextView tvInfoCooling;
    @BindView(R.id.txt_16)
    TextView tvInfoGym;
    @BindView(R.id.txt_17)
    TextView tvInfoPool;
    @BindView(R.id.txt_18)
    TextView tvInfoLocker;
    @BindView(R.id.txt_19)
    TextView tvInfoPropertyFee;
    @BindView(R.id.txt_20)
    TextView tvInfoPropertyName;

    /**
     * Shows the map page only when the project has non-zero coordinates; ll_map stays hidden
     * otherwise.
     */
    @BindView(R.id.map_web_view)
    WebView map_web_view;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_webview)
    WebView tv_webview;

    /**
     * ButterKnife routes the ten listed views here. The collect button needs isLogin and otherwise
     * opens the login screen. The opening, price-cut and ask buttons all collapse the app bar and
     * scroll the page to its end. The call button dials whatever hotLine holds at the moment of
     * the tap.
     */
    @OnClick({R.id.iv_white_back,R.id.tv_jiangjia,R.id.tv_kaipan,R.id.tv_ask,R.id.tv_baoliu,R.id.tv_more_new_house,
            R.id.iv_house_with_video,R.id.rl_more,R.id.iv_global_collect,R.id.iv_global_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_global_share:
                // Type 0 is passed to the share dialog; the actual sharing of the house types is
                // done in BusMain when the matching BusEntity arrives.
                Bundle shareBundle = new Bundle();
                shareBundle.putInt("type",0);
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                normalShareDialogFragment.setArguments(shareBundle);
                normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.iv_global_collect:
                if (isLogin){
                    Favorite();
                }else {
                    toLoginActivity(GlobaldetailActivity.this);
                }
                break;
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(GlobaldetailActivity.this);
                break;

            case R.id.tv_kaipan:
            case R.id.tv_jiangjia:
            case R.id.tv_ask:
                // The app bar is collapsed before the scroll, so the end of the page, not the
                // header, fills the screen.
                mAppBarLayout.setExpanded(false);
                nested_scroll_view.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.tv_baoliu:
                // hotLine starts at its default and is replaced by GetRealtor (agent phone) or
                // GetAddressByLatLng (region line), whichever answered last.
                callPhoneTips(regionCode,hotLine);
                break;
            case R.id.tv_more_new_house:
                Bundle bundle = new Bundle();
                // floorplansBeans is wrapped in SerializableCollection so the whole list travels
                // in the bundle. It is empty if the detail has not loaded or had no floor plans.
                // The title passed on is name followed directly by projectName, with no separator.
                SerializableCollection<GlobalDetailBean.DataBean.FloorplansBean> serializableCollection = new SerializableCollection<>();
                serializableCollection.setDataList(floorplansBeans);
                bundle.putSerializable("floorplansBeans", serializableCollection);
                Intent intent = new Intent(this, ProjectAllDoorActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("id",id);
                intent.putExtra("bulkProjectName", name + projectName);
                startActivity(intent);
                break;
            case R.id.rl_more:
                // Runs from -mLayoutHeight to 0 over 500 ms. Each update lays the web view out
                // below tv_title with a 15 dp top margin at mLayoutHeight, the full height in
                // pixels measured by the pre-draw listener, and hides the expand button.
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(-mLayoutHeight, 0);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = DensityUtils.dpToPx(GlobaldetailActivity.this,mLayoutHeight);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,mLayoutHeight);
                        params.topMargin = DensityUtils.dpToPx(GlobaldetailActivity.this,15.0F);
                        params.addRule(RelativeLayout.BELOW, R.id.tv_title);
                        tv_webview.setLayoutParams(params);
                        rl_more.setVisibility(View.GONE);
                    }
                });

                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
        }

    }

    /**
     * Hidden until playVideo receives a video; the player view is attached into it.
     */
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;

    /**
     * Raw HTML body from the detail response; the handler wraps it with getNewContent and loads it
     * into tv_webview.
     */
    String context;
    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    String webUrl;
    /**
     * picUrl, status, name, cityName, projectName, price and currency are set by the detail
     * response and read by BusMain to build the share title, description and thumbnail.
     */
    String picUrl;
    String status;
    String name;
    String cityName;
    String projectName;
    String price;
    String currency;
    FloorPlanListAdapter floorPlanListAdapter;
    /**
     * Shared between the floor-plan adapter and the "more floor plans" click; filled by addAll on
     * each successful detail response.
     */
    List<GlobalDetailBean.DataBean.FloorplansBean> floorplansBeans = new ArrayList<>();
    Location mLastLocation = null;
    /**
     * Project coordinates from the detail response, used only to build the map page query.
     */
    double lat;
    double lng;

    /**
     * Banner entries in the "url_true" or "url_false" form. The list also gives the page count for
     * tv_current_count and is the image list passed to PhotoBroswerActivity.
     */
    ArrayList<String> bannerList = new ArrayList<>();

    /**
     * Keeps the shake-house video entries so the banner's video button can open the first one.
     */
    List<GlobalDetailBean.DataBean.ShakeHouseList> shakeHouseLists = new ArrayList<>();

    /**
     * Created on the main thread, so its messages run there. Message 1 is sent once the detail
     * response has a non-empty context.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With a null base URL the HTML is loaded as about:blank content.
                tv_webview.loadDataWithBaseURL(null, getNewContent(context), "text/html", "UTF-8", null);
                // Waits 500 ms after loading before attaching the one-shot measuring listener, so
                // the height read is taken after the new HTML has had time to lay out.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewTreeObserver vto = tv_webview.getViewTreeObserver();
                        // The listener removes itself on the first pre-draw, so the height is
                        // measured once; returning true lets that frame draw.
                        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            public boolean onPreDraw() {
                                vto.removeOnPreDrawListener(this);
                                // mLayoutHeight stays in pixels. Example: if pxToDp gives 700, the
                                // view is capped at dpToPx(560) pixels and rl_more appears. At 500
                                // the view keeps its natural height and rl_more stays as laid out.
                                mLayoutHeight = tv_webview.getMeasuredHeight();
                                int value = DensityUtils.pxToDp(GlobaldetailActivity.this,mLayoutHeight);
                                if (value > 560){
                                    int pxToDp = DensityUtils.dpToPx(GlobaldetailActivity.this,560);
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,pxToDp);
                                    params.topMargin = DensityUtils.dpToPx(GlobaldetailActivity.this,15.0F);
                                    params.addRule(RelativeLayout.BELOW, R.id.tv_title);
                                    tv_webview.setLayoutParams(params);
                                    rl_more.setVisibility(View.VISIBLE);
                                }
                                // 获取到宽高后进行其他的操作
                                return true;
                            }
                        });
                    }
                },500);
            }
        }
    };


    /**
     * Item type sent to the server by Favorite; showDialog passes the same literal.
     */
    String type = "ProjectsWorld";

    /**
     * Full measured height of tv_webview in pixels, written by the pre-draw listener and read by
     * the rl_more animation.
     */
    private int mLayoutHeight = 0;

    /**
     * Built in onCreate and used by playVideo; the lifecycle methods check it for null before use.
     */
    RelationAssist mRelationAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, and both must run before any @BindView
        // field below is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_detail);
        ButterKnife.bind(this);
        translucentStatusBar();
        EventBus.getDefault().register(this);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // enableAutoManage ties the client's connection to this activity's lifecycle, with this as
        // the failure listener. Once connected, onConnected starts location updates.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(GlobaldetailActivity.this)
                    .enableAutoManage(this,this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
            mGoogleApiClient.connect();
        }
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Alpha is the collapsed fraction: the offset runs from 0 down to minus the total
                // scroll range. With a 400 px range, an offset of -100 gives 0.25, and a fully
                // collapsed bar gives 1.
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        // id must be set before GetProjectWorldDetail, Favorite, showDialog and the share URL use
        // it.
        id = getIntent().getStringExtra("id");

        // Turning nested scrolling off keeps the horizontal floor-plan list out of the page's
        // vertical nested scrolling.
        recycler_view.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GlobaldetailActivity.this,LinearLayoutManager.HORIZONTAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recycler_view.setLayoutManager(layoutManager);
        GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
        gravityPagerSnapHelper.attachToRecyclerView(recycler_view);
        // Header value built from the stored "userToken" with the Bearer scheme.
        Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this,"userToken");
        // The loading view is shown before the request and stays until onResponse or onFailure
        // switches it to success, empty or failed.
        showLoading();
        GetProjectWorldDetail();

        // The player assist and its loading-cover receiver are built once here and are only used
        // when playVideo runs.
        mRelationAssist = new RelationAssist(this);
        ReceiverGroup mReceiverGroup = new ReceiverGroup();
        mReceiverGroup.addReceiver("loading_cover",new PritarenLoadingCover(this));
        mRelationAssist.setReceiverGroup(mReceiverGroup);
    }


    /**
     * Asynchronous Retrofit call in the current httpLanguage. A null body or null data shows the
     * empty state, a failure shows the retry state, and otherwise the screen is filled from top to
     * bottom.
     */
    public void GetProjectWorldDetail(){
        pritaRenInterf.GetProjectWorldDetail(id,httpLanguage).enqueue(new BaseCallBack<GlobalDetailBean>() {
            @Override
            public void onResponse(Call<GlobalDetailBean> call, Response<GlobalDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null){
                    showEmpty();
                    return;
                }
                GlobalDetailBean.DataBean data = response.body().getData();
                if (data != null){
                    showLoadSuccess();
                    countryName = data.getCountryChinese();
                    cityName = data.getCityChinese();
                    projectName = data.getCname();
                    name = data.getName();
                    // Prices under 100 show the R.string.string_face text instead of a number.
                    // Otherwise getDoublePrice formats the value and the ten-thousand unit string
                    // is appended.
                    if (data.getPrice() < 100) {
                        price = getString(R.string.string_face);
                    }else {
                        price = getDoublePrice(data.getPrice()) + getString(R.string.string_ten_thousand);
                    }
                    currency = data.getCurrency();
                    // picUrl, the share thumbnail, prefers the main pic and falls back to the
                    // first photo; with neither it keeps its earlier value.
                    if (data.getPic() != null){
                        picUrl = data.getPic();
                    }else {
                        if (data.getPhotos() != null && data.getPhotos().size() > 0){
                            picUrl = data.getPhotos().get(0);
                        }
                    }
                    status = data.getStatus();

                    // The cover uses getPic directly, without the photo fallback chosen above.
                    Picasso.with(GlobaldetailActivity.this).load(data.getPic())
                            .error(R.mipmap.iv_home_top_place)
                            .into(ivCover);

                    if (data.getSharkHouseList() != null && data.getSharkHouseList().size() > 0){
                        for (GlobalDetailBean.DataBean.ShakeHouseList shakeHouseList : data.getSharkHouseList()) {
                            // Each banner entry is the URL plus a suffix: "_true" marks a
                            // shake-house video page and "_false" a plain photo.
                            // BannerViewHolder.onBind splits at the last "_" to recover both parts. Video
                            // entries are added before photos, so they always come first.
                            bannerList.add(shakeHouseList.getLink() + "_true");
                        }
                    }

                    if (data.getPhotos() != null && data.getPhotos().size() > 0){
                        for (String bannerUrl : data.getPhotos()) {
                            bannerList.add(bannerUrl + "_false");
                        }
                    }

                    // With a single page the banner is told not to loop.
                    if (bannerList.size() == 1){
                        home_top_banner.setCanLoop(false);
                    }

                    // Each page is bound by a new BannerViewHolder, which reads bannerList and
                    // shakeHouseLists from this activity.
                    home_top_banner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });

                    if (data.getSharkHouseList() != null) {
                        shakeHouseLists.addAll(data.getSharkHouseList());
                    }

                    home_top_banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                            // position is zero-based, so the third page shows "3/N".
                            tv_current_count.setText((position+1) + "/" + bannerList.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // isFavorite 0 and 1 choose the two icons; any other value leaves the icon
                    // from the layout.
                    if (data.getIsFavorite() == 0) {
                        iv_global_collect.setImageResource(R.mipmap.iv_global_collect);
                    }

                    if (data.getIsFavorite() == 1) {
                        iv_global_collect.setImageResource(R.mipmap.iv_global_collected);
                    }
                    tv_current_count.setText(1 + "/" + bannerList.size());
                    home_top_banner.setIndicatorVisible(false);
                    home_top_banner.start();

                    // The unit label depends on how many characters String.valueOf prints for the
                    // price. Five or more picks the ten-thousand unit, nine or more replaces it
                    // with the hundred-million unit, and fewer leaves tv_danwei as it is. A
                    // 10-character string passes both checks, so the second setText wins. The RMB
                    // line below uses the same two thresholds.
                    if (String.valueOf(data.getPrice()).length() >= 5){
                        tv_danwei.setText(getString(R.string.string_ten_thousand) + "(" + data.getCurrency() + ")");
                    }

                    if (String.valueOf(data.getPrice()).length() >= 9){
                        tv_danwei.setText(getString(R.string.string_hundred_million) + "(" + data.getCurrency() + ")");
                    }

                    if (String.valueOf(data.getRmb()).length() >= 5) {
                        tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(data.getRmb() + "",httpLanguage) + getString(R.string.string_ten_thousand));
                    }

                    if (String.valueOf(data.getRmb()).length() >= 9) {
                        tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(data.getRmb() + "",httpLanguage) + getString(R.string.string_hundred_million));
                    }

                    // XStringUtils.getDoublePrice formats the price for the current httpLanguage.
                    String doublePrice = XStringUtils.getDoublePrice(data.getPrice()+"",httpLanguage);

                    tvRecommendItemPrice.setText(doublePrice);

                    tvHouseTitle.setText(data.getTitle());
                    tvHouseType.setText(data.getLabel());

                    // A non-empty context reveals the project detail section and asks the handler
                    // to load and measure the HTML.
                    context = data.getContext();
                    if (!context.equalsIgnoreCase("")){
                        ll_project_detail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(1);
                    }

                    // contains, not equals, selects the language. A value containing "en" gets the
                    // English country and city names, one containing "cn" gets the Chinese ones,
                    // and any other leaves tvArea as laid out.
                    if (httpLanguage.contains("en")){
                        tvArea.setText(data.getCountryName() + "·" + data.getCityName());
                    }else if(httpLanguage.contains("cn")){
                        tvArea.setText(data.getCountryChinese() + "·" + data.getCityChinese());
                    }

                    tvHouseTag.setText(data.getBuildingType());
                    tvLookCount.setText("" + data.getBrowseNum());
                    tvRate.setText(data.getRepay());
                    tvZanCount.setText("" + data.getZanNum());
                    // Replaces the tag chips with one chip per tag.
                    addMultiArea(flowLayout,data.getTagList());

                    // Floor plans are appended to the shared list and shown in the horizontal
                    // list, with the count in the section title. The section becomes visible only
                    // when there is at least one plan.
                    if (data.getFloorplans() != null && data.getFloorplans().size() > 0){
                        floorplansBeans.addAll(data.getFloorplans());
                        List<GlobalDetailBean.DataBean.FloorplansBean> floorplansBeanList = floorplansBeans;
                        floorPlanListAdapter = new FloorPlanListAdapter(GlobaldetailActivity.this,1,floorplansBeanList);
                        recycler_view.setAdapter(floorPlanListAdapter);
                        floor_layout.setVisibility(View.VISIBLE);
                        floorPlanListAdapter.setDataList(floorplansBeanList);
                        floorPlanListAdapter.notifyDataSetChanged();
                        tv_door_count.setText(getString(R.string.string_house_type) + "（" + data.getFloorplans().size() + "）");
                    }

                    // Each text field below shows "--" when the server sends an empty string,
                    // except the property name, which shows the undetermined text. Fields set
                    // without that check show the value exactly as sent.
                    tvInfoId.setText(data.getId());
                    if (data.getCname().equalsIgnoreCase("")){
                        tvInfoCname.setText("--");
                    }else {
                        tvInfoCname.setText(data.getCname());
                    }
                    if (data.getName().equalsIgnoreCase("")) {
                        tvInfoName.setText("--");
                    }else {
                        tvInfoName.setText(data.getName());
                    }
                    tvInfoType.setText(data.getType());
                    if (data.getSubArea().equalsIgnoreCase("")) {
                        tvInfoSubArea.setText("--");
                    }else {
                        tvInfoSubArea.setText(data.getSubArea());
                    }
                    if (data.getAddress().equalsIgnoreCase("")) {
                        tvInfoAddress.setText("--");
                    }else {
                        tvInfoAddress.setText(data.getAddress());
                    }
                    if (data.getPropertyInclude().equalsIgnoreCase("")) {
                        tvInfoPropertyInclude.setText("--");
                    }else {
                        tvInfoPropertyInclude.setText(data.getPropertyInclude());
                    }
                    if (data.getDeveloperName().equalsIgnoreCase("")){
                        tvInfoDeveloper.setText("--");
                    }else {
                        tvInfoDeveloper.setText(data.getDeveloperName());
                    }
                    // The sale-start text joins year, season, year again, month and the on-sale
                    // suffix. tvInfoComplete builds the completion date the same way.
                    tvInfoStartSale.setText(data.getStartSaleYear() + getString(R.string.string_year) + data.getStartSaleSeason()
                            + getString(R.string.string_season) + data.getStartSaleYear() + getString(R.string.string_year)+ data.getStartSaleMonth() + getString(R.string.string_on_sale));
                    tvInfoComplete.setText(data.getCompleteYear() + getString(R.string.string_year) + data.getCompleteDateType()
                            + getString(R.string.string_season) + data.getCompleteYear() + getString(R.string.string_year)+ data.getCompleteMonth() + getString(R.string.string_on_sale));
                    if (data.getLandTitle().equalsIgnoreCase("")){
                        tvInfoLandTitle.setText("--");
                    }else {
                        tvInfoLandTitle.setText(data.getLandTitle());
                    }
                    tvInfoFacesDirection.setText(data.getFacesDirection());
                    if (data.getDecorateLevel().equalsIgnoreCase("")){
                        tvInfoDecorateLevel.setText("--");
                    }else {
                        tvInfoDecorateLevel.setText(data.getDecorateLevel());
                    }
                    if (data.getHeating().equalsIgnoreCase("")){
                        tvInfoHeating.setText("--");
                    }else {
                        tvInfoHeating.setText(data.getHeating());
                    }
                    if (data.getCooling().equalsIgnoreCase("")){
                        tvInfoCooling.setText("--");
                    }else {
                        tvInfoCooling.setText(data.getCooling());
                    }

                    if (data.getGym().equalsIgnoreCase("")){
                        tvInfoGym.setText("--");
                    }else {
                        tvInfoGym.setText(data.getGym());
                    }
                    if (data.getPool().equalsIgnoreCase("")){
                        tvInfoPool.setText("--");
                    }else {
                        tvInfoPool.setText(data.getPool());
                    }
                    if (data.getLocker().equalsIgnoreCase("")){
                        tvInfoLocker.setText("--");
                    }else {
                        tvInfoLocker.setText(data.getLocker());
                    }
                    tvInfoPropertyFee.setText(data.getPropertyFee() + "");
                    if (data.getPropertyName().equalsIgnoreCase("")) {
                        tvInfoPropertyName.setText(getString(R.string.string_undetermined));
                    }else {
                        tvInfoPropertyName.setText(data.getPropertyName());
                    }

                    // The map section appears only when both coordinates are non-zero, so a
                    // project lying exactly on the equator or the prime meridian gets no map.
                    if (data.getLatitude() != 0 && data.getLongitude() != 0){
                        lat = data.getLatitude();
                        lng = data.getLongitude();
                        // JavaScript is enabled for the map page, which receives the coordinates
                        // as lat and lng query parameters.
                        map_web_view.getSettings().setJavaScriptEnabled(true);
                        map_web_view.loadUrl("http://m.homeportal.example/maps.html" + "?lat=" + lat + "&lng=" + lng);
                        // Asking the parents not to intercept lets the map take drags instead of
                        // the scroll view. Returning false keeps the event going to the WebView
                        // itself.
                        map_web_view.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                                return false;
                            }
                        });
                        ll_map.setVisibility(View.VISIBLE);
                    }



                }else {
                    showEmpty();
                }
            }

            @Override
            public void onFailure(Call<GlobalDetailBean> call, Throwable t) {
                super.onFailure(call, t);
                showLoadFailed();
            }
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates start only if fine or coarse location is granted; without either permission
        // nothing is requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            startLocation();
        }
    }

    /**
     * Requests high-accuracy updates every 500 ms, delivered to onLocationChanged. It needs a
     * connected mGoogleApiClient, which the call from onConnected ensures.
     */
    private void startLocation() {
        LocationRequest locationRequest = LocationRequest.create();
        // 设置定位优先级
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 设置定位间隔 毫秒
        locationRequest.setInterval(500);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
    }

    /**
     * The passed fix only serves as a trigger. The coordinates come from the fused provider's last
     * known location, and reading it may throw SecurityException, which is caught. Each update
     * that has a last location clears the map if one is set and sends the coordinates to
     * GetAddressByLatLng, which can change hotLine.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mLastLocation != null) {
                //设置地图标记，覆盖物等时先清除之前添加的,否则会重叠
                if (mMap != null) {
                    mMap.clear();
                }
                GetAddressByLatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());
            }
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(60000);
            mLocationRequest.setFastestInterval(60000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Clears the layout and adds one single-line tag TextView per string, in list order. All chips
     * share one params object with a 20 px right margin. Padding and margins are raw pixels, and
     * the text size is 10 sp.
     */
    public void addMultiArea(PritarenFlowLayout layout,List<String> listArea){
        if(layout!=null){
            layout.removeAllViews();
        }
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 20, 0);
        for (int i = 0; i < listArea.size(); i++) {
            TextView text = new TextView(this);
            text.setPadding(10,6,10,6);
            text.setTextColor(Color.parseColor("#468289"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setLines(1);
            text.setText(listArea.get(i));
            text.setBackgroundResource(R.drawable.shape_global_tag_txt);
            layout.addView(text,layoutParams);
        }
    }

    /**
     * Project id from the launching intent, set in onCreate.
     */
    String id;
    /**
     * Default call number until GetRealtor or GetAddressByLatLng replaces it.
     */
    String hotLine = "100-000-0000";


    /**
     * Toggles the favourite on the server for this project type, id and city. RxSchedulers does
     * the work off the main thread and delivers results on it. Data "1" means the project is now
     * collected and any other data means it was removed; the icon follows. An error response or a
     * failure toasts the message.
     */
    public void Favorite() {
        pritaRenInterf.Favorite(type,id,currentCity)
                .compose(RxSchedulers.<RxBaseStringBean>observableIO2Main(GlobaldetailActivity.this))
                .subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(RxBaseStringBean rxBaseStringBean) {
                if (rxBaseStringBean == null) {
                    return;
                }
                if (rxBaseStringBean != null && !rxBaseStringBean.isError()) {
                    if (rxBaseStringBean.getData().equalsIgnoreCase("1")){
                        ToastUtils.customToast(GlobaldetailActivity.this,getResources().getString(R.string.string_collection_success));
                        iv_global_collect.setImageResource(R.mipmap.iv_global_collected);
                    }else {
                        ToastUtils.customToast(GlobaldetailActivity.this,getResources().getString(R.string.string_uncollection_success));
                        iv_global_collect.setImageResource(R.mipmap.iv_global_collect);
                    }

                } else {
                    ToastUtils.customToast(GlobaldetailActivity.this, rxBaseStringBean.getMessage());
                }
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.customLog("错误信息:" + errorMsg);
                ToastUtils.customToast(GlobaldetailActivity.this, errorMsg);
            }
        });
    }

    /**
     * Fetches the video by id and runs its URL through the application's proxy before playing it
     * in playerContainer, filling the width. On completion it replays from 0 ms, so the video
     * loops until it is paused or destroyed.
     */
    public void playVideo(String id){
        pritaRenInterf.GetVideo(id,httpLanguage).enqueue(new BaseCallBack<ShakeVideoDetailBean>() {
            @Override
            public void onResponse(Call<ShakeVideoDetailBean> call, Response<ShakeVideoDetailBean> response) {
                super.onResponse(call, response);
                if (response.body().getData() != null) {
                    playerContainer.setVisibility(View.VISIBLE);
                    String proxyUrl = PritaRenApplication.getProxy(GlobaldetailActivity.this).getProxyUrl(response.body().getData().getVideo());
                    mRelationAssist.setAspectRatio(AspectRatio.AspectRatio_FILL_WIDTH);
                    mRelationAssist.setDataSource(new DataSource(proxyUrl));
                    mRelationAssist.attachContainer(playerContainer);
                    mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
                        @Override
                        public void onPlayerEvent(int eventCode, Bundle bundle) {
                            //如果需要循环播放，可以在这个回调里做，也可以随便在什么地方监听到自己要的回调后去做
                            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE) {
                                mRelationAssist.rePlay(0);  //从0ms开始重播
                            }
                        }
                    });
                    mRelationAssist.play();
                }
            }

            @Override
            public void onFailure(Call<ShakeVideoDetailBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Opens the commit dialog for this project. It passes the id under "wish", name plus
     * projectName as the project title, the same "ProjectsWorld" type and the given title.
     */
    public void showDialog(String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("customType",6);
        bundle.putString("wish",id);
        bundle.putString("bulkProjectName", name + projectName);
        bundle.putString("type","ProjectsWorld");
        bundle.putString("title_string",title);
        BulkCommitDialogFragment newFragment = new BulkCommitDialogFragment();
        newFragment.setArguments(bundle);
        newFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }

    /**
     * GetRealtor runs on every resume, not only the first, so the agent card and jjid refresh
     * after returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (home_top_banner != null) {
            home_top_banner.start();
        }
        if (mRelationAssist != null) {
            mRelationAssist.resume();
        }

        GetRealtor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (home_top_banner != null) {
            home_top_banner.pause();
        }
        // Only a video that is playing is paused, while onResume calls resume on the assist
        // whatever its state.
        if (mRelationAssist != null && mRelationAssist.isPlaying()) {
            mRelationAssist.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each BusEntity. The share link carries the project id and jjid;
     * a non-empty channelCode replaces jjid unless localstroge is "1". The session and timeline
     * types call shareProject with scene 0 and 1. The title joins country, city, project name and
     * name. The link type copies the URL to the clipboard instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity){
        if (!channelCode.equalsIgnoreCase("") && !localstroge.equalsIgnoreCase("1")){
            jjid = channelCode;
        }
        webUrl = "http://m.homeportal.example/global_project?id=" + id;
        webUrl +=  "&jjid=" + jjid;

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION){
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,countryName+cityName + ":" + projectName+name,price + "(" + currency + ")," + status,picUrl,0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE){
            PritarenShareUtils.getInstance().shareProject(webUrl + "&en=" + realtor_language,countryName+cityName + ":" + projectName+name,price + "(" + currency + "),," + status,picUrl,1);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK){
            final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            clipboardManager.setText(webUrl + "&en=" + realtor_language);

            ToastUtils.customToast(GlobaldetailActivity.this,getResources().getString(R.string.string_clipboard));
        }
    }


    /**
     * Wraps rl_layout in the loading status view the first time only; later calls reuse mHolder.
     * The retry action goes through onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(rl_layout)
                    .withRetry(new Runnable() {
                       @Override
                       public void run() {
                           onLoadRetry();
                       }
                    });
        }
    }

    /**
     * Shows loading again and repeats the detail request with the same id.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetProjectWorldDetail();
    }

    private String email;
    private String qrcode;
    private String wechat;

    /**
     * Inner class, so it reads the activity's bannerList and shakeHouseLists and can start
     * activities from this activity.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        private ImageView iv_house_with_video;

        @Override
        public View createView(Context context) {
            // 返回页面布局

            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            iv_house_with_video = view.findViewById(R.id.iv_house_with_video);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            String[] split = data.split("_(?=[^_]*$)");
            // fit and centerCrop scale the image to the item view; the placeholder shows while it
            // loads and again on error.
            Picasso.with(context).load(split[0]).
                    fit()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(mImageView);

            // Only video entries show the play icon and get its click. The tap opens
            // ProjectHouseVideoListActivity with the id of the first shake-house entry, whichever
            // video page was tapped.
            if (split[1].equalsIgnoreCase("true")) {
                iv_house_with_video.setVisibility(View.VISIBLE);
                iv_house_with_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GlobaldetailActivity.this, ProjectHouseVideoListActivity.class);
                        intent.putExtra("id",shakeHouseLists.get(0).getId());
                        startActivity(intent);
                    }
                });
            }

            // Tapping an image opens the photo viewer with the whole bannerList, suffixes
            // included, and this page's position.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GlobaldetailActivity.this, PhotoBroswerActivity.class);
                    intent.putExtra("extra_image",bannerList);
                    intent.putExtra("extra_index",position);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Fetches the agent for this device's unique id, language, jjid, city and app source. When
     * data is present, jjid becomes the agent's id, which later share links and the next
     * GetRealtor call use. A null body, null data or a failure changes nothing.
     */
    public void GetRealtor(){


        String serial = XStringUtils.getUniqueId(this);

        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null){
                    return;
                }
                AgentDetails.DataBean data = response.body().getData();

                if (data != null) {
                    jjid = data.getId() + "";

                    // The verified badge shows when type is above -1 and checked is 1; it is never
                    // hidden here.
                    if (data.getType() > -1 ){
                        if (data.getChecked() == 1){
                            iv_base_realtor.setVisibility(View.VISIBLE);
                        }
                    }

                    // The card is filled only when the company name is non-null. An empty name
                    // still fills the card but sets isNoSetInfo.
                    if (data.getCompanyName() != null){
                        // The same avatar is loaded into the card and the bottom bar with the
                        // shared transformation; an empty URL leaves both images as laid out.
                        if (!data.getHeadPic().equalsIgnoreCase("")){

                            Picasso.with(GlobaldetailActivity.this).load(data.getHeadPic()).
                                    placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(iv_realtor);

                            Picasso.with(GlobaldetailActivity.this).load(data.getHeadPic()).
                                    placeholder(R.mipmap.iv_me_default_icon)
                                    .error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation)
                                    .fit()
                                    .centerCrop()
                                    .into(iv_bottom_avatar);
                        }

                        qrcode = data.getQrcode();
                        // An empty QR URL shows the default QR image; otherwise the image is
                        // loaded at 131 by 131 pixels.
                        if (qrcode.isEmpty()) {
                            iv_qr_code.setImageResource(R.mipmap.iv_default_qr);
                        } else {
                            Picasso.with(GlobaldetailActivity.this).load(qrcode).
                                    resize(131,131)
                                    .centerCrop()
                                    .into(iv_qr_code);
                        }

                        tv_realtor_number.setText("ID:" + data.getUserCode());
                        tv_realtor_name.setText(data.getUserName());
                        tv_botttom_name.setText(data.getUserName());
                        // The bottom-bar name stays on one line and is cut with an ellipsis at the
                        // end.
                        tv_botttom_name.setSingleLine(true);
                        tv_botttom_name.setEllipsize(TextUtils.TruncateAt.END);

                        // The signature line uses the Chinese text for "cn" and the plain sign for
                        // "en" or "kr", showing "- -" when the chosen text is empty. Other
                        // languages leave the line unchanged.
                        if (httpLanguage.equalsIgnoreCase("cn")){
                            if (data.getSignChinese().equalsIgnoreCase("")) {
                                tv_chinese_signaute.setText("- -");
                            }else {
                                tv_chinese_signaute.setText(data.getSignChinese());
                            }

                        }else if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")){

                            if (data.getSign().equalsIgnoreCase("")) {
                                tv_chinese_signaute.setText("- -");
                            }else {
                                tv_chinese_signaute.setText(data.getSign());
                            }
                        }

                        // tv_chipai shows whichever signature exists. With both, the language
                        // picks one; for a language other than cn, en or kr it becomes visible
                        // with its previous text. With neither it is hidden.
                        if (!data.getSignChinese().isEmpty() && !data.getSign().isEmpty()){
                            tv_chipai.setVisibility(View.VISIBLE);
                            if (httpLanguage.equalsIgnoreCase("cn")){
                                tv_chipai.setText(data.getSignChinese());
                            }
                            if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")){
                                tv_chipai.setText(data.getSign());
                            }
                        }else if (!data.getSignChinese().isEmpty() && data.getSign().isEmpty()){
                            tv_chipai.setText(data.getSignChinese());
                            tv_chipai.setVisibility(View.VISIBLE);
                        }else if (data.getSignChinese().isEmpty() && !data.getSign().isEmpty()){
                            tv_chipai.setText(data.getSign());
                            tv_chipai.setVisibility(View.VISIBLE);
                        }else if (data.getSignChinese().isEmpty() && data.getSign().isEmpty()){
                            tv_chipai.setVisibility(View.GONE);
                        }

                        // hotLine now holds the agent's phone, which the call button dials until a
                        // region lookup replaces it.
                        hotLine = data.getPhone();
                        if (data.getCompanyName().equalsIgnoreCase("")) {
                            tv_company_name.setText("- -");
                        }else {
                            tv_company_name.setText(data.getCompanyName());
                        }
                        if (data.getTitle().equalsIgnoreCase("")) {
                            tv_001.setText("- -");
                        }else {
                            tv_001.setText(data.getTitle());
                        }

                        if (hotLine.isEmpty()) {
                            tv_phone.setText("- -");
                        }else {
                            tv_phone.setText(hotLine);
                        }

                        // email and wechat are kept in fields as well as shown, with "- -" for
                        // empty values; the website is shown as sent.
                        email = data.getEmail();
                        tv_website.setText(data.getWebsite());
                        wechat = data.getWechat();
                        if (wechat.isEmpty()) {
                            tv_wechat_name.setText("- -");
                        }else {
                            tv_wechat_name.setText(wechat);
                        }
                        if (email.isEmpty()) {
                            tv_email.setText("- -");
                        }else {
                            tv_email.setText(email);
                        }

                        // isNoSetInfo records whether the agent has no company name set.
                        if (data.getCompanyName().equalsIgnoreCase("")){
                            isNoSetInfo = true;
                        }else {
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

    /**
     * Asks the backend for the region at these coordinates and parses the string body as JSON. The
     * "city1" value, compared ignoring case, picks one of three hot lines, and any unmatched
     * region gets the default. A missing key or bad JSON throws JSONException, which is printed
     * and leaves hotLine as it was.
     */
    public void GetAddressByLatLng(double lat,double lng){
        pritaRenInterf.GetAddressByLatLng(lat + "", lng + "").enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    String city = jsonObject.getString("city1");

                    if (city.equalsIgnoreCase("BC")){
                        hotLine = "100-000-0001";
                    }else if (city.equalsIgnoreCase("ON")){
                        hotLine = "100-000-0002";
                    }else {
                        hotLine = "100-000-0000";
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
}
