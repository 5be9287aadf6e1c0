/*
 * Holds the list of areas as the response data, each a serializable DataBean pairing a name with a
 * code.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineSaleAreasBean extends BaseBean {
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
         * code is a String, so leading zeros or letters in a code are kept exactly as given.
         */
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
