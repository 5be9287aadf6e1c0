/*
 * Records a video in one or more segments while optional background music loops, then joins and
 * recompresses the segments and opens MakeVideoActivity with the result. Each tap on the record
 * button switches between MediaHelper.record and stopRecord, which saves the segment file and
 * appends its path to mTsPath. A Handler ticks once a second on message 0 to advance the timer and
 * progress bar, and when the bar is full it saves the segment and posts message 1. Message 1
 * compresses a single segment directly, or first merges several into one file with EpEditor and
 * then compresses it through message 2. compressVideo's success posts message 6 with the duration
 * in seconds, which opens the editor screen, while EventBus events select music, exit, reset or
 * close the screen, and a picked local mp4 goes to compression if its size passes the checks.
 */
package com.dravino.johomeweitao.shakehouse;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.helper.MediaHelper;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritaRenProgressDialog;
import com.dravino.johomeweitao.view.RecordProgressView;

import java.io.File;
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
 * Screen state lives in the MediaHelper recorder, the mTsPath list of saved segment files and the
 * isPlaying flag, which clicks, EventBus events delivered on the main thread and handler messages
 * all change together.
 */
public class ShakeRecordActivity extends BaseActivity {


    @BindView(R.id.iv_shake_record)
    ImageView ivShakeRecord;
    @BindView(R.id.iv_shake_delete)
    ImageView ivShakeDelete;
    @BindView(R.id.iv_shake_checked)
    ImageView iv_shake_checked;
    @BindView(R.id.tv_shake_time)
    TextView tvShakeTime;
    @BindView(R.id.video_surface_view)
    SurfaceView videoSurfaceView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_middle)
    RelativeLayout rlMiddle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.record_progress_view)
    RecordProgressView record_progress_view;
    @BindView(R.id.rl_local)
    RelativeLayout rl_local;
    @BindView(R.id.marking)
    View marking;
    @BindView(R.id.tv_select_music)
    TextView tv_select_music;
    /**
     * Built in onCreate with a target directory, a file name and the preview surface; its target
     * name is replaced after each saved segment so the next record call writes a new file.
     */
    private MediaHelper mMediaHelper;
    /**
     * Elapsed recording seconds shown by the timer and the progress bar; it restarts at 1 rather
     * than 0 and each tick of message 0 raises it while MediaHelper reports recording.
     */
    private int mProgressNumber = 1;
    /**
     * Prefixed to each segment file name and raised after each stop; for example, the second
     * segment's name is "2" followed by a UUID and ".mp4".
     */
    private int mVideoNumber = 1;
    /**
     * Saved segment paths in recording order; the delete button removes from the end, and message
     * 1 consumes and clears the list.
     */
    private List<String> mTsPath = new ArrayList<>();
    /**
     * Only the first record tap goes through startView; later taps resume ticking from the current
     * count.
     */
    boolean isFirst = true;
    /**
     * True while the user is in recording mode; back, delete and check buttons behave differently
     * on it.
     */
    boolean isPlaying = false;
    MediaPlayer mMusicPlayer;
    /**
     * Request code for the system file picker, matched in onActivityResult.
     */
    private final int CHOOSE_FILE = 11;
    /**
     * Merge output path, set by message 1 and compressed by message 2.
     */
    String videoPath;
    String musicPath;
    /**
     * Set by compressVideo before compression starts and read by message 6, so a second
     * compression started before the first ends would replace it.
     */
    String outputVideoPath;
    private long lastClickTime = 0;
    /**
     * Taps on the music selector that come within 500 ms of the previous accepted tap are ignored.
     */
    private final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * The check button appears only once the count exceeds this, that is from the tick that shows
     * 16 seconds.
     */
    int minRecordTime = 15;
    /**
     * Filled by getMusicList's response and handed to the music dialog; it stays empty if the
     * request fails or has not yet returned.
     */
    ArrayList<MusicListBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_record);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        translucentStatusBar();
        // The saved "bgm" value is a track name, looked up as the music directory plus the name
        // plus ".mp3"; it is prepared only if that file exists, otherwise the selector shows its
        // default label.
        musicPath = SharePreferenceUtils.getKeyString(ShakeRecordActivity.this, "bgm");
        // The player must exist before prepareMusic below, which resets and reuses it.
        mMusicPlayer = new MediaPlayer();
        if (!musicPath.equalsIgnoreCase("")) {
            File file = new File(fileUtils.getMusicPath() + "/" + musicPath + ".mp3");
            if (file.exists()) {
                tv_select_music.setText(musicPath);
                prepareMusic(file.getPath());
            } else {
                tv_select_music.setText(getString(R.string.string_select_music));
            }
        } else {
            tv_select_music.setText(getString(R.string.string_select_music));
        }
        mMediaHelper = new MediaHelper(this);
        mMediaHelper.setTargetDir(new File(fileUtils.getMediaVideoPath()));
        // The first segment uses mVideoNumber 1; stopRecord builds every later name.
        mMediaHelper.setTargetName(mVideoNumber + UUID.randomUUID().toString() + ".mp4");
        mMediaHelper.setSurfaceView(videoSurfaceView);

        getMusicList();
    }

    /**
     * Loads a track into the shared player, loops it and prepares it asynchronously, halving the
     * volume once ready; recording later calls start on it.
     */
    public void prepareMusic(String path) {
        try {
            // MediaPlayer accepts setDataSource only in the idle state, so reset is needed when a
            // track was already loaded.
            mMusicPlayer.reset();
            mMusicPlayer.setDataSource(path);
            mMusicPlayer.setLooping(true);
            mMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMusicPlayer.setVolume(0.5f, 0.5f);
                }
            });
            mMusicPlayer.prepareAsync();

        } catch (IOException e) {
            // On an IOException the stack trace is printed and the player stays unprepared.
            e.printStackTrace();
        }
    }


    /**
     * Each event type is checked on its own; SELECT_MUSIC content without a "-" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.SELECT_MUSIC) {
            String musicInfo = busEntity.getContent();

            if (musicInfo.contains("-")) {
                // Content is read as "label-path". Piece 0 is shown and the rest after the first
                // "-" becomes the music path.
                musicPath = musicInfo.split("-", 2)[1];
                // setCompoundDrawables uses the drawable's bounds, so they are set to its natural
                // size first.
                Drawable lxPop = getResources().getDrawable(R.mipmap.video_music_list);
                lxPop.setBounds(0, 0, lxPop.getMinimumWidth(), lxPop.getMinimumHeight());
                tv_select_music.setCompoundDrawables(lxPop, null, null, null);
                tv_select_music.setText(musicInfo.split("-")[0]);
                prepareMusic(musicPath);
            }
        }
        if (busEntity.getType() == EventBusState.EXIT_RECORD) {
            // Exiting discards the segment being recorded and closes the screen.
            mMediaHelper.stopRecordUnSave();
            XActivityUtils.getInstance().popActivity(this);
        }

        if (busEntity.getType() == EventBusState.RE_RECORD) {
            // Resets the recording UI and empties the segment list; isFirst is not reset, so the
            // next record tap resumes ticking through message 0 with the count back at 1.
            isPlaying = false;
            mMediaHelper.stopRecordUnSave();
            ivShakeRecord.setImageResource(R.mipmap.iv_shake_record);
            record_progress_view.resetProgress();
            mTsPath.clear();
            ivShakeDelete.setVisibility(View.GONE);
            iv_shake_checked.setVisibility(View.GONE);
            mProgressNumber = 1;
            tvShakeTime.setVisibility(View.GONE);
            tvShakeTime.setText("00:00");
        }

        if (busEntity.getType() == EventBusState.PUSBLISH_TO_SHAKE) {
           // Closes the screen once the result has been published.
           XActivityUtils.getInstance().popActivity(this);
        }
    }

    /**
     * Requests the music list asynchronously with an empty first argument and appends any
     * non-empty data to dataBeanList; a null body or a failure leaves the list unchanged.
     */
    public void getMusicList(){
        pritaRenInterf.GetMusicList("",httpLanguage).enqueue(new BaseCallBack<MusicListBean>() {
            @Override
            public void onResponse(Call<MusicListBean> call, Response<MusicListBean> response) {
                super.onResponse(call, response);
                if(response.body() == null){
                    return;
                }
                if(response.body().getData() != null && response.body().getData().size()>0){
                    dataBeanList.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<MusicListBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While recording, back shows ExitRecordFragment and returns false to consume the key;
        // otherwise the unsaved recording is stopped, the screen is popped and the key still
        // reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isPlaying){
                ExitRecordFragment alertMessageFragment = new ExitRecordFragment();
                alertMessageFragment.show(getSupportFragmentManager(), "exitRecordFragment");
                return false;
            }else {
                mMediaHelper.stopRecordUnSave();
                XActivityUtils.getInstance().popActivity(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_shake_back_white, R.id.iv_shake_record, R.id.iv_shake_delete, R.id.iv_shake_checked, R.id.local_video, R.id.tv_select_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shake_back_white:
                if (isPlaying) {
                    ExitRecordFragment alertMessageFragment = new ExitRecordFragment();
                    alertMessageFragment.show(getSupportFragmentManager(), "exitRecordFragment");
                    return;
                }
                mMediaHelper.stopRecordUnSave();
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_shake_record:
                // Recording hides the local-video entry, and nothing in this class shows it again.
                rl_local.setVisibility(View.GONE);
                if (!isPlaying) {
                    // Music plays only while recording; stopRecord pauses it.
                    if (!mMusicPlayer.isPlaying()) {
                        mMusicPlayer.start();
                    }
                    ivShakeRecord.setImageResource(R.mipmap.iv_shake_recording);
                    isPlaying = true;
                    if (isFirst) {
                        isFirst = false;
                        mProgressNumber = 1;
                        progress.setProgress(0);
                        startView();
                    } else {
                        // sendMessage only queues, so this tick is handled after record() below
                        // has been called; removing pending ticks first keeps a single tick chain
                        // running.
                        handler.removeMessages(0);
                        handler.sendMessage(handler.obtainMessage(0));
                    }
                    record_progress_view.changeRecordState(RecordProgressView.RecordState.START);
                    mMediaHelper.record();
                } else {
                    stopRecord();
                }
                break;
            case R.id.iv_shake_delete:
                if (isPlaying){
                    ToastUtils.customToast(this,getString(R.string.string_record_delete_tips));
                    return;
                }
                // The progress view is rolled back and its last part deleted, then the last path
                // is dropped and the timer set to the remaining length.
                if (mTsPath.size() > 0) {

                    record_progress_view.changeRecordState(RecordProgressView.RecordState.ROLLBACK);
                    record_progress_view.changeRecordState(RecordProgressView.RecordState.DELETE);
                    mTsPath.remove(mTsPath.size() - 1);
                    // getLastTime is read in milliseconds and turned into whole seconds.
                    int the_duration = record_progress_view.getLastTime() / 1000;
                    // The expression reduces to the_duration; for example, count 20 and
                    // getLastTime 12000 give 20 - (20 - 12) = 12.
                    mProgressNumber = mProgressNumber - (mProgressNumber - the_duration);
                    tvShakeTime.setText("00:" + (mProgressNumber < 10 ? "0" + mProgressNumber : mProgressNumber));
                    // With no segments left the count, the progress view and both buttons go back
                    // to their starting state.
                    if (mTsPath.size() == 0) {
                        mProgressNumber = 1;
                        record_progress_view.resetProgress();
                        ivShakeDelete.setVisibility(View.GONE);
                        iv_shake_checked.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_shake_checked:
                if (isPlaying) {
                    record_progress_view.resetProgress();
                    ivShakeRecord.setImageResource(R.mipmap.iv_shake_record);
                    ivShakeDelete.setVisibility(View.GONE);
                    iv_shake_checked.setVisibility(View.GONE);
                    mProgressNumber = 1;
                    tvShakeTime.setText("00:00");
                    tvShakeTime.setVisibility(View.GONE);
                    // stopRecord saves the current segment and adds its path before message 1 is
                    // posted, so the merge or compression includes it.
                    stopRecord();
                    handler.sendEmptyMessage(1);
                } else {
                    // The message is only queued, so the resets below run first; message 1 reads
                    // only mTsPath, which they do not touch.
                    handler.sendEmptyMessage(1);
                    record_progress_view.resetProgress();
                    mProgressNumber = 1;
                    tvShakeTime.setText("00:00");
                    ivShakeDelete.setVisibility(View.GONE);
                    iv_shake_checked.setVisibility(View.GONE);
                }
                break;
            case R.id.local_video:
                // Opens the system picker for an mp4; the result arrives in onActivityResult under
                // CHOOSE_FILE.
                Intent intent = new Intent();
                intent.setType("video/mp4");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, CHOOSE_FILE);
                break;
            case R.id.tv_select_music:
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Bundle bundle = new Bundle();
                SerializableCollection serializableCollection = new SerializableCollection();
                // The list is wrapped in SerializableCollection so it can travel in the dialog's
                // argument Bundle under "musicList".
                serializableCollection.setDataList(dataBeanList);

                bundle.putSerializable("musicList", serializableCollection);
                MusicListDialogFragment musicListDialogFragment = new MusicListDialogFragment();
                musicListDialogFragment.setArguments(bundle);
                musicListDialogFragment.show(getSupportFragmentManager(), "musicListDialogFragment");
                break;
        }
    }

    /**
     * Pauses music and, only when MediaHelper is recording, saves the segment, lists its path and
     * sets the next file name; otherwise it just hides the timer, and isPlaying is left unchanged.
     */
    public void stopRecord() {
        LogUtils.customLog("stopRecord");
        tvShakeTime.setVisibility(View.GONE);
        if (mMusicPlayer != null && mMusicPlayer.isPlaying()) {
            mMusicPlayer.pause();
        }
        LogUtils.customLog("isRecording:" + mMediaHelper.isRecording());
        if (mMediaHelper.isRecording()) {
            LogUtils.customLog("暂停录制");
            record_progress_view.changeRecordState(RecordProgressView.RecordState.PAUSE);
            isPlaying = false;
            ivShakeRecord.setImageResource(R.mipmap.iv_shake_record);
            // The current count is kept as the timer view's tag, which startMediaVideo reads back.
            tvShakeTime.setTag(mProgressNumber);
            mMediaHelper.stopRecordSave();
            // A segment whose recording failed to stop was deleted and is not listed.
            if (new File(mMediaHelper.getTargetFilePath()).exists()) {
                mTsPath.add(mMediaHelper.getTargetFilePath());
            }
            // A new name is set so the next record call does not overwrite the segment just saved.
            mVideoNumber++;
            mMediaHelper.setTargetName(mVideoNumber + UUID.randomUUID().toString() + ".mp4");
            // The delete button is made visible only once two or more segments are saved.
            if (mTsPath != null && mTsPath.size() > 0) {
                if (mTsPath.size() > 1) {
                    ivShakeDelete.setVisibility(View.VISIBLE);
                }
                if (mTsPath.size() == 0) {
                    ivShakeDelete.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Opens MakeVideoActivity with a path and the count stored by stopRecord, then clears the
     * segments; the tag must already be set, because unboxing a missing tag throws.
     */
    private void startMediaVideo(String videoAbsolutePath) {
        int showNumber = (int) tvShakeTime.getTag();
        Intent intent = new Intent(ShakeRecordActivity.this, MakeVideoActivity.class);
        intent.putExtra("path", videoAbsolutePath);
        intent.putExtra("time", showNumber);
        startActivity(intent);
        mTsPath.clear();
    }

    /**
     * Created with the activity on the main thread, so every message runs there: 0 is the
     * one-second tick, 1 finishes the recording, 2 compresses the merged file and 6 opens the
     * editor.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mTsPath != null && mTsPath.size() > 0) {
                        // A single segment is compressed directly and the list is cleared at once.
                        if (mTsPath.size() == 1) {
                            String videoPathSrc = mTsPath.get(0);
                            compressVideo(videoPathSrc);
                            mTsPath.clear();
                        } else if (mTsPath.size() > 1) {

                            String strMerge = getString(R.string.string_merging);
                            final PritaRenProgressDialog mProgressDialog = new PritaRenProgressDialog(ShakeRecordActivity.this, R.style.CustomDialog, strMerge);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.setCanceledOnTouchOutside(false);
                            mProgressDialog.show();
                            // The merge output has a fixed name, so each merge writes over the
                            // previous merged file.
                            videoPath = fileUtils.getStorageDirectory() + "/video_merge.mp4";
                            ArrayList<EpVideo> epVideos = new ArrayList<>();
                            for (String s : mTsPath) {
                                epVideos.add(new EpVideo(s));
                            }
                            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(videoPath);
                            outputOption.setWidth(720);
                            outputOption.setHeight(1280);
                            outputOption.frameRate = 50;
                            outputOption.bitRate = 30;

                            EpEditor.merge(epVideos, outputOption, new OnEditorListener() {
                                @Override
                                public void onSuccess() {
                                    mProgressDialog.dismiss();
                                    mTsPath.clear();
                                    // Message 2 compresses the merged file at videoPath.
                                    handler.sendEmptyMessage(2);
                                }

                                @Override
                                public void onFailure() {
                                    mProgressDialog.dismiss();
                                }

                                @Override
                                public void onProgress(float progress) {
                                    LogUtils.customLog("onProgress:" + progress);
                                }
                            });
                        } else {
                            ToastUtils.customToast(ShakeRecordActivity.this, getString(R.string.string_video_tips));
                        }
                    } else {
                        // An empty segment list only shows the tips toast.
                        ToastUtils.customToast(ShakeRecordActivity.this, getString(R.string.string_video_tips));
                    }
                    break;
                case 0:
                    // The bar's value is the seconds count, so its maximum sets the longest
                    // recording.
                    progress.setProgress(mProgressNumber);
                    if (mProgressNumber > minRecordTime) {
                        iv_shake_checked.setAlpha(1F);
                        iv_shake_checked.setVisibility(View.VISIBLE);
                    }
                    tvShakeTime.setText(getTime(mProgressNumber));
                    // When the bar is full the segment is saved and finishing starts
                    // automatically, as if the check button had been tapped.
                    if (progress.getProgress() >= progress.getMax()) {
                        mProgressNumber = 1;
                        progress.setProgress(0);
                        handler.removeMessages(0);
                        tvShakeTime.setText("00:00");
                        mMediaHelper.stopRecordSave();
                        tvShakeTime.setVisibility(View.GONE);
                        if (new File(mMediaHelper.getTargetFilePath()).exists()) {
                            mTsPath.add(mMediaHelper.getTargetFilePath());
                        }
                        ivShakeRecord.setImageResource(R.mipmap.iv_shake_record);
                        iv_shake_checked.setVisibility(View.GONE);
                        record_progress_view.resetProgress();
                        // Message 1 is queued, so the resets after this line complete before the
                        // merge or compression starts.
                        handler.sendEmptyMessage(1);
                        if (mMusicPlayer != null && mMusicPlayer.isPlaying()) {
                            mMusicPlayer.pause();
                        }
                        isPlaying = false;
                    } else if (mMediaHelper.isRecording()) {
                        tvShakeTime.setVisibility(View.VISIBLE);
                        mProgressNumber++;
                        sendMessageDelayed(handler.obtainMessage(0), 1000);
                    }
                    break;
                case 2:
                    // Compresses the merged file written by message 1.
                    compressVideo(videoPath);
                    break;
                case 6:
                    Intent intent = new Intent(ShakeRecordActivity.this, MakeVideoActivity.class);
                    // outputVideoPath is the file written by the compression that posted this
                    // message.
                    intent.putExtra("path",outputVideoPath);
                    // The time passed on is the compressed source's duration in whole seconds.
                    intent.putExtra("time",msg.arg1);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Starts the first tick chain from a count of 1; removing pending ticks first keeps two chains
     * from both raising the count each second.
     */
    private void startView() {
        ivShakeRecord.setImageResource(R.mipmap.iv_shake_recording);
        mProgressNumber = 1;
        tvShakeTime.setText("00:00");
        handler.removeMessages(0);
        handler.sendMessage(handler.obtainMessage(0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the music is paused when the screen leaves the foreground; recording is not stopped
        // here.
        if (mMusicPlayer != null) {
            mMusicPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the preview surface's holder to MediaHelper as the screen is destroyed.
        mMediaHelper.surfaceDestroyed(videoSurfaceView.getHolder());
        if (mMusicPlayer != null) {
            // After release the player cannot be used again.
            mMusicPlayer.release();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Formats seconds as mm:ss below an hour and hh:mm:ss from an hour up, padding each part below
     * 10 with a zero; 7 gives "00:07", 75 gives mFen 1 and mMiao 15, so "01:15".
     */
    public String getTime(int number) {
        // Every int reaches one branch, so str is never returned as null; negative values fall
        // into the first branch.
        String str = null;
        if (number < 10) {
            str = "00:" + "0" + number;
        } else if (number < 60) {
            str = "00:" + number;
        } else if (number < 60 * 60) {
            int mFen = number / 60;
            int mMiao = number - mFen * 60;
            if (mFen < 10) {
                if (mMiao < 10) {
                    str = "0" + mFen + ":" + "0" + mMiao;
                } else {
                    str = "0" + mFen + ":" + mMiao;
                }
            } else {
                if (mMiao < 10) {
                    str = mFen + ":" + "0" + mMiao;
                } else {
                    str = mFen + ":" + mMiao;
                }
            }
        } else if (number >= 60 * 60) {
            // For 3725: mShi = 1, mFen = (3725 - 3600) / 60 = 2, mMiao = 3725 - 3600 - 120 = 5,
            // giving "01:02:05".
            int mShi = number / (60 * 60);
            int mFen = ((number - (mShi * 60 * 60)) / 60);
            int mMiao = number - (mShi * 60 * 60) - (mFen * 60);
            if (mShi < 10) {
                if (mFen < 10) {
                    if (mMiao < 10) {
                        str = "0" + mShi + ":" + "0" + mFen + ":" + "0" + mMiao;
                    } else {
                        str = "0" + mShi + ":" + "0" + mFen + ":" + mMiao;
                    }

                } else {
                    if (mMiao < 10) {
                        str = "0" + mShi + ":" + mFen + ":" + "0" + mMiao;
                    } else {
                        str = "0" + mShi + ":" + mFen + ":" + mMiao;
                    }
                }

            } else {
                if (mFen < 10) {
                    if (mMiao < 10) {
                        str = mShi + ":" + "0" + mFen + ":" + "0" + mMiao;
                    } else {
                        str = mShi + ":" + "0" + mFen + ":" + mMiao;
                    }

                } else {
                    if (mMiao < 10) {
                        str = mShi + ":" + mFen + ":" + "0" + mMiao;
                    } else {
                        str = mShi + ":" + mFen + ":" + mMiao;
                    }
                }
            }
        }
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_FILE) {
            if (resultCode == RESULT_OK) {
                // Turns the picked content URI into a file path for the size check and
                // compression.
                String path = XStringUtils.getPath(this, data.getData());
                // The size comes back as a string with a unit suffix, and the branches below
                // choose by that suffix.
                String fileSizeStr = fileUtils.getAutoFileOrFilesSize(path);
                LogUtils.customLog("fileSizeStr:" + fileSizeStr);
                // Sizes in MB above 100 are refused; "150.5MB" parses to 150.5 and shows the limit
                // toast, while "20MB" is compressed.
                if (fileSizeStr.contains("MB")) {
                    double value = Double.parseDouble(fileSizeStr.replace("MB", ""));
                    if (value > 100) {
                        ToastUtils.customToast(this, getString(R.string.string_video_limit));
                    } else {
                        compressVideo(path);
                    }
                } else if (!fileSizeStr.contains("GB") && (fileSizeStr.contains("B") || fileSizeStr.contains("KB") || fileSizeStr.contains("K"))) {
                    String realStr = fileSizeStr.replace("B", "").replace("KB", "").replace("K", "");
                    double value = Double.parseDouble(realStr);
                    // A zero size shows the error toast instead of compressing.
                    if (value == 0) {
                        ToastUtils.customToast(this, getString(R.string.string_video_error));
                    } else {
                        compressVideo(path);
                    }
                } else {
                    // Any other suffix, such as GB, shows the limit toast.
                    ToastUtils.customToast(this, getString(R.string.string_video_limit));
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, re-encodes the source with libx264 at 30 frames per
     * second and a 1000k bitrate into a random file, and on success posts message 6 with the
     * duration.
     */
    public void compressVideo(String videoPathSrc) {
        final PritaRenProgressDialog mProgressDialog = new PritaRenProgressDialog(this, R.style.CustomDialog, getString(R.string.string_compress));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // A fresh UUID name per call keeps earlier compressed files from being overwritten.
        outputVideoPath = fileUtils.getCompressor() + "/" + UUID.randomUUID() + ".mp4";
        String cmd = "-y -i " + videoPathSrc + " -b 1000k -r 30 -vcodec libx264 -preset superfast " + outputVideoPath;
        cmd.split(" ");

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPathSrc);
        // The duration metadata is in milliseconds; it goes to execCmd and, divided by 1000, to
        // the editor.
        String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing duration makes parseInt throw a NumberFormatException.
        final int videoTimes = Integer.parseInt(duration);
        EpEditor.execCmd(cmd, videoTimes, new OnEditorListener() {
            @Override
            public void onSuccess() {
                mProgressDialog.dismiss();
                // Posting through the handler delivers the result on the main thread; for example,
                // 15400 ms becomes arg1 15.
                handler.obtainMessage(6, videoTimes / 1000, 0).sendToTarget();
            }

            @Override
            public void onFailure() {
                // On failure only the dialog is dismissed and no editor is opened.
                mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(float progress) {
                LogUtils.customLog("onProgress:" + progress);
            }
        });
    }
}
