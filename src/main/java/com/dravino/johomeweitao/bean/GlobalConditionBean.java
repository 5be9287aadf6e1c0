/*
 * Carries the filter choices for listings. data holds four lists of choices, each entry with a
 * shown name, a code and a selected flag. Each area entry adds its own list of sub-areas with the
 * same three values. Every selected flag has a setter, so choices can be marked in place on these
 * objects. DefaultOrder sits beside DataBean as a separate nested class and holds one sort choice.
 * Each nested class is Serializable.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

public class GlobalConditionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Any of these four lists stays null until its setter runs or the bean is filled by other
         * means, so code that builds filter tabs from them must check each one.
         */
        private List<AreaBean> area;
        private List<LabelBean> label;
        private List<RmbBean> rmb;
        private List<TagBean> tag;

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public List<RmbBean> getRmb() {
            return rmb;
        }

        public void setRmb(List<RmbBean> rmb) {
            this.rmb = rmb;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        /**
         * One area choice with a nested second level of sub-areas. Its name, code and selected
         * flag match the three values FilterBean.TableMode keeps.
         */
        public static class AreaBean implements Serializable {
            /**
             * Reads false unless set, so with no flag set, no area counts as chosen.
             */
            private boolean selected;
            private String name;
            /**
             * A sub-area's selected flag is stored apart from its parent area's flag, so setting
             * one leaves the other unchanged. Keeping them consistent is up to the caller.
             */
            private List<SubArea> subArea;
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

            public List<SubArea> getSubArea() {
                return subArea;
            }

            public void setSubArea(List<SubArea> subArea) {
                this.subArea = subArea;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Same shape as RmbBean, TagBean and SubArea: a name to show, a code and a selected flag,
         * all null or false until set.
         */
        public static class LabelBean implements Serializable {
            private boolean selected;
            private String name;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Declares selected last, but field order has no effect on the getters and setters.
         */
        public static class TagBean implements Serializable {
            private String name;
            private String code;
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class RmbBean implements Serializable {
            private boolean selected;
            private String name;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Second-level choice under an AreaBean, with its own code and selected flag.
         */
        public static class SubArea implements Serializable {
            private boolean selected;
            private String name;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }

    /**
     * Not a field of DataBean, so an instance is built and filled separately from the data lists.
     * It keeps a selected flag plus two Strings for a default value and an orderBy key.
     */
    public static class DefaultOrder implements Serializable {
        private boolean selected;
        /**
         * Both Strings stay null until set, so code that sends a sort choice must handle a missing
         * value.
         */
        private String defaultValue;
        private String orderBy;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }
    }
}
