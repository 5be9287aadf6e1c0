/*
 * A plain data holder with setters for every field and getters for most. It has no logic, so what
 * goes out is whatever the caller set.
 */
package com.dravino.library_network.bean;

/**
 * The Java side's body of CRM requests (CustomerTrack/Add): the fields of PostBodyBean that a
 * visit track sends, under the same JSON names.
 */
public class JavaPostBodyBean {

    private String clientid;
    /**
     * Unset int fields keep Java's default 0, and unset strings stay null.
     */
    private int type;
    private int housetype;
    private int secondtype;
    private String sourceid;
    private int shareby;
    private String mobilebrand;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHousetype() {
        return housetype;
    }

    public void setHousetype(int housetype) {
        this.housetype = housetype;
    }

    public void setSecondtype(int secondtype) {
        this.secondtype = secondtype;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setShareby(int shareby) {
        this.shareby = shareby;
    }

    public String getMobilebrand() {
        return mobilebrand;
    }

    public void setMobilebrand(String mobilebrand) {
        this.mobilebrand = mobilebrand;
    }
}
