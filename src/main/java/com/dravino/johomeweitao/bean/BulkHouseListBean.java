/*
 * Holds a list of short records in the BaseBean envelope, each with a picture, names, a summary, a
 * title, a status, counts and timing fields. The entries share many field names with the data of
 * BulkDetailBean but are a separate class, and they add subDate and separate hours, minutes and
 * seconds strings that the detail lacks. getData stays null until setData runs.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class BulkHouseListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String picUrl;
        private String subDate;
        /**
         * hours, minutes and seconds are three independent strings, so a time such as "01", "05",
         * "09" must be combined by the caller, and nothing here keeps them in step with countTime.
         */
        private String hours;
        private String minutes;
        private String seconds;
        private String deadlineTime;
        /**
         * displayCount and restrictCount are strings, so parse them before comparing: in string
         * order "12" is less than "3".
         */
        private String displayCount;
        private String restrictCount;
        private String cname;
        private String name;
        private String projectSummary;
        /**
         * An int here, while status in the entries of CompareHouseListBean is a String; an unset
         * status reads 0.
         */
        private int status;
        private String summary;
        private String title;
        /**
         * countTime and timeFlag default to 0 and false when never set, as in BulkDetailBean, so a
         * missing value cannot be told from a real zero or false.
         */
        private long countTime;
        private boolean timeFlag;
        private String id;
        /**
         * Kept as text like deadlineTime, so both need parsing before any time difference is
         * taken.
         */
        private String nowDate;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSubDate() {
            return subDate;
        }

        public String getHours() {
            return hours;
        }

        public String getMinutes() {
            return minutes;
        }

        public String getSeconds() {
            return seconds;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(String displayCount) {
            this.displayCount = displayCount;
        }

        public String getRestrictCount() {
            return restrictCount;
        }

        public void setRestrictCount(String restrictCount) {
            this.restrictCount = restrictCount;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProjectSummary() {
            return projectSummary;
        }

        public void setProjectSummary(String projectSummary) {
            this.projectSummary = projectSummary;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCountTime() {
            return countTime;
        }

        public void setCountTime(long countTime) {
            this.countTime = countTime;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }
    }
}
