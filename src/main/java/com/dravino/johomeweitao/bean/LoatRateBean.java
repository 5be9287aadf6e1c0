/*
 * Holds a list of name/value/pic entries as the response data, each a serializable DataBean with
 * getters and setters.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class LoatRateBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * value is a String, so any numeric value arrives as text and must be parsed before
         * arithmetic. A null data list means no entries were filled.
         */
        private String value;
        private String pic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
