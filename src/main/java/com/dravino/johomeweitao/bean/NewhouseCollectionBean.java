/*
 * Holds one page of new-house entries as a bare items list with one ItemsBean each, exposing
 * getters only. Unlike the other beans in this package it does not extend BaseBean and has no data
 * wrapper.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Favourite or history page of new houses (the data of Member/FavoriteList and Member/HistoryList).
 */
public class NewhouseCollectionBean {

    /**
     * items is null until something outside fills it, so an absent page and an empty page must
     * both be handled.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * id is an int here, while HomeCategoryListBean and OnlineSaleHouseListBean keep their ids
         * as Strings, so convert when matching across them.
         */
        private int id;
        private String pic;
        private String name;
        private String summary;
        /**
         * status and buildingType are Strings here, though HomeCategoryListBean holds the
         * same-named fields as ints.
         */
        private String status;
        private String havevr;
        private String havevideo;
        private int price;
        private String buildingType;
        private String address;
        private String cityName;
        private String cityChinese;
        private String developer;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getStatus() {
            return status;
        }

        public String getHavevr() {
            return havevr;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public int getPrice() {
            return price;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityChinese() {
            return cityChinese;
        }

        public String getDeveloper() {
            return developer;
        }
    }
}
