package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class CompareResultBean extends BaseBean {
    private int province;
    private String customtype;
    private String subAreaName;
    private String areaName;
    private String landarea;
    private String address;
    private String bedrooms;
    private String bathrooms;
    private String kitchens;
    private String parkingtotal;
    private String totalarea;
    private String age;
    private double value;
    private int valueType;
    private double minvalue;
    private double maxvalue;
    private int taxes;
    private int maintFee;
    private String construction;
    private int frontage;
    private int depth;
    private int leaseValue;
    private String leaseMinValue;
    private String leaseMaxValue;
    private String id;

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getCustomtype() {
        return customtype;
    }

    public void setCustomtype(String customtype) {
        this.customtype = customtype;
    }

    public String getSubAreaName() {
        return subAreaName;
    }

    public void setSubAreaName(String subAreaName) {
        this.subAreaName = subAreaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLandarea() {
        return landarea;
    }

    public void setLandarea(String landarea) {
        this.landarea = landarea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(String bathrooms) {
        this.bathrooms = bathrooms;
    }

    public String getKitchens() {
        return kitchens;
    }

    public void setKitchens(String kitchens) {
        this.kitchens = kitchens;
    }

    public String getParkingtotal() {
        return parkingtotal;
    }

    public void setParkingtotal(String parkingtotal) {
        this.parkingtotal = parkingtotal;
    }

    public String getTotalarea() {
        return totalarea;
    }

    public void setTotalarea(String totalarea) {
        this.totalarea = totalarea;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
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

    public int getTaxes() {
        return taxes;
    }

    public void setTaxes(int taxes) {
        this.taxes = taxes;
    }

    public int getMaintFee() {
        return maintFee;
    }

    public void setMaintFee(int maintFee) {
        this.maintFee = maintFee;
    }

    public String getConstruction() {
        return construction;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
    }

    public int getFrontage() {
        return frontage;
    }

    public void setFrontage(int frontage) {
        this.frontage = frontage;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getLeaseValue() {
        return leaseValue;
    }

    public void setLeaseValue(int leaseValue) {
        this.leaseValue = leaseValue;
    }

    public String getLeaseMinValue() {
        return leaseMinValue;
    }

    public void setLeaseMinValue(String leaseMinValue) {
        this.leaseMinValue = leaseMinValue;
    }

    public String getLeaseMaxValue() {
        return leaseMaxValue;
    }

    public void setLeaseMaxValue(String leaseMaxValue) {
        this.leaseMaxValue = leaseMaxValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
