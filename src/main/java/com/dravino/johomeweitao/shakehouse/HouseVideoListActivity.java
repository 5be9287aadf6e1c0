/*
 * Shows a vertical, one-page-per-item feed of house videos for a single listing id and plays the
 * selected page with one shared RelationAssist player. onCreate picks one of three detail requests
 * from the intent's type. Each successful response appends the returned videos to itemsBeans,
 * hands them to the adapter and calls the layout manager's page listener directly. That listener's
 * onPageSelected records a view, refetches near the end and posts playVideo. playVideo moves the
 * player into the selected page's container and fills the share fields that BusMain later reads
 * when EventBus events ask for sharing, detail dialogs, likes or closing. Lifecycle callbacks
 * pause, resume and destroy the player, and onDestroy undoes the EventBus registration made in
 * onCreate.
 */
package com.dravino.johomeweitao.shakehouse;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dravino.johomeweitao.adapter.HouseVideoAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.bean.SharkHouseBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.HouseDetailDialogFragment;
import com.dravino.johomeweitao.fragments.HouseDetailGlobalDialogFragment;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.interf.OnViewPagerListener;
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

/**
 * Also uses inherited members such as pritaRenInterf, httpLanguage, currentCity, isLogin, jjid and
 * countrySite, together with the show* state methods.
 */
public class HouseVideoListActivity extends BaseActivity {

    /**
     * One player instance serves every page. attachContainer moves it into whichever item is
     * selected, so only one video plays at a time and a page change must reset or resume this
     * single object.
     */
    RelationAssist mRelationAssist;
    /**
     * Drives paging. Its mOnViewPagerListener is set in onCreate and is also invoked directly by
     * the three response handlers to start playback after data changes.
     */
    MyShakeManager myShakeLayoutManager;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipe_refresh_layout;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MaterialHeader mMaterialHeader;
    /**
     * Set by the refresh/load-more listener and cleared by the next response that handles them,
     * which tells that response to finish the matching spinner.
     */
    boolean isLoadMore = false;
    boolean isRefresh = false;
    /**
     * page starts at 1, goes up by one per load-more and back to 1 on refresh. perPage grows by 5
     * each time the second-to-last page is selected. The shown requests take neither; both only
     * compute the scroll target after a load-more.
     */
    int page = 1;
    int perPage = 5;
    HouseVideoAdapter houseVideoAdapter;
    /**
     * Backs the adapter, and pager positions are reduced modulo its size before indexing. A
     * refresh clears it and each successful response appends to it.
     */
    ArrayList<SharkHouseBean> itemsBeans = new ArrayList<>();
    /**
     * Written only by LOOK_HOUSE_DETAIL events. playVideo's parameter of the same name shadows it.
     */
    int currentPosition = 0;
    String city, id, Country;
    String areaName ;
    String cityName = "";
    String deTitle;
    String videoId;
    String shakeVideoH5Url ;
    /**
     * Views of the page most recently passed to playVideo, replaced on each call. They stay null
     * until playVideo first finds a page view, which is why the lifecycle callbacks null-check
     * imgPlay.
     */
    ImageView imgPlay, imgThumb;

    /**
     * Static, so every instance shares it; onCreate resets it to 0 so a new screen does not start
     * at an earlier screen's index.
     */
    public static int playPosition ;
    /**
     * 0, 1 and 2 choose GetHouseDetail, GetBcExcluHouseDetail and GetProjectDetail; any other
     * value sends no request at all.
     */
    int type = 0 ;

    FrameLayout playerContainer ;
    String shakeVideoUrl = "" ;
    /**
     * Share text parts for the current page, filled by playVideo and read by BusMain when a share
     * event arrives.
     */
    String customType,houseTitle,picUrl,houseBuildingType ,price;
    /**
     * Becomes true when a response brings no videos while itemsBeans already has some. Nothing
     * here sets it back to false, and it enables the wrap to page 0 in onPageSelected.
     */
    boolean isAll = false ;
    /**
     * Short link from getShort. While it is null, the Facebook and WhatsApp shares fall back to
     * the long URL.
     */
    String faceBookUrl ;

    private long lastClickTime = 0L;
    /**
     * Minimum gap in milliseconds between two accepted taps on the add button.
     */
    private final int FAST_CLICK_DELAY_TIME = 500;
    @BindView(R.id.iv_shake_add)
    ImageView iv_shake_add;

    /**
     * Passed to lacksPermissions before the add button's permission event is posted.
     */
    public String[] permissionsCamera = new String[]{
            "android.permission.CAMERA"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would stay null.
        setContentView(R.layout.activity_shake_house);
        filterSelf();
        translucentStatusBar();
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without registering, BusMain would receive no
        // events.
        EventBus.getDefault().register(this);
        showLoading();
        type = getIntent().getIntExtra("type", 0);
        // Clears the static index another instance may have left behind, so the first response
        // plays page 0.
        playPosition = 0;
        id = getIntent().getStringExtra("id");
        // Prefix of every share title, built from a string resource plus a full-width colon.
        deTitle = getString(R.string.string_shake_share_title) + "：";

        mRelationAssist = new RelationAssist(this);
        ReceiverGroup receiverGroup = new ReceiverGroup();
        //设置加载的视图
        PritarenLoadingCover loadingCover = new PritarenLoadingCover(this);
        // The loading and error covers are added under fixed keys in the receiver group attached
        // to the player.
        receiverGroup.addReceiver("loading_cover", loadingCover);
        //设置失败视图
        PritarenErrorCover errorCover = new PritarenErrorCover(this);
        receiverGroup.addReceiver("error_cover", errorCover);
        mRelationAssist.setReceiverGroup(receiverGroup);

        //监听播放状态相应
        mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Most codes only log. -99018 shows the play icon and hides the cover thumbnail,
                // and -99016 calls rePlay(0).
                switch (eventCode) {
                    case -99010:
                        LogUtils.customLog("开始缓冲");
                        break;
                    case -99011:
                        LogUtils.customLog("缓冲完成");
                        break;
                    case -99018:
                        imgPlay.setVisibility(View.VISIBLE);
                        LogUtils.customLog("开始播放了哦");
                        imgThumb.setVisibility(View.GONE);
                        break;
                    case -99012:
                        LogUtils.customLog("缓冲中");
                        break;
                    case -99052:
                        LogUtils.customLog("加载超时");
                        break;
                    case -99016:
                        mRelationAssist.rePlay(0);
                        break;
                }
            }
        });

        mRelationAssist.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                // Every listed error is logged. ERROR_EVENT_IO also hides the play icon, and no
                // case pauses or resets the player.
                switch (eventCode) {
                    case OnErrorEventListener.ERROR_EVENT_UNKNOWN:
                        LogUtils.customLog("ERROR_EVENT_UNKNOWN");
                        break;

                    case OnErrorEventListener.ERROR_EVENT_SERVER_DIED:
                        LogUtils.customLog("ERROR_EVENT_SERVER_DIED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_COMMON:
                        LogUtils.customLog("ERROR_EVENT_COMMON");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                        LogUtils.customLog("ERROR_EVENT_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_IO:
                        imgPlay.setVisibility(View.GONE);
                        LogUtils.customLog("ERROR_EVENT_IO");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_MALFORMED:
                        LogUtils.customLog("ERROR_EVENT_MALFORMED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_UNSUPPORTED:
                        LogUtils.customLog("ERROR_EVENT_UNSUPPORTED");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_TIMED_OUT:
                        LogUtils.customLog("ERROR_EVENT_TIMED_OUT");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_DATA_PROVIDER_ERROR:
                        LogUtils.customLog("ERROR_EVENT_DATA_PROVIDER_ERROR");
                        break;
                }
            }
        });

        mRelationAssist.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                   // retry requested from the error cover
                   case -660011:
                       LogUtils.customLog("重新播放加载中.....");
                       // Calls play when the player is not playing and resume otherwise, so a
                       // retry never starts a second player.
                       if(mRelationAssist!=null){
                           if(!mRelationAssist.isPlaying()){
                               mRelationAssist.play();
                           }else{
                               mRelationAssist.resume();
                           }
                       }
                        break;
                }
            }
        });



        // Both gestures start off. Selecting page 0 later enables pull-to-refresh, while other
        // pages keep load-more disabled.
        swipe_refresh_layout.setEnableRefresh(false);
        swipe_refresh_layout.setEnableLoadMore(false);
        mMaterialHeader = (MaterialHeader) swipe_refresh_layout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);
        // currentCity "1" or "2" gives Country "CA" and "3" gives "THAI". Any other value leaves
        // Country null.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        city = SharePreferenceUtils.getKeyString(this, "countryName");
        if (currentCity.equalsIgnoreCase("1")) {
            Country = "CA";
        }

        if (currentCity.equalsIgnoreCase("2")) {
            Country = "CA";
        }

        if (currentCity.equalsIgnoreCase("3")) {
            Country = "THAI";
        }

        // Read once here, so a PRAISE_VIDEO event uses the login state from when the screen
        // opened.
        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge");
        iv_shake_add.setVisibility(View.GONE);
        // Vertical, non-reversed layout manager that reports page release and selection through
        // OnViewPagerListener.
        myShakeLayoutManager = new MyShakeManager(HouseVideoListActivity.this, RecyclerView.VERTICAL, false,1);
        myShakeLayoutManager.setSmoothScrollbarEnabled(true);
        myShakeLayoutManager.setAutoMeasureEnabled(true);
        recycler_view.setLayoutManager(myShakeLayoutManager);
        houseVideoAdapter = new HouseVideoAdapter(HouseVideoListActivity.this);
        recycler_view.setAdapter(houseVideoAdapter);
        // Initial load. Each response then shows content, empty or failed state through the
        // inherited show* methods.
        if(type==0){
            GetHouseDetail();
        }else if(type==1){
            GetBcExcluHouseDetail();
        }else if(type==2){
            GetProjectDetail();
        }

        //监听应该播放那个视频，然后release
        myShakeLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放掉视频
                if (itemsBeans.isEmpty()) return;
                // Positions are reduced modulo the list size, so with 5 items position 7 releases
                // item 2.
                releaseVideo(isNext, position % itemsBeans.size());
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (itemsBeans.isEmpty()) return;

                // Example: with 5 items, selecting position 3 raises perPage to 10 and reissues
                // the request for the current type. The response's addAll then grows the list.
                if (position == itemsBeans.size() - 2) {
                    perPage = perPage + 5;
                    if(type==0){
                        GetHouseDetail();
                    }else if(type==1){
                        GetBcExcluHouseDetail();
                    }else if(type==2){
                        GetProjectDetail();
                    }
                } else {
                    // Pull-to-refresh is enabled only from page 0. Other pages turn auto load-more
                    // and load-more off but leave refresh as it was.
                    if(position==0){
                        swipe_refresh_layout.setEnableRefresh(true);
                    }else{
                        swipe_refresh_layout.setEnableAutoLoadMore(false);
                        swipe_refresh_layout.setEnableLoadMore(false);
                    }

                }
                // Reports a view on every selection, including repeated selections of the same
                // page.
                BrowseVideo(itemsBeans.get(position % itemsBeans.size()).getVideId() + "");
                // post defers playVideo until after the current message, so a pending layout (for
                // example after scrollToPosition in a response) can finish first. playVideo skips
                // almost everything when findViewByPosition returns null.
                recycler_view.post(new Runnable() {
                    @Override
                    public void run() {
                        // videoId is set here as well, so share events carry the selected id even
                        // when playVideo finds no view.
                        videoId = itemsBeans.get(position % itemsBeans.size()).getVideId();
                        playVideo(0, itemsBeans.get(position % itemsBeans.size()).getVideo(), itemsBeans.get(position % itemsBeans.size()).getLink(), position % itemsBeans.size());
                    }
                });
                // Wrap-around: once isAll is set and the bottom is reached, page 0 is selected
                // again with isBottom false, so this branch does not repeat for that call.
                if (isAll && isBottom) {
                    myShakeLayoutManager.mOnViewPagerListener.onPageSelected(0, false);
                }

            }
        });


        // When a drag ends on snap position 0 with the first child at the top and more content
        // below, the scroll is stopped so the page does not fling away from the first item.
        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP
                        && recycler_view.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                        && myShakeLayoutManager.findSnapPosition() == 0
                        && recycler_view.getChildAt(0).getY() == 0 && recycler_view.canScrollVertically(1)) {
                    recycler_view.stopScroll();
                }
                // Returning false lets the RecyclerView still process the event itself.
                return false;
            }
        });

        swipe_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The response reads isLoadMore to scroll to the new page and finish the load-more
                // spinner.
                isLoadMore = true;
                page = page + 1;
                if(type==0){
                    GetHouseDetail();
                }else if(type==1){
                    GetBcExcluHouseDetail();
                }else if(type==2){
                    GetProjectDetail();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // page returns to 1 and the list is emptied before the request, so the response's
                // addAll rebuilds it from scratch instead of appending duplicates.
                page = 1;
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    itemsBeans.clear();
                }
                if(type==0){
                    GetHouseDetail();
                }else if(type==1){
                    GetBcExcluHouseDetail();
                }else if(type==2){
                    GetProjectDetail();
                }
            }
        });


    }


    /**
     * Undoes a page's playback state: clears and hides its cover, fades its play icon, then resets
     * the player (moving forward) or resumes it (isNext false).
     */
    private void releaseVideo(boolean isNext, int adapterPosition) {

        View howlView = myShakeLayoutManager.findViewByPosition(adapterPosition);

        // The view is null when the position is not laid out, such as -1 or a recycled page. Then
        // only the player step below runs.
        if (howlView != null) {
            ImageView imageView = howlView.findViewById(R.id.iv_cover);
            ImageView imgPlay = howlView.findViewById(R.id.img_play);

            Glide.with(HouseVideoListActivity.this).clear(imageView);
            imageView.setVisibility(View.GONE);
            imgPlay.animate().alpha(0f).start();

        }

        if (mRelationAssist != null) {
            // isNext true resets the shared player so the next playVideo starts a fresh source.
            // Otherwise the same player is resumed.
            if (isNext) {
                mRelationAssist.reset();
            } else {
                mRelationAssist.resume();
            }
        }

    }


    /**
     * i is compared with currentPosition only in the resume branch, and onPageSelected always
     * passes 0.
     */
    private void playVideo(int i, String video, String link, int currentPosition) {
        LogUtils.customLog("视频地址:" + video);
        LogUtils.customLog("封面地址:" + link);
        View view = myShakeLayoutManager.findViewByPosition(currentPosition);
        // shakeVideoUrl and playPosition are updated even when the page view is missing.
        // Everything inside the view check, including the share fields, keeps the previous page's
        // values in that case.
        shakeVideoUrl = video;

        playPosition = currentPosition;

            if (view != null) {
                videoId = itemsBeans.get(currentPosition).getVideId();
                city = itemsBeans.get(currentPosition).getProvince();
                areaName = itemsBeans.get(currentPosition).getAreaName();
                cityName = itemsBeans.get(currentPosition).getProvince();
                // Keeps cityName non-null for string building.
                if (cityName == null) {
                    cityName = "";
                }
                customType = itemsBeans.get(currentPosition).getCustomTypeName();
                // For type "3" customType holds a numeric code that is replaced by a building-type
                // label. Codes 1 to 6 each pick a label, any other code keeps the label from an
                // earlier page, and a non-numeric value makes parseInt throw.
                if (itemsBeans.get(currentPosition).getType().equalsIgnoreCase("3")) {
                    int customTypeName = Integer.parseInt(customType);
                    if (customTypeName == 1) {
                        houseBuildingType = getString(R.string.string_low_rise_apartment);
                    }
                    if (customTypeName == 2) {
                        houseBuildingType = getString(R.string.string_small_high_rise_apartment);
                    }
                    if (customTypeName == 3) {
                        houseBuildingType = getString(R.string.string_high_rise_apartment);
                    }
                    if (customTypeName == 4) {
                        houseBuildingType = getString(R.string.string_small_high_rise_high_rise_mixed_community);
                    }
                    if (customTypeName == 5) {
                        houseBuildingType = getString(R.string.string_chunlianpai_villa_community);
                    }
                    if (customTypeName == 6) {
                        houseBuildingType = getString(R.string.string_pure_villa_community);
                    }
                    customType = houseBuildingType;
                }
                houseTitle = itemsBeans.get(currentPosition).getTitle();
                // Example: listPrice "50" is below 100 and uses the string_face text. "350"
                // becomes "$" plus getDoublePrice(350) plus the string_wan suffix. A null or
                // non-numeric price makes parseDouble throw.
                if (Double.parseDouble(itemsBeans.get(currentPosition).getListPrice()) < 100) {
                    price = getString(R.string.string_face);
                } else {
                    price = "$" + getDoublePrice(Double.parseDouble(itemsBeans.get(currentPosition).getListPrice())) + getString(R.string.string_wan);
                }

                // A null link leaves picUrl at the previous page's cover.
                if (itemsBeans.get(currentPosition).getLink() != null) {
                    picUrl = itemsBeans.get(currentPosition).getLink();
                }




                // These lookups repoint the fields at this page's views, so later events and
                // lifecycle callbacks act on the page that is playing.
                imgPlay = view.findViewById(R.id.img_play);
                imgThumb = view.findViewById(R.id.iv_cover);
                TextView tv_share = view.findViewById(R.id.tv_share);
                playerContainer = view.findViewById(R.id.playerContainer);
                // The thumbnail covers the container until the player event listener hides it when
                // playback starts.
                imgThumb.setVisibility(View.VISIBLE);

                String videoUrl = video ;
                // The player gets the URL returned by the application-wide proxy for this video
                // rather than the raw video address.
                String proxyUrl = PritaRenApplication.getProxy(HouseVideoListActivity.this).getProxyUrl(videoUrl);

                mRelationAssist.setAspectRatio(AspectRatio.AspectRatio_FILL_WIDTH);
                mRelationAssist.setDataSource(new DataSource(proxyUrl));
                // An idle player is attached to this container and started with the new source.
                // While it is playing, it resumes in place only when both equality checks hold.
                // Otherwise it is re-attached and played again.
                if (!mRelationAssist.isPlaying()) {
                    mRelationAssist.attachContainer(playerContainer, true);
                    mRelationAssist.play();
                } else {
                    if (playPosition == mRelationAssist.getCurrentPosition() && i == currentPosition) {
                        mRelationAssist.attachContainer(playerContainer);
                        mRelationAssist.resume();
                    } else {
                        mRelationAssist.attachContainer(playerContainer, true);
                        mRelationAssist.play();
                    }
                }

                // The short-link request is sent before the dialog opens. faceBookUrl is filled in
                // only when that response arrives; the Facebook and WhatsApp shares read it, or the
                // long link while it is null.
                tv_share.setOnClickListener(v -> {
                    getShort();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    NormalShareDialogFragment normalFragment = new NormalShareDialogFragment();
                    normalFragment.setArguments(bundle);
                    normalFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                });

                // Scales the cover to imgThumb's current width while keeping the source ratio.
                // Example: width 1080 and a 640×360 source give height (int)(1080 × 0.5625) = 607.
                final Transformation transformation = new Transformation() {
                    @Override
                    public Bitmap transform(final Bitmap source) {
                        final int desiredWidth = imgThumb.getWidth();

                        // Stops the height formula from dividing by a zero source width.
                        if (source.getWidth() == 0) {
                            return source;
                        }

                        final int desiredHeight = (int) (desiredWidth * ((double) source.getHeight() / source.getWidth()));
                        // desiredWidth is 0 while imgThumb has not been laid out yet, and a bitmap
                        // cannot be scaled to zero size.
                        if (desiredHeight == 0 || desiredWidth == 0) {
                            return source; // a zero size cannot be scaled to
                        } else {
                            final Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                            if (result != source) {
                                // Same bitmap is returned if sizes are the same
                                source.recycle();
                            }
                            return result;
                        }
                    }


                    @Override
                    public String key() {
                        return "transformation desiredWidth";
                    }
                };

                // NO_CACHE for memory and network makes each selection fetch the cover again. The
                // transform runs on the decoded image before fit() sizes it to the view.
                Picasso.with(HouseVideoListActivity.this).load(link)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .transform(transformation).fit()
                        .into(imgThumb);

                // Tapping the video area toggles pause and play. The icon turns visible at alpha
                // 0.7 while paused and fades to 0 while playing.
                playerContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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


                // Same toggle as a tap on the container, started from the icon itself.
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRelationAssist.isPlaying()) {
                            imgPlay.animate().alpha(0.7f).start();
                            mRelationAssist.pause();
                        } else {
                            imgPlay.animate().alpha(0f).start();
                            mRelationAssist.resume();
                        }
                    }
                });
            }



    }


    /**
     * The request takes only the listing id and language. The handler finishes a pending refresh,
     * appends the videos, starts playback at playPosition, and on load-more jumps to the first
     * page of the new batch.
     */
    public void GetProjectDetail() {

        pritaRenInterf
                .GetProjectDetail(id, httpLanguage)
                .enqueue(new BaseCallBack<ProjectDetailBean>() {
                    @Override
                    public void onResponse(Call<ProjectDetailBean> call, Response<ProjectDetailBean> response) {
                        super.onResponse(call, response);
                        // A null body ends handling before the refresh or load-more flags are
                        // read.
                        if (response.body() == null) {
                            return;
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            // After a refresh the current page is released with isNext false,
                            // which resumes the player before the new list is shown.
                            releaseVideo(false, playPosition);
                            swipe_refresh_layout.finishRefresh();
                        }
                        ProjectDetailBean.DataBean projectDetailBean = response.body().getData();
                        if (projectDetailBean == null) {
                            return;
                        }



                        //房源视频
                        if (projectDetailBean.getSharkHouseList() != null && projectDetailBean.getSharkHouseList().size() > 0) {
                            showLoadSuccess();
                            itemsBeans.addAll(projectDetailBean.getSharkHouseList());
                            // With one video, scrolling is turned off so the single page cannot be
                            // dragged.
                            if (itemsBeans.size()==1) {
                                myShakeLayoutManager.setScrollEnabled(false);
                            }else{
                                myShakeLayoutManager.setScrollEnabled(true);
                            }
                            // The pager is called directly after notifying the adapter. Example:
                            // playPosition 0 releases position -1, which in Java stays -1 after
                            // the modulo, finds no view and only resets the player, then selects
                            // page 0.
                            houseVideoAdapter.setDataList(itemsBeans);
                            houseVideoAdapter.notifyDataSetChanged();
                            recycler_view.scrollToPosition(playPosition);
                            houseVideoAdapter.notifyItemChanged(playPosition);
                            houseVideoAdapter.notifyDataSetChanged();
                            myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, playPosition - 1);
                            myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition, isAll);
                        } else {
                            // No new videos: with items already present the list is marked
                            // complete, otherwise the empty state is shown.
                            if (itemsBeans != null && itemsBeans.size() > 0) {
                                isAll = true;
                            } else {
                                showEmpty();
                            }
                        }


                        if (isLoadMore) {
                            isLoadMore = false;
                            if (!isAll) {
                                // Example: page 2 with perPage 5 scrolls to index 5, releases
                                // index 4 and selects 5. If perPage has grown to 10, the target
                                // becomes 10.
                                recycler_view.scrollToPosition((page - 1) * perPage);
                                houseVideoAdapter.notifyItemChanged((page - 1) * perPage);//item顶部
                                houseVideoAdapter.notifyDataSetChanged();
                                myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, (page - 1) * perPage - 1);
                                myShakeLayoutManager.mOnViewPagerListener.onPageSelected((page - 1) * perPage, isAll);
                            }
                            swipe_refresh_layout.finishLoadMore();
                        }


                    }

                    @Override
                    public void onFailure(Call<ProjectDetailBean> call, Throwable t) {
                        super.onFailure(call, t);
                        // The failed state is shown only when nothing is on screen, so earlier
                        // videos stay visible after a failed reload.
                        if (itemsBeans.isEmpty()) {
                            showLoadFailed();
                        }
                    }
                });

    }

    /**
     * This request uses a plain Callback, so its failure handling is written out in onFailure.
     */
    public void GetBcExcluHouseDetail() {

        pritaRenInterf
                .GetBcExcluHouseDetail(id, httpLanguage)
                .enqueue(new Callback<ExcluDetailBean>() {
                    @Override
                    public void onResponse(Call<ExcluDetailBean> call, Response<ExcluDetailBean> response) {
                        // A null body returns without any state change.
                        if (response.body() == null) {
                            return;
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            releaseVideo(false, playPosition);
                            swipe_refresh_layout.finishRefresh();
                        }
                        // From here the handling matches GetProjectDetail's response.
                        ExcluDetailBean.DataBean projectDetailBean = response.body().getData();
                        if (projectDetailBean == null) {
                            return;
                        }
                        //房源视频
                        if (projectDetailBean.getSharkHouseList() != null && projectDetailBean.getSharkHouseList().size() > 0) {
                            showLoadSuccess();
                            itemsBeans.addAll(projectDetailBean.getSharkHouseList());
                            if (itemsBeans.size()==1) {
                                myShakeLayoutManager.setScrollEnabled(false);
                            }else{
                                myShakeLayoutManager.setScrollEnabled(true);
                            }
                            houseVideoAdapter.setDataList(itemsBeans);
                            houseVideoAdapter.notifyDataSetChanged();
                            recycler_view.scrollToPosition(playPosition);
                            houseVideoAdapter.notifyItemChanged(playPosition);
                            houseVideoAdapter.notifyDataSetChanged();
                            myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, playPosition - 1);
                            myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition, isAll);
                        } else {
                            if (itemsBeans != null && itemsBeans.size() > 0) {
                                isAll = true;
                            } else {
                                showEmpty();
                            }
                        }


                        if (isLoadMore) {
                            isLoadMore = false;
                            if (!isAll) {
                                recycler_view.scrollToPosition((page - 1) * perPage);
                                houseVideoAdapter.notifyItemChanged((page - 1) * perPage);//item顶部
                                houseVideoAdapter.notifyDataSetChanged();
                                myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, (page - 1) * perPage - 1);
                                myShakeLayoutManager.mOnViewPagerListener.onPageSelected((page - 1) * perPage, isAll);
                            }
                            swipe_refresh_layout.finishLoadMore();
                        }


                    }

                    @Override
                    public void onFailure(Call<ExcluDetailBean> call, Throwable t) {
                        // Unlike the other requests, a failure here also clears isRefresh and ends
                        // the refresh spinner.
                        if (isRefresh) {
                            isRefresh = false;
                            swipe_refresh_layout.finishRefresh();
                        }
                        if (itemsBeans.isEmpty()) {
                            showLoadFailed();
                        }
                    }
                });

    }

    /**
     * Same list handling as GetProjectDetail, but a null body shows the empty state, the videos
     * sit under getData().getModel(), and any failure shows the failed state even when videos are
     * already displayed.
     */
    public void GetHouseDetail() {
        pritaRenInterf
                .GetHouseDetail(id, httpLanguage)
                .enqueue(new BaseCallBack<SecondHouseDetailBean>() {
                    @Override
                    public void onResponse(Call<SecondHouseDetailBean> call, Response<SecondHouseDetailBean> response) {
                        super.onResponse(call, response);
                        if (response.body() == null) {
                            showEmpty();
                            return;
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            releaseVideo(false, playPosition);
                            swipe_refresh_layout.finishRefresh();
                        }

                        SecondHouseDetailBean.DataBean dataBean = response.body().getData();
                        if (dataBean != null) {
                            // getModel() is dereferenced without a null check. When dataBean is
                            // null, the list step is skipped but the load-more block below still
                            // runs.
                            if (dataBean.getModel().getSharkHouseList() != null && dataBean.getModel().getSharkHouseList().size() > 0) {
                                showLoadSuccess();
                                itemsBeans.addAll(dataBean.getModel().getSharkHouseList());
                                if (itemsBeans.size()==1) {
                                    myShakeLayoutManager.setScrollEnabled(false);
                                }else{
                                    myShakeLayoutManager.setScrollEnabled(true);
                                }
                                houseVideoAdapter.setDataList(itemsBeans);
                                houseVideoAdapter.notifyDataSetChanged();
                                recycler_view.scrollToPosition(playPosition);
                                houseVideoAdapter.notifyItemChanged(playPosition);
                                houseVideoAdapter.notifyDataSetChanged();
                                myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, playPosition - 1);
                                myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition, isAll);
                            } else {
                                if (itemsBeans != null && itemsBeans.size() > 0) {
                                    isAll = true;
                                } else {
                                    showEmpty();
                                }
                            }

                        }


                        if (isLoadMore) {
                            isLoadMore = false;
                            if (!isAll) {
                                recycler_view.scrollToPosition((page - 1) * perPage);
                                houseVideoAdapter.notifyItemChanged((page - 1) * perPage);//item顶部
                                houseVideoAdapter.notifyDataSetChanged();
                                myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, (page - 1) * perPage - 1);
                                myShakeLayoutManager.mOnViewPagerListener.onPageSelected((page - 1) * perPage, isAll);
                            }
                            swipe_refresh_layout.finishLoadMore();
                        }


                    }

                    @Override
                    public void onFailure(Call<SecondHouseDetailBean> call, Throwable t) {
                        super.onFailure(call, t);
                        showLoadFailed();
                    }

                });
    }

    /**
     * Reports that a video was viewed. Both callbacks only delegate to BaseCallBack, so the result
     * does not change this screen.
     */
    public void BrowseVideo(String videoId) {

        pritaRenInterf
                .BrowseVideo(videoId)
                .enqueue(new BaseCallBack<String>() {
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




    /**
     * The ButterKnife binding routes the back and add buttons here.
     */
    @OnClick({R.id.iv_back, R.id.iv_shake_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_shake_add:
                // Example: a tap at 1000 ms followed by one at 1300 ms differs by 300, less than
                // 500, so the second tap is ignored.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();//记录点击时的时间
                // Posts CHECKPERMISSION with content "SHAKE". An ENTERAR event with the same
                // content, handled in BusMain, opens ShakeRecordActivity.
                if (!lacksPermissions(this, permissionsCamera)) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "SHAKE"));
                } else {
                    showDeniedPermissions();
                }
                break;


        }
    }

    /**
     * Runs on the main thread. Each event type is tested by its own if, so code outside those
     * checks, such as the share URL and city steps, runs for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.LOOK_HOUSE_DETAIL) {
            if (mRelationAssist != null) {
                if (mRelationAssist.isPlaying()) {
                    imgPlay.animate().alpha(0.7f).start();
                    mRelationAssist.pause();
                }
            }
            // The event content is parsed as an index into itemsBeans. A non-numeric or
            // out-of-range value throws.
            currentPosition = Integer.parseInt(busEntity.getContent());
            SharkHouseBean shakeItem = itemsBeans.get(currentPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shakeItem", shakeItem);
            // Types 3 and 4 open the global detail dialog and types 1 and 2 the regular one. Any
            // other type pauses the video but opens nothing.
            if (Integer.parseInt(shakeItem.getType()) == 3 || Integer.parseInt(shakeItem.getType()) == 4) {
                HouseDetailGlobalDialogFragment normalFragment = new HouseDetailGlobalDialogFragment();
                normalFragment.setArguments(bundle);
                normalFragment.show(getSupportFragmentManager(), "shakeGlobalHouseDialogFragment");

            }

            if (Integer.parseInt(shakeItem.getType()) == 1 || Integer.parseInt(shakeItem.getType()) == 2) {
                HouseDetailDialogFragment normalFragment = new HouseDetailDialogFragment();
                normalFragment.setArguments(bundle);
                normalFragment.show(getSupportFragmentManager(), "shakeHouseDialogFragment");
            }

        }

        // Resumes only when paused and fades the icon to match the state set by the pause paths.
        if (busEntity.getType() == EventBusState.RESUME_PLAY) {
            if (mRelationAssist != null) {
                if (!mRelationAssist.isPlaying()) {
                    imgPlay.animate().alpha(0f).start();
                    mRelationAssist.resume();
                }
            }

        }

        if (busEntity.getType() == EventBusState.PRAISE_VIDEO) {
            if (isLogin) {
                // The like request uses the part of the content before the first "-".
                Praise(busEntity.getContent().split("-")[0], busEntity.getContent().split("-")[0]);
            } else {
                toLoginActivity(HouseVideoListActivity.this);
            }
        }

        // The share URL is rebuilt on every bus event before the share branches below read it.
        shakeVideoH5Url = videoShareUrl();

        // currentCity "1" or "2" replaces city with a region label. Otherwise city keeps the
        // province playVideo stored.
        if (currentCity.equalsIgnoreCase("1")) {
            city = getResources().getString(R.string.string_bc);
        } else if (currentCity.equalsIgnoreCase("2")) {
            city = getResources().getString(R.string.string_gta);
        }


        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The title joins deTitle, city, areaName, building type, house title and price with
            // fixed separators. The last argument is 0 here and 1 in the timeline branch below.
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url + videoId + "&jjid=" + jjid, deTitle + city + areaName + "-" + customType + "," + houseTitle + "," + price + "-Estately" + countrySite, picUrl, 0);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url + videoId + "&jjid=" + jjid, deTitle + city + areaName + "-" + customType + "," + houseTitle + "," + price + "-Estately" + countrySite, picUrl, 1);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
            // Copies the long share URL, not the short link, to the clipboard.
            cm.setText(shakeVideoH5Url + videoId + "&jjid=" + jjid);
            ToastUtils.customToast(HouseVideoListActivity.this, getString(R.string.string_clipboard));
        }

        if (busEntity.getType() == EventBusState.ENTERAR) {
            if (busEntity.getContent().equalsIgnoreCase("SHAKE")) {
                startActivity(new Intent(HouseVideoListActivity.this, ShakeRecordActivity.class));
            }
        }

        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The message is the share title, a newline, and then the short link or the long URL
            // if no short link has arrived.
            String link = deTitle + city + areaName + "-" + customType + "," + houseTitle + "," + price + "-Estately" + countrySite + "\n" + (faceBookUrl != null ? faceBookUrl : shakeVideoH5Url + videoId + "&jjid=" + jjid);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, link);
        }

        if(busEntity.getType()==EventBusState.LIST_LOOK_HOUSE){
            // Closes this screen when LIST_LOOK_HOUSE is posted.
            finish();
        }

    }

    /**
     * Opens the Facebook share dialog with the short link, or the long share URL when faceBookUrl
     * is still null.
     */
    public void faceBookShare() {
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : shakeVideoH5Url + videoId + "&jjid=" + jjid))
                .build();
        ShareDialog.show(this, shareLinkContent);

    }

    /**
     * The video share page in the app's language: "en" opens audioShareEn and "kr" audioShareKr.
     * Every other language keeps audioShare.
     */
    private String videoShareUrl() {
        String url = "http://m.estately.example/audioShare?videoid=";
        if (httpLanguage.equalsIgnoreCase("en")) {
            return url.replace("audioShare", "audioShareEn");
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            return url.replace("audioShare", "audioShareKr");
        }
        // The returned URL ends at the videoid key, so callers append videoId and then "&jjid=".
        return url;
    }

    /**
     * Asks the short-link service for a link to the current video's share page. The result only
     * arrives asynchronously, in faceBookUrl.
     */
    public void getShort() {
        Map<String, String> map = new HashMap<>();
        // The long URL wraps the video share URL, videoId and jjid into the ids parameter.
        // getShort needs videoId to be set before it is called.
        map.put("targetUrl[]", "http://www.estately.example/ADShare.html?" + "ids=" + videoShareUrl() + videoId + "&jjid=" + jjid);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());

        pritaRenShortInterf
                .create(map)
                .enqueue(new Callback<ShortLinkBean>() {
                    @Override
                    public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                        if (response.body() == null) {
                            return;
                        }

                        // Code 0 with a non-empty list stores its first entry. Other codes show
                        // the server message in a toast and leave faceBookUrl unchanged.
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
                        // A failed request is only logged, and faceBookUrl keeps its earlier
                        // value.
                        LogUtils.customLog("onFailure" + t.toString());
                    }
                });

    }


    /**
     * Sends a like for the given id. Both callbacks only delegate to BaseCallBack.
     */
    public void Praise(String id, String putupId) {
        LogUtils.customLog("videoId:" + id);

        pritaRenInterf
                .Praise(id)
                .enqueue(new BaseCallBack<String>() {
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
        // Resumes the shared player on each return to the screen. The icon fade is skipped until
        // playVideo has set imgPlay.
        if (mRelationAssist != null) {
            if (imgPlay != null) {
                imgPlay.animate().alpha(0f).start();
            }
            mRelationAssist.resume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mRelationAssist != null) {
            // Pauses only an active player and shows the icon at 0.7 to match the tap-to-pause
            // look.
            if (mRelationAssist.isPlaying()) {
                if (imgPlay != null) {
                    imgPlay.animate().alpha(0.7f).start();
                }
                mRelationAssist.pause();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRelationAssist != null) {
            // Releases the player before the EventBus registration is removed.
            mRelationAssist.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //声音增加的处理
                LogUtils.customLog("音量增加");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //声音减小的处理
                LogUtils.customLog("音量减小");
                break;

        }
        // Volume keys are only logged, and super still handles them, so the volume changes as
        // usual.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Puts the screen back into the loading state, then repeats the initial request for the
        // current type.
        showLoading();
        if(type==0){
            GetHouseDetail();
        }else if(type==1){
            GetBcExcluHouseDetail();
        }else if(type==2){
            GetProjectDetail();
        }

    }

}
