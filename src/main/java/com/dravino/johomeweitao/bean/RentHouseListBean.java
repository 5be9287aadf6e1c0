/*
 * Holds a list of records that carry a rentType, each a flat set of fields for one unit: location
 * names, price, room counts, inclusions, listing dates and a view count. The outer class keeps
 * only the list and inherits the rest from BaseBean, while the nested DataBean carries one record.
 * Nothing is derived or validated, so each field reads back exactly what was last set, or its
 * default of 0 or null.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class RentHouseListBean extends BaseBean {

    /**
     * Null until setData is called. getData then returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shares many field names with MyListingsBean.DataBean but is a separate class. A record of
     * one type cannot stand in for the other, and values have to be copied field by field.
     */
    public static class DataBean {

        private int display;
        private String address;
        private String id;
        private int listPrice;
        /**
         * photo is an int kept apart from pic, so a record can hold a photo value while pic is
         * still null.
         */
        private int photo;
        /**
         * rentType is an int, and no fixed set of values is enforced for it here.
         */
        private int rentType;
        private String areaName;
        private String areaChinese;
        private String subAreaName;
        private String subAreaChinese;
        private String pic;
        private String createTime;
        private String changeTime;
        /**
         * onlineDate and onlineDateStr are independent Strings, and setting one does not update
         * the other.
         */
        private String onlineDate;
        private String offlineDate;
        /**
         * views can be set to any int, including a negative one, and nothing here increments it.
         */
        private int views;
        private String subArea;
        private int customType;
        /**
         * inclAll and inclPrkg are ints rather than booleans, and nothing ties inclPrkg to
         * parkingTotal.
         */
        private int inclAll;
        private int inclPrkg;
        private int dens;
        /**
         * The accessors are getBedRooms and getBathRooms with a capital R, unlike getBedrooms and
         * getBathrooms in MyListingsBean. Code that maps between the two by property name has to
         * allow for this.
         */
        private int bedRooms;
        private int bathRooms;
        private int kitchens;
        /**
         * totalArea is an int here but a String in MyListingsBean. A text value such as "1250" has
         * to go through Integer.parseInt before it can be stored, and a fractional area loses its
         * fraction when cast.
         */
        private int totalArea;
        private String area;
        private String construction;
        private String metroCity;
        /**
         * roomItems is a single String rather than a list, and any splitting into items is left to
         * the caller.
         */
        private String roomItems;
        private String title;
        /**
         * employeeId is an int, so a record where it was never set reads 0.
         */
        private int employeeId;

        private int parkingTotal;
        private String onlineDateStr;

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getParkingTotal() {
            return parkingTotal;
        }

        public void setParkingTotal(int parkingTotal) {
            this.parkingTotal = parkingTotal;
        }

        public int getDens() {
            return dens;
        }

        public void setDens(int dens) {
            this.dens = dens;
        }

        public String getRoomItems() {
            return roomItems;
        }

        public void setRoomItems(String roomItems) {
            this.roomItems = roomItems;
        }

        public int getPhoto() {
            return photo;
        }

        public void setPhoto(int photo) {
            this.photo = photo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getOnlineDate() {
            return onlineDate;
        }

        public void setOnlineDate(String onlineDate) {
            this.onlineDate = onlineDate;
        }

        public String getOfflineDate() {
            return offlineDate;
        }

        public void setOfflineDate(String offlineDate) {
            this.offlineDate = offlineDate;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getInclAll() {
            return inclAll;
        }

        public void setInclAll(int inclAll) {
            this.inclAll = inclAll;
        }

        public int getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(int totalArea) {
            this.totalArea = totalArea;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getInclPrkg() {
            return inclPrkg;
        }

        public void setInclPrkg(int inclPrkg) {
            this.inclPrkg = inclPrkg;
        }

        public String getConstruction() {
            return construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getOnlineDateStr() {
            return onlineDateStr;
        }

        public void setOnlineDateStr(String onlineDateStr) {
            this.onlineDateStr = onlineDateStr;
        }

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public int getBedRooms() {
            return bedRooms;
        }

        public void setBedRooms(int bedRooms) {
            this.bedRooms = bedRooms;
        }

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public String getSubArea() {
            return subArea;
        }

        public void setSubArea(String subArea) {
            this.subArea = subArea;
        }

        public int getBathRooms() {
            return bathRooms;
        }

        public void setBathRooms(int bathRooms) {
            this.bathRooms = bathRooms;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMetroCity() {
            return metroCity;
        }

        public void setMetroCity(String metroCity) {
            this.metroCity = metroCity;
        }

        public int getKitchens() {
            return kitchens;
        }

        public void setKitchens(int kitchens) {
            this.kitchens = kitchens;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        public String getSubAreaName() {
            return subAreaName;
        }

        public void setSubAreaName(String subAreaName) {
            this.subAreaName = subAreaName;
        }

        public String getSubAreaChinese() {
            return subAreaChinese;
        }

        public void setSubAreaChinese(String subAreaChinese) {
            this.subAreaChinese = subAreaChinese;
        }

        /**
         * pic is a single String that stays null unless set, and nothing checks its format.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
