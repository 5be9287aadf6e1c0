/*
 * Runs the screen for adding or editing a VR link entry, which holds a title, a link URL, a square
 * cover image and optional MP3 narration. An entry to edit arrives as a sticky EDIT_VR event and
 * fills the fields; CAMERA and PHOTO events open the image picker. The picked cover and audio are
 * turned into Base64 text held in fields. Publishing or deleting posts an ADD_VR or DELETE_VR
 * event and closes the screen. One MediaPlayer plays the audio, and a main-thread Handler ticks
 * once a second to update the elapsed/total time label.
 */
package com.dravino.johomeweitao.onlinesale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.PreviewVRActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.VRBean;
import com.dravino.johomeweitao.fragments.SelectIconDialogFragment;
import com.dravino.johomeweitao.imageloader.PicassoImageLoader;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.VideoProgressDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVRActivity extends BaseActivity {

    @BindView(R.id.ll_right)
    RelativeLayout llRight;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;


    @BindView(R.id.edit_title)
    EditText edit_title;

    @BindView(R.id.iv_qrcode_mask)
    ImageView ivQrcodeMask;

    @BindView(R.id.tv_upload_cover)
    TextView tvUploadCover;
    @BindView(R.id.edit_vr_url)
    EditText editVrUrl;
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @BindView(R.id.tv_audtio_duration)
    TextView tvAudtioDuration;
    @BindView(R.id.iv_vr_voice_delete)
    ImageView ivVrVoiceDelete;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_vr_biaoti)
    TextView tvVrBiaoti;

    @BindView(R.id.iv_edit_cover)
    RelativeLayout iv_edit_cover;

    /**
     * One player serves three callers: setMp3 for a newly picked file, BusMain for stored audio
     * and playAudio for playback. Each reset()s it before setting a new source, and onDestroy
     * releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True while playback ticks should advance; handler case 2 does nothing once it is false,
     * which ends the tick loop.
     */
    private boolean isPlay;
    VideoProgressDialog videoProgressDialog;
    /**
     * An empty string means nothing new was picked. When editing, addVR then keeps the bean's
     * existing cover or audio text.
     */
    String base64mp3 = "";
    String base64Cover = "";
    /**
     * Null means a new entry is being created. Set from an EDIT_VR event, it makes addVR update
     * that same bean instead.
     */
    VRBean dataBean = null;
    String vrUrl;
    String vrTitle;

    private boolean isComplete = true;//当前音频是否播放结束
    /**
     * Request code for the system audio chooser, kept apart from REQUEST_CODE_SELECT (100) so
     * onActivityResult can tell the two results apart.
     */
    private final int CHOOSE_FILE = 11;

    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    /**
     * Elapsed playback seconds. It goes up by one per tick and is reset to 0 by stopAudio and by
     * deleting the audio.
     */
    int mProcessValue;
    /**
     * Path the player loads on a fresh start: either the picked file's path or the cache file
     * written from stored Base64.
     */
    String audioUrl;
    ArrayList<ImageItem> images = null;//用于缓存当前选择的图片集合
    int REQUEST_CODE_SELECT = 100;//定义请求码常量
    String audioPath;
    /**
     * Main-thread handler. what 1 sets the progress dialog from a numeric string, 2 is the
     * one-second playback tick, and 546 dismisses the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String show = (String) msg.obj;

                    // msg.obj must be a String holding a number, because it is cast and parsed
                    // with parseDouble.
                    videoProgressDialog.setProgress(Double.parseDouble(show));
                    break;
                case 2:
                    if (isPlay) {//是否处于播放状态
                        // Duration is in milliseconds and is truncated to whole seconds, e.g.
                        // 65,400 ms gives 65. When the counter reaches that value isPlay turns
                        // false and the icon goes back to play, so the tick scheduled below finds
                        // isPlay false and stops.
                        if (mProcessValue == mediaPlayer.getDuration() / 1000) {
                            isPlay = false;
                            ivVoicePlay.setImageResource(R.mipmap.iv_vr_voice_play);
                        }
                        mProcessValue++;
                        // Each tick schedules the next one a second later; that self-posting loop
                        // is what makes the counter count seconds.
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                        // E.g. after 7 ticks on a 185,000 ms track the label reads "00:07/03:05".
                        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));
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
    boolean isLocal = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vr_link);

        filterSelf();
        ButterKnife.bind(this);

        // ImagePicker is a shared singleton, so these settings govern the ImageGridActivity
        // started from BusMain: one image, no camera tile, cropped to an 800x800 rectangle and
        // saved at that size.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);   //是否多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);//保存文件的高度。单位像素

        mediaPlayer = new MediaPlayer();
        tv_delete.setVisibility(View.GONE);
        // The subscription is sticky, so an event posted before this screen opened is delivered as
        // soon as it registers. It registers last, once the views are bound, the player is made and
        // the delete button is hidden, because BusMain uses the player and shows that button.
        EventBus.getDefault().register(this);
        //先注册activity,才能接受到Fragment发送过来的数据
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending ticks are dropped so the handler does not touch the player after it is released
        // below.
        handler.removeMessages(2);

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }



    @OnClick({R.id.iv_white_back,R.id.tv_delete, R.id.tv_preview, R.id.tv_publish, R.id.rl_right, R.id.iv_voice_play, R.id.iv_vr_voice_delete, R.id.tv_upload})
    public void onViewClicked(View view) {
        // A fast repeat tap on any of the bound views is ignored before the switch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Closes without posting any event, so unpublished changes are dropped.
                XActivityUtils.getInstance().popActivity(AddVRActivity.this);

                break;
            case R.id.rl_right:
                // The dialog is the source-choice step. BusMain opens the picker when a CAMERA or
                // PHOTO event arrives.
                SelectIconDialogFragment selectIconDialogFragment = new SelectIconDialogFragment();
                selectIconDialogFragment.show(getSupportFragmentManager(), "selectIconDialogFragment");
                break;
            case R.id.iv_voice_play:
                // pauseAudio clears isPlay only if the player really was playing, so the icon
                // below follows the player's actual state.
                if (!isPlay) {
                    playAudio();
                } else {
                    pauseAudio();
                }
                ivVoicePlay.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
                break;
            // Resets the audio row to its empty look and clears both the path and the Base64 text.
            case R.id.iv_vr_voice_delete:
                tvAudtioDuration.setText(getString(R.string.string_not_necessary));
                ivVrVoiceDelete.setVisibility(View.GONE);
                ivVoicePlay.setVisibility(View.GONE);
                tvUpload.setVisibility(View.VISIBLE);
                audioPath = "";
                base64mp3 = "";
                pauseAudio();
                // Forcing isComplete makes the next play reload the source from audioUrl instead
                // of resuming the old position.
                isComplete = true;
                mProcessValue = 0;
                break;
            case R.id.tv_delete:
                // The delete button is made visible only by an EDIT_VR event, so dataBean here is
                // the bean being edited.
                EventBus.getDefault().post(new BusEntity(EventBusState.DELETE_VR,dataBean));
                XActivityUtils.getInstance().popActivity(AddVRActivity.this);
                break;
            case R.id.tv_preview:
                // Preview needs a non-empty URL that starts with "http"; otherwise a toast is
                // shown and nothing opens.
                vrUrl = editVrUrl.getText().toString().trim();
                if (vrUrl.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }

                if (!vrUrl.startsWith("http") && !vrUrl.startsWith("https")) {
                    ToastUtils.showShort(getString(R.string.string_input_correct_vrurl));
                    return;
                } else {
                    // The URL is passed under the extra key "h5Url".
                    startActivity(new Intent(AddVRActivity.this, PreviewVRActivity.class).putExtra("h5Url", vrUrl));
                }
                break;
            case R.id.tv_publish:
                // The title is read but not checked, so it may be empty. Only the URL is
                // validated, with the same rules as preview.
                vrTitle = edit_title.getText().toString().trim();
                vrUrl = editVrUrl.getText().toString().trim();
                if (vrUrl.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_input_vrurl));
                    return;
                }

                if (!vrUrl.startsWith("http") && !vrUrl.startsWith("https")) {
                    ToastUtils.showShort(getString(R.string.string_input_correct_vrurl));
                    return;
                } else {
                    addVR();
                }
                break;
            case R.id.tv_upload:
                // Asks the system for any openable MP3. The result returns to onActivityResult
                // under CHOOSE_FILE.
                Intent intent = new Intent();
                intent.setType("audio/mp3");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, CHOOSE_FILE);
                break;
            default:
                break;
        }
    }

    /**
     * Starts or resumes playback. After completion or deletion (isComplete) it resets the player
     * and prepares audioUrl synchronously; after a pause it just resumes. Any exception is printed
     * and isPlay is left unchanged.
     */
    private void playAudio() {
        try {
            if (isComplete) {
                //播放已结束，重置，准备播放
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();

                //播放完成监听
                mediaPlayer.setOnCompletionListener(mp -> stopAudio());
                isComplete = false;
            }
            mediaPlayer.start();
            isPlay = true;
            // Pending ticks are removed before one is scheduled, so repeated play taps never run
            // two tick loops at once, which would double the counting speed.
            handler.removeMessages(2);
            Message message = handler.obtainMessage(2);
            handler.sendMessageDelayed(message, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pausing keeps the player's position and leaves isComplete false, so playAudio resumes
     * instead of reloading.
     */
    private void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPlay = false;
        }
    }

    /**
     * Called when the track finishes: it zeroes the counter, marks playback complete and redraws
     * the icon and label.
     */
    private void stopAudio() {
        mProcessValue = 0;
        isPlay = false;
        isComplete = true;
        // isPlay was just set false, so this always shows the play icon.
        ivVoicePlay.setImageResource(!isPlay ? R.mipmap.iv_vr_voice_play : R.mipmap.iv_vr_voice_pause);
        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));

    }

    /**
     * Turns a count of seconds into a clock string, padding each part to two digits. E.g. 7 gives
     * "00:07", 45 gives "00:45", 125 is 2 min 5 s so "02:05", and 3725 is 1 h 2 min 5 s so
     * "01:02:05". Below an hour the result is MM:SS; from an hour on it is HH:MM:SS.
     */
    public String getTime(int time) {
        int hour;
        int minute;
        int second;
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 60 * 60) {
            minute = time / 60;
            second = time - (minute * 60);
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":" + "0" + second;
                }
                return "0" + minute + ":" + second;
            } else {
                if (second < 10) {
                    return minute + ":" + "0" + second;
                }
                return minute + ":" + second;
            }
        } else {
            hour = time / (60 * 60);
            // Hours are subtracted first; the rest is split into minutes, and the remainder is
            // seconds.
            minute = (time - hour * (60 * 60)) / 60;
            second = time - (hour * 60 * 60) - (minute * 60);
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":" + "0" + minute + ":" + "0" + second;
                    }
                    return "0" + hour + ":" + "0" + minute + ":" + second;
                }
                if (second < 10) {
                    return "0" + hour + ":" + minute + ":" + "0" + second;
                }
                return "0" + hour + ":" + minute + ":" + second;
            }
            if (minute < 10) {
                if (second < 10) {
                    return hour + ":" + "0" + minute + ":" + "0" + second;
                }
                return hour + ":" + "0" + minute + ":" + second;
            }
            if (second < 10) {
                return hour + ":" + minute + ":" + "0" + second;
            }
            return hour + ":" + minute + ":" + second;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the audio chooser. Only a null Intent (e.g. a cancelled pick) is skipped;
        // resultCode is not checked here.
        if (requestCode == CHOOSE_FILE && data != null) {
            mp3Limit(data);
        }

        // Result of the image picker, handled by resultCode. Every branch reads the image file,
        // decodes it to a Bitmap, stores its Base64 text and shows it in place of the upload
        // prompt.
        if (requestCode == REQUEST_CODE_SELECT) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选中图片返回
                //noinspection unchecked
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    // Only the first item is used, matching the selection limit of 1 set in
                    // onCreate.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(images.get(0).path);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Once base64Cover is non-empty, addVR uses it instead of any cover the
                        // edited bean already had.
                        base64Cover = XStringUtils.bitmapToBase64(bitmap);
                        LogUtils.customLog("图片base64信息:" + base64Cover);
                        ivQrcodeMask.setImageBitmap(bitmap);
                        tvUploadCover.setVisibility(View.GONE);
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览页返回
                //noinspection unchecked
                if (data != null && requestCode == ImagePicker.REQUEST_CODE_PREVIEW) {
                    // Same handling as the branch above, but the list is read from the
                    // EXTRA_IMAGE_ITEMS key.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        FileInputStream fis = null;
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
                //noinspection unchecked
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    // Same handling as the first branch, reading EXTRA_RESULT_ITEMS.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        LogUtils.customLog("图片地址:" + images.get(0).path);
                        FileInputStream fis = null;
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
        }

    }

    /**
     * Each event type is checked on its own, and a sticky event is also delivered at registration
     * in onCreate. An EDIT_VR posted before this screen opened therefore fills the form straight
     * away.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.CAMERA) {

            // The picker opens straight into camera mode. Its result comes back under
            // REQUEST_CODE_SELECT.
            Intent intent1 = new Intent(AddVRActivity.this, ImageGridActivity.class);
            intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intent1, REQUEST_CODE_SELECT);
        }

        if (event.getType() == EventBusState.PHOTO) {
            // The picker opens on the image grid, with the same request code.
            Intent intent2 = new Intent(AddVRActivity.this, ImageGridActivity.class);

            startActivityForResult(intent2, REQUEST_CODE_SELECT);

        }
        if (event.getType() == EventBusState.EDIT_VR) {//主要用来编辑，接收点击编辑的VR数据

            dataBean = event.getVrBean();
            if (dataBean != null) {

                if (dataBean.getBase64Cover().startsWith("http://") || dataBean.getBase64Cover().startsWith("https://")) {
                    isLocal = false;
                } else {
                    isLocal = true;
                }

                tv_delete.setVisibility(View.VISIBLE);

                edit_title.setText(dataBean.getTitle());
                // The cover area is switched to edit mode even when the bean has no cover, leaving
                // the image view empty in that case.
                tvUploadCover.setVisibility(View.GONE);
                iv_edit_cover.setVisibility(View.VISIBLE);
                if (!dataBean.getBase64Cover().isEmpty()) {
                    if (dataBean.getBase64Cover().startsWith("http://") || dataBean.getBase64Cover().startsWith("https://")) {
                        // Remote covers load through Picasso, with the same placeholder image
                        // shown while loading and on error.
                        Picasso.with(this).load(dataBean.getBase64Cover()).error(R.mipmap.iv_home_top_place)
                                .placeholder(R.mipmap.iv_home_top_place).into(ivQrcodeMask);
                    } else {
                        try {
                            // Malformed Base64 throws IllegalArgumentException, which is caught
                            // here. Bytes that are not an image give a null Bitmap, which leaves
                            // the view blank.
                            byte[] decode = Base64.decode(dataBean.getBase64Cover(), Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            ivQrcodeMask.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                editVrUrl.setText(dataBean.getVrurl());

                // Audio controls appear only when the bean carries non-empty audio text. base64mp3
                // stays empty, so addVR keeps the bean's audio unless a new file is picked.
                if (!dataBean.getBase64mp3().isEmpty()) {
                    tvUpload.setVisibility(View.GONE);
                    ivVoicePlay.setVisibility(View.VISIBLE);
                    ivVrVoiceDelete.setVisibility(View.VISIBLE);
                    // BusMain already runs on the main thread, so this block runs immediately
                    // rather than being queued.
                    runOnUiThread(() -> {
                        try {
                            // The stored audio value is the Base64 text that addVR keeps, so it is
                            // written back to a file that the player reads.
                            File mp3 = new File(getCacheDir(), "vr_audio.mp3");
                            try (FileOutputStream out = new FileOutputStream(mp3)) {
                                out.write(Base64.decode(dataBean.getBase64mp3(), Base64.DEFAULT));
                            }
                            // playAudio reloads from audioUrl after each completion, so it must
                            // point at the cache file written just above.
                            audioUrl = mp3.getPath();
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(audioUrl);
                            // Preparing is asynchronous. The total time is filled in by the
                            // prepared listener rather than read right away.
                            mediaPlayer.prepareAsync();
                            //准备播放
                            mediaPlayer.setOnPreparedListener(mp -> tvAudtioDuration.setText(String.format("%s/%s", getTime(mProcessValue), getTime(mp.getDuration() / 1000))));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds or updates the bean from the form and hands it back with an ADD_VR event, then
     * closes. When editing, the received bean itself is changed and posted again.
     */
    public void addVR() {
        if (dataBean == null) {
            dataBean = new VRBean();
            dataBean.setBase64Cover(base64Cover);
            dataBean.setBase64mp3(base64mp3);
        } else {
            //编辑时未重新选择封面或音频则保留原有数据
            dataBean.setBase64Cover(base64Cover.equalsIgnoreCase("")?dataBean.getBase64Cover():base64Cover);
            dataBean.setBase64mp3(base64mp3.equalsIgnoreCase("")?dataBean.getBase64mp3():base64mp3);
        }
        // The title and URL are always overwritten with the values read in the publish click.
        dataBean.setTitle(vrTitle);

        dataBean.setVrurl(vrUrl);
        EventBus.getDefault().post(new BusEntity(EventBusState.ADD_VR, dataBean));
        XActivityUtils.getInstance().popActivity(AddVRActivity.this);


    }

    /**
     * Accepts the picked MP3 only if its size string shows 20 MB or less and is not zero. Anything
     * in GB, or in a format matching no branch, gets the size-limit toast.
     */
    public void mp3Limit(Intent data) {
        //得到uri，后面就是将uri转化成file的过程。
        Uri mp3Uri = data.getData();
        // The content Uri is turned into a file path, which setMp3 later uses both for playback
        // and for Base64 encoding.
        audioPath = XStringUtils.getPath(this, mp3Uri);
        LogUtils.customLog("audioPath：" + audioPath);
        String fileSizeStr = fileUtils.getAutoFileOrFilesSize(audioPath);
        LogUtils.customLog("fileSizeStr:" + fileSizeStr);
        // The "MB" check must come first, because "MB" also contains "B" and would otherwise fall
        // into the branch below. E.g. "12.5MB" parses to 12.5 and is accepted; "25MB" is rejected.
        if (fileSizeStr.contains("MB")) {
            double fileSize = Double.parseDouble(fileSizeStr.replace("MB", ""));//获取文件大小
            if (fileSize > 20) {
                ToastUtils.showShort(getString(R.string.string_audio_limit));
            } else {
                setMp3();
            }
        } else if (!fileSizeStr.contains("GB") && (fileSizeStr.contains("B")||fileSizeStr.contains("KB")||fileSizeStr.contains("K"))) {
            // Units are stripped in this order. E.g. "512KB" loses "B" to become "512K", has no
            // "KB" left, then loses "K", giving 512; "0B" gives 0 and the error toast.
            double fileSize = Double.parseDouble(fileSizeStr.replace("B", "").replace("KB","").replace("K","")) ;//获取文件大小
            if (fileSize == 0) {
                ToastUtils.showShort(getString(R.string.string_audio_error));
            }else {
                setMp3();
            }

        } else {
            ToastUtils.showShort(getString(R.string.string_audio_limit));
        }

    }


    /**
     * Shows the play and delete controls, then loads the file synchronously so its duration is
     * known at once. If loading fails, the row goes back to its empty state and the path and
     * Base64 are cleared.
     */
    public void setMp3() {
        tvUpload.setVisibility(View.GONE);
        ivVoicePlay.setVisibility(View.VISIBLE);
        ivVrVoiceDelete.setVisibility(View.VISIBLE);
        // playAudio uses audioUrl as its source, so the new file is what it plays next.
        audioUrl = audioPath;

        mediaPlayer.reset();
        //设置路径
        try {
            mediaPlayer.setDataSource(audioUrl);

            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.string_audio_error));
            tvAudtioDuration.setText(getString(R.string.string_not_necessary));
            tvUpload.setVisibility(View.VISIBLE);
            ivVoicePlay.setVisibility(View.GONE);
            ivVrVoiceDelete.setVisibility(View.GONE);
            audioPath = "";
            base64mp3 = "";
            return;
        }
        // E.g. with the counter at 0 and a 185,000 ms file, the label reads "00:00/03:05".
        tvAudtioDuration.setText(getTime(mProcessValue) + "/" + getTime(mediaPlayer.getDuration() / 1000));

        // This encoding step is reached only after the player has loaded the file; the result
        // becomes what addVR sends.
        base64mp3 = XStringUtils.fileBase64String(audioPath);
        LogUtils.customLog("音频base64信息:" + base64mp3);

    }


}
