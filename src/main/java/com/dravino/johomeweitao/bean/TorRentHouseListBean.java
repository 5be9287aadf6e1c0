/*
 * Carries one response of rental rows: BaseBean's fields plus data, a list of DataBean. Unlike the
 * resale beans, both the holder and its rows have setters, so code can build or patch rows. Each
 * row is Serializable, so one can be handed between screens as a serialized extra.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class TorRentHouseListBean extends BaseBean {
    /**
     * Null until parsed or set; setData stores the given list reference itself rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with no serialVersionUID, so the JVM computes one from the class shape, and
     * adding or removing a field changes it.
     */
    public static class DataBean implements Serializable {
        private String pic;
        private String type;
        private String title;
        /**
         * The price is a whole int, while both dates are strings; listDate and listDateString sit
         * side by side, and nothing here converts one into the other.
         */
        private int listPrice;
        private String listDate;
        private String listDateString;
        private String areaName;
        private String address;
        private String areaChinese;
        private String listFirmName;
        private String id;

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

        public int getListPrice() {
            return listPrice;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public String getListDate() {
            return listDate;
        }

        public void setListDate(String listDate) {
            this.listDate = listDate;
        }

        public String getListDateString() {
            return listDateString;
        }

        public void setListDateString(String listDateString) {
            this.listDateString = listDateString;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        public String getListFirmName() {
            return listFirmName;
        }

        public void setListFirmName(String listFirmName) {
            this.listFirmName = listFirmName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
