/*
 * Holds a response whose data is a list of property listing records, each a DataBean with address,
 * room counts, price, coordinates, area, year, region names and several preformatted strings.
 * Other members come from BaseBean. Nothing here validates, computes or converts values; each
 * getter returns what was last stored.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class ArSecondHouseListBean extends BaseBean{

    /**
     * Null until set, so callers should check it before iterating; an empty list means a response
     * with no records.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets a whole record go into an Intent extra or Bundle; every field is a String
     * or a primitive, so the record serializes without extra work.
     */
    public static class DataBean implements Serializable{
        private String id;
        private String address;
        private String houseTitle;
        /**
         * Primitive counts default to 0 when never set, so a missing count cannot be told apart
         * from a real 0.
         */
        private int bedrooms;
        private int bathrooms;
        private int kitchens;
        /**
         * listPrice is a double: String.valueOf(12000000.0) gives "1.2E7", so format it before
         * display, and let price comparisons allow for floating-point rounding.
         */
        private double listPrice;
        /**
         * Coordinates default to 0.0 when never set, which is a valid point, so a missing location
         * cannot be detected from these fields alone.
         */
        private double latitude;
        private double longitude;
        /**
         * distance is numeric here, while DistanceDataBean holds a distance as a String.
         */
        private double distance;
        private int photo;
        private String picUrl;
        /**
         * Several values are kept twice, as a number and as a ready-made string (totalArea and
         * totalAreaString, yearBuilt and yearBuiltString, listDate and listDateString); setters
         * never update the partner, so the two can disagree.
         */
        private double totalArea;
        private int yearBuilt;
        private String areaName;
        private String areaChinese;
        private int tagType;
        private String subAreaName;
        private String subAreaChinese;
        private String customType;
        /**
         * listDate is a String, so ordering by it compares text, not dates.
         */
        private String listDate;
        private String country;
        private String totalAreaString;
        private String yearBuiltString;
        private String listDateString;
        private String type;
        private String listFirmName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHouseTitle() {
            return houseTitle;
        }

        public void setHouseTitle(String houseTitle) {
            this.houseTitle = houseTitle;
        }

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

        public double getListPrice() {
            return listPrice;
        }

        public void setListPrice(double listPrice) {
            this.listPrice = listPrice;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getPhoto() {
            return photo;
        }

        public void setPhoto(int photo) {
            this.photo = photo;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public double getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(double totalArea) {
            this.totalArea = totalArea;
        }

        public int getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(int yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public String getSubAreaName() {
            return subAreaName;
        }

        public void setSubAreaName(String subAreaName) {
            this.subAreaName = subAreaName;
        }

        public String getSubAreaChinese() {
            return subAreaChinese;
        }

        public void setSubAreaChinese(String subAreaChinese) {
            this.subAreaChinese = subAreaChinese;
        }

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        public String getListDate() {
            return listDate;
        }

        public void setListDate(String listDate) {
            this.listDate = listDate;
        }

        /**
         * Declared apart from its setter's neighbours but reads listDateString, not listDate.
         */
        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getTotalAreaString() {
            return totalAreaString;
        }

        public void setTotalAreaString(String totalAreaString) {
            this.totalAreaString = totalAreaString;
        }

        public String getYearBuiltString() {
            return yearBuiltString;
        }

        public void setYearBuiltString(String yearBuiltString) {
            this.yearBuiltString = yearBuiltString;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns null when the firm name was never set, like every String getter here.
         */
        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }
    }
}
