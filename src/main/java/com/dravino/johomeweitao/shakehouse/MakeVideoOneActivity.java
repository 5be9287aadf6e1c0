/*
 * Plays a recorded video from the "path" intent extra and, unless "isPlayer" is set, lets the user
 * lay background music over it. onCreate picks either a preview-only mode or a looping edit mode,
 * then fetches the music catalogue into dataBeans, which the music button hands to
 * MusicListDialogFragment. A chosen track comes back as an EventBus SELECT_MUSIC event; BusMain
 * passes it to EpEditor.music, which writes to videoAudioPath using volumes read from the two seek
 * bars. Handler messages 0, 1 and 2 drive a loading indicator, and message 1 also moves on to
 * PublishVideoActivity. The lifecycle callbacks pause, resume and release the VideoView and both
 * MediaPlayer fields together.
 */
package com.dravino.johomeweitao.shakehouse;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MakeVideoOneActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener{
    private static final String TAG = "SLog";

    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.iv_shake_audio)
    ImageView ivShakeAudio;
    @BindView(R.id.iv_shake_select_music)
    ImageView ivShakeSelectMusic;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.video_txt)
    TextView videoTxt;
    @BindView(R.id.video_seek_bar)
    AppCompatSeekBar videoSeekBar;
    @BindView(R.id.video_layout)
    LinearLayout videoLayout;
    @BindView(R.id.music_txt)
    TextView musicTxt;
    @BindView(R.id.music_seek_bar)
    AppCompatSeekBar musicSeekBar;
    @BindView(R.id.ll_music)
    LinearLayout llMusic;
    @BindView(R.id.editor_layout)
    RelativeLayout editorLayout;
    private List<String> mMediaPath;
    /**
     * The storage directory from FileUtils. It is set only in edit mode, and the back button
     * deletes through it.
     */
    private String mTargetPath;
    private FileUtils mFileUtils;
    /**
     * The volumes of these players follow the music and video seek bars. Either may be null, and
     * every use below checks for that first.
     */
    private MediaPlayer mMusicPlayer;
    private MediaPlayer mAudioPlayer;


    String currentVideoPath;
    /**
     * The music catalogue that getMusicList fills. It starts empty, so opening the picker before
     * the request returns passes an empty list.
     */
    List<MusicListBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the UI
     * thread here. A what of 0 shows loading. A what of 1 hides loading and opens
     * PublishVideoActivity with msg.obj as the video path. A what of 2 only hides loading. Other
     * values are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    showProgressLoading();
                    break;
                case 1:
                    dismissProgress();
                    String path =(String)msg.obj;
                    // The same path goes under both "videoPath" and "path", with "isPlayer" set to
                    // true. finish() then removes this screen, so backing out of publishing does
                    // not return here.
                    Intent intent = new Intent(MakeVideoOneActivity.this,PublishVideoActivity.class);
                    intent.putExtra("videoPath",path);
                    intent.putExtra("path",path);
                    intent.putExtra("isPlayer",true);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    dismissProgress();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video);
        filterSelf();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
        videoSeekBar.setOnSeekBarChangeListener(this);
        // The music volume bar stays disabled, with no listener attached, until BusMain handles a
        // track choice.
        musicSeekBar.setEnabled(false);

        /**
         * 装备显示视频
         */
        boolean isPlayer = getIntent().getBooleanExtra("isPlayer",false);
        currentVideoPath = getIntent().getStringExtra("path");
        // Preview mode hides the title and editor panels and sets no completion listener, so the
        // video plays once.
        if(isPlayer) {
            findViewById(R.id.title_layout).setVisibility(View.GONE);
            findViewById(R.id.editor_layout).setVisibility(View.GONE);
            video.setVideoPath(currentVideoPath);
            video.start();
        }else{
            // Edit mode only: the output file for the mixed video goes in the FileUtils storage
            // directory, replacing the value the field initializer gave videoAudioPath.
            mFileUtils = new FileUtils(MakeVideoOneActivity.this);
            mTargetPath = mFileUtils.getStorageDirectory();
            videoAudioPath = mTargetPath + "/videoMusicAudio.mp4";
            video.setVideoPath(currentVideoPath);
            // Restarting on completion makes the clip loop while the user edits.
            video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    video.start(); //重新开始
                }
            });
            video.start();
        }
        getMusicList();
    }

    /**
     * Sends an asynchronous request through pritaRenInterf with an empty first argument and the
     * current httpLanguage. A null body, null data or an empty list leaves dataBeans unchanged.
     * Otherwise the items are appended, so a second call would add them again.
     */
    public void getMusicList() {

        Call<MusicListBean> repos = pritaRenInterf.GetMusicList("",httpLanguage);
        repos.enqueue(new BaseCallBack<MusicListBean>(){
            @Override
            public void onFailure(Call<MusicListBean> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<MusicListBean> call, Response<MusicListBean> response) {
                super.onResponse(call, response);
                if(response.body() == null){
                    return;
                }
                //结果成功
                //正确走这里
                if (response.body().getData() != null) {
                    if(response.body().getData().size()>0){
                        dataBeans.addAll(response.body().getData());
                    }
                }
            }


        });
    }

    /**
     * Hands the finished path to the handler as message 1, so the screen change runs on the
     * handler's thread whichever thread calls this method.
     */
    private void handleVideoNext(String path){
        Message msg = new Message();
        msg.what = 1;
        msg.obj = path;
        handler.sendMessage(msg);

    }

    private void dismissProgress(){

    }

    private void showProgressLoading() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

    }



    /**
     * Turns progress into a volume by dividing by 100; for example, progress 35 gives 0.35. The
     * video bar sets mAudioPlayer's volume. Any other bar sets mMusicPlayer's volume, and this
     * only happens for the music bar once BusMain attaches the listener. While mMusicPlayer is
     * null, that branch does nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        float volume = (float) progress/100;
        if(videoSeekBar == seekBar){
            if(mAudioPlayer != null){
                mAudioPlayer.setVolume(volume,volume);
            }
            videoSeekBar.setProgress(progress);
        }else{
            if(mMusicPlayer != null){
                mMusicPlayer.setVolume(volume, volume);
                musicSeekBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The labels change only when a drag ends, not on every step. The music label stays as it is
     * while mMusicPlayer is null.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(videoSeekBar == seekBar){
            videoTxt.setText(seekBar.getProgress() + "");
        }else{
            if(mMusicPlayer != null){
                musicTxt.setText(seekBar.getProgress() + "");
            }
        }
    }

    /**
     * Nulling the field after release makes the later null checks in onPause, onResume and
     * onProgressChanged skip it. Exceptions from stop or release are printed rather than thrown.
     */
    private void stopMediaPlayer() {
        try {
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
                mMusicPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        video.stopPlayback();
        if(mAudioPlayer != null){
            mAudioPlayer.stop();
            mAudioPlayer.release();
        }

        stopMediaPlayer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pauses the video and whichever players exist, mirroring onResume, so playback follows
     * whether the activity is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        video.pause();
        if(mAudioPlayer != null){
            mAudioPlayer.pause();
        }
        if(mMusicPlayer != null){
            mMusicPlayer.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        video.start();
        if(mAudioPlayer != null){
            mAudioPlayer.start();
        }
        if(mMusicPlayer != null){
            mMusicPlayer.start();
        }
    }
    @OnClick({R.id.iv_white_back, R.id.iv_shake_audio, R.id.iv_shake_select_music, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Going back pops this activity and then asks FileUtils to delete mTargetPath.
                XActivityUtils.getInstance().popActivity(MakeVideoOneActivity.this);
                mFileUtils.deleteFile(mTargetPath, null);
                break;

            case R.id.iv_shake_select_music:
                // dataBeans becomes the single element of an outer list. The raw ArrayList cast
                // lets that list go into the bundle under "musicList" for MusicListDialogFragment.
                List<List<MusicListBean.DataBean>> tempArrayLists = new ArrayList<>();
                tempArrayLists.add(dataBeans);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("musicList",(ArrayList)tempArrayLists);
                MusicListDialogFragment musicListDialogFragment = new MusicListDialogFragment();
                musicListDialogFragment.setArguments(bundle);
                musicListDialogFragment.show(getSupportFragmentManager(),"musicListDialogFragment");
                break;

        }
    }

    /**
     * Field initializers run before onCreate, when mTargetPath has not yet been set. The edit
     * branch of onCreate reassigns this field.
     */
    String videoAudioPath = mTargetPath + "/videoMusicAudio.mp4";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity model) {
        if (model.getType() == EventBusState.SELECT_MUSIC) {
            String musicStr = model.getContent();
            if(musicStr.contains("-")) {
                String musicPath = musicStr.split("-")[1];
                // Mixes the original video with the track into videoAudioPath. Each seek bar's
                // progress divided by 100f gives one volume; for example, 80 and 40 become 0.8 and
                // 0.4. The listener only logs success, failure and progress.
                EpEditor.music(currentVideoPath, musicPath, videoAudioPath, videoSeekBar.getProgress() / 100f, musicSeekBar.getProgress() / 100f, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.customLog("添加背景音乐成功");

                    }

                    @Override
                    public void onFailure() {
                        LogUtils.customLog("添加背景音乐失败");
                    }

                    @Override
                    public void onProgress(float v) {
                        LogUtils.customLog("添加背景进度：" + v);
                    }
                });
                // The music bar is enabled and wired only after the mix call, so music volume
                // changes reach onProgressChanged from then on.
                musicSeekBar.setEnabled(true);
                musicSeekBar.setOnSeekBarChangeListener(this);
            }


        }

    }
}
