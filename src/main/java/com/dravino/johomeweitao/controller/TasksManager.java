/*
 * One shared instance maps the music list to download models and keeps the running download tasks
 * by id. Each getImpl call rebuilds the models from the given list, so get(position) follows the
 * order of the list passed last. Status and progress are asked of FileDownloader by a model's id.
 * updateViewHolder re-tags a running task with whichever row holder is passed.
 */
package com.dravino.johomeweitao.controller;

import android.util.SparseArray;

import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.viewholder.MusicListViewHolder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The music list's downloads: one model per track (saved as "<music dir>/<title>.mp3", the file
 * the record screen looks for), the running tasks by id, and the row each task paints.
 */
public class TasksManager {

    private static TasksManager impl;

    private final List<TasksManagerModel> modelList = new ArrayList<>();
    private final SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

    /**
     * Every call clears and refills the shared list. For example, titles A and B give "<music
     * dir>/A.mp3" and "<music dir>/B.mp3"; two tracks with the same title share one path.
     */
    public static TasksManager getImpl(List<MusicListBean.DataBean> dataList) {
        if (impl == null) {
            impl = new TasksManager();
        }
        impl.modelList.clear();
        String musicDir = new FileUtils(FileDownloadHelper.getAppContext()).getMusicPath();
        for (MusicListBean.DataBean dataBean : dataList) {
            impl.modelList.add(new TasksManagerModel(dataBean.getLink(), musicDir + "/" + dataBean.getTitle() + ".mp3"));
        }
        return impl;
    }

    public TasksManagerModel get(int position) {
        // Throws IndexOutOfBoundsException for a position past the list built by the last getImpl.
        return modelList.get(position);
    }

    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public boolean isDownloaded(int status) {
        // Only the completed status counts; paused or failed tasks read as not downloaded.
        return status == FileDownloadStatus.completed;
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public void addTaskForViewHolder(BaseDownloadTask task) {
        // Keyed by task id, so a second task with the same id replaces the first.
        taskSparseArray.put(task.getId(), task);
    }

    public void removeTaskForViewHolder(int id) {
        taskSparseArray.remove(id);
    }

    /** a running task's callbacks paint the row now showing it */
    public void updateViewHolder(int id, MusicListViewHolder holder) {
        BaseDownloadTask task = taskSparseArray.get(id);
        if (task != null) {
            task.setTag(holder);
        }
    }
}
