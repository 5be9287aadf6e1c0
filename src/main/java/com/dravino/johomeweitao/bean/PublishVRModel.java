/*
 * Gathers the values for one publish request through plain accessors: identifiers, text fields, a
 * list of VRBean items, a link and two base64 strings. It has no BaseBean parent and no
 * Serializable marker.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

public class PublishVRModel {

    /**
     * The fields have no access modifier, so classes in this package can read and write them
     * directly without going through the accessors.
     */
    String houseno;
    String title;
    String type;
    String source;
    String language;
    String id;
    /**
     * langguage and language are separate fields, and setting one leaves the other unchanged.
     */
    String langguage;

    String base64mp3;//视频 讲解语音

    public String getBase64mp3() {
        return base64mp3;
    }

    public void setBase64mp3(String base64mp3) {
        this.base64mp3 = base64mp3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * vrlist and vrurl are independent. Setting one neither fills nor clears the other, and vrlist
     * is null until set.
     */
    List<VRBean> vrlist;
    String vrurl;
    String base64Cover;

    public String getBase64Cover() {
        return base64Cover;
    }

    public void setBase64Cover(String base64Cover) {
        this.base64Cover = base64Cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VRBean> getVrlist() {
        return vrlist;
    }

    public void setVrlist(List<VRBean> vrlist) {
        this.vrlist = vrlist;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public String getHouseno() {
        return houseno;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }


    public String getLangguage() {
        return langguage;
    }

    public void setLangguage(String langguage) {
        this.langguage = langguage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVrurl() {
        return vrurl;
    }

    public void setVrurl(String vrurl) {
        this.vrurl = vrurl;
    }
}
