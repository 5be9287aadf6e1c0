package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The regions the app serves (AppIndex/GetCountryList): region id, name, code (BC, TR, THAI) and
 * the pictures shown when a region is or is not selected.
 */
public class CountryListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String region;
        private String name;
        private String code;
        private String selectPic;
        private String noSelectPic;
        private boolean selected;

        public String getRegion() {
            return region;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getSelectPic() {
            return selectPic;
        }

        public String getNoSelectPic() {
            return noSelectPic;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
