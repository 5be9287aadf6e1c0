/*
 * Carries one list-search request: paging and sort settings at the top and a ColumnsBean of filter
 * values below. The setters store each value as given, and nothing checks ranges or formats. page
 * and perPage default to 0, and every String and list field defaults to null until set. A caller
 * fills the body through the setters before it is sent.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * The request body of the list searches (RecommendList, House/List, Project/List, ...): page, page
 * size, region source, sort order and the filter columns. Sent as JSON.
 */
public class RecommendPostBody {

    /**
     * Defaults to 0 when never set. The class doesn't fix whether the first page is 0 or 1, so
     * callers must follow what the search expects.
     */
    private int page;
    private int perPage;
    /**
     * A separate field from ColumnsBean.source, and setting one leaves the other untouched.
     */
    private String source;
    /**
     * Independent of ColumnsBean.orderby. The two can hold different values, so a caller must set
     * whichever one the search reads.
     */
    private String orderby;
    private ColumnsBean columns;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public ColumnsBean getColumns() {
        return columns;
    }

    public void setColumns(ColumnsBean columns) {
        this.columns = columns;
    }

    /**
     * The filters; a search sends only those it sets.
     */
    public static class ColumnsBean {
        /**
         * Every filter is optional and stays null until its setter is called.
         */
        private String area;
        private String subArea;
        private String search;
        private String language;
        private String source;
        private String customtype;
        /**
         * listprice, price, totalArea, landArea and indoorArea are Strings, so any range or number
         * is passed through in whatever text form the caller builds.
         */
        private String listprice;
        private String price;
        private String totalArea;
        private String landArea;
        /**
         * bedrooms and bedroom are two distinct fields with their own accessors, and setting one
         * does not fill the other.
         */
        private String bedrooms;
        private String bedroom;
        private String age;
        private String listdate;
        private String changeTime;
        private String parkingtype;
        /**
         * The only list filter. It is stored by reference, so later changes to the caller's list
         * show up in the body.
         */
        private List<String> feature;
        private String city;
        private String country;
        private String label;
        private String tag;
        private String rmb;
        private String name;
        /**
         * cnname has a setter but no getter, so once set it can only be read through the object's
         * serialized form.
         */
        private String cnname;
        private String status;
        private String rentType;
        /**
         * schoolId likewise has only a setter, unlike schoolType and schoolClass.
         */
        private String schoolId;
        private String schoolType;
        private String schoolClass;
        private String districtCode;
        /**
         * A second sort field inside the filters, separate from the top-level orderby.
         */
        private String orderby;
        private String indoorArea;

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

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCustomtype() {
            return customtype;
        }

        public void setCustomtype(String customtype) {
            this.customtype = customtype;
        }

        public String getListprice() {
            return listprice;
        }

        public void setListprice(String listprice) {
            this.listprice = listprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        public String getBedrooms() {
            return bedrooms;
        }

        public void setBedrooms(String bedrooms) {
            this.bedrooms = bedrooms;
        }

        public String getBedroom() {
            return bedroom;
        }

        public void setBedroom(String bedroom) {
            this.bedroom = bedroom;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getListdate() {
            return listdate;
        }

        public void setListdate(String listdate) {
            this.listdate = listdate;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getParkingtype() {
            return parkingtype;
        }

        public void setParkingtype(String parkingtype) {
            this.parkingtype = parkingtype;
        }

        public List<String> getFeature() {
            return feature;
        }

        public void setFeature(List<String> feature) {
            this.feature = feature;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCnname(String cnname) {
            this.cnname = cnname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(String schoolType) {
            this.schoolType = schoolType;
        }

        public String getSchoolClass() {
            return schoolClass;
        }

        public void setSchoolClass(String schoolClass) {
            this.schoolClass = schoolClass;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getOrderby() {
            return orderby;
        }

        public void setOrderby(String orderby) {
            this.orderby = orderby;
        }

        public String getIndoorArea() {
            return indoorArea;
        }

        public void setIndoorArea(String indoorArea) {
            this.indoorArea = indoorArea;
        }
    }
}
