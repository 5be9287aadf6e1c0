package com.dravino.johomeweitao.controller;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * One track of the music list as a download: its link, the file it is saved to and the
 * FileDownloader id of that pair.
 */
public class TasksManagerModel {

    private final int id;
    private final String url;
    private final String path;

    public TasksManagerModel(String url, String path) {
        this.url = url;
        this.path = path;
        this.id = FileDownloadUtils.generateId(url, path);
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
