package com.dravino.johomeweitao.bean;

/**
 * One entry of the country-code picker: the name shown, its dialling code, its flag and its index.
 */
public class CountryDataBean {
    String countryName;
    String counttryCode;
    int picId;
    int position;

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
