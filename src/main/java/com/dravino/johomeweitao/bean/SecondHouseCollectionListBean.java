/*
 * The outer class only wraps an items list. Like ItemsBean, it declares getters but no setters, so
 * other code can only read instances, and they are filled by reflection or not at all. Neither
 * class extends BaseBean or implements Serializable, unlike the other beans in this package.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Favourite or history page of Vancouver resale listings (the data of Member/FavoriteList and Member/HistoryList).
 */
public class SecondHouseCollectionListBean {

    /**
     * Null when never filled; getItems returns this list itself.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * havevr and havevideo are Strings, so tests compare text rather than reading a boolean.
     */
    public static class ItemsBean {
        private String id;
        private String pic;
        private String type;
        private String title;
        private String havevr;
        private String havevideo;
        /**
         * Int, default 0, at most 2147483647.
         */
        private int listPrice;
        private String totalArea;
        private String listDateString;
        private String areaName;
        private String areaChinese;
        private String address;
        /**
         * An int here, where other listing types use a String; a missing value reads as 0.
         */
        private int yearBuilt;
        private String listFirmName;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getHavevr() {
            return havevr;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public int getListPrice() {
            return listPrice;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public String getListDateString() {
            return listDateString;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public String getAddress() {
            return address;
        }

        public int getYearBuilt() {
            return yearBuilt;
        }

        public String getListFirmName() {
            return listFirmName;
        }
    }
}
