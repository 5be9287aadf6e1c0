/*
 * Holds one list of matches: getData returns the entries in the order they were set, and each
 * DataBean describes one property by its address and title plus its size, room counts and lot
 * measures. The envelope fields isError, message and code come from BaseBean, so callers can check
 * isError before reading data, which stays null until setData is called.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class AddressSearchBean extends BaseBean {
    /**
     * Null until set, and a null list and an empty list are distinct states, so code that iterates
     * it must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable on its own, so a single entry can be serialized apart from the enclosing
     * response, whose BaseBean parent is Serializable too.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String title;
        private String id;
        /**
         * Primitive int, so an entry where it was never set reads 0 rather than null; the same
         * holds for bedrooms, bathrooms, kitchens, parkingTotal and yearBuilt.
         */
        private int customType;
        /**
         * Areas are kept as text, unlike depth and frontage, so arithmetic on them needs parsing
         * first: Double.parseDouble on "1200" gives 1200.0, while a null value throws a
         * NullPointerException and a blank or non-numeric one throws a NumberFormatException.
         */
        private String totalArea;
        private String landArea;
        private int bedrooms;
        private int bathrooms;
        private int kitchens;
        private int parkingTotal;
        private String construction;
        private String landTitle;
        private String area;
        private String subArea;
        private int yearBuilt;
        /**
         * Depth and frontage are doubles that default to 0.0, so a lot without those measures
         * looks the same as one measured at zero.
         */
        private double depth;
        private double frontage;
        /**
         * locker and bedPlus stay strings, null when unset, unlike the numeric room counts above.
         */
        private String locker;
        private String bedPlus;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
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

        public int getParkingTotal() {
            return parkingTotal;
        }

        public void setParkingTotal(int parkingTotal) {
            this.parkingTotal = parkingTotal;
        }

        public String getConstruction() {
            return construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getLandTitle() {
            return landTitle;
        }

        public void setLandTitle(String landTitle) {
            this.landTitle = landTitle;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSubArea() {
            return subArea;
        }

        public void setSubArea(String subArea) {
            this.subArea = subArea;
        }

        public int getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(int yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public double getDepth() {
            return depth;
        }

        public void setDepth(double depth) {
            this.depth = depth;
        }

        public double getFrontage() {
            return frontage;
        }

        public void setFrontage(double frontage) {
            this.frontage = frontage;
        }

        public String getLocker() {
            return locker;
        }

        public void setLocker(String locker) {
            this.locker = locker;
        }

        public String getBedPlus() {
            return bedPlus;
        }

        public void setBedPlus(String bedPlus) {
            this.bedPlus = bedPlus;
        }
    }
}
