/*
 * Screen that publishes a recorded video linked to a house listing chosen from a searchable, paged
 * list. On creation it reads the video path from the launching intent, extracts a preview frame
 * and its Base64 form, and starts a background thread that Base64-encodes the whole video.
 * onResume maps currentCity to a list filter (Country) and a publish value (publishCountry), then
 * asks for the agent's details, which can reset the listing TYPE. TYPE and the typed search text
 * drive GetHouseList, and picking a house arrives as an EventBus message that sets houseNo.
 * Publishing needs a title and houseNo, waits for the encoding thread, sends one JSON body, and
 * reports upload progress through a Handler to a progress dialog.
 */
package com.dravino.johomeweitao.shakehouse;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GlobalBlackBgAdapter;
import com.dravino.johomeweitao.adapter.ShakeProjectlListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.FileRequestBody;
import com.dravino.johomeweitao.base.RetrofitCallback;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.PublishVideoBean;
import com.dravino.johomeweitao.bean.ShakeProjectHouseListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.VideoProgressDialog;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PublishVideoActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.local_save)
    ImageView local_save;
    /**
     * Starts true, so the video is also saved to the gallery unless the toggle is tapped;
     * onViewClicked keeps it in step with the local_save tag, where "1" means true and "0" means
     * false.
     */
    boolean isSaveLocal = true;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.lRecyclerView)
    LRecyclerView lRecyclerView;
    @BindView(R.id.tv_publish)
    ImageView tvPublish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    /**
     * Listing category code used both as the list filter and as "Type" in the publish body, always
     * sent as a decimal string. GetRealtor sets it to 1 or 3, onResume sets 4 for city "3", and
     * bus events set 1, 2 or 3.
     */
    int TYPE = 1;
    /**
     * Raw type from the agent details; -1 makes GetRealtor leave TYPE alone. It is also passed to
     * SelectHouseTypeFragment.
     */
    int type;
    ShakeProjectlListAdapter shakeProjectlListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    DividerDecoration divider;
    String realtorProvince;
    String videoPath;
    /**
     * Set synchronously in onCreate, while base64Video is written by the encoding thread and read
     * only after join in PublishByCountry.
     */
    String base64Cover;
    String base64Video;
    Thread encoding;
    /**
     * Country filters the house list, while publishCountry goes into the publish body; for cities
     * "1" and "2" they differ ("BC"/"TR" against "CA").
     */
    String Country;
    String publishCountry;
    /**
     * Raw search-box text used as the GetHouseList filter. It is separate from houseNo, the
     * selected listing sent on publish.
     */
    String HouseNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_video);
        filterSelf();
        ButterKnife.bind(PublishVideoActivity.this);
        // Registration lets BusMain receive house selection and house-type events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(PublishVideoActivity.this);
        // Transparent 4dp divider, so it only adds spacing between rows.
        divider = new DividerDecoration.Builder(this).setHeight(R.dimen.dp_4).setColorResource(R.color.color_transparent).build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PublishVideoActivity.this);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        shakeProjectlListAdapter = new ShakeProjectlListAdapter(PublishVideoActivity.this);
        // The wrapping adapter is what the list view holds, so data changes notify both this
        // wrapper and the inner adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(shakeProjectlListAdapter);
        lRecyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerView.addItemDecoration(divider);
        lRecyclerView.setPullRefreshEnabled(true);
        // Pull-to-refresh restarts at page 1; load-more is attached only later, once a full page
        // has arrived.
        lRecyclerView.setOnRefreshListener(onRefreshListener);

        videoPath = getIntent().getStringExtra("videoPath");
        LogUtils.customLog("videoPath：" + videoPath);
        // If no frame can be decoded the bitmap is null, and the logged cover length is then 0
        // when the Base64 result is null too.
        Bitmap netVideoBitmap = getNetVideoBitmap(videoPath);
        base64Cover = XStringUtils.bitmapToBase64(netVideoBitmap);
        LogUtils.customLog("bitmapBase64 length:" + (base64Cover == null ? 0 : base64Cover.length()));
        ivCover.setImageBitmap(netVideoBitmap);

        // The whole video file is encoded into one string off the main thread, from when the screen
        // is created; PublishByCountry waits for it. That string is sent later inside the JSON body
        // rather than as a separate file part.
        encoding = new Thread(() -> {
            base64Video = XStringUtils.fileBase64String(videoPath);
            LogUtils.customLog("fileToBase64 length:" + (base64Video == null ? 0 : base64Video.length()));
        });
        encoding.start();

        // Built only when no holder exists yet; its retry action goes through onLoadRetry, which
        // reloads both the list and the agent details.
        if (mHolder == null) {
            mHolder = Gloading.from(new GlobalBlackBgAdapter(getResources().getColor(R.color.color_171821)))
                    .wrap(lRecyclerView)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
    }

    /**
     * Uses the shared request fields from the base activity. When the body or data is null nothing
     * changes. Otherwise a type other than -1 picks TYPE: 1 (second-hand label) when the agent's
     * province equals currentCity ignoring case, otherwise 3 (new-house label). The reply arrives
     * after onResume has set its own TYPE, so it decides the final value.
     */
    public void GetRealtor() {
        pritaRenInterf.GetAgentDetailWithAlgo(clientid, httpLanguage, jjid, currentCity, fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean data = response.body().getData();
                if (data != null) {
                    type = data.getType();
                    realtorProvince = data.getProvince();
                    if (type != -1) {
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
     * Asks for the frame at 1 microsecond with OPTION_CLOSEST_SYNC, which returns the nearest key
     * frame, in practice the opening one. The retriever is released in finally even when
     * setDataSource throws for a path it cannot open. Errors during release are only printed. The
     * result may be null when no frame is found.
     */
    public Bitmap getNetVideoBitmap(String filepath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            retriever.setDataSource(filepath);   //filePath视频文件的路径
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            LogUtils.customLog("width:" + bitmap.getWidth());
            LogUtils.customLog("height:" + bitmap.getHeight());
        }
        return bitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the mapping and the agent lookup are redone each time the
        // screen returns. A currentCity other than "1", "2" or "3" leaves Country and
        // publishCountry as they were.
        if (currentCity.equalsIgnoreCase("1")) {
            Country = "BC";
            publishCountry = "CA";
        }
        if (currentCity.equalsIgnoreCase("2")) {
            Country = "TR";
            publishCountry = "CA";
        }
        if (currentCity.equalsIgnoreCase("3")) {
            // Only city "3" hides the house-type picker, fixes TYPE at 4 and switches the search
            // hint to building names.
            llLeft.setVisibility(View.GONE);
            editSearch.setHint(getString(R.string.string_intput_building_name));
            TYPE = 4;
            Country = "THAI";
            publishCountry = "THAI";
        }
        GetRealtor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.SELECT_SHAKE_HOUSE) {
            shakeProjectlListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
            // The event content becomes the house id that the publish step requires.
            houseNo = busEntity.getContent();
            LogUtils.customLog("houseNo:" + houseNo);
        }
        if (busEntity.getType() == EventBusState.HOUSE_SECOND) {
            // The three house-type events only change TYPE, the label and the hint; the list is
            // not reloaded until the next search.
            TYPE = 1;
            tvHouseType.setText(getString(R.string.string_second_house));
            editSearch.setHint(getString(R.string.string_search_mls_streets));
        }
        if (busEntity.getType() == EventBusState.HOUSE_EXCLU) {
            TYPE = 2;
            tvHouseType.setText(getString(R.string.string_exclu));
            editSearch.setHint(getString(R.string.string_exclu_id_address));
        }
        if (busEntity.getType() == EventBusState.HOUSE_PROJECT) {
            TYPE = 3;
            tvHouseType.setText(getString(R.string.string_new_house));
            editSearch.setHint(getString(R.string.string_input_new_house_name));
        }
    }

    /**
     * Pages are 1-based with 10 items per request. itemsBeans collects every page and is handed
     * whole to the adapter.
     */
    int page = 1;
    int perpage = 10;
    List<ShakeProjectHouseListBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (itemsBeans != null && itemsBeans.size() > 0) {
                itemsBeans.clear();
            }
            page = 1;
            GetHouseList();
        }
    };
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request, so the callback appends the next page to
            // itemsBeans.
            page++;
            GetHouseList();
        }
    };

    public void GetHouseList() {
        // Filters by search text, Country and TYPE, and requests the current page.
        pritaRenInterf.GetHouseList(HouseNo, Country, TYPE + "", httpLanguage, page + "", perpage + "").enqueue(new BaseCallBack<ShakeProjectHouseListBean>() {
            @Override
            public void onResponse(Call<ShakeProjectHouseListBean> call, Response<ShakeProjectHouseListBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    lRecyclerView.refreshComplete(0);
                    showEmpty();
                    return;
                }
                ShakeProjectHouseListBean.DataBean data = response.body().getData();
                // Example: a first page of 7 items gives 7 < 10, so no-more is set. A first page
                // of 10 enables load-more; a second page of 4 makes the total 14, so load-more
                // stays on until an empty page reaches the branch below.
                if (data.getItems() != null && data.getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeans.addAll(data.getItems());
                    shakeProjectlListAdapter.setType(TYPE);
                    shakeProjectlListAdapter.setDataList(itemsBeans);
                    if (itemsBeans.size() < perpage) {
                        lRecyclerView.setNoMore(true);
                        lRecyclerView.refreshComplete(itemsBeans.size());
                    } else {
                        lRecyclerView.setLoadMoreEnabled(true);
                        lRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    shakeProjectlListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lRecyclerView.refreshComplete(itemsBeans.size());
                } else if (itemsBeans != null && itemsBeans.size() > 0) {
                    lRecyclerView.setNoMore(true);
                    lRecyclerView.refreshComplete(itemsBeans.size());
                } else {
                    // Nothing loaded at all shows the empty state.
                    lRecyclerView.refreshComplete(0);
                    showEmpty();
                }
            }

            @Override
            public void onFailure(Call<ShakeProjectHouseListBean> call, Throwable t) {
                super.onFailure(call, t);
                // The failed state's retry runs onLoadRetry.
                lRecyclerView.refreshComplete(0);
                showLoadFailed();
            }
        });
    }

    /**
     * Starts empty, so publishing is refused until a SELECT_SHAKE_HOUSE event sets it.
     */
    String houseNo = "";

    @OnClick({R.id.iv_white_back, R.id.tv_publish, R.id.local_save, R.id.ll_left, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(PublishVideoActivity.this);
                break;
            case R.id.ll_left:
                // The picker gets the agent's province, the raw agent type and publishType 1.
                Bundle bundle = new Bundle();
                bundle.putString("realtorProvince", realtorProvince);
                bundle.putInt("type", type);
                bundle.putInt("publishType", 1);
                SelectHouseTypeFragment selectHouseTypeFragment = new SelectHouseTypeFragment();
                selectHouseTypeFragment.setArguments(bundle);
                selectHouseTypeFragment.show(getSupportFragmentManager(), "selectHouseTypeFragment");
                break;
            case R.id.local_save:
                // Any tag other than "1" or "0" leaves the toggle unchanged.
                if (local_save.getTag().equals("1")) {
                    isSaveLocal = false;
                    local_save.setTag("0");
                    local_save.setImageResource(R.mipmap.iv_local_save_unselect);
                } else if (local_save.getTag().equals("0")) {
                    local_save.setImageResource(R.mipmap.iv_local_save_select);
                    isSaveLocal = true;
                    local_save.setTag("1");
                }
                break;
            case R.id.tv_publish:
                // The title is trimmed, so a title of only spaces counts as empty.
                describe = editTitle.getText().toString().trim();
                if (describe.equalsIgnoreCase("")) {
                    ToastUtils.customToast(PublishVideoActivity.this, getString(R.string.string_input_title));
                    return;
                }
                if (houseNo.equalsIgnoreCase("")) {
                    ToastUtils.customToast(PublishVideoActivity.this, getString(R.string.string_select_house));
                    return;
                }
                // The gallery save runs right after the upload is queued, without waiting for its
                // result.
                PublishByCountry();
                if (isSaveLocal) {
                    saveMp4ToGallery(videoPath);
                }
                break;
            case R.id.tv_search:
                // Taken untrimmed. Only TYPE 1 allows an empty search, which lists without search
                // text.
                HouseNo = editSearch.getText().toString();
                if (TYPE != 1) {
                    if (HouseNo.equalsIgnoreCase("")) {
                        ToastUtils.customToast(PublishVideoActivity.this, getString(R.string.string_input_search_content));
                        return;
                    }
                }
                // A new search drops earlier results and restarts at page 1 behind the loading
                // view.
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    itemsBeans.clear();
                }
                page = 1;
                showLoading();
                GetHouseList();
                break;
        }
    }

    VideoProgressDialog videoProgressDialog;

    public void PublishByCountry() {
        // A new dialog is made for each publish; the Handler updates and dismisses whichever one
        // this field holds.
        videoProgressDialog = new VideoProgressDialog(PublishVideoActivity.this, getString(R.string.string_video_uploading));
        videoProgressDialog.show();
        JSONObject params = new JSONObject();

        try {
            // Blocks the calling thread until the whole video is encoded. If the join is
            // interrupted or a put fails, the catch only prints, and the remaining keys are left
            // out of the body.
            encoding.join();
            // With org.json, putting a null value removes the key, so a failed encoding means no
            // base64Video field.
            params.put("base64Video", base64Video);
            params.put("base64Cover", base64Cover);
            params.put("houseNo", houseNo);
            params.put("source", currentCity);
            params.put("Type", TYPE + "");
            params.put("Country", publishCountry);
            params.put("describe", describe);
        } catch (JSONException | InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.customLog("currentCity：" + currentCity);
        LogUtils.customLog("publishCountry：" + publishCountry);
        // The whole JSON, including the encoded video, is sent as one UTF-8 string body.
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8")
                , params.toString());
        RetrofitCallback<PublishVideoBean> retrofitCallback = new RetrofitCallback<PublishVideoBean>() {
            @Override
            public void onSuccess(Call<PublishVideoBean> call, Response<PublishVideoBean> response) {
                // The dialog is dismissed before the body is checked. A null body then ends
                // silently; otherwise success posts the result and closes the screen, and an error
                // shows the server message.
                videoProgressDialog.dismiss();

                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    ToastUtils.customToast(PublishVideoActivity.this, getString(R.string.string_publish_success));
                    EventBus.getDefault().post(new BusEntity(EventBusState.PUSBLISH_TO_SHAKE, response.body().getData()));
                    XActivityUtils.getInstance().popActivity(PublishVideoActivity.this);
                } else {
                    ToastUtils.customToast(PublishVideoActivity.this, response.body().getMessage());
                }
            }


            @Override
            public void onFailure(Call<PublishVideoBean> call, Throwable t) {
                super.onFailure(call, t);
                videoProgressDialog.dismiss();
                ToastUtils.customToast(PublishVideoActivity.this, t.toString());
            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
                // Integer percent, e.g. progress 500000 of total 2000000 gives "25". It is passed
                // as a string through the Handler to the main thread.
                String percentText = progress * 100 / total + "";
                handler.sendMessage(handler.obtainMessage(1, percentText));
            }
        };

        // The same callback is given to the wrapper and used for the call.
        FileRequestBody<PublishVideoBean> requestBodyTwo = new FileRequestBody<>(requestBody, retrofitCallback);

        pritaRenInterf.PublishByCountry(requestBodyTwo).enqueue(retrofitCallback);

    }

    /**
     * 把文件插入到系统图库
     */
    public void saveMp4ToGallery(String filePath) {
        ContentResolver localContentResolver = getContentResolver();
        ContentValues localContentValues = getVideoContentValues(filePath);
        // Before Android 10 the MediaStore row points at the existing file through DATA; from
        // Android 10 on the video is copied into the row's own file in Movies.
        Uri localUri = localContentResolver.insert
                (MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        , localContentValues);
        // An IOException during the copy is only printed, and the inserted row stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try (OutputStream localOutputStream = localContentResolver.openOutputStream(localUri)) {
                Files.copy(new File(filePath).toPath(), localOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存的是视频的信息
     */
    public ContentValues getVideoContentValues(String path) {
        // Title and display name are both the file name, and both date fields get the current
        // clock time in milliseconds.
        ContentValues localContentValues = new ContentValues();
        File paramFile = new File(path);
        long currentTime = System.currentTimeMillis();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, currentTime);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, currentTime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        }
        // File.length returns 0 for a missing file.
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Creates the holder only when none exists, with the same dark background and retry action
        // as onCreate.
        if (mHolder == null) {
            mHolder = Gloading.getDefault()
                    .wrap(lRecyclerView, getResources().getColor(R.color.color_171821))
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
    }

    @Override
    protected void onLoadRetry() {
        // 调用showLoading方法，显示出加载中
        super.onLoadRetry();
        // The list reloads the current page without clearing itemsBeans, and the agent details are
        // fetched again.
        showLoading();
        GetHouseList();
        GetRealtor();
    }

    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            // Scales to the cover view's width and keeps the source's aspect ratio. Example: a
            // 1080x1920 source and a 540-wide view give a ratio of about 1.78 and a height of 960.
            // A zero view width (not yet laid out) returns the source unscaled.
            int targetWidth = ivCover.getWidth();

            if (source.getWidth() == 0) {
                return source;
            }

            //按照设置的宽度比例来缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // The key is a constant, so it does not change with the target width.
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * Created with no looper argument on the thread that builds the activity, so messages are
     * handled on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String progress = (String) msg.obj;
                    // what 1 carries the percent string from onLoading.
                    videoProgressDialog.setProgress(Double.parseDouble(progress));
                    break;
                case 546:
                    // Code 546 only dismisses the dialog.
                    videoProgressDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(PublishVideoActivity.this);
    }

    /**
     * Trimmed title, set when publish is tapped and sent in the body as "describe".
     */
    String describe = "";
}
