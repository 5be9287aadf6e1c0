/*
 * Holds one parsed response of resale rows, each DataBean read-only and filled by the parser.
 * Besides the listing fields, each row has status, soldDate and soldPrice, which keep their
 * defaults (null or 0.0) whenever the response leaves them out.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * One page of Toronto resale listings (House/List).
 */
public class TorSecondHouseListBean extends BaseBean {

    /**
     * Null if the response has no data list; getData returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String address;
        private String pic;
        private String type;
        private String status;
        private String areaName;
        private String areaChinese;
        /**
         * customType and tagType are plain ints, so a missing value reads as 0 and can't be told
         * apart from a 0 that was sent.
         */
        private int customType;
        private int tagType;
        private int listPrice;
        private String listDate;
        private String listDateString;
        private String soldDate;
        /**
         * soldPrice is a double while listPrice is an int, so the two prices come in different
         * numeric types.
         */
        private double soldPrice;
        private String listFirmName;
        /**
         * havevideo and havevr are strings, not booleans, so any check on them is a text
         * comparison.
         */
        private String havevideo;
        private String havevr;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public int getCustomType() {
            return customType;
        }

        public int getTagType() {
            return tagType;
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

        public String getSoldDate() {
            return soldDate;
        }

        public double getSoldPrice() {
            return soldPrice;
        }

        public String getListFirmName() {
            return listFirmName;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public String getHavevr() {
            return havevr;
        }
    }
}
