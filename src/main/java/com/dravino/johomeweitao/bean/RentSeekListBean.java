/*
 * Holds a page of rent-seeking posts: the outer class wraps one DataBean, which wraps a list of
 * ItemsBean summaries, each carrying an id. Reading an item goes data, then items, then an index,
 * and either of the first two can be null on an unfilled bean. Every method only stores or returns
 * a field.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class RentSeekListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when never set, which differs from an empty list; getItems hands back this list
         * itself, so callers must null-check before iterating.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Shares most fields with RentSeekDetailBean.DataBean and adds display and id. Here
         * listPrice is numeric rather than text.
         */
        public static class ItemsBean implements Serializable {
            private String display;
            private String contacts;
            private String customTypeName;
            private String details;
            private String createTime;
            /**
             * An int holds at most 2147483647 and defaults to 0, so an item whose price was never
             * set reads as 0, indistinguishable from a real zero.
             */
            private int listPrice;
            /**
             * A list of names rather than one String, matching the detail type; the getter returns
             * the stored list itself.
             */
            private List<String> areaName;
            /**
             * Stored as text, so comparing two ids must use equals, not ==.
             */
            private String id;

            public String getDisplay() {
                return display;
            }

            public void setDisplay(String display) {
                this.display = display;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getCustomTypeName() {
                return customTypeName;
            }

            public void setCustomTypeName(String customTypeName) {
                this.customTypeName = customTypeName;
            }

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

            public int getListPrice() {
                return listPrice;
            }

            public void setListPrice(int listPrice) {
                this.listPrice = listPrice;
            }

            public List<String> getAreaName() {
                return areaName;
            }

            public void setAreaName(List<String> areaName) {
                this.areaName = areaName;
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
