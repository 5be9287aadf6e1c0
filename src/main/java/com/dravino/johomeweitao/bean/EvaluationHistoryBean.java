/*
 * Holds a list of past valuation records: data is a list of DataBean entries. Each entry holds a
 * property's area, address, type, rooms, sizes, lot, costs and extras together with its value
 * figures and assesstime. Most fields have both accessors, but assesstime, landtitle, subarea and
 * houselevel have only getters. The same quantity is often typed differently here than in the
 * other beans, so moving a record into another bean needs an explicit conversion per field.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationHistoryBean extends BaseBean {
    /**
     * Null when never set. An empty list and a null one both mean there are no records to show,
     * but only the null one throws on iteration.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int customtype;
        private int bedrooms;
        private int bathrooms;
        private int kitchens;
        private int parkingtotal;
        private String areaName;
        private String subAreaName;
        /**
         * minvalue, maxvalue and value are doubles while leaseValue is an int. A lease figure of
         * 2450.5 from a double source would be stored as 2450 after an (int) cast.
         */
        private double minvalue;
        private double maxvalue;
        /**
         * Kept as the text received and has no setter. Sorting records by it compares text, which
         * matches time order only if every value uses the same fixed-width format.
         */
        private String assesstime;
        private String address;
        private double value;
        private int leaseValue;
        private double totalarea;
        private int age;
        /**
         * landarea is text while totalarea is a double. Double.parseDouble turns "5000.5" into
         * 5000.5 and throws NumberFormatException on non-numeric text.
         */
        private String landarea;
        private String addressid;
        /**
         * construction is a String here but an int in CompareResultBean.
         */
        private String construction;
        private String landtitle;
        /**
         * area and subarea are fields separate from areaName and subAreaName, so setting one pair
         * leaves the other unchanged.
         */
        private String area;
        private String subarea;
        private String id;
        private double frontage;
        private double depth;
        private double taxes;
        /**
         * maintFee is a double here, an int in CompareResultBean and a String in
         * EvaluationConditionBean. For example, (int) 412.6 gives 412 and String.valueOf(412.6)
         * gives "412.6".
         */
        private double maintFee;
        /**
         * locker and bedPlus are ints here but Strings in EvaluationConditionBean.
         */
        private int locker;
        private int bedPlus;
        /**
         * houselevel has only a getter, so outside code cannot set it after construction. It reads
         * 0 until a direct field write fills it.
         */
        private int houselevel;

        public int getCustomtype() {
            return customtype;
        }

        public void setCustomtype(int customtype) {
            this.customtype = customtype;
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

        public int getParkingtotal() {
            return parkingtotal;
        }

        public void setParkingtotal(int parkingtotal) {
            this.parkingtotal = parkingtotal;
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

        public double getMinvalue() {
            return minvalue;
        }

        public void setMinvalue(double minvalue) {
            this.minvalue = minvalue;
        }

        public double getMaxvalue() {
            return maxvalue;
        }

        public void setMaxvalue(double maxvalue) {
            this.maxvalue = maxvalue;
        }

        public String getAssesstime() {
            return assesstime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public int getLeaseValue() {
            return leaseValue;
        }

        public void setLeaseValue(int leaseValue) {
            this.leaseValue = leaseValue;
        }

        public double getTotalarea() {
            return totalarea;
        }

        public void setTotalarea(double totalarea) {
            this.totalarea = totalarea;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getLandarea() {
            return landarea;
        }

        public void setLandarea(String landarea) {
            this.landarea = landarea;
        }

        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public String getConstruction() {
            return construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getLandtitle() {
            return landtitle;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSubarea() {
            return subarea;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getFrontage() {
            return frontage;
        }

        public void setFrontage(double frontage) {
            this.frontage = frontage;
        }

        public double getDepth() {
            return depth;
        }

        public void setDepth(double depth) {
            this.depth = depth;
        }

        public double getTaxes() {
            return taxes;
        }

        public void setTaxes(double taxes) {
            this.taxes = taxes;
        }

        public double getMaintFee() {
            return maintFee;
        }

        public void setMaintFee(double maintFee) {
            this.maintFee = maintFee;
        }

        public int getLocker() {
            return locker;
        }

        public void setLocker(int locker) {
            this.locker = locker;
        }

        public int getBedPlus() {
            return bedPlus;
        }

        public void setBedPlus(int bedPlus) {
            this.bedPlus = bedPlus;
        }

        public int getHouselevel() {
            return houselevel;
        }
    }
}
