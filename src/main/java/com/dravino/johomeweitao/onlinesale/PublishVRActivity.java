/*
 * Lets the user attach one or more VR entries to a chosen house listing and send them to the
 * server. The same screen also offers a house search list, an optional audio clip and a cover
 * image. When the intent carries an existing VR record, onCreate fills the house card, cover, link
 * and audio from it and hides the search; otherwise it wraps the search list in a loading holder.
 * BusMain receives EventBus messages that set the house type (TYPE) and the chosen house number
 * and that edit the VR list; the publish click needs a VR entry and a house number before it sends
 * them. A Handler drives the upload progress and a once-per-second audio playback counter, and
 * onActivityResult turns a picked audio file or image into Base64 text.
 */
package com.dravino.johomeweitao.onlinesale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dravino.johomeweitao.adapter.SearchVRHouselListAdapter;
import com.dravino.johomeweitao.adapter.VRAdapter;
import com.dravino.johomeweitao.adapter.VRDetailsBean;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.FileRequestBody;
import com.dravino.johomeweitao.base.RetrofitCallback;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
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
 * pritaRenInterf, clientid, httpLanguage, jjid, currentCity, fromApp, mHolder, getDoublePrice and
 * the showLoading/showEmpty/showLoadSuccess/showLoadFailed helpers are used but not declared here,
 * so they come from BaseActivity or its ancestors.
 */
public class PublishVRActivity extends BaseActivity {
   
    @BindView(R.id.ll_house_detail)
    LinearLayout ll_house_detail;
    @BindView(R.id.edit_vr_url)
    EditText edit_vr_url;
    @BindView(R.id.iv_recommend_item_cover)
    ImageView ivRecommendItemCover;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_type)
    TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_address)
    TextView tvRecommendItemAddress;
    @BindView(R.id.iv_voice_play)
    ImageView iv_voice_play;
    @BindView(R.id.tv_audtio_duration)
    TextView tv_audtio_duration;
    @BindView(R.id.iv_vr_voice_delete)
    ImageView iv_vr_voice_delete;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    /**
     * True only between a successful start in playAudio and a pause, completion or the counter
     * reaching the clip length; the what==2 tick keeps counting only while it is true.
     */
    private boolean isPlay;
    private MediaPlayer mediaPlayer;
    /**
     * Whole seconds of playback counted by the what==2 tick, not read from the player, so it is a
     * second-by-second estimate; it is reset to 0 on completion and when the clip is deleted.
     */
    int mProcessValue;
    /**
     * True when the player must be reset and prepared again before starting: at first use, after
     * completion and after deletion. playAudio clears it once preparation succeeds.
     */
    private boolean isComplete = true;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_publish)
    ImageView tvPublish;
    VideoProgressDialog videoProgressDialog;
    @BindView(R.id.tv_upload_cover)
    TextView tv_upload_cover;
    /**
     * Built during field initialisation with the looper of the thread creating the activity, so
     * its messages run on that thread and may touch views. what 1 carries an upload percent
     * string, what 2 is the playback tick and what 546 closes the upload dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                case 1:

                    String value = (String) msg.obj;
                    // msg.obj is the text built in onLoading, so "42" parses to 42.0 for the
                    // dialog.
                    videoProgressDialog.setProgress(Double.parseDouble(value));

                    break;

                case 2:

                    if (isPlay) {
                        // For a 95,000 ms clip getDuration()/1000 is 95, so when the counter
                        // reaches 95 the play icon is restored and isPlay cleared; the counter
                        // still advances and one more tick is posted, which then does nothing
                        // because isPlay is false.
                        if (mProcessValue == (mediaPlayer.getDuration() / 1000)) {
                            isPlay = false;
                            iv_voice_play.setImageResource(R.mipmap.iv_vr_voice_play);
                        }
                        mProcessValue++;

                        // Re-posting itself every second forms the loop that playAudio starts;
                        // playAudio removes pending what==2 messages first so only one loop runs
                        // at a time.
                        Message m = handler.obtainMessage(2);
                        handler.sendMessageDelayed(m, 1000);
                        tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
                    }

                    break;

                case 546:
                    videoProgressDialog.dismiss();
                    break;
                default:
                    break;
            }
        }

    };
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    SearchVRHouselListAdapter searchVRHouselListAdapter;
    String searchContent;
    DividerDecoration divider;
    @BindView(R.id.iv_qrcode_mask)
    ImageView ivQrcodeMask;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    String realtorProvince ;
    /**
     * Sent as text in both the search and the publish request; it starts at 1 and is later
     * overwritten by GetRealtor, BusMain or the incoming VR record.
     */
    int TYPE = 1 ; //1二手房,2独家 ,3 新房，4 租房
    /**
     * Agent type from GetRealtor; -1 keeps TYPE unchanged, and the value is passed on to
     * SelectHouseTypeFragment.
     */
    int type;
    /**
     * Base64 text of the picked audio file, set in onActivityResult and cleared back to "" when
     * the clip is deleted or cannot be prepared.
     */
    String base64mp3 = "";
    /**
     * Base64 text of the picked cover image, set in onActivityResult.
     */
    String base64Cover = "";
    /**
     * One-based page index for GetHouseList: every new search resets it to 1, and the load-more
     * listener increments it.
     */
    int page = 1 ;
    int perpage = 10 ;
    /**
     * Accumulates every fetched page; the adapter is handed this same list each time, so a new
     * search must clear it before page 1 is requested.
     */
    List<SearchVRHouseBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_vr);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so BusMain stops receiving events once the
        // screen is gone.
        EventBus.getDefault().register(this);

        //初始化图片控件
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setMultiMode(false);                      //单选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);                         //保存文件的高度。单位像素

        // The agent request is asynchronous, so TYPE and the type label may change after onCreate
        // returns, whenever the response arrives.
        GetRealtor();
        // One player serves both a remote recording from the incoming record and a locally picked
        // file; onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        text.setVisibility(View.GONE);

        //设置分割线
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color.color_transparent)
                .build();

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical list for house search results; the decoration adds a transparent gap between
        // rows.
        recyclerView.setLayoutManager(layoutManager);
        searchVRHouselListAdapter = new SearchVRHouselListAdapter(this);
        //设置adapter
        lRecyclerViewAdapter = new LRecyclerViewAdapter(searchVRHouselListAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);

        //加入分隔线
        recyclerView.addItemDecoration(divider);
        //禁用刷新效果
        recyclerView.setPullRefreshEnabled(false);
        //允许嵌套滑动
        recyclerView.setNestedScrollingEnabled(true);
        // Items are wrapped by LRecyclerViewAdapter, which supplies the load-more footer used by
        // GetHouseList.
        recyclerView.setHasFixedSize(true);

        recyclerView.setOnRefreshListener(onRefreshListener);

        // Horizontal strip showing the VR entries held in vrLists.
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        vr_list_recyclerview.setLayoutManager(manager);
        vrAdapter = new VRAdapter(this);
        vr_list_recyclerview.setAdapter(vrAdapter);

        // Present only when an existing VR record is being edited; then the house is already known
        // and the search part is hidden.
        dataBean = (VRDetailsBean.DataBean) getIntent().getSerializableExtra("vrBean");
        if (dataBean != null) {
            tv_upload_cover.setVisibility(View.GONE);
            ll_house_detail.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            // Presetting houseNo and TYPE from the record lets the publish click pass its house
            // check without a new selection.
            houseNo = dataBean.getHouseId();
            TYPE = dataBean.getType();
            // An empty link skips loading so ivQrcodeMask keeps its layout image.
            if (!dataBean.getVrlink().isEmpty()) {
                Picasso.with(this).load(dataBean.getVrlink()).fit().centerCrop()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(ivQrcodeMask);
            }
            edit_vr_url.setText(dataBean.getVideo());
            if (!dataBean.getPic().isEmpty()) {
                Picasso.with(this).load(dataBean.getPic())
                        .fit().placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(ivRecommendItemCover);
            }
            // A stored recording replaces the upload button with play and delete controls, and the
            // player is prepared asynchronously from the remote link.
            if (!dataBean.getRecordlink().isEmpty()) {
                tvUpload.setVisibility(View.GONE);
                iv_voice_play.setVisibility(View.VISIBLE);
                iv_vr_voice_delete.setVisibility(View.VISIBLE);
                // onCreate runs on the main thread, so runOnUiThread executes this block
                // immediately rather than queuing it.
                runOnUiThread(() -> {
                    try {
                        audioUrl = dataBean.getRecordlink();
                        mediaPlayer.reset();//重置多媒体
                        mediaPlayer.setDataSource(audioUrl);//为多媒体对象设置播放路径
                        mediaPlayer.prepareAsync();
                        // When preparation finishes the label shows counter over length, for
                        // example 00:00/01:35 for a 95-second recording.
                        mediaPlayer.setOnPreparedListener(mp -> tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mp.getDuration() / 1000)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
            tvRecommendItemType.setText(dataBean.getTitle());
            // Types 1 and 2 show the tag only when the custom type name is non-empty and show area
            // plus address; type 3 always shows the tag and switches the unit label to
            // ten-thousand; type 4 hides both the tag and the currency label.
            if (dataBean.getType() == 1 || dataBean.getType() == 2) {
                if (!dataBean.getCustomTypeName().equalsIgnoreCase("")) {
                    tvRecommendItemTag.setVisibility(View.VISIBLE);
                }
                tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
            } else if (dataBean.getType() == 3) {
                tvRecommendItemTag.setVisibility(View.VISIBLE);
                tvRecommendItemTag.setText(dataBean.getCustomTypeName());
                tvThousand.setText(getString(R.string.string_ten_thousand));
                tvRecommendItemAddress.setText(dataBean.getAreaName()+"，"+dataBean.getCustomTypeName());
            } else if (dataBean.getType() == 4) {
                tvRecommendItemTag.setVisibility(View.GONE);
                tvDollar.setVisibility(View.GONE);
                tvRecommendItemAddress.setText(dataBean.getAreaName()+"，"+dataBean.getCustomTypeName());
            }
            tvRecommendItemPrice.setText("" + getDoublePrice(dataBean.getListPrice()));
        } else {
            // Created once; it wraps the search list so loading, empty and failed states can be
            // drawn over it, and its retry action calls onLoadRetry.
            if (mHolder == null) {
                mHolder = Gloading.getDefault().wrap(recyclerView).withRetry(() -> onLoadRetry());
            }

        }
    }

    /**
     * Requests this agent's details and derives the default house type: an agent type other than
     * -1 sets TYPE to 1 when the agent's province equals currentCity ignoring case, otherwise to
     * 3. For example province "Ontario" with currentCity "ontario" gives TYPE 1 and the
     * second-hand label. A null body or null data leaves TYPE and the label as they were.
     */
    public void GetRealtor() {
        pritaRenInterf.GetAgentDetailWithAlgo(clientid,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>() {
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }

                AgentDetails.DataBean data = response.body().getData();
                if (data != null) {
                    type = data.getType();
                    realtorProvince =  data.getProvince();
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
     * Fetches one page of houses for searchContent and TYPE and appends it to itemsBeans. A page
     * shorter than perpage marks the end; a full page enables load-more, whose listener raises
     * page and calls this again. With perpage 10 and 23 matches, pages 1 and 2 bring 10 each and
     * keep load-more on, and page 3 brings 3 and sets no-more with 23 rows shown.
     */
    public void GetHouseList() {
        pritaRenInterf.GetVRHouseList(currentCity,httpLanguage,searchContent,TYPE+"",page + "",perpage + "").enqueue(new BaseCallBack<SearchVRHouseBean>() {
            @Override
            public void onResponse(Call<SearchVRHouseBean> call, Response<SearchVRHouseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    recyclerView.refreshComplete(0);
                    showEmpty();
                    return;
                }
                SearchVRHouseBean.DataBean data = response.body().getData();
                // Non-empty page: show the list, pass the current TYPE so rows render for that
                // house type, and refresh both the inner adapter and the wrapping adapter.
                if (data.getItems() != null && data.getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeans.addAll(data.getItems());
                    searchVRHouselListAdapter.setType(TYPE);
                    searchVRHouselListAdapter.setDataList(itemsBeans);
                    searchVRHouselListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    // refreshComplete takes the total row count so the footer knows how many items
                    // are loaded.
                    recyclerView.refreshComplete(itemsBeans.size());
                    if (data.getItems().size() < perpage) {
                        recyclerView.setNoMore(true);
                        recyclerView.refreshComplete(itemsBeans.size());
                    } else {
                        recyclerView.setLoadMoreEnabled(true);
                        recyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                } else {
                    // An empty page after earlier pages only ends loading; an empty first page
                    // shows the empty state instead.
                    if (itemsBeans != null && itemsBeans.size() > 0) {
                        recyclerView.setNoMore(true);
                        recyclerView.refreshComplete(itemsBeans.size());
                    } else {
                        recyclerView.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchVRHouseBean> call, Throwable t) {
                super.onFailure(call, t);
                recyclerView.refreshComplete(0);
                // A network failure switches the holder to its failed view, whose retry goes
                // through onLoadRetry.
                showLoadFailed();
            }
        });
    }

    OnRefreshListener onRefreshListener = () -> {
        if (itemsBeans != null && itemsBeans.size() > 0){
            itemsBeans.clear();
        }
        page = 1 ;
    };
    /**
     * Each load-more moves to the next page and appends it, since itemsBeans is not cleared here.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        GetHouseList();
    };

    /**
     * Bound together with the other fields by ButterKnife.bind in onCreate, whatever their
     * position in the class.
     */
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.vr_list_recyclerview)
    RecyclerView vr_list_recyclerview;
    VRAdapter vrAdapter;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    /**
     * Clearing all handler messages stops the progress and playback loops from touching views or
     * the released player after the screen ends; the player is stopped first only if it is
     * playing.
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

    @OnClick({R.id.iv_white_back, R.id.tv_preview, R.id.tv_publish, R.id.iv_publish_vr_add
            , R.id.iv_voice_play, R.id.iv_vr_voice_delete, R.id.tv_upload,R.id.ll_left,R.id.view,R.id.tv_search})
    public void onViewClicked(View view) {
        // Drops a click that CheckDoubleClick reports as coming too soon after the previous one,
        // so one quick double tap cannot start two uploads or open two screens.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back: //返回
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.ll_left:
                // The agent's province and type, plus publishType 2, go to the type picker; its
                // choice returns as a HOUSE_* event handled in BusMain.
                Bundle bundle = new Bundle();
                bundle.putString("realtorProvince",realtorProvince);
                bundle.putInt("type",type);
                bundle.putInt("publishType",2);
                SelectHouseTypeFragment selectHouseTypeFragment = new SelectHouseTypeFragment();
                selectHouseTypeFragment.setArguments(bundle);
                selectHouseTypeFragment.show(getSupportFragmentManager(),"selectHouseTypeFragment");
                break;
            case R.id.view://选择图标
                new SelectIconDialogFragment().show(getSupportFragmentManager(),"selectIconDialogFragment");
                break;
            case R.id.tv_preview://预览
                // Preview needs a non-empty trimmed link and opens it in the in-app web page
                // activity.
                vrUrl = edit_vr_url.getText().toString().trim();
                if (vrUrl.isEmpty()){
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }
                Intent intent = new Intent(this, H5WebViewActivity.class);
                intent.putExtra("h5Url",vrUrl);
                startActivity(intent);
                break;
            case R.id.tv_publish://发布
                // Checks that at least one VR entry exists and then that a house number is set
                // before building the request.
                vrUrl = edit_vr_url.getText().toString().trim();
                if (vrLists.size() == 0){
                    ToastUtils.showShort(getString(R.string.string_no_add_vr));
                    return;
                }

                if (TextUtils.isEmpty(houseNo)){
                    ToastUtils.showShort(getString(R.string.string_select_house));
                    return;
                }

                PublishByCountry();

                break;

            case R.id.iv_voice_play://播放语音
                // Toggles playback, then sets the icon from the resulting isPlay, so a failed
                // start keeps the play icon.
                if (!isPlay) {
                    playAudio();
                } else {
                    pauseAudio();
                }
                iv_voice_play.setImageResource(isPlay ? R.mipmap.iv_vr_voice_pause : R.mipmap.iv_vr_voice_play);
                break;

            case R.id.iv_vr_voice_delete:
                // Resets the clip state: with isComplete true and the counter at 0, the next play
                // reprepares from scratch.
                tv_audtio_duration.setText(getString(R.string.string_not_necessary));
                iv_vr_voice_delete.setVisibility(View.GONE);
                iv_voice_play.setVisibility(View.GONE);
                tvUpload.setVisibility(View.VISIBLE);
                audioPath = "";
                base64mp3 = "";
                pauseAudio();
                isComplete = true;
                mProcessValue = 0;
                break;

            case R.id.tv_upload:
                Intent intent3 = new Intent();
                // Asks any app that can open an audio/mp3 document; the chosen file comes back to
                // onActivityResult tagged with CHOOSE_FILE.
                intent3.setType("audio/mp3");
                intent3.setAction(Intent.ACTION_GET_CONTENT);
                intent3.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent3, CHOOSE_FILE);
                break;

            case R.id.tv_search:
                searchContent = editSearch.getText().toString();
                // Only the second-hand type (1) accepts an empty query; the other types require
                // search text.
                if (TYPE != 1 && searchContent.equalsIgnoreCase("")){
                    ToastUtils.showShort(getString(R.string.string_input_search_content));
                    return;
                }
                // A new search discards earlier rows and restarts at page 1 before fetching.
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    itemsBeans.clear();
                }
                page = 1;
                showLoading();
                GetHouseList();

                break;
            case R.id.iv_publish_vr_add :
                startActivity(new Intent(this,AddVRActivity.class));
                // The sticky post stays stored in EventBus, so AddVRActivity still receives it
                // when it registers after being started.
                EventBus.getDefault().postSticky(new BusEntity(EventBusState.EDIT_VR, vrBean));
                break;
        }
    }

    /**
     * Starts or resumes playback: when isComplete is set it resets the player and synchronously
     * prepares audioUrl, otherwise it resumes from the paused position. It then restarts the
     * one-second tick. Any exception, such as an unreadable source, is printed and leaves isPlay
     * and the tick unchanged.
     */
    private void playAudio() {
        try {
            //播放已结束或尚未准备时重新准备
            if (isComplete) {
                mediaPlayer.reset();                     //重置多媒体
                mediaPlayer.setDataSource(audioUrl);     //为多媒体对象设置播放路径
                mediaPlayer.prepare();                  //准备、同步
                /**设置音频播放结束时触发的事件*/
                mediaPlayer.setOnCompletionListener(mediaPlayer -> stopAudio());
                isComplete = false;
            }
            mediaPlayer.start();       //播放
            isPlay = true;//标志变成正在播放的状态

            // Removing pending ticks before posting a new one keeps a resume from running two
            // counters at once.
            handler.removeMessages(2);
            Message msg = handler.obtainMessage(2);
            handler.sendMessageDelayed(msg, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses only if the player is actually playing; the tick loop then stops on its next run
     * because isPlay is false.
     */
    private void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlay = false;//标志变成暂停状态
        }
    }

    /**
     * Run by the completion listener: resets the counter and flags so the next play reprepares,
     * restores the play icon and shows, for example, 00:00/01:35.
     */
    private void stopAudio() {
        mProcessValue = 0;
        isPlay = false;//标志变成暂停状态
        isComplete = true;//标志变成空闲状态
        iv_voice_play.setImageResource(isPlay ? R.mipmap.iv_vr_voice_pause : R.mipmap.iv_vr_voice_play);
        tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
    }

    /**
     * 提交vr房源信息给后台
     */
    public void PublishByCountry() {
        // Shows the progress dialog, serialises language, city, house number, TYPE and vrLists to
        // JSON with Gson, and sends it wrapped in FileRequestBody so the callback's onLoading
        // receives write progress. On success with no server error the screen closes; a server
        // error shows its message; a failure shows the exception text. The dialog is dismissed in
        // every outcome except a missing callback.
        videoProgressDialog = new VideoProgressDialog(this, "VR房源上传中");
        videoProgressDialog.show();

        PublishVRModel publishVRModel = new PublishVRModel();
        publishVRModel.setLanguage(httpLanguage);
        publishVRModel.setSource(currentCity);
        publishVRModel.setHouseno(houseNo);
        publishVRModel.setType(TYPE+"");
        publishVRModel.setVrlist(vrLists);

        Gson gson = new Gson();
        String json = gson.toJson(publishVRModel);
        LogUtils.customLog("VR发布信息:" + json);

        // The JSON travels as the request body with a UTF-8 JSON media type rather than as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitCallback<RxBaseStringBean> callback = new RetrofitCallback<RxBaseStringBean>() {
            @Override
            public void onSuccess(Call<RxBaseStringBean> call, Response<RxBaseStringBean> response) {
                videoProgressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_vrlink_published));
                    XActivityUtils.getInstance().popActivity(PublishVRActivity.this);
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
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200/2048 = 25, whereas dividing first would give 0.
                long percent = progress * 100 / total;
                String percentText = "" + percent;
                // The percent travels as a handler message, so the dialog is updated on the
                // handler's thread rather than the caller's.
                handler.sendMessage(handler.obtainMessage(1, percentText));
            }
        };

        // FileRequestBody wraps the JSON body and reports progress to the same callback that
        // enqueue later uses for the result.
        FileRequestBody fileRequestBody = new FileRequestBody(body, callback);
        Call<RxBaseStringBean> call = pritaRenInterf.PublishByCountryByNew(fileRequestBody);
        call.enqueue(callback);
    }

    /**
     * Formats whole seconds as mm:ss below an hour and hh:mm:ss from 3600 up, padding each part
     * below 10 with a leading zero. For example 7 gives 00:07, 75 gives 01:15 and 3725 gives 1
     * hour, (3725-3600)/60 = 2 minutes and 5 seconds, so 01:02:05.
     */
    public String getTime(int t) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (t < 10) {
            return "00:0" + t;
        } else if (t < 60) {
            return "00:" + t;
        }
        if (t < 3600) {
            minute = t / 60;
            second = t - (minute * 60);
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            }
            if (second < 10) {
                return minute + ":0" + second;
            } else {
                return minute + ":" + second;
            }
        } else {
            // Second is what remains after whole hours and whole minutes are removed.
            hour = t / 3600;
            minute = (t - 3600 * hour) / 60;
            second = (t - (hour * 3600)) - (minute * 60);
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + second;
                    }
                } else if (second < 10) {
                    return "0" + hour + ":" + minute + ":0" + second;
                } else {
                    return "0" + hour + ":" + minute + ":" + second;
                }
            }
            if (minute < 10) {
                if (second < 10) {
                    return hour + ":0" + minute + ":0" + second;
                } else {
                    return hour + ":0" + minute + ":" + second;
                }
            } else if (second < 10) {
                return hour + ":" + minute + ":0" + second;
            } else {
                return hour + ":" + minute + ":" + second;
            }
        }
    }


    String audioPath;
    /**
     * Source for the player: either the remote recording link of the incoming record or the local
     * path resolved from a picked file.
     */
    String audioUrl;

    /**
     * Handles the audio picker (CHOOSE_FILE) and the image picker (REQUEST_CODE_SELECT). The audio
     * branch checks only that data is non-null; it prepares the file synchronously to read its
     * length and then stores its Base64 text. The image branch decodes the first picked image,
     * stores its Base64 text and shows it as the cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_FILE && data != null) {
            tvUpload.setVisibility(View.GONE);
            iv_voice_play.setVisibility(View.VISIBLE);
            iv_vr_voice_delete.setVisibility(View.VISIBLE);
            // Converts the returned content URI to a file path so the player and the Base64 helper
            // can read it.
            audioPath = XStringUtils.getPath(PublishVRActivity.this, data.getData());
            LogUtils.customLog("audioPath：" + audioPath);
            audioUrl = audioPath;
            // Reset is needed because the player may already hold a source from the record or an
            // earlier pick, and setDataSource requires the idle state.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On a preparation failure the upload button returns and both audio fields are
                // cleared, as a delete would do.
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
            // Prepared synchronously, so the duration is known here; a 95-second file shows
            // 00:00/01:35 when the counter is 0.
            tv_audtio_duration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
            base64mp3 = XStringUtils.fileBase64String(audioPath);
            LogUtils.customLog("音频base64信息:" + base64mp3);
        }
        if (requestCode == REQUEST_CODE_SELECT){
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images == null) {
                        return;
                    }
                    LogUtils.customLog("图片地址:" + images.get(0).path);
                    // If opening fails fis stays null, and BitmapFactory.decodeStream returns null
                    // for a null stream.
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    //将FileInputStream转换为bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    // This branch closes the stream after decoding; the bitmap no longer needs it.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    base64Cover = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:" + base64Cover);
                    ivQrcodeMask.setImageBitmap(bitmap);
                    tv_upload_cover.setVisibility(View.GONE);
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                // Handles a return from the picker's preview; the images are read from
                // EXTRA_IMAGE_ITEMS instead of EXTRA_RESULT_ITEMS.
                if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images == null) {
                        return;
                    }
                    LogUtils.customLog("图片地址:" + images.get(0).path);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    //将FileInputStream转换为bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    base64Cover = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:" + base64Cover);
                    ivQrcodeMask.setImageBitmap(bitmap);
                    tv_upload_cover.setVisibility(View.GONE);
                }
            }else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images == null) {
                        return;
                    }
                    LogUtils.customLog("图片地址:" + images.get(0).path);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(images.get(0).path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    //将FileInputStream转换为bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    base64Cover = XStringUtils.bitmapToBase64(bitmap);
                    LogUtils.customLog("图片base64信息:" + base64Cover);
                    ivQrcodeMask.setImageBitmap(bitmap);
                    tv_upload_cover.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Request code 11 tags the audio picker launched from the upload click; 100 tags image picker
     * results.
     */
    private final int CHOOSE_FILE = 11;
    ArrayList<ImageItem> images = null;
    int REQUEST_CODE_SELECT = 100;
    String houseNo ;
    VRDetailsBean.DataBean dataBean;
    /**
     * The VR entries to publish, in display order; BusMain adds, replaces, removes and reorders
     * them, and publishing requires at least one.
     */
    ArrayList<VRBean> vrLists = new ArrayList<>();
    VRBean vrBean = null;
    String vrUrl ;
    /**
     * Called on the main thread for every posted BusEntity. HOUSE_SECOND, HOUSE_EXCLU and
     * HOUSE_PROJECT set TYPE to 1, 2 or 3 with the matching label and search hint;
     * SELECT_SHAKE_HOUSE stores the chosen house number; ADD_VR, DELETE_VR and ZHIDING edit
     * vrLists; TO_ADD_VR opens AddVRActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.HOUSE_SECOND){
            TYPE = 1;
            tvHouseType.setText(getString(R.string.string_second_house));
            editSearch.setHint(getString(R.string.string_search_mls_streets));
        }
        if (busEntity.getType() == EventBusState.HOUSE_EXCLU){
            TYPE = 2;
            tvHouseType.setText(getString(R.string.string_exclu));
            editSearch.setHint(getString(R.string.string_exclu_id_address));
        }
        if (busEntity.getType() == EventBusState.HOUSE_PROJECT){
            TYPE = 3;
            tvHouseType.setText(getString(R.string.string_new_house));
            editSearch.setHint(getString(R.string.string_input_new_house_name));
        }

        if (busEntity.getType() == EventBusState.SELECT_SHAKE_HOUSE) {
            // Refreshing both adapters lets the list rows redraw after a house is picked.
            searchVRHouselListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
            houseNo = busEntity.getContent();
            LogUtils.customLog("houseNo:" + houseNo);

        }
        if (busEntity.getType() == EventBusState.ADD_VR){
            rl_add.setVisibility(View.GONE);
            vr_list_recyclerview.setVisibility(View.VISIBLE);
            // contains and indexOf go by VRBean.equals, so an entry equal to one already listed
            // replaces it in place. Otherwise a new entry whose vrurl matches an existing one
            // ignoring case is refused: with an entry for "ABC" listed, a new "abc" only shows the
            // already-used toast.
            if (vrLists.contains(busEntity.getVrBean())){
                vrLists.set(vrLists.indexOf(busEntity.getVrBean()),busEntity.getVrBean());
            }else {
                if (vrLists.size() > 0){
                    for (VRBean vrBean1 : vrLists) {
                        if (vrBean1.getVrurl().equalsIgnoreCase(busEntity.getVrBean().getVrurl())) {
                            ToastUtils.showShort(getString(R.string.string_vrlink_used));
                            return;
                        }
                    }
                }
                vrLists.add(busEntity.getVrBean());
                ToastUtils.showShort(getString(R.string.string_vrlink_added));
            }
            vrAdapter.setDataList(vrLists);
            vrAdapter.notifyDataSetChanged();
        }
        if (busEntity.getType() == EventBusState.DELETE_VR){
            // When the last entry is removed the add placeholder comes back and the strip is
            // hidden, so the adapter is not refreshed in that case.
            vrLists.remove(busEntity.getVrBean());
            if (vrLists.size() == 0) {
                rl_add.setVisibility(View.VISIBLE);
                vr_list_recyclerview.setVisibility(View.GONE);
            }else {
                vrAdapter.setDataList(vrLists);
                vrAdapter.notifyDataSetChanged();
            }
        }
        if (busEntity.getType() == EventBusState.ZHIDING){
            // Moves the entry to the front: with [a, b, c] and b, removing then inserting at 0
            // gives [b, a, c].
            vrLists.remove(busEntity.getVrBean());
            vrLists.add(0, busEntity.getVrBean());
            vrAdapter.setDataList(vrLists);
            vrAdapter.notifyDataSetChanged();
        }

        if (busEntity.getType() == EventBusState.TO_ADD_VR) {
            // Same as the add icon click: the sticky EDIT_VR post reaches AddVRActivity once it
            // registers.
            startActivity(new Intent(this,AddVRActivity.class));
            EventBus.getDefault().postSticky(new BusEntity(EventBusState.EDIT_VR, vrBean));
        }
    }

}
