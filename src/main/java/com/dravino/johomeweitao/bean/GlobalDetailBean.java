/*
 * Holds the full detail of one global listing in data. This covers location names, price and
 * currency, pictures, status, linked items, a favourite value, descriptive texts, tags, floor
 * plans, developer, sale and completion dates, building features, fees and map coordinates. The
 * outer class adds only the data field to BaseBean. DataBean and its two nested classes are
 * Serializable, so the listing and its lists serialize as one graph when the List implementations
 * are serializable. Most fields have a getter and a setter, and some have only a getter.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class GlobalDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * countryChinese has only a getter, so it can be read but not assigned through this class.
         */
        private String countryChinese;
        private String cityChinese;
        private String cname;
        private String name;
        /**
         * An int that reads 0 when unset, with the currency kept as separate text. rmb below is a
         * String that this class does not derive from price.
         */
        private int price;
        private String currency;
        private String pic;
        /**
         * Photos here are plain URL Strings, while ForsalesDetailBean wraps each one in a
         * PhotosBean, so code shared by both screens has to handle both shapes.
         */
        private List<String> photos;
        private String status;
        /**
         * The field sharkHouseList holds ShakeHouseList entries. Its getter and setter follow the
         * field's name, not the type's.
         */
        private List<ShakeHouseList> sharkHouseList;
        /**
         * An int rather than a boolean, reading 0 when unset. Only a getter is declared, so it
         * cannot be changed through this class.
         */
        private int isFavorite;
        private String rmb;
        private String title;
        private String label;
        private String context;
        private String countryName;
        private String cityName;
        /**
         * buildingType is a String here, while the list beans keep it as an int, so values need
         * converting before they are compared.
         */
        private String buildingType;
        /**
         * browseNum and zanNum are counts kept as text, so they need parsing before any
         * arithmetic. browseNum has only a getter.
         */
        private String browseNum;
        private String repay;
        private String zanNum;
        /**
         * Tag names as plain Strings, unlike the TagBean objects in GlobalConditionBean. Only a
         * getter is declared.
         */
        private List<String> tagList;
        /**
         * Inside DataBean, the simple name FloorplansBean resolves to the nested
         * DataBean.FloorplansBean, which shadows the top-level FloorplansBean in the same package.
         * The two differ: startPrice is a double here and an int there, facesDirection exists only
         * here, and balconySqft and currency exist only there. Code moved between them needs care.
         */
        private List<FloorplansBean> floorplans;
        private String id;
        private String type;
        private String subArea;
        private String address;
        private String propertyInclude;
        /**
         * developerName has only a getter, so it can be read but not set through this class.
         */
        private String developerName;
        /**
         * The sale start is split into year, season and month Strings, and completion into year, a
         * date type and month. Callers must assemble any shown date from these parts.
         * startSaleMonth and completeMonth have only getters.
         */
        private String startSaleYear;
        private String startSaleSeason;
        private String startSaleMonth;
        private String completeYear;
        private String completeDateType;
        private String completeMonth;
        private String landTitle;
        private String facesDirection;
        private String decorateLevel;
        /**
         * heating, cooling, gym, pool and locker are Strings, not booleans, so callers check their
         * text rather than a true or false value.
         */
        private String heating;
        private String cooling;
        private String gym;
        private String pool;
        private String locker;
        /**
         * propertyFee is text, so it needs parsing before it is used in a sum.
         */
        private String propertyFee;
        private String propertyName;
        /**
         * Both coordinates read 0.0 when unset. Since 0.0, 0.0 is itself a valid point, a missing
         * location cannot be told from a real one by value alone.
         */
        private double latitude;
        private double longitude;

        public String getCountryChinese() {
            return countryChinese;
        }

        public String getCityChinese() {
            return cityChinese;
        }

        public void setCityChinese(String cityChinese) {
            this.cityChinese = cityChinese;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ShakeHouseList> getSharkHouseList() {
            return sharkHouseList;
        }

        public void setSharkHouseList(List<ShakeHouseList> sharkHouseList) {
            this.sharkHouseList = sharkHouseList;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public String getRepay() {
            return repay;
        }

        public void setRepay(String repay) {
            this.repay = repay;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public List<FloorplansBean> getFloorplans() {
            return floorplans;
        }

        public void setFloorplans(List<FloorplansBean> floorplans) {
            this.floorplans = floorplans;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getPropertyInclude() {
            return propertyInclude;
        }

        public void setPropertyInclude(String propertyInclude) {
            this.propertyInclude = propertyInclude;
        }

        public String getDeveloperName() {
            return developerName;
        }

        public String getStartSaleYear() {
            return startSaleYear;
        }

        public void setStartSaleYear(String startSaleYear) {
            this.startSaleYear = startSaleYear;
        }

        public String getStartSaleSeason() {
            return startSaleSeason;
        }

        public void setStartSaleSeason(String startSaleSeason) {
            this.startSaleSeason = startSaleSeason;
        }

        public String getStartSaleMonth() {
            return startSaleMonth;
        }

        public String getCompleteYear() {
            return completeYear;
        }

        public void setCompleteYear(String completeYear) {
            this.completeYear = completeYear;
        }

        public String getCompleteDateType() {
            return completeDateType;
        }

        public void setCompleteDateType(String completeDateType) {
            this.completeDateType = completeDateType;
        }

        public String getCompleteMonth() {
            return completeMonth;
        }

        public String getLandTitle() {
            return landTitle;
        }

        public void setLandTitle(String landTitle) {
            this.landTitle = landTitle;
        }

        public String getFacesDirection() {
            return facesDirection;
        }

        public void setFacesDirection(String facesDirection) {
            this.facesDirection = facesDirection;
        }

        public String getDecorateLevel() {
            return decorateLevel;
        }

        public void setDecorateLevel(String decorateLevel) {
            this.decorateLevel = decorateLevel;
        }

        public String getHeating() {
            return heating;
        }

        public void setHeating(String heating) {
            this.heating = heating;
        }

        public String getCooling() {
            return cooling;
        }

        public void setCooling(String cooling) {
            this.cooling = cooling;
        }

        public String getGym() {
            return gym;
        }

        public void setGym(String gym) {
            this.gym = gym;
        }

        public String getPool() {
            return pool;
        }

        public void setPool(String pool) {
            this.pool = pool;
        }

        public String getLocker() {
            return locker;
        }

        public void setLocker(String locker) {
            this.locker = locker;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public void setPropertyFee(String propertyFee) {
            this.propertyFee = propertyFee;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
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

        /**
         * One floor plan of this listing: picture, title, living area, facing direction, starting
         * price and status. It is Serializable so that it can be written with its parent.
         */
        public static class FloorplansBean implements Serializable {
            private String pic;
            private String title;
            private double livingSqft;
            private String facesDirection;
            /**
             * A double, for example 450000.0, while the top-level FloorplansBean.DataBean keeps
             * startPrice as an int. It reads 0.0 when unset.
             */
            private double startPrice;
            private String status;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getLivingSqft() {
                return livingSqft;
            }

            public void setLivingSqft(double livingSqft) {
                this.livingSqft = livingSqft;
            }

            public String getFacesDirection() {
                return facesDirection;
            }

            public void setFacesDirection(String facesDirection) {
                this.facesDirection = facesDirection;
            }

            public double getStartPrice() {
                return startPrice;
            }

            public void setStartPrice(double startPrice) {
                this.startPrice = startPrice;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * One linked item with a link and an id, both text and null until set.
         */
        public static class ShakeHouseList implements Serializable {
            private String link;
            private String id;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
