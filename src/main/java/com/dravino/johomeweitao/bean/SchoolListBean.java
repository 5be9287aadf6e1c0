/*
 * Holds a list of school summaries, each with the picture, name, ranking, address, class and type
 * fields of the detail type plus an id and houseNum. Unlike the rent-seek beans, data here is the
 * list itself rather than an object wrapping an items list.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolListBean extends BaseBean {
    /**
     * Null when never set, which is different from an empty list; getData returns this list
     * itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String pic;
        private String schoolName;
        /**
         * Only a getter is declared, so other code can read but not assign this value.
         */
        private String houseNum;
        /**
         * Text, like in the detail type, so numeric ordering needs parsing first.
         */
        private String ranking;
        private String rankingMax;
        private String address;
        /**
         * Int default 0 when unset, while schoolType beside it defaults to null.
         */
        private int schoolClass;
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

        public String getHouseNum() {
            return houseNum;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getRankingMax() {
            return rankingMax;
        }

        public void setRankingMax(String rankingMax) {
            this.rankingMax = rankingMax;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getSchoolClass() {
            return schoolClass;
        }

        public void setSchoolClass(int schoolClass) {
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
}
