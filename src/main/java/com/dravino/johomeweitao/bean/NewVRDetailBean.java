/*
 * Holds one detail record with a nested list of entries. The whole object graph can be written
 * with Java serialization because the outer class and both nested classes implement Serializable.
 * The outer bean wraps a single DataBean, which carries a List of VrlistBean items. Every method
 * only reads or writes its own field, and no counts or display strings are derived.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and older serialized instances then fail to
 * read with InvalidClassException.
 */
public class NewVRDetailBean extends BaseBean implements Serializable {

    /**
     * A single object, unlike the list held by the listing beans, and null until setData is
     * called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing a DataBean also writes its vrlist. That succeeds only if the List object
     * actually stored is itself serializable, as ArrayList is; the declared List type does not
     * guarantee it.
     */
    public static class DataBean implements Serializable {

        private int heat;
        /**
         * publishtime and updatetime are held as text, so ordering or comparing them depends on
         * the string format the caller supplies.
         */
        private String publishtime;
        private int type;
        private String buildingtypestr;
        private String summary;
        private String developer;
        private String statusstr;
        /**
         * totalAreaString, yearBuiltString and listDateString are text only, and this class has no
         * numeric counterparts for them.
         */
        private String totalAreaString;
        private String yearBuiltString;
        private String listDateString;
        private String listFirmName;
        private String updatetime;
        private int sourcepublisher;
        private String usecode;
        private String username;
        /**
         * isdefault, heat, type and sourcepublisher are ints, and no fixed set of allowed values
         * is enforced for them here.
         */
        private int isdefault;
        /**
         * vrcount is stored separately and is not kept equal to vrlist.size(). After setVrlist
         * with three entries, it still reads whatever was last set, which is 0 by default.
         */
        private int vrcount;
        private String address;
        private String title;
        private String pic;
        private String customTypeName;
        private String areaName;
        private int listPrice;
        /**
         * houseId is a String, while the listing beans name their identifier id. Code that copies
         * between them must map the names explicitly.
         */
        private String houseId;
        private List<VrlistBean> vrlist;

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

        public String getBuildingtypestr() {
            return buildingtypestr;
        }

        public void setBuildingtypestr(String buildingtypestr) {
            this.buildingtypestr = buildingtypestr;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public int getVrcount() {
            return vrcount;
        }

        public void setVrcount(int vrcount) {
            this.vrcount = vrcount;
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

        /**
         * Returns the stored list reference, which may be null. Changes made through it show up in
         * this bean and in any later serialization.
         */
        public List<VrlistBean> getVrlist() {
            return vrlist;
        }

        public void setVrlist(List<VrlistBean> vrlist) {
            this.vrlist = vrlist;
        }

        /**
         * Holds one entry of vrlist. All five fields are Strings that stay null unless set, and
         * none is checked for format.
         */
        public static class VrlistBean implements Serializable {

            private String title;
            private String video;
            private String vrlink;
            private String vrid;
            private String recordlink;

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVrlink() {
                return vrlink;
            }

            public void setVrlink(String vrlink) {
                this.vrlink = vrlink;
            }

            public String getVrid() {
                return vrid;
            }

            public void setVrid(String vrid) {
                this.vrid = vrid;
            }

            public String getRecordlink() {
                return recordlink;
            }

            public void setRecordlink(String recordlink) {
                this.recordlink = recordlink;
            }
        }
    }
}
