/*
 * Holds a list of home listing records in data, each DataBean a flat record of picture, type,
 * title, price, area, address, dates, firm name, status and sale figures. Every accessor stores or
 * returns its field unchanged. Prices use different numeric types, and the two date fields are
 * kept separately.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolSecondHouseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String pic;
        private String type;
        private String title;
        /**
         * A String, not a boolean, so tests on it compare its text.
         */
        private String havevideo;
        /**
         * Int, default 0, at most 2147483647. Comparing it with soldPrice widens it to double,
         * e.g. 800000 against 815000.0 becomes 800000.0 < 815000.0.
         */
        private int listPrice;
        private String totalArea;
        /**
         * listDate and listDateString are independent; setting one does not update the other.
         */
        private String listDate;
        /**
         * A single String here, whereas the rent-seek beans hold a list of area names.
         */
        private String areaName;
        private String address;
        /**
         * Text here, while SecondHouseCollectionListBean.ItemsBean keeps yearBuilt as an int.
         */
        private String yearBuilt;
        private String areaChinese;
        private String listDateString;
        private String listFirmName;
        private String status;
        private String soldDate;
        /**
         * A double that reads 0.0 when never set, so a zero cannot be told apart from an absent
         * sale price.
         */
        private double soldPrice;
        private String id;
        /**
         * An int with no constants defined in this class; it reads 0 when unset.
         */
        private int tagType;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public void setHavevideo(String havevideo) {
            this.havevideo = havevideo;
        }

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getListDate() {
            return listDate;
        }

        public void setListDate(String listDate) {
            this.listDate = listDate;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(String yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSoldDate() {
            return soldDate;
        }

        public void setSoldDate(String soldDate) {
            this.soldDate = soldDate;
        }

        public double getSoldPrice() {
            return soldPrice;
        }

        public void setSoldPrice(double soldPrice) {
            this.soldPrice = soldPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }
    }
}
