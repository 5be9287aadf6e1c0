/*
 * Holds a list of floor-plan entries in data, each with a picture, a title, living and balcony
 * areas, a starting price with its currency, and a status. The outer class adds only this list to
 * BaseBean.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class FloorplansBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so every field added here must be serializable too. No serialVersionUID is
     * declared, so the id is computed from the class's shape, and adding or renaming fields makes
     * copies written earlier unreadable.
     */
    public static class DataBean implements Serializable {
        private String pic;
        private String title;
        private double livingSqft;
        private double balconySqft;
        /**
         * An int that reads 0 when never set, so a start price of zero can't be told from a
         * missing one. The currency sits apart in its own String.
         */
        private int startPrice;
        private String currency;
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

        public double getBalconySqft() {
            return balconySqft;
        }

        public void setBalconySqft(double balconySqft) {
            this.balconySqft = balconySqft;
        }

        public int getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
