/*
 * Models one page of home-category listings: the response wraps a DataBean, and its items list
 * holds one ItemsBean per listing. Unlike the read-only beans nearby, these classes carry public
 * setters, so code can build or patch a page in memory. DataBean and ItemsBean both implement
 * Serializable, so a page or a single listing can be passed on through Java serialization.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is a single DataBean, not a list. It is null until setData runs or something outside fills
 * it, and getData creates nothing on demand.
 */
public class HomeCategoryListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an outer response and can be serialized on its
     * own. A null items list and an empty one are different states for callers.
     */
    public static class DataBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * ItemsBean must itself be Serializable because serializing a DataBean writes each element
         * of items; a non-serializable element would fail with NotSerializableException.
         */
        public static class ItemsBean implements Serializable {
            private String pic;
            /**
             * havevr and havevideo are kept as Strings rather than booleans, so whatever flag text
             * the source sends is stored as is.
             */
            private String havevr;
            private String havevideo;
            private int status;
            private String sort;
            private String summary;
            /**
             * price, status and buildingType are ints, so an absent value reads as 0 and can't be
             * told apart from a real 0.
             */
            private int price;
            private String name;
            private int buildingType;
            private String address;
            private String cityName;
            private String cityChinese;
            private String developer;
            /**
             * id is a String here, while NewhouseCollectionBean keeps its id as an int, so convert
             * when matching items across the two.
             */
            private String id;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getHavevr() {
                return havevr;
            }

            public void setHavevr(String havevr) {
                this.havevr = havevr;
            }

            public String getHavevideo() {
                return havevideo;
            }

            public void setHavevideo(String havevideo) {
                this.havevideo = havevideo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSort() {
                return sort;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getBuildingType() {
                return buildingType;
            }

            public void setBuildingType(int buildingType) {
                this.buildingType = buildingType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityChinese() {
                return cityChinese;
            }

            public void setCityChinese(String cityChinese) {
                this.cityChinese = cityChinese;
            }

            public String getDeveloper() {
                return developer;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
