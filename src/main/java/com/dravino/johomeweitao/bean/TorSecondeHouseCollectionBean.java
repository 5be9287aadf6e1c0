/*
 * Holds the items of a favourite or history page of resale listings, read-only and filled by the
 * parser. Its rows mirror TorSecondHouseListBean.DataBean but lack havevr, customType and tagType.
 * Code that draws both kinds of row can't read those three from a saved item.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Favourite or history page of Toronto resale listings (the data of Member/FavoriteList and Member/HistoryList).
 */
public class TorSecondeHouseCollectionBean {

    /**
     * Null when absent; an empty page appears as an empty list only if the response sends one.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String pic;
        private String type;
        private String title;
        /**
         * Text rather than a boolean, so a presence check is a string comparison.
         */
        private String havevideo;
        /**
         * Same split as the list bean: listPrice is an int, soldPrice a double, and listDate and
         * listDateString are two unconverted strings.
         */
        private int listPrice;
        private String listDate;
        private String listDateString;
        private String areaName;
        private String areaChinese;
        private String address;
        private String listFirmName;
        private String status;
        private double soldPrice;
        private String soldDate;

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

        public String getHavevideo() {
            return havevideo;
        }

        public int getListPrice() {
            return listPrice;
        }

        public String getListDate() {
            return listDate;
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

        public String getListFirmName() {
            return listFirmName;
        }

        public String getStatus() {
            return status;
        }

        public double getSoldPrice() {
            return soldPrice;
        }

        public String getSoldDate() {
            return soldDate;
        }
    }
}
