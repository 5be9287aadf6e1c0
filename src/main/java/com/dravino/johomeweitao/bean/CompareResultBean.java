/*
 * Holds one compared valuation result: a property's location, rooms, sizes, age, costs, lot shape
 * and value figures, each kept in a private field behind plain accessors. The numbers come in
 * mixed types: counts and several codes are ints, sizes and money are doubles, and the lease
 * bounds are Strings. A caller moving values here from another bean has to convert each one. Three
 * fields, valueType, leaseMinValue and leaseMaxValue, have a getter but no setter.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class CompareResultBean extends BaseBean {
    private int province;
    private int customtype;
    private String subAreaName;
    private String areaName;
    private double landarea;
    private String address;
    private int bedrooms;
    private int bathrooms;
    private int kitchens;
    private int parkingtotal;
    private double totalarea;
    private int age;
    /**
     * The estimate and its bounds are doubles, and formatting them for display is left to the
     * caller: String.valueOf(850000.0) yields "850000.0", not "850000".
     */
    private double value;
    /**
     * Read-only from outside because no setter exists, so it keeps its default 0 unless something
     * assigns the field directly.
     */
    private int valueType;
    private double minvalue;
    private double maxvalue;
    private double taxes;
    /**
     * maintFee is an int, unlike the double taxes. A fee taken from a double source must be cast,
     * and (int) 99.9 drops the fraction to 99.
     */
    private int maintFee;
    private int construction;
    private double frontage;
    private double depth;
    /**
     * leaseValue is an int while its two bounds below are Strings. Comparing the value with a
     * bound needs a parse such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private int leaseValue;
    /**
     * Neither bound has a setter, so both stay null until something writes the fields directly.
     * Check for null before parsing or showing them.
     */
    private String leaseMinValue;
    private String leaseMaxValue;
    /**
     * The identifier is kept as text, so compare it with equals, since == on Strings tests
     * identity.
     */
    private String id;

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCustomtype() {
        return customtype;
    }

    public void setCustomtype(int customtype) {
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

    public double getLandarea() {
        return landarea;
    }

    public void setLandarea(double landarea) {
        this.landarea = landarea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getValueType() {
        return valueType;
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

    public double getTaxes() {
        return taxes;
    }

    public void setTaxes(double taxes) {
        this.taxes = taxes;
    }

    public int getMaintFee() {
        return maintFee;
    }

    public void setMaintFee(int maintFee) {
        this.maintFee = maintFee;
    }

    public int getConstruction() {
        return construction;
    }

    public void setConstruction(int construction) {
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

    public int getLeaseValue() {
        return leaseValue;
    }

    public void setLeaseValue(int leaseValue) {
        this.leaseValue = leaseValue;
    }

    public String getLeaseMinValue() {
        return leaseMinValue;
    }

    public String getLeaseMaxValue() {
        return leaseMaxValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
