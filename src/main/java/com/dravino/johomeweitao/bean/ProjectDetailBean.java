/*
 * Holds one project's detail response as a plain data tree. The wrapper keeps a single DataBean,
 * which carries the project's scalar fields plus lists of photos, VR entries, SharkHouseBean
 * items, floor plans, schools and projects for sale. Nothing here computes or checks a value. Each
 * getter returns the stored reference and each setter stores the one passed, so changing a
 * returned list changes the bean itself. DataBean and its nested types implement Serializable, but
 * Java serialization of the whole tree also needs each list object and each element type,
 * including SharkHouseBean and the floor-plan parent, to be serializable.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the data payload is declared here; every other member comes from BaseBean.
 */
public class ProjectDetailBean extends BaseBean {
    /**
     * Stays null until it is set or filled from a response, so a chain such as getData().getName()
     * needs a null check on getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The project record itself. A field the response leaves out stays null for objects and lists
     * and 0 for numbers, and neither case raises an error.
     */
    public static class DataBean implements Serializable {
        /**
         * An int that reads 0 when absent, so a missing flag can't be told from an explicit 0.
         */
        private int flag;
        private String cityName;
        private String cityChinese;
        private String cname;
        private String name;
        /**
         * Held as an int, so it can't go above 2,147,483,647, unlike the long listPrice in
         * PublishVideoBean.
         */
        private int price;
        private String pic;
        /**
         * Null when the response has no photos, not an empty list, so iterate only after a null
         * check.
         */
        private List<PhotosBean> photos;
        private String status;
        private List<VrlistBean> vrlist;
        /**
         * Kept as a String rather than a boolean, so any test on it must compare text.
         */
        private String havevideo;
        /**
         * Its elements are SharkHouseBean, a type of this same package rather than one nested
         * here.
         */
        private List<SharkHouseBean> sharkHouseList;
        /**
         * A String here but an int in ProjectsForSalesBean, so comparing the two needs a
         * conversion.
         */
        private String buildingType;
        private String address;
        private String developer;
        /**
         * Sale and completion details are all text, including the two year fields, so a year must
         * be parsed before any arithmetic.
         */
        private String startSaleSeason;
        private String startSaleDesc;
        private String completeDesc;
        private String startSaleYear;
        private String completeYear;
        /**
         * Declared with the fully qualified nested names; these are the same types the short names
         * FloorplansBean, SchoolsBean and ProjectsForSalesBean refer to.
         */
        private List<ProjectDetailBean.DataBean.FloorplansBean> floorplans;
        /**
         * schools and projectsForSales have getters but no setters, so code outside the class can
         * fill them only by writing the field directly, for example through reflection.
         */
        private List<ProjectDetailBean.DataBean.SchoolsBean> schools;
        private List<ProjectDetailBean.DataBean.ProjectsForSalesBean> projectsForSales;
        private String facesDirection;
        /**
         * An int here, while ProjectsForSalesBean keeps id and projectId as Strings. Matching them
         * needs a conversion: an id of 42 matches projectId "42" only after String.valueOf(42).
         */
        private int id;
        private String subAreaName;
        /**
         * communityType has a getter only, like schools and projectsForSales.
         */
        private String communityType;
        private String propertyInclude;
        private String landTitle;
        private String propertyName;
        private String decorateLevel;
        private String heating;
        private String cooling;
        /**
         * gym, pool and locker are Strings, not booleans, so their meaning depends on the text the
         * response sends.
         */
        private String gym;
        private String pool;
        private String locker;
        /**
         * An int that reads 0 when absent, the same value as a genuinely free fee.
         */
        private int propertyFee;
        /**
         * latitude and longitude read 0.0 when absent. The point 0.0, 0.0 is a real location, so a
         * missing position can't be told from the value alone.
         */
        private double latitude;
        private double longitude;
        /**
         * The three detail texts have getters only, like communityType.
         */
        private String decorateDetail;
        private String schoolDetail;
        private String propertyDetail;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<VrlistBean> getVrlist() {
            return vrlist;
        }

        public void setVrlist(List<VrlistBean> vrlist) {
            this.vrlist = vrlist;
        }

        public String getHavevideo() {
            return havevideo;
        }

        public void setHavevideo(String havevideo) {
            this.havevideo = havevideo;
        }

        public List<SharkHouseBean> getSharkHouseList() {
            return sharkHouseList;
        }

        public void setSharkHouseList(List<SharkHouseBean> sharkHouseList) {
            this.sharkHouseList = sharkHouseList;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getStartSaleSeason() {
            return startSaleSeason;
        }

        public void setStartSaleSeason(String startSaleSeason) {
            this.startSaleSeason = startSaleSeason;
        }

        public String getStartSaleDesc() {
            return startSaleDesc;
        }

        public void setStartSaleDesc(String startSaleDesc) {
            this.startSaleDesc = startSaleDesc;
        }

        public String getCompleteDesc() {
            return completeDesc;
        }

        public void setCompleteDesc(String completeDesc) {
            this.completeDesc = completeDesc;
        }

        public String getStartSaleYear() {
            return startSaleYear;
        }

        public void setStartSaleYear(String startSaleYear) {
            this.startSaleYear = startSaleYear;
        }

        public String getCompleteYear() {
            return completeYear;
        }

        public void setCompleteYear(String completeYear) {
            this.completeYear = completeYear;
        }

        public List<ProjectDetailBean.DataBean.FloorplansBean> getFloorplans() {
            return floorplans;
        }

        public void setFloorplans(List<ProjectDetailBean.DataBean.FloorplansBean> floorplans) {
            this.floorplans = floorplans;
        }

        /**
         * Returns the schools list, which stays null unless it was written directly because no
         * setter exists.
         */
        public List<ProjectDetailBean.DataBean.SchoolsBean> getSchools() {
            return schools;
        }

        public List<ProjectDetailBean.DataBean.ProjectsForSalesBean> getProjectsForSales() {
            return projectsForSales;
        }

        public String getFacesDirection() {
            return facesDirection;
        }

        public void setFacesDirection(String facesDirection) {
            this.facesDirection = facesDirection;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubAreaName() {
            return subAreaName;
        }

        public void setSubAreaName(String subAreaName) {
            this.subAreaName = subAreaName;
        }

        public String getCommunityType() {
            return communityType;
        }

        public String getPropertyInclude() {
            return propertyInclude;
        }

        public void setPropertyInclude(String propertyInclude) {
            this.propertyInclude = propertyInclude;
        }

        public String getLandTitle() {
            return landTitle;
        }

        public void setLandTitle(String landTitle) {
            this.landTitle = landTitle;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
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

        public int getPropertyFee() {
            return propertyFee;
        }

        public void setPropertyFee(int propertyFee) {
            this.propertyFee = propertyFee;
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

        public String getDecorateDetail() {
            return decorateDetail;
        }

        public String getSchoolDetail() {
            return schoolDetail;
        }

        public String getPropertyDetail() {
            return propertyDetail;
        }

        /**
         * One VR entry, pairing an id string with a link string.
         */
        public static class VrlistBean implements Serializable {
            private String vrid;
            private String vrlink;

            public String getVrid() {
                return vrid;
            }

            public void setVrid(String vrid) {
                this.vrid = vrid;
            }

            public String getVrlink() {
                return vrlink;
            }

            public void setVrlink(String vrlink) {
                this.vrlink = vrlink;
            }
        }

        /**
         * One unit for sale inside the project. Its id, projectId and buildingType differ in type
         * from the fields of the same name on DataBean.
         */
        public static class ProjectsForSalesBean implements Serializable {
            private String pic;
            private String construction;
            /**
             * The price is an int, while pricePerSqft and indoorArea are Strings, so only price
             * can be used as a number without parsing.
             */
            private int price;
            private String indoorArea;
            /**
             * Already formatted as text, so it can be shown as it is but not compared as a time.
             */
            private String formatTime;
            private String id;
            private String projectId;
            private String title;
            /**
             * An int here against a String on DataBean.
             */
            private int buildingType;
            private String cityName;
            private String cityChinese;
            private String pricePerSqft;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getConstruction() {
                return construction;
            }

            public void setConstruction(String construction) {
                this.construction = construction;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getIndoorArea() {
                return indoorArea;
            }

            public void setIndoorArea(String indoorArea) {
                this.indoorArea = indoorArea;
            }

            public String getFormatTime() {
                return formatTime;
            }

            public void setFormatTime(String formatTime) {
                this.formatTime = formatTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBuildingType() {
                return buildingType;
            }

            public void setBuildingType(int buildingType) {
                this.buildingType = buildingType;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityChinese() {
                return cityChinese;
            }

            public void setCityChinese(String cityChinese) {
                this.cityChinese = cityChinese;
            }

            public String getPricePerSqft() {
                return pricePerSqft;
            }

            public void setPricePerSqft(String pricePerSqft) {
                this.pricePerSqft = pricePerSqft;
            }
        }

        /**
         * One nearby school, all text except the two ranking ints.
         */
        public static class SchoolsBean implements Serializable {
            private String pic;
            private String schoolName;
            private String address;
            /**
             * ranking and rankingMax both read 0 when absent, so any ratio between them must guard
             * against a rankingMax of 0.
             */
            private int ranking;
            private int rankingMax;
            private String schoolClass;
            private String schoolType;
            private String id;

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

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public int getRankingMax() {
                return rankingMax;
            }

            public void setRankingMax(int rankingMax) {
                this.rankingMax = rankingMax;
            }

            public String getSchoolClass() {
                return schoolClass;
            }

            public void setSchoolClass(String schoolClass) {
                this.schoolClass = schoolClass;
            }

            public String getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(String schoolType) {
                this.schoolType = schoolType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One photo, holding only its url string.
         */
        public static class PhotosBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Adds no members, so a floor plan here has exactly the fields of
         * NewHouseFloorPlansBean.DataBean. Whether it can be serialized depends on that parent
         * class.
         */
        public static class FloorplansBean extends NewHouseFloorPlansBean.DataBean {
        }
    }
}
