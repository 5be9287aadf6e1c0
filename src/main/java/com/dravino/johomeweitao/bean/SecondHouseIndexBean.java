/*
 * Holds four lists under one DataBean, readable through getters only: dates as Strings, two count
 * series as Integers and an average price series as Strings.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SecondHouseIndexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<String> countDate;
        /**
         * Nothing ties the four lists' lengths together, so code reading them by one index must
         * check each size. Unboxing a null Integer element into an int throws
         * NullPointerException.
         */
        private List<Integer> addListCount;
        private List<Integer> soldCount;
        private List<String> avgSoldPrice;

        public List<String> getCountDate() {
            return countDate;
        }

        public List<Integer> getAddListCount() {
            return addListCount;
        }

        public List<Integer> getSoldCount() {
            return soldCount;
        }

        public List<String> getAvgSoldPrice() {
            return avgSoldPrice;
        }
    }
}
