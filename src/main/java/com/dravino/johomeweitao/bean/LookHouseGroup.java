/*
 * Wraps one serializable DataBean made of a title, a list of picture entries and a list of month
 * strings, all reached through the response's data field.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class LookHouseGroup extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        /**
         * picList has a getter but no setter, so outside code can read it but not replace it; each
         * PicListBean holds one pic string.
         */
        private List<PicListBean> picList;
        /**
         * month is a plain List<String>, and nothing here ties its length or order to picList.
         */
        private List<String> month;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public List<String> getMonth() {
            return month;
        }

        public void setMonth(List<String> month) {
            this.month = month;
        }

        public static class PicListBean implements Serializable {
            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
