/*
 * Holds one detail record under data as a flat DataBean of 27 fields, covering type, names,
 * address, counts, price, developer, tags, houseId, year, area, school count, picture, link and
 * video. Twenty-two fields are Strings; type, schoolNum and isZan are ints, listPrice is a long
 * and tag is a list. Every accessor only stores or returns its field, and nothing keeps related
 * fields in step.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class ShakeVideoDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0, so an unset type cannot be told apart from type 0.
         */
        private int type;
        private String customTypeName;
        /**
         * A single String, separate from the tag list; setting one does not affect the other.
         */
        private String lable;
        private String describe;
        private String province;
        private String areaName;
        private String address;
        /**
         * A String, while isZan is an int; updating either leaves the other unchanged.
         */
        private String zanNum;
        private String heat;
        /**
         * A long, up to 9223372036854775807, where the list beans use int for listPrice. Casting
         * 3000000000 down to int yields -1294967296, so copying into those types can corrupt large
         * prices.
         */
        private long listPrice;
        /**
         * Stored as given, not computed from listPrice and totalArea, so changing the price does
         * not update it.
         */
        private String pricePerSqft;
        private String developer;
        private String title;
        private String repay;
        private String country;
        private String rmb;
        /**
         * getTag returns this list itself, and it is null when never set.
         */
        private List<String> tag;
        private String houseId;
        private String yearBuilt;
        private String totalArea;
        /**
         * An int that reads 0 when never set.
         */
        private int schoolNum;
        private String mortgage;
        private String pic;
        /**
         * An int rather than a boolean, so callers compare it to a number.
         */
        private int isZan;
        /**
         * videId, link and video are three independent Strings; none is derived from another.
         */
        private String videId;
        private String link;
        private String video;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCustomTypeName() {
            return customTypeName;
        }

        public void setCustomTypeName(String customTypeName) {
            this.customTypeName = customTypeName;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public long getListPrice() {
            return listPrice;
        }

        public void setListPrice(long listPrice) {
            this.listPrice = listPrice;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRepay() {
            return repay;
        }

        public void setRepay(String repay) {
            this.repay = repay;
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

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(String yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public int getSchoolNum() {
            return schoolNum;
        }

        public void setSchoolNum(int schoolNum) {
            this.schoolNum = schoolNum;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getIsZan() {
            return isZan;
        }

        public void setIsZan(int isZan) {
            this.isZan = isZan;
        }

        public String getVideId() {
            return videId;
        }

        public void setVideId(String videId) {
            this.videId = videId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
