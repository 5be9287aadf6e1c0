/*
 * Holds article search results as a list of DataBean, each with picture, title, creation time and
 * id, all Strings set and returned unchanged.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SearchArticleBean extends BaseBean {
    /**
     * Null when never set, distinct from an empty result list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String pic;
        private String title;
        private String pv;
        /**
         * Kept as text with no date parsing, so sorting by it orders characters, not times.
         */
        private String createTime;
        private String id;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
