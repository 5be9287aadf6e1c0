/*
 * Carries one detail record as the response data: a serializable DataBean of String fields
 * covering a picture, name, contact details, title, location, language, tag and description.
 * DataBean is static, so it can be stored or passed on without the outer response object.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

/**
 * data holds a single record, not a list. It is null until setData runs or something outside fills
 * it.
 */
public class LoanDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, so an absent field reads as null rather than a default; check
     * before display or concatenation.
     */
    public static class DataBean implements Serializable {
        private String pic;
        private String name;
        private String phone;
        private String title;
        private String wechat;
        private String email;
        /**
         * look and areachinese have getters but no setters, so unlike the other fields they can't
         * be changed through this class once filled.
         */
        private String look;
        private String address;
        private String areachinese;
        private String language;
        private String tag;
        private String description;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLook() {
            return look;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreachinese() {
            return areachinese;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
