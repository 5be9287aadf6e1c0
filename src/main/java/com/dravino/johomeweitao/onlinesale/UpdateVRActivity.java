/*
 * An Android screen for adding a VR link to a house or editing an existing one, with an optional
 * cover image and an optional MP3 narration. With no "vrBean" extra it runs in add mode:
 * publishing checks the URL on the server and then uploads the accumulated vrLists, showing upload
 * progress. With a bean it runs in edit mode: it pre-fills the fields, loads the stored recording,
 * and sends an update or delete request keyed by the bean's vrid. Cover and audio are held as
 * Base64 strings until sent. One MediaPlayer and a main-thread Handler share the playback state
 * and drive a once-per-second elapsed-time display.
 */
package com.dravino.johomeweitao.onlinesale;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.PreviewVRActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.FileRequestBody;
import com.dravino.johomeweitao.base.RetrofitCallback;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.PublishVRModel;
import com.dravino.johomeweitao.bean.VRBean;
import com.dravino.johomeweitao.fragments.SelectIconDialogFragment;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.rx.RxBaseBean;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.VideoProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Cover selection starts in SelectIconDialogFragment, which comes back through BusMain and then
 * onActivityResult. Audio comes from the system file picker and is checked in mp3Limit. All
 * network calls go through the inherited pritaRenInterf.
 */
public class UpdateVRActivity extends BaseActivity {

    @BindView(R.id.ll_right)
    RelativeLayout llRight;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_vr_biaoti)
    TextView tvVrBiaoti;
    @BindView(R.id.edit_vr_url)
    EditText editVrUrl;
    @BindView(R.id.edit_title)
    EditText edit_title;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.iv_qrcode_mask)
    ImageView ivQrcodeMask;
    @BindView(R.id.iv_edit_cover)
    RelativeLayout iv_edit_cover;
    @BindView(R.id.tv_upload_cover)
    TextView tvUploadCover;
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @BindView(R.id.tv_audtio_duration)
    TextView tvAudtioDuration;
    @BindView(R.id.iv_vr_voice_delete)
    ImageView ivVrVoiceDelete;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    /**
     * House type from the "type" extra, default 0; sent as a string to ValidVrUrl and
     * PublishByCountry.
     */
    int type;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.txt_1)
    TextView txt1;
    /**
     * House number from the "houseid" extra, used for URL validation and as the publish houseno.
     */
    String houseid;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    /**
     * Local path of the picked MP3; setMp3 copies it into audioUrl, and the delete paths clear it.
     */
    String audioPath;
    /**
     * Source handed to MediaPlayer in playAudio: the server recordlink in edit mode, or the local
     * path after setMp3.
     */
    String audioUrl;
    /**
     * Base64 of the picked MP3. Update sends it only when it is non-empty, so it starts as ""
     * rather than null.
     */
    String base64mp3 = "";
    private MediaPlayer mediaPlayer;
    /**
     * True while playback is running. The tick message reads it to decide whether to keep
     * counting, and the play button uses it to choose between play and pause.
     */
    private boolean isPlay;

    String vrTitle;
    String vrUrl;
    /**
     * Base64 of the chosen cover, filled in onActivityResult. It stays "" when no new cover is
     * picked, and Update then leaves it out.
     */
    String base64Cover = "";

    /**
     * The VR entry being edited. Null means add mode, and it must be non-null for DelMp3, DelByNew
     * and Update, which read its vrid.
     */
    NewVRDetailBean.DataBean.VrlistBean dataBean = null;
    boolean isAdd = true;

    /**
     * Dialog created per upload in Update or PublishByCountry and nulled in their callbacks;
     * handler messages 1 and 546 act on it.
     */
    VideoProgressDialog videoProgressDialog;
    /**
     * True when the player must be reset and prepared before the next start: initially, after
     * completion, and after an audio delete or load failure.
     */
    private boolean isComplete = true;

    /**
     * Elapsed playback in whole seconds, counted by handler message 2 rather than read from the
     * player.
     */
    int mProcessValue;

    /**
     * Request code for the system audio picker, routed to mp3Limit in onActivityResult.
     */
    private final int CHOOSE_FILE = 0x000b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the @BindView ids resolve against
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vr_link);
        filterSelf();
        ButterKnife.bind(this);
        // Registering here lets BusMain receive cover-source events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The ImagePicker singleton is set up for one gallery image with a rectangular 800x800
        // crop, so each cover pick yields a single 800x800 file.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);

        mediaPlayer = new MediaPlayer();
        // The extras decide the mode: a serialized vrBean switches to edit mode, and without one
        // the defaults isAdd=true and the add layout stay in place.
        type = getIntent().getIntExtra("type", 0);
        houseid = getIntent().getStringExtra("houseid");
        dataBean = (NewVRDetailBean.DataBean.VrlistBean) getIntent().getSerializableExtra("vrBean");
        if (dataBean != null) {
            isAdd = false;
            tv_title.setText(getString(R.string.string_edit_vrlink));
            tv_delete.setVisibility(View.VISIBLE);
            edit_title.setText(dataBean.getTitle());
            tvUploadCover.setVisibility(View.GONE);
            // An empty vrlink leaves the placeholder view untouched instead of asking Picasso to
            // load an empty path.
            if (!dataBean.getVrlink().isEmpty()) {
                Picasso.with(this).load(dataBean.getVrlink()).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place).into(ivQrcodeMask);
            }
            iv_edit_cover.setVisibility(View.VISIBLE);
            editVrUrl.setText(dataBean.getVideo());
            // The stored recording is prepared asynchronously, so the duration text reads
            // "loading" until onPrepared fills in elapsed/total.
            if (!dataBean.getRecordlink().isEmpty()) {
                tvUpload.setVisibility(View.GONE);
                tvAudtioDuration.setText("读取音频中...");
                runOnUiThread(() -> {
                    try {
                        audioUrl = dataBean.getRecordlink();
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audioUrl);

                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                            tvAudtioDuration.setText("获取失败");
                            return false;
                        });

                        mediaPlayer.setOnPreparedListener(mp -> {
                            ivVoicePlay.setVisibility(View.VISIBLE);
                            ivVrVoiceDelete.setVisibility(View.VISIBLE);
                            // mp.getDuration() is in milliseconds; dividing by 1000 gives the
                            // whole seconds getTime expects, e.g. 65400 ms gives 65 and "01:05".
                            tvAudtioDuration.setText(String.format("%s/%s", getTime(mProcessValue),
                                    getTime(mp.getDuration() / 1000)));
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued messages stops pending progress and tick messages from touching
        // views or the player after it is released below.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        // The player is stopped only if it is playing, then released, freeing its native resources
        // for this activity.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @OnClick({R.id.iv_white_back, R.id.tv_publish, R.id.rl_right, R.id.tv_preview, R.id.tv_upload, R.id.iv_voice_play,
            R.id.iv_vr_voice_delete, R.id.tv_delete})
    public void onViewClicked(View view) {
        // A second tap within the debounce window is dropped, so one action cannot fire twice,
        // such as two publish requests or two picker launches.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_voice_play:
                if (!isPlay) {
                    playAudio();
                } else {
                    pauseAudio();
                }
                // The icon is set after the toggle, so it shows the action the next tap will take:
                // play when stopped or paused, pause while playing.
                ivVoicePlay.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
                break;
            case R.id.iv_vr_voice_delete:
                // A recording stored on the server, shown by a non-empty recordlink, is deleted
                // through the API. A locally picked file only needs its local state reset.
                if (dataBean != null && !dataBean.getRecordlink().isEmpty()) {
                    DelMp3();
                } else {
                    tvAudtioDuration.setText(getString(R.string.string_not_necessary));
                    ivVrVoiceDelete.setVisibility(View.GONE);
                    ivVoicePlay.setVisibility(View.GONE);
                    tvUpload.setVisibility(View.VISIBLE);
                    audioPath = "";
                    base64mp3 = "";
                    pauseAudio();
                    isComplete = true;
                    mProcessValue = 0;
                }
                break;
            case R.id.rl_right:
                SelectIconDialogFragment selectIconDialogFragment = new SelectIconDialogFragment();
                selectIconDialogFragment.show(getSupportFragmentManager(), "selectIconDialogFragment");
                break;
            case R.id.tv_preview:
                // Only the URL is checked for preview; the title may be empty here and on publish.
                vrUrl = editVrUrl.getText().toString().trim();
                if (vrUrl.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }

                startActivity(new Intent(this, PreviewVRActivity.class)
                        .putExtra("h5Url", vrUrl));
                break;
            case R.id.tv_publish:
                vrTitle = edit_title.getText().toString().trim();
                vrUrl = editVrUrl.getText().toString().trim();
                // An empty URL stops both add and update before any request is built.
                if (vrUrl.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }

                // In add mode the bean is appended to vrLists, which holds every bean added in
                // this activity and not rejected by ValidVrUrl. The whole list is sent only after
                // ValidVrUrl returns a non-error reply.
                if (isAdd) {
                    VRBean vrBean = new VRBean();
                    vrBean.setBase64Cover(base64Cover);
                    vrBean.setBase64mp3(base64mp3);
                    vrBean.setTitle(vrTitle);
                    vrBean.setVrurl(vrUrl);
                    vrLists.add(vrBean);
                    ValidVrUrl();
                } else {
                    // Edit mode sends a single update built from the fields instead of going
                    // through ValidVrUrl and the list.
                    Update();
                }
                break;
            case R.id.tv_delete:
                showDelete();
                break;
            case R.id.tv_upload:
                Intent intent = new Intent();
                intent.setType("audio/mp3");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The chosen audio comes back in onActivityResult under CHOOSE_FILE.
                startActivityForResult(intent, CHOOSE_FILE);
                break;
        }
    }

    /**
     * 播放音频
     */
    private void playAudio() {
        try {
            // A fresh or finished source is reset and prepared synchronously before start. A
            // paused one skips this and resumes where it stopped.
            if (isComplete) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();
                // The completion listener is attached only in this branch, so it is in place once
                // the player has been prepared here.
                mediaPlayer.setOnCompletionListener(mp -> {
                    stopAudio();
                });
                isComplete = false;
            }

            mediaPlayer.start();
            isPlay = true;
            // Clearing any queued tick first keeps a single one-second ticker running, even if
            // play is tapped again while one is pending.
            handler.removeMessages(2);
            Message message = handler.obtainMessage(2);
            handler.sendMessageDelayed(message, 1 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 暂停播放音频
     */
    private void pauseAudio() {
        // Pausing a player that is not playing does nothing, and isPlay keeps its value.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlay = false;
        }
    }

    /**
     * 播放完成
     */
    private void stopAudio() {
        // Reaching the end returns to the start state: counter 0, play icon, and isComplete set so
        // the next play re-prepares.
        mProcessValue = 0;
        isPlay = false;
        isComplete = true;
        ivVoicePlay.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration()/ 1000));
    }

    /**
     * 获取音频时间格式（00:00 或 00:00:00）
     *
     * @param time 时间：秒
     * @return 格式化后的时间
     */
    public String getTime(int time) {
        // Time is formatted as mm:ss below one hour and hh:mm:ss from there on, with zero padding.
        // Traces: 5 gives "00:05", 45 gives "00:45", and 125 gives minute 2, second 5, so "02:05".
        // 3725 gives hour 1, rest 125, minute 2, second 5, so "01:02:05".
        if (time < 10) {
            return "00:0" + time;
        }
        if (time < 60) {
            return "00:" + time;
        }
        if (time < 3600) {
            int minute = time / 60;
            int second = time - minute * 60;
            if (minute < 10) {
                if (second < 10)
                    return "0" + minute + ":0" + second;
                return "0" + minute + ":" + second;
            }
            if (second < 10)
                return minute + ":0" + second;
            return minute + ":" + second;
        }
        // From 3600 seconds up the hour is split off first, and minutes and seconds come from the
        // remainder.
        int hour = time / 3600;
        int rest = time - hour * 3600;
        int minute = rest / 60;
        int second = rest - minute * 60;
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10)
                    return "0" + hour + ":0" + minute + ":0" + second;
                return "0" + hour + ":0" + minute + ":" + second;
            }
            if (second < 10)
                return "0" + hour + ":" + minute + ":0" + second;
            return "0" + hour + ":" + minute + ":" + second;
        }
        if (minute < 10) {
            if (second < 10)
                return hour + ":0" + minute + ":0" + second;
            return hour + ":0" + minute + ":" + second;
        }
        if (second < 10)
            return hour + ":" + minute + ":0" + second;
        return hour + ":" + minute + ":" + second;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The audio result goes to mp3Limit whenever data is present, without checking resultCode.
        if (requestCode == CHOOSE_FILE && data != null) {
            mp3Limit(data);
        }

        // Cover results from ImageGridActivity carry the picked items. The first item's file is
        // decoded, turned into Base64 for base64Cover, and shown in place of the cover prompt.
        if (requestCode == REQUEST_CODE_SELECT) {
            FileInputStream fis = null;
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        try {
                            // If the file cannot be opened, fis stays null and the exception is
                            // only printed.
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(bitmap);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(bitmap);
                        tvUploadCover.setVisibility(View.GONE);
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        try {
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(bitmap);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(bitmap);
                        tvUploadCover.setVisibility(View.GONE);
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
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        base64Cover = XStringUtils.bitmapToBase64(bitmap);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(bitmap);
                        tvUploadCover.setVisibility(View.GONE);
                    }
                }
            }
            // One stream at most is opened per result, and it is closed here after decoding.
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
     * Sticky delivery on the main thread means a matching event posted before registration is
     * still received when onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // 12：拍照选择封面
        if (busEntity.getType() == EventBusState.CAMERA) {
            // Both cover sources launch ImageGridActivity with REQUEST_CODE_SELECT, so their
            // results take the same decode path in onActivityResult.
            Intent intent = new Intent(this, ImageGridActivity.class);  //选择图片
            intent.putExtra("TAKE", true); // 直接开启相机
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
        // 13：从相册选择封面
        if (busEntity.getType() == EventBusState.PHOTO) {
            Intent intent1 = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent1, REQUEST_CODE_SELECT);
        }
    }

    /**
     * 删除VR音频RecordLink
     */
    public void DelMp3() {
        // The recording of the bean's vrid is deleted on the server. A null body or a failed
        // request leaves the audio views and state as they were.
        pritaRenInterf.DelMp3(dataBean.getVrid(), httpLanguage).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    // A non-error reply clears the same state as the local delete branch in
                    // onViewClicked, so the screen goes back to the "no audio" layout.
                    tvAudtioDuration.setText(getString(R.string.string_not_necessary));
                    ivVrVoiceDelete.setVisibility(View.GONE);
                    ivVoicePlay.setVisibility(View.GONE);
                    tvUpload.setVisibility(View.VISIBLE);
                    audioPath = "";
                    base64mp3 = "";
                    pauseAudio();
                    isComplete = true;
                    mProcessValue = 0;
                    ToastUtils.showShort(getString(R.string.string_delete_success));
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * VR连接url合法性验证
     */
    public void ValidVrUrl() {
        // The URL is validated against houseid and type before anything is uploaded, and
        // publishing runs only after a non-error reply.
        pritaRenInterf.ValidVrUrl(houseid, type + "", vrUrl).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    PublishByCountry();
                } else {
                    // An error reply removes the last-added bean, the one appended in
                    // onViewClicked just before this call, so a retry does not send the rejected
                    // entry. A null body or failure skips this removal.
                    vrLists.remove(vrLists.size() - 1);
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * 根据id删除vr
     */
    public void DelByNew() {
        // The whole VR entry is deleted by vrid. On success the screen closes, and on failure the
        // throwable text is shown.
        pritaRenInterf.DelByNew(dataBean.getVrid(), httpLanguage).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_delete_success));
                    XActivityUtils.getInstance().popActivity(UpdateVRActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
                ToastUtils.showShort(t.toString());
            }
        });
    }

    /**
     * 删除Vr提示框
     */
    public void showDelete() {
        // The dialog is inflated from a custom layout with a transparent window and wrap-content
        // size, so only the layout's own drawing is visible.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_vr_delete, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        Window win = alertDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        alertDialog.show();
        // This view id comes from the R class of the com.pritaren.articlelib package, not from the
        // app's R.
        TextView tv_phone = view.findViewById(com.pritaren.articlelib.R.id.tv_phone);
        tv_phone.setText(getString(R.string.string_delete_vr));
        // Confirming dismisses the dialog before the delete request goes out; cancel just
        // dismisses.
        view.findViewById(R.id.tv_ok).setOnClickListener((View v) -> {
            alertDialog.dismiss();
            DelByNew();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });
    }

    /**
     * 编辑/修改VR连接
     */
    public void Update() {
        // The progress dialog stays up until a reply or failure arrives, and both callbacks
        // dismiss it and null the field.
        videoProgressDialog = new VideoProgressDialog(this, "VR信息修改中");
        videoProgressDialog.show();

        PublishVRModel publishVRModel = new PublishVRModel();
        // setLangguage is the model's own setter name and is used here as it stands.
        publishVRModel.setLangguage(httpLanguage);
        publishVRModel.setVrurl(vrUrl);
        publishVRModel.setTitle(vrTitle);
        publishVRModel.setId(dataBean.getVrid());

        // Cover and audio are set only when a new one was picked in this session, so an untouched
        // cover or recording is not re-sent.
        if (!base64Cover.equalsIgnoreCase("")) {
            publishVRModel.setBase64Cover(base64Cover);
        }

        if (!base64mp3.equalsIgnoreCase("")) {
            publishVRModel.setBase64mp3(base64mp3);
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(publishVRModel);
        LogUtils.customLog("vrUrl：" + vrUrl);
        LogUtils.customLog("ID：" + dataBean.getVrid());

        // The model goes out as a UTF-8 JSON body rather than form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);

        pritaRenInterf.UpdateByNew(requestBody).enqueue(new BaseCallBack<RxBaseBean>() {
            @Override
            public void onResponse(Call<RxBaseBean> call, Response<RxBaseBean> response) {
                super.onResponse(call, response);
                videoProgressDialog.dismiss();
                videoProgressDialog = null;
                if (response.body() == null) {
                    return;
                }

                // Only a non-error reply closes the screen; an error reply shows the server
                // message and keeps the edits.
                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_edited_vrlink));
                    XActivityUtils.getInstance().popActivity(UpdateVRActivity.this);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RxBaseBean> call, Throwable t) {
                super.onFailure(call, t);
                videoProgressDialog.dismiss();
                videoProgressDialog = null;
                ToastUtils.showShort(t.toString());
            }
        });
    }

    /**
     * 发布VR房源
     */
    public void PublishByCountry() {
        videoProgressDialog = new VideoProgressDialog(this, "VR房源上传中");
        videoProgressDialog.show();

        // The publish model wraps the whole vrLists, together with language, currentCity as
        // source, houseid and type, so every bean kept in the list is sent together.
        PublishVRModel publishVRModel = new PublishVRModel();
        publishVRModel.setLanguage(httpLanguage);
        publishVRModel.setSource(currentCity);
        publishVRModel.setHouseno(houseid);
        publishVRModel.setType(type + "");
        publishVRModel.setVrlist(vrLists);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(publishVRModel);
        LogUtils.customLog("VR发布信息:" + jsonStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);

        //构建要上传的文件Callback
        RetrofitCallback<RxBaseStringBean> callback = new RetrofitCallback<RxBaseStringBean>() {
            @Override
            public void onSuccess(Call<RxBaseStringBean> call, Response<RxBaseStringBean> response) {
                // The dialog is dismissed before the body check, so it closes even for an empty
                // reply.
                videoProgressDialog.dismiss();
                videoProgressDialog = null;
                if (response.body() == null) {
                    return;
                }

                if (!response.body().isError()) {
                    ToastUtils.showShort(getString(R.string.string_publish_success));
                    XActivityUtils.getInstance().popActivity(UpdateVRActivity.this);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RxBaseStringBean> call, Throwable t) {
                super.onFailure(call, t);
                videoProgressDialog.dismiss();
                videoProgressDialog = null;
                ToastUtils.showShort(t.toString());
            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
                // Bytes sent become a whole percentage: total 2,000,000 and progress 500,000 give
                // 500,000*100/2,000,000 = 25. The multiply is done in long, so large files do not
                // overflow.
                int process = (int) (progress * 100 / total);
                String processValue = process + "";
                // The percentage goes through the handler as a string so the dialog is updated on
                // the main thread.
                handler.sendMessage(handler.obtainMessage(1, processValue));
            }
        };
        // FileRequestBody wraps the JSON body with the callback so that writing the body reports
        // through onLoading.
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);
        pritaRenInterf.PublishByCountryByNew(fileRequestBody).enqueue(callback);
    }

    /**
     * mp3文件大小限制
     */
    public void mp3Limit(Intent data) {
        // The content Uri is resolved to a file path because both the size check and the Base64
        // step work on paths.
        Uri selectedAudio = data.getData();
        audioPath = XStringUtils.getPath(this, selectedAudio);
        LogUtils.customLog("audioPath：" + audioPath);
        String fileSizeStr = fileUtils.getAutoFileOrFilesSize(audioPath);
        LogUtils.customLog("fileSizeStr:" + fileSizeStr);
        // The size string is checked by its unit suffix. Values in MB above 20 are rejected, e.g.
        // "25MB" parses to 25 and is refused, while "12.5MB" passes to setMp3.
        if (fileSizeStr.contains("MB")) {
            double fileSizeNum = Double.parseDouble(fileSizeStr.replace("MB", ""));
            if (fileSizeNum > 20) {
                ToastUtils.showShort(getString(R.string.string_audio_limit));
            } else {
                setMp3();
            }
        } else {
            // For byte and kilobyte sizes the suffixes are stripped in this order: "512KB" becomes
            // "512K" after removing "B", the "KB" replace finds nothing, and "K" is removed to
            // leave 512. A GB size, or a string with none of these units, is refused with the
            // limit message.
            if (!fileSizeStr.contains("GB") && (fileSizeStr.contains("B") || fileSizeStr.contains("KB") || fileSizeStr.contains("K"))) {
                double fileSizeNum = Double.parseDouble(fileSizeStr.replace("B", "")
                        .replace("KB", "").replace("K", ""));
                // A zero size, e.g. "0B", is reported as a bad file rather than loaded.
                if (fileSizeNum == 0) {
                    ToastUtils.showShort(getString(R.string.string_audio_error));
                } else {
                    setMp3();
                }
            } else {
                ToastUtils.showShort(getString(R.string.string_audio_limit));
            }
        }
    }

    /**
     * Loads a size-checked local MP3 into the player and keeps its Base64 for upload. The play and
     * delete buttons are shown before loading.
     */
    public void setMp3() {
        tvUpload.setVisibility(View.GONE);
        ivVoicePlay.setVisibility(View.VISIBLE);
        ivVrVoiceDelete.setVisibility(View.VISIBLE);
        audioUrl = audioPath;
        // reset allows a new source even when one was already loaded or playing. A failed prepare
        // shows an error and leaves no audio selected.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(audioUrl);
            // A synchronous prepare is used so that getDuration below already has the file's
            // length.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.string_audio_error));
            tvAudtioDuration.setText(getString(R.string.string_not_necessary));
            tvUpload.setVisibility(View.VISIBLE);
            ivVoicePlay.setVisibility(View.GONE);
            ivVrVoiceDelete.setVisibility(View.GONE);
            base64mp3 = "";
            isComplete = true;
            return;
        }
        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
        // base64mp3 is filled only after a successful prepare, so a file the player cannot open is
        // never uploaded.
        base64mp3 = XStringUtils.fileBase64String(audioPath);
        LogUtils.customLog("音频base64信息:" + base64mp3);
    }

    /**
     * The no-argument Handler is created while the activity is constructed, so it runs on the main
     * looper and can touch views and the dialog. Message 1 carries a percentage string for the
     * dialog, 546 dismisses the dialog, and 2 is the one-second playback tick.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String load = (String) msg.obj;
                    // Progress is parsed back from the string that onLoading sent, a value from 0
                    // to 100.
                    videoProgressDialog.setProgress(Double.parseDouble(load)); //0-100 的范围
                    break;
                case 546:
                    videoProgressDialog.dismiss();
                    break;
                case 2:
                    // Each tick while playing adds one second and re-posts itself. When the
                    // counter equals the duration in seconds, isPlay is cleared, so one more tick
                    // is posted and then the chain stops. With a 3-second duration, the fourth
                    // tick sees 3 and clears isPlay, and the fifth finds it false.
                    if (isPlay) {
                        if (mProcessValue == mediaPlayer.getDuration() / 1000) {
                            isPlay = false;
                            ivVoicePlay.setImageResource(R.mipmap.iv_vr_voice_play);
                        }
                        mProcessValue++;
                        android.os.Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1 * 1000);
                        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
                    }
                    break;
            }
        }
    };


    /**
     * Request code shared by both cover sources in BusMain and checked in onActivityResult.
     */
    int REQUEST_CODE_SELECT = 100;
    /**
     * Last list of picked images; onActivityResult uses only its first item.
     */
    ArrayList<ImageItem> images = null;
    /**
     * VR entries gathered in add mode. Each publish appends one bean, ValidVrUrl removes it again
     * on an error reply, and PublishByCountry sends the whole list.
     */
    ArrayList<VRBean> vrLists = new ArrayList<>();

}
