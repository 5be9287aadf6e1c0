/*
 * Holds the detail record of one VR listing: a class extending BaseBean that carries one DataBean
 * of text, link and numeric fields. Both classes implement Serializable, so a populated instance
 * can be written with Java serialization, for example into an Intent extra or a Bundle. The nested
 * class must be Serializable too, or writing a wrapper whose data is set throws
 * NotSerializableException. The accessors only store and return fields, with no checks or
 * conversion.
 */
package com.dravino.johomeweitao.adapter;

import com.dravino.johomeweitao.bean.BaseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class shape; adding or removing
 * fields makes earlier serialized forms unreadable.
 */
public class VRDetailsBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called, so callers of getData must handle a missing record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it keeps no hidden reference to the outer object and can be created and
     * serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * int fields such as heat, type, sourcepublisher and listPrice default to 0 when never
         * set, so an unset value cannot be told apart from a real 0.
         */
        private int heat;
        /**
         * Time values such as publishtime and updatetime are kept as plain text; nothing here
         * parses or checks their format.
         */
        private String publishtime;
        private int type;
        private String id;
        private String vrlink;
        private String buildingtypestr;
        private String headtitle;
        private String summary;
        private String developer;
        private String statusstr;
        /**
         * The fields ending in String hold text as supplied; no number or date is parsed from them
         * in this class.
         */
        private String totalAreaString;
        private String yearBuiltString;
        private String listDateString;
        private String listFirmName;
        private String updatetime;
        /**
         * sourcepublisher is kept as an int and stored as given, with no range check.
         */
        private int sourcepublisher;
        private String usecode;
        private String video;
        private String recordlink;
        private String username;
        private String address;
        private String pic;
        private String title;
        private String customTypeName;
        private String areaName;
        /**
         * listPrice is an int, so prices above 2147483647 cannot be held.
         */
        private int listPrice;
        /**
         * houseId and id are separate String fields, each set on its own, and nothing here ties
         * one to the other.
         */
        private String houseId;

        /**
         * Getters return the stored value or reference as is, and setters accept any value, null
         * included.
         */
        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVrlink() {
            return vrlink;
        }

        public void setVrlink(String vrlink) {
            this.vrlink = vrlink;
        }

        public String getBuildingtypestr() {
            return buildingtypestr;
        }

        public void setBuildingtypestr(String buildingtypestr) {
            this.buildingtypestr = buildingtypestr;
        }

        public String getHeadtitle() {
            return headtitle;
        }

        public void setHeadtitle(String headtitle) {
            this.headtitle = headtitle;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(String statusstr) {
            this.statusstr = statusstr;
        }

        public String getTotalAreaString() {
            return totalAreaString;
        }

        public void setTotalAreaString(String totalAreaString) {
            this.totalAreaString = totalAreaString;
        }

        public String getYearBuiltString() {
            return yearBuiltString;
        }

        public void setYearBuiltString(String yearBuiltString) {
            this.yearBuiltString = yearBuiltString;
        }

        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getSourcepublisher() {
            return sourcepublisher;
        }

        public void setSourcepublisher(int sourcepublisher) {
            this.sourcepublisher = sourcepublisher;
        }

        public String getUsecode() {
            return usecode;
        }

        public void setUsecode(String usecode) {
            this.usecode = usecode;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getRecordlink() {
            return recordlink;
        }

        public void setRecordlink(String recordlink) {
            this.recordlink = recordlink;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCustomTypeName() {
            return customTypeName;
        }

        public void setCustomTypeName(String customTypeName) {
            this.customTypeName = customTypeName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }
    }
}
