/*
 * Returns a list of entries inside the BaseBean envelope, each with a title, tag, phone, picture,
 * id and a list of language strings.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class BankLoanListBean extends BaseBean {
    /**
     * Null until setData runs, which stores the given list reference itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String tag;
        private String phone;
        private String pic;
        /**
         * May be null as well as empty, so check both before reading languagelist.get(0).
         */
        private List<String> languagelist;
        /**
         * The id is a String here, not an int as in AgentDetails.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<String> getLanguagelist() {
            return languagelist;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
