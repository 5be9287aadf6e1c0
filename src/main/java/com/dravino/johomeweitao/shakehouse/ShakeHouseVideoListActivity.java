/*
 * Shows a vertically paged feed of house videos, one per screen, and plays only the item that is
 * selected. PushVideo asks the server for a page, appends it to itemsBeans (or replaces it on
 * refresh), hands the list to the adapter and then replays the selection through the pager
 * listener. The ViewPagerLayoutManager callbacks drive playback: onInitComplete and onPageSelected
 * call playVideo, which binds a ListVideoView in the selected holder and records the item fields
 * later used for sharing, while onPageRelease stops the holder that left. EventBus messages arrive
 * in BusMain, which opens detail dialogs, resumes playback, sends likes and builds share text from
 * those recorded fields. Lifecycle callbacks pause, resume and release the last bound player.
 */
package com.dravino.johomeweitao.shakehouse;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.ShakeVideoAdapterOne;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.ShakeGlobalHouseDialogFragment;
import com.dravino.johomeweitao.fragments.ShakeHouseDialogFragment;
import com.dravino.johomeweitao.interf.OnViewPagerListener;
import com.dravino.johomeweitao.pagerlayoutmanager.ViewPagerLayoutManager;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ListVideoView;
import com.dravino.johomeweitao.viewholder.ShakeListViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so BusMain receives posts only
 * between those two calls.
 */
public class ShakeHouseVideoListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipe_refresh_layout;
    @BindView(R.id.iv_shake_add)
    ImageView iv_shake_add;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;

    private MaterialHeader mMaterialHeader;
    /**
     * Set by the refresh or load-more listener just before PushVideo and cleared by its response,
     * so the shared callback knows which gesture started the request.
     */
    boolean isLoadMore = false;
    boolean isRefresh = false;
    /**
     * Page numbers start at 1, grow by one per paging request and go back to 1 on refresh; perPage
     * is the fixed count asked for each time.
     */
    int page = 1;
    int perPage = 5;
    ViewPagerLayoutManager pagerLayoutManager;
    ShakeVideoAdapterOne shakeVideoAdapter;
    /**
     * Backing list given to the adapter, so pager positions and list indexes refer to the same
     * items; lookups reduce a position with % size first.
     */
    ArrayList<DouVideoListBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
    /**
     * Item index last passed to playVideo; PushVideo scrolls back to it after new data and a
     * refresh stops the holder at this position.
     */
    int playPosition = 0;
    /**
     * Index taken from a LOOK_HOUSE_DETAIL event and used to pick the item shown in the detail
     * dialog.
     */
    int currentPosition = 0;

    /**
     * These share fields are filled by playVideo for the item on screen and read by BusMain when
     * it builds share text and links; if no holder is found they keep the previous item's values.
     */
    String cityName = "";
    String shakeVideoUrl = "";
    String videoId;
    String city;
    String customType;
    String houseTitle;
    String price;
    String picUrl;
    String deTitle;
    /**
     * Becomes true when a page comes back empty while the list already has items; from then on a
     * load-more response no longer scrolls to a new page. Nothing in this class sets it back to
     * false.
     */
    boolean isAll = false;
    /**
     * Last player and holder bound by playVideo; onResume, onPause, onDestroy and the RESUME_PLAY
     * event all act on these. releaseVideo also overwrites shakeListViewHolder.
     */
    ListVideoView listVideoView;
    ShakeListViewHolder shakeListViewHolder;

    /**
     * Time of the last accepted tap on the add button; a second tap within FAST_CLICK_DELAY_TIME
     * milliseconds of it is ignored.
     */
    private long lastClickTime = 0;
    private final int FAST_CLICK_DELAY_TIME = 500; // 快速点击间隔
    /**
     * Filled only by a successful getShort response and read by faceBookShare.
     */
    String faceBookUrl;
    /**
     * Country code sent with each PushVideo request, chosen from currentCity in onCreate.
     */
    String Country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_house);
        // The ijkplayer native libraries are loaded here, before any list item creates a player.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        translucentStatusBar();

        // The bind must run before any @BindView field is used, including swipe_refresh_layout a
        // few lines below; the EventBus registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        showLoading();
        deTitle = getString(R.string.string_shake_share_title);

        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) swipe_refresh_layout
                .getRefreshHeader();
        mMaterialHeader.setShowBezierWave(false);

        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        city = SharePreferenceUtils.getKeyString(this, "countryName");

        // Values "1" and "2" both give "CA" and "3" gives "THAI"; any other value leaves Country
        // unset, and it is sent as it is to PushVideo.
        if (currentCity.equalsIgnoreCase("1")) {
            Country = "CA";
        }

        if (currentCity.equalsIgnoreCase("2")) {
            Country = "CA";
        }

        if (currentCity.equalsIgnoreCase("3")) {
            Country = "THAI";
        }

        // Login decides the Authorization value and whether the add button shows; the button
        // appears only when logged in and localstroge is "1".
        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge");
        if (isLogin) {
            Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
            if (localstroge.equalsIgnoreCase("1")) {
                iv_shake_add.setVisibility(View.VISIBLE);
            }
        }

        // Vertical pager layout, one item per screen, whose callbacks below start and stop
        // playback.
        pagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Plays item 0 when the first layout completes, so itemsBeans must already hold at
                // least one item by then.
                playVideo(0, itemsBeans.get(0).getVideo(), itemsBeans.get(0).getLink(), 0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The position is reduced modulo the list size; with 10 items, position 12
                // releases index 2.
                releaseVideo(position % itemsBeans.size());
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Reaching the second-to-last item advances page and fetches the next page with
                // the same perPage. With 10 items, selecting position 8 asks for page 3 with
                // perPage 5.
                if (position == itemsBeans.size() - 2) {
                    page = page + 1;
                    PushVideo();
                } else if (position == 0) {
                    // At the top item pull-to-refresh is switched on; other middle positions
                    // switch load-more off, so paging goes through the second-to-last rule above.
                    swipe_refresh_layout.setEnableRefresh(true);
                } else {
                    swipe_refresh_layout.setEnableAutoLoadMore(false);
                    swipe_refresh_layout.setEnableLoadMore(false);
                }
                // The raw position finds the holder while the reduced value indexes the list; with
                // 5 items, position 7 plays index 2.
                playVideo(position, itemsBeans.get(position % itemsBeans.size()).getVideo(), itemsBeans.get(position % itemsBeans.size()).getLink(), position % itemsBeans.size());
            }
        });
        recycler_view.setLayoutManager(pagerLayoutManager);
        shakeVideoAdapter = new ShakeVideoAdapterOne(this);
        recycler_view.setAdapter(shakeVideoAdapter);
        // First request for page 1; its response arrives later on the callback, after the listener
        // below is installed.
        PushVideo();
        swipe_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the response as a load more, so it scrolls to the first item of the new
                // page.
                isLoadMore = true;
                page = page + 1;
                PushVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                // The response clears the list before adding, so it replaces the list instead of
                // extending it.
                PushVideo();
            }
        });
    }

    /**
     * Looks up the holder at this layout position and stops its player; when that holder is not
     * laid out the lookup gives null and nothing is stopped.
     */
    private void releaseVideo(int index) {
        shakeListViewHolder = (ShakeListViewHolder) recycler_view.findViewHolderForLayoutPosition(index);
        if (shakeListViewHolder != null) {
            if (shakeListViewHolder.list_videoview != null) {
                shakeListViewHolder.list_videoview.stopPlayback();
            }
        }
    }

    /**
     * used is the layout position to find the holder, index is the list index of the item;
     * shakeVideoUrl and playPosition change even when no holder is found, but everything else
     * needs the holder.
     */
    private void playVideo(int used, String videoUrl, String coverUrl, int index) {
        LogUtils.customLog("视频地址:" + videoUrl);
        LogUtils.customLog("封面地址:" + coverUrl);
        shakeListViewHolder = (ShakeListViewHolder) recycler_view.findViewHolderForLayoutPosition(used);
        shakeVideoUrl = videoUrl;
        playPosition = index;
        if (shakeListViewHolder != null) {
            videoId = itemsBeans.get(index).getVideId();
            city = itemsBeans.get(index).getProvince();
            cityName = itemsBeans.get(index).getProvince() == null ? "" : itemsBeans.get(index).getProvince();
            customType = itemsBeans.get(index).getCustomTypeName();
            houseTitle = itemsBeans.get(index).getTitle();
            // Prices under 100 show the string_face text; otherwise the text is "$", then
            // getDoublePrice of the price, then the string_wan unit.
            if (itemsBeans.get(index).getListPrice()<100){
                price = getString(R.string.string_face);
            }else {
                price = "$" + getDoublePrice(itemsBeans.get(index).getListPrice()) + getString(R.string.string_wan);
            }
            // picUrl is replaced only when the item has a link, so a null link keeps the previous
            // item's cover for sharing.
            if (itemsBeans.get(index).getLink() != null) {
                picUrl = itemsBeans.get(index).getLink();
            }

            listVideoView = shakeListViewHolder.list_videoview;
            listVideoView.setVideoPath(videoUrl);


            // The play overlay is hidden at the first rendered frame and the loading view follows
            // buffering start and end; returning false leaves other handling of the info event as
            // it is.
            listVideoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                    if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        shakeListViewHolder.imgPlay.setVisibility(View.GONE);
                    }

                    if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        shakeListViewHolder.loading_view.setVisibility(View.VISIBLE);
                    }

                    if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        shakeListViewHolder.loading_view.setVisibility(View.GONE);
                    }
                    return false;
                }
            });

            /**
             * 监听视频进度
             * float progress: 播放进度0~1
             * long currentTime: 当前播放进度
             */
            listVideoView.setOnVideoProgressUpdateListener(new ListVideoView.OnVideoProgressListener() {
                @Override
                public void onProgress(float progress, long currentTime) {
                    Log.d("videoProgress", "progresss---->" + progress + "\tcurrentTime---->" + currentTime);
                }
            });
            // Looping is set before prepareAsync so the clip repeats on this page.
            listVideoView.setLooping(true);
            listVideoView.prepareAsync();

            // The share button only opens the share dialog with type 0; the dialog is shown
            // through the support fragment manager.
            shakeListViewHolder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                    normalShareDialogFragment.setArguments(bundle);
                    normalShareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                }
            });

            //单击视频暂停
            shakeListViewHolder.list_videoview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles playback; the overlay goes to alpha 0.7 when paused and to 0
                    // when playing, the same rule used by imgPlay, onResume and onPause.
                    if (listVideoView.isPlaying()) {
                        shakeListViewHolder.imgPlay.animate().alpha(0.7f).start();
                        listVideoView.pause();
                    } else {
                        shakeListViewHolder.imgPlay.animate().alpha(0.0f).start();
                        listVideoView.start();
                    }
                }
            });
            // The play overlay toggles playback in the same way as tapping the video.
            shakeListViewHolder.imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listVideoView.isPlaying()) {
                        shakeListViewHolder.imgPlay.animate().alpha(0.7f).start();
                        listVideoView.pause();
                    } else {
                        shakeListViewHolder.imgPlay.animate().alpha(0.0f).start();
                        listVideoView.start();
                    }
                }
            });
        }
    }

    //    视频列表
    public void PushVideo() {
        // page and perPage are sent as strings, so the second page goes out as "2" and "5" along
        // with currentCity, httpLanguage and Country.
        Call<DouVideoListBean> endVideoCall = pritaRenInterf.PushVideo("" + page, "" + perPage, currentCity, httpLanguage, Country);
        endVideoCall.enqueue(new BaseCallBack<DouVideoListBean>() {
            @Override
            public void onResponse(Call<DouVideoListBean> call, Response<DouVideoListBean> response) {
                // A response without a body shows the empty state and skips all list and flag
                // handling below.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                // On refresh the old holder is stopped and the list is cleared before the new
                // items are drawn.
                if (isRefresh) {
                    isRefresh = false;
                    releaseVideo(playPosition);
                    itemsBeans.clear();
                    swipe_refresh_layout.finishRefresh();
                }
                // A non-empty page is appended, the adapter rebinds, and the release and select
                // callbacks are replayed for playPosition, so the video on screen is bound again
                // to its new holder.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeans.addAll(response.body().getData().getItems());
                    shakeVideoAdapter.setDataList(itemsBeans);
                    shakeVideoAdapter.notifyDataSetChanged();
                    recycler_view.scrollToPosition(playPosition);
                    shakeVideoAdapter.notifyItemChanged(playPosition);
                    shakeVideoAdapter.notifyDataSetChanged();
                    pagerLayoutManager.mOnViewPagerListener.onPageRelease(true, playPosition - 1);
                    pagerLayoutManager.mOnViewPagerListener.onPageSelected(playPosition, isAll);
                } else {
                    // An empty page with items already present only marks the end of data; with no
                    // items at all the empty state is shown.
                    if (itemsBeans != null && itemsBeans.size() > 0) {
                        isAll = true;
                    }else {
                        showEmpty();
                    }
                }
                // Only a load-more response jumps to the first new item, and only while more data
                // may exist; finishLoadMore runs in both cases to end the footer.
                if (isLoadMore) {
                    isLoadMore = false;
                    if (isAll == false) {
                        // (page - 1) * perPage is the index of the first item of the newly loaded
                        // page. For page 2 with perPage 5 that is index 5.
                        recycler_view.scrollToPosition((page - 1) * perPage);
                        shakeVideoAdapter.notifyItemChanged((page - 1) * perPage);
                        shakeVideoAdapter.notifyDataSetChanged();
                        pagerLayoutManager.mOnViewPagerListener.onPageRelease(true, (page - 1) * perPage - 1);
                        pagerLayoutManager.mOnViewPagerListener.onPageSelected((page - 1) * perPage, isAll);
                    }
                    swipe_refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call<DouVideoListBean> call, Throwable t) {
                // Network failure shows the failed state; onLoadRetry repeats the request for the
                // current page.
                showLoadFailed();
            }
        });
    }

    //    浏览
    public void BrowseVideo(String Id) {
        // Sends the viewed video id; success and failure go to BaseCallBack's handling.
        Call<String> endVideoCall = pritaRenInterf.BrowseVideo(Id);
        endVideoCall.enqueue(new BaseCallBack<String>() {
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
     * Back pops this activity; the add button posts a CHECKPERMISSION event with "SHAKE", and
     * BusMain opens ShakeRecordActivity when an ENTERAR event carries that same "SHAKE" content.
     */
    @OnClick({R.id.iv_back, R.id.iv_shake_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;

            case R.id.iv_shake_add:
                // For taps at 1000 ms and 1300 ms the second is dropped because 300 is under 500;
                // lastClickTime moves only on taps that pass.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "SHAKE"));
                break;

        }
    }

    /**
     * Runs on the main thread, so it can change views and show dialogs; each event type below is
     * checked on its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.LOOK_HOUSE_DETAIL) {
            if (listVideoView != null && listVideoView.isPlaying()) {
                listVideoView.pause();
            }
            // The event content must be a decimal item index within itemsBeans; anything else
            // throws from parseInt or get.
            currentPosition = Integer.parseInt(busEntity.getContent());
            DouVideoListBean.DataBean.ItemsBean shakeItem = itemsBeans.get(currentPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shakeItem", shakeItem);
            // Types 3 and 4 open the global house dialog and types 1 and 2 the house dialog; any
            // other type shows nothing, though playback was already paused.
            if (shakeItem.getType() == 3 || shakeItem.getType() == 4) {
                ShakeGlobalHouseDialogFragment shakeGlobalHouseDialogFragment = new ShakeGlobalHouseDialogFragment();
                shakeGlobalHouseDialogFragment.setArguments(bundle);
                shakeGlobalHouseDialogFragment.show(getSupportFragmentManager(), "shakeGlobalHouseDialogFragment");
            }

            if (shakeItem.getType() == 1 || shakeItem.getType() == 2) {
                ShakeHouseDialogFragment shakeHouseDialogFragment = new ShakeHouseDialogFragment();
                shakeHouseDialogFragment.setArguments(bundle);
                shakeHouseDialogFragment.show(getSupportFragmentManager(), "shakeHouseDialogFragment");
            }
        }
        if (busEntity.getType() == EventBusState.RESUME_PLAY) {
            if (listVideoView != null) {
                listVideoView.start();
            }
        }

        if (busEntity.getType() == EventBusState.PRAISE_VIDEO) {
            if (isLogin) {
                // Logged-in users send a like using the part of the content before the first "-";
                // others are sent to login.
                Praise(busEntity.getContent().split("-")[0], busEntity.getContent().split("-")[0]);
            } else {
                toLoginActivity(this);
            }
        }
        // The share base address switches to its English page when httpLanguage is "en"; videoId
        // from playVideo is appended for every share below.
        String videoUrl = "http://m.homeshare.example/audioShare?videoid=";

        if (httpLanguage.equalsIgnoreCase("en")) {
            videoUrl = videoUrl.replace("audioShare", "audioShareEn");
        }

        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // The text joins deTitle, city, customType, houseTitle, price and countrySite; city
            // holds the province from playVideo once a video has played, otherwise the country
            // name read in onCreate. The two share events differ only in the last argument, 0 here
            // and 1 below.
            PritarenShareUtils.getInstance().shareProject(videoUrl + videoId, deTitle + city + "-" + customType + "," + houseTitle + "," + price + "-HomeShare" + countrySite, picUrl, 0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(videoUrl + videoId, deTitle + city + "-" + customType + "," + houseTitle + "," + price + "-HomeShare" + countrySite, picUrl, 1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            // Only the video link is copied to the clipboard, not the share text.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(videoUrl + videoId); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        if (busEntity.getType() == EventBusState.ENTERAR) {
            if (busEntity.getContent().equalsIgnoreCase("SHAKE")) {
                startActivity(new Intent(this, ShakeRecordActivity.class));
            }
        }
    }

    public void faceBookShare() {  //这定义了一个分享请求的对象，faceBook分享的核心

        // Shares faceBookUrl, which only getShort fills, so getShort must have succeeded first.
        ShareDialog.show(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(faceBookUrl)).build());
    }

    public void getShort() {
        Map<String, String> params = new HashMap<>();
        // The target address carries shakeVideoUrl, the video address last passed to playVideo,
        // sent as form parameters to the short-link service.
        params.put("targetUrl[]", "http://www.homeshare.example/house.html?ids=" + shakeVideoUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + params.toString());
        Call<ShortLinkBean> callShort = pritaRenShortInterf.create(params);
        callShort.enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    LogUtils.customLog("onResponse" + response.code());
                    return;
                }
                // Code 0 with at least one entry stores the first short link in faceBookUrl; any
                // other reply toasts the server message and leaves faceBookUrl unchanged.
                if (response.body().getCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    com.blankj.utilcode.util.ToastUtils.showShort("生成成功");
                    faceBookUrl = response.body().getData().get(0);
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

    public void Praise(String eventId, String entityId) {
        LogUtils.customLog("videoId:" + eventId);

        // Only eventId is sent with the request; the response is left to BaseCallBack.
        Call<String> stringCall = pritaRenInterf.Praise(eventId);
        stringCall.enqueue(new BaseCallBack<String>() {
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
        // Restarts the last bound player on return and hides the overlay; before any video is
        // bound nothing happens.
        if (listVideoView != null) {
            if (shakeListViewHolder != null) {
                shakeListViewHolder.imgPlay.animate().alpha(0.0f).start();
            }
            listVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses only a playing video and shows the overlay at alpha 0.7, matching the
        // tap-to-pause state.
        if (listVideoView != null && listVideoView.isPlaying()) {
            if (shakeListViewHolder != null) {
                shakeListViewHolder.imgPlay.animate().alpha(0.7f).start();
            }
            listVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last bound player is released and reset, and unregistering stops further EventBus
        // deliveries to this destroyed activity.
        if (listVideoView != null) {
            listVideoView.release();
            listVideoView.reset();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are only logged; super still handles them, so normal volume changes happen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                LogUtils.customLog("音量增加");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                LogUtils.customLog("音量减小");
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLoadRetry() {
        // Shows the loading state again and repeats the request with the current page value.
        super.onLoadRetry();
        showLoading();
        PushVideo();
    }
}
