/*
 * Holds a list of floor plan records as the response data. Each serializable DataBean carries an
 * image url, houseConstruction and facesDirection text, living and balcony areas, a start price
 * and a status.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class NewHouseFloorPlansBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String url;
        private String houseConstruction;
        private String facesDirection;
        /**
         * livingSqft and balconySqft are doubles, so fractional areas such as 85.5 are kept; an
         * absent value reads as 0.0.
         */
        private double livingSqft;
        /**
         * startPrice and status are ints, so 0 covers both a missing value and a real zero.
         */
        private int startPrice;
        private int status;
        private double balconySqft;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * houseConstruction is the only field in this class with a getter but no setter.
         */
        public String getHouseConstruction() {
            return houseConstruction;
        }

        public String getFacesDirection() {
            return facesDirection;
        }

        public void setFacesDirection(String facesDirection) {
            this.facesDirection = facesDirection;
        }

        public double getLivingSqft() {
            return livingSqft;
        }

        public void setLivingSqft(double livingSqft) {
            this.livingSqft = livingSqft;
        }

        public int getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getBalconySqft() {
            return balconySqft;
        }

        public void setBalconySqft(double balconySqft) {
            this.balconySqft = balconySqft;
        }
    }
}
