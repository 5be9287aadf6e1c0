/*
 * Holds a list of records, each a flat set of fields for one property: address parts, prices, room
 * counts, coordinates, dates and display values. The outer class keeps only the list and inherits
 * the rest from BaseBean, while the nested DataBean carries one record. Every method here is a
 * plain getter or setter that reads or writes exactly one field. Nothing is derived, checked or
 * kept in step between fields, so the order of calls does not matter.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class MyListingsBean extends BaseBean {

    /**
     * Starts as null and stays null until setData is called, so callers must handle a null list as
     * well as an empty one.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record holds no reference to an enclosing bean and can be created and
     * passed around on its own. Fields never set read as 0 for ints, 0.0 for doubles and null for
     * Strings.
     */
    public static class DataBean {

        private int customType;
        private int display;
        private String address;
        private int geocode;
        private String id;
        private int kitchens;
        private String landArea;
        /**
         * latitude and longitude default to 0.0. A record whose coordinates were never set
         * therefore reports the point 0,0, and these fields alone cannot tell that apart from a
         * real value there.
         */
        private double latitude;
        private double longitude;
        private String listDate;
        private String listFirmName;
        private String listFirmName2;
        /**
         * listPrice and prevPrice are int, so only whole amounts up to 2,147,483,647 fit. A
         * fractional amount such as 599999.5 has to be cast or rounded before it can be set.
         */
        private int listPrice;
        private String mls;
        private int parkingTotal;
        private int photo;
        private String pic;
        private int prevPrice;
        /**
         * pricePerSqft is stored on its own and is not computed from listPrice and totalArea.
         * Changing either of those leaves it as it was.
         */
        private double pricePerSqft;
        private String propType;
        private String status;
        private String streetName;
        private String streetType;
        private String subArea;
        private int tagType;
        /**
         * totalArea is a String here and sits next to totalAreaString. The two are set separately,
         * and neither is derived from the other.
         */
        private String totalArea;
        private int totalRooms;
        private String type;
        private int bedrooms;
        private int bathrooms;
        private int viewType;
        private String city;//地址的城市
        /**
         * cityChinese, areaChinese and subAreaChinese sit beside their plain counterparts with no
         * link between them. A getter returns null when only the other field of its pair was set.
         */
        private String cityChinese;
        private String streetDir;
        private String age;
        /**
         * yearBuilt (int) and yearBuiltString are an independent pair, as are listDate and
         * listDateString. Setting one leaves its partner unchanged, so code that updates a record
         * has to set both.
         */
        private int yearBuilt;
        private int distance;
        private String totalAreaString;
        private String yearBuiltString;
        private String title;
        private String houseCatogary;
        private String areaName;//城区名
        private String areaChinese;
        private String subAreaName;//子城区名
        private String subAreaChinese;
        private String listDateString;
        /**
         * displayAddress, like display and foreclosure, is an int rather than a boolean. The class
         * gives no meaning to particular values, so any value set is returned unchanged.
         */
        private int displayAddress;
        private int foreclosure;
        /**
         * hid and id are separate fields, and neither getter falls back to the other. Likewise
         * hcreatetime is independent of createTime.
         */
        private String hid;
        /**
         * havevideo and havevr are Strings, not booleans. Callers compare text values and must
         * allow for null when the field was never set.
         */
        private String havevideo;
        private String havevr;
        private String hcreatetime;

        private String lastTransDate;

        private String toururl;

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getHcreatetime() {
            return hcreatetime;
        }

        public void setHcreatetime(String hcreatetime) {
            this.hcreatetime = hcreatetime;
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

        public int getForeclosure() {
            return foreclosure;
        }

        public void setForeclosure(int foreclosure) {
            this.foreclosure = foreclosure;
        }

        public String getToururl() {
            return toururl;
        }

        public void setToururl(String toururl) {
            this.toururl = toururl;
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

        public String getHouseCatogary() {
            return houseCatogary;
        }

        public void setHouseCatogary(String houseCatogary) {
            this.houseCatogary = houseCatogary;
        }

        public String getTitle() {
            return title;
        }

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

        public String getStreetDir() {
            return streetDir;
        }

        public void setStreetDir(String streetDir) {
            this.streetDir = streetDir;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getDisplayAddress() {
            return displayAddress;
        }

        public void setDisplayAddress(int displayAddress) {
            this.displayAddress = displayAddress;
        }

        /**
         * The area field these accessors use is declared just below them. Java resolves a field
         * regardless of its position, so moving the declaration does not affect them.
         */
        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        private String area;

        public int getBathrooms() {
            return bathrooms;
        }

        public void setBathrooms(int bathrooms) {
            this.bathrooms = bathrooms;
        }

        public int getBedrooms() {
            return bedrooms;
        }

        /**
         * Setters store the value as given, with no range or null check. For example,
         * setBedrooms(-1) is kept, and getBedrooms then returns -1.
         */
        public void setBedrooms(int bedrooms) {
            this.bedrooms = bedrooms;
        }

        /**
         * createTime and changeTime are also declared after their accessors and are set
         * independently of hcreatetime and listDate.
         */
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

        private String createTime;
        private String changeTime;

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getGeocode() {
            return geocode;
        }

        public void setGeocode(int geocode) {
            this.geocode = geocode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getKitchens() {
            return kitchens;
        }

        public void setKitchens(int kitchens) {
            this.kitchens = kitchens;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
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

        public String getListDate() {
            return listDate;
        }

        public void setListDate(String listDate) {
            this.listDate = listDate;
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

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public String getMls() {
            return mls;
        }

        public void setMls(String mls) {
            this.mls = mls;
        }

        public int getParkingTotal() {
            return parkingTotal;
        }

        public void setParkingTotal(int parkingTotal) {
            this.parkingTotal = parkingTotal;
        }

        /**
         * photo is an int kept apart from pic, a String, and the class does not tie one to the
         * other.
         */
        public int getPhoto() {
            return photo;
        }

        public void setPhoto(int photo) {
            this.photo = photo;
        }

        public int getPrevPrice() {
            return prevPrice;
        }

        public void setPrevPrice(int prevPrice) {
            this.prevPrice = prevPrice;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStreetType() {
            return streetType;
        }

        public void setStreetType(String streetType) {
            this.streetType = streetType;
        }

        public String getSubArea() {
            return subArea;
        }

        public void setSubArea(String subArea) {
            this.subArea = subArea;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public int getTotalRooms() {
            return totalRooms;
        }

        public void setTotalRooms(int totalRooms) {
            this.totalRooms = totalRooms;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getYearBuilt() {
            return yearBuilt;
        }

        public void setYearBuilt(int yearBuilt) {
            this.yearBuilt = yearBuilt;
        }

        public String getLastTransDate() {
            return lastTransDate;
        }

        public void setLastTransDate(String lastTransDate) {
            this.lastTransDate = lastTransDate;
        }

        /**
         * streetName, streetType and streetDir are separate fields. Nothing here joins them into
         * address, which is set on its own.
         */
        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }
    }
}
