/*
 * Models the filter-choice response as a tree in which data holds one list per filter. Every flat
 * list's element type is an empty subclass of ValueBean, so all eleven kinds share the same key,
 * texts and selected flag and differ only in type name. Areas are the two-level list: each
 * BcAreasBean carries its own items of DropMenuItemBean, which has no items field, so nesting
 * stops there. Getters return the stored lists themselves rather than copies, so toggling selected
 * on an element changes the bean it was read from. DefaultOrder, HouseWithPic and HouseFeatures
 * are not reached from data; they are separate option holders with their own selected flag.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * GetConditionData's answer: the filter choices of a region's lists (areas with their sub-areas,
 * property types, prices, dates, rooms, sizes, ages, parking, rents); selected marks the chosen one on
 * the client.
 */
public class ConditionListBean extends BaseBean {

    /**
     * Stays null until set, so anything reading the choices must check it before calling
     * getData().getAreas().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any list here is null if never set, and an empty list yields no menu entries. Callers test
     * for both cases before building a menu.
     */
    public static class DataBean {
        private List<BcAreasBean> areas;
        private List<CustomTypeBean> customType;
        private List<ListPriceBean> listPrice;
        private List<ListDateBean> listDate;
        private List<BedroomsBean> bedrooms;
        /**
         * appBedrooms shares the BedroomsBean type with bedrooms but is a separate list. It has a
         * getter and no setter, as do rentPriceRange, rentHouseType and newHouseStatus, so outside
         * code can only read these four.
         */
        private List<BedroomsBean> appBedrooms;
        private List<TotalAreaBean> totalArea;
        private List<LandAreaBean> landArea;
        private List<AgeBean> age;
        private List<ParkingTypeBean> parkingtype;
        private List<RentPriceRangeBean> rentPriceRange;
        private List<RentHouseTypeBean> rentHouseType;
        private List<NewHouseStatusBean> newHouseStatus;

        public List<BcAreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<BcAreasBean> areas) {
            this.areas = areas;
        }

        public List<CustomTypeBean> getCustomType() {
            return customType;
        }

        public void setCustomType(List<CustomTypeBean> customType) {
            this.customType = customType;
        }

        public List<ListPriceBean> getListPrice() {
            return listPrice;
        }

        public void setListPrice(List<ListPriceBean> listPrice) {
            this.listPrice = listPrice;
        }

        public List<ListDateBean> getListDate() {
            return listDate;
        }

        public void setListDate(List<ListDateBean> listDate) {
            this.listDate = listDate;
        }

        public List<BedroomsBean> getBedrooms() {
            return bedrooms;
        }

        public void setBedrooms(List<BedroomsBean> bedrooms) {
            this.bedrooms = bedrooms;
        }

        public List<BedroomsBean> getAppBedrooms() {
            return appBedrooms;
        }

        public List<TotalAreaBean> getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(List<TotalAreaBean> totalArea) {
            this.totalArea = totalArea;
        }

        public List<LandAreaBean> getLandArea() {
            return landArea;
        }

        public void setLandArea(List<LandAreaBean> landArea) {
            this.landArea = landArea;
        }

        public List<AgeBean> getAge() {
            return age;
        }

        public void setAge(List<AgeBean> age) {
            this.age = age;
        }

        public List<ParkingTypeBean> getParkingtype() {
            return parkingtype;
        }

        public void setParkingtype(List<ParkingTypeBean> parkingtype) {
            this.parkingtype = parkingtype;
        }

        public List<RentPriceRangeBean> getRentPriceRange() {
            return rentPriceRange;
        }

        public List<RentHouseTypeBean> getRentHouseType() {
            return rentHouseType;
        }

        public List<NewHouseStatusBean> getNewHouseStatus() {
            return newHouseStatus;
        }

        /**
         * One choice of a list: the code sent (key) and its text in Chinese (value) and in English / Korean
         * (other); defaultValue is a client-made choice's text.
         */
        public static class ValueBean {
            /**
             * key is the code to put in a request, while value and other are display texts.
             * Switching which text is shown leaves key unchanged.
             */
            private String key;
            private String value;
            private String other;
            private String defaultValue;
            /**
             * False on construction, so a freshly built or loaded choice starts unselected unless
             * set. Nothing in this class keeps just one choice of a list selected, so a
             * single-choice menu must clear the others itself.
             */
            private boolean selected;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getDefaultValue() {
                return defaultValue;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * An area with two labels (name and chinese), an identifier (code) and its sub-areas in
         * items. Its selected flag is independent of the items' flags, so selecting a sub-area
         * does not mark the area.
         */
        public static class BcAreasBean {
            private String name;
            private String chinese;
            private String code;
            private boolean selected;
            /**
             * Null when the area has no sub-area list. Each entry is the outer class's
             * DropMenuItemBean, not a type nested in DataBean.
             */
            private List<DropMenuItemBean> items;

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<DropMenuItemBean> getItems() {
                return items;
            }

            public void setItems(List<DropMenuItemBean> items) {
                this.items = items;
            }
        }

        /**
         * Each of these eleven empty subclasses only names a list's element type. A field added to
         * ValueBean appears in all of them, while one added to a subclass appears in that list
         * alone.
         */
        public static class CustomTypeBean extends ValueBean {
        }

        public static class ListPriceBean extends ValueBean {
        }

        public static class ListDateBean extends ValueBean {
        }

        /**
         * Used by both the bedrooms list and the appBedrooms list.
         */
        public static class BedroomsBean extends ValueBean {
        }

        public static class TotalAreaBean extends ValueBean {
        }

        public static class LandAreaBean extends ValueBean {
        }

        public static class AgeBean extends ValueBean {
        }

        public static class ParkingTypeBean extends ValueBean {
        }

        public static class RentPriceRangeBean extends ValueBean {
        }

        public static class RentHouseTypeBean extends ValueBean {
        }

        public static class NewHouseStatusBean extends ValueBean {
        }
    }

    /**
     * Declared on the outer class rather than inside DataBean, so it is referred to as
     * ConditionListBean.DropMenuItemBean.
     */
    public static class DropMenuItemBean {
        private String name;
        private String chinese;
        private String code;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A sort choice: the text shown (defaultValue) and the order sent (orderBy).
     */
    public static class DefaultOrder {
        private String defaultValue;
        private String orderBy;
        /**
         * value and other are the texts DefaultOrder adds over HouseWithPic. There is no key, so
         * code that handles every choice as a ValueBean cannot accept this type.
         */
        private String value;
        private String other;
        private boolean selected;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Has the same defaultValue, orderBy and selected fields as DefaultOrder, without value and
     * other. selected starts false.
     */
    public static class HouseWithPic {
        private String defaultValue;
        private String orderBy;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Like DropMenuItemBean without chinese: one label, one code and a flag, with no nested items.
     */
    public static class HouseFeatures {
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
}
