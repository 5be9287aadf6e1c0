/*
 * Carries one response of rental rows as a list of DataBean, with setters at both levels. Every
 * row field is a String, including price, area and creation time, so any arithmetic on them would
 * need parsing first.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class VanRentHouseListBean extends BaseBean {
    /**
     * Stored by reference; setData doesn't copy the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable without a serialVersionUID, so the id is computed from the class shape and
     * changes whenever a field is added or removed.
     */
    public static class DataBean implements Serializable {
        private String pic;
        private String title;
        /**
         * Field names here are lower-case and differ from the Toronto rows (areaname, not
         * areaName), so code shared by both row types can't use one getter name.
         */
        private String customtypestr;
        private String havevr;
        private String listpricestr;
        private String areaname;
        private String address;
        /**
         * title and housetitle are separate strings, and nothing here fills one from the other.
         */
        private String housetitle;
        private String totalarea;
        private String createtimestr;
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

        public String getCustomtypestr() {
            return customtypestr;
        }

        public void setCustomtypestr(String customtypestr) {
            this.customtypestr = customtypestr;
        }

        public String getHavevr() {
            return havevr;
        }

        public void setHavevr(String havevr) {
            this.havevr = havevr;
        }

        public String getListpricestr() {
            return listpricestr;
        }

        public void setListpricestr(String listpricestr) {
            this.listpricestr = listpricestr;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHousetitle() {
            return housetitle;
        }

        public void setHousetitle(String housetitle) {
            this.housetitle = housetitle;
        }

        public String getTotalarea() {
            return totalarea;
        }

        public void setTotalarea(String totalarea) {
            this.totalarea = totalarea;
        }

        public String getCreatetimestr() {
            return createtimestr;
        }

        public void setCreatetimestr(String createtimestr) {
            this.createtimestr = createtimestr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
