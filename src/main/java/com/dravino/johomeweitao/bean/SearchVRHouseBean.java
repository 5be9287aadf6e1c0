/*
 * Holds house search results: data wraps an items list whose entries carry a select flag, display
 * text, a currency string, a double price and a houseId. The flag is the only boolean and starts
 * false; setSelect changes only the entry it is called on.
 * ShakeProjectHouseListBean.DataBean.ItemsBean has the same field set, but the two types are
 * unrelated.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SearchVRHouseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; getItems returns this list itself, not a copy.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Moving an entry into the matching type of ShakeProjectHouseListBean means copying each
         * field, since neither class extends or converts to the other.
         */
        public static class ItemsBean implements Serializable {
            /**
             * False on creation; marking one item does not unmark the rest.
             */
            private boolean select;
            private String pic;
            private String title;
            private String customTypeName;
            private String areaName;
            private String address;
            /**
             * Price and currency are separate fields; nothing here combines or converts them.
             */
            private String currency;
            /**
             * A double, e.g. 1299000.5, and it reads 0.0 when unset; == comparisons on it are
             * exact.
             */
            private double listPrice;
            /**
             * Identifies the house under the name houseId, where other item types use id.
             */
            private String houseId;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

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

            public String getCustomTypeName() {
                return customTypeName;
            }

            public void setCustomTypeName(String customTypeName) {
                this.customTypeName = customTypeName;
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

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public double getListPrice() {
                return listPrice;
            }

            public void setListPrice(double listPrice) {
                this.listPrice = listPrice;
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
