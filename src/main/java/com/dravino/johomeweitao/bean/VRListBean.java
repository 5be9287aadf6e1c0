/*
 * Pairs two Strings, vrid and vrlink, in a Serializable object; both fields are package-private
 * and kept exactly as set.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class VRListBean implements Serializable {
    String vrid;
    String vrlink;

    public String getVrid() {
        return vrid;
    }

    public void setVrid(String vrid) {
        this.vrid = vrid;
    }

    public String getVrlink() {
        return vrlink;
    }

    public void setVrlink(String vrlink) {
        this.vrlink = vrlink;
    }
}
