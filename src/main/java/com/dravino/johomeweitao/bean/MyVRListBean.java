/*
 * Models a page of VR entries: the response wraps a DataBean whose item list holds one ItemBean
 * per entry, with its link, count, title, address, area, publish time, type and house id. Every
 * nested class is static, Serializable and has setters, so entries can be built, edited and passed
 * on in memory without the outer response.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is null until setData runs or something outside fills it, so reach item through a null
 * check on both levels.
 */
public class MyVRListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * ItemBean implements Serializable because serializing a DataBean writes every element of
         * item.
         */
        public static class ItemBean implements Serializable {
            private String vrlink;
            /**
             * vrcount and publishtime are Strings, so counts and times are held as text and must
             * be parsed before comparing or sorting.
             */
            private String vrcount;
            private String title;
            private String address;
            private String areaName;
            private String publishtime;
            /**
             * type is an int with no meaning fixed in this class, and an absent value reads as 0.
             */
            private int type;
            /**
             * houseId is a String; convert when comparing it with int ids such as
             * NewhouseCollectionBean's.
             */
            private String houseId;

            public String getVrlink() {
                return vrlink;
            }

            public void setVrlink(String vrlink) {
                this.vrlink = vrlink;
            }

            public String getVrcount() {
                return vrcount;
            }

            public void setVrcount(String vrcount) {
                this.vrcount = vrcount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(String publishtime) {
                this.publishtime = publishtime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }
        }
    }
}
