// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import android.location.Location;
import com.google.android.gms.location.GeofencingEvent;
import java.util.Collections;
import java.util.List;

/** No Places service is reachable: there are no points of interest nearby. */
public final class Places {
    public static final Class<? extends Extension> EXTENSION = PlacesExtension.class;

    private Places() {}

    public static void getNearbyPointsOfInterest(Location location, int limit, AdobeCallback<List<PlacesPOI>> successCallback) {
        if (successCallback != null) successCallback.call(Collections.<PlacesPOI>emptyList());
    }

    public static void getNearbyPointsOfInterest(Location location, int limit, AdobeCallback<List<PlacesPOI>> successCallback,
            AdobeCallback<PlacesRequestError> errorCallback) {
        if (errorCallback != null) errorCallback.call(PlacesRequestError.CONNECTIVITY_ERROR);
    }

    public static void processGeofenceEvent(GeofencingEvent geofencingEvent) {}

    static final class PlacesExtension extends Extension {}
}
