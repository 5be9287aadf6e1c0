/*
 * Holds one page of records as a tree of plain mutable objects. ExcluListBean wraps a single
 * DataBean, DataBean holds paging counters plus a list of ItemsBean records, and each ItemsBean
 * can hold lists of RoomItemsListBean and BathItemsListBean entries. Data goes in through setters
 * and comes out through getters. No method computes one field from another, and getTitle is the
 * only getter that alters what it returns. Setters store the references they are given without
 * checks or copies, so unset reference fields read back as null and unset numeric fields read back
 * as zero.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Its own state is the single data field, and everything a page carries sits beneath it. A caller
 * must go through getData() before reaching the paging numbers or the records, and each level of
 * that walk can be null.
 */
public class ExcluListBean extends BaseBean {

    /**
     * Null unless assigned. Callers walking getData().getItems() must check for null here as well
     * as at the list level, or the walk ends in a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy. Changes made through the returned
     * object are therefore seen by every other holder of this ExcluListBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole page in one assignment. Null is accepted and makes later getData calls
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page container whose four counters and items list are stored independently. Nothing checks
     * that items.size() matches itemsPerPage, or that totalPages agrees with totalItems and
     * itemsPerPage. A caller that needs them to agree has to compute or check that itself.
     */
    public static class DataBean {

        /**
         * Typed as Object, so the stored value keeps its own runtime type and callers must cast
         * before using it as anything more specific. It is null when never assigned.
         */
        private Object context;
        /**
         * The class does not fix whether counting starts at 0 or 1; it stores whatever
         * setCurrentPage receives. Because 0 is also the default for an int field, page 0 and
         * "never set" look identical from the stored value alone.
         */
        private int currentPage;
        private int itemsPerPage;
        /**
         * Kept apart from totalPages, with no derivation between them. For example, totalItems 45
         * with itemsPerPage 20 gives 3 pages by ceiling division (45 / 20 rounded up). Yet
         * getTotalPages returns only what setTotalPages stored, which may still be 0.
         */
        private int totalItems;
        private int totalPages;
        /**
         * The records on this page. The list object passed to setItems is kept as is, so adding to
         * or clearing that list afterwards also changes what getItems returns.
         */
        private List<ItemsBean> items;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Suppose a caller compares currentPage with this value to decide whether more pages
         * remain. When neither field was assigned, both read 0, so the comparison sees them as
         * equal.
         */
        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        /**
         * Reads 0 when unset, and 0 cannot serve as a divisor. Any caller dividing totalItems by
         * this value to get a page count must guard against zero first, or integer division throws
         * ArithmeticException.
         */
        public int getItemsPerPage() {
            return itemsPerPage;
        }

        public void setItemsPerPage(int itemsPerPage) {
            this.itemsPerPage = itemsPerPage;
        }

        /**
         * Hands back the context object exactly as stored, with no cast or conversion.
         */
        public Object getContext() {
            return context;
        }

        public void setContext(Object context) {
            this.context = context;
        }

        /**
         * Returns the same list reference setItems stored, or null. Nothing substitutes an empty
         * list, so a for-each loop over the result needs a null check first.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Accepts any list, including null or an empty one. An empty list and null are stored as
         * given and stay distinguishable through getItems.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One record. Many facts appear in two or three forms that are set separately: yearBuilt
         * and yearBuiltString; totalArea, totalAreaString and totalFloorArea; roomItems and
         * roomItemsList; viewType and viewTypeFormat. Changing one form never updates the others.
         * Code that writes one form and reads another will see stale or default values.
         */
        public static class ItemsBean {

            /**
             * Text fields default to null, not "". Concatenating address parts such as
             * streetNumber and streetName with + produces the literal text "null" for any part
             * that was never assigned.
             */
            private String address;
            private String addressUnit;
            /**
             * Counts here are int and default to 0 when never assigned. So a stored 0 for age,
             * bedrooms, kitchens or similar fields cannot be told apart from "not provided" by the
             * value alone.
             */
            private int age;
            private String amenities;
            private String area;
            private String areaChinese;
            private String areaName;
            private String basement;
            private String basementArea;
            private String bathItems;
            private int bathrooms;
            private String bdsInBsmt;
            private int bedrooms;
            private String bylawRestrictions;
            private String cats;
            /**
             * Time and date values such as changeTime, createTime, lastTransDate, listDate,
             * photoDate and soldDate are kept as text and nothing here parses them. Sorting them
             * compares characters rather than moments in time, which matches chronological order
             * only when all values share one fixed-width layout.
             */
            private String changeTime;
            private String commission;
            private String construction;
            private String counclAprv;
            private String createTime;
            private int customType;
            private int depth;
            private int display;
            private int displayAddress;
            private int distance;
            private String dogs;
            private String exteriorFinish;
            private String facesDirection;
            private String features;
            private String finishedLevels;
            private String fireplaceDetails;
            private int fireplaces;
            private int floorAreaAboveMain;
            private int floorAreaBelowMain;
            private String floorFinish;
            private String foundation;
            private int frontage;
            private int fullBaths;
            private int fullHeight;
            private int geocode;
            private int halfBaths;
            /**
             * havevideo and havevr are Strings, not booleans, so the class imposes no fixed set of
             * values. Callers must compare the text themselves and handle null.
             */
            private String havevideo;
            private String havevr;
            private String heating;
            private String homeownerRestriction;
            /**
             * Declared as Object, unlike the text fields around it, so its runtime type is
             * whatever the setter last received. Callers need an instanceof check or a cast.
             */
            private Object houseCatogary;
            private String id;
            private String intro;
            private String introChinese;
            private String isInGst;
            private int kitchens;
            private int landArea;
            private String landTitle;
            private String lastTransDate;
            /**
             * latitude and longitude are double and default to 0.0. The pair 0.0, 0.0 is itself a
             * valid coordinate, so a zero pair alone cannot signal that no location was given.
             */
            private double latitude;
            private String legalDescription;
            private String listAgentId;
            private String listAgentId2;
            private String listDate;
            private String listDateString;
            private String listFirmCode;
            private String listFirmCode2;
            private String listFirmId;
            private String listFirmId2;
            private String listFirmName;
            private String listFirmName2;
            private String listFirmPhone;
            /**
             * Prices are int. They hold whole numbers only, up to 2,147,483,647, and a fraction
             * such as 0.50 cannot be represented. taxes is double instead and can keep a value
             * like 3456.78.
             */
            private int listPrice;
            private String listUserCode;
            private String listUserCode2;
            private String locker;
            private double longitude;
            private int mainFloorArea;
            private int maintFee;
            private String maintFeeInclude;
            private String mgmtCoPhone;
            private String mgtCosName;
            private String mls;
            private String occupancy;
            private String outdoorArea;
            private String parking;
            private String parkingAccess;
            private String parkingCovered;
            private int parkingTotal;
            /**
             * photo is an int count kept apart from the photos list. Setting photo to 5 does not
             * make photos hold five entries, and the reverse is also true.
             */
            private int photo;
            private String photoDate;
            private String pic;
            private String pid;
            private String postalCode;
            private int prevPrice;
            private int pricePerSqft;
            private String propType;
            private String propertyDisclosure;
            private int pv;
            private String realtorRemarks;
            private int receive;
            private int renovYear;
            private String renovations;
            private String renovationsFormat;
            private String rentalsAllowed;
            private String restrictedAge;
            private String roof;
            private String roomItems;
            private String saleAgentId;
            private String saleFirmId;
            private String sellerInterest;
            private String services;
            private String siteInfluences;
            private String soldDate;
            private int soldPrice;
            private String status;
            private String storeys;
            private String streetDir;
            private String streetName;
            private String streetNumber;
            private String streetType;
            private String style;
            private String subArea;
            private String subAreaChinese;
            private String subAreaName;
            private String subdivision;
            private String suite;
            private int tagType;
            private String taxYear;
            private double taxes;
            private String title;
            private String totalArea;
            private String totalAreaString;
            private int totalFloorArea;
            private int totalRooms;
            private String type;
            private int unfinishedArea;
            private int unitsinDev;
            private int untsStrat;
            private String viewSpecify;
            private String viewSpecifyCN;
            private int viewType;
            private String viewTypeFormat;
            private String waterSupply;
            private int yearBuilt;
            private String yearBuiltString;
            private String zoning;
            /**
             * Parallel structured forms of roomItems and bathItems. Each list and its String
             * counterpart are assigned separately, so one may be null while the other holds data.
             */
            private List<RoomItemsListBean> roomItemsList;
            private List<BathItemsListBean> bathItemsList;
            /**
             * Declared List<?>, so elements come out typed as Object and must be cast by the
             * reader. setPhotos accepts a list with any element type.
             */
            private List<?> photos;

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

            /**
             * areaChinese, subAreaChinese, introChinese and viewSpecifyCN sit beside their base
             * fields. Nothing fills one from the other, so a missing translation reads null rather
             * than falling back to the base text.
             */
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
             * Independent of listDate. Setting listDate leaves this value untouched, and the
             * reverse is also true.
             */
            public String getListDateString() {
                return listDateString;
            }

            public void setListDateString(String listDateString) {
                this.listDateString = listDateString;
            }

            /**
             * Returns pic as stored, possibly null; no default value is supplied here.
             */
            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Returns the Object exactly as set; the caller decides how to interpret its runtime
             * type.
             */
            public Object getHouseCatogary() {
                return houseCatogary;
            }

            public void setHouseCatogary(Object houseCatogary) {
                this.houseCatogary = houseCatogary;
            }

            /**
             * Substitutes "--" when title is null or empty, so callers can drop the result
             * straight into text without a null check. equalsIgnoreCase("") matches only the empty
             * string. Thus null and "" both return "--", while a title of " " (one space) is
             * returned unchanged.
             */
            public String getTitle() {
                return title == null || title.equalsIgnoreCase("")? "--":title;
            }

            /**
             * Stores the raw value, including null or "". The placeholder is produced only on
             * read. As a result, passing getTitle()'s result back into setTitle turns a null title
             * into the literal "--" stored in the field.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Stored as int with no unit fixed by this class, so fractional distances are lost
             * before they get here.
             */
            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            /**
             * One of three separate area values, beside totalArea (String) and totalFloorArea
             * (int). Setting any one of them leaves the other two as they were.
             */
            public String getTotalAreaString() {
                return totalAreaString;
            }

            public void setTotalAreaString(String totalAreaString) {
                this.totalAreaString = totalAreaString;
            }

            /**
             * Separate from the int yearBuilt. For example, setYearBuilt(1998) leaves
             * getYearBuiltString returning null unless setYearBuiltString was also called.
             */
            public String getYearBuiltString() {
                return yearBuiltString;
            }

            public void setYearBuiltString(String yearBuiltString) {
                this.yearBuiltString = yearBuiltString;
            }

            /**
             * Separate from renovations. Writing renovations does not refresh this formatted
             * counterpart.
             */
            public String getRenovationsFormat() {
                return renovationsFormat;
            }

            public void setRenovationsFormat(String renovationsFormat) {
                this.renovationsFormat = renovationsFormat;
            }

            /**
             * Text counterpart of the int viewType. Calling setViewType(2) produces no text here;
             * this field changes only through setViewTypeFormat.
             */
            public String getViewTypeFormat() {
                return viewTypeFormat;
            }

            public void setViewTypeFormat(String viewTypeFormat) {
                this.viewTypeFormat = viewTypeFormat;
            }

            public String getHomeownerRestriction() {
                return homeownerRestriction;
            }

            public void setHomeownerRestriction(String homeownerRestriction) {
                this.homeownerRestriction = homeownerRestriction;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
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
             * Returns 0 when no price was assigned. Callers that show or compare prices need to
             * decide whether 0 means free or unknown.
             */
            public int getListPrice() {
                return listPrice;
            }

            /**
             * Accepts any int, including negative values, without checks.
             */
            public void setListPrice(int listPrice) {
                this.listPrice = listPrice;
            }

            /**
             * A stored value, not computed. For example, listPrice 600000 over totalFloorArea 1200
             * would give 500 by division. Still, getPricePerSqft returns 0 unless
             * setPricePerSqft(500) was actually called.
             */
            public int getPricePerSqft() {
                return pricePerSqft;
            }

            public void setPricePerSqft(int pricePerSqft) {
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

            /**
             * Independent of fullBaths and halfBaths. With fullBaths 2 and halfBaths 1, bathrooms
             * still reads whatever setBathrooms stored, possibly 0; nothing here sums them.
             */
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
             * age is not derived from yearBuilt or from the current date. Both are stored
             * separately, so they can disagree.
             */
            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getYearBuilt() {
                return yearBuilt;
            }

            public void setYearBuilt(int yearBuilt) {
                this.yearBuilt = yearBuilt;
            }

            public String getTotalArea() {
                return totalArea;
            }

            public void setTotalArea(String totalArea) {
                this.totalArea = totalArea;
            }

            public int getLandArea() {
                return landArea;
            }

            public void setLandArea(int landArea) {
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

            public String getAddressUnit() {
                return addressUnit;
            }

            public void setAddressUnit(String addressUnit) {
                this.addressUnit = addressUnit;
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

            /**
             * Any double is accepted, with no range check. A value outside -90 to 90 is stored and
             * returned as given.
             */
            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            /**
             * Likewise unchecked. For example, setLongitude(200.0) is kept even though valid
             * longitudes lie between -180 and 180.
             */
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
             * prevPrice and listPrice are independent ints. A change amount must be computed by
             * the caller: prevPrice 650000 and listPrice 620000 differ by 30000, a figure stored
             * nowhere here.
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

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public void setPostalCode(String postalCode) {
                this.postalCode = postalCode;
            }

            /**
             * Stored as double, so sums of many tax values can carry binary rounding error. Exact
             * cent arithmetic needs a conversion such as BigDecimal by the caller.
             */
            public double getTaxes() {
                return taxes;
            }

            public void setTaxes(double taxes) {
                this.taxes = taxes;
            }

            /**
             * taxYear is a String, while renovYear and yearBuilt are int. Comparing them requires
             * Integer.parseInt on this field, which throws NumberFormatException on null-free
             * non-digit text and NullPointerException-free handling is not provided for null.
             */
            public String getTaxYear() {
                return taxYear;
            }

            public void setTaxYear(String taxYear) {
                this.taxYear = taxYear;
            }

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
                return facesDirection;
            }

            public void setFacesDirection(String facesDirection) {
                this.facesDirection = facesDirection;
            }

            public String getStoreys() {
                return storeys;
            }

            public void setStoreys(String storeys) {
                this.storeys = storeys;
            }

            public String getLandTitle() {
                return landTitle;
            }

            public void setLandTitle(String landTitle) {
                this.landTitle = landTitle;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getConstruction() {
                return construction;
            }

            public void setConstruction(String construction) {
                this.construction = construction;
            }

            public String getHeating() {
                return heating;
            }

            public void setHeating(String heating) {
                this.heating = heating;
            }

            public int getFireplaces() {
                return fireplaces;
            }

            public void setFireplaces(int fireplaces) {
                this.fireplaces = fireplaces;
            }

            public String getSiteInfluences() {
                return siteInfluences;
            }

            public void setSiteInfluences(String siteInfluences) {
                this.siteInfluences = siteInfluences;
            }

            public String getFeatures() {
                return features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public String getAmenities() {
                return amenities;
            }

            public void setAmenities(String amenities) {
                this.amenities = amenities;
            }

            public String getServices() {
                return services;
            }

            public void setServices(String services) {
                this.services = services;
            }

            public String getMaintFeeInclude() {
                return maintFeeInclude;
            }

            public void setMaintFeeInclude(String maintFeeInclude) {
                this.maintFeeInclude = maintFeeInclude;
            }

            /**
             * maintFee is an int, so any fractional part is gone before storage. An unset fee
             * reads 0.
             */
            public int getMaintFee() {
                return maintFee;
            }

            public void setMaintFee(int maintFee) {
                this.maintFee = maintFee;
            }

            public String getOccupancy() {
                return occupancy;
            }

            public void setOccupancy(String occupancy) {
                this.occupancy = occupancy;
            }

            public String getLegalDescription() {
                return legalDescription;
            }

            public void setLegalDescription(String legalDescription) {
                this.legalDescription = legalDescription;
            }

            public String getOutdoorArea() {
                return outdoorArea;
            }

            public void setOutdoorArea(String outdoorArea) {
                this.outdoorArea = outdoorArea;
            }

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
             * Text form kept beside roomItemsList. Calling setRoomItemsList does not rewrite this
             * String, and setting this String does not rebuild the list.
             */
            public String getRoomItems() {
                return roomItems;
            }

            public void setRoomItems(String roomItems) {
                this.roomItems = roomItems;
            }

            /**
             * Same arrangement as roomItems: this String and bathItemsList are assigned
             * independently.
             */
            public String getBathItems() {
                return bathItems;
            }

            public void setBathItems(String bathItems) {
                this.bathItems = bathItems;
            }

            public int getFullHeight() {
                return fullHeight;
            }

            public void setFullHeight(int fullHeight) {
                this.fullHeight = fullHeight;
            }

            public String getRenovations() {
                return renovations;
            }

            public void setRenovations(String renovations) {
                this.renovations = renovations;
            }

            public int getRenovYear() {
                return renovYear;
            }

            public void setRenovYear(int renovYear) {
                this.renovYear = renovYear;
            }

            public String getExteriorFinish() {
                return exteriorFinish;
            }

            public void setExteriorFinish(String exteriorFinish) {
                this.exteriorFinish = exteriorFinish;
            }

            public String getSuite() {
                return suite;
            }

            public void setSuite(String suite) {
                this.suite = suite;
            }

            public String getBasement() {
                return basement;
            }

            public void setBasement(String basement) {
                this.basement = basement;
            }

            /**
             * soldPrice reads 0 when unset. Together with a null soldDate, that is the only sign
             * this record carries no sale data, since nothing here checks status.
             */
            public int getSoldPrice() {
                return soldPrice;
            }

            public void setSoldPrice(int soldPrice) {
                this.soldPrice = soldPrice;
            }

            public String getSoldDate() {
                return soldDate;
            }

            public void setSoldDate(String soldDate) {
                this.soldDate = soldDate;
            }

            public String getSaleAgentId() {
                return saleAgentId;
            }

            public void setSaleAgentId(String saleAgentId) {
                this.saleAgentId = saleAgentId;
            }

            /**
             * Agent and firm identifiers, including the second set with the suffix 2, are plain
             * text. Nothing links an id to its matching name, code or phone field; each is set on
             * its own.
             */
            public String getListAgentId() {
                return listAgentId;
            }

            public void setListAgentId(String listAgentId) {
                this.listAgentId = listAgentId;
            }

            public String getSaleFirmId() {
                return saleFirmId;
            }

            public void setSaleFirmId(String saleFirmId) {
                this.saleFirmId = saleFirmId;
            }

            public String getListFirmId() {
                return listFirmId;
            }

            public void setListFirmId(String listFirmId) {
                this.listFirmId = listFirmId;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getParking() {
                return parking;
            }

            public void setParking(String parking) {
                this.parking = parking;
            }

            public String getParkingAccess() {
                return parkingAccess;
            }

            public void setParkingAccess(String parkingAccess) {
                this.parkingAccess = parkingAccess;
            }

            public String getWaterSupply() {
                return waterSupply;
            }

            public void setWaterSupply(String waterSupply) {
                this.waterSupply = waterSupply;
            }

            public String getZoning() {
                return zoning;
            }

            public void setZoning(String zoning) {
                this.zoning = zoning;
            }

            public String getBasementArea() {
                return basementArea;
            }

            public void setBasementArea(String basementArea) {
                this.basementArea = basementArea;
            }

            public String getBdsInBsmt() {
                return bdsInBsmt;
            }

            public void setBdsInBsmt(String bdsInBsmt) {
                this.bdsInBsmt = bdsInBsmt;
            }

            public String getBylawRestrictions() {
                return bylawRestrictions;
            }

            public void setBylawRestrictions(String bylawRestrictions) {
                this.bylawRestrictions = bylawRestrictions;
            }

            public String getCats() {
                return cats;
            }

            public void setCats(String cats) {
                this.cats = cats;
            }

            public String getDogs() {
                return dogs;
            }

            public void setDogs(String dogs) {
                this.dogs = dogs;
            }

            public String getFinishedLevels() {
                return finishedLevels;
            }

            public void setFinishedLevels(String finishedLevels) {
                this.finishedLevels = finishedLevels;
            }

            public String getFireplaceDetails() {
                return fireplaceDetails;
            }

            public void setFireplaceDetails(String fireplaceDetails) {
                this.fireplaceDetails = fireplaceDetails;
            }

            /**
             * The floor-area ints are not summed anywhere. With mainFloorArea 1000,
             * floorAreaAboveMain 800 and floorAreaBelowMain 600 the parts add up to 2400, yet
             * getTotalFloorArea returns only its own stored value.
             */
            public int getFloorAreaAboveMain() {
                return floorAreaAboveMain;
            }

            public void setFloorAreaAboveMain(int floorAreaAboveMain) {
                this.floorAreaAboveMain = floorAreaAboveMain;
            }

            public int getFloorAreaBelowMain() {
                return floorAreaBelowMain;
            }

            public void setFloorAreaBelowMain(int floorAreaBelowMain) {
                this.floorAreaBelowMain = floorAreaBelowMain;
            }

            public int getMainFloorArea() {
                return mainFloorArea;
            }

            public void setMainFloorArea(int mainFloorArea) {
                this.mainFloorArea = mainFloorArea;
            }

            public int getTotalFloorArea() {
                return totalFloorArea;
            }

            public void setTotalFloorArea(int totalFloorArea) {
                this.totalFloorArea = totalFloorArea;
            }

            /**
             * unfinishedArea is also stored alone and is not subtracted from totalFloorArea by any
             * method here.
             */
            public int getUnfinishedArea() {
                return unfinishedArea;
            }

            public void setUnfinishedArea(int unfinishedArea) {
                this.unfinishedArea = unfinishedArea;
            }

            public int getUnitsinDev() {
                return unitsinDev;
            }

            public void setUnitsinDev(int unitsinDev) {
                this.unitsinDev = unitsinDev;
            }

            public int getUntsStrat() {
                return untsStrat;
            }

            public void setUntsStrat(int untsStrat) {
                this.untsStrat = untsStrat;
            }

            public String getFloorFinish() {
                return floorFinish;
            }

            public void setFloorFinish(String floorFinish) {
                this.floorFinish = floorFinish;
            }

            public String getFoundation() {
                return foundation;
            }

            public void setFoundation(String foundation) {
                this.foundation = foundation;
            }

            /**
             * fullBaths and halfBaths are counts kept apart from bathrooms. Any weighting, such as
             * counting a half bath as 0.5, is left to callers because no field here holds a
             * fraction.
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

            public String getListAgentId2() {
                return listAgentId2;
            }

            public void setListAgentId2(String listAgentId2) {
                this.listAgentId2 = listAgentId2;
            }

            public String getListFirmCode() {
                return listFirmCode;
            }

            public void setListFirmCode(String listFirmCode) {
                this.listFirmCode = listFirmCode;
            }

            public String getListFirmCode2() {
                return listFirmCode2;
            }

            public void setListFirmCode2(String listFirmCode2) {
                this.listFirmCode2 = listFirmCode2;
            }

            public String getListFirmId2() {
                return listFirmId2;
            }

            public void setListFirmId2(String listFirmId2) {
                this.listFirmId2 = listFirmId2;
            }

            public String getListUserCode() {
                return listUserCode;
            }

            public void setListUserCode(String listUserCode) {
                this.listUserCode = listUserCode;
            }

            public String getListUserCode2() {
                return listUserCode2;
            }

            public void setListUserCode2(String listUserCode2) {
                this.listUserCode2 = listUserCode2;
            }

            public String getListFirmPhone() {
                return listFirmPhone;
            }

            public void setListFirmPhone(String listFirmPhone) {
                this.listFirmPhone = listFirmPhone;
            }

            public String getLocker() {
                return locker;
            }

            public void setLocker(String locker) {
                this.locker = locker;
            }

            public String getMgmtCoPhone() {
                return mgmtCoPhone;
            }

            public void setMgmtCoPhone(String mgmtCoPhone) {
                this.mgmtCoPhone = mgmtCoPhone;
            }

            public String getMgtCosName() {
                return mgtCosName;
            }

            public void setMgtCosName(String mgtCosName) {
                this.mgtCosName = mgtCosName;
            }

            public String getParkingCovered() {
                return parkingCovered;
            }

            public void setParkingCovered(String parkingCovered) {
                this.parkingCovered = parkingCovered;
            }

            public String getPropertyDisclosure() {
                return propertyDisclosure;
            }

            public void setPropertyDisclosure(String propertyDisclosure) {
                this.propertyDisclosure = propertyDisclosure;
            }

            public String getRentalsAllowed() {
                return rentalsAllowed;
            }

            public void setRentalsAllowed(String rentalsAllowed) {
                this.rentalsAllowed = rentalsAllowed;
            }

            public String getRestrictedAge() {
                return restrictedAge;
            }

            public void setRestrictedAge(String restrictedAge) {
                this.restrictedAge = restrictedAge;
            }

            public String getRoof() {
                return roof;
            }

            public void setRoof(String roof) {
                this.roof = roof;
            }

            public String getViewSpecify() {
                return viewSpecify;
            }

            public void setViewSpecify(String viewSpecify) {
                this.viewSpecify = viewSpecify;
            }

            public String getViewSpecifyCN() {
                return viewSpecifyCN;
            }

            public void setViewSpecifyCN(String viewSpecifyCN) {
                this.viewSpecifyCN = viewSpecifyCN;
            }

            public String getSellerInterest() {
                return sellerInterest;
            }

            public void setSellerInterest(String sellerInterest) {
                this.sellerInterest = sellerInterest;
            }

            public String getRealtorRemarks() {
                return realtorRemarks;
            }

            public void setRealtorRemarks(String realtorRemarks) {
                this.realtorRemarks = realtorRemarks;
            }

            public String getIsInGst() {
                return isInGst;
            }

            public void setIsInGst(String isInGst) {
                this.isInGst = isInGst;
            }

            public String getCounclAprv() {
                return counclAprv;
            }

            public void setCounclAprv(String counclAprv) {
                this.counclAprv = counclAprv;
            }

            /**
             * Returns the stored list or null. The element type is unknown at compile time.
             */
            public List<?> getPhotos() {
                return photos;
            }

            public void setPhotos(List<?> photos) {
                this.photos = photos;
            }

            /**
             * Returns the list reference given to setRoomItemsList, or null. Entries come back in
             * the order that list holds them.
             */
            public List<RoomItemsListBean> getRoomItemsList() {
                return roomItemsList;
            }

            /**
             * Stores the caller's list without copying, so later changes the caller makes to that
             * list show through getRoomItemsList.
             */
            public void setRoomItemsList(List<RoomItemsListBean> roomItemsList) {
                this.roomItemsList = roomItemsList;
            }

            /**
             * Returns the stored list or null; no empty-list default is supplied.
             */
            public List<BathItemsListBean> getBathItemsList() {
                return bathItemsList;
            }

            public void setBathItemsList(List<BathItemsListBean> bathItemsList) {
                this.bathItemsList = bathItemsList;
            }


            /**
             * Holder of three String fields with plain accessors and no other logic. Instances
             * reach an ItemsBean only through setBathItemsList.
             */
            public static class BathItemsListBean {

                /**
                 * Field names are single upper-case letters, while setter parameters are
                 * lower-case (e, l, p). Each setter assigns its parameter to the matching
                 * upper-case field; for example, setL writes L.
                 */
                private String E;
                private String L;
                private String P;

                /**
                 * The accessors appear in a different order from the field declarations. Order in
                 * the class body has no effect on behavior.
                 */
                public String getL() {
                    return L;
                }

                public void setL(String l) {
                    this.L = l;
                }

                public String getP() {
                    return P;
                }

                public void setP(String p) {
                    this.P = p;
                }

                public String getE() {
                    return E;
                }

                public void setE(String e) {
                    this.E = e;
                }
            }

            /**
             * Holder of five String fields with plain accessors and no logic. Any numeric-looking
             * content stays text, and parsing is left to callers.
             */
            public static class RoomItemsListBean {

                /**
                 * Same naming pattern as the bath entries: upper-case single-letter fields, each
                 * set from the lower-case parameter of its setter and returned unchanged by its
                 * getter.
                 */
                private String D;
                private String L;
                private String T;
                private String V;
                private String W;

                public String getL() {
                    return L;
                }

                public void setL(String l) {
                    this.L = l;
                }

                public String getW() {
                    return W;
                }

                public void setW(String w) {
                    this.W = w;
                }

                public String getV() {
                    return V;
                }

                public void setV(String v) {
                    this.V = v;
                }

                public String getT() {
                    return T;
                }

                public void setT(String t) {
                    this.T = t;
                }

                public String getD() {
                    return D;
                }

                /**
                 * Assigns d to D; null is accepted and later returned by getD.
                 */
                public void setD(String d) {
                    this.D = d;
                }
            }
        }
    }
}
