/*
 * Holds a list of house records, each a DataBean of listing details such as price, rooms, areas,
 * address parts, coordinates, dates and flags, behind plain getters and setters. The outer bean
 * extends BaseBean and adds only the list. Every getter returns its stored value unchanged except
 * getTitle and getTotalArea, which turn an empty string into "--" and throw NullPointerException
 * when their field is null, because they call equalsIgnoreCase on it. Numeric fields that were
 * never set read as 0 or 0.0, and String fields read as null.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class MemberHouseListBean extends BaseBean  {

    /**
     * Null until setData is called, so an empty list and null are different states for the caller.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list object itself, so changes made through it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed reference without copying, so later changes to the caller's list are
     * visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances are created without an outer MemberHouseListBean; every
     * field is private and is reached only through its getter and setter.
     */
    public static class DataBean {
        private String id;
        private String mls;
        /**
         * photo is an int while pic is a String; getPhoto and getPic each return their value
         * unchanged.
         */
        private int photo;
        private String pic;
        private String title;
        private String city;
        private String cityChinese;
        private String address;
        private String status;
        private int listPrice;      //价格
        /**
         * Typed as Object, so it holds whatever value was set, and callers have to check and cast
         * it before use.
         */
        private Object houseCatogary;
        /**
         * pricePerSqft and soldPrice are double and can carry fractions, while listPrice and
         * prevPrice are int and top out at 2,147,483,647.
         */
        private double pricePerSqft;
        private String area;
        private String subArea;
        private String propType;
        private String type;
        private int bedrooms;               //卧室
        private int bathrooms;              //卫生间
        private int kitchens;               //厨房
        private int parkingTotal;           //停车位
        private int totalRooms;
        /**
         * age is a String while yearBuilt is an int. yearBuiltString, totalAreaString and
         * listDateString hold text forms beside yearBuilt, totalArea and listDate, and no code
         * here keeps each pair in step.
         */
        private String age;
        private int yearBuilt;
        private String totalArea;           //总面积
        private String landArea;           //土地面积
        private String listDate;             //挂牌时间
        private String streetName;
        private String streetType;
        private String streetDir;
        private String streetNumber;
        private String lastTransDate;
        /**
         * display, displayAddress, receive, geocode, customType, viewType and tagType are plain
         * ints, and their setters store any value without a range check.
         */
        private int display;
        private int displayAddress;
        private String photoDate;
        /**
         * Unset coordinates read as 0.0, 0.0, which is itself a valid point, so this default
         * cannot be told apart from a real position at zero.
         */
        private double latitude;
        private double longitude;
        private String createTime;
        private String changeTime;
        private int customType;
        private int viewType;
        private int prevPrice;
        private String listFirmName;
        private String listFirmName2;
        private int tagType;
        private String subdivision;
        private String totalAreaString;
        private String yearBuiltString;
        private int receive;
        private int geocode;

        /**
         * distance is an int, so a fractional value has to be converted to int before setDistance
         * accepts it.
         */
        private int distance;
        private double soldPrice;
        private String soldDate;
        /**
         * havevr and havevideo are Strings, not booleans, so any flag test has to compare text.
         */
        private String havevr;
        private String havevideo;
        /**
         * Area and sub-area each come in three fields (area, areaName and areaChinese, and the
         * matching sub-area ones), and city has city and cityChinese. Each getter returns its own
         * field as stored, with no fallback to the others.
         */
        private  String areaName;
        private String areaChinese;
        private String subAreaName;
        private String subAreaChinese;

        private String listDateString;

        /**
         * The int type does not limit this field to the two values the note gives; the setter
         * stores any int.
         */
        private int isSchool;//0,1

        public String getSoldDate() {
            return soldDate;
        }

        public void setSoldDate(String soldDate) {
            this.soldDate = soldDate;
        }

        /**
         * Stays 0.0 unless set, and soldDate stays null, so a listing with no sale data reads as a
         * sold price of 0.0.
         */
        public double getSoldPrice() {
            return soldPrice;
        }

        public void setSoldPrice(double soldPrice) {
            this.soldPrice = soldPrice;
        }

        public String getHavevr() {
            return havevr;
        }

        public void setHavevr(String havevr) {
            this.havevr = havevr;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public void setHavevideo(String havevideo) {
            this.havevideo = havevideo;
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

        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public Object getHouseCatogary() {
            return houseCatogary;
        }

        public void setHouseCatogary(Object houseCatogary) {
            this.houseCatogary = houseCatogary;
        }

        /**
         * Returns "--" when title is the empty string and returns title as stored otherwise.
         * equalsIgnoreCase("") matches only a zero-length string, so " " comes back as " ". A null
         * title throws NullPointerException, because the method is called on the field itself. For
         * example, after setTitle("") this returns "--" rather than "", so a set-then-get round
         * trip does not keep the empty value.
         */
        public String getTitle() {
            if (title.equalsIgnoreCase("")){
                return "--";
            } else
            return title;
        }

        /**
         * Stores any value, null included; a null set here makes a later getTitle call throw.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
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

        /**
         * Returns the int price as set; a listing that was never given a price reads as 0.
         */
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

        public int getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(int yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        /**
         * Applies the same substitution as getTitle: "" gives "--", other text such as "1200"
         * comes back unchanged, and a null totalArea throws NullPointerException.
         * getTotalAreaString and getLandArea do no such substitution and return "" or null as
         * stored.
         */
        public String getTotalArea() {
            if (totalArea.equalsIgnoreCase("")){
                return "--";
            }
            else
            return totalArea;
        }

        /**
         * Stores the value as given, including "" or null; the "--" substitution happens only when
         * getTotalArea reads it.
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
         * prevPrice is an int like listPrice, so the two compare directly without conversion.
         */
        public int getPrevPrice() {
            return prevPrice;
        }

        public void setPrevPrice(int prevPrice) {
            this.prevPrice = prevPrice;
        }

        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }

        public String getListFirmName2() {
            return listFirmName2;
        }

        public void setListFirmName2(String listFirmName2) {
            this.listFirmName2 = listFirmName2;
        }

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

        public int getGeocode() {
            return geocode;
        }

        public void setGeocode(int geocode) {
            this.geocode = geocode;
        }

        /**
         * Returns the stored int unchanged; it is not converted to a boolean here.
         */
        public int getIsSchool() {
            return isSchool;
        }

        public void setIsSchool(int isSchool) {
            this.isSchool = isSchool;
        }
    }
}
