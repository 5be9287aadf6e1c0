/*
 * Holds the choices offered for filtering schools: one DataBean with three lists, areas, school
 * classes and school types. Every entry carries a selected flag beside its label fields. The flag
 * is a plain mutable boolean that starts false, so a choice is marked by calling setSelected on
 * that entry object, and the mark lasts only as long as the same objects are reused. The getters
 * return the stored lists themselves, so changes made through them are seen by every holder of
 * this bean.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolConditionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Area entries use name, chinese and code instead of the key/value/other fields of the
         * other two lists, so code walking all three lists must handle this one separately.
         */
        private List<AreasBean> areas;
        private List<SchoolClassBean> schoolClass;
        private List<SchoolTypeBean> schoolType;

        public List<AreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        public List<SchoolClassBean> getSchoolClass() {
            return schoolClass;
        }

        public void setSchoolClass(List<SchoolClassBean> schoolClass) {
            this.schoolClass = schoolClass;
        }

        public List<SchoolTypeBean> getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(List<SchoolTypeBean> schoolType) {
            this.schoolType = schoolType;
        }

        /**
         * A new entry has selected false and null strings until its setters run.
         */
        public static class AreasBean implements Serializable {
            /**
             * Each entry has its own flag; setting one true does not clear the others, so any
             * single-choice rule must be enforced by the caller.
             */
            private boolean selected;
            private String name;
            private String chinese;
            private String code;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getChinese() {
                return chinese;
            }

            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Has the same four fields as SchoolTypeBean, yet the two are unrelated types. A method
         * taking one cannot accept the other, and a List of one cannot hold the other.
         */
        public static class SchoolClassBean implements Serializable {
            private boolean selected;
            private String other;
            /**
             * key, value and other are all stored as given; none is parsed, trimmed or checked
             * against the others.
             */
            private String value;
            private String key;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * Field-for-field identical to SchoolClassBean, but a change to one class's fields is not
         * carried over to the other.
         */
        public static class SchoolTypeBean implements Serializable {
            /**
             * Independent per entry and false by default, as in the other two entry types.
             */
            private boolean selected;
            private String other;
            private String value;
            private String key;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
