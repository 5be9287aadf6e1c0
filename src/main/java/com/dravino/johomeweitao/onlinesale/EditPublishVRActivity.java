/*
 * Loads one house's VR details by the "id" intent extra and lets the user edit its VR media: pick
 * an mp3 and a cover image (both kept as Base64 strings), play the audio with a per-second
 * progress counter, search VR houses by category page by page, pin a VR entry, and send publish or
 * update requests with an upload progress dialog. onCreate binds views, configures the image
 * picker and the lists, and onResume reloads the house through getNew each time the screen
 * returns. Picked files come back through onActivityResult; category changes, the chosen house
 * number and pin requests arrive as EventBus events in BusMain. TYPE, houseNo, the Base64 fields
 * and the playback flags are shared by these paths. The single Handler carries upload percentages
 * and the playback timer ticks.
 */
package com.dravino.johomeweitao.onlinesale;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MyVRAdapter;
import com.dravino.johomeweitao.adapter.SearchVRHouselListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.FileRequestBody;
import com.dravino.johomeweitao.base.RetrofitCallback;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.PublishVRModel;
import com.dravino.johomeweitao.bean.SearchVRHouseBean;
import com.dravino.johomeweitao.bean.VRBean;
import com.dravino.johomeweitao.fragments.SelectIconDialogFragment;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.shakehouse.SelectHouseTypeFragment;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.VideoProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:上传VR
 */
public class EditPublishVRActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be used before that call.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_recommend_item_address)
    TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_type)
    TextView tvRecommendItemType;
    @BindView(R.id.tv_audtio_duration)
    TextView tv_audtio_duration;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_vr_voice_delete)
    ImageView iv_vr_voice_delete;
    @BindView(R.id.tv_upload_cover)
    TextView tv_upload_cover;
    @BindView(R.id.ll_house_detail)
    LinearLayout ll_house_detail;
    @BindView(R.id.iv_recommend_item_cover)
    ImageView ivRecommendItemCover;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.edit_vr_url)
    EditText edit_vr_url;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.iv_voice_play)
    ImageView iv_voice_play;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.tv_publish)
    ImageView tvPublish;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edit_Search)
    ClearEditText editSearch;
    @BindView(R.id.iv_qrcode_mask)
    ImageView ivQrcodeMask;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * House category sent to the search and publish requests. BusMain sets 1, 2 or 3 from the
     * category picker, GetRealtor picks 1 or 3, and getNew replaces it with the loaded house's own
     * type.
     */
    int TYPE = 1;
    String vrUrl;
    String audioUrl;
    String audioPath;
    /**
     * Both Base64 fields start empty rather than null. Update sends the mp3 only when base64mp3 is
     * non-empty, and the delete button resets it to "".
     */
    String base64mp3 = "";
    String base64Cover = "";
    DividerDecoration divider;
    /**
     * Request code checked in onActivityResult for image-picker results that carry the cover
     * image.
     */
    int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.vr_list_recyclerview)
    RecyclerView vr_list_recyclerview;
    private MediaPlayer mediaPlayer;
    MyVRAdapter vrAdapter;
    /**
     * Seconds of audio played so far. The Handler's what=2 tick advances it, and it is reset to 0
     * on delete and on playback completion.
     */
    int mProcessValue;//进度值
    /**
     * Sent as the vrlist field of the publish request.
     */
    List<VRBean> vrLists = new ArrayList<>();
    VRBean vrBean = null;
    /**
     * True while audio is playing. The what=2 tick keeps rescheduling itself only while this is
     * set, so pausing ends the timer chain.
     */
    private boolean isPlay;
    /**
     * True means the player must be reset and prepared again before the next start. It is true at
     * first, after completion and after delete.
     */
    private boolean isComplete = true;
    VideoProgressDialog videoProgressDialog;
    /**
     * Agent type from GetRealtor; -1 leaves TYPE as it is. It is also handed to the category
     * picker.
     */
    int type;
    String searchContent;
    String realtorProvince;
    /**
     * 1-based page index for GetHouseList. A new search resets it to 1, and load-more adds 1.
     */
    int page = 1;
    int perpage = 10;
    /**
     * Search results from every page fetched so far. Each page is appended, and the list is
     * cleared only on a new search or refresh.
     */
    List<SearchVRHouseBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
    SearchVRHouselListAdapter searchVRHouselListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    /**
     * Builds the screen once: binds views, registers for EventBus (undone in onDestroy), sets up
     * the image picker, the media player and both lists, and reads the intent extras. Data loading
     * is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_vr);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tv_title.setText(getString(R.string.string_edit_vrlink));

        // The image picker is a shared singleton, so this configuration (one image, no camera,
        // 800x800 rectangular crop and output) applies to whatever picker screen this activity
        // opens.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);//保存文件的高度。单位像素

        // One MediaPlayer is reused for the whole screen. It is reset before each new data source
        // and released only in onDestroy.
        mediaPlayer = new MediaPlayer();
        text.setVisibility(View.GONE);
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color.color_transparent)
                .build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        searchVRHouselListAdapter = new SearchVRHouselListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(searchVRHouselListAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.addItemDecoration(divider);
        // Pull-to-refresh is off, so onRefreshListener does not run from a pull gesture. Results
        // grow only through tv_search and load-more.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnRefreshListener(onRefreshListener);
        // The house id used by getNew and passed on to UpdateVRActivity.
        id = getIntent().getStringExtra("id");
        // Category of the house being edited; it defaults to 3 when the extra is absent. It is
        // sent to GetByNew and forwarded to UpdateVRActivity.
        houseType = getIntent().getIntExtra("type", 3);
        // Horizontal strip holding the house's existing VR entries. getNew fills it through
        // vrAdapter.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        vr_list_recyclerview.setLayoutManager(linearLayoutManager1);
        vrAdapter = new MyVRAdapter(this, true);
        vr_list_recyclerview.setAdapter(vrAdapter);
        // The bottom bar stays hidden on this editing screen.
        rlBottom.setVisibility(View.GONE);
    }

    /**
     * Fetches the agent's details and, unless the agent type is -1, picks the default category. If
     * the agent's province matches currentCity, TYPE becomes 1; otherwise it becomes 3. The
     * category label is updated to match.
     */
    public void GetRealtor() {
        pritaRenInterf.GetAgentDetailWithAlgo(clientid, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) return;
                AgentDetails.DataBean agentDetailsBean = response.body().getData();
                if (agentDetailsBean != null) {
                    type = agentDetailsBean.getType();
                    realtorProvince = agentDetailsBean.getProvince();
                    if (type != -1) {
                        // getProvince() is dereferenced directly, so a null province in a response
                        // with type != -1 would throw here.
                        if (realtorProvince.equalsIgnoreCase(currentCity)) {
                            TYPE = 1;
                            tvHouseType.setText(getString(R.string.string_second_house));
                        } else {
                            TYPE = 3;
                            tvHouseType.setText(getString(R.string.string_new_house));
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
     * Requests one page of VR houses matching searchContent for the current city and TYPE; all
     * numbers are sent as strings. The page is appended to itemsBeans, and the list's footer state
     * is set from the total size.
     */
    public void GetHouseList() {
        pritaRenInterf.GetVRHouseList(currentCity, httpLanguage, searchContent, TYPE + "", page + "", perpage + "").enqueue(new BaseCallBack<SearchVRHouseBean>() {
            @Override
            public void onResponse(Call<SearchVRHouseBean> call, Response<SearchVRHouseBean> response) {
                super.onResponse(call, response);
                // A missing body ends the refresh with 0 items and shows the empty state, even if
                // earlier pages are already on screen.
                if (response.body() == null) {
                    recyclerView.refreshComplete(0);
                    showEmpty();
                    return;
                }
                SearchVRHouseBean.DataBean houseType1Bean = response.body().getData();
                // Only a non-empty page reaches this branch. An empty page falls to the else
                // branch below, which either marks the end of the list or shows the empty state.
                if (houseType1Bean.getItems() != null && houseType1Bean.getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeans.addAll(houseType1Bean.getItems());
                    searchVRHouselListAdapter.setType(TYPE);
                    searchVRHouselListAdapter.setDataList(itemsBeans);
                    searchVRHouselListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    recyclerView.refreshComplete(itemsBeans.size());
                    // The test uses the running total, not this page's size. For example, a first
                    // page of 7 items with perpage 10 gives 7 < 10, so no-more is set. A first
                    // page of 10 enables load-more, and from then on only an empty page ends the
                    // list.
                    if (itemsBeans.size() >= perpage) {
                        recyclerView.setLoadMoreEnabled(true);
                        recyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    } else {
                        recyclerView.setNoMore(true);
                        recyclerView.refreshComplete(itemsBeans.size());
                    }
                } else {
                    // An empty page after earlier results means the end of the list. With no
                    // results at all, the empty view is shown instead.
                    if (itemsBeans != null && itemsBeans.size() > 0) {
                        recyclerView.setNoMore(true);
                        recyclerView.refreshComplete(itemsBeans.size());
                    } else {
                        recyclerView.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            // A network failure stops the refresh and switches to the failed view, which offers
            // retry through onLoadRetry.
            @Override
            public void onFailure(Call<SearchVRHouseBean> call, Throwable t) {
                super.onFailure(call, t);
                recyclerView.refreshComplete(0);
                showLoadFailed();
            }
        });
    }

    /**
     * Unregisters from EventBus and drops every pending Handler message before releasing the
     * player. This way a queued what=2 tick cannot call getDuration on a released player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * One handler for all clickable views. A fast double tap is ignored before the view id is
     * read.
     */
    @OnClick({R.id.iv_white_back, R.id.ll_left, R.id.tv_search, R.id.tv_preview, R.id.tv_publish, R.id.iv_qrcode_mask, R.id.iv_vr_voice_delete, R.id.tv_upload, R.id.iv_voice_play, R.id.tv_add})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(EditPublishVRActivity.this);
                break;
            // Opens the category picker with the agent province and type from GetRealtor, plus
            // publishType 2. The picked category reaches this screen as a BusMain event.
            case R.id.ll_left:
                Bundle bundle = new Bundle();
                bundle.putString("realtorProvince", realtorProvince);
                bundle.putInt("type", type);
                bundle.putInt("publishType", 2);
                SelectHouseTypeFragment fragment = new SelectHouseTypeFragment();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "selectHouseTypeFragment");
                break;
            case R.id.tv_publish:
                PublishByCountry();
                break;
            case R.id.iv_qrcode_mask:
                SelectIconDialogFragment selectIconDialogFragment = new SelectIconDialogFragment();
                selectIconDialogFragment.show(getSupportFragmentManager(), "selectIconDialogFragment");
                break;
            case R.id.iv_voice_play:
                // Toggles playback. The icon is chosen after the call from the updated isPlay, so
                // playing shows the pause icon. If playAudio fails, isPlay stays false and the
                // play icon remains.
                if (!isPlay) {
                    playAudio();
                } else {
                    pauseAudio();
                }
                iv_voice_play.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
                break;
            // Clears the picked audio: restores the upload button, empties audioPath and
            // base64mp3, pauses playback and resets the counter.
            case R.id.iv_vr_voice_delete:
                tv_audtio_duration.setText(getString(R.string.string_not_necessary));
                iv_vr_voice_delete.setVisibility(View.GONE);
                iv_voice_play.setVisibility(View.GONE);
                tvUpload.setVisibility(View.VISIBLE);
                audioPath = "";
                base64mp3 = "";
                pauseAudio();
                // Forces the next play to reset and re-prepare the player rather than resume the
                // cleared clip.
                isComplete = true;
                mProcessValue = 0;
                break;
            // Asks any app that returns openable content for an mp3. The result arrives in
            // onActivityResult under CHOOSE_FILE.
            case R.id.tv_upload:
                Intent intent = new Intent();
                intent.setType("audio/mp3");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, CHOOSE_FILE);
                break;
            case R.id.tv_preview:
                vrUrl = edit_vr_url.getText().toString().trim();
                if (vrUrl.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }
                startActivity(new Intent(EditPublishVRActivity.this, H5WebViewActivity.class).putExtra("h5Url", vrUrl));
                break;
            // Starts a new search from page 1. For categories other than 1, an empty query is
            // rejected with a toast before anything is cleared.
            case R.id.tv_search:
                searchContent = editSearch.getText().toString();
                if (TYPE != 1 && searchContent.equalsIgnoreCase("")) {
                    ToastUtils.showShort(getString(R.string.string_input_search_content));
                    return;
                }
                // Earlier results are cleared because GetHouseList appends to itemsBeans.
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    itemsBeans.clear();
                }
                page = 1;
                showLoading();
                GetHouseList();
                break;
            // Opens the VR upload screen for this house. When it returns, onResume runs getNew
            // again, so anything added there shows up in the strip.
            case R.id.tv_add:
                Intent intent1 = new Intent(this, UpdateVRActivity.class);
                intent1.putExtra("houseid", id);
                intent1.putExtra("type", houseType);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Starts or resumes playback of audioUrl. After completion or delete (isComplete true), the
     * player is re-prepared first; after a pause it simply resumes. It then starts the one-second
     * what=2 tick chain.
     */
    private void playAudio() {
        try {
            if (isComplete) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();
                //设置监听器
                mediaPlayer.setOnCompletionListener(mp -> {
                    stopAudio();
                });
                isComplete = false;
            }
            mediaPlayer.start();
            isPlay = true;
            // Drops any pending tick before queuing a new one, so repeated play taps cannot run
            // two timer chains that advance mProcessValue twice per second.
            handler.removeMessages(2);
            Message message = handler.obtainMessage(2);
            handler.sendMessageDelayed(message, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses only if the player is actually playing. Otherwise isPlay is left unchanged.
     */
    private void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlay = false;
        }
    }

    /**
     * Runs when playback completes. It resets the counter and flags, switches to the play icon,
     * and shows "00:00/" followed by the total length.
     */
    private void stopAudio() {
        mProcessValue = 0;
        isPlay = false;
        isComplete = true;
        iv_voice_play.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
        // getDuration is in milliseconds, and dividing by 1000 gives whole seconds for getTime.
        // For example, 95000 ms gives 95, which is shown as "01:35".
        tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
    }

    /**
     * Serializes the house number, category, language, city and vrLists as JSON and posts it. A
     * progress dialog stays open until the request succeeds or fails.
     */
    public void PublishByCountry() {
        videoProgressDialog = new VideoProgressDialog(this, "VR房源上传中");
        videoProgressDialog.show();

        PublishVRModel publishVRModel = new PublishVRModel();

        publishVRModel.setLanguage(httpLanguage);
        publishVRModel.setSource(currentCity);
        publishVRModel.setHouseno(houseNo);
        publishVRModel.setType(TYPE + "");
        publishVRModel.setVrlist(vrLists);

        // FileRequestBody wraps the JSON body together with the callback, and the callback's
        // onLoading receives the upload progress used for the dialog.
        String bodyJson = new Gson().toJson(publishVRModel);
        LogUtils.customLog("VR发布信息:" + bodyJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyJson);

        RetrofitCallback<RxBaseStringBean> callback = new RetrofitCallback<RxBaseStringBean>() {
            @Override
            public void onSuccess(Call<RxBaseStringBean> call, Response<RxBaseStringBean> response) {
                videoProgressDialog.dismiss();
                // With no body, the dialog is closed but no message is shown and the screen stays
                // open.
                if (response.body() == null) {
                    return;
                }

                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_publish_success));
                    XActivityUtils.getInstance().popActivity(EditPublishVRActivity.this);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RxBaseStringBean> call, Throwable t) {
                super.onFailure(call, t);
                videoProgressDialog.dismiss();
                ToastUtils.showShort(t.toString());
            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
                // Integer percent of bytes sent, guarded against a zero total. For example, 2048
                // of 8192 bytes gives 25. It is posted as a string with what=1 so the Handler can
                // update the dialog on the main thread.
                long percent = total > 0 ? progress * 100 / total : 0;
                String percentText = percent + "";
                handler.sendMessage(handler.obtainMessage(1, percentText));
            }
        };
        FileRequestBody fileRequestBody = new FileRequestBody(body, callback);
        pritaRenInterf.PublishByCountryByNew(fileRequestBody).enqueue(callback);
    }

    /**
     * Sends the VR URL, the house id from dataBean, the cover Base64 and, when present, the audio
     * Base64 as an update request, with the same progress and result handling as PublishByCountry.
     */
    public void Update() {
        videoProgressDialog = new VideoProgressDialog(this, "VR房源更新中");
        videoProgressDialog.show();
        PublishVRModel publishVRModel = new PublishVRModel();
        publishVRModel.setLangguage(httpLanguage);
        publishVRModel.setVrurl(vrUrl);
        publishVRModel.setId(dataBean.getHouseId());
        publishVRModel.setBase64Cover(base64Cover);
        // Leaving base64mp3 unset when empty keeps the field out of the model, instead of sending
        // an empty string.
        if (!base64mp3.equalsIgnoreCase("")) {
            publishVRModel.setBase64mp3(base64mp3);
        }

        String bodyJson = new Gson().toJson(publishVRModel);
        LogUtils.customLog("vrUrl：" + vrUrl);
        LogUtils.customLog("ID：" + dataBean.getHouseId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyJson);

        RetrofitCallback<RxBaseStringBean> callback = new RetrofitCallback<RxBaseStringBean>() {
            @Override
            public void onSuccess(Call<RxBaseStringBean> call, Response<RxBaseStringBean> response) {
                videoProgressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }

                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_update_success));
                    XActivityUtils.getInstance().popActivity(EditPublishVRActivity.this);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<RxBaseStringBean> call, Throwable t) {
                super.onFailure(call, t);
                videoProgressDialog.dismiss();
                ToastUtils.showShort(t.toString());
            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
                // Same percent formula as in the publish callback. For example, progress 512 of
                // total 1024 gives 50.
                long percent = total > 0 ? progress * 100 / total : 0;
                String percentText = percent + "";
                handler.sendMessage(handler.obtainMessage(1, percentText));
            }
        };
        FileRequestBody fileRequestBody = new FileRequestBody(body, callback);
        pritaRenInterf.Update(fileRequestBody).enqueue(callback);
    }

    /**
     * Request code for the mp3 picker launched by tv_upload.
     */
    private final int CHOOSE_FILE = 11;

    /**
     * Main-thread Handler shared by upload progress (what=1), dialog dismissal (what=546) and the
     * playback timer (what=2).
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://进度更新
                    String content = (String) msg.obj;
                    videoProgressDialog.setProgress(Double.parseDouble(content));
                    break;
                // Closes the progress dialog when a message with what=546 arrives.
                case 546://隐藏进度条
                    videoProgressDialog.dismiss();
                    break;
                // Timer tick: while playing, it advances the seconds counter, reschedules itself
                // one second later and refreshes the "elapsed/total" text.
                case 2://更新音频播放进度
                    if (isPlay) {
                        int position = mProcessValue;
                        // When the counter reaches the total length in whole seconds, playback is
                        // marked stopped. This tick still reschedules once, and the next tick sees
                        // isPlay false and ends the chain.
                        if (position == mediaPlayer.getDuration() / 1000) {
                            isPlay = false;
                            iv_voice_play.setImageResource(R.mipmap.iv_vr_voice_play);
                        }
                        mProcessValue++;
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                        tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
                    }
                    break;
            }
        }
    };

    /**
     * Formats a count of seconds. Under a minute it gives "00:ss", under an hour "mm:ss", and
     * otherwise "hh:mm:ss". Each part is zero-padded to two digits, except hours of 10 or more,
     * which print as they are.
     */
    public String getTime(int time) {
        String result = "00:00:00";
        int secondTime; //秒
        int minuteTime; //分
        int hourTime; //时
        // Values under 10 get a leading zero. For example, 7 gives "00:07", and 42 skips to the
        // next branch and gives "00:42".
        if (time < 10) {
            result = "00:" + "0" + time;
        } else if (time < 60) {
            result = "00:" + time;
        } else if (time < 3600) {
            // The remainder after whole minutes. For example, 125 gives minute 2 and second 5,
            // formatted as "02:05".
            secondTime = time - 60 * (time / 60);
            minuteTime = time / 60;
            if (minuteTime < 10) {
                if (secondTime < 10) {
                    result = "0" + minuteTime + ":" + "0" + secondTime;
                } else {
                    result = "0" + minuteTime + ":" + secondTime;
                }
            } else {
                if (secondTime < 10) {
                    result = minuteTime + ":" + "0" + secondTime;
                } else {
                    result = minuteTime + ":" + secondTime;
                }
            }
        } else {
            // Splits the value into hours, minutes and seconds. For example, 3725 gives 1 hour,
            // (3725-3600)/60 = 2 minutes and 3725-3600-120 = 5 seconds, formatted as "01:02:05".
            hourTime = time / 3600;
            minuteTime = (time - (hourTime * 3600)) / 60;
            secondTime = time - (hourTime * 3600) - (minuteTime * 60);
            if (hourTime < 10) {
                if (minuteTime < 10) {
                    if (secondTime < 10) {
                        result = "0" + hourTime + ":" + "0" + minuteTime + ":" + "0" + secondTime;
                    } else {
                        result = "0" + hourTime + ":" + "0" + minuteTime + ":" + secondTime;
                    }
                } else {
                    if (secondTime < 10) {
                        result = "0" + hourTime + ":" + minuteTime + ":" + "0" + secondTime;
                    } else {
                        result = "0" + hourTime + ":" + minuteTime + ":" + secondTime;
                    }
                }
            } else {
                if (minuteTime < 10) {
                    if (secondTime < 10) {
                        result = hourTime + ":" + "0" + minuteTime + ":" + "0" + secondTime;
                    } else {
                        result = hourTime + ":" + "0" + minuteTime + ":" + secondTime;
                    }
                } else {
                    if (secondTime < 10) {
                        result = hourTime + ":" + minuteTime + ":" + "0" + secondTime;
                    } else {
                        result = hourTime + ":" + minuteTime + ":" + secondTime;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Handles two kinds of picker results: the mp3 chosen with CHOOSE_FILE, and cover images under
     * REQUEST_CODE_SELECT. Each result is turned into a Base64 string kept for the requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked here. Any non-null data is treated as a picked audio
        // file.
        if (requestCode == CHOOSE_FILE) {
            if (null != data) {
                tvUpload.setVisibility(View.GONE);
                iv_voice_play.setVisibility(View.VISIBLE);
                iv_vr_voice_delete.setVisibility(View.VISIBLE);
                Uri uri = data.getData();
                // The content Uri is turned into a file path, which is both played and
                // Base64-encoded below.
                audioPath = XStringUtils.getPath(EditPublishVRActivity.this, uri);
                LogUtils.customLog("audioPath：" + audioPath);
                audioUrl = audioPath;
                // The player is reset and prepared here only to read the clip's duration for the
                // label. Playback itself prepares again on the first play, because isComplete is
                // still true.
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getString(R.string.string_audio_error));
                    tv_audtio_duration.setText(getString(R.string.string_not_necessary));
                    tvUpload.setVisibility(View.VISIBLE);
                    iv_voice_play.setVisibility(View.GONE);
                    iv_vr_voice_delete.setVisibility(View.GONE);
                    audioPath = "";
                    base64mp3 = "";
                    return;
                }
                // Shows the current counter against the new clip's length, for example
                // "00:00/01:35" for a 95-second file.
                tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
                // The whole file is read into a Base64 string held in memory and sent later by
                // Update.
                base64mp3 = XStringUtils.fileBase64String(audioPath);
                LogUtils.customLog("音频base64信息:" + base64mp3);
            }
        }
        // Cover image: the first picked image file is decoded into a Bitmap, converted to Base64
        // for base64Cover and shown in the preview, and the upload hint is hidden.
        if (requestCode == REQUEST_CODE_SELECT) {
            Bitmap base64cover = null;
            FileInputStream fis = null;
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    // Only index 0 is read; the picker is limited to one image in onCreate.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        try {
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        base64cover = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(base64cover);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(base64cover);
                        tv_upload_cover.setVisibility(View.GONE);
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                // Same decoding steps as above, but the images are read from EXTRA_IMAGE_ITEMS.
                if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        try {
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        base64cover = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(base64cover);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(base64cover);
                        tv_upload_cover.setVisibility(View.GONE);
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        try {
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        base64cover = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(base64cover);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(base64cover);
                        tv_upload_cover.setVisibility(View.GONE);
                    }
                }
            }
            // Closes the stream opened by whichever branch ran. fis stays null when no branch ran
            // or when the file was not found.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Last image list returned by the picker; only its first item is used.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Receives app-wide events on the main thread. Each event type is checked in turn: category
     * choices, the selected house, and pin requests for a VR entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.HOUSE_SECOND) {
            TYPE = 1;
            tvHouseType.setText(getString(R.string.string_second_house));
            editSearch.setHint(getString(R.string.string_search_mls_streets));
        }
        if (event.getType() == EventBusState.HOUSE_EXCLU) {
            TYPE = 2;
            tvHouseType.setText(getString(R.string.string_exclu));
            editSearch.setHint(getString(R.string.string_exclu_id_address));
        }
        if (event.getType() == EventBusState.HOUSE_PROJECT) {
            TYPE = 3;
            tvHouseType.setText(getString(R.string.string_new_house));
            editSearch.setHint(getString(R.string.string_input_new_house_name));
        }
        // Stores the selected house number used as houseno by PublishByCountry, and refreshes the
        // result list.
        if (event.getType() == EventBusState.SELECT_SHAKE_HOUSE) {
            searchVRHouselListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
            houseNo = event.getContent();
            LogUtils.customLog("houseNo:" + houseNo);
        }
        // Pins the event's VR entry on the server. On a non-error reply, getNew reloads the house
        // so the strip shows the new order.
        if (event.getType() == EventBusState.ZHIDING) {
            pritaRenInterf.TopVr(event.getVrlistBean().getVrid(), httpLanguage).enqueue(new BaseCallBack<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    super.onResponse(call, response);
                    if (response.body() == null){
                        return;
                    }
                    if (!response.body().isError()) {
                        getNew();
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * id and houseType come from the intent. houseNo is replaced by BusMain selections and by
     * getNew.
     */
    String id, houseNo;
    int houseType;
    NewVRDetailBean.DataBean dataBean;

    /**
     * Reloads the house by id and switches the screen to detail mode. It hides the search area,
     * shows the cover and VR strip, and fills the type-specific labels. It also overwrites houseNo
     * and TYPE with the server's values.
     */
    public void getNew() {
        // The strip is emptied before the request, so entries from the last load do not stay
        // visible if this one fails or returns nothing.
        vrAdapter.clear();
        pritaRenInterf.GetByNew(id, httpLanguage, currentCity, houseType + "").enqueue(new BaseCallBack<NewVRDetailBean>() {
            @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                // Unlike the other callbacks in this file, this one does not call
                // super.onResponse.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                showLoadSuccess();
                NewVRDetailBean.DataBean broadcastHouseBean = response.body().getData();
                if (broadcastHouseBean != null) {
                    tv_upload_cover.setVisibility(View.GONE);
                    ll_house_detail.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // Picasso is called only for a non-empty picture URL. Otherwise the cover
                    // keeps whatever it already shows.
                    if (!broadcastHouseBean.getPic().isEmpty()) {
                        Picasso.with(EditPublishVRActivity.this)
                                .load(broadcastHouseBean.getPic())
                                .fit()
                                .placeholder(R.mipmap.iv_home_top_place)
                                .error(R.mipmap.iv_home_top_place)
                                .into(ivRecommendItemCover);
                    }
                    // Later publish requests use the loaded house's id and category instead of any
                    // earlier search choice.
                    houseNo = broadcastHouseBean.getHouseId();
                    TYPE = broadcastHouseBean.getType();
                    rl_add.setVisibility(View.GONE);
                    vr_list_recyclerview.setVisibility(View.VISIBLE);
                    vrAdapter.setDataList(broadcastHouseBean.getVrlist());
                    vrAdapter.notifyDataSetChanged();
                    tvRecommendItemType.setText(broadcastHouseBean.getTitle());
                    // Types 1 and 2 share a layout: the custom type name as tag, and the address
                    // as area plus a space plus street.
                    if (broadcastHouseBean.getType() == 1 || broadcastHouseBean.getType() == 2) {
                        // The tag is made visible only for a non-empty name. Its text is set
                        // either way.
                        if (!broadcastHouseBean.getCustomTypeName().equalsIgnoreCase("")) {
                            tvRecommendItemTag.setVisibility(View.VISIBLE);
                        }
                        tvRecommendItemTag.setText(broadcastHouseBean.getCustomTypeName());
                        tvRecommendItemAddress.setText(broadcastHouseBean.getAreaName() + " " +
                                broadcastHouseBean.getAddress());
                    } else if (broadcastHouseBean.getType() == 3) {
                        // Type 3 shows the building type as its tag, uses the ten-thousand unit
                        // label, and joins area and custom type name with a full-width comma.
                        tvRecommendItemTag.setVisibility(View.VISIBLE);
                        tvRecommendItemTag.setText(broadcastHouseBean.getBuildingtypestr());
                        tvThousand.setText(getString(R.string.string_ten_thousand));
                        tvRecommendItemAddress.setText(broadcastHouseBean.getAreaName() +
                                "，" + broadcastHouseBean.getCustomTypeName());
                    } else if (broadcastHouseBean.getType() == 4) {
                        tvRecommendItemTag.setVisibility(View.GONE);
                        tvDollar.setVisibility(View.GONE);
                        tvRecommendItemAddress.setText(broadcastHouseBean.getAreaName() +
                                "，" + broadcastHouseBean.getCustomTypeName());
                    }
                    // The price is set for every type, including types outside 1 to 4.
                    tvRecommendItemPrice.setText(getDoublePrice(broadcastHouseBean.getListPrice()) + "");
                } else {
                    // A reply without data creates the loading-status holder on the search list,
                    // but only if none exists yet.
                    if (null == mHolder) {
                        mHolder = Gloading.getDefault().wrap(recyclerView).withRetry(() -> onLoadRetry());
                    }
                }
            }

            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }

    /**
     * Reloads on every return to the screen, so changes made in UpdateVRActivity or by pinning are
     * picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        getNew();
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (null == mHolder) {
            mHolder  = Gloading.getDefault().wrap(nested_scroll_view).withRetry(this::onLoadRetry);
        }
    }

    /**
     * Retry from the failed or empty view: shows loading again and repeats getNew.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        getNew();
    }

    /**
     * Resets the search state to page 1 without fetching. Pull refresh is disabled in onCreate, so
     * this only matters if it is turned back on.
     */
    OnRefreshListener onRefreshListener = () -> {
        if (itemsBeans != null && itemsBeans.size() > 0) {
            itemsBeans.clear();
        }
        page = 1;
    };

    /**
     * Load-more asks for the next page. GetHouseList appends it to the results already shown.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page += 1;
        GetHouseList();
    };
}
