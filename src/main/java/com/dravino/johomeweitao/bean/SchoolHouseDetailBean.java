/*
 * Holds one school's detail in a DataBean: picture, name, class, type, ranking figures, rating,
 * address and phone, all stored exactly as given. Most fields have a getter and a setter. ranking5
 * and rankingMax5 only have getters.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class SchoolHouseDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String pic;
        private String schoolName;
        /**
         * An int here while schoolType is a String; it reads 0 when never set.
         */
        private int schoolClass;
        private String schoolType;
        /**
         * ranking and rankingMax are Strings, so ordering them as text misleads:
         * "12".compareTo("100") is positive because '2' sorts after '0'. Integer.parseInt, which
         * numeric use needs, throws NumberFormatException for null or non-digit text.
         */
        private String ranking;
        private String rankingMax;
        private String rating;
        private String address;
        private String phone;
        /**
         * Only getters are declared for this field and rankingMax5, so other code cannot set them;
         * they stay null unless filled by reflection.
         */
        private String ranking5;
        private String rankingMax5;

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

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRanking5() {
            return ranking5;
        }

        public String getRankingMax5() {
            return rankingMax5;
        }
    }
}
