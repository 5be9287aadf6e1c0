/*
 * Holds one detailed property listing as a tree of plain objects: the root carries a DataBean,
 * which pairs one ModelBean describing the listing with a list of ItemBean entries holding school
 * names, rankings, distances and coordinates. ModelBean owns an optional DetailBean, which in turn
 * owns lists of room and bath rows. Most accessors only read or write their field. A set of
 * getters on ModelBean and DetailBean instead turn a sentinel raw value ("", "0" or "0.0", which
 * one depends on the field) into the placeholder "--", while the stored value itself stays
 * unchanged. Because those getters call equalsIgnoreCase on the field, each such field must hold a
 * non-null string before it is read.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Root of the tree; it adds only the data reference to whatever BaseBean supplies. A new instance
 * has data set to null, so callers must check getData() before walking down to the model or the
 * items.
 */
public class SecondHouseDetailBean  extends BaseBean{


    /**
     * Single entry point to the payload; nothing here creates it, so it stays null until setData
     * is called.
     */
    private DataBean data;


    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every other holder of this root.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one listing model with its item list; the two are set independently and either may be
     * null or missing while the other is present.
     */
    public static class DataBean {

        private ModelBean model;

        /**
         * Kept exactly as passed to setItem, so it may be null, empty or shared with the caller;
         * code that iterates it has to handle all three cases.
         */
        private List<ItemBean> item;



        public ModelBean getModel() {
            return model;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }


        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Stores the caller's list object rather than a copy, so later additions or removals on
         * that list show through getItem.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }


        /**
         * Flat record for one school-related entry. It has no derived getters, so every getter
         * returns exactly what was set, including null for unset strings and 0 or 0.0 for unset
         * numbers.
         */
        public static class ItemBean {

            private String id;
            private String houseId;
            private String address;
            private String districtCode;
            private String schoolName;
            private String schoolType;
            private String schoolNature;
            /**
             * Primitive int, so an entry that never had this set reads as 0, which can't be told
             * apart from a real value of 0.
             */
            private int schoolClass;
            private String schoolCatagory;
            private String city;
            private String province;
            private String fiYearMark;
            private double rating;
            /**
             * ranking, rankingLast and rankingMax are three separate ints with no check between
             * them: a ranking of 12 with rankingMax 300 is stored as given, and so is 500 with
             * 300.
             */
            private int ranking;
            private int rankingLast;
            private int rankingMax;
            /**
             * Typed double here but int in ModelBean; copying 1.8 from this field into
             * ModelBean.setDistance needs a cast and stores 1.
             */
            private double distance;
            /**
             * The coordinates default to 0.0, so an entry without a geocode reads as 0.0, 0.0
             * rather than as missing.
             */
            private double geocodeLat;
            private double geocodeLng;
            private String pic;
            private String cityName;

            /**
             * Plain string with no link enforced to ModelBean.getId(); matching an entry to its
             * listing is left to the caller.
             */
            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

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

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getFiYearMark() {
                return fiYearMark;
            }

            public void setFiYearMark(String fiYearMark) {
                this.fiYearMark = fiYearMark;
            }

            /**
             * Stored as a double exactly as set; no rounding or range limit is applied here.
             */
            public double getRating() {
                return rating;
            }

            public void setRating(double rating) {
                this.rating = rating;
            }

            public int getRankingLast() {
                return rankingLast;
            }

            public void setRankingLast(int rankingLast) {
                this.rankingLast = rankingLast;
            }

            /**
             * Separate from houseId; the two ids are independent strings and may differ or be null
             * on their own.
             */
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
        }


        /**
         * Main listing record. Fields are declared in several groups between methods; since none
         * has an initializer, their placement has no effect on behaviour. The getters for
         * totalAreaString, title, age, landArea and the four street parts map their sentinel to
         * "--"; the others return the raw field.
         */
        public static class ModelBean {


            /**
             * Primitive int, so a listing that never had it set reads as 0.
             */
            private int foreclosure;
            /**
             * havevideo and havevr are strings, not booleans, so callers have to test them by
             * string comparison.
             */
            private String havevideo;
            private String havevr;
            /**
             * houseCatogary and additional are typed Object, so they return whatever object was
             * set and callers must check the runtime type before casting.
             */
            private Object houseCatogary;
            private Object additional;
            /**
             * Kept separately from listDate; setting one never updates the other.
             */
            private String listDateString;

            /**
             * One picture string, held apart from the photos list and the photo int below; nothing
             * keeps the three consistent.
             */
            private String pic;
            private int tagType;
            private String propType;
            private String type;
            private String id;
            private String mls;
            private String area;
            private String subArea;
            private String address;
            private String status;
            private String areaName;
            private String areaChinese;
            private String subAreaName;
            private String subAreaChinese;



            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Returns the stored object as is, with no conversion; null when never set.
             */
            public Object getHouseCatogary() {
                return houseCatogary;
            }

            public void setHouseCatogary(Object houseCatogary) {
                this.houseCatogary = houseCatogary;
            }

            /**
             * int holds at most 2,147,483,647; prevPrice shares the same type and limit.
             */
            private int listPrice;
            /**
             * Stored value, not computed here from listPrice and totalArea; a listPrice of 500000
             * with a totalArea of "1000" still returns whatever was set, 0.0 if nothing was.
             */
            private double pricePerSqft;
            private int bedrooms;
            private int bathrooms;
            private int kitchens;
            private int parkingTotal;
            private int totalRooms;
            /**
             * Kept as a string; getAge maps only the exact text "0" to "--".
             */
            private String age;

            /**
             * yearBuilt and yearBuiltString are two independent fields with no derivation between
             * them.
             */
            private String yearBuilt;
            /**
             * totalArea is returned raw, while totalAreaString goes through the "0" to "--"
             * mapping in its getter.
             */
            private String totalArea;
            private String totalAreaString;
            private String landArea;
            private String listDate;
            private String streetName;
            private String streetType;
            private String streetDir;
            private String streetNumber;
            private String lastTransDate;
            /**
             * display and displayAddress are ints; their meaning is left to callers, as no code
             * here branches on them.
             */
            private int display;
            private int displayAddress;
            /**
             * Default to 0.0 when unset, in the same way as the ItemBean coordinates.
             */
            private double latitude;
            private double longitude;

            private String title;
            private String yearBuiltString;

            private String city;
            private String cityChinese;
            /**
             * A count-like int that is not tied to photos.size(); a listing may report photo 5
             * while photos holds 0 entries or is null.
             */
            private int photo;


            public String getListDateString() {
                return listDateString;
            }

            public void setListDateString(String listDateString) {
                this.listDateString = listDateString;
            }

            /**
             * Only the exact text "0" becomes "--"; "0.0" or "0 sqft" pass through unchanged, and
             * "1250" returns "1250". A null field throws NullPointerException here.
             */
            public String getTotalAreaString() {
                if (totalAreaString.equalsIgnoreCase("0")){
                    return "--";
                }
                return totalAreaString;
            }

            public String getYearBuiltString() {
                return yearBuiltString;
            }

            public void setYearBuiltString(String yearBuiltString) {
                this.yearBuiltString = yearBuiltString;
            }

            /**
             * Both timestamps are stored as plain strings with no parsing or format check.
             */
            private String createTime;
            private String changeTime;
            private int customType;
            private int viewType;
            private int prevPrice;

            private int geocode;
            private int isSchool;
            /**
             * This listing's distance is an int, unlike the double on ItemBean.
             */
            private int distance;
            /**
             * Optional child; stays null until setDetail is called, so callers must check before
             * using any DetailBean getter.
             */
            private DetailBean detail;
            private String listFirmName;
            private int flag;
            private int pv;

            /**
             * List of SharkHouseBean kept as given, so it may be null, empty or shared with the
             * caller.
             */
            private List<SharkHouseBean> sharkHouseList;



            /**
             * Holds the photo strings as given; the list object is kept, not copied.
             */
            private List<String> photos;

            /**
             * Second firm name, stored independently of listFirmName with no fallback between the
             * two.
             */
            private String listFirmName2;
            private int editintro;
            private int isrecommend;



            public List<SharkHouseBean> getSharkHouseList() {
                return sharkHouseList;
            }

            public void setSharkHouseList(List<SharkHouseBean> sharkHouseList) {
                this.sharkHouseList = sharkHouseList;
            }

            public int getEditintro() {
                return editintro;
            }

            public void setEditintro(int editintro) {
                this.editintro = editintro;
            }

            public int getIsrecommend() {
                return isrecommend;
            }

            public void setIsrecommend(int isrecommend) {
                this.isrecommend = isrecommend;
            }


            public int getForeclosure() {
                return foreclosure;
            }

            public void setForeclosure(int foreclosure) {
                this.foreclosure = foreclosure;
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
             * Field declared next to its accessors; like sharkHouseList, the list is stored by
             * reference.
             */
            private List<VRListBean> vrlist;

            public List<VRListBean> getVrlist() {
                return vrlist;
            }

            public void setVrlist(List<VRListBean> vrlist) {
                this.vrlist = vrlist;
            }

            /**
             * Returns null for listings that never had detail set.
             */
            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            public Object getAdditional() {
                return additional;
            }

            public void setAdditional(Object additional) {
                this.additional = additional;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }


            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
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
             * Only an empty string becomes "--"; a title of a single space " " is returned as is,
             * "Corner lot" is returned unchanged, and a null title throws NullPointerException.
             */
            public String getTitle() {
                if (title.equalsIgnoreCase("")){
                    return "--";
                }
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the int field declared with the second group; 0 when unset.
             */
            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            /**
             * Stores the raw text; the "0" to "--" mapping happens only on read, so after
             * setTotalAreaString("0") the getter returns "--" while the field still holds "0".
             */
            public void setTotalAreaString(String totalAreaString) {
                this.totalAreaString = totalAreaString;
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

            /**
             * Returns the int count field, not the size of the photos list.
             */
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
             * Returned as an int with no formatting; turning it into display text is left to the
             * caller.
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

            /**
             * bedrooms, bathrooms, kitchens, parkingTotal and totalRooms are ints with no
             * cross-check; nothing requires totalRooms to be at least bedrooms plus kitchens.
             */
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

            /**
             * An age of exactly "0" becomes "--"; "00", "" or "0.0" pass through unchanged, and
             * "15" returns "15". A null age throws NullPointerException.
             */
            public String getAge() {
                if (age.equalsIgnoreCase("0")){
                    return "--";
                }
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            /**
             * Raw getter with no mapping, so a stored "0" comes back as "0", unlike getAge.
             */
            public String getYearBuilt() {
                return yearBuilt;
            }

            public void setYearBuilt(String yearBuilt) {
                this.yearBuilt = yearBuilt;
            }

            /**
             * Returns the raw field; only getTotalAreaString applies a dash mapping.
             */
            public String getTotalArea() {
                return totalArea;
            }

            public void setTotalArea(String totalArea) {
                this.totalArea = totalArea;
            }

            /**
             * Matches only the exact text "0.0", so a land area stored as "0" is returned as "0"
             * while "0.0" becomes "--"; this differs from getTotalAreaString, which matches "0"
             * only.
             */
            public String getLandArea() {
                if (landArea.equalsIgnoreCase("0.0")){
                    return "--";
                }
                return landArea;
            }

            public void setLandArea(String landArea) {
                this.landArea = landArea;
            }

            /**
             * Raw value, independent of listDateString.
             */
            public String getListDate() {
                return listDate;
            }

            public void setListDate(String listDate) {
                this.listDate = listDate;
            }

            /**
             * Each street part is mapped on its own: with number "12", name "Main", type "" and
             * dir "", these getters return "12", "Main", "--" and "--", so joining them with
             * spaces gives "12 Main -- --".
             */
            public String getStreetName() {
                if (streetName.equalsIgnoreCase("")){
                    return "--";
                }
                return streetName;
            }

            public void setStreetName(String streetName) {
                this.streetName = streetName;
            }

            /**
             * Same empty-to-"--" rule as the street name; a null type throws NullPointerException.
             */
            public String getStreetType() {
                if (streetType.equalsIgnoreCase("")){
                    return "--";
                }
                return streetType;
            }

            public void setStreetType(String streetType) {
                this.streetType = streetType;
            }

            /**
             * Empty direction returns "--"; any non-empty text such as "W" is returned unchanged.
             */
            public String getStreetDir() {
                if (streetDir.equalsIgnoreCase("")){
                    return "--";
                }
                return streetDir;
            }

            public void setStreetDir(String streetDir) {
                this.streetDir = streetDir;
            }

            /**
             * Held as a string, so "12A" is kept as is; only "" becomes "--".
             */
            public String getStreetNumber() {
                if (streetNumber.equalsIgnoreCase("")){
                    return "--";
                }
                return streetNumber;
            }

            public void setStreetNumber(String streetNumber) {
                this.streetNumber = streetNumber;
            }

            /**
             * Raw string with no sentinel mapping, so an empty value comes back empty.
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

            public int getDisplayAddress() {
                return displayAddress;
            }

            public void setDisplayAddress(int displayAddress) {
                this.displayAddress = displayAddress;
            }

            /**
             * Returns 0.0 when unset; no range check against valid latitudes is made.
             */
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
             * Stored apart from listPrice; nothing here computes a price change from the two.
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

            /**
             * Primitive int, 0 when never set.
             */
            public int getTagType() {
                return tagType;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }


            /**
             * geocode and isSchool are ints rather than booleans; any value, not only 0 or 1, is
             * stored as given.
             */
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


            /**
             * Returns the stored list reference, so edits by the caller change this model's
             * photos.
             */
            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }



            /**
             * Extended listing details. Most string getters map "" to "--"; getTaxes and
             * getBasementArea also catch one zero spelling each, and getFrontage and getDepth
             * catch only "0.0". Numeric fields and intro texts are returned raw.
             */
            public static class DetailBean {

                private String pid;
                /**
                 * Primitive int, read as 0 when never set.
                 */
                private int parkingcovered;
                private String occupancy;
                private String postalCode;
                /**
                 * Kept as text; getTaxes maps both "0.0" and "" to "--".
                 */
                private String taxes;
                private String taxYear;
                private String frontage;
                private String depth;
                private String landTitle;
                private String storeys;
                private String siteInfluences;
                private String style;
                private String heating;
                private String amenities;
                private String construction;
                /**
                 * fullBaths and halfBaths are not derived from bathItems or tied to
                 * ModelBean.bathrooms; each is stored as given.
                 */
                private int fullBaths;
                private int halfBaths;
                /**
                 * intro and introChinese have raw getters, so an empty intro stays "" rather than
                 * "--".
                 */
                private String intro;
                private String introChinese;

                private String facesDirection;
                private String features;
                private String services;
                /**
                 * A double with no mapping: 0.0 is returned as 0.0, while maintFeeInclude turns ""
                 * into "--".
                 */
                private double maintFee;
                private String maintFeeInclude;

                private String outdoorArea;

                private String legalDescription;

                private String crossStreet;
                private String waterSupply;
                private String propertyDisclosure;
                private String suite;
                /**
                 * renovYear is an int, 0 when unset, and unrelated in code to the
                 * renovationsFormat string.
                 */
                private int renovYear;
                private String renovationsFormat;
                private String foundation;
                private String exteriorFinish;
                private String floorFinish;
                private String basementArea;
                private String viewSpecifyCN;
                private String rentalsAllowed;
                private String locker;
                private String parking;
                private int fireplaces;
                private String parkingAccess;
                /**
                 * roomItems and bathItems are stored by reference and may be null when never set.
                 */
                private List<RoomItemsBean> roomItems;
                private List<BathItemsBean> bathItems;


                public int getParkingcovered() {
                    return parkingcovered;
                }

                public void setParkingcovered(int parkingcovered) {
                    this.parkingcovered = parkingcovered;
                }

                /**
                 * An empty occupancy becomes "--"; a null one throws NullPointerException.
                 */
                public String getOccupancy() {
                    if (occupancy.equalsIgnoreCase("")){
                        return "--";
                    }
                    return occupancy;
                }

                public void setOccupancy(String occupancy) {
                    this.occupancy = occupancy;
                }

                /**
                 * Raw getter with no mapping, so it may return null or "".
                 */
                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }





                /**
                 * An empty postal code returns "--"; a code with only spaces is not matched and
                 * returns unchanged.
                 */
                public String getPostalCode() {
                    if (postalCode.equalsIgnoreCase("")){
                        return "--";
                    }
                    return postalCode;
                }

                public void setPostalCode(String postalCode) {
                    this.postalCode = postalCode;
                }


                /**
                 * Two sentinels: "0.0" and "" both give "--", while "0" passes through and
                 * "3456.78" is returned unchanged. The first equalsIgnoreCase runs on the field,
                 * so a null value throws before the empty check.
                 */
                public String getTaxes() {
                    if (taxes.equalsIgnoreCase("0.0") || taxes.equalsIgnoreCase("")){
                        return "--";
                    }
                    return taxes;
                }

                public void setTaxes(String taxes) {
                    this.taxes = taxes;
                }

                /**
                 * Empty tax year becomes "--"; the value is a string, so "2020" is returned as
                 * text.
                 */
                public String getTaxYear() {
                    if (taxYear.equalsIgnoreCase("")){
                        return "--";
                    }
                    return taxYear;
                }

                public void setTaxYear(String taxYear) {
                    this.taxYear = taxYear;
                }

                /**
                 * Only the exact text "0.0" is replaced; an empty frontage comes back as "" and
                 * "0" comes back as "0".
                 */
                public String getFrontage() {
                    if (frontage.equalsIgnoreCase("0.0")){
                        return "--";
                    }
                    return frontage;
                }

                public void setFrontage(String frontage) {
                    this.frontage = frontage;
                }

                /**
                 * Same rule as frontage: frontage "40.0" with depth "0.0" reads as "40.0" and
                 * "--".
                 */
                public String getDepth() {
                    if (depth.equalsIgnoreCase("0.0")){
                        return "--";
                    }
                    return depth;
                }

                public void setDepth(String depth) {
                    this.depth = depth;
                }

                /**
                 * Empty land title gives "--"; every other text is returned as stored.
                 */
                public String getLandTitle() {
                    if (landTitle.equalsIgnoreCase("")){
                        return "--";
                    }
                    return landTitle;
                }

                public void setLandTitle(String landTitle) {
                    this.landTitle = landTitle;
                }

                /**
                 * Storeys is kept as a string, so "2" and "2.5" both pass through; only "" is
                 * replaced.
                 */
                public String getStoreys() {
                    if (storeys.equalsIgnoreCase("")){
                        return "--";
                    }
                    return storeys;
                }

                public void setStoreys(String storeys) {
                    this.storeys = storeys;
                }



                /**
                 * Empty-to-"--" mapping; the field must be non-null before reading.
                 */
                public String getSiteInfluences() {
                    if (siteInfluences.equalsIgnoreCase("")){
                        return "--";
                    }
                    return siteInfluences;
                }

                public void setSiteInfluences(String siteInfluences) {
                    this.siteInfluences = siteInfluences;
                }

                /**
                 * An empty style gives "--"; letter case is kept, since the comparison only tests
                 * for emptiness.
                 */
                public String getStyle() {
                    if (style.equalsIgnoreCase("")){
                        return "--";
                    }
                    return style;
                }

                public void setStyle(String style) {
                    this.style = style;
                }

                /**
                 * Returns "--" for "", otherwise the stored heating text unchanged.
                 */
                public String getHeating() {
                    if (heating.equalsIgnoreCase("")){
                        return "--";
                    }
                    return heating;
                }

                public void setHeating(String heating) {
                    this.heating = heating;
                }

                /**
                 * Any non-empty amenities text, even a single comma, is returned as is.
                 */
                public String getAmenities() {
                    if (amenities.equalsIgnoreCase("")){
                        return "--";
                    }
                    return amenities;
                }

                public void setAmenities(String amenities) {
                    this.amenities = amenities;
                }

                /**
                 * Empty construction text gives "--"; null throws NullPointerException.
                 */
                public String getConstruction() {
                    if (construction.equalsIgnoreCase("")){
                        return "--";
                    }
                    return construction;
                }

                public void setConstruction(String construction) {
                    this.construction = construction;
                }

                /**
                 * Raw int, 0 when unset.
                 */
                public int getFullBaths() {
                    return fullBaths;
                }

                public void setFullBaths(int fullBaths) {
                    this.fullBaths = fullBaths;
                }

                public int getHalfBaths() {
                    return halfBaths;
                }

                public void setHalfBaths(int halfBaths) {
                    this.halfBaths = halfBaths;
                }

                /**
                 * Raw text with no dash mapping, unlike most string getters in this class.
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
                 * Empty direction gives "--"; the same rule as ModelBean.getStreetDir, applied to
                 * a different field.
                 */
                public String getFacesDirection() {
                    if (facesDirection.equalsIgnoreCase("")){
                        return "--";
                    }
                    return facesDirection;
                }

                public void setFacesDirection(String facesDirection) {
                    this.facesDirection = facesDirection;
                }

                /**
                 * Returns "--" only for ""; a space-only value is kept.
                 */
                public String getFeatures() {
                    if (features.equalsIgnoreCase("")){
                        return "--";
                    }
                    return features;
                }

                public void setFeatures(String features) {
                    this.features = features;
                }

                /**
                 * Empty services text gives "--"; a null value throws before any comparison.
                 */
                public String getServices() {
                    if (services.equalsIgnoreCase("")){
                        return "--";
                    }
                    return services;
                }

                public void setServices(String services) {
                    this.services = services;
                }

                /**
                 * Returned raw as a double, so callers decide how to show 0.0.
                 */
                public double getMaintFee() {
                    return maintFee;
                }

                public void setMaintFee(double maintFee) {
                    this.maintFee = maintFee;
                }

                /**
                 * "" becomes "--", which differs from getMaintFee, where a zero fee is not
                 * replaced.
                 */
                public String getMaintFeeInclude() {
                    if (maintFeeInclude.equalsIgnoreCase("")){
                        return "--";
                    }
                    return maintFeeInclude;
                }

                public void setMaintFeeInclude(String maintFeeInclude) {
                    this.maintFeeInclude = maintFeeInclude;
                }



                /**
                 * Empty outdoor area text gives "--"; the value is text, so "0" is not caught
                 * here.
                 */
                public String getOutdoorArea() {
                    if (outdoorArea.equalsIgnoreCase("")){
                        return "--";
                    }
                    return outdoorArea;
                }

                public void setOutdoorArea(String outdoorArea) {
                    this.outdoorArea = outdoorArea;
                }



                /**
                 * Empty legal description gives "--"; long texts are returned whole.
                 */
                public String getLegalDescription() {
                    if (legalDescription.equalsIgnoreCase("")){
                        return "--";
                    }
                    return legalDescription;
                }

                public void setLegalDescription(String legalDescription) {
                    this.legalDescription = legalDescription;
                }



                /**
                 * Empty cross street gives "--"; otherwise returned unchanged.
                 */
                public String getCrossStreet() {
                    if (crossStreet.equalsIgnoreCase("")){
                        return "--";
                    }
                    return crossStreet;
                }

                public void setCrossStreet(String crossStreet) {
                    this.crossStreet = crossStreet;
                }

                /**
                 * Empty water supply text gives "--"; null throws NullPointerException.
                 */
                public String getWaterSupply() {
                    if (waterSupply.equalsIgnoreCase("")){
                        return "--";
                    }
                    return waterSupply;
                }

                public void setWaterSupply(String waterSupply) {
                    this.waterSupply = waterSupply;
                }



                /**
                 * Returns "--" for ""; every other value passes through.
                 */
                public String getPropertyDisclosure() {
                    if (propertyDisclosure.equalsIgnoreCase("")){
                        return "--";
                    }
                    return propertyDisclosure;
                }

                public void setPropertyDisclosure(String propertyDisclosure) {
                    this.propertyDisclosure = propertyDisclosure;
                }

                /**
                 * Empty suite text gives "--"; "0" or "No" are returned as given.
                 */
                public String getSuite() {
                    if (suite.equalsIgnoreCase("")){
                        return "--";
                    }
                    return suite;
                }

                public void setSuite(String suite) {
                    this.suite = suite;
                }

                /**
                 * Raw int; an unset renovation year reads as 0, not "--".
                 */
                public int getRenovYear() {
                    return renovYear;
                }

                public void setRenovYear(int renovYear) {
                    this.renovYear = renovYear;
                }

                /**
                 * Empty renovation text gives "--", independent of renovYear.
                 */
                public String getRenovationsFormat() {
                    if (renovationsFormat.equalsIgnoreCase("")){
                        return "--";
                    }
                    return renovationsFormat;
                }

                public void setRenovationsFormat(String renovationsFormat) {
                    this.renovationsFormat = renovationsFormat;
                }



                /**
                 * Returns "--" for an empty foundation, otherwise the stored text.
                 */
                public String getFoundation() {
                    if (foundation.equalsIgnoreCase("")){
                        return "--";
                    }
                    return foundation;
                }

                public void setFoundation(String foundation) {
                    this.foundation = foundation;
                }



                /**
                 * Empty exterior finish gives "--"; the field must be set before reading.
                 */
                public String getExteriorFinish() {
                    if (exteriorFinish.equalsIgnoreCase("")){
                        return "--";
                    }
                    return exteriorFinish;
                }

                public void setExteriorFinish(String exteriorFinish) {
                    this.exteriorFinish = exteriorFinish;
                }

                /**
                 * Empty floor finish gives "--"; a null value throws NullPointerException.
                 */
                public String getFloorFinish() {
                    if (floorFinish.equalsIgnoreCase("")){
                        return "--";
                    }
                    return floorFinish;
                }

                public void setFloorFinish(String floorFinish) {
                    this.floorFinish = floorFinish;
                }

                /**
                 * Catches "" and "0" but not "0.0", the reverse of getTaxes, which catches "0.0"
                 * but not "0"; "850" is returned unchanged.
                 */
                public String getBasementArea() {
                    if (basementArea.equalsIgnoreCase("") || basementArea.equalsIgnoreCase("0")){
                        return "--";
                    }
                    return basementArea;
                }

                public void setBasementArea(String basementArea) {
                    this.basementArea = basementArea;
                }

                /**
                 * Empty text gives "--"; any other value is returned unchanged.
                 */
                public String getViewSpecifyCN() {
                    if (viewSpecifyCN.equalsIgnoreCase("")){
                        return "--";
                    }
                    return viewSpecifyCN;
                }

                public void setViewSpecifyCN(String viewSpecifyCN) {
                    this.viewSpecifyCN = viewSpecifyCN;
                }

                /**
                 * Kept as text, so "Yes" and "No" pass through; only "" is replaced.
                 */
                public String getRentalsAllowed() {
                    if (rentalsAllowed.equalsIgnoreCase("")){
                        return "--";
                    }
                    return rentalsAllowed;
                }

                public void setRentalsAllowed(String rentalsAllowed) {
                    this.rentalsAllowed = rentalsAllowed;
                }



                /**
                 * Empty locker text gives "--"; null throws NullPointerException.
                 */
                public String getLocker() {
                    if (locker.equalsIgnoreCase("")){
                        return "--";
                    }
                    return locker;
                }

                public void setLocker(String locker) {
                    this.locker = locker;
                }

                /**
                 * Text field, separate from the ModelBean.parkingTotal int; only "" is replaced.
                 */
                public String getParking() {
                    if (parking.equalsIgnoreCase("")){
                        return "--";
                    }
                    return parking;
                }

                public void setParking(String parking) {
                    this.parking = parking;
                }



                /**
                 * Raw int, 0 when unset.
                 */
                public int getFireplaces() {
                    return fireplaces;
                }

                public void setFireplaces(int fireplaces) {
                    this.fireplaces = fireplaces;
                }



                /**
                 * Empty parking access text gives "--", otherwise the stored text.
                 */
                public String getParkingAccess() {
                    if (parkingAccess.equalsIgnoreCase("")){
                        return "--";
                    }
                    return parkingAccess;
                }

                public void setParkingAccess(String parkingAccess) {
                    this.parkingAccess = parkingAccess;
                }


                /**
                 * Returns the stored list reference, null when never set.
                 */
                public List<RoomItemsBean> getRoomItems() {
                    return roomItems;
                }

                public void setRoomItems(List<RoomItemsBean> roomItems) {
                    this.roomItems = roomItems;
                }

                public List<BathItemsBean> getBathItems() {
                    return bathItems;
                }

                public void setBathItems(List<BathItemsBean> bathItems) {
                    this.bathItems = bathItems;
                }



                /**
                 * One room row with every measure held as a string; areas and dimensions are not
                 * computed from length and width, so length "12" and width "10" with areas ""
                 * still return "".
                 */
                public static class RoomItemsBean {

                    private String type;
                    private String length;
                    private String width;
                    private String height;
                    private String areas;
                    /**
                     * Stored text only, with no mapping on its getter.
                     */
                    private String dimensions;

                    public String getAreas() {
                        return areas;
                    }

                    public void setAreas(String areas) {
                        this.areas = areas;
                    }

                    public String getLength() {
                        return length;
                    }

                    public void setLength(String length) {
                        this.length = length;
                    }

                    public String getWidth() {
                        return width;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }

                    public String getHeight() {
                        return height;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getDimensions() {
                        return dimensions;
                    }

                    public void setDimensions(String dimensions) {
                        this.dimensions = dimensions;
                    }
                }

                /**
                 * One bath row whose fields are all raw strings with no dash mapping; an unset
                 * value reads as null.
                 */
                public static class BathItemsBean {

                    private String level;
                    private String pieces;
                    private String ensuite;

                    public String getLevel() {
                        return level;
                    }

                    public void setLevel(String level) {
                        this.level = level;
                    }

                    /**
                     * pieces is text, so "4" is returned as a string and callers must parse it to
                     * count.
                     */
                    public String getPieces() {
                        return pieces;
                    }

                    public void setPieces(String pieces) {
                        this.pieces = pieces;
                    }

                    /**
                     * Held as a string rather than a boolean, so callers compare its text.
                     */
                    public String getEnsuite() {
                        return ensuite;
                    }

                    public void setEnsuite(String ensuite) {
                        this.ensuite = ensuite;
                    }
                }
            }
        }
    }
}
