/*
 * Holds one detailed record in the BaseBean envelope: names in two forms (name and cname), area
 * names, a developer name, title and description pairs for the sale start and for completion,
 * counts, timing fields and two ids. getData is null until setData runs. Every String field is
 * null until it is set, while countTime and timeFlag default to 0 and false. The same field names
 * recur in the entries of BulkHouseListBean, but the classes are separate, and nothing here
 * converts one into the other.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class BulkDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable on its own, so the detail can be stored or passed on without the envelope.
     */
    public static class DataBean implements Serializable {
        private String picUrl;
        private String name;
        /**
         * cname sits beside name and the bean does not pick between them, so display code must
         * choose one and handle either being null.
         */
        private String cname;
        private String typeName;
        private String areaChinese;
        private String subAreaChinese;
        private String devName;
        /**
         * The sale start and the completion each come as a title plus a description: four
         * independent strings that may each be null.
         */
        private String startSaleTitle;
        private String startSaleDesc;
        private String completeTitle;
        private String completeDesc;
        private String deadlineTime;
        /**
         * The counts arrive as text, so compare them after Integer.parseInt: as strings "10" sorts
         * before "9", because compareTo checks character by character.
         */
        private String displayCount;
        private String restrictCount;
        private String projectSummary;
        private String createTime;
        private String title;
        private String summary;
        private String detail;
        /**
         * nowDate, deadlineTime and createTime are strings, so any interval between them must be
         * computed from parsed values, not from the text.
         */
        private String nowDate;
        /**
         * The only long field; it defaults to 0 when never set, and this class does not fix its
         * unit.
         */
        private long countTime;
        /**
         * Primitive boolean, false until set, so an absent flag and an explicit false look the
         * same.
         */
        private boolean timeFlag;
        /**
         * projectId and id are separate strings, and neither is checked against the other.
         */
        private String projectId;
        private String id;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAreaChinese() {
            return areaChinese;
        }

        public void setAreaChinese(String areaChinese) {
            this.areaChinese = areaChinese;
        }

        public String getSubAreaChinese() {
            return subAreaChinese;
        }

        public void setSubAreaChinese(String subAreaChinese) {
            this.subAreaChinese = subAreaChinese;
        }

        public String getDevName() {
            return devName;
        }

        public String getStartSaleTitle() {
            return startSaleTitle;
        }

        public String getStartSaleDesc() {
            return startSaleDesc;
        }

        public void setStartSaleDesc(String startSaleDesc) {
            this.startSaleDesc = startSaleDesc;
        }

        public String getCompleteTitle() {
            return completeTitle;
        }

        public String getCompleteDesc() {
            return completeDesc;
        }

        public void setCompleteDesc(String completeDesc) {
            this.completeDesc = completeDesc;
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

        public String getProjectSummary() {
            return projectSummary;
        }

        public void setProjectSummary(String projectSummary) {
            this.projectSummary = projectSummary;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
