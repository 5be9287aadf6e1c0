/*
 * Carries one message whose integer type tells the receiver which of the other fields are filled:
 * text content, a checked flag and drop type, area codes, menu items, sub-areas, a video or one of
 * two VR records. Each constructor sets type plus one payload combination and leaves everything
 * else null, 0 or false. Receivers must branch on type, since nothing here checks that the payload
 * matches it.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class BusEntity {

    private int type;
    private String content;
    /**
     * These fields are package-private, so classes in this package can read or change them without
     * the accessors.
     */
    boolean isChecked;
    int dropType;
    PublishVideoBean.DataBean publishVideoBean;
    VRBean vrBean;
    NewVRDetailBean.DataBean.VrlistBean vrlistBean;

    public NewVRDetailBean.DataBean.VrlistBean getVrlistBean() {
        return vrlistBean;
    }

    public void setVrlistBean(NewVRDetailBean.DataBean.VrlistBean vrlistBean) {
        this.vrlistBean = vrlistBean;
    }

    public VRBean getVrBean() {
        return vrBean;
    }

    public void setVrBean(VRBean vrBean) {
        this.vrBean = vrBean;
    }

    /**
     * These are also fields of the class, declared between methods; all start null unless a
     * constructor or setter sets them.
     */
    List<String> subAreaCodeList;
    String areaCode;
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    List<GlobalConditionBean.DataBean.SubArea> subAreas;

    public List<String> getSubAreaCodeList() {
        return subAreaCodeList;
    }

    public void setSubAreaCodeList(List<String> subAreaCodeList) {
        this.subAreaCodeList = subAreaCodeList;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked while the field is isChecked; isChecked() returns the same
     * field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getDropType() {
        return dropType;
    }

    public void setDropType(int dropType) {
        this.dropType = dropType;
    }

    /**
     * Leaves type at 0 and every payload unset.
     */
    public BusEntity() {
    }

    public BusEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BusEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show here.
     */
    public BusEntity(int type, String content,  List<String> subAreaCodeList,String areaCode) {
        this.type = type;
        this.content = content;
        this.subAreaCodeList = subAreaCodeList;
        this.areaCode = areaCode;
    }

    public BusEntity(int type, String content, int dropType) {
        this.type = type;
        this.content = content;
        this.dropType = dropType;
    }

    /**
     * content may be null in any constructor; no constructor checks its arguments.
     */
    public BusEntity(int type, String content, int dropType, boolean isChecked) {
        this.type = type;
        this.content = content;
        this.dropType = dropType;
        this.isChecked = isChecked;
    }

    public BusEntity(int type, PublishVideoBean.DataBean videoBean) {
        this.type = type;
        this.publishVideoBean = videoBean;
    }

    public BusEntity(int type, String content, List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans) {
        this.type = type;
        this.content = content;
        this.dropMenuItemBeans = dropMenuItemBeans;
    }

    /**
     * Overloads taking a List also differ in arity or in another parameter type, because lists of
     * different element types erase to the same type and could not tell constructors apart by
     * themselves.
     */
    public BusEntity(int type, String content, List<GlobalConditionBean.DataBean.SubArea> subAreas, int dropType) {
        this.type = type;
        this.content = content;
        this.subAreas = subAreas;
        this.dropType = dropType;
    }

    public List<ConditionListBean.DropMenuItemBean> getDropMenuItemBeans() {
        return dropMenuItemBeans;
    }

    public void setDropMenuItemBeans(List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans) {
        this.dropMenuItemBeans = dropMenuItemBeans;
    }

    public List<GlobalConditionBean.DataBean.SubArea> getSubAreas() {
        return subAreas;
    }

    public void setSubAreas(List<GlobalConditionBean.DataBean.SubArea> subAreas) {
        this.subAreas = subAreas;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PublishVideoBean.DataBean getPublishVideoBean() {
        return publishVideoBean;
    }

    public void setPublishVideoBean(PublishVideoBean.DataBean publishVideoBean) {
        this.publishVideoBean = publishVideoBean;
    }

    /**
     * The VRBean and VrlistBean constructors both take two arguments; the argument's static type
     * picks one, and a bare null would be ambiguous and fail to compile.
     */
    public BusEntity(int type, VRBean vrBean) {
        this.type = type;
        this.vrBean = vrBean;
    }

    public BusEntity(int type, NewVRDetailBean.DataBean.VrlistBean vrlistBean) {
        this.type = type;
        this.vrlistBean = vrlistBean;
    }
}
