/*
 * Holds one distance as text, unlike the numeric distance in listing records.
 */
package com.dravino.johomeweitao.bean;

public class DistanceDataBean {
    String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
