/*
 * Holds a list of property listing records, each a DataBean with get/set pairs for location,
 * prices, room counts, dates, media flags and display strings. Setters store whatever they
 * receive, including null, with no validation or conversion. Getters return the stored field as
 * is, except getTitle and getTotalArea, which return "--" in place of an empty string. Several
 * text fields (totalAreaString, yearBuiltString, listDateString) sit beside the raw values they
 * parallel, and nothing here keeps each pair in step, so whoever fills the object must set both.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Extends BaseBean and adds only the list of records under data.
 */
public class SecondeHousseListBean extends BaseBean {


    /**
     * Stays null until setData is called. getData hands back this same list reference, so adding
     * to or removing from the returned list changes this object's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be built without an enclosing SecondeHousseListBean.
     * Fields are declared in several places between the accessors; Java does not care about that
     * order, so new fields can go anywhere in the class body.
     */
    public static class DataBean {

        private String address;
        private String type;
        private String pic;
        private String title;
        private String areaName;
        /**
         * Room counts are ints and default to 0 when never set, so a record with no value cannot
         * be told apart from one that really holds 0.
         */
        private int    bathrooms;
        private int    bedrooms;
        private int    kitchens;
        private String landArea;
        /**
         * Stored as a double, while listPrice and prevPrice are ints and soldPrice is a double, so
         * arithmetic that mixes these needs care with the types.
         */
        private double pricePerSqft;
        private String propType;
        private String status;
        private String totalArea;
        private int    totalRooms;
        /**
         * yearBuilt is an int, while age is a String and yearBuiltString holds separate text.
         * Changing one of them does not update the others.
         */
        private int yearBuilt;
        private String age;
        private int    parkingTotal;
        private String areaChinese;
        private String subAreaChinese;
        private String subAreaName;
        private String id;
        /**
         * havevideo and havevr are Strings rather than booleans, so any test on them is a string
         * comparison that depends on the exact text stored.
         */
        private String havevideo;
        private String havevr;
        private String soldDate;
        /**
         * Holds the sold price as a double, separate from listPrice. A record that was never sold
         * reads 0.0 here by default.
         */
        private double soldPrice;

        public String getSoldDate() {
            return soldDate;
        }

        public void setSoldDate(String soldDate) {
            this.soldDate = soldDate;
        }

        public double getSoldPrice() {
            return soldPrice;
        }

        public void setSoldPrice(double soldPrice) {
            this.soldPrice = soldPrice;
        }

        public String getAreaChinese() {
            return areaChinese;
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

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        /**
         * customType, tagType, receive, display, displayAddress and viewType are plain ints. The
         * class attaches no meaning to their values, and each defaults to 0.
         */
        private int customType;
        private String city;
        private String cityChinese;
        /**
         * An int, so it tops out at 2147483647. A larger price cannot be stored without changing
         * the type here and in the accessors.
         */
        private int    listPrice;
        private int   tagType;
        private int    receive;
        private String listDate;
        private String streetName;
        private String streetType;
        private String streetDir;
        private String streetNumber;
        private String lastTransDate;
        private int    display;
        private int    displayAddress;
        private String photoDate;
        /**
         * Latitude and longitude default to 0.0 when unset, which is itself a valid coordinate, so
         * callers cannot rely on 0.0 to mean the value is missing.
         */
        private double latitude;
        private double longitude;
        private String createTime;
        private String changeTime;
        private int viewType;
        /**
         * Same int type as listPrice, so the two can be subtracted directly: prevPrice 500000 and
         * listPrice 480000 give a change of -20000.
         */
        private int    prevPrice;
        private String subdivision;

        public int getPrevPrice() {
            return prevPrice;
        }

        public void setPrevPrice(int prevPrice) {
            this.prevPrice = prevPrice;
        }

        /**
         * Typed as Object, so callers must check the runtime type before they cast the value.
         */
        private Object houseCatogary;

        public Object getHouseCatogary() {
            return houseCatogary;
        }

        public void setHouseCatogary(Object houseCatogary) {
            this.houseCatogary = houseCatogary;
        }

        /**
         * Calls equalsIgnoreCase on the field, so title must be non-null before this getter runs.
         * Only the empty string matches, because case plays no part for zero characters: ""
         * returns "--", while " " or "Condo" come back unchanged.
         */
        public String getTitle() {
            return title.equalsIgnoreCase("") ? "--" : title;
        }

        /**
         * Stores the raw value. An empty string stays empty in the field and is swapped for "--"
         * only when read through getTitle.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * An int with no unit set here. It defaults to 0 when unset.
         */
        private int distance;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Reads totalAreaString, a separate field from totalArea. The "--" substitution in
         * getTotalArea does not apply here, so an empty value comes back empty.
         */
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

        /**
         * Declared after its accessors. Java allows this, since the position of a field in the
         * class body does not affect its use.
         */
        private String totalAreaString;

        private String yearBuiltString;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityChinese() {
            return cityChinese;
        }

        public void setCityChinese(String cityChinese) {
            this.cityChinese = cityChinese;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * photo is an int, unlike pic, which is a String. Setting one does not affect the other.
         */
        private String mls;
        private int    photo;
        private String area;
        private String subArea;

        public String getMls() {
            return mls;
        }

        public void setMls(String mls) {
            this.mls = mls;
        }

        public int getPhoto() {
            return photo;
        }

        public void setPhoto(int photo) {
            this.photo = photo;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSubArea() {
            return subArea;
        }

        public void setSubArea(String subArea) {
            this.subArea = subArea;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public double getPricePerSqft() {
            return pricePerSqft;
        }

        public void setPricePerSqft(double pricePerSqft) {
            this.pricePerSqft = pricePerSqft;
        }

        public String getPropType() {
            return propType;
        }

        public void setPropType(String propType) {
            this.propType = propType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public int getParkingTotal() {
            return parkingTotal;
        }

        public void setParkingTotal(int parkingTotal) {
            this.parkingTotal = parkingTotal;
        }

        public int getTotalRooms() {
            return totalRooms;
        }

        public void setTotalRooms(int totalRooms) {
            this.totalRooms = totalRooms;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }



        /**
         * Returns the int as stored, which is 0 if never set. yearBuiltString is not consulted.
         */
        public int getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(int yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        /**
         * Same rule as getTitle. totalArea "" returns "--" and "1200" returns "1200", and a null
         * field makes the equalsIgnoreCase call throw, so the field must be set before reading.
         */
        public String getTotalArea() {
            return totalArea.equalsIgnoreCase("") ? "--" : totalArea;
        }


        /**
         * Accepts "" as is. The field can therefore hold an empty string that getTotalArea never
         * returns.
         */
        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        /**
         * Returns the raw listDate text. listDateString is a separate field that this getter does
         * not touch.
         */
        public String getListDate() {
            return listDate;
        }

        public void setListDate(String listDate) {
            this.listDate = listDate;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getStreetType() {
            return streetType;
        }

        public void setStreetType(String streetType) {
            this.streetType = streetType;
        }

        public String getStreetDir() {
            return streetDir;
        }

        public void setStreetDir(String streetDir) {
            this.streetDir = streetDir;
        }

        public String getStreetNumber() {
            return streetNumber;
        }

        public void setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
        }

        public String getLastTransDate() {
            return lastTransDate;
        }

        public void setLastTransDate(String lastTransDate) {
            this.lastTransDate = lastTransDate;
        }

        /**
         * display and displayAddress are ints with no meaning applied inside this class. Callers
         * decide how to use them.
         */
        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getDisplayAddress() {
            return displayAddress;
        }

        public void setDisplayAddress(int displayAddress) {
            this.displayAddress = displayAddress;
        }

        public String getPhotoDate() {
            return photoDate;
        }

        public void setPhotoDate(String photoDate) {
            this.photoDate = photoDate;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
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

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * listFirmName and listFirmName2 are independent fields, and each has its own accessor
         * pair declared just above the field.
         */
        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }

        private String listFirmName;

        public String getListFirmName2() {
            return listFirmName2;
        }

        public void setListFirmName2(String listFirmName2) {
            this.listFirmName2 = listFirmName2;
        }

        private String listFirmName2;

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public String getSubdivision() {
            return subdivision;
        }

        public void setSubdivision(String subdivision) {
            this.subdivision = subdivision;
        }

        public int getReceive() {
            return receive;
        }

        public void setReceive(int receive) {
            this.receive = receive;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public void setHavevideo(String havevideo) {
            this.havevideo = havevideo;
        }

        public String getHavevr() {
            return havevr;
        }

        public void setHavevr(String havevr) {
            this.havevr = havevr;
        }

        /**
         * geocode and isSchool are ints, not booleans, and default to 0. isSchool follows the
         * get/set naming pattern rather than the is-prefix used for boolean getters.
         */
        private int geocode;
        private String listDateString;
        private int isSchool;

        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public int getGeocode() {
            return geocode;
        }

        public void setGeocode(int geocode) {
            this.geocode = geocode;
        }

        public int getIsSchool() {
            return isSchool;
        }

        public void setIsSchool(int isSchool) {
            this.isSchool = isSchool;
        }
    }
}
