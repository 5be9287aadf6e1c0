/*
 * Holds a list of music entries as the response data: each serializable DataBean carries a cover,
 * title, author and link, all Strings with getters and setters.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class MusicListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so one entry can be handed on by itself. A missing field reads as
     * null, and a null data list means nothing was filled rather than an empty list.
     */
    public static class DataBean implements Serializable {
        private String cover;
        private String title;
        private String author;
        private String link;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
