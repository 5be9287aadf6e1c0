/*
 * Holds a published-video response as a wrapper with one DataBean. The DataBean keeps counts such
 * as zanNum, heat and schoolNum, the video and link strings, the house's listing details, price
 * text and a list of tag strings. Its getters and setters only read and store fields, with no
 * checks or conversion. DataBean is Serializable, and its one list holds Strings.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only the data payload; everything else comes from BaseBean.
 */
public class PublishVideoBean extends BaseBean {
    /**
     * Null until set or filled, so callers check it before reading any video field.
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
         * zanNum, heat and schoolNum are ints that read 0 when absent, so a missing count looks
         * the same as a count of zero.
         */
        private int zanNum;
        private int heat;
        private String gst;
        private String mortgage;
        private int schoolNum;
        private String video;
        private String link;
        /**
         * A String, so paging code must parse it. For example, "3" gives 3 through
         * Integer.parseInt, while an empty or null value throws and needs handling.
         */
        private String totalPage;
        /**
         * The field keeps this spelling, and its getter and setter follow it.
         */
        private String videId;
        /**
         * type and isZan are ints that default to 0, so code branching on them treats an absent
         * value like an explicit 0.
         */
        private int type;
        private int isZan;
        private String describe;
        private String repay;
        /**
         * Price per square foot, repay, gst and mortgage are kept as text and need parsing before
         * any arithmetic.
         */
        private String pricePerSqft;
        private String developer;
        private String totalArea;
        private String yearBuilt;
        private String customTypeName;
        private String province;
        private String areaName;
        /**
         * A long, so list prices above 2,147,483,647 still fit, unlike the int prices in
         * ProjectDetailBean.
         */
        private long listPrice;
        private String address;
        private String title;
        private String pic;
        /**
         * The field keeps this spelling, and its accessors follow it.
         */
        private String lable;
        private String currency;
        private String houseId;
        private String country;
        /**
         * Kept as a String like the other price texts.
         */
        private String rmb;
        /**
         * Null when the response has no tags, not an empty list.
         */
        private List<String> tag;

        public int getZanNum() {
            return zanNum;
        }

        public void setZanNum(int zanNum) {
            this.zanNum = zanNum;
        }

        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public int getSchoolNum() {
            return schoolNum;
        }

        public void setSchoolNum(int schoolNum) {
            this.schoolNum = schoolNum;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getVideId() {
            return videId;
        }

        public void setVideId(String videId) {
            this.videId = videId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsZan() {
            return isZan;
        }

        public void setIsZan(int isZan) {
            this.isZan = isZan;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getRepay() {
            return repay;
        }

        public void setRepay(String repay) {
            this.repay = repay;
        }

        public String getPricePerSqft() {
            return pricePerSqft;
        }

        public void setPricePerSqft(String pricePerSqft) {
            this.pricePerSqft = pricePerSqft;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(String yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public String getCustomTypeName() {
            return customTypeName;
        }

        public void setCustomTypeName(String customTypeName) {
            this.customTypeName = customTypeName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public long getListPrice() {
            return listPrice;
        }

        public void setListPrice(long listPrice) {
            this.listPrice = listPrice;
        }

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
