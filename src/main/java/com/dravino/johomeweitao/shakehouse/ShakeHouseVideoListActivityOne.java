/*
 * Shows a vertically paged feed of short property videos, one item per screen, and plays the
 * selected item's video in a single player that is moved between item containers. PushVideo
 * fetches pages into itemsBeans; the layout manager's page callbacks release the old item, record
 * a browse and call playVideo, which also copies the item's details into the fields that share
 * actions read. Pull-to-refresh restarts at page 1 and rebuilds the list, and selecting the
 * second-to-last item fetches the next page. BusMain handles EventBus messages that insert a newly
 * published video, open detail dialogs, resume playback and send shares built from the fields
 * playVideo last stored. onCreate creates the player and registers with EventBus before anything
 * else runs, and onDestroy releases both.
 */
package com.dravino.johomeweitao.shakehouse;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.ShakeVideoAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.PublishVideoBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.ShakeGlobalHouseDialogFragment;
import com.dravino.johomeweitao.fragments.ShakeHouseDialogFragment;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.interf.OnViewPagerListener;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.PritarenErrorCover;
import com.dravino.johomeweitao.view.PritarenLoadingCover;
import com.dravino.johomeweitao.view.MyShakeManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShakeHouseVideoListActivityOne extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipe_refresh_layout;

    /**
     * Pages the recycler one item at a time and reports release and selection through its
     * mOnViewPagerListener, which PushVideo and BusMain also call directly to force a page change
     * after the data changes.
     */
    MyShakeManager myShakeLayoutManager;
    ShakeVideoAdapter shakeVideoAdapter;

    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    @BindView(R.id.iv_shake_add)
    ImageView iv_shake_add;


    /**
     * One player shared by all items; playVideo attaches it to the current item's playerContainer,
     * so only one video plays at a time.
     */
    RelationAssist mRelationAssist;
    FrameLayout playerContainer;
    /**
     * Set by the refresh layout's listeners and cleared by the next PushVideo response, which uses
     * them to decide whether to clear the list or finish the load-more animation.
     */
    boolean isLoadMore = false;
    boolean isRefresh = false;
    /**
     * Pages start at 1; with perPage 5, page n fills list positions 5*(n-1) to 5*n-1 once the
     * earlier pages are loaded.
     */
    int page = 1;
    int perPage = 5;
    /**
     * Backing list given to the adapter, so its indexes are adapter positions and the values
     * stored in playPosition.
     */
    ArrayList<DouVideoListBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
    /**
     * Views of the item now playing, rebound on each playVideo; they stay null until playVideo
     * first finds an item view, which is why onResume and onPause check imgPlay.
     */
    ImageView imgPlay;
    ImageView imgThumb;
    /**
     * Position taken from the last LOOK_HOUSE_DETAIL event; playVideo has a parameter of the same
     * name that hides this field inside it.
     */
    int currentPosition = 0;
    /**
     * Details of the playing item, copied by playVideo and read when BusMain builds share text;
     * city starts as the stored countryName and the share button may replace it with a region
     * name.
     */
    String videoId, city, cityName = "", areaName, customType, houseTitle, price, picUrl;
    String shakeVideoUrl = "";
    /**
     * Base share link chosen by httpLanguage when the share button is tapped; the video id and
     * jjid are appended to it wherever a share link is built, and it is null before the first
     * share tap.
     */
    String shakeVideoH5Url;
    /**
     * Short link stored by getShort; it stays null until a request returns one, and share code
     * then falls back to the long link.
     */
    String faceBookUrl;
    String deTitle;
    private MaterialHeader mMaterialHeader;
    /**
     * Set when a page comes back empty while items are already loaded, meaning every page has been
     * fetched; onPageSelected then wraps selection from the bottom item to position 0, and refresh
     * clears it.
     */
    boolean isAll = false;
    /**
     * Region code sent with each PushVideo request, set from currentCity in onCreate; it stays
     * null for any value other than 1, 2 or 3.
     */
    String Country;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_house);
        filterSelf();
        translucentStatusBar();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        showLoading();
        // playPosition is static, so it is reset here; without this a value left by an earlier
        // instance would become the first position PushVideo re-selects.
        playPosition = 0;
        deTitle=getString(R.string.string_shake_share_title)+"：";
        // The player is built before the listeners below because each of them is registered on it.
        mRelationAssist = new RelationAssist(ShakeHouseVideoListActivityOne.this);
        ReceiverGroup receiverGroup = new ReceiverGroup();
        receiverGroup.addReceiver("loading_cover", new PritarenLoadingCover(ShakeHouseVideoListActivityOne.this));
        receiverGroup.addReceiver("error_cover", new PritarenErrorCover(ShakeHouseVideoListActivityOne.this));
        mRelationAssist.setReceiverGroup(receiverGroup);
        mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                    case -99052:
                        LogUtils.customLog("加载超时");
                        break;
                    // On this event the play icon is shown and the cover is hidden, so the video
                    // frame replaces the still image.
                    case -99018:
                        imgPlay.setVisibility(View.VISIBLE);
                        LogUtils.customLog("开始播放了哦");
                        imgThumb.setVisibility(View.GONE);
                        break;
                    case -99016:
                        // loop the video once it has finished
                        mRelationAssist.rePlay(0);
                        break;
                    case -99012:
                        LogUtils.customLog("缓冲中");
                        break;
                    case -99011:
                        LogUtils.customLog("缓冲完成");
                        break;
                    case -99010:
                        LogUtils.customLog("开始缓冲");
                        break;
                    default:
                        break;
                }
            }
        });
        mRelationAssist.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                    // Only an IO error changes the UI, by hiding the play icon; every other error
                    // code is only logged.
                    case OnErrorEventListener.ERROR_EVENT_IO:
                        imgPlay.setVisibility(View.GONE);
                        LogUtils.customLog("ERROR_EVENT_IO");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_MALFORMED:
                        LogUtils.customLog("ERROR_EVENT_MALFORMED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                        LogUtils.customLog("ERROR_EVENT_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_SERVER_DIED:
                        LogUtils.customLog("ERROR_EVENT_SERVER_DIED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_TIMED_OUT:
                        LogUtils.customLog("ERROR_EVENT_TIMED_OUT");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_UNKNOWN:
                        LogUtils.customLog("ERROR_EVENT_UNKNOWN");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_UNSUPPORTED:
                        LogUtils.customLog("ERROR_EVENT_UNSUPPORTED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_DATA_PROVIDER_ERROR:
                        LogUtils.customLog("ERROR_EVENT_DATA_PROVIDER_ERROR");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_COMMON:
                        LogUtils.customLog("ERROR_EVENT_COMMON");
                        break;
                }
            }
        });


        mRelationAssist.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
                // For this receiver event playback is restarted with play() when the player is not
                // playing and with resume() when it is.
                if (eventCode == -660011){
                    LogUtils.customLog("重新播放加载中.....");
                    if (mRelationAssist!=null){
                        if (!mRelationAssist.isPlaying()){
                            mRelationAssist.play();
                        }else {
                            mRelationAssist.resume();
                        }
                    }
                }
            }
        });
        // The cast needs the layout's refresh header to be a MaterialHeader; its bezier wave is
        // turned off.
        mMaterialHeader = (MaterialHeader)swipe_refresh_layout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        city = SharePreferenceUtils.getKeyString(this, "countryName");
        // Values 1 and 2 both give CA and 3 gives THAI; these are separate ifs on one value, so at
        // most one of them matches.
        if (currentCity.equalsIgnoreCase("1")){
            Country="CA";
        }
        if (currentCity.equalsIgnoreCase("2")){
            Country="CA";
        }
        if (currentCity.equalsIgnoreCase("3")){
            Country="THAI";
        }
        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge");
        // Authorization is set only for a logged-in user, and the add button that leads to
        // recording shows only when localstroge is also 1.
        if (isLogin) {
            Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
            if (localstroge.equalsIgnoreCase("1")){
                iv_shake_add.setVisibility(View.VISIBLE);
            }
        }
        myShakeLayoutManager = new MyShakeManager(this, LinearLayoutManager.VERTICAL, false, 1);
        myShakeLayoutManager.setSmoothScrollbarEnabled(true);
        myShakeLayoutManager.setAutoMeasureEnabled(true);
        recycler_view.setLayoutManager(myShakeLayoutManager);
        shakeVideoAdapter = new ShakeVideoAdapter(this);
        recycler_view.setAdapter(shakeVideoAdapter);
        // The first page is requested before the page listener is set; the Retrofit callback runs
        // on the main thread after onCreate returns, so the listener exists when the response
        // calls it.
        PushVideo();
        myShakeLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // The position is taken modulo the list size so that a position past the end maps
                // back into itemsBeans.
                releaseVideo(isNext, position % itemsBeans.size());
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reaching the second-to-last item requests the next page; e.g. with 5 items
                // loaded, selecting position 3 asks for page 2 with 5 per page, and the result is
                // appended to itemsBeans.
                if (position == itemsBeans.size() - 2) {
                    page++;
                    PushVideo();
                } else if (position == 0) {
                    // At the top pull-to-refresh is enabled; on any other page that does not
                    // trigger a fetch, the refresh layout's load-more is turned off, so paging
                    // comes only from this listener.
                    swipe_refresh_layout.setEnableRefresh(true);
                } else {
                    swipe_refresh_layout.setEnableAutoLoadMore(false);
                    swipe_refresh_layout.setEnableLoadMore(false);
                }
                // Every selection reports a browse for that video, including a repeat selection of
                // the same item.
                BrowseVideo(itemsBeans.get(position % itemsBeans.size()).getVideId() + "");

                // Playback is posted so it runs after the current layout pass, when
                // findViewByPosition can return the item view; if the view is still missing,
                // playVideo only logs.
                recycler_view.post(new Runnable() {
                    @Override
                    public void run() {
                        videoId=itemsBeans.get(position % itemsBeans.size()).getVideId();
                        playVideo(0, itemsBeans.get(position % itemsBeans.size()).getVideo(), itemsBeans.get(position % itemsBeans.size()).getLink(), position % itemsBeans.size());
                    }
                });

                // Once all pages are loaded, selecting the bottom item calls this listener again
                // for position 0 with isBottom false, which plays item 0 and stops the recursion;
                // e.g. with 12 items, reaching item 11 restarts at 0.
                if (isAll) {
                    if (isBottom) {
                        myShakeLayoutManager.mOnViewPagerListener.onPageSelected(0, false);
                    }
                }
            }
        });

        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //由于滚动速度太快，跳过了某个item时，当手指抬起的时候，recyclerview还未停止滚动
                if (event.getActionMasked() == MotionEvent.ACTION_UP && recycler_view.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // This stop applies only when the first item sits exactly at the top and the
                    // list can still scroll down, so the first page stays in place.
                    if (myShakeLayoutManager.findSnapPosition() == 0 && recycler_view.getChildAt(0).getY() == 0 && recycler_view.canScrollVertically(1)) {
                        recycler_view.stopScroll();
                    }

                }
                // Returning false lets RecyclerView still handle the touch normally.
                return false;
            }
        });
        swipe_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag makes the response finish the load-more animation and jump to the first
                // item of the new page.
                isLoadMore = true;
                page++;
                PushVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and its response empties the list before adding, so
                // it rebuilds it from the start.
                isRefresh = true;
                page = 1;
                // Clearing isAll stops the loop back to position 0 until the end of the list is
                // reached again.
                isAll = false;
                PushVideo();
            }
        });
    }

    /**
     * A second guard for the add button: a tap within 500 ms of the last accepted tap is ignored,
     * on top of the CheckDoubleClick check.
     */
    private final int FAST_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;
    public String[] permissionsCamera = new String[]{Manifest.permission.CAMERA};
    @OnClick({R.id.tv_back, R.id.iv_shake_add})
    public void onViewClicked(View view) {
        //重复点击判断
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_shake_add:
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // When lacksPermissions returns false the camera permission is held, and a
                // CHECKPERMISSION event with content SHAKE is posted; otherwise the
                // denied-permission prompt is shown.
                if (!lacksPermissions(this, permissionsCamera)) {
                EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "SHAKE"));
              } else {
                showDeniedPermissions();
                 }

                break;
        }
    }

    /**
     * Clears and hides the cover of the item at position and fades its play icon out, but only if
     * that item's view is still laid out. When moving on to a next item the player is reset so its
     * old source stops; otherwise it is resumed, as on refresh, where PushVideo passes false.
     */
    private void releaseVideo(boolean isNext, int position) {
        View itemView = myShakeLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            ImageView cover = itemView.findViewById(R.id.iv_cover);
            ImageView playIcon = itemView.findViewById(R.id.img_play);
            Glide.with(ShakeHouseVideoListActivityOne.this).clear(cover);
            cover.setVisibility(View.GONE);
            playIcon.animate().alpha(0f).start();
        }
        if (mRelationAssist != null) {
            if (isNext){
                mRelationAssist.reset();
            }else {
                mRelationAssist.resume();
            }
        }
    }

    /**
     * Adapter position of the item last passed to playVideo. It is static, so every instance of
     * this activity shares it, and PushVideo and BusMain use it to re-select the current item or
     * to insert after it.
     */
    public static int playPosition;
    /**
     * Binds the shared player to the item view at currentPosition and starts its video through the
     * cache proxy, copies the item's details into the share fields, loads the cover with Picasso
     * and sets up share and pause taps. The only caller, the page listener, passes 0 for position,
     * so the resume branch below can be taken only for item 0.
     */
    private void playVideo(int position, String videoUrl, String imgUrl, int currentPosition) {
        LogUtils.customLog("currentPosition:" + currentPosition);
        playPosition = currentPosition;
        View view = myShakeLayoutManager.findViewByPosition(currentPosition);
        shakeVideoUrl = videoUrl;
        if (view != null) {
            LogUtils.customLog("视频地址:" + videoUrl);
            LogUtils.customLog("封面地址:" + imgUrl);
            videoId=itemsBeans.get(currentPosition).getVideId();
            city=itemsBeans.get(currentPosition).getProvince();
            areaName=itemsBeans.get(currentPosition).getAreaName();
            cityName=itemsBeans.get(currentPosition).getProvince();
            if (cityName==null){
                cityName="";
            }
            customType=itemsBeans.get(currentPosition).getCustomTypeName();
            houseTitle=itemsBeans.get(currentPosition).getTitle();
            // Prices under 100 show the string_face text; otherwise getDoublePrice formats the
            // price between a dollar sign and the string_wan suffix. For example, 99 shows
            // string_face and 100 is formatted.
            if (itemsBeans.get(currentPosition).getListPrice()<100){
                price=getString(R.string.string_face);
            }else {
                price="$"+getDoublePrice(itemsBeans.get(currentPosition).getListPrice())+getString(R.string.string_wan);
            }
            // When the item has no link, picUrl keeps the previous item's value.
            if (itemsBeans.get(currentPosition).getLink()!=null){
                picUrl= itemsBeans.get(currentPosition).getLink();
            }
            imgPlay = view.findViewById(R.id.img_play);
            imgThumb =view.findViewById(R.id.iv_cover);
            imgThumb.setVisibility(View.VISIBLE);
            playerContainer = view.findViewById(R.id.playerContainer);

            // The application's proxy turns the remote URL into the URL actually handed to the
            // player.
            String proxyUrl = PritaRenApplication.getProxy(ShakeHouseVideoListActivityOne.this).getProxyUrl(videoUrl);

            mRelationAssist.setAspectRatio(AspectRatio.AspectRatio_FILL_WIDTH);
            mRelationAssist.setDataSource(new DataSource(proxyUrl));

            // An idle player is attached to this item's container and started from the new data
            // source.
            if (!mRelationAssist.isPlaying()) {
                mRelationAssist.attachContainer(playerContainer, true);
                mRelationAssist.play();
            } else {
                // keep playing only when the same video at the same position is still attached
                if (ShakeHouseVideoListActivityOne.playPosition == mRelationAssist.getCurrentPosition()  && position == currentPosition) {
                    mRelationAssist.attachContainer(playerContainer);
                    mRelationAssist.resume();
                } else {
                    mRelationAssist.attachContainer(playerContainer, true);
                    mRelationAssist.play();
                }
            }
            TextView shareView=view.findViewById(R.id.tv_share);
            // A share tap sets the share link and city, starts getShort and opens the share dialog
            // with type 0; BusMain's share handlers read these fields later.
            shareView.setOnClickListener(v -> {
                //分享
                shakeVideoH5Url="http://m.casaview.example/audioShare?videoid=";
                // For currentCity 1 or 2 the share city becomes a fixed region string; otherwise
                // it keeps the province copied above.
                if (currentCity.equalsIgnoreCase("1")) {
                    city= getResources().getString(R.string.string_bc);
                }  else if (currentCity.equalsIgnoreCase("2")) {
                    city= getResources().getString(R.string.string_gta);
                }

                // For en and kr the audioShare path segment becomes audioShareEn or audioShareKr;
                // any other language keeps the base link.
                if(httpLanguage.equalsIgnoreCase("en")){
                    shakeVideoH5Url="http://m.casaview.example/audioShare?videoid=".replace("audioShare","audioShareEn");
                }else if(httpLanguage.equalsIgnoreCase("kr")){
                    shakeVideoH5Url="http://m.casaview.example/audioShare?videoid=".replace("audioShare","audioShareKr");
                }else {
                    shakeVideoH5Url="http://m.casaview.example/audioShare?videoid=";
                }

                // getShort returns asynchronously, so a share chosen quickly may still see the
                // previous faceBookUrl or null.
                getShort();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                WithoutHouseShareNormalShareDialogFragment shareDialogFragment = new WithoutHouseShareNormalShareDialogFragment();
                shareDialogFragment.setArguments(bundle);
                shareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
            });
            Transformation transformation = new Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {
                    // The scale target is the cover's laid-out width; e.g. a 720x1280 source and a
                    // 360-wide cover give a ratio of about 1.778 and a height of 640.
                    int targetWidth = imgThumb.getWidth();

                    // A zero-width source is returned unchanged, which guards the division below.
                    if (source.getWidth() == 0) {
                        return source;
                    }

                    // scale to the cover's width, keeping the aspect ratio
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    int targetHeight = (int) (targetWidth * aspectRatio);
                    // A cover not yet laid out has width 0, so the source is left unscaled.
                    if (targetHeight != 0 && targetWidth != 0) {
                        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        // The source is recycled only when a new bitmap was made; recycling a
                        // returned source would break the image.
                        return result;
                    } else {
                        return source;
                    }
                }

                @Override
                public String key() {
                    // Picasso puts this key into the cache key of the transformed image, and it is
                    // the same for every cover.
                    return "transformation desiredWidth";
                }
            };
            // Both the memory and the network cache are bypassed, so each selection loads the
            // cover again; fit() sizes the request to imgThumb.
            Picasso.with(ShakeHouseVideoListActivityOne.this)
                    .load(imgUrl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .transform(transformation)
                    .fit()
                    .into(imgThumb);
            // A tap on the video toggles pause; the play icon fades to 0.7 when paused and to 0
            // when playing, the same marker BusMain and the lifecycle methods use.
            playerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    imgPlay.setVisibility(View.VISIBLE);
                    if (mRelationAssist.isPlaying()) {
                        imgPlay.animate().alpha(0.7f).start();
                        mRelationAssist.pause();
                    } else {
                        imgPlay.animate().alpha(0f).start();
                        mRelationAssist.resume();
                    }
                }
            });
            imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    if (mRelationAssist.isPlaying()) {
                        imgPlay.animate().alpha(0.7f).start();
                        mRelationAssist.pause();
                    } else {
                        imgPlay.animate().alpha(0f).start();
                        mRelationAssist.resume();
                    }
                }
            });
        } else {
            LogUtils.customLog("item布局为空");
        }
    }

    /**
     * Requests page number page with perPage items for currentCity, httpLanguage and Country,
     * merges the items into itemsBeans and re-selects a page so the right video plays. A null body
     * shows the empty state and a transport failure the load-failed state.
     */
    public void PushVideo() {
        pritaRenInterf.PushVideo(page + "",perPage + "" ,currentCity,httpLanguage,Country).enqueue(new BaseCallBack<DouVideoListBean>() {
            @Override
            public void onResponse(Call<DouVideoListBean> call, Response<DouVideoListBean> response) {
                if (response.body() == null) {
                    showEmpty();
                } else {
                    // A pull-to-refresh response releases the video at playPosition and empties the
                    // list before the new one is shown, and ends the refresh animation.
                    if (isRefresh) {
                        isRefresh = false;
                        releaseVideo(false,playPosition);
                        itemsBeans.clear();
                        swipe_refresh_layout.finishRefresh();
                    }
                    // New items are appended after the old ones; with a single item in total
                    // scrolling is turned off because there is nothing to page to.
                    if (response.body().getData().getItems() != null && response.body().getData().getItems().size()>0) {
                        showLoadSuccess();
                        itemsBeans.addAll(response.body().getData().getItems());
                        if (itemsBeans.size() == 1) {
                            myShakeLayoutManager.setScrollEnabled(false);
                        }else{
                            myShakeLayoutManager.setScrollEnabled(true);
                        }
                        shakeVideoAdapter.setDataList(itemsBeans);
                        shakeVideoAdapter.notifyDataSetChanged();

                        // The item at playPosition is selected again after the data change so
                        // playback stays on the current video; e.g. with playPosition 3 the
                        // listener releases 2 and selects 3.
                        recycler_view.scrollToPosition(playPosition);
                        shakeVideoAdapter.notifyItemChanged(playPosition);
                        shakeVideoAdapter.notifyDataSetChanged();
                        myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true,playPosition-1);
                        myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition,isAll);
                    } else {
                        // An empty page after earlier items marks the end with isAll; an empty
                        // first page shows the empty state.
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            isAll = true;
                        } else {
                            showEmpty();
                        }
                    }
                    // On a load-more that did not reach the end, selection jumps to the first item
                    // of the new page; e.g. page 2 with perPage 5 scrolls to position 5, releases
                    // 4 and selects 5.
                    if (isLoadMore) {
                        isLoadMore = false;
                        if (!isAll){
                            recycler_view.scrollToPosition(perPage*(page-1));
                            shakeVideoAdapter.notifyItemChanged(perPage*(page-1));
                            shakeVideoAdapter.notifyDataSetChanged();
                            myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true,perPage*(page-1)-1);
                            myShakeLayoutManager.mOnViewPagerListener.onPageSelected(perPage*(page-1),isAll);
                        }
                        // The load-more animation is finished even when the end was reached.
                        swipe_refresh_layout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(Call<DouVideoListBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    /**
     * Reports a view of videoId; both the response and the failure go to BaseCallBack's default
     * handling, and nothing here changes.
     */
    public void BrowseVideo(String videoId) {
        pritaRenInterf.BrowseVideo(videoId).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Runs on the main thread for each posted BusEntity; every type check is a separate if, and
     * each handles one kind of event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.PUSBLISH_TO_SHAKE) {
            // A newly published video is copied field by field into a list item so the adapter can
            // show it like a fetched one.
            PublishVideoBean.DataBean dataBean = busEntity.getPublishVideoBean();
            DouVideoListBean.DataBean.ItemsBean itemsBean = new DouVideoListBean.DataBean.ItemsBean();
            itemsBean.setZanNum(dataBean.getZanNum());
            itemsBean.setHeat(dataBean.getHeat());
            itemsBean.setGst(dataBean.getGst());
            itemsBean.setMortgage(dataBean.getMortgage());
            itemsBean.setSchoolNum(dataBean.getSchoolNum());
            itemsBean.setVideo(dataBean.getVideo());
            itemsBean.setLink(dataBean.getLink());
            itemsBean.setTotalPage(dataBean.getTotalPage());
            itemsBean.setVideId(dataBean.getVideId());
            itemsBean.setType(dataBean.getType());
            itemsBean.setIsZan(dataBean.getIsZan());
            itemsBean.setDescribe(dataBean.getDescribe());
            itemsBean.setRepay(dataBean.getRepay());
            itemsBean.setPricePerSqft(dataBean.getPricePerSqft());
            itemsBean.setDeveloper(dataBean.getDeveloper());
            itemsBean.setTotalArea(dataBean.getTotalArea());
            itemsBean.setYearBuilt(dataBean.getYearBuilt());
            itemsBean.setCustomTypeName(dataBean.getCustomTypeName());
            itemsBean.setProvince(dataBean.getProvince());
            itemsBean.setAreaName(dataBean.getAreaName());
            itemsBean.setListPrice(dataBean.getListPrice());
            itemsBean.setAddress(dataBean.getAddress());
            itemsBean.setTitle(dataBean.getTitle());
            itemsBean.setPic(dataBean.getPic());
            itemsBean.setLable(dataBean.getLable());
            itemsBean.setCurrency(dataBean.getCurrency());
            itemsBean.setHouseId(dataBean.getHouseId());
            itemsBean.setCountry(dataBean.getCountry());
            itemsBean.setRmb(dataBean.getRmb());
            itemsBean.setTag(dataBean.getTag());
            // The new item goes right after the playing one; e.g. while item 2 plays it becomes
            // item 3 and every later item moves down by one.
            itemsBeans.add(playPosition+1,itemsBean);
            shakeVideoAdapter.setDataList(itemsBeans);
            shakeVideoAdapter.notifyItemInserted(playPosition+1);
            shakeVideoAdapter.notifyDataSetChanged();
            recycler_view.scrollToPosition(playPosition +1);
            shakeVideoAdapter.notifyItemChanged(playPosition +1);
            shakeVideoAdapter.notifyItemChanged(playPosition +1, shakeVideoAdapter.getItemCount());
            shakeVideoAdapter.notifyDataSetChanged();
            // Selection waits for the next global layout so the inserted item's view exists for
            // playVideo; the listener removes itself so it runs only once.
            recycler_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true,playPosition);
                    myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition +1,isAll);
                    recycler_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });


        }
        if (busEntity.getType() == EventBusState.LOOK_HOUSE_DETAIL) {
            if (mRelationAssist!=null){
                if (mRelationAssist.isPlaying()) {
                    imgPlay.animate().alpha(0.7f).start();
                    mRelationAssist.pause();
                }
            }
            // The event content is the list position as text; types 3 and 4 open the global house
            // dialog, 1 and 2 the other dialog, and any other type opens none.
            currentPosition = Integer.parseInt(busEntity.getContent());
            DouVideoListBean.DataBean.ItemsBean contentBean = itemsBeans.get(currentPosition);
            Bundle bundle  = new Bundle();
            bundle.putSerializable("shakeItem", contentBean);
            if (contentBean.getType() == 3 || contentBean.getType() == 4) {
                ShakeGlobalHouseDialogFragment shakeGlobalHouseDialogFragment = new ShakeGlobalHouseDialogFragment();
                shakeGlobalHouseDialogFragment.setArguments(bundle);
                shakeGlobalHouseDialogFragment.show(getSupportFragmentManager(), "shakeGlobalHouseDialogFragment");
            }
            if (contentBean.getType() == 1 || contentBean.getType() == 2) {
                ShakeHouseDialogFragment shakeHouseDialogFragment = new ShakeHouseDialogFragment();
                shakeHouseDialogFragment.setArguments(bundle);
                shakeHouseDialogFragment.show(getSupportFragmentManager(), "shakeHouseDialogFragment");
            }
        }
        // Playback resumes and the play icon fades out only when the player is not already
        // playing.
        if (busEntity.getType() == EventBusState.RESUME_PLAY) {
            if (mRelationAssist!=null){
                if (!mRelationAssist.isPlaying()) {
                    imgPlay.animate().alpha(0f).start();
                    mRelationAssist.resume();
                }
            }
        }

        if (busEntity.getType() == EventBusState.PRAISE_VIDEO) {
            // A like needs a login, and a logged-out user is sent to the login screen instead; the
            // content is split on '-' and its first part is used as the video id.
            if (isLogin) {
                Praise(busEntity.getContent().split("-")[0], busEntity.getContent().split("-")[0]);
            }else {
                toLoginActivity(this);
            }
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // HOUSE_WX_SESSION and HOUSE_WX_TIMELINE send the same long link and the same text,
            // made of the title prefix, city, area, type, title, price, a fixed suffix and
            // countrySite, and differ only in the last argument, 0 or 1.
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url+videoId+"&jjid="+jjid, deTitle + city +areaName+"-"+customType+","+houseTitle+","+ price + "-Casaview"+countrySite, picUrl, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url+videoId+"&jjid="+jjid, deTitle + city +areaName+"-"+customType+","+houseTitle+","+ price + "-Casaview"+countrySite, picUrl, 1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            // Copies the long share link, never the short one, to the clipboard and confirms it
            // with a toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(shakeVideoH5Url+videoId+"&jjid="+jjid);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        // Only an ENTERAR event whose content is SHAKE opens the recording screen, so the same
        // event type with other content is ignored here.
        if (busEntity.getType() == EventBusState.ENTERAR && busEntity.getContent().equalsIgnoreCase("SHAKE")) {
            startActivity(new Intent(this,ShakeRecordActivity.class));
        }

        //Facebook
        if (busEntity.getType() == EventBusState.FACEBOOK) {

            faceBookShare();

        }
        //Facebook结束
        //WhatsApp
        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The WhatsApp text ends with faceBookUrl, which getShort fills asynchronously, so it
            // holds whatever value that call last stored, or the long link while there is none.
            String shareContent=deTitle + city +areaName+"-"+customType+","+houseTitle+","+ price + "-Casaview"+countrySite + "\n" + (faceBookUrl != null ? faceBookUrl : shakeVideoH5Url+videoId+"&jjid="+jjid);
            PritarenShareUtils.getInstance().shareToWhatsApp(ShakeHouseVideoListActivityOne.this,shareContent);

        }
        //WhatsApp结束
        //新浪微博
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils sinaUtils = SinaUtils.getInstance();
            // Weibo gets the same text as the other shares together with the long link, never the
            // short one.
            sinaUtils.sinaShare(this, deTitle + city +areaName+"-"+customType+","+houseTitle+","+ price + "-Casaview"+countrySite, "", null, shakeVideoH5Url+videoId+"&jjid="+jjid);
        }
        //新浪微博结束

    }

    /**
     * Shares the short link from getShort, or the long link while there is none.
     */
    public void faceBookShare() {
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : shakeVideoH5Url+videoId+"&jjid="+jjid))
                .build();
        ShareDialog.show(this, linkContent);
    }

    /**
     * Asks the short-link service to shorten the current long share link wrapped in the ADShare
     * page, and keeps the first returned link in faceBookUrl. A null body or a failure leaves
     * faceBookUrl unchanged, and a nonzero code shows the server message.
     */
    public void getShort() {
        Map map = new HashMap();
        map.put("targetUrl[]", "http://www.casaview.example/ADShare.html?ids=" + shakeVideoH5Url+videoId+"&jjid="+jjid);
        // openType and useSecondShort are sent as fixed values with every request.
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:"+map.toString());

        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    // Only the first returned link is kept; a null or empty list leaves the
                    // earlier value.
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
     * Sends a like for id through pritaRenInterf and leaves both outcomes to BaseCallBack.
     */
    public void Praise(String id, String secondId) {
        LogUtils.customLog("videoId:" + id);
        pritaRenInterf.Praise(id).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // On return the shared player is resumed and the play icon faded out; imgPlay is null
        // until playVideo first finds an item view, hence the check.
        if (mRelationAssist!=null){
            if (imgPlay!=null){
                imgPlay.animate().alpha(0f).start();
            }

            mRelationAssist.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing player and shows the icon at 0.7, the paused marker.
        if (mRelationAssist!=null) {
            if (mRelationAssist.isPlaying()) {
                if (imgPlay!=null){
                    imgPlay.animate().alpha(0.7f).start();
                }
                mRelationAssist.pause();

            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and the EventBus registration made in onCreate is removed, so no
        // events reach this activity after it ends.
        super.onDestroy();
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are only logged; returning the superclass result keeps the default key
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                LogUtils.customLog("音量增加");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                LogUtils.customLog("音量减小");
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        PushVideo();
    }
}
