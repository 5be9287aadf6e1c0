/*
 * Plays a recorded video in a loop and lets the user balance its own sound against an optional
 * background track before publishing. The intent supplies the video path and an isPlayer flag; in
 * player mode the title and editor panels are hidden and the video simply plays. A track picked in
 * MusicListDialogFragment arrives as an EventBus event of type 0x30, which starts a looping
 * MediaPlayer and enables the music slider. Publishing either hands the untouched video to
 * PublishVideoActivity or first mixes in the music with EpEditor, re-encodes the mix through
 * handler message 3 and passes the compressed file on.
 */
package com.dravino.johomeweitao.shakehouse;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.PritaRenProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 音频控制在此页面
 */

public class MakeVideoActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.video)
    VideoView video;
    @BindView(2131362709)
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
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    /**
     * mAudioPlayer is the VideoView's own player, captured when it is prepared so the video slider
     * can set its volume; mMusicPlayer plays the chosen track, is replaced on every new choice and
     * is set to null once released.
     */
    private MediaPlayer mAudioPlayer, mMusicPlayer = new MediaPlayer();
    private List<String> mMediaPath;
    private String mTargetPath;

    String currentVideoPath;
    /**
     * Filled by getMusicList and handed to the picker dialog; it stays empty if the request fails
     * or returns no data.
     */
    List<MusicListBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * Output file for the video and music mix; each track choice in BusMain replaces it with a
     * fresh UUID-named file.
     */
    String videoAudioPath = mTargetPath + "/videoMusicAudio.mp4";
    /**
     * Empty means no track has been chosen, and publishing then skips mixing.
     */
    String musicPath = "";
    /**
     * True while the editor panel is shown and tv_publish is hidden.
     */
    boolean isShow = false;

    /**
     * Time of the last accepted music-picker click, used with FAST_CLICK_DELAY_TIME to drop
     * repeats within 500 ms.
     */
    private long lastClickTime = 0;
    private final int FAST_CLICK_DELAY_TIME = 500;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        translucentStatusBar();
        videoSeekBar.setOnSeekBarChangeListener(MakeVideoActivity.this);
        // Stays disabled until BusMain loads a track, so the music slider cannot be moved with
        // nothing to control.
        musicSeekBar.setEnabled(false);
        boolean isPlayer = getIntent().getBooleanExtra("isPlayer", false);
        currentVideoPath = getIntent().getStringExtra("path");
        mTargetPath = fileUtils.getStorageDirectory();
        // Player mode shows the video only, with no panels, no looping and no volume capture.
        if (isPlayer) {
            findViewById(R.id.title_layout).setVisibility(View.GONE);
            findViewById(R.id.editor_layout).setVisibility(View.GONE);
            video.setVideoPath(currentVideoPath);
            video.start();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    video.setVideoPath(currentVideoPath);
                    // Keeps the VideoView's MediaPlayer so onProgressChanged can change the
                    // video's own volume.
                    video.setOnPreparedListener(mp -> {
                        mAudioPlayer = mp;
                    });
                    // Restarting on completion makes the preview loop.
                    video.setOnCompletionListener(mp -> video.start());
                    video.start();


                }
            });

        }
        // The list is fetched in both modes, even though only the editor uses it.
        getMusicList();

    }


    /**
     * Requests the music list asynchronously and appends any non-empty data to dataBeans without
     * clearing it, so each call adds to what is already there.
     */
    public void getMusicList() {
        pritaRenInterf.GetMusicList("", httpLanguage).enqueue(new BaseCallBack<MusicListBean>() {
            @Override
            public void onResponse(Call<MusicListBean> call, Response<MusicListBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    dataBeans.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<MusicListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });


    }

    /**
     * Message 1 opens PublishVideoActivity in player mode with the path stored under both
     * "videoPath" and "path"; message 3 starts compression of the freshly mixed file.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String path = (String) msg.obj;
                    Intent intent = new Intent(MakeVideoActivity.this, PublishVideoActivity.class);
                    intent.putExtra("videoPath", path);
                    intent.putExtra("path", path);
                    intent.putExtra("isPlayer", true);
                    startActivity(intent);

                    break;
                case 3:
                    // videoAudioPath is the file the last successful mix wrote.
                    compressVideo(videoAudioPath);
                    break;
            }
        }
    };

    /**
     * Wraps the path in message 1 so the handler opens the publish screen.
     */
    private void handleVideoNext(String path) {
        Message message = new Message();
        message.what = 1;
        message.obj = path;
        handler.sendMessage(message);
    }


    // 音量控制
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both sliders share this listener; progress is divided by 100 to give a gain, e.g. 50
        // becomes 0.5 on both channels.
        float mVideoVolume = (float) progress / 100;
        // Any slider other than videoSeekBar is treated as the music slider.
        if (videoSeekBar == seekBar) {
            if (mAudioPlayer != null) {
                mAudioPlayer.setVolume(mVideoVolume, mVideoVolume);
            }
            videoSeekBar.setProgress(progress);
        } else {

            if (mMusicPlayer != null) {
                if (mMusicPlayer != null) {
                    mMusicPlayer.setVolume(mVideoVolume, mVideoVolume);
                }
                musicSeekBar.setProgress(progress);
            }
        }


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The number labels change only when a drag ends and show the raw progress value, not the
     * gain.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoSeekBar == seekBar) {
            videoTxt.setText(seekBar.getProgress() + "");
        } else if (mMusicPlayer != null) {
            musicTxt.setText(seekBar.getProgress() + "");
        }
    }


    // 停止播放音频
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
        // mAudioPlayer belongs to the VideoView, so it is only dropped here and not released
        // separately.
        video.stopPlayback();
        if (mAudioPlayer != null) {
            mAudioPlayer = null;
        }
        stopMediaPlayer();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * onPause and onResume pause and restart the video and any track together.
     */
    @Override
    public void onPause() {
        super.onPause();
        video.pause();
        if (mMusicPlayer != null) {
            mMusicPlayer.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        video.start();
        if (mMusicPlayer != null) {
            mMusicPlayer.start();
        }
    }

    /**
     * One handler for every clickable view; MakeVideoActivity_ViewBinding attaches the listeners
     * that call it.
     */
    @OnClick({2131362709, R.id.iv_shake_audio, R.id.iv_shake_select_music, R.id.tv_publish, 2131362646})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // The next button only closes an open editor panel and never opens it.
                if (isShow) {
                    tv_publish.setVisibility(View.VISIBLE);
                    editorLayout.setVisibility(View.GONE);
                    isShow = false;
                }
                break;
            case R.id.iv_shake_audio:
                // The audio button toggles between the editor panel and the publish button.
                if (!isShow) {
                    tv_publish.setVisibility(View.GONE);
                    editorLayout.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    tv_publish.setVisibility(View.VISIBLE);
                    editorLayout.setVisibility(View.GONE);
                    isShow = false;
                }
                break;
            case R.id.iv_shake_select_music:
                // Example: an accepted click at 1000 ms followed by one at 1300 ms gives 300 <
                // 500, so the second is dropped.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }

                lastClickTime = System.currentTimeMillis();
                Bundle bundle = new Bundle();
                // Wraps the list so it fits in the Bundle; the dialog gets whatever dataBeans
                // holds at this moment, possibly nothing.
                SerializableCollection txtBeanCollect = new SerializableCollection();
                txtBeanCollect.setDataList(dataBeans);
                bundle.putSerializable("musicList", txtBeanCollect);

                MusicListDialogFragment musicList = new MusicListDialogFragment();
                musicList.setArguments(bundle);
                musicList.show(getSupportFragmentManager(), "musicListDialogFragment");

                break;
            case R.id.tv_publish:
                // With no track the original video goes straight to publishing; otherwise it is
                // mixed first, and then compressed through message 3.
                if (musicPath.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, PublishVideoActivity.class);
                    intent.putExtra("videoPath", currentVideoPath);
                    startActivity(intent);
                } else {
                    composeVideoMusic();
                }

                break;
            case R.id.iv_back:
                // Asks fileUtils to delete the working storage directory before the screen is
                // closed.
                fileUtils.deleteFile(mTargetPath, null);
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    /**
     * Type 0x30 carries a picked track and 0x42 closes this screen; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == 0x30) {
            // Any 0x30 event opens the editor panel so the music slider is visible, even when its
            // content has no "-".
            isShow = true;
            tv_publish.setVisibility(View.GONE);
            editorLayout.setVisibility(View.VISIBLE);
            String path = busEntity.getContent();
            if (path.contains("-")) {
                // The previous track is released before the new one starts, so only one plays at a
                // time.
                if (mMusicPlayer != null) {
                    mMusicPlayer.stop();
                    mMusicPlayer.release();
                    mMusicPlayer = null;
                }
                musicSeekBar.setAlpha(1f);
                // Takes the text after the first "-", e.g. "7-/sdcard/a.mp3" gives
                // "/sdcard/a.mp3".
                musicPath = path.split("-", 2)[1];

                // A new UUID name for each choice keeps an earlier mix from being overwritten.
                videoAudioPath = fileUtils.getVideoAndMusicPath() + "/" + UUID.randomUUID() + ".mp4";
                mMusicPlayer = new MediaPlayer();
                try {
                    mMusicPlayer.setDataSource(musicPath);
                    mMusicPlayer.setLooping(true);
                    // Playback starts only once the asynchronous prepare finishes, at half volume
                    // on both channels.
                    mMusicPlayer.setOnPreparedListener(mediaPlayer -> {
                        mediaPlayer.setVolume(0.5f, 0.5f);
                        mediaPlayer.start();
                        musicSeekBar.setProgress(10);
                    });
                    mMusicPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The slider is enabled and given its listener only after a track exists.
                musicSeekBar.setEnabled(true);
                musicSeekBar.setOnSeekBarChangeListener(MakeVideoActivity.this);
            }
        }
        if (busEntity.getType() == 0x42) {
            XActivityUtils.getInstance().popActivity(this);
        }
    }


    //视频合成音乐
    public void composeVideoMusic() {
        // The dialog cannot be dismissed by the user, which blocks the screen until the mix
        // succeeds or fails.
        PritaRenProgressDialog mProgressDialog = new PritaRenProgressDialog(this, R.style.CustomDialog, getString(R.string.string_add_bgm));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        //拿到两种音量的大小
        float videoVolume = videoSeekBar.getProgress() / 100f;
        // Same 0–1 scale as during playback, e.g. a slider at 10 gives 0.1.
        float musicVolume = musicSeekBar.getProgress() / 100f;

        // Volumes go to the mixer as the same 0–1 gains used for live playback.
        EpEditor.music(currentVideoPath, musicPath, videoAudioPath, videoVolume, musicVolume, new OnEditorListener() {
            @Override
            public void onSuccess() {
                //合成成功
                mProgressDialog.dismiss();
                // Message 3 makes the handler compress videoAudioPath; on failure no message is
                // sent and the user stays on this screen.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onFailure() {
                //合成失败
                mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(float progress) {
                //这里获取处理进度
                LogUtils.customLog("onProgress:" + progress);
            }
        });
    }


    /**
     * Re-encodes a video at 1000k bitrate and 30 fps with libx264 "superfast", overwriting (-y) a
     * new UUID-named file in the compressor folder, then opens PublishVideoActivity with that
     * file.
     */
    public void compressVideo(String path) {
        PritaRenProgressDialog mProgressDialog = new PritaRenProgressDialog(this, R.style.CustomDialog, getString(R.string.string_compress));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        String outputVideoPath = fileUtils.getCompressor() + "/" + UUID.randomUUID() + ".mp4";
        // The command is a single space-separated string handed to EpEditor.execCmd.
        String cmd = "-y -i " + path + " -b 1000k -r 30 -vcodec libx264 -preset superfast " + outputVideoPath;
        String[] commands = cmd.split(" ");
        MediaMetadataRetriever mmRetriever = new MediaMetadataRetriever();
        mmRetriever.setDataSource(path);
        // The duration is read in milliseconds from the file's metadata and multiplied by 1000 for
        // execCmd's length argument, e.g. 12000 ms becomes 12,000,000.
        int totalTime = Integer.parseInt(mmRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            // release is declared to throw IOException, hence the try block.
            mmRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        EpEditor.execCmd(cmd, totalTime * 1000, new OnEditorListener() {
            @Override
            public void onSuccess() {
                mProgressDialog.dismiss();
                Intent intent = new Intent(MakeVideoActivity.this, PublishVideoActivity.class);
                intent.putExtra("videoPath", outputVideoPath);
                startActivity(intent);
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and nothing is opened.
                mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(float progress) {
                LogUtils.customLog("onProgress:" + progress);
            }
        });
    }
}
