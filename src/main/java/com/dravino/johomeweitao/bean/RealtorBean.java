/*
 * Wraps a realtor record in a single DataBean. Its fields are mostly strings, plus the two ints
 * type and checked, and are exposed through getters only.
 */
package com.dravino.johomeweitao.bean;

/**
 * The signed-in member's realtor record (Member/GetRealtor): the review state, the licence and the
 * sharing details a realtor sets.
 */
public class RealtorBean extends BaseBean {

    /**
     * With no setter, data can be filled only by code that writes the field directly, such as
     * reflection. It stays null when the response carries no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the payloads in the other beans, this one is not Serializable, and all of its fields
     * are read-only.
     */
    public static class DataBean {
        /**
         * type and checked read 0 when absent, so a missing value can't be told from an explicit
         * 0.
         */
        private int type;
        private int checked;
        private String userName;
        private String userCode;
        private String regionCode;
        private String phone;
        private String homephone;
        private String companyName;
        private String title;
        private String wechat;
        private String email;
        private String sign;
        private String signChinese;
        private String intro;
        private String introChinese;
        private String qrcode;
        private String homepic;

        public int getType() {
            return type;
        }

        public int getChecked() {
            return checked;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getHomephone() {
            return homephone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTitle() {
            return title;
        }

        public String getWechat() {
            return wechat;
        }

        public String getEmail() {
            return email;
        }

        public String getSign() {
            return sign;
        }

        public String getSignChinese() {
            return signChinese;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntroChinese() {
            return introChinese;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getHomepic() {
            return homepic;
        }
    }
}
