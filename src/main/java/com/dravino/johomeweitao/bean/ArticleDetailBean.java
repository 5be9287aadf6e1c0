/*
 * Carries one article in the BaseBean envelope: a title, a picture, a summary, a change time and
 * the body text, all strings that stay null until set.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class ArticleDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable apart from its wrapper, so one article can be passed on alone.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String pic;
        private String summary;
        /**
         * Kept as text rather than a date type, so ordering or formatting by it needs parsing by
         * the caller.
         */
        private String changeTime;
        private String contentTxt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getContentTxt() {
            return contentTxt;
        }

        public void setContentTxt(String contentTxt) {
            this.contentTxt = contentTxt;
        }
    }
}
