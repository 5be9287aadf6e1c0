/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places; the served 6.x
 * cannot be used here). There is no Places service: the current-place search finds no places.
 */
package com.google.android.libraries.places.api.model;

public class PlaceLikelihood {
    private final Place place;
    private final double likelihood;

    public PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }
}
