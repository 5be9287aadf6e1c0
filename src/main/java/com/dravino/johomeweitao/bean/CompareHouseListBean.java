/*
 * Holds one DataBean with two lists of properties: compare, read through getCompare, and items,
 * which also has a setter. Each list has its own element class, CompareBean and ItemsBean. Their
 * field names are nearly the same but some types differ: landArea and soldPrice are doubles in
 * CompareBean and strings in ItemsBean, and only CompareBean has listDate. Code that moves a
 * property from one list to the other must convert those fields rather than copy them. Both
 * element classes are Serializable, as is the enclosing DataBean, so either list can be passed on
 * without the envelope.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class CompareHouseListBean extends BaseBean {
    /**
     * Null until setData runs, and once set, its compare and items lists can still each be null on
     * their own.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null even when items is set, so check it before iterating.
         */
        private List<CompareBean> compare;
        /**
         * The only list with a setter, so code can replace it, for example with a filtered copy,
         * while compare is left unchanged.
         */
        private List<ItemsBean> items;

        public List<CompareBean> getCompare() {
            return compare;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Element type of compare; its price and land area are numeric, unlike in ItemsBean.
         */
        public static class CompareBean implements Serializable {
            /**
             * Room counts are ints that default to 0 when never set, so a missing count and a real
             * zero look the same.
             */
            private int bedrooms;
            private int bathrooms;
            private int kitchens;
            private int customType;
            /**
             * listPrice is a double in both element classes, and String.valueOf uses scientific
             * notation for large values: 12000000.0 prints as "1.2E7", so display code should
             * format it explicitly.
             */
            private double listPrice;
            private String areaName;
            private String subAreaName;
            private String address;
            private String totalArea;
            /**
             * yearBuilt is an int, and it reads 0 when it was never set.
             */
            private int yearBuilt;
            private String soldDate;
            /**
             * distance is an int in both classes and defaults to 0 when never set, so an unset
             * distance reads as zero.
             */
            private int distance;
            /**
             * A String here, unlike the int status in the entries of BulkHouseListBean, so compare
             * it with equals, not ==.
             */
            private String status;
            /**
             * A double that defaults to 0.0, whereas ItemsBean holds land area as a string that
             * defaults to null.
             */
            private double landArea;
            private String id;
            private String pic;
            private int parkingTotal;
            /**
             * A double, so a price that was never set reads 0.0, and a missing price looks the
             * same as a zero one.
             */
            private double soldPrice;
            /**
             * listDate exists only in CompareBean; ItemsBean has soldDate but no list date.
             */
            private String listDate;
            /**
             * city, like areaName and subAreaName, is a free string with no check on its value.
             */
            private String city;

            public int getBedrooms() {
                return bedrooms;
            }

            public void setBedrooms(int bedrooms) {
                this.bedrooms = bedrooms;
            }

            public int getBathrooms() {
                return bathrooms;
            }

            public void setBathrooms(int bathrooms) {
                this.bathrooms = bathrooms;
            }

            public int getKitchens() {
                return kitchens;
            }

            public void setKitchens(int kitchens) {
                this.kitchens = kitchens;
            }

            public int getCustomType() {
                return customType;
            }

            public void setCustomType(int customType) {
                this.customType = customType;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getSubAreaName() {
                return subAreaName;
            }

            public void setSubAreaName(String subAreaName) {
                this.subAreaName = subAreaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTotalArea() {
                return totalArea;
            }

            public void setTotalArea(String totalArea) {
                this.totalArea = totalArea;
            }

            public int getYearBuilt() {
                return yearBuilt;
            }

            public void setYearBuilt(int yearBuilt) {
                this.yearBuilt = yearBuilt;
            }

            public String getSoldDate() {
                return soldDate;
            }

            public void setSoldDate(String soldDate) {
                this.soldDate = soldDate;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public double getLandArea() {
                return landArea;
            }

            public void setLandArea(double landArea) {
                this.landArea = landArea;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getParkingTotal() {
                return parkingTotal;
            }

            public void setParkingTotal(int parkingTotal) {
                this.parkingTotal = parkingTotal;
            }

            public double getSoldPrice() {
                return soldPrice;
            }

            public void setSoldPrice(double soldPrice) {
                this.soldPrice = soldPrice;
            }

            public String getListDate() {
                return listDate;
            }

            public void setListDate(String listDate) {
                this.listDate = listDate;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        /**
         * Element type of items: it has the same fields as CompareBean except listDate, and it
         * holds landArea and soldPrice as strings.
         */
        public static class ItemsBean implements Serializable {
            private int bedrooms;
            private int bathrooms;
            private int kitchens;
            private int customType;
            /**
             * Also a double here, so listPrice from either list can be compared directly, for
             * example 650000.0 > 599000.0, without parsing.
             */
            private double listPrice;
            private String areaName;
            private String subAreaName;
            private String address;
            private String totalArea;
            private int yearBuilt;
            /**
             * soldDate is a string in both classes, and no date parsing is done here.
             */
            private String soldDate;
            private int distance;
            private String status;
            /**
             * Text rather than a number, so converting it to the double in CompareBean needs
             * Double.parseDouble, which throws a NumberFormatException on a blank or non-numeric
             * value and a NullPointerException on null.
             */
            private String landArea;
            private String id;
            private String pic;
            private int parkingTotal;
            /**
             * Text here but a double in CompareBean; a value such as "850000" parses to 850000.0
             * for arithmetic.
             */
            private String soldPrice;
            private String city;

            public int getBedrooms() {
                return bedrooms;
            }

            public void setBedrooms(int bedrooms) {
                this.bedrooms = bedrooms;
            }

            public int getBathrooms() {
                return bathrooms;
            }

            public void setBathrooms(int bathrooms) {
                this.bathrooms = bathrooms;
            }

            public int getKitchens() {
                return kitchens;
            }

            public void setKitchens(int kitchens) {
                this.kitchens = kitchens;
            }

            public int getCustomType() {
                return customType;
            }

            public void setCustomType(int customType) {
                this.customType = customType;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getSubAreaName() {
                return subAreaName;
            }

            public void setSubAreaName(String subAreaName) {
                this.subAreaName = subAreaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTotalArea() {
                return totalArea;
            }

            public void setTotalArea(String totalArea) {
                this.totalArea = totalArea;
            }

            public int getYearBuilt() {
                return yearBuilt;
            }

            public void setYearBuilt(int yearBuilt) {
                this.yearBuilt = yearBuilt;
            }

            public String getSoldDate() {
                return soldDate;
            }

            public void setSoldDate(String soldDate) {
                this.soldDate = soldDate;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the raw string, possibly null, so callers that want a number must parse it
             * themselves.
             */
            public String getLandArea() {
                return landArea;
            }

            public void setLandArea(String landArea) {
                this.landArea = landArea;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getParkingTotal() {
                return parkingTotal;
            }

            public void setParkingTotal(int parkingTotal) {
                this.parkingTotal = parkingTotal;
            }

            /**
             * Returns soldPrice as the raw string, so sorting items by it as text would put
             * "950000" after "1200000".
             */
            public String getSoldPrice() {
                return soldPrice;
            }

            public void setSoldPrice(String soldPrice) {
                this.soldPrice = soldPrice;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
