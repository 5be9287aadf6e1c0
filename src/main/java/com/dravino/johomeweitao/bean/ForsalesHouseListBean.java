/*
 * Wraps one page of presale list items. data holds a DataBean whose items list carries each unit's
 * picture, title, price, building type, city names, area, time text, price per square foot and
 * ids. Every level is Serializable, so a whole page can be serialized in one piece. Each field has
 * a getter and a setter. No serialVersionUID is declared, so changing the fields changes the
 * computed id.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class ForsalesHouseListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null until setItems is called or the bean is filled by other means, so callers
         * must check it before iterating.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {
            private String pic;
            private String title;
            /**
             * price and buildingType are ints that read 0 when unset. indoorArea and pricePerSqft
             * below are Strings, so numeric work on those two needs parsing first.
             */
            private int price;
            private int buildingType;
            private String cityName;
            private String cityChinese;
            private String indoorArea;
            /**
             * Holds time as text that is already formatted, so it can be shown as is but not
             * compared as a date without parsing.
             */
            private String formatTime;
            private String pricePerSqft;
            /**
             * id and projectId are Strings here but ints in ForsaleCollectionBean items, so
             * matching entries from the two needs a conversion.
             */
            private String id;
            private String projectId;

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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getBuildingType() {
                return buildingType;
            }

            public void setBuildingType(int buildingType) {
                this.buildingType = buildingType;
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

            public String getIndoorArea() {
                return indoorArea;
            }

            public void setIndoorArea(String indoorArea) {
                this.indoorArea = indoorArea;
            }

            public String getFormatTime() {
                return formatTime;
            }

            public void setFormatTime(String formatTime) {
                this.formatTime = formatTime;
            }

            public String getPricePerSqft() {
                return pricePerSqft;
            }

            public void setPricePerSqft(String pricePerSqft) {
                this.pricePerSqft = pricePerSqft;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }
        }
    }
}
