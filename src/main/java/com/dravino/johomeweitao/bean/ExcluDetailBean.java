/*
 * Holds one property listing's detail data. The outer class extends BaseBean and wraps a single
 * DataBean. DataBean carries the listing's scalar attributes, nested photo, room and bath lists,
 * and two further lists typed by VRListBean and SharkHouseBean. Values go in through the setters
 * unchanged and come out through the getters, and no getter combines more than one field. Many
 * String getters return the placeholder "--" for an empty value, and a few also do so for specific
 * zero spellings. Those getters call a method on their field, so the field must hold a non-null
 * String before it is read.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Wraps the detail payload in one field and inherits whatever BaseBean declares unchanged. A newly
 * constructed instance has no DataBean until setData is called.
 */
public class ExcluDetailBean extends BaseBean {

    /**
     * Starts as null. Code that reads nested values through getData must handle null before
     * calling any DataBean getter.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every other
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for one listing's attributes. Fields never set keep Java defaults: 0 for int,
     * 0.0 for double, and null for String, Object and List. Numeric getters therefore report 0 for
     * a missing value, never a placeholder, while the placeholder getters need their String set
     * first.
     */
    public static class DataBean {

        /**
         * Kept apart from area, areaChinese, subArea and subAreaChinese, each with its own
         * accessors. No method here derives one of these from another.
         */
        private String areaName;
        private String subAreaName;
        private String title;
        /**
         * Plain int with a default of 0; nothing in this class computes or updates it.
         */
        private int distance;
        /**
         * String form read through a placeholder getter. The int field totalArea is independent
         * and has a plain getter, and nothing here keeps the two consistent, so code that sets one
         * must set the other if both are shown.
         */
        private String totalAreaString;
        /**
         * Parallel to the int field yearBuilt. The two are stored separately and are never
         * reconciled by this class.
         */
        private String yearBuiltString;
        /**
         * Text form that sits beside the int field viewType. The getter maps an empty string and
         * "0" to the placeholder; viewType itself is returned raw.
         */
        private String viewTypeFormat;
        private String id;
        private String mls;
        /**
         * An int held separately from the photos list. Nothing here ties its value to that list's
         * size, so the two can disagree.
         */
        private int photo;
        private String area;
        private String subArea;
        private String address;
        private String status;
        /**
         * Whole-number price held in an int. It cannot exceed Integer.MAX_VALUE (2,147,483,647)
         * and has no fractional part, unlike pricePerSqft, which is a double.
         */
        private int listPrice;
        /**
         * Stored as given. It is not computed from listPrice and totalArea here; for example,
         * 900000 over 1800 would be 500.0 only if the supplier of the value set it that way.
         */
        private double pricePerSqft;
        private String propType;
        private String type;
        private int bedrooms;
        private int bathrooms;
        private int kitchens;
        private int parkingTotal;
        private int totalRooms;
        private int age;
        private int yearBuilt;
        private int totalArea;
        /**
         * A String, not a number. The getter compares it as text against "0.00" and "0", so
         * numerically equal spellings such as "0.0" pass through unchanged.
         */
        private String landArea;
        private String listDate;
        private String streetName;
        private String streetType;
        private String streetDir;
        private String streetNumber;
        /**
         * Street parts and the unit are kept in their own fields and are never joined into address
         * by this class.
         */
        private String addressUnit;

        private String lastTransDate;
        private int display;
        private int displayAddress;
        private String photoDate;
        /**
         * Latitude and longitude both default to 0.0 when never set. That default looks the same
         * as a real coordinate of 0.0, so callers cannot tell an unset position from one on the
         * equator or meridian.
         */
        private double latitude;
        private double longitude;
        private String createTime;
        private String changeTime;
        private int customType;
        private int viewType;
        /**
         * Plain int beside listPrice. No change amount or direction is derived from the pair here.
         */
        private int prevPrice;
        private String listFirmName;
        private String listFirmName2;
        private int tagType;
        private String subdivision;
        private int receive;
        private int geocode;
        private String pid;
        private String postalCode;
        /**
         * Double for the amount and a separate String taxYear for the year. Only taxYear gets a
         * placeholder getter.
         */
        private double taxes;
        private String taxYear;
        private int frontage;
        private int depth;
        private String facesDirection;

        /**
         * Held as a String rather than a boolean, so callers must compare its text. The getter
         * returns it unchanged, including null.
         */
        private String havevideo;

        /**
         * Plain accessor pair placed between field declarations. Java allows members in any order,
         * so placement has no effect on initialisation.
         */
        public String getHavevideo() {
            return havevideo;
        }

        public void setHavevideo(String havevideo) {
            this.havevideo = havevideo;
        }

        private String storeys;
        private String landTitle;
        private String style;
        private String construction;
        private String heating;
        private int fireplaces;
        private String siteInfluences;
        private String features;
        private String amenities;
        private String services;
        private String maintFeeInclude;
        /**
         * Double fee paired with the String maintFeeInclude. Only the String side is mapped to
         * "--" when empty; an unset fee reads as 0.0.
         */
        private double maintFee;
        private String occupancy;
        private String legalDescription;
        private String outdoorArea;
        private String intro;
        /**
         * Checked apart from intro, so one language's text can read "--" while the other has
         * content.
         */
        private String introChinese;
        /**
         * String form held alongside roomItemsList, as bathItems is alongside bathItemsList.
         * Nothing here parses the strings into the lists or keeps them in step.
         */
        private String roomItems;
        private String bathItems;
        private int fullHeight;
        private int renovations;
        private int renovYear;
        private String exteriorFinish;
        private String suite;
        private String basement;
        /**
         * Defaults to 0 until set, so a listing with no sale data reports 0 here and null from
         * getSoldDate.
         */
        private int soldPrice;
        private String soldDate;
        private String saleAgentId;
        private String listAgentId;
        private String saleFirmId;
        private String listFirmId;
        private String commission;

        /**
         * Returns the value typed as Object, so callers must cast to whatever runtime type was
         * stored. A wrong cast fails with ClassCastException at the caller.
         */
        public Object getHouseCatogary() {
            return houseCatogary;
        }

        public void setHouseCatogary(Object houseCatogary) {
            this.houseCatogary = houseCatogary;
        }

        /**
         * Declared after its accessors, which Java permits. It is the only Object-typed field in
         * this class, and it stays null until set.
         */
        private Object houseCatogary;
        private String parking;
        private String parkingAccess;
        private String waterSupply;
        private String zoning;
        private String basementArea;
        private String bdsInBsmt;
        private String bylawRestrictions;
        private String cats;
        private String dogs;
        private String finishedLevels;
        private String fireplaceDetails;
        private int floorAreaAboveMain;
        private int floorAreaBelowMain;
        private int mainFloorArea;
        /**
         * Area figures are stored independently. totalFloorArea is not computed from
         * floorAreaAboveMain, mainFloorArea and floorAreaBelowMain, so 800, 900 and 400 do not
         * automatically give 2100.
         */
        private int totalFloorArea;
        private int unfinishedArea;
        private int unitsinDev;
        private int untsStrat;
        private String floorFinish;
        private String foundation;
        /**
         * fullBaths and halfBaths are separate from bathrooms, and no sum or check links them
         * here.
         */
        private int fullBaths;
        private int halfBaths;
        private String listAgentId2;
        private String listFirmCode;
        private String listFirmCode2;
        private String listFirmId2;
        private String listUserCode;
        private String listUserCode2;
        private String listFirmPhone;
        private String locker;
        private String mgmtCoPhone;
        private String mgtCosName;
        private String parkingCovered;
        private String propertyDisclosure;
        private String rentalsAllowed;
        private String restrictedAge;
        private String roof;
        private String viewSpecify;
        private String viewSpecifyCN;
        private String sellerInterest;
        private String realtorRemarks;
        private String isInGst;
        private String counclAprv;
        /**
         * The three nested lists stay null until set. Callers that iterate them must handle null
         * as well as an empty list.
         */
        private List<PhotosBean> photos;
        private List<RoomItemsListBean> roomItemsList;
        private List<BathItemsListBean> bathItemsList;

        /**
         * Accessor for listDateString, which is kept apart from listDate. Neither is formatted or
         * derived from the other here.
         */
        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        /**
         * Declared after its accessors; Java resolves fields regardless of their textual position
         * in the class.
         */
        private String listDateString;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * areaChinese and subAreaChinese are declared further down. Their getters return the raw
         * value with no placeholder, unlike several other text getters.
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

        private String areaChinese;
        private String subAreaChinese;

        /**
         * Plain accessor for pic, which is separate from the photos list and the photo int.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        private String pic;
        /**
         * Returns "--" when title is the empty string. Comparing with "" through equalsIgnoreCase
         * matches only a zero-length string, so " " is returned unchanged. title must be non-null,
         * since the method is invoked on it and null would throw NullPointerException.
         */
        public String getTitle() {
            if (title.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Maps two exact spellings to "--": "" and "0.00". Tracing the input "0.00" gives "--",
         * while "0" and "0.0" fail both comparisons and are returned as they are. totalAreaString
         * must be non-null.
         */
        public String getTotalAreaString() {
            if (totalAreaString.equalsIgnoreCase("") || totalAreaString.equalsIgnoreCase("0.00")) {
                return "--";
            }
            return totalAreaString;
        }

        public void setTotalAreaString(String totalAreaString) {
            this.totalAreaString = totalAreaString;
        }

        /**
         * Tests only the exact text "0". So "0" becomes "--", but an empty string is returned as
         * "" because it is not checked. The field must be non-null.
         */
        public String getYearBuiltString() {
            if (yearBuiltString.equalsIgnoreCase("0")) {
                return "--";
            }
            return yearBuiltString;
        }

        public void setYearBuiltString(String yearBuiltString) {
            this.yearBuiltString = yearBuiltString;
        }



        /**
         * Has a plain getter with no placeholder, unlike viewTypeFormat. An empty or null value
         * reaches the caller unchanged.
         */
        private String renovationsFormat;

        public String getRenovationsFormat() {
            return renovationsFormat;
        }

        public void setRenovationsFormat(String renovationsFormat) {
            this.renovationsFormat = renovationsFormat;
        }

        /**
         * Maps "" and "0" to "--". For example, "0" gives "--", while "00" or "0.0" are returned
         * unchanged. The field must be non-null before this is called.
         */
        public String getViewTypeFormat() {
            if (viewTypeFormat.equalsIgnoreCase("") || viewTypeFormat.equalsIgnoreCase("0")) {
                return "--";
            }
            return viewTypeFormat;
        }

        public void setViewTypeFormat(String viewTypeFormat) {
            this.viewTypeFormat = viewTypeFormat;
        }
        /**
         * Declared among the methods. Its getter applies the empty-string placeholder rule.
         */
        private String homeownerRestriction;

        /**
         * Returns "--" for an empty string and the stored text otherwise. A null field throws
         * NullPointerException here.
         */
        public String getHomeownerRestriction() {
            if (homeownerRestriction.equalsIgnoreCase("")) {
                return "--";
            }
            return homeownerRestriction;
        }

        public void setHomeownerRestriction(String homeownerRestriction) {
            this.homeownerRestriction = homeownerRestriction;
        }

        /**
         * Plain int defaulting to 0; nothing in this class increments or computes it.
         */
        private int pv;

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

        /**
         * Returns the stored address, or "--" when it is empty. It does not fall back to building
         * text from streetNumber, streetName, streetType, streetDir or addressUnit.
         */
        public String getAddress() {
            if (address.equalsIgnoreCase("")) {
                return "--";
            }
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

        public int getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(int totalArea) {
            this.totalArea = totalArea;
        }

        /**
         * Maps "0.00" and "0" to "--". An empty string is not tested, so "" is returned as "".
         * "0.000" is also returned unchanged because the comparison is textual.
         */
        public String getLandArea() {
            if (landArea.equalsIgnoreCase("0.00") || landArea.equalsIgnoreCase("0")) {
                return "--";
            } else {
                return landArea;
            }
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        /**
         * No placeholder here: an empty or null listDate reaches the caller as is.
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

        /**
         * display and displayAddress are plain ints; no getter in this class consults them before
         * returning address or other fields.
         */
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

        public int getPrevPrice() {
            return prevPrice;
        }

        public void setPrevPrice(int prevPrice) {
            this.prevPrice = prevPrice;
        }

        /**
         * Applies the empty-string placeholder. The second firm name, listFirmName2, has a plain
         * getter, so one can read "--" while the other reads "".
         */
        public String getListFirmName() {
            if (listFirmName.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Returns "--" for an empty postal code. postalCode must be set to a non-null String
         * first.
         */
        public String getPostalCode() {
            if (postalCode.equalsIgnoreCase("")) {
                return "--";
            }
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public double getTaxes() {
            return taxes;
        }

        public void setTaxes(double taxes) {
            this.taxes = taxes;
        }

        /**
         * Placeholder for an empty year string; the numeric taxes value has no such mapping and
         * defaults to 0.0.
         */
        public String getTaxYear() {
            if (taxYear.equalsIgnoreCase("")) {
                return "--";
            }
            return taxYear;
        }

        public void setTaxYear(String taxYear) {
            this.taxYear = taxYear;
        }

        /**
         * Frontage and depth are ints, so any fractional measure must be rounded or truncated by
         * whoever sets them.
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
            if (facesDirection.equalsIgnoreCase("")) {
                return "--";
            }
            return facesDirection;
        }

        public void setFacesDirection(String facesDirection) {
            this.facesDirection = facesDirection;
        }

        /**
         * storeys is held as text, so the getter's only check is for "". A value of "0" is
         * returned unchanged.
         */
        public String getStoreys() {
            if (storeys.equalsIgnoreCase("")) {
                return "--";
            }
            return storeys;
        }

        public void setStoreys(String storeys) {
            this.storeys = storeys;
        }

        public String getLandTitle() {
            if (landTitle.equalsIgnoreCase("")) {
                return "--";
            }
            return landTitle;
        }

        public void setLandTitle(String landTitle) {
            this.landTitle = landTitle;
        }

        public String getStyle() {
            if (style.equalsIgnoreCase("")) {
                return "--";
            }
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getConstruction() {
            if (construction.equalsIgnoreCase("")) {
                return "--";
            }
            return construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getHeating() {
            if (heating.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Plain getter; unlike features, amenities and services, an empty siteInfluences is not
         * turned into "--".
         */
        public String getSiteInfluences() {
            return siteInfluences;
        }

        public void setSiteInfluences(String siteInfluences) {
            this.siteInfluences = siteInfluences;
        }

        /**
         * Same empty-string rule as the other placeholder getters, and the same non-null
         * precondition.
         */
        public String getFeatures() {
            if (features.equalsIgnoreCase("")) {
                return "--";
            }
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getAmenities() {
            if (amenities.equalsIgnoreCase("")) {
                return "--";
            }
            return amenities;
        }

        public void setAmenities(String amenities) {
            this.amenities = amenities;
        }

        public String getServices() {
            if (services.equalsIgnoreCase("")) {
                return "--";
            }
            return services;
        }

        public void setServices(String services) {
            this.services = services;
        }

        public String getMaintFeeInclude() {
            if (maintFeeInclude.equalsIgnoreCase("")) {
                return "--";
            }
            return maintFeeInclude;
        }

        public void setMaintFeeInclude(String maintFeeInclude) {
            this.maintFeeInclude = maintFeeInclude;
        }

        /**
         * Returns the raw double; formatting for display is left to the caller.
         */
        public double getMaintFee() {
            return maintFee;
        }

        public void setMaintFee(double maintFee) {
            this.maintFee = maintFee;
        }

        public String getOccupancy() {
            if (occupancy.equalsIgnoreCase("")) {
                return "--";
            }
            return occupancy;
        }

        public void setOccupancy(String occupancy) {
            this.occupancy = occupancy;
        }

        /**
         * Plain getter with no placeholder, so callers receive "" or null as stored.
         */
        public String getLegalDescription() {
            return legalDescription;
        }

        public void setLegalDescription(String legalDescription) {
            this.legalDescription = legalDescription;
        }

        public String getOutdoorArea() {
            if (outdoorArea.equalsIgnoreCase("")) {
                return "--";
            }
            return outdoorArea;
        }

        public void setOutdoorArea(String outdoorArea) {
            this.outdoorArea = outdoorArea;
        }

        /**
         * intro and introChinese are each mapped to "--" separately when empty.
         */
        public String getIntro() {
            if (intro.equalsIgnoreCase("")) {
                return "--";
            }
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIntroChinese() {
            if (introChinese.equalsIgnoreCase("")) {
                return "--";
            }
            return introChinese;
        }

        public void setIntroChinese(String introChinese) {
            this.introChinese = introChinese;
        }

        public String getRoomItems() {
            return roomItems;
        }

        public void setRoomItems(String roomItems) {
            this.roomItems = roomItems;
        }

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

        /**
         * renovations, renovYear and renovationsFormat are three independent fields. None is
         * derived from the others here.
         */
        public int getRenovations() {
            return renovations;
        }

        public void setRenovations(int renovations) {
            this.renovations = renovations;
        }

        public int getRenovYear() {
            return renovYear;
        }

        public void setRenovYear(int renovYear) {
            this.renovYear = renovYear;
        }

        public String getExteriorFinish() {
            if (exteriorFinish.equalsIgnoreCase("")) {
                return "--";
            }
            return exteriorFinish;
        }

        public void setExteriorFinish(String exteriorFinish) {
            this.exteriorFinish = exteriorFinish;
        }

        /**
         * Plain getter, while the neighbouring basement getter applies the placeholder, so the two
         * differ for empty input.
         */
        public String getSuite() {
            return suite;
        }

        public void setSuite(String suite) {
            this.suite = suite;
        }

        public String getBasement() {
            if (basement.equalsIgnoreCase("")) {
                return "--";
            }
            return basement;
        }

        public void setBasement(String basement) {
            this.basement = basement;
        }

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

        /**
         * Kept as a String, so any numeric or percentage form is up to the caller to parse.
         */
        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        /**
         * parking has a plain getter, while parkingAccess and parkingCovered map empty input to
         * "--".
         */
        public String getParking() {
            return parking;
        }

        public void setParking(String parking) {
            this.parking = parking;
        }

        public String getParkingAccess() {
            if (parkingAccess.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Maps three exact spellings to "--": "", "0" and "0.0000". Tracing "0.0000" gives "--",
         * but "0.00" matches none of the three and is returned unchanged. The field must be
         * non-null.
         */
        public String getBasementArea() {
            if (basementArea.equalsIgnoreCase("") || basementArea.equalsIgnoreCase("0") || basementArea.equalsIgnoreCase("0.0000")) {
                return "--";
            } else {
                return basementArea;
            }
        }

        public void setBasementArea(String basementArea) {
            this.basementArea = basementArea;
        }

        /**
         * The remaining pet, level and bylaw getters return their fields raw, with no placeholder.
         */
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
            if (floorFinish.equalsIgnoreCase("")) {
                return "--";
            }
            return floorFinish;
        }

        public void setFloorFinish(String floorFinish) {
            this.floorFinish = floorFinish;
        }

        public String getFoundation() {
            if (foundation.equalsIgnoreCase("")) {
                return "--";
            }
            return foundation;
        }

        public void setFoundation(String foundation) {
            this.foundation = foundation;
        }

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

        /**
         * Returns "--" for an empty locker value; null input throws NullPointerException.
         */
        public String getLocker() {
            if (locker.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Maps "" and "0" to "--". For example, "0" gives "--" and "1" is returned as "1". The
         * field is text, so "00" passes through unchanged.
         */
        public String getParkingCovered() {
            if (parkingCovered.equalsIgnoreCase("") || parkingCovered.equalsIgnoreCase("0")) {
                return "--";
            }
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

        /**
         * Applies the empty-string placeholder; restrictedAge just below is returned raw.
         */
        public String getRentalsAllowed() {
            if (rentalsAllowed.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Placeholder for an empty viewSpecify. viewSpecifyCN has a plain getter, so the two can
         * differ for the same empty input.
         */
        public String getViewSpecify() {
            if (viewSpecify.equalsIgnoreCase("")) {
                return "--";
            }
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

        /**
         * Held as a String, not a boolean, and returned as stored.
         */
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
         * Returns the list reference held in the field, so changes a caller makes through it are
         * seen by later readers of this bean.
         */
        public List<PhotosBean> getPhotos() {
            return photos;
        }

        /**
         * Stores the given reference as is, so later changes to the passed list show through
         * getPhotos.
         */
        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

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
         * One photo entry with two text fields, both returned exactly as stored.
         */
        public static class PhotosBean {

            private String url;
            private String uid;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * Room entry whose getters for V and T substitute "--" for an empty string. D, L and W are
         * returned as stored, including null.
         */
        public static class RoomItemsListBean {

            // Field names match the single-letter JSON keys of the response.
            private String D;
            private String L;
            private String T;
            private String V;
            private String W;

            public String getL() {
                return L;
            }

            /**
             * The lower-case parameter and the upper-case field differ in case, so the assignment
             * needs no this qualifier.
             */
            public void setL(String l) {
                L = l;
            }

            public String getW() {
                return W;
            }

            public void setW(String w) {
                W = w;
            }

            /**
             * Returns "--" for an empty V; V must be non-null, as the method is called on it.
             */
            public String getV() {
                if (V.equalsIgnoreCase("")) {
                    return "--";
                }
                return V;
            }

            public void setV(String v) {
                V = v;
            }

            /**
             * Same rule as getV, applied to T.
             */
            public String getT() {
                if (T.equalsIgnoreCase("")) {
                    return "--";
                }
                return T;
            }

            public void setT(String t) {
                T = t;
            }

            public String getD() {
                return D;
            }

            public void setD(String d) {
                D = d;
            }
        }

        /**
         * Bath entry whose three getters all return their fields unchanged, with no placeholder
         * mapping.
         */
        public static class BathItemsListBean {

            // Field names match the single-letter JSON keys of the response.
            private String E;
            private String L;
            private String P;

            public String getL() {
                return L;
            }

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
         * Null until set, like the other lists. The element type's contents are not used by any
         * code in this class.
         */
        private List<VRListBean> vrlist;

        public List<VRListBean> getVrlist() {
            return vrlist;
        }

        public void setVrlist(List<VRListBean> vrlist) {
            this.vrlist = vrlist;
        }

        /**
         * Stored and returned by reference with no copying or filtering, the same as vrlist.
         */
        private List<SharkHouseBean> sharkHouseList;

        public List<SharkHouseBean> getSharkHouseList() {
            return sharkHouseList;
        }

        public void setSharkHouseList(List<SharkHouseBean> sharkHouseList) {
            this.sharkHouseList = sharkHouseList;
        }
    }
}
