/*
 * Wraps the details of one presale unit in data. These cover title, cover picture and photos,
 * price, room and area values, location names, developer, completion values and a long detail
 * text. The outer class adds only the data field to BaseBean. DataBean and PhotosBean are both
 * Serializable, so a unit and its photos serialize together as long as the List implementation
 * used for photos is serializable too.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class ForsalesDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String pic;
        /**
         * Each photo is a PhotosBean that wraps a single URL String. The list is null until
         * setPhotos is called or the bean is filled by other means.
         */
        private List<PhotosBean> photos;
        /**
         * price is an int that reads 0 when unset, while pricePerSqft is a String, so it has to be
         * parsed before any arithmetic with price or indoorArea.
         */
        private int price;
        private String buildingtypestr;
        /**
         * bedroom and bathroom are text, unlike study, which is an int.
         */
        private String bedroom;
        private String bathroom;
        /**
         * An int here, though the list and collection beans keep indoorArea as a String.
         */
        private int indoorArea;
        /**
         * An int that reads 0 when never set. This class gives no meaning for its values.
         */
        private int flag;
        private String cityChinese;
        private String cname;
        private String pricePerSqft;
        private String id;
        private String name;
        private String developer;
        private int study;
        private String completeDesc;
        private String completeYear;
        private String detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getBuildingtypestr() {
            return buildingtypestr;
        }

        public void setBuildingtypestr(String buildingtypestr) {
            this.buildingtypestr = buildingtypestr;
        }

        public String getBedroom() {
            return bedroom;
        }

        public void setBedroom(String bedroom) {
            this.bedroom = bedroom;
        }

        /**
         * Only a getter is declared, so code can read bathroom but cannot assign it through this
         * class.
         */
        public String getBathroom() {
            return bathroom;
        }

        public int getIndoorArea() {
            return indoorArea;
        }

        public void setIndoorArea(int indoorArea) {
            this.indoorArea = indoorArea;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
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

        public String getPricePerSqft() {
            return pricePerSqft;
        }

        public void setPricePerSqft(String pricePerSqft) {
            this.pricePerSqft = pricePerSqft;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        /**
         * Like bathroom, study has only a getter, and it reads 0 when never set.
         */
        public int getStudy() {
            return study;
        }

        public String getCompleteDesc() {
            return completeDesc;
        }

        public void setCompleteDesc(String completeDesc) {
            this.completeDesc = completeDesc;
        }

        public String getCompleteYear() {
            return completeYear;
        }

        public void setCompleteYear(String completeYear) {
            this.completeYear = completeYear;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * One photo as a URL String. It is Serializable so that the photos list inside DataBean
         * can be written with its parent.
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
    }
}
