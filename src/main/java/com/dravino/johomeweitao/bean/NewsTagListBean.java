/*
 * Holds the list of article categories, one DataBean each with an int id, a parentId and a title.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Article categories (Article/GetArticleCategoryList): one tab each.
 */
public class NewsTagListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and parentId are ints, so absent values read as 0.
         */
        private int id;
        private int parentId;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
