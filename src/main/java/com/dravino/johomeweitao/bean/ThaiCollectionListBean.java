/*
 * Holds one parsed page of project cards as a list of ItemsBean rows. The class has getters only
 * and never assigns its fields, so every value is whatever the parser put there, and anything left
 * out keeps the Java default (null, 0 or 0.0).
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Favourite or history page of global and Thai projects (the data of Member/FavoriteList and Member/HistoryList).
 */
public class ThaiCollectionListBean {

    /**
     * Stays null unless the parser fills it, so a missing list and an empty page are different
     * values here.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String pic;
        private String title;
        private String summary;
        private String countryChinese;
        private String cityChinese;
        private String buildingType;
        /**
         * price and rmb are two separate doubles beside a currency string; neither is worked out
         * from the other in this class.
         */
        private double price;
        private double rmb;
        private String currency;
        private String label;
        private int videoNum;
        /**
         * Null when absent, like every object field here, while videoNum and both prices fall back
         * to 0.
         */
        private List<String> tagList;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCountryChinese() {
            return countryChinese;
        }

        public String getCityChinese() {
            return cityChinese;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public double getPrice() {
            return price;
        }

        public double getRmb() {
            return rmb;
        }

        public String getCurrency() {
            return currency;
        }

        public String getLabel() {
            return label;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public List<String> getTagList() {
            return tagList;
        }
    }
}
