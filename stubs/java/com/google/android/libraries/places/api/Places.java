/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places; the served 6.x
 * cannot be used here). There is no Places service: the current-place search finds no places.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return request -> Tasks.forResult(new FindCurrentPlaceResponse(Collections.emptyList()));
    }
}
