/*
 * Holds one page of global project results as a read-only tree: the response wraps a DataBean, and
 * its items list carries one ItemsBean per project. These classes expose getters only and assign
 * no field themselves. Until something outside them fills the fields, every reference field reads
 * as null and every number reads as 0.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * One page of global / Thai projects (ProjectsWorld/List).
 */
public class GlobalProjectListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so a DataBean can exist without an outer response instance. items is null
     * when nothing filled it, so check it before iterating.
     */
    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Unlike the item beans in HomeCategoryListBean and OnlineSaleHouseListBean, this
         * ItemsBean is not Serializable and has no setters.
         */
        public static class ItemsBean {
            private String id;
            private String title;
            private String summary;
            private String pic;
            private String countryName;
            private String cityName;
            private String buildingType;
            /**
             * price and rmb are separate doubles, unlike the int prices in HomeCategoryListBean
             * and OnlineSaleHouseListBean.
             */
            private double price;
            private double rmb;
            private String currency;
            private String label;
            private List<String> tagList;
            private int videoNum;
            /**
             * browseNumTotal is kept as a String, not a number like videoNum, so parse it before
             * any arithmetic.
             */
            private String browseNumTotal;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getPic() {
                return pic;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getCityName() {
                return cityName;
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

            public List<String> getTagList() {
                return tagList;
            }

            public int getVideoNum() {
                return videoNum;
            }

            public String getBrowseNumTotal() {
                return browseNumTotal;
            }
        }
    }
}
