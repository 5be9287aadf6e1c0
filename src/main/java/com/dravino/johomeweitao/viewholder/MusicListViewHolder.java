/*
 * Holds the views of one music list row and shows its download state. After construction binds the
 * fields, a caller records the row's download id and position with update, then calls one of
 * updateDownloaded, updateNotDownloaded or updateDownloading. Each of these sets the progress bar
 * and rewrites tvMusicState, and the two unfinished-state methods also log the status they were
 * given.
 */
package com.dravino.johomeweitao.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.utils.LogUtils;

public class MusicListViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.tv_music_title)
    public TextView tvMusicTitle;
    @BindView(R.id.tv_music_des)
    public TextView tvMusicDes;
    @BindView(R.id.tv_music_state)
    public TextView tvMusicState;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.ll_item)
    public LinearLayout ll_item;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.iv_music_play)
    public ImageView iv_music_play;

    public int id;// 文件的下载id
    public int position;// 文件的位置

    public MusicListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void update(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public void updateDownloaded(Context context) {
        // A max of 1 with progress 1 gives a full bar, though the bar is then hidden.
        progress.setMax(1);
        progress.setProgress(1);
        tvMusicState.setText(context.getString(R.string.string_use));
        progress.setVisibility(View.GONE);
    }

    public void updateNotDownloaded(Context context, final int status, final long sofar, final long total) {
        progress.setVisibility(View.GONE);
        // The percent comes from float division and then truncation: sofar 512 of total 2048 gives
        // 0.25 * 100 = 25. When either count is not positive, the bar is reset to 0 of 1 instead.
        if (sofar > 0 && total > 0) {
            progress.setMax(100);
            progress.setProgress((int) ((sofar / (float) total) * 100.0f));
        } else {
            progress.setMax(1);
            progress.setProgress(0);
        }

        // Status only picks the log message: -1 is logged as an error, -2 as paused, and any other
        // value as not downloaded.
        switch (status) {
            case -1:
                LogUtils.customLog("出错了");
                break;
            case -2:
                LogUtils.customLog("暂停");
                break;
            default:
                LogUtils.customLog("未下载");
                break;
        }
        tvMusicState.setText(context.getString(R.string.start));
    }

    public void updateDownloading(Context context, final int status, final long sofar, final long total) {
        // Unlike the other two methods, this one shows the bar. The percent is truncated, so sofar
        // 1 with total 3 gives 33.
        progress.setVisibility(View.VISIBLE);
        progress.setMax(100);
        progress.setProgress((int) ((sofar / (float) total) * 100.0f));
        // Status 1 logs queued, 6 logs download started, 2 logs connected and 3 logs downloading.
        // Any other value is logged with its number appended.
        switch (status) {
            case 1:
                LogUtils.customLog("队列中");
                break;
            case 6:
                LogUtils.customLog("开始下载");
                break;
            case 2:
                LogUtils.customLog("已连接上");
                break;
            case 3:
                LogUtils.customLog("下载中...");
                break;
            default:
                LogUtils.customLog("正在下载" + status);
                break;
        }
        tvMusicState.setText(context.getString(R.string.pause));
    }
}
