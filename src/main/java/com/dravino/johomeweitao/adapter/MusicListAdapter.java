/*
 * Lists music items, shows each one's download state, and runs the play/pause and
 * download/delete/use actions for each row. Binding reads each row's download status from
 * TasksManager and the files on disk, then wires two click handlers. One click handler starts or
 * stops downloads through FileDownloader and the shared taskDownloadListener. The other reports
 * play toggles to an OnListListener and records the playing row in mPlayPosition and isPause. A
 * scroll listener stops ListPlayer once the playing row has scrolled fully out of the list's
 * visible area, measured against screen coordinates taken after the first layout.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.ListPlayer;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.controller.TasksManager;
import com.dravino.johomeweitao.controller.TasksManagerModel;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.viewholder.MusicListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter for the music list that shows each item's download state and a play/pause button. It
 * registers itself with EventBus on creation and stays on it while its list is in a window.
 */
public class MusicListAdapter extends BaseListAdapter<MusicListBean.DataBean> {
    /**
     * Reassigned on every bind from the current listData; the click handlers and download
     * callbacks read whichever instance the latest bind stored.
     */
    TasksManager tasksManager;
    /**
     * Screen y of the list's top edge. It stays 0 until the first global layout fills it in, and
     * getItemVisibleRectHeight uses it as the upper clipping line.
     */
    private int mVerticalRecyclerStart;
    private int mScreenH;
    /**
     * Screen width minus 12dp. For example, 1080 px at density 2.0 gives 1080 - 24 = 1056.
     */
    private int mScreenUseW;
    /**
     * The scroll listener depends on mVerticalRecyclerStart, which only the one-shot layout
     * listener below sets, so visibility checks before the first layout treat the top edge as y =
     * 0.
     */
    public MusicListAdapter(Context context, LRecyclerView recycler) {
        super(context);
        fileUtils=new FileUtils(context);
        this.mRecycler=recycler;
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        mScreenUseW=dm.widthPixels-dip2px(context,12);
        mScreenH=dm.heightPixels;
        EventBus.getDefault().register(this);
        recycler.addOnAttachStateChangeListener(new BusWhileShown(this));

       // Waits for layout because getLocationOnScreen gives no meaningful position before the view
       // has been laid out; location[1] is the list's top y on screen.
       recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //控件树发生了变化回调这个方法
                //只需要执行一遍就可以
                int[] location = new int[2];
                mRecycler.getLocationOnScreen(location);
                mVerticalRecyclerStart = location[1];
                //执行完当前语句后，移除当前监听器
                mRecycler.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);

            }
        });

        //滚动监听
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // RecyclerView also calls this with dx = dy = 0 after a layout pass, which the dy
            // check below ignores.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleHeight = getItemVisibleRectHeight(mPlayPosition );
               // Stops playback only when a row is playing, it shows no pixels, and the list
               // really moved. A recycled, off-screen row also counts, because
               // getItemVisibleRectHeight returns 0 when no holder exists. The row is rebound so
               // its icon goes back to play, and the playing position is cleared to -1.
               if (mPlayPosition >= 0  &&  visibleHeight<=0 && dy!=0 ) {
                   ListPlayer.get().stop();
                   notifyItemChanged(mPlayPosition);
                            mPlayPosition = -1;

                }
            }
        });
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 12dp at density
     * 2.0 gives 24.5, which becomes 24.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale =  context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns how many pixels of the row lie between the list's top and the screen bottom, or 0
     * when the row has no holder. The result can be zero or negative once the row has moved past
     * the top.
     */
    private int getItemVisibleRectHeight(int position) {
        MusicListViewHolder holder = getItemHolder(position);
        if (holder == null) {
            return 0;
        }

        int[] location = new int[2];
        holder.ll_item.getLocationOnScreen(location);
        int visibleHeight;
        int height = holder.ll_item.getHeight();

        // Top case example: list top 200, row top 150, height 120 gives 120 + (150 - 200) = 70.
        // Bottom case example: screen height 1920, row top 1850 gives 1920 - 1850 = 70. A row top
        // of 60 gives 120 - 140 = -20, which triggers the stop in onScrolled.
        if (location[1]<= mVerticalRecyclerStart) {
            //at the top
            visibleHeight = height + (location[1] - mVerticalRecyclerStart);
        } else if (location[1]+ height >= mScreenH) {
            //at the bottom
            visibleHeight = mScreenH - location[1];
        } else {
            visibleHeight = height;
        }
        return visibleHeight;
    }
    public int getPlayPosition() {
        return mPlayPosition;
    }

    /**
     * Returns null for -1, for positions not currently laid out, and for holders of any other
     * type.
     */
    private MusicListViewHolder getItemHolder(int position) {
        RecyclerView.ViewHolder vh = mRecycler.findViewHolderForAdapterPosition(position);
        if (vh != null && vh instanceof MusicListViewHolder) {
            return (MusicListViewHolder) vh;
        } else {
            return null;
        }
    }
    @Override
    public int getLayoutId() {
        return 0;
    }
    /**
     * Adapter position of the row last started or toggled, or -1 when none is playing.
     */
    private int mPlayPosition=-1;
    OnListListener onListListener;
    /**
     * Pause state of the mPlayPosition row only; any other row always shows the play icon.
     */
    boolean isPause=false;
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MusicListViewHolder(layoutInflater.inflate(R.layout.layout_music_item, parent, false));
    }

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, final int position) {
        if (holder instanceof MusicListViewHolder){
            // The manager is fetched again with the current data on each bind, so a row's model
            // index follows the adapter position.
            tasksManager=TasksManager.getImpl(listData);
            final TasksManagerModel finalModel = tasksManager.get(position);
            ((MusicListViewHolder) holder).update(finalModel.getId(),position);

            int status = tasksManager.getStatus(finalModel.getId(), finalModel.getPath());

            // The order of checks matters. Active states come first because their file may not
            // exist yet. Next, a row with neither the final file nor its temp file counts as not
            // downloaded. Then come completed and in-progress states. Anything else, such as
            // paused with a temp file present, falls to "not started" with the bytes so far.
            if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started || status == FileDownloadStatus.connected) {
                // start task, but file not created yet
                ((MusicListViewHolder) holder).updateDownloading(mContext,  status, tasksManager.getSoFar(finalModel.getId())
                        ,tasksManager.getTotal(finalModel.getId()));
            } else if (!new File(finalModel.getPath()).exists() &&
                    !new File(FileDownloadUtils.getTempPath(finalModel.getPath())).exists()) {
                // not exist file
                ((MusicListViewHolder) holder).updateNotDownloaded(mContext, status, 0, 0);
            }else if (tasksManager.isDownloaded(status)) {
                // already downloaded and exist
                ((MusicListViewHolder) holder).updateDownloaded(mContext);
                ((MusicListViewHolder) holder).tvMusicState.setText(mContext.getString(R.string.string_use));
            } else if (status == FileDownloadStatus.progress) {
                // downloading
                ((MusicListViewHolder) holder).updateDownloading(mContext, status,  tasksManager.getSoFar(finalModel.getId())
                        ,tasksManager.getTotal(finalModel.getId()));
            } else {
                // not start
                ((MusicListViewHolder) holder).updateNotDownloaded(mContext, status, tasksManager.getSoFar(finalModel.getId())
                        ,tasksManager.getTotal(finalModel.getId()));
            }
            // The cover, title and author come straight from listData at this position. Picasso
            // loads the cover into the reused ImageView, so a recycled row gets the new image.
            final MusicListBean.DataBean dataBean =listData.get(position);
            Picasso.with(mContext).load(dataBean.getCover()).into( ((MusicListViewHolder) holder).ivCover);
            ((MusicListViewHolder) holder).tvMusicTitle.setText(dataBean.getTitle());
            ((MusicListViewHolder) holder).tvMusicDes.setText(dataBean.getAuthor());

            // Links this holder to the row's task id so later download state can reach the view
            // now showing this row.
            tasksManager.updateViewHolder(((MusicListViewHolder) holder).id, (MusicListViewHolder) holder);
            ((MusicListViewHolder) holder).tvMusicState.setTag(holder);
            ((MusicListViewHolder) holder).tvMusicState.setEnabled(true);

            //播放
            if (position == getPlayPosition()) {
                if (isPause){
                    ((MusicListViewHolder)holder).iv_music_play.setImageResource(R.mipmap.iv_music_play);
                }else {
                    ((MusicListViewHolder)holder).iv_music_play.setImageResource(R.mipmap.iv_music_pause);
                }
            } else {
                ((MusicListViewHolder)holder).iv_music_play.setImageResource(R.mipmap.iv_music_play);
            }
            ((MusicListViewHolder)holder).iv_music_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebinding everything resets the previously playing row's icon, because
                    // binding shows the play icon for every position except the playing one.
                    if (mPlayPosition >= 0) {
                        //如果之前有播放过，更新上一个播放的布局
                        notifyDataSetChanged();
                    }
                    // Uses the position captured at bind time. On the same row, playItem gets the
                    // pause state as it was before the toggle: pausing passes isPause false, and
                    // resuming passes true. The tag is then set to "1" or "0" and isPause flipped.
                    if (getPlayPosition() == position) {
                        if (!isPause){
                            ((MusicListViewHolder)holder).iv_music_play.setTag("1");
                            onListListener.playItem(   ((MusicListViewHolder)holder), dataBean,position,
                                 true,false);
                            isPause=true;
                        }else {
                            ((MusicListViewHolder)holder).iv_music_play.setTag("0");
                            onListListener.playItem(   ((MusicListViewHolder)holder), dataBean,position,
                                true,true);

                            isPause=false;
                        }

                    } else {
                        ((MusicListViewHolder)holder).iv_music_play.setTag("1");
                        ((MusicListViewHolder)holder).iv_music_play.setImageResource(R.mipmap.iv_music_pause);
                        // A different row starts with isPlaying false and is not paused.
                        onListListener.playItem(  ( (MusicListViewHolder)holder), dataBean,
                                position,  false,false);
                        isPause=false;
                    }
                    // Recorded after the listener call, so playItem still sees the old position
                    // through getPlayPosition.
                    mPlayPosition = position;
                }
            });
            ((MusicListViewHolder) holder).tvMusicState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is chosen by the label text currently shown, so each click does
                    // whatever the last status update's label stands for.
                    String tag=((MusicListViewHolder) holder).tvMusicState.getText().toString();
                    if(tag.equals(v.getResources().getString(R.string.pause))) {
                        FileDownloader.getImpl().pause(((MusicListViewHolder) holder).id);
                    } else if(tag.equals(v.getResources().getString(R.string.start))) {
                        // to start
                        final TasksManagerModel model = tasksManager.get(((MusicListViewHolder) holder).position);
                        // Progress callbacks are limited to 100 per download, so large files don't
                        // flood the main thread with UI updates.
                        final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                                .setPath(model.getPath())
                                .setCallbackProgressTimes(100) // set minimal callback progress times to reduce main thread message loop load
                                .setListener(taskDownloadListener);

                        // The task is registered and the holder rebound before start(), so the
                        // manager already knows the task when the first callback arrives.
                        tasksManager.addTaskForViewHolder(task);
                        tasksManager.updateViewHolder(((MusicListViewHolder) holder).id, (MusicListViewHolder) holder);

                        task.start();
                    }  else if(tag.equals(v.getResources().getString(R.string.delete))) {
                        TasksManagerModel model = tasksManager.get(((MusicListViewHolder) holder).position);
                        File file = new File(model.getPath());
                        // Only the final file is deleted, and its result is not checked; the row
                        // is then shown as not downloaded with zero bytes.
                        file.delete();
                        ((MusicListViewHolder) holder).tvMusicState.setEnabled(true);
                        ((MusicListViewHolder) holder).updateNotDownloaded(mContext, 0, 0, 0);
                    }else if(tag.equalsIgnoreCase(mContext.getString(R.string.string_use))){
                        LogUtils.customLog("本地视频地址："+finalModel.getPath());
                        // Posts SELECT_MUSIC with the title and local path joined by "-", e.g.
                        // "Song-/sdcard/a.mp3".
                        EventBus.getDefault().post(new BusEntity(EventBusState.SELECT_MUSIC,dataBean.getTitle()+"-"+finalModel.getPath()));
                    }
                }
            });
        }
    }
    /**
     * Receives play clicks. isPlaying is true only when the clicked row is already the playing
     * row, and isPause is the pause state before the click.
     */
    public interface OnListListener {
        void playItem(MusicListViewHolder holder, MusicListBean.DataBean data, int position, boolean isPlaying,boolean isPause);
    }

    public void setOnListListener(OnListListener onListListener) {
        this.onListListener = onListListener;
    }
    private LRecyclerView mRecycler;
    /**
     * Shared by every download this adapter starts. Each callback updates a row only when
     * checkCurrentHolder finds a holder still showing that task.
     */
    public FileDownloadListener taskDownloadListener = new FileDownloadSampleListener() {
        // Returns null when the task has no holder tag, or when the holder has since been rebound
        // to a different task id, so a recycled row isn't overwritten by another download's
        // progress.
        private MusicListViewHolder checkCurrentHolder(final BaseDownloadTask task) {
            final MusicListViewHolder holder = (MusicListViewHolder) task.getTag();
            if (holder == null) {
                return null;
            }
            if (holder != null && holder.id != task.getId()) {
                return null;
            }
            return holder;
        }

        @Override
        protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.updateDownloading(mContext, FileDownloadStatus.pending, soFarBytes, totalBytes);
            holder.tvMusicState.setText(mContext.getString(R.string.string_downloading));
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.tvMusicState.setText(mContext.getString(R.string.string_downloading));
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.updateDownloading(mContext, FileDownloadStatus.connected, soFarBytes, totalBytes);
            holder.tvMusicState.setText(mContext.getString(R.string.string_downloading));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.updateDownloading(mContext, FileDownloadStatus.progress, soFarBytes, totalBytes);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
                ToastUtils.customToast(mContext,mContext.getString(R.string.string_download_fail));

            // After a failure the row is reset to not downloaded, showing the large-file byte
            // counts so far. The task is then dropped from the manager.
            holder.updateNotDownloaded(mContext, FileDownloadStatus.error, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());

            tasksManager.removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.updateNotDownloaded(mContext, FileDownloadStatus.paused, soFarBytes, totalBytes);
            // A paused task is removed from the manager while its bytes stay shown. A later start
            // click creates a fresh task for the same path.
            tasksManager.removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            final MusicListViewHolder holder = checkCurrentHolder(task);
            if (holder == null) {
                return;
            }
            holder.updateDownloaded(mContext);
            tasksManager.removeTaskForViewHolder(task.getId());
        }
    };
    FileUtils fileUtils;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }


}
