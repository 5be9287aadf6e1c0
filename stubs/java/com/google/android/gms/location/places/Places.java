/*
 * Stand-in for the legacy Places API of play-services-places (not served): the two Apis the app adds to
 * a GoogleApiClient beside LocationServices.API. With no Places service to reach, they ask the client for
 * location alone.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocationServices.API;
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = LocationServices.API;
}
