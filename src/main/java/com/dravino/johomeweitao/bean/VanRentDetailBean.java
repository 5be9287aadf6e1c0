/*
 * Wraps a single nested DataBean under the data field on top of BaseBean, so readers go through
 * getData() and then the DataBean getters. DataBean holds a flat record of counts, display
 * strings, a photo list and a list of VRListBean entries, each with a plain getter and setter. No
 * method validates, derives or copies values; getData() returns null until setData is called, and
 * the lists are handed over by reference.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class VanRentDetailBean extends BaseBean {
    
    /**
     * Null by default; callers reading nested fields must check it before calling DataBean
     * getters, or a NullPointerException follows.
     */
    private DataBean data;

    
    public DataBean getData() {
        return data;
    }

    
    public void setData(DataBean data) {
        this.data = data;
    }

    
    /**
     * Static nested class, so it can be built without an outer instance; unlike VRListBean it does
     * not implement Serializable.
     */
    public static class DataBean {
        private String id;
        private int bathrooms;
        private int bedrooms;
        private int kitchens;
        /**
         * renttype and renttypestr are separate fields that no code ties together; setting one
         * leaves the other unchanged, so a caller updating one must update the other if both are
         * to agree.
         */
        private int renttype;
        private String listpricestr;
        private String renttypestr;
        private String rentincludes;
        private String furniture;
        private String checkintimestr;
        private String leasetermstr;
        private String rentcontent;
        /**
         * photos and vrlist default to null, not to empty lists, so iterating over them without a
         * null check fails when they were never set.
         */
        private List<String> photos;
        private String pic;
        private String title;
        private String housetitle;
        private String areaname;
        private String address;
        private String createtimestr;
        /**
         * The only double here; it defaults to 0.0, and this class applies no unit or rounding to
         * it.
         */
        private double totalarea;
        /**
         * customtype and customtypestr follow the same pattern as the rent type pair: two
         * independent fields kept in step by nothing here.
         */
        private int customtype;
        private String customtypestr;
        private int insurance;
        private int isindependent;
        private int parkingtotal;
        /**
         * Typed String while the neighbouring insurance, isindependent and parkingtotal are int;
         * nothing here checks it against whether vrlist is empty.
         */
        private String havevr;
        private List<VRListBean> vrlist;

        public List<VRListBean> getVrlist() {
            // Returns the stored list itself, so changes the caller makes to it show up in this
            // object.
            return vrlist;
        }

        public void setVrlist(List<VRListBean> vrlist) {
            // Keeps the caller's list reference without copying; later changes to that list are
            // visible through getVrlist.
            this.vrlist = vrlist;
        }

        public String getHavevr() {
            return havevr;
        }

        public void setHavevr(String havevr) {
            this.havevr = havevr;
        }

        public int getParkingtotal() {
            return parkingtotal;
        }

        public void setParkingtotal(int parkingtotal) {
            this.parkingtotal = parkingtotal;
        }

        public int getInsurance() {
            return insurance;
        }

        public void setInsurance(int insurance) {
            this.insurance = insurance;
        }

        public int getIsindependent() {
            return isindependent;
        }

        public void setIsindependent(int isindependent) {
            this.isindependent = isindependent;
        }

        /**
         * title and housetitle are two independent fields; neither setter touches the other.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatetimestr() {
            return createtimestr;
        }

        public void setCreatetimestr(String createtimestr) {
            this.createtimestr = createtimestr;
        }

        public double getTotalarea() {
            return totalarea;
        }

        public void setTotalarea(double totalarea) {
            this.totalarea = totalarea;
        }

        public int getCustomtype() {
            return customtype;
        }

        public void setCustomtype(int customtype) {
            this.customtype = customtype;
        }

        public String getCustomtypestr() {
            return customtypestr;
        }

        public void setCustomtypestr(String customtypestr) {
            this.customtypestr = customtypestr;
        }

        public String getHousetitle() {
            return housetitle;
        }

        public void setHousetitle(String housetitle) {
            this.housetitle = housetitle;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getListpricestr() {
            return listpricestr;
        }

        public void setListpricestr(String listpricestr) {
            this.listpricestr = listpricestr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getRenttype() {
            return renttype;
        }

        public void setRenttype(int renttype) {
            this.renttype = renttype;
        }

        public String getRenttypestr() {
            return renttypestr;
        }

        public void setRenttypestr(String renttypestr) {
            this.renttypestr = renttypestr;
        }

        public String getRentincludes() {
            return rentincludes;
        }

        public void setRentincludes(String rentincludes) {
            this.rentincludes = rentincludes;
        }

        public String getFurniture() {
            return furniture;
        }

        public void setFurniture(String furniture) {
            this.furniture = furniture;
        }

        public String getCheckintimestr() {
            return checkintimestr;
        }

        public void setCheckintimestr(String checkintimestr) {
            this.checkintimestr = checkintimestr;
        }

        public String getLeasetermstr() {
            return leasetermstr;
        }

        public void setLeasetermstr(String leasetermstr) {
            this.leasetermstr = leasetermstr;
        }

        public String getRentcontent() {
            return rentcontent;
        }

        public void setRentcontent(String rentcontent) {
            this.rentcontent = rentcontent;
        }

        public List<String> getPhotos() {
            // Same reference behaviour as getVrlist: the returned list is the stored one, or null.
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
