/*
 * Holds one page of saved presale units as a list of items. Values can only be read back through
 * getters, because no setters or constructor are declared.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Favourite or history page of presale units (the data of Member/FavoriteList and Member/HistoryList).
 */
public class ForsaleCollectionBean {

    /**
     * Nothing in this class assigns items, so it stays null unless it is filled from outside the
     * class's own methods; check it before looping.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private int id;
        /**
         * id and projectId are ints here, but ForsalesHouseListBean items keep them as Strings, so
         * matching entries between the two needs a conversion first.
         */
        private int projectId;
        private String pic;
        private String title;
        private int price;
        private int buildingType;
        private String cityName;
        private String cityChinese;
        /**
         * indoorArea is text while pricePerSqft is an int that reads 0 when unset.
         */
        private String indoorArea;
        private int pricePerSqft;
        private String formatTime;

        public int getId() {
            return id;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public int getBuildingType() {
            return buildingType;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityChinese() {
            return cityChinese;
        }

        public String getIndoorArea() {
            return indoorArea;
        }

        public int getPricePerSqft() {
            return pricePerSqft;
        }

        public String getFormatTime() {
            return formatTime;
        }
    }
}
