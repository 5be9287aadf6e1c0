/*
 * Shows the signed-in user's own videos as a vertically paged, full-screen feed, one item per
 * screen. PushVideo fetches pages from the server into itemsBeans and hands them to
 * ShakeVideoAdapter. Page changes from MyShakeManager's OnViewPagerListener call releaseVideo and
 * playVideo, and playVideo moves the single RelationAssist player into the selected item's
 * container. The fields page, isRefresh, isLoadMore, isAll, playPosition and the per-video share
 * fields are shared by the network callback, the pager listener and the EventBus handler. The
 * handler drives the detail dialogs, resume, praise, share and recording screens, and lifecycle
 * methods pause, resume and finally destroy the player.
 */
package com.dravino.johomeweitao.shakehouse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.ShakeGlobalHouseDialogFragment;
import com.dravino.johomeweitao.fragments.ShakeHouseDialogFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyShakeHouseVideoListActivity extends BaseActivity {

    /**
     * One player instance serves every item; playVideo reattaches it to whichever item container
     * is current, so only one video plays at a time.
     */
    RelationAssist mRelationAssist;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    /**
     * Bound to the views of the item most recently passed to playVideo and null before that, which
     * is why onResume and onPause check imgPlay before using it.
     */
    ImageView imgPlay;
    ImageView imgThumb;
    private MaterialHeader mMaterialHeader;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipe_refresh_layout;

    FrameLayout playerContainer;
    ShakeVideoAdapter shakeVideoAdapter;
    MyShakeManager myShakeLayoutManager;
    /**
     * Set by the refresh layout callbacks and consumed, then cleared, by the next PushVideo
     * response.
     */
    boolean isLoadMore = false, isRefresh = false;
    /**
     * page is 1-based and is sent to the server as a string together with perPage.
     */
    int page = 1, perPage = 20;
    /**
     * Index the feed should open at, read once from the launching intent.
     */
    int clickposition;
    /**
     * Grows across pages and is cleared only on pull-to-refresh; the same list instance is given
     * to the adapter, so both always see the same items.
     */
    ArrayList<DouVideoListBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
    /**
     * Static, so the last played index is shared by every instance of this activity, not kept per
     * screen.
     */
    public static int playPosition = 0;
    /**
     * Index taken from a LOOK_HOUSE_DETAIL event, used to pick the item whose detail dialog is
     * shown.
     */
    int currentPosition = 0;
    /**
     * videoId through picUrl describe the video last set up by playVideo and are read by the share
     * branches of BusMain.
     */
    String videoId;
    String city;
    String areaName;
    String cityName = "";
    String customType;
    String houseTitle;
    String price;
    String deTitle;
    String picUrl;

    String shakeVideoUrl = "";
/**
 * Becomes true when a page comes back empty while items are already loaded; it is then passed to
 * onPageSelected as its bottom flag.
 */
boolean isAll=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind fills the @BindView
        // fields, and those fields are used by everything below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_house);
        translucentStatusBar();
        filterSelf();
        ButterKnife.bind(this);
        // Share titles begin with this prefix followed by a full-width colon, with the place,
        // type, title and price appended in BusMain.
        deTitle = getString(R.string.string_shake_share_title) + "：";
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which PushVideo also treats as no requested start position.
        clickposition = getIntent().getIntExtra("position", 0);
        LogUtils.customLog("clickposition：" + clickposition);
        // The loading state stays up until the first response calls showLoadSuccess or showEmpty,
        // or a failure calls showLoadFailed.
        showLoading();
        // Values "1" to "3" choose a city string resource; any other value leaves city unset until
        // playVideo fills it from the item.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            city = getString(R.string.string_van);
        }
        if (currentCity.equalsIgnoreCase("2")) {
            city = getString(R.string.string_tor);
        }
        if (currentCity.equalsIgnoreCase("3")) {
            city = getString(R.string.string_thai);
        }

        // The receiver group attaches the loading and error covers to the player under the keys
        // given, so they react to its events.
        mRelationAssist = new RelationAssist(MyShakeHouseVideoListActivity.this);
        ReceiverGroup receiverGroup = new ReceiverGroup();
        receiverGroup.addReceiver("loading_cover", new PritarenLoadingCover(MyShakeHouseVideoListActivity.this));
        receiverGroup.addReceiver("error_cover", new PritarenErrorCover(MyShakeHouseVideoListActivity.this));
        mRelationAssist.setReceiverGroup(receiverGroup);
        mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Codes other than those listed are ignored. -99016 restarts the current source
                // from offset 0 through rePlay, and -99018 shows the play button and hides the
                // cover image.
                switch (eventCode) {
                    case -99010:
                        LogUtils.customLog("开始缓冲");
                        break;
                    case -99011:
                        LogUtils.customLog("缓冲完成");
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

                    case -99018:
                        imgPlay.setVisibility(View.VISIBLE);
                        LogUtils.customLog("开始播放了哦");
                        imgThumb.setVisibility(View.GONE);
                        break;
                }
            }
        });

        mRelationAssist.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                // Each case only logs, except the IO error, which also hides the play button.
                switch (eventCode) {
                    case OnErrorEventListener.ERROR_EVENT_DATA_PROVIDER_ERROR:
                        LogUtils.customLog("ERROR_EVENT_DATA_PROVIDER_ERROR");

                        break;
                    case OnErrorEventListener.ERROR_EVENT_TIMED_OUT:
                        LogUtils.customLog("ERROR_EVENT_TIMED_OUT");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_UNKNOWN:
                        LogUtils.customLog("ERROR_EVENT_UNKNOWN");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_IO:
                        imgPlay.setVisibility(View.GONE);
                        LogUtils.customLog("ERROR_EVENT_IO");
                        break;
                    case OnErrorEventListener.ERROR_EVENT_COMMON:
                        LogUtils.customLog("ERROR_EVENT_COMMON");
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
                    case OnErrorEventListener.ERROR_EVENT_UNSUPPORTED:
                        LogUtils.customLog("ERROR_EVENT_UNSUPPORTED");
                        break;
                }
            }
        });

        //网络错误or其他错误，重新播放
        mRelationAssist.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {

                // Raised by a cover receiver. If the player is stopped, play() starts the data
                // source again, otherwise resume() continues it.
                if (eventCode == -660011) {
                    LogUtils.customLog("重新播放加载中.....");
                    if (mRelationAssist != null) {
                        if (!mRelationAssist.isPlaying()) {
                            mRelationAssist.play();
                        } else {
                            mRelationAssist.resume();
                        }

                    }
                }
            }
        });


        // The cast assumes the layout gives the refresh layout a MaterialHeader; any other header
        // type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) swipe_refresh_layout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);


        // Vertical and not reversed; the last argument is passed to MyShakeManager as it stands.
        myShakeLayoutManager = new MyShakeManager(this, RecyclerView.VERTICAL, false, 2);
        myShakeLayoutManager.setSmoothScrollbarEnabled(true);
        //这是线性布局的设置
        myShakeLayoutManager.setAutoMeasureEnabled(true);
        recycler_view.setLayoutManager(myShakeLayoutManager);
        shakeVideoAdapter = new ShakeVideoAdapter(this);
        recycler_view.setAdapter(shakeVideoAdapter);
        // The request runs asynchronously and Retrofit delivers its callback on the main thread,
        // so the pager listener set just below is in place before any response is handled.
        PushVideo();
        myShakeLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Positions are reduced modulo the list size so every index lands inside
                // itemsBeans. An empty list, as during a refresh, is skipped, since % 0 throws
                // ArithmeticException.
                if (itemsBeans.isEmpty()) return;
                releaseVideo(isNext, position % itemsBeans.size());
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                if (itemsBeans.isEmpty()) return;

                // Reaching the second-to-last page requests the next page number, and the reply
                // is appended to itemsBeans. With 20 items, selecting index 18 asks for page 2
                // with perPage 20.
                if (position == itemsBeans.size() - 2) {
                    page++;
                    PushVideo();
                } else {
                    if (position == 0) {
                        swipe_refresh_layout.setEnableRefresh(true);
                    } else {
                        swipe_refresh_layout.setEnableAutoLoadMore(false);
                        swipe_refresh_layout.setEnableLoadMore(false);
                    }
                }

                // Each selection reports one view of the item to the server before playback
                // starts.
                BrowseVideo(itemsBeans.get(position % itemsBeans.size()).getVideId() + "");
                // Posting defers playVideo until after the pending layout pass, so
                // findViewByPosition can return the item view; without it playVideo would often
                // find no view and return early.
                recycler_view.post(() -> {
                    // The first argument is always 0 here, and playVideo compares it with the
                    // index when deciding whether to resume or restart.
                    playVideo(0, itemsBeans.get(position % itemsBeans.size()).getVideo(), itemsBeans.get(position % itemsBeans.size()).getLink(), position % itemsBeans.size());
                });

                // Once every page is loaded and the manager reports the bottom, index 0 is
                // selected again. Passing false as bottom stops this from recursing a second time.
                if (isAll&&bottom)
                {
                    myShakeLayoutManager.mOnViewPagerListener.onPageSelected(0,false);
                }


            }
        });


        //在第一页松手时停止拖动
        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below lets the RecyclerView still process every event, so this
                // listener only adds a stopScroll in one case.
                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Stops an upward drag that is released on the first page while it rests
                        // exactly at the top. getChildAt(0) assumes at least one item view is laid
                        // out.
                        if (recycler_view.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                                && myShakeLayoutManager.findSnapPosition() == 0        // 第一页
                                && recycler_view.getChildAt(0).getY() == 0            // 静止状态
                                && recycler_view.canScrollVertically(1)) {
                            recycler_view.stopScroll();
                        }
                        break;
                }
                return false;
            }
        });


        swipe_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The layout's own load-more asks for the next page, and the flag makes the
                // response jump to that page's first item.
                isLoadMore = true;
                page++;
                PushVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Restarting from page 1 with an empty list means the response rebuilds the feed
                // from scratch; while the list is empty the pager callbacks return early.
                page = 1;
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    itemsBeans.clear();
                }
                PushVideo();
            }
        });


    }

    /**
     * Hides the cover and fades out the play button of the item at position if its view is laid
     * out, then handles the player even when no view is found. Moving forward resets the player,
     * and moving back resumes it.
     */
    private void releaseVideo(boolean isNext, int position) {
        View itemView = myShakeLayoutManager.findViewByPosition(position);
        if (null != itemView) {
            ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
            ImageView img_play = itemView.findViewById(R.id.img_play);
            Glide.with(this).clear(iv_cover);
            iv_cover.setVisibility(View.GONE);
            img_play.animate().alpha(0f).start();
        }
        if (null != mRelationAssist) {
            //尽可能释放，用于大量播放视频，防止OOM
            if (isNext) {
                //下一个视频释放当前资源和内存，选择reset
                mRelationAssist.reset();
            } else {
                //上一个视频释放下一个视频，继续播放当前视频，选择resume
                mRelationAssist.resume();
            }
        }
    }

    //播放
    private void playVideo(int porsition, String url, String backUrl, int position) {

        LogUtils.customLog("视频地址:" + url);
        LogUtils.customLog("封面地址:" + backUrl);

        playPosition = position;

        View itemView = myShakeLayoutManager.findViewByPosition(position);
        shakeVideoUrl = url;
        if (null == itemView) return;
        // The fields filled from here to picUrl keep the selected item's details for the share
        // actions in BusMain.
        videoId = itemsBeans.get(position).getVideId();
        city = itemsBeans.get(position).getProvince();
        areaName = itemsBeans.get(position).getAreaName();
        // cityName falls back to an empty string when the item has no province, while city may
        // stay null.
        if (itemsBeans.get(position).getProvince() == null) {
            cityName = "";
        } else {
            cityName = itemsBeans.get(position).getProvince();
        }

        customType = itemsBeans.get(position).getCustomTypeName();
        houseTitle = itemsBeans.get(position).getTitle();
        // A list price below 100 is shown as a fixed text resource instead of a number. Otherwise
        // the price is "$", the getDoublePrice result and a unit string.
        if (itemsBeans.get(position).getListPrice() < 100) {
            price = getString(R.string.string_face);
        } else {
            price = "$" + getDoublePrice(itemsBeans.get(position).getListPrice()) + getString(R.string.string_wan);

        }

        // When the item has no link, picUrl keeps the previous item's image.
        if (itemsBeans.get(position).getLink() != null) {
            picUrl = itemsBeans.get(position).getLink();
        }

        // imgPlay and imgThumb are rebound to this item so the player listeners and tap handlers
        // act on the visible item.
        imgPlay = itemView.findViewById(R.id.img_play);
        imgThumb = itemView.findViewById(R.id.iv_cover);
        TextView tv_share = itemView.findViewById(R.id.tv_share);
        playerContainer = itemView.findViewById(R.id.playerContainer);
        imgThumb.setVisibility(View.VISIBLE);
        // The raw URL is passed through the application's proxy, and the player is given the
        // proxied URL.
        String videoUrl = PritaRenApplication.getProxy(MyShakeHouseVideoListActivity.this).getProxyUrl(url);
        mRelationAssist.setAspectRatio(AspectRatio.AspectRatio_FILL_WIDTH);
        mRelationAssist.setDataSource(new DataSource(videoUrl));
        if (!mRelationAssist.isPlaying()) {
            //从未播放
            mRelationAssist.attachContainer(playerContainer, true);
            mRelationAssist.play();
        } else {
            //已经在播放了，清空状态，防止重复播放
            if (playPosition == mRelationAssist.getCurrentPosition() && porsition == position) {
                mRelationAssist.attachContainer(playerContainer);
                mRelationAssist.resume();
            } else {
                //其他条目重新播放
                mRelationAssist.attachContainer(playerContainer, true);
                mRelationAssist.play();
            }
        }

        // The click only opens the share dialog with type 0; the actual sharing happens when that
        // dialog posts a HOUSE_WX_* event to BusMain.
        tv_share.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);

            NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
            normalShareDialogFragment.setArguments(bundle);
            normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");

        });


        // Scales the cover to the measured width of imgThumb while keeping its aspect ratio. For
        // example, a 720x1280 source with a 360 px target gives a ratio of 1.777 and a height of
        // 640. If the view is not measured yet, the source is returned unchanged.
        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int targetWidth = imgThumb.getWidth();
                if (source.getWidth() == 0) {
                    return source;
                }
                //按封面控件的宽度等比缩放图片
                if (targetWidth >0){
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // createScaledBitmap can return the same object when the size already matches,
                    // and recycling it then would hand Picasso a dead bitmap.
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;

                }
            }
                return source;
            }

            @Override
            public String key() {
                return "transformation" + " desiredWidth";
            }
        };
        // Both memory and network caching are bypassed, so every selection downloads the cover
        // again before transform and fit are applied.
        Picasso.with(this).load(backUrl).memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE).transform(transformation).fit().into(imgThumb);

        // Tapping the video toggles playback; a paused video shows the play button at 0.7 alpha,
        // and a playing one hides it at 0.
        playerContainer.setOnClickListener(view -> {
            imgPlay.setVisibility(View.VISIBLE);
            if (mRelationAssist.isPlaying()) {
                imgPlay.animate().alpha(0.7f).start();
                mRelationAssist.pause();
            } else {
                imgPlay.animate().alpha(0f).start();
                mRelationAssist.resume();
            }
        });

        // Same toggle as the container tap, so the visible play button also pauses and resumes.
        imgPlay.setOnClickListener(view -> {
            if (mRelationAssist.isPlaying()) {
                imgPlay.animate().alpha(0.7f).start();
                mRelationAssist.pause();
            } else {
                imgPlay.animate().alpha(0f).start();
                mRelationAssist.resume();
            }

        });

    }

    //获取我的视频列表
    public void PushVideo() {
        // Requests the current page with perPage items; the third argument "1" is sent as it
        // stands. The one callback serves first load, refresh, prefetch and load-more, and the
        // flags tell them apart.
        pritaRenInterf.MyVideo("" + page, "" + perPage, "1").enqueue(new BaseCallBack<DouVideoListBean>() {
            @Override
            public void onResponse(Call<DouVideoListBean> call, Response<DouVideoListBean> response) {
                //将当前的position获取到 赋值刷新位置
                if (response.body() == null) {
                    showEmpty();
                } else {
                    // clickposition is cleared after use, so a non-zero clicked position overrides
                    // playPosition only on the first response.
                    if (clickposition != 0) {
                        playPosition = clickposition;
                        clickposition = 0;
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        // Before the rebuilt list is shown, the item at the old playPosition is
                        // released with resume rather than reset.
                        releaseVideo(false, playPosition);
                        swipe_refresh_layout.finishRefresh();
                    }

                    if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                        showLoadSuccess();
                        itemsBeans.addAll(response.body().getData().getItems());
                        // With exactly one item, paging is disabled so the single video cannot be
                        // swiped away.
                        if (itemsBeans.size() == 1) {

                            myShakeLayoutManager.setScrollEnabled(false);
                        } else {
                            myShakeLayoutManager.setScrollEnabled(true);
                        }
                        shakeVideoAdapter.setDataList(itemsBeans);
                        shakeVideoAdapter.notifyDataSetChanged();
                        //自动播放第一条 第一次进APP还是要播放当前点击的位置
                        recycler_view.scrollToPosition(playPosition);
                        shakeVideoAdapter.notifyItemChanged(playPosition);
                        shakeVideoAdapter.notifyDataSetChanged();

                        // Scrolling by code does not fire the pager callbacks, so release and
                        // selection are invoked directly to start playback at playPosition.
                        myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, playPosition - 1);
                        myShakeLayoutManager.mOnViewPagerListener.onPageSelected(playPosition, isAll);

                    } else {
                        // An empty page after earlier items means the end of the data; an empty
                        // first page means there is nothing to show.
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            isAll=true;
                        }else {
                            showEmpty();
                        }
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        if (!isAll)
                        {
                            // Jumps to the first item of the newly loaded page, e.g. page 2 with
                            // perPage 20 gives index 20. Pages fetched at the second-to-last page
                            // also advance page, and this index moves with it.
                            recycler_view.scrollToPosition((page - 1) * perPage);
                            shakeVideoAdapter.notifyItemChanged((page - 1) * perPage);
                            shakeVideoAdapter.notifyDataSetChanged();

                            myShakeLayoutManager.mOnViewPagerListener.onPageRelease(true, (page - 1) * perPage - 1);
                            myShakeLayoutManager.mOnViewPagerListener.onPageSelected((page - 1) * perPage, isAll);
                        }
                        // Called whether or not more items arrived, so the load-more animation
                        // always ends.
                        swipe_refresh_layout.finishLoadMore();
                    }
                }


            }

            @Override
            public void onFailure(Call<DouVideoListBean> call, Throwable t) {
                // The failed state offers a retry, which lands in onLoadRetry and requests the
                // same page again.
                showLoadFailed();
            }
        });
    }

    //点赞
    public void Praise(String videoId, String position) {
        // The base callback handles both the reply and the failure; nothing here changes local
        // state.
        pritaRenInterf.Praise(videoId).enqueue(new BaseCallBack<String>() {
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
     * The add button posts a permission-check event tagged "SHAKE". BusMain opens
     * ShakeRecordActivity when an ENTERAR event with that same content arrives.
     */
    @OnClick({R.id.iv_shake_add, R.id.iv_back_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_house:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_shake_add:
                EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "SHAKE"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.LOOK_HOUSE_DETAIL) {
            if (mRelationAssist != null && mRelationAssist.isPlaying()) {
                imgPlay.animate().alpha(0.7f).start();
                mRelationAssist.pause();
            }
            // The event content must be a decimal index into itemsBeans. A non-number throws
            // NumberFormatException, and an index out of range throws IndexOutOfBoundsException.
            currentPosition = Integer.parseInt(busEntity.getContent());

            DouVideoListBean.DataBean.ItemsBean shakeHouse = itemsBeans.get(currentPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shakeItem", shakeHouse);
            // Types 3 and 4 open one dialog and types 1 and 2 open the other. Any other type opens
            // nothing, though playback has already been paused.
            if (shakeHouse.getType() == 3 || shakeHouse.getType() == 4) {
                ShakeGlobalHouseDialogFragment shakeGlobalHouseDialogFragment = new ShakeGlobalHouseDialogFragment();
                shakeGlobalHouseDialogFragment.setArguments(bundle);
                shakeGlobalHouseDialogFragment.show(getSupportFragmentManager(), "shakeGlobalHouseDialogFragment");
            }
            if (shakeHouse.getType() == 1 || shakeHouse.getType() == 2) {
                ShakeHouseDialogFragment shakeHouseDialogFragment = new ShakeHouseDialogFragment();
                shakeHouseDialogFragment.setArguments(bundle);
                shakeHouseDialogFragment.show(getSupportFragmentManager(), "shakeHouseDialogFragment");
            }


        }

        if (busEntity.getType() == EventBusState.RESUME_PLAY) {
            if (mRelationAssist != null && !mRelationAssist.isPlaying()) {
                imgPlay.animate().alpha(0f).start();
                mRelationAssist.resume();
            }
        }

        if (busEntity.getType() == EventBusState.PRAISE_VIDEO) {
            // A guest is sent to login instead of having the praise request sent.
            if (isLogin) {
                Praise(busEntity.getContent().split("-")[0], busEntity.getContent().split("-")[0]);
            } else {
                toLoginActivity(this);
            }
        }





        // This overrides the province that playVideo stored in city, for currentCity "1" or "2"
        // only, so those shares use the region name.
        if (currentCity.equalsIgnoreCase("1")) {
            city = getResources().getString(R.string.string_bc);
        } else if (currentCity.equalsIgnoreCase("2")) {
            city = getResources().getString(R.string.string_gta);
        }

        // The share path gets a language suffix for "en" or "kr"; any other language keeps the
        // default path.
        String shareUrl = "http://m.share.example/audioShare?videoid=";
        if (httpLanguage.equalsIgnoreCase("en")) {
            shareUrl = shareUrl.replace("audioShare", "audioShareEn");
        } else if (httpLanguage.equalsIgnoreCase("kr")) {
            shareUrl = shareUrl.replace("audioShare", "audioShareKr");

        }


        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {//分享微信好友

            // The last argument picks the share target, with 0 here for the friend chat and 1
            // below for the timeline. The link and title are built from the fields playVideo last
            // set.
            PritarenShareUtils.getInstance().shareProject(shareUrl + videoId + "&jjid=" + jjid,
                    deTitle + city + areaName + "-" + customType + "," + houseTitle + "," + price + "-Pritaren" + countrySite,
                    picUrl, 0);

        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {//微信朋友圈
            PritarenShareUtils.getInstance().shareProject(shareUrl + videoId + "&jjid=" + jjid,
                    deTitle + city + areaName + "-" + customType + "," + houseTitle + "," + price + "-Pritaren" + countrySite,
                    picUrl, 1);
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {//复制链接
            // Copies only the link, without the title, and confirms with a toast.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(shareUrl + videoId + "&jjid=" + jjid);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }


        // The content check keeps ENTERAR events meant for other screens from opening the recorder
        // here.
        if (busEntity.getType() == EventBusState.ENTERAR && busEntity.getContent().equalsIgnoreCase("SHAKE")) {

            Intent gotoShakeRecordActivity = new Intent(this, ShakeRecordActivity.class);
            startActivity(gotoShakeRecordActivity);
        }


    }

    /**
     * Sent once per page selection from onPageSelected; failures are left to the base callback.
     */
    public void BrowseVideo(String videoId) {
        pritaRenInterf.BrowseVideo(videoId).enqueue(new BaseCallBack<String>() {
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
        // Resumes the player whenever the screen returns, including the first start when nothing
        // may be loaded yet, and hides the play button if one is bound.
        super.onResume();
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
        // Only a playing video is paused, so a video the user paused stays paused and its button
        // state is kept.
        if (mRelationAssist != null && mRelationAssist.isPlaying()) {
            if (imgPlay != null) {
                imgPlay.animate().alpha(0.7f).start();
            }
            mRelationAssist.pause();
        }

    }


    @Override
    protected void onDestroy() {
        // The player is released here and the EventBus registration from onCreate is undone, so no
        // events reach a destroyed activity.
        super.onDestroy();
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are only logged; passing every key to super keeps the default volume and
        // back handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 音量降低 做自己的事情
                LogUtils.customLog("音量减小");
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                LogUtils.customLog("音量增加");
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Shows loading again and repeats the request for the current page, which the failure left
        // unchanged.
        showLoading();
        PushVideo();
    }

}
