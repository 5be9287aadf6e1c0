/*
 * Holds the detail of one rent-seeking post in a single DataBean that the outer class adds to
 * whatever BaseBean carries. DataBean keeps the post's text, time, price, type name, contact
 * fields and area names as plain values. They are set and read through accessors with no checks or
 * computation, and every field starts null until set.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class RentSeekDetailBean extends BaseBean {
    /**
     * Null until setData is called, so a chain such as getData().getDetails() throws
     * NullPointerException on an empty bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String or a List of String, so Java serialization succeeds as long as
     * the list assigned to areaName is itself serializable.
     */
    public static class DataBean implements Serializable {
        private String details;
        private String createTime;
        /**
         * Kept as a String here, while the list item type stores listPrice as an int, so moving a
         * value between the two needs parsing or formatting.
         */
        private String listPrice;
        private String customTypeName;
        private String contacts;
        private String phone;
        /**
         * getAreaName returns this same list, not a copy, so edits through it change the bean.
         */
        private List<String> areaName;

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getListPrice() {
            return listPrice;
        }

        public void setListPrice(String listPrice) {
            this.listPrice = listPrice;
        }

        public String getCustomTypeName() {
            return customTypeName;
        }

        public void setCustomTypeName(String customTypeName) {
            this.customTypeName = customTypeName;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getAreaName() {
            return areaName;
        }

        public void setAreaName(List<String> areaName) {
            this.areaName = areaName;
        }
    }
}
