/*
 * Collects a valuation's inputs field by field through setters, sixteen of which have no matching
 * getter: province, area, subArea, addressid, type, bedPlus, locker, landTitle, construction,
 * distance, month, items, memberid, language, page and pageSize. Those can be written but not read
 * back through methods. Counts are ints, several measures and costs are Strings, and frontage and
 * depth are doubles, so text from an input needs parsing only for the int and double fields.
 * Because the class implements Serializable, any List placed in subArea or items must itself be
 * serializable.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The conditions of a valuation, as the condition screens fill them: sent (as JSON) to
 * HouseAssessSearch and GetHouseValue, and handed to the next screen.
 */
public class EvaluationConditionBean implements Serializable {
    private int province;
    private String area;
    private String areaName;
    private List<String> subArea;
    private String address;
    private String addressid;
    /**
     * customType is camel-cased here, unlike customtype in CompareResultBean and
     * EvaluationHistoryBean, so copying between them goes through differently named accessors.
     */
    private int customType;
    private String type;
    private int bedrooms;
    private int bathrooms;
    private int kitchens;
    private int parkingTotal;
    /**
     * bedPlus and locker are Strings here but ints in EvaluationHistoryBean.DataBean. Copying from
     * there takes String.valueOf, which turns 1 into "1".
     */
    private String bedPlus;
    private String locker;
    private int level;
    private int age;
    private String totalArea;
    private String landArea;
    private String landTitle;
    private String construction;
    /**
     * These doubles default to 0.0 when never set, so an unset frontage or depth reads back the
     * same as an entered zero.
     */
    private double frontage;
    private double depth;
    private String taxes;
    private String maintFee;
    private String distance;
    private String month;
    private List<String> items;
    private String memberid;
    private String language;
    /**
     * page and pageSize default to 0 and have no getters. Set both before the object is used for a
     * request, because nothing here supplies a first page or a size.
     */
    private int page;
    private int pageSize;

    public void setProvince(int province) {
        this.province = province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSubArea(List<String> subArea) {
        this.subArea = subArea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setBedPlus(String bedPlus) {
        this.bedPlus = bedPlus;
    }

    public void setLocker(String locker) {
        this.locker = locker;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public void setLandTitle(String landTitle) {
        this.landTitle = landTitle;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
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

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getMaintFee() {
        return maintFee;
    }

    public void setMaintFee(String maintFee) {
        this.maintFee = maintFee;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
