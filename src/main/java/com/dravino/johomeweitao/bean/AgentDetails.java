/*
 * Wraps a single agent record in the BaseBean envelope, and getData returns that one DataBean or
 * null if it was never set, so callers must null-check data before reading any field. The record
 * mixes contact details, picture strings and two pairs of texts: intro with introChinese, and sign
 * with signChinese.
 */
package com.dravino.johomeweitao.bean;

/**
 * An agent's card (GetAgentDetailWithAlgo: the device's agent; GetRealtorInfo: a realtor's page).
 * id 0 means no agent. checked 1: a confirmed agent.
 */
public class AgentDetails extends BaseBean {

    /**
     * Null until setData runs, and the numeric checks on id and checked only make sense once it is
     * non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int: an id that was never set reads 0, so an absent value and an explicit 0
         * cannot be told apart.
         */
        private int id;
        private String userName;
        private String userCode;
        /**
         * headPic, homepic, agentpic and qrcode are plain strings, and nothing here checks their
         * form, so a null or malformed value reaches whatever uses them.
         */
        private String headPic;
        private String homepic;
        private String agentpic;
        private String qrcode;
        private String companyName;
        private String phone;
        private String regionCode;
        private String province;
        private String email;
        private String wechat;
        private String website;
        private String title;
        /**
         * intro and sign each have a Chinese counterpart, and the two are independent fields, so
         * either may be null while the other is set.
         */
        private String intro;
        private String introChinese;
        private String sign;
        private String signChinese;
        /**
         * type and checked are ints that default to 0 when never set, so a test such as checked ==
         * 1 is false for a record that never received the field.
         */
        private int type;
        private int checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getHomepic() {
            return homepic;
        }

        public String getAgentpic() {
            return agentpic;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getWebsite() {
            return website;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIntroChinese() {
            return introChinese;
        }

        public void setIntroChinese(String introChinese) {
            this.introChinese = introChinese;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSignChinese() {
            return signChinese;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
