package com.dravino.johomeweitao.bean;

/**
 * One entry of the phone country-code picker: name, dialling code, flag and its place in the list.
 */
public class CountryDataBean {

    private String countryName;
    private String counttryCode;
    private int picId;
    private int position;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCounttryCode() {
        return counttryCode;
    }

    public void setCounttryCode(String counttryCode) {
        this.counttryCode = counttryCode;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
