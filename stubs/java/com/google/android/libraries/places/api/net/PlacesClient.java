/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places; the served 6.x
 * cannot be used here). There is no Places service: the current-place search finds no places.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request);
}
