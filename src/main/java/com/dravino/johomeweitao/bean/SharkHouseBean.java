/*
 * Carries one project or listing record in which every value except the isSelected flag is a
 * String, so prices, years, counts and areas arrive as text and must be parsed by whoever uses
 * them. Each setter assigns its argument and each getter returns the field, with no checks or
 * defaults. The class implements Serializable, so instances can be written out and passed by
 * value, for example between components that move objects in serialized form.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that ID, and data serialized before the change then fails
 * to read back with InvalidClassException.
 */
public class SharkHouseBean implements Serializable {

    private String province;

    /**
     * The only non-String field. It defaults to false, and its accessors use the boolean form
     * isSelected and setSelected rather than getIsSelected.
     */
    private boolean isSelected;


    private String areaName;
    /**
     * pricePerSqft and listPrice are Strings here, so sorting or comparing them as text orders
     * "900" after "1200". Convert them to numbers first.
     */
    private String pricePerSqft;
    private String completeDateType;
    private String currency;
    private String id;
    private String startSaleYear;
    private String schoolNum;
    /**
     * isZan and zanNum are both text. A count held in zanNum must be parsed before any arithmetic
     * on it.
     */
    private String isZan;
    private String repay;
    private String address;
    private String zanNum;
    private String label;
    private String customTypeName;
    private String startSaleSeason;
    private String mls;
    private String developer;
    private String describe;
    private String videId;
    private String listPrice;

    /**
     * The setter is declared before the field it assigns. Java accepts that order, and other
     * fields in this class are placed the same way.
     */
    public void setHeat(String heat) {
        this.heat = heat;
    }

    private String heat;


    public String getHeat() {
        return heat;
    }

    public void setProvince(String province) {
        this.province = province;
    }



    public String getProvince() {
        return province;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setPricePerSqft(String pricePerSqft) {
        this.pricePerSqft = pricePerSqft;
    }



    public String getPricePerSqft() {
        return pricePerSqft;
    }

    public void setCompleteDateType(String completeDateType) {
        this.completeDateType = completeDateType;
    }

    public String getCompleteDateType() {
        return completeDateType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStartSaleYear(String startSaleYear) {
        this.startSaleYear = startSaleYear;
    }

    public String getStartSaleYear() {
        return startSaleYear;
    }

    public void setSchoolNum(String schoolNum) {
        this.schoolNum = schoolNum;
    }

    public String getSchoolNum() {
        return schoolNum;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setRepay(String repay) {
        this.repay = repay;
    }

    public String getRepay() {
        return repay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setCustomTypeName(String customTypeName) {
        this.customTypeName = customTypeName;
    }

    public String getCustomTypeName() {
        return customTypeName;
    }

    public void setStartSaleSeason(String startSaleSeason) {
        this.startSaleSeason = startSaleSeason;
    }

    public String getStartSaleSeason() {
        return startSaleSeason;
    }

    public void setMls(String mls) {
        this.mls = mls;
    }

    public String getMls() {
        return mls;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setVideId(String videId) {
        this.videId = videId;
    }

    public String getVideId() {
        return videId;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getTotalArea() {
        return totalArea;
    }

    /**
     * Declared after its accessors, like pic, type, title and the fields below.
     */
    private String totalArea;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }



    private String pic;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    private String yearBuilt;

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    private String mortgage;

    /**
     * The link field sits here, but its accessors are near the end of the class.
     */
    private String link;

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    private String gst;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    private String video;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String country;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    private String houseId;

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    private String rmb;

    public String getCompleteYear() {
        return completeYear;
    }

    public void setCompleteYear(String completeYear) {
        this.completeYear = completeYear;
    }

    private String completeYear;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns without "this." because the parameter is named selected, which does not shadow the
     * field isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
