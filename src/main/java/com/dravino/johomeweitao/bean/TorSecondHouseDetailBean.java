/*
 * Models one listing-detail payload as a tree of mutable holder objects. The outer class holds a
 * DataBean, which groups three parts: a ModelBean with the listing's own attributes, a
 * HistoryPriceBean with one current record plus a list of past records, and a list of ItemBean
 * entries. Nothing here fetches or computes; every field starts at null, 0 or 0.0 and no code in
 * this file changes it except its setter. Many ModelBean getters swap empty strings, and for a few
 * fields "0" or "0.0", for the placeholder "--", so a getter's result can differ from what was
 * stored. Those substituting getters call equalsIgnoreCase on the field, so the field must hold a
 * non-null string before they run.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Adds a single field, data, to whatever BaseBean declares; everything reachable from here hangs
 * off that one reference.
 */
public class TorSecondHouseDetailBean extends BaseBean {

    /**
     * Stays null until setData is called, so a chain such as getData().getModel() throws
     * NullPointerException on an object whose payload was never set.
     */
    private DataBean data;


    /**
     * Returns the stored DataBean reference itself rather than a copy, so edits made through the
     * result are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null clears the payload, and nothing here checks
     * the argument.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three parts held here do not refer to one another, and each can be null on its own when
     * its setter was never called.
     */
    public static class DataBean {


        /**
         * Price records kept apart from ModelBean's own listPrice, prevPrice and soldPrice fields;
         * nothing in this class keeps the two sets of numbers in agreement.
         */
        private HistoryPriceBean historyPrice;
        /**
         * Holds most of the listing's attributes; reading them goes through ModelBean's getters,
         * several of which replace blank values with "--".
         */
        private ModelBean model;
        /**
         * Null until setItem runs; a null list and an empty list are different states here, so a
         * loop over getItem() needs a null check first.
         */
        private List<ItemBean> item;

        public ModelBean getModel() {
            return model;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public HistoryPriceBean getHistoryPrice() {
            return historyPrice;
        }

        public void setHistoryPrice(HistoryPriceBean historyPrice) {
            this.historyPrice = historyPrice;
        }

        /**
         * Hands back the live list, so adding or removing entries through the result changes this
         * DataBean's contents as well.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Keeps the caller's list object instead of copying it, so later changes the caller makes
         * to that list show up here too.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Flat record for one entry of the item list, with no placeholder logic: each getter
         * returns exactly what was stored, including null and empty strings.
         */
        public static class ItemBean {
            /**
             * Stored as an int, so after construction an unset ranking and a real 0 look the same;
             * rankingMax below behaves the same way.
             */
            private int ranking;
            private String schoolCatagory;
            /**
             * Kept as a number while the neighbouring school fields are strings; an unset value
             * reads as 0.
             */
            private int schoolClass;
            private String schoolName;
            private String address;
            private String schoolType;
            private String schoolNature;
            private String id;
            private String districtCode;
            private String pic;
            private String city;
            private String province;
            /**
             * No code here ties this value to any identifier in ModelBean; it is stored and
             * returned unchanged.
             */
            private String houseId;
            /**
             * Both coordinates are doubles defaulting to 0.0, so an entry whose coordinates were
             * never set reads as 0.0, 0.0 rather than as missing.
             */
            private double geocodeLat;
            private double geocodeLng;
            private String cityName;
            private int rankingMax;
            /**
             * A double here, so fractional values are kept, whereas ModelBean.distance is an int
             * and holds whole numbers only.
             */
            private double distance;
            /**
             * Reached through getFIYearMark and setFIYearMark, whose names capitalize both leading
             * letters while the field itself starts in lower case.
             */
            private String fIYearMark;
            /**
             * Defaults to 0.0, so an unset rating and a rating of zero cannot be told apart by
             * reading it.
             */
            private double rating;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(String schoolType) {
                this.schoolType = schoolType;
            }

            public String getSchoolNature() {
                return schoolNature;
            }

            public void setSchoolNature(String schoolNature) {
                this.schoolNature = schoolNature;
            }

            public int getSchoolClass() {

                return schoolClass;
            }

            public void setSchoolClass(int schoolClass) {
                this.schoolClass = schoolClass;
            }

            public String getSchoolCatagory() {
                return schoolCatagory;
            }

            public void setSchoolCatagory(String schoolCatagory) {
                this.schoolCatagory = schoolCatagory;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            /**
             * Returns the double as stored; this class applies no rounding, range check or unit
             * conversion to the coordinates.
             */
            public double getGeocodeLat() {
                return geocodeLat;
            }

            public void setGeocodeLat(double geocodeLat) {
                this.geocodeLat = geocodeLat;
            }

            public double getGeocodeLng() {
                return geocodeLng;
            }

            public void setGeocodeLng(double geocodeLng) {
                this.geocodeLng = geocodeLng;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getRankingMax() {
                return rankingMax;
            }

            public void setRankingMax(int rankingMax) {
                this.rankingMax = rankingMax;
            }

            /**
             * Returns the stored double without rounding; compare ModelBean.getDistance, which can
             * only return whole numbers.
             */
            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getFIYearMark() {
                return fIYearMark;
            }

            public void setFIYearMark(String fIYearMark) {
                this.fIYearMark = fIYearMark;
            }

            public double getRating() {
                return rating;
            }

            public void setRating(double rating) {
                this.rating = rating;
            }
        }

        /**
         * Unlike ItemBean, many getters here rewrite the stored value before returning it while
         * every setter stores its argument untouched; a get followed by a set on the same field
         * can therefore turn an empty string into a stored "--" for good.
         */
        public static class ModelBean {
            /**
             * Read through getAddress, which gives "--" for an empty value and throws
             * NullPointerException while this is still null.
             */
            private String address;
            /**
             * Has no placeholder rule; its getter returns null or an empty string exactly as
             * stored, unlike address just above.
             */
            private String addressUnit;
            /**
             * Text form paired with the int ageSort; getAge substitutes "--" for an empty string
             * but ageSort is returned as stored, and nothing keeps the two consistent.
             */
            private String age;
            private int ageSort;
            private String airConditioning;
            private String allInclusive;
            private String amenities;
            /**
             * area, areaChinese and areaName are three separate strings, none derived from
             * another, and all returned without substitution.
             */
            private String area;
            private String areaChinese;
            private String areaName;
            private String assessment;
            private String assessmentYear;
            private String balcony;
            private String basement;
            /**
             * bathItems holds one string and bathItemsList a list of BathItemsListBean; the class
             * never parses one into the other, so each has to be filled on its own.
             */
            private String bathItems;
            private List<BathItemsListBean> bathItemsList;
            /**
             * bathrooms, bedPlus and bedrooms are ints defaulting to 0, so an unset count reads as
             * zero rather than as missing.
             */
            private int bathrooms;
            private int bedPlus;
            private int bedrooms;
            private String buildingInsurance;
            private String cableTvinc;
            private String cacinc;
            private String centralvac;
            private String certificationLevel;
            /**
             * changeTime and createTime are kept as unparsed strings; no format is checked or
             * converted anywhere in this class.
             */
            private String changeTime;
            private String city;
            private String comelinc;
            private String commission;
            private String condition;
            private String conditionalExpiryDate;
            private String condoCorp;
            private String condoCorpNum;
            private String condoExp;
            private String contractDate;
            private String createTime;
            private String crossStreet;
            /**
             * customType, display, displayAddress and the other int codes in this class are stored
             * and returned with no check on their range.
             */
            private int customType;
            private int daysOnMarket;
            private int depth;
            private int display;
            private int displayAddress;
            /**
             * An int, so any fraction cannot be held, unlike ItemBean.distance, which is a double.
             */
            private int distance;
            private int editintro;
            private String elevator;
            private String energyCertification;
            private String ensuiteLaundry;
            private String expiryDate;
            private String exteriorFinish;
            private String facesDirection;
            private String familyRoom;
            private String farm;
            private String features;
            private int fireplaces;
            private int flag;
            private int frontage;
            private String furnished;
            private String garageType;
            private String garspaces;
            /**
             * An int kept apart from latitude and longitude; no code here relates the three.
             */
            private int geocode;
            private String greenPis;
            private String handiEquipped;
            private String havevideo;
            private String havevr;
            private String hcreatetime;
            private String heatIncluded;
            private String heatSource;
            private String heating;
            private String hid;
            private String houseCatogary;
            private String hydroIncluded;
            private String id;
            /**
             * images, photo and photos are independent: neither int is computed from the size of
             * the photos list.
             */
            private int images;
            private String intro;
            private String introChinese;
            private int isSchool;
            private int isrecommend;
            private int kitchenPlus;
            private int kitchens;
            private String landArea;
            private String landTitle;
            private String lastGetTime;
            private String lastTransDate;
            /**
             * latitude and longitude are doubles defaulting to 0.0, so unset coordinates read as
             * 0.0 rather than null.
             */
            private double latitude;
            private String laundry;
            private String laundryLevel;
            private String leaseAgreement;
            private String leaseTerm;
            private String legalDescription;
            private String listDate;
            private String listDateString;
            private String listFirmName;
            /**
             * Whole-number price in an int, so the largest value it can hold is 2147483647;
             * prevPrice uses the same type while soldPrice is a double.
             */
            private int listPrice;
            private String locker;
            private String lockerLevUnit;
            private String lockerNum;
            private String lockerUnit;
            private double longitude;
            private String lotSizeCode;
            /**
             * A double with no placeholder rule, so an unset fee is returned as 0.0.
             */
            private double maintFee;
            private String mls;
            /**
             * oHDate1 to 3, oHStartTime1 to 3 and oHEndTime1 to 3 are nine independent strings;
             * the class does not link a date to its start and end time by number.
             */
            private String oHDate1;
            private String oHDate2;
            private String oHDate3;
            private String oHEndTime1;
            private String oHEndTime2;
            private String oHEndTime3;
            private String oHStartTime1;
            private String oHStartTime2;
            private String oHStartTime3;
            /**
             * Stored as a raw string and never compared with the numbered fields above.
             */
            private String oHUpdateTime;
            private String otherStructures;
            private String parcelLand;
            private String parkingAccess;
            private String parkingCost;
            private String parkingDrive;
            private String parkingIncluded;
            private String parkingLegalDescription;
            private int parkingSpaces;
            private String parkingSpc1;
            private String parkingSpc2;
            private int parkingTotal;
            private String parkingType;
            private String pets;
            private int photo;
            /**
             * A list of strings kept by reference; it stays null until setPhotos is called.
             */
            private List<String> photos;
            private String pic;
            private String pid;
            private String pool;
            private String possessionDate;
            private String postalCode;
            /**
             * An int like listPrice; nothing checks how the two relate.
             */
            private int prevPrice;
            private String privateEntrance;
            private String propType;
            private String propmgmt;
            private String province;
            private int pv;
            private String retirement;
            private String roomItems;
            /**
             * Structured RoomItemsListBean entries kept alongside the single string roomItems,
             * with no conversion between them.
             */
            private List<RoomItemsListBean> roomItemsList;
            private int roomsPlus;
            private String saleOrLease;
            private String security;
            private String sellerPropertyInfoStatement;
            private String sewers;
            /**
             * Nests whole SharkHouseListBean records inside this ModelBean; those records store
             * their price and area as text rather than numbers.
             */
            private List<SharkHouseListBean> sharkHouseList;
            private String shorelineAllowance;
            private String shorelineExposure;
            private String siteInfluences;
            private String soldDate;
            /**
             * A double while listPrice and prevPrice are ints, so a sold price can carry a
             * fraction that the list prices cannot.
             */
            private double soldPrice;
            private String specialDesignation;
            private String status;
            private String stories;
            private String streetName;
            private String streetType;
            private String style;
            private String subArea;
            private String subAreaChinese;
            private String subAreaName;
            private int tagType;
            private String taxYear;
            /**
             * Text, not a number; getTaxes treats only the exact string "0.0" as missing.
             */
            private String taxes;
            private String taxesIncluded;
            private String title;
            private String totalArea;
            /**
             * The int companion of the text fields totalArea and totalAreaString; no code here
             * derives any of them from the others.
             */
            private int totalAreaSort;
            /**
             * Read through getTotalAreaString, which maps "0" and "" to "--" and throws
             * NullPointerException while the field is null.
             */
            private String totalAreaString;
            private int totalRooms;
            private String toururl;
            private String type;
            private String uffi;
            private String unavailableDate;
            private String unitNum;
            private String utilities;
            private String utilitiesCable;
            private String utilitiesGas;
            private String utilitiesHydro;
            private String utilitiesTelephone;
            /**
             * Null until setVrlist is called; holds VrlistBean entries by reference.
             */
            private List<VrlistBean> vrlist;
            private String water;
            private String waterBody;
            private String waterFrontage;
            private String waterIncluded;
            private String waterSupply;
            private String waterType;
            private String waterfront;
            private String yearBuiltString;
            /**
             * Has no placeholder rule and is returned exactly as stored.
             */
            private String zoning;

            /**
             * Returns the int as stored; an unset value reads as 0.
             */
            public int getIsrecommend() {
                return isrecommend;
            }

            public void setIsrecommend(int isrecommend) {
                this.isrecommend = isrecommend;
            }

            public int getEditintro() {
                return editintro;
            }

            public void setEditintro(int editintro) {
                this.editintro = editintro;
            }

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

            /**
             * havevideo and havevr are strings, not booleans, so callers must compare their text
             * rather than test them directly.
             */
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

            public String getToururl() {
                return toururl;
            }

            public void setToururl(String toururl) {
                this.toururl = toururl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returned as stored; unlike address or postalCode, this getter has no placeholder
             * rule.
             */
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

            // Blank values are shown as "--"
            public String getSubArea() {
                // The case-insensitive test against "" matches only the empty string, so "   " is
                // returned unchanged; a null subArea throws NullPointerException here instead of
                // yielding "--". Example: "" gives "--" and "North" gives "North".
                return subArea.equalsIgnoreCase("") ? "--" : subArea;
            }

            /**
             * Stores the raw value; the "--" mapping happens only in getSubArea, so passing "--"
             * back in is kept as literal text.
             */
            public void setSubArea(String subArea) {
                this.subArea = subArea;
            }

            /**
             * Same empty-to-"--" rule as getSubArea; a null address makes this throw
             * NullPointerException rather than return the placeholder.
             */
            public String getAddress() {
                return address.equalsIgnoreCase("") ? "--" : address;
            }

            /**
             * Saving the result of getAddress back here would store "--" in place of an empty
             * address, because the setter does no reverse mapping.
             */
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
             * Returns 0 when the price was never set; numeric fields get no placeholder
             * substitution.
             */
            public int getListPrice() {
                return listPrice;
            }

            public void setListPrice(int listPrice) {
                this.listPrice = listPrice;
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
                // Only the empty string becomes "--"; "0" is returned as "0", unlike getTotalArea,
                // which also hides "0".
                return age.equalsIgnoreCase("") ? "--" : age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTotalArea() {
                // Both tests must fail for the value to come back: "1200" gives "1200", "0" and ""
                // give "--", and "0.0" matches neither test and is returned as "0.0". A null
                // totalArea throws NullPointerException on the first call.
                return !totalArea.equalsIgnoreCase("") && !totalArea.equalsIgnoreCase("0") ? totalArea : "--";
            }

            /**
             * The raw value is kept, so a stored "0" stays "0" in the field even though
             * getTotalArea reports it as "--".
             */
            public void setTotalArea(String totalArea) {
                this.totalArea = totalArea;
            }

            // Reads landArea
            public String getLandArea() {
                // Same test as getTotalAreaString, applied to landArea.
                return !landArea.equalsIgnoreCase("0") && !landArea.equalsIgnoreCase("") ? landArea
                        : "--";
            }

            /**
             * A stored "0" or "" is reported by getLandArea as "--"; any other text, including
             * "0.0" or a string of spaces, comes back unchanged.
             */
            public void setLandArea(String landArea) {
                this.landArea = landArea;
            }

            /**
             * listDate and listDateString are separate strings; neither getter derives one from
             * the other.
             */
            public String getListDate() {
                return listDate;
            }

            public void setListDate(String listDate) {
                this.listDate = listDate;
            }

            public String getStreetName() {
                // Empty streetName becomes "--"; streetType has no such rule, so an empty type
                // comes back as "".
                return streetName.equalsIgnoreCase("") ? "--" : streetName;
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

            /**
             * Returned as stored, including null, since this getter has no placeholder test.
             */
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

            /**
             * Returned as stored; getAddress does not read this value when choosing its result.
             */
            public int getDisplayAddress() {
                return displayAddress;
            }

            public void setDisplayAddress(int displayAddress) {
                this.displayAddress = displayAddress;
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

            /**
             * Returned as stored, with no range check or mapping to names.
             */
            public int getCustomType() {
                return customType;
            }

            public void setCustomType(int customType) {
                this.customType = customType;
            }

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

            public int getTagType() {
                return tagType;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public int getGeocode() {
                return geocode;
            }

            public void setGeocode(int geocode) {
                this.geocode = geocode;
            }

            public String getSaleOrLease() {
                return saleOrLease;
            }

            public void setSaleOrLease(String saleOrLease) {
                this.saleOrLease = saleOrLease;
            }

            /**
             * An empty pic is returned as "", not replaced by "--", so image-loading callers must
             * test for blanks themselves.
             */
            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                // Empty title gives "--"; a title made only of spaces is not empty and is returned
                // as is, and a null title throws NullPointerException.
                return title.equalsIgnoreCase("") ? "--" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getListDateString() {
                return listDateString;
            }

            public void setListDateString(String listDateString) {
                this.listDateString = listDateString;
            }

            /**
             * Returns the int field, so a distance of 2.7 could not have been stored here;
             * ItemBean.getDistance keeps fractions.
             */
            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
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

            /**
             * subAreaName and subAreaChinese have no placeholder rule, unlike getSubArea, so they
             * may return null or "".
             */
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
             * Kept apart from bedrooms; this class never adds the two together.
             */
            public int getBedPlus() {
                return bedPlus;
            }

            public void setBedPlus(int bedPlus) {
                this.bedPlus = bedPlus;
            }

            public int getKitchenPlus() {
                return kitchenPlus;
            }

            public void setKitchenPlus(int kitchenPlus) {
                this.kitchenPlus = kitchenPlus;
            }

            public String getAddressUnit() {
                return addressUnit;
            }

            public void setAddressUnit(String addressUnit) {
                this.addressUnit = addressUnit;
            }

            /**
             * Returns 0 when unset, while getTotalArea returns "--" for a stored "0", so the two
             * can disagree in form for the same listing.
             */
            public int getTotalAreaSort() {
                return totalAreaSort;
            }

            public void setTotalAreaSort(int totalAreaSort) {
                this.totalAreaSort = totalAreaSort;
            }

            /**
             * Returned as stored; getAge, not this getter, applies the "--" rule to the text form.
             */
            public int getAgeSort() {
                return ageSort;
            }

            public void setAgeSort(int ageSort) {
                this.ageSort = ageSort;
            }

            public int getRoomsPlus() {
                return roomsPlus;
            }

            public void setRoomsPlus(int roomsPlus) {
                this.roomsPlus = roomsPlus;
            }

            /**
             * Raw code string with no placeholder or validation.
             */
            public String getLotSizeCode() {
                return lotSizeCode;
            }

            public void setLotSizeCode(String lotSizeCode) {
                this.lotSizeCode = lotSizeCode;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCrossStreet() {
                // Empty crossStreet gives "--"; a null value throws NullPointerException rather
                // than returning the placeholder.
                return crossStreet.equalsIgnoreCase("") ? "--" : crossStreet;
            }

            public void setCrossStreet(String crossStreet) {
                this.crossStreet = crossStreet;
            }

            /**
             * Stored as an int and not computed from listDate or any other field in this class.
             */
            public int getDaysOnMarket() {
                return daysOnMarket;
            }

            public void setDaysOnMarket(int daysOnMarket) {
                this.daysOnMarket = daysOnMarket;
            }

            public int getImages() {
                return images;
            }

            public void setImages(int images) {
                this.images = images;
            }

            /**
             * expiryDate, soldDate and contractDate are raw strings returned as stored, including
             * null.
             */
            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public String getSoldDate() {
                return soldDate;
            }

            public void setSoldDate(String soldDate) {
                this.soldDate = soldDate;
            }

            public String getContractDate() {
                return contractDate;
            }

            public void setContractDate(String contractDate) {
                this.contractDate = contractDate;
            }

            /**
             * Returns 0.0 when unset; there is no "--" substitution for this double.
             */
            public double getSoldPrice() {
                return soldPrice;
            }

            public void setSoldPrice(double soldPrice) {
                this.soldPrice = soldPrice;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPostalCode() {
                // Empty postalCode gives "--"; text such as "A1B" is returned unchanged and a null
                // value throws NullPointerException.
                return postalCode.equalsIgnoreCase("") ? "--" : postalCode;
            }

            public void setPostalCode(String postalCode) {
                this.postalCode = postalCode;
            }

            public String getTaxes() {
                // Only an exact "0.0" is swapped: "0.0" gives "--", but "", "0" and "0.00" are all
                // returned unchanged, so an empty taxes field stays empty rather than becoming the
                // placeholder. A null value throws NullPointerException.
                return taxes.equalsIgnoreCase("0.0") ? "--" : taxes;
            }

            /**
             * The stored text keeps "0.0"; the placeholder exists only in what getTaxes returns.
             */
            public void setTaxes(String taxes) {
                this.taxes = taxes;
            }

            public String getTaxYear() {
                // Same two-test rule as getTotalArea: "0" and "" give "--", every other string is
                // returned as is, and a null taxYear throws NullPointerException.
                return !taxYear.equalsIgnoreCase("0") && !taxYear.equalsIgnoreCase("") ? taxYear : "--";
            }

            public void setTaxYear(String taxYear) {
                this.taxYear = taxYear;
            }

            /**
             * frontage and depth are ints, so fractional measurements cannot be stored in them.
             */
            public int getFrontage() {
                return frontage;
            }

            public void setFrontage(int frontage) {
                this.frontage = frontage;
            }

            public int getDepth() {
                return depth;
            }

            public void setDepth(int depth) {
                this.depth = depth;
            }

            public String getFacesDirection() {
                // Empty facesDirection becomes "--"; any other text, including spaces, is returned
                // unchanged.
                return facesDirection.equalsIgnoreCase("") ? "--" : facesDirection;
            }

            public void setFacesDirection(String facesDirection) {
                this.facesDirection = facesDirection;
            }

            public String getLandTitle() {
                // Same empty-to-"--" rule; null makes this throw NullPointerException.
                return landTitle.equalsIgnoreCase("") ? "--" : landTitle;
            }

            public void setLandTitle(String landTitle) {
                this.landTitle = landTitle;
            }

            public String getStyle() {
                // Same rule as the other blank-to-"--" getters; only "" is replaced.
                return style.equalsIgnoreCase("") ? "--" : style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getHeating() {
                // heating and heatSource each apply the "--" rule to their own field; heatIncluded
                // has no rule and is returned raw.
                return heating.equalsIgnoreCase("") ? "--" : heating;
            }

            public void setHeating(String heating) {
                this.heating = heating;
            }

            /**
             * Returns 0 when unset, so "no fireplaces" and "never set" look alike.
             */
            public int getFireplaces() {
                return fireplaces;
            }

            public void setFireplaces(int fireplaces) {
                this.fireplaces = fireplaces;
            }

            public String getSiteInfluences() {
                // Empty siteInfluences gives "--"; the string is returned whole, with no splitting
                // of any list it may contain.
                return siteInfluences.equalsIgnoreCase("") ? "--" : siteInfluences;
            }

            public void setSiteInfluences(String siteInfluences) {
                this.siteInfluences = siteInfluences;
            }

            public String getFeatures() {
                // features and amenities share the same rule: "" becomes "--", other text is
                // returned unchanged, null throws.
                return features.equalsIgnoreCase("") ? "--" : features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public String getAmenities() {
                return amenities.equalsIgnoreCase("") ? "--" : amenities;
            }

            public void setAmenities(String amenities) {
                this.amenities = amenities;
            }

            /**
             * Returns the stored double, 0.0 when never set.
             */
            public double getMaintFee() {
                return maintFee;
            }

            public void setMaintFee(double maintFee) {
                this.maintFee = maintFee;
            }

            public String getLegalDescription() {
                // Only legalDescription gets the "--" rule; parkingLegalDescription is returned
                // raw.
                return legalDescription.equalsIgnoreCase("") ? "--" : legalDescription;
            }

            public void setLegalDescription(String legalDescription) {
                this.legalDescription = legalDescription;
            }

            /**
             * intro and introChinese are independent strings with no placeholder rule and no
             * fallback from one to the other.
             */
            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIntroChinese() {
                return introChinese;
            }

            public void setIntroChinese(String introChinese) {
                this.introChinese = introChinese;
            }

            /**
             * Returned raw; the structured roomItemsList is not derived from it.
             */
            public String getRoomItems() {
                return roomItems;
            }

            public void setRoomItems(String roomItems) {
                this.roomItems = roomItems;
            }

            /**
             * Returned raw; bathItemsList is filled separately.
             */
            public String getBathItems() {
                return bathItems;
            }

            public void setBathItems(String bathItems) {
                this.bathItems = bathItems;
            }

            public String getExteriorFinish() {
                // Empty exteriorFinish becomes "--"; null throws NullPointerException.
                return exteriorFinish.equalsIgnoreCase("") ? "--" : exteriorFinish;
            }

            public void setExteriorFinish(String exteriorFinish) {
                this.exteriorFinish = exteriorFinish;
            }

            /**
             * Kept as text with no numeric parsing or placeholder.
             */
            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getParkingAccess() {
                // Only parkingAccess gets the "--" rule among the parking strings; parkingDrive,
                // parkingIncluded and parkingType return raw values.
                return parkingAccess.equalsIgnoreCase("") ? "--" : parkingAccess;
            }

            public void setParkingAccess(String parkingAccess) {
                this.parkingAccess = parkingAccess;
            }

            public String getZoning() {
                return zoning;
            }

            public void setZoning(String zoning) {
                this.zoning = zoning;
            }

            public String getPets() {
                return pets;
            }

            public void setPets(String pets) {
                this.pets = pets;
            }

            public String getBasement() {
                return basement;
            }

            public void setBasement(String basement) {
                this.basement = basement;
            }

            /**
             * An int, not a boolean; callers compare it to numbers, and an unset value reads 0.
             */
            public int getIsSchool() {
                return isSchool;
            }

            public void setIsSchool(int isSchool) {
                this.isSchool = isSchool;
            }

            public String getLastGetTime() {
                return lastGetTime;
            }

            public void setLastGetTime(String lastGetTime) {
                this.lastGetTime = lastGetTime;
            }

            public String getAirConditioning() {
                // Empty airConditioning gives "--"; null throws NullPointerException.
                return airConditioning.equalsIgnoreCase("") ? "--" : airConditioning;
            }

            public void setAirConditioning(String airConditioning) {
                this.airConditioning = airConditioning;
            }

            public String getAssessment() {
                return assessment;
            }

            public void setAssessment(String assessment) {
                this.assessment = assessment;
            }

            public String getAssessmentYear() {
                return assessmentYear;
            }

            public void setAssessmentYear(String assessmentYear) {
                this.assessmentYear = assessmentYear;
            }

            public String getAllInclusive() {
                return allInclusive;
            }

            public void setAllInclusive(String allInclusive) {
                this.allInclusive = allInclusive;
            }

            public String getBalcony() {
                // Empty balcony gives "--"; other values pass through.
                return balcony.equalsIgnoreCase("") ? "--" : balcony;
            }

            public void setBalcony(String balcony) {
                this.balcony = balcony;
            }

            public String getBuildingInsurance() {
                return buildingInsurance;
            }

            public void setBuildingInsurance(String buildingInsurance) {
                this.buildingInsurance = buildingInsurance;
            }

            public String getCableTvinc() {
                return cableTvinc;
            }

            public void setCableTvinc(String cableTvinc) {
                this.cableTvinc = cableTvinc;
            }

            public String getCacinc() {
                return cacinc;
            }

            public void setCacinc(String cacinc) {
                this.cacinc = cacinc;
            }

            public String getCentralvac() {
                return centralvac;
            }

            public void setCentralvac(String centralvac) {
                this.centralvac = centralvac;
            }

            public String getCertificationLevel() {
                return certificationLevel;
            }

            public void setCertificationLevel(String certificationLevel) {
                this.certificationLevel = certificationLevel;
            }

            public String getComelinc() {
                return comelinc;
            }

            public void setComelinc(String comelinc) {
                this.comelinc = comelinc;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getConditionalExpiryDate() {
                return conditionalExpiryDate;
            }

            public void setConditionalExpiryDate(String conditionalExpiryDate) {
                this.conditionalExpiryDate = conditionalExpiryDate;
            }

            public String getCondoCorp() {
                return condoCorp;
            }

            public void setCondoCorp(String condoCorp) {
                this.condoCorp = condoCorp;
            }

            public String getCondoCorpNum() {
                return condoCorpNum;
            }

            public void setCondoCorpNum(String condoCorpNum) {
                this.condoCorpNum = condoCorpNum;
            }

            public String getCondoExp() {
                return condoExp;
            }

            public void setCondoExp(String condoExp) {
                this.condoExp = condoExp;
            }

            public String getElevator() {
                // Empty elevator gives "--"; null throws NullPointerException.
                return elevator.equalsIgnoreCase("") ? "--" : elevator;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public String getEnergyCertification() {
                return energyCertification;
            }

            public void setEnergyCertification(String energyCertification) {
                this.energyCertification = energyCertification;
            }

            public String getEnsuiteLaundry() {
                return ensuiteLaundry;
            }

            public void setEnsuiteLaundry(String ensuiteLaundry) {
                this.ensuiteLaundry = ensuiteLaundry;
            }

            public String getFamilyRoom() {
                return familyRoom;
            }

            public void setFamilyRoom(String familyRoom) {
                this.familyRoom = familyRoom;
            }

            public String getFarm() {
                // Empty farm gives "--"; other values pass through unchanged.
                return farm.equalsIgnoreCase("") ? "--" : farm;
            }

            public void setFarm(String farm) {
                this.farm = farm;
            }

            public String getFurnished() {
                return furnished;
            }

            public void setFurnished(String furnished) {
                this.furnished = furnished;
            }

            public String getGarageType() {
                // Empty garageType gives "--", while garspaces below uses a different test.
                return garageType.equalsIgnoreCase("") ? "--" : garageType;
            }

            public void setGarageType(String garageType) {
                this.garageType = garageType;
            }

            public String getGarspaces() {
                // Only "0.0" becomes "--": an empty string is returned as "" and "0" as "0",
                // unlike garageType, which tests for "". A null garspaces throws
                // NullPointerException.
                return garspaces.equalsIgnoreCase("0.0") ? "--" : garspaces;
            }

            public void setGarspaces(String garspaces) {
                this.garspaces = garspaces;
            }

            public String getGreenPis() {
                return greenPis;
            }

            public void setGreenPis(String greenPis) {
                this.greenPis = greenPis;
            }

            public String getHandiEquipped() {
                return handiEquipped;
            }

            public void setHandiEquipped(String handiEquipped) {
                this.handiEquipped = handiEquipped;
            }

            public String getHeatIncluded() {
                return heatIncluded;
            }

            public void setHeatIncluded(String heatIncluded) {
                this.heatIncluded = heatIncluded;
            }

            public String getHeatSource() {
                // Empty heatSource gives "--"; null throws NullPointerException.
                return heatSource.equalsIgnoreCase("") ? "--" : heatSource;
            }

            public void setHeatSource(String heatSource) {
                this.heatSource = heatSource;
            }

            public String getHydroIncluded() {
                return hydroIncluded;
            }

            public void setHydroIncluded(String hydroIncluded) {
                this.hydroIncluded = hydroIncluded;
            }

            public String getLaundry() {
                return laundry;
            }

            public void setLaundry(String laundry) {
                this.laundry = laundry;
            }

            public String getLaundryLevel() {
                // laundryLevel gets the "--" rule but laundry does not, so the pair can return ""
                // and "--" for similar blanks.
                return laundryLevel.equalsIgnoreCase("") ? "--" : laundryLevel;
            }

            public void setLaundryLevel(String laundryLevel) {
                this.laundryLevel = laundryLevel;
            }

            public String getLeaseAgreement() {
                return leaseAgreement;
            }

            public void setLeaseAgreement(String leaseAgreement) {
                this.leaseAgreement = leaseAgreement;
            }

            public String getLeaseTerm() {
                // leaseTerm gets the "--" rule; leaseAgreement is returned raw.
                return leaseTerm.equalsIgnoreCase("") ? "--" : leaseTerm;
            }

            public void setLeaseTerm(String leaseTerm) {
                this.leaseTerm = leaseTerm;
            }

            public String getLocker() {
                // Only locker gets the "--" rule; lockerLevUnit, lockerNum and lockerUnit are
                // returned as stored.
                return locker.equalsIgnoreCase("") ? "--" : locker;
            }

            public void setLocker(String locker) {
                this.locker = locker;
            }

            public String getLockerLevUnit() {
                return lockerLevUnit;
            }

            public void setLockerLevUnit(String lockerLevUnit) {
                this.lockerLevUnit = lockerLevUnit;
            }

            public String getLockerNum() {
                return lockerNum;
            }

            public void setLockerNum(String lockerNum) {
                this.lockerNum = lockerNum;
            }

            public String getLockerUnit() {
                return lockerUnit;
            }

            public void setLockerUnit(String lockerUnit) {
                this.lockerUnit = lockerUnit;
            }

            /**
             * The numbered getters for dates, start times and end times return raw strings,
             * including null, with no placeholder.
             */
            public String getOHDate1() {
                return oHDate1;
            }

            public void setOHDate1(String oHDate1) {
                this.oHDate1 = oHDate1;
            }

            public String getOHDate2() {
                return oHDate2;
            }

            public void setOHDate2(String oHDate2) {
                this.oHDate2 = oHDate2;
            }

            public String getOHDate3() {
                return oHDate3;
            }

            public void setOHDate3(String oHDate3) {
                this.oHDate3 = oHDate3;
            }

            public String getOHStartTime1() {
                return oHStartTime1;
            }

            public void setOHStartTime1(String oHStartTime1) {
                this.oHStartTime1 = oHStartTime1;
            }

            public String getOHStartTime2() {
                return oHStartTime2;
            }

            public void setOHStartTime2(String oHStartTime2) {
                this.oHStartTime2 = oHStartTime2;
            }

            public String getOHStartTime3() {
                return oHStartTime3;
            }

            public void setOHStartTime3(String oHStartTime3) {
                this.oHStartTime3 = oHStartTime3;
            }

            public String getOHEndTime1() {
                return oHEndTime1;
            }

            public void setOHEndTime1(String oHEndTime1) {
                this.oHEndTime1 = oHEndTime1;
            }

            public String getOHEndTime2() {
                return oHEndTime2;
            }

            public void setOHEndTime2(String oHEndTime2) {
                this.oHEndTime2 = oHEndTime2;
            }

            public String getOHEndTime3() {
                return oHEndTime3;
            }

            public void setOHEndTime3(String oHEndTime3) {
                this.oHEndTime3 = oHEndTime3;
            }

            public String getOHUpdateTime() {
                return oHUpdateTime;
            }

            public void setOHUpdateTime(String oHUpdateTime) {
                this.oHUpdateTime = oHUpdateTime;
            }

            public String getOtherStructures() {
                // Empty otherStructures gives "--"; null throws NullPointerException.
                return otherStructures.equalsIgnoreCase("") ? "--" : otherStructures;
            }

            public void setOtherStructures(String otherStructures) {
                this.otherStructures = otherStructures;
            }

            public String getParcelLand() {
                return parcelLand;
            }

            public void setParcelLand(String parcelLand) {
                this.parcelLand = parcelLand;
            }

            public String getParkingCost() {
                // Same "0.0"-only test as getGarspaces and getTaxes: "0.0" gives "--", while ""
                // and "0" are returned unchanged.
                return parkingCost.equalsIgnoreCase("0.0") ? "--" : parkingCost;
            }

            public void setParkingCost(String parkingCost) {
                this.parkingCost = parkingCost;
            }

            public String getParkingDrive() {
                return parkingDrive;
            }

            public void setParkingDrive(String parkingDrive) {
                this.parkingDrive = parkingDrive;
            }

            public String getParkingIncluded() {
                return parkingIncluded;
            }

            public void setParkingIncluded(String parkingIncluded) {
                this.parkingIncluded = parkingIncluded;
            }

            public String getParkingLegalDescription() {
                return parkingLegalDescription;
            }

            public void setParkingLegalDescription(String parkingLegalDescription) {
                this.parkingLegalDescription = parkingLegalDescription;
            }

            /**
             * parkingSpaces and parkingTotal are separate ints; nothing here checks that one is at
             * most the other.
             */
            public int getParkingSpaces() {
                return parkingSpaces;
            }

            public void setParkingSpaces(int parkingSpaces) {
                this.parkingSpaces = parkingSpaces;
            }

            /**
             * parkingSpc1 and parkingSpc2 are raw strings with no placeholder.
             */
            public String getParkingSpc1() {
                return parkingSpc1;
            }

            public void setParkingSpc1(String parkingSpc1) {
                this.parkingSpc1 = parkingSpc1;
            }

            public String getParkingSpc2() {
                return parkingSpc2;
            }

            public void setParkingSpc2(String parkingSpc2) {
                this.parkingSpc2 = parkingSpc2;
            }

            public String getParkingType() {
                return parkingType;
            }

            public void setParkingType(String parkingType) {
                this.parkingType = parkingType;
            }

            public String getPool() {
                // Empty pool gives "--"; other text passes through.
                return pool.equalsIgnoreCase("") ? "--" : pool;
            }

            public void setPool(String pool) {
                this.pool = pool;
            }

            public String getPossessionDate() {
                return possessionDate;
            }

            public void setPossessionDate(String possessionDate) {
                this.possessionDate = possessionDate;
            }

            public String getPrivateEntrance() {
                return privateEntrance;
            }

            public void setPrivateEntrance(String privateEntrance) {
                this.privateEntrance = privateEntrance;
            }

            public String getPropmgmt() {
                // Empty propmgmt gives "--"; null throws NullPointerException.
                return propmgmt.equalsIgnoreCase("") ? "--" : propmgmt;
            }

            public void setPropmgmt(String propmgmt) {
                this.propmgmt = propmgmt;
            }

            public String getRetirement() {
                return retirement;
            }

            public void setRetirement(String retirement) {
                this.retirement = retirement;
            }

            public String getSecurity() {
                return security;
            }

            public void setSecurity(String security) {
                this.security = security;
            }

            public String getSellerPropertyInfoStatement() {
                // Empty sellerPropertyInfoStatement gives "--"; other values pass through
                // unchanged.
                return sellerPropertyInfoStatement.equalsIgnoreCase("") ? "--" : sellerPropertyInfoStatement;
            }

            public void setSellerPropertyInfoStatement(String sellerPropertyInfoStatement) {
                this.sellerPropertyInfoStatement = sellerPropertyInfoStatement;
            }

            public String getSewers() {
                // Empty sewers gives "--"; null throws NullPointerException.
                return sewers.equalsIgnoreCase("") ? "--" : sewers;
            }

            public void setSewers(String sewers) {
                this.sewers = sewers;
            }

            public String getShorelineAllowance() {
                return shorelineAllowance;
            }

            public void setShorelineAllowance(String shorelineAllowance) {
                this.shorelineAllowance = shorelineAllowance;
            }

            public String getShorelineExposure() {
                return shorelineExposure;
            }

            public void setShorelineExposure(String shorelineExposure) {
                this.shorelineExposure = shorelineExposure;
            }

            public String getSpecialDesignation() {
                // Empty specialDesignation gives "--"; other values pass through.
                return specialDesignation.equalsIgnoreCase("") ? "--" : specialDesignation;
            }

            public void setSpecialDesignation(String specialDesignation) {
                this.specialDesignation = specialDesignation;
            }

            public String getStories() {
                return stories;
            }

            public void setStories(String stories) {
                this.stories = stories;
            }

            public String getTaxesIncluded() {
                return taxesIncluded;
            }

            public void setTaxesIncluded(String taxesIncluded) {
                this.taxesIncluded = taxesIncluded;
            }

            public String getUffi() {
                return uffi;
            }

            public void setUffi(String uffi) {
                this.uffi = uffi;
            }

            public String getUnavailableDate() {
                return unavailableDate;
            }

            public void setUnavailableDate(String unavailableDate) {
                this.unavailableDate = unavailableDate;
            }

            public String getUnitNum() {
                return unitNum;
            }

            public void setUnitNum(String unitNum) {
                this.unitNum = unitNum;
            }

            public String getUtilities() {
                return utilities;
            }

            public void setUtilities(String utilities) {
                this.utilities = utilities;
            }

            public String getUtilitiesCable() {
                return utilitiesCable;
            }

            public void setUtilitiesCable(String utilitiesCable) {
                this.utilitiesCable = utilitiesCable;
            }

            public String getUtilitiesGas() {
                return utilitiesGas;
            }

            public void setUtilitiesGas(String utilitiesGas) {
                this.utilitiesGas = utilitiesGas;
            }

            public String getUtilitiesHydro() {
                return utilitiesHydro;
            }

            public void setUtilitiesHydro(String utilitiesHydro) {
                this.utilitiesHydro = utilitiesHydro;
            }

            public String getUtilitiesTelephone() {
                return utilitiesTelephone;
            }

            public void setUtilitiesTelephone(String utilitiesTelephone) {
                this.utilitiesTelephone = utilitiesTelephone;
            }

            public String getWaterSupply() {
                // Empty waterSupply gives "--"; null throws NullPointerException.
                return waterSupply.equalsIgnoreCase("") ? "--" : waterSupply;
            }

            public void setWaterSupply(String waterSupply) {
                this.waterSupply = waterSupply;
            }

            public String getWater() {
                // Only water and waterSupply get the "--" rule; waterBody, waterfront,
                // waterFrontage, waterIncluded and waterType return raw values.
                return water.equalsIgnoreCase("") ? "--" : water;
            }

            public void setWater(String water) {
                this.water = water;
            }

            public String getWaterBody() {
                return waterBody;
            }

            public void setWaterBody(String waterBody) {
                this.waterBody = waterBody;
            }

            public String getWaterfront() {
                return waterfront;
            }

            public void setWaterfront(String waterfront) {
                this.waterfront = waterfront;
            }

            public String getWaterFrontage() {
                return waterFrontage;
            }

            public void setWaterFrontage(String waterFrontage) {
                this.waterFrontage = waterFrontage;
            }

            public String getWaterIncluded() {
                return waterIncluded;
            }

            public void setWaterIncluded(String waterIncluded) {
                this.waterIncluded = waterIncluded;
            }

            public String getWaterType() {
                return waterType;
            }

            public void setWaterType(String waterType) {
                this.waterType = waterType;
            }

            /**
             * Returned as stored, with no mapping or range check.
             */
            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            /**
             * Returned raw, with no placeholder rule.
             */
            public String getHouseCatogary() {
                return houseCatogary;
            }

            public void setHouseCatogary(String houseCatogary) {
                this.houseCatogary = houseCatogary;
            }

            public String getTotalAreaString() {
                // Checks "0" before "": "0" and "" give "--", while "0.0" or "850" are returned
                // unchanged; a null field throws NullPointerException.
                return !totalAreaString.equalsIgnoreCase("0") && !totalAreaString.equalsIgnoreCase("") ? totalAreaString
                        : "--";
            }

            public void setTotalAreaString(String totalAreaString) {
                this.totalAreaString = totalAreaString;
            }

            /**
             * Returned raw, with no placeholder rule.
             */
            public String getYearBuiltString() {
                return yearBuiltString;
            }

            public void setYearBuiltString(String yearBuiltString) {
                this.yearBuiltString = yearBuiltString;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            /**
             * Returns the live list or null; callers that change it change this ModelBean.
             */
            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            /**
             * Returns the stored list reference, null until setRoomItemsList runs.
             */
            public List<RoomItemsListBean> getRoomItemsList() {
                return roomItemsList;
            }

            public void setRoomItemsList(List<RoomItemsListBean> roomItemsList) {
                this.roomItemsList = roomItemsList;
            }

            public List<BathItemsListBean> getBathItemsList() {
                return bathItemsList;
            }

            public void setBathItemsList(List<BathItemsListBean> bathItemsList) {
                this.bathItemsList = bathItemsList;
            }

            /**
             * Returns the nested records by reference; no copy is made.
             */
            public List<SharkHouseListBean> getSharkHouseList() {
                return sharkHouseList;
            }

            public void setSharkHouseList(List<SharkHouseListBean> sharkHouseList) {
                this.sharkHouseList = sharkHouseList;
            }

            /**
             * Returns the stored list, null when never set.
             */
            public List<VrlistBean> getVrlist() {
                return vrlist;
            }

            public void setVrlist(List<VrlistBean> vrlist) {
                this.vrlist = vrlist;
            }

            /**
             * Two plain strings with no rules; each getter returns what its setter stored.
             */
            public static class VrlistBean {

                private String vrlink;
                private String vrid;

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
            }

            /**
             * Record nested in ModelBean whose fields are all strings, including price, area and
             * year values, and whose getters apply no placeholder rule.
             */
            public static class SharkHouseListBean {

                private String id;
                private String title;
                private String houseId;
                private String type;
                /**
                 * Text rather than the int used by ModelBean.listPrice, so callers parse it
                 * themselves before doing arithmetic.
                 */
                private String listPrice;
                private String pic;
                private String totalArea;
                private String developer;
                private String customTypeName;
                private String mls;
                private String province;
                private String address;

                private String areaName;
                private String link;

                private String startSaleSeason;
                private String startSaleYear;
                private String currency;
                private String heat;
                private String completeDateType;


                private String describe;
                private String isZan;
                private String label;
                /**
                 * label and lable are two separate fields with separate accessors; setting one
                 * leaves the other unchanged.
                 */
                private String lable;
                private String mortgage;
                private String pricePerSqft;
                private String repay;

                /**
                 * gst, schoolNum and rmb are strings; no numeric conversion happens in this class.
                 */
                private String gst;
                private String schoolNum;
                private String rmb;

                private String completeYear;
                private String yearBuilt;
                private String video;
                private String zanNum;
                /**
                 * Independent of video; setting one does not affect the other.
                 */
                private String videId;

                private String country;

                public String getHeat() {
                    return heat;
                }

                public void setHeat(String heat) {
                    this.heat = heat;
                }

                public String getCountry() {
                    return country;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public String getHouseId() {
                    return houseId;
                }

                public void setHouseId(String houseId) {
                    this.houseId = houseId;
                }

                public String getRmb() {
                    return rmb;
                }

                public void setRmb(String rmb) {
                    this.rmb = rmb;
                }

                public String getCompleteYear() {
                    return completeYear;
                }

                public void setCompleteYear(String completeYear) {
                    this.completeYear = completeYear;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getGst() {
                    return gst;
                }

                public void setGst(String gst) {
                    this.gst = gst;
                }

                public String getVideo() {
                    return video;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getYearBuilt() {
                    return yearBuilt;
                }

                public void setYearBuilt(String yearBuilt) {
                    this.yearBuilt = yearBuilt;
                }

                public String getMortgage() {
                    return mortgage;
                }

                public void setMortgage(String mortgage) {
                    this.mortgage = mortgage;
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

                public String getPricePerSqft() {
                    return pricePerSqft;
                }

                public void setPricePerSqft(String pricePerSqft) {
                    this.pricePerSqft = pricePerSqft;
                }

                public String getCompleteDateType() {
                    return completeDateType;
                }

                public void setCompleteDateType(String completeDateType) {
                    this.completeDateType = completeDateType;
                }

                /**
                 * Returns lable only; it never falls back to label.
                 */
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStartSaleYear() {
                    return startSaleYear;
                }

                public void setStartSaleYear(String startSaleYear) {
                    this.startSaleYear = startSaleYear;
                }

                public String getSchoolNum() {
                    return schoolNum;
                }

                public void setSchoolNum(String schoolNum) {
                    this.schoolNum = schoolNum;
                }

                public String getIsZan() {
                    return isZan;
                }

                public void setIsZan(String isZan) {
                    this.isZan = isZan;
                }

                public String getRepay() {
                    return repay;
                }

                public void setRepay(String repay) {
                    this.repay = repay;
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

                /**
                 * Returns label only; it never falls back to lable.
                 */
                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getCustomTypeName() {
                    return customTypeName;
                }

                public void setCustomTypeName(String customTypeName) {
                    this.customTypeName = customTypeName;
                }

                public String getStartSaleSeason() {
                    return startSaleSeason;
                }

                public void setStartSaleSeason(String startSaleSeason) {
                    this.startSaleSeason = startSaleSeason;
                }

                public String getMls() {
                    return mls;
                }

                public void setMls(String mls) {
                    this.mls = mls;
                }

                public String getDeveloper() {
                    return developer;
                }

                public void setDeveloper(String developer) {
                    this.developer = developer;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getVideId() {
                    return videId;
                }

                public void setVideId(String videId) {
                    this.videId = videId;
                }

                /**
                 * Returns the raw text, so a value like "1,200" must be handled by the caller
                 * before any numeric use.
                 */
                public String getListPrice() {
                    return listPrice;
                }

                public void setListPrice(String listPrice) {
                    this.listPrice = listPrice;
                }

                public String getTotalArea() {
                    return totalArea;
                }

                public void setTotalArea(String totalArea) {
                    this.totalArea = totalArea;
                }
            }

            /**
             * Three string fields with one-letter names, each reached only through its own getter
             * and setter; no placeholder rule applies.
             */
            public static class BathItemsListBean {
                // Field names match the JSON keys
                private String E;
                private String L;
                private String P;

                public String getL() {
                    return L;
                }

                /**
                 * The parameter's lower-case name differs from the field's upper-case name, so the
                 * bare assignment writes the field without a this prefix.
                 */
                public void setL(String l) {
                    L = l;
                }

                public String getP() {
                    return P;
                }

                public void setP(String p) {
                    P = p;
                }

                public String getE() {
                    return E;
                }

                public void setE(String e) {
                    E = e;
                }
            }

            /**
             * Five string fields with one-letter names plus areas, all plain accessors with no
             * substitution.
             */
            public static class RoomItemsListBean {
                // Field names match the JSON keys
                private String D;
                private String L;
                private String T;
                private String V;
                private String W;
                /**
                 * Stored and returned as text; nothing here computes it from the other fields.
                 */
                private String areas;

                public String getL() {
                    return L;
                }

                public void setL(String l) {
                    L = l;
                }

                public String getW() {
                    return W;
                }

                public void setW(String w) {
                    W = w;
                }

                public String getV() {
                    return V;
                }

                public void setV(String v) {
                    V = v;
                }

                public String getT() {
                    return T;
                }

                public void setT(String t) {
                    T = t;
                }

                public String getAreas() {
                    return areas;
                }

                public void setAreas(String areas) {
                    this.areas = areas;
                }

                public String getD() {
                    return D;
                }

                public void setD(String d) {
                    D = d;
                }
            }
        }

        /**
         * Groups one current record with a list of past records; the class does not order, merge
         * or compare them.
         */
        public static class HistoryPriceBean {
            /**
             * Null until setCurrentModel runs.
             */
            private CurrentModelBean currentModel;
            /**
             * Null until setHistoryList runs; the list is kept in whatever order it was given.
             */
            private List<HistoryListBean> historyList;

            public CurrentModelBean getCurrentModel() {
                return currentModel;
            }

            public void setCurrentModel(CurrentModelBean currentModel) {
                this.currentModel = currentModel;
            }

            public List<HistoryListBean> getHistoryList() {
                return historyList;
            }

            public void setHistoryList(List<HistoryListBean> historyList) {
                this.historyList = historyList;
            }

            /**
             * Dates are raw strings and prices are ints, with no parsing or range checks.
             */
            public static class CurrentModelBean {

                private String enddate;
                /**
                 * listprice and createprice are separate ints; nothing here relates them, and
                 * either reads 0 when unset.
                 */
                private int listprice;
                private String createdate;
                private String id;
                private String createstate;
                private String state;
                private int createprice;
                /**
                 * startdate and enddate are unparsed strings; no check that one precedes the
                 * other.
                 */
                private String startdate;

                public String getEnddate() {
                    return enddate;
                }

                public void setEnddate(String enddate) {
                    this.enddate = enddate;
                }

                public int getListprice() {
                    return listprice;
                }

                public void setListprice(int listprice) {
                    this.listprice = listprice;
                }

                public String getCreatedate() {
                    return createdate;
                }

                public void setCreatedate(String createdate) {
                    this.createdate = createdate;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCreatestate() {
                    return createstate;
                }

                public void setCreatestate(String createstate) {
                    this.createstate = createstate;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public int getCreateprice() {
                    return createprice;
                }

                public void setCreateprice(int createprice) {
                    this.createprice = createprice;
                }

                public String getStartdate() {
                    return startdate;
                }

                public void setStartdate(String startdate) {
                    this.startdate = startdate;
                }
            }

            /**
             * One past record; it adds soldprice but has no createprice or createdate, unlike
             * CurrentModelBean.
             */
            public static class HistoryListBean {

                private String enddate;
                private int listprice;
                /**
                 * An int here while ModelBean.soldPrice is a double, so fractions are lost only in
                 * this record.
                 */
                private int soldprice;
                private String id;
                private String state;
                private String startdate;

                /**
                 * Returns 0 when unset, so an unsold record and a record with a zero price look
                 * the same.
                 */
                public int getSoldprice() {
                    return soldprice;
                }

                public void setSoldprice(int soldprice) {
                    this.soldprice = soldprice;
                }

                public String getEnddate() {
                    return enddate;
                }

                public void setEnddate(String enddate) {
                    this.enddate = enddate;
                }

                public int getListprice() {
                    return listprice;
                }

                public void setListprice(int listprice) {
                    this.listprice = listprice;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStartdate() {
                    return startdate;
                }

                public void setStartdate(String startdate) {
                    this.startdate = startdate;
                }
            }
        }
    }
}
