// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): its Places query service is
// the replacement server's (GET /placesedgequery on the host of the app's URL_CYRATRO_BASEAPI setting).
package com.adobe.marketing.mobile;

import android.location.Location;
import com.google.android.gms.location.GeofencingEvent;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.json.JSONArray;
import org.json.JSONObject;

/** Asks the Places query service for the points of interest nearest a location, off the caller's thread, as the SDK does. */
public final class Places {
    public static final Class<? extends Extension> EXTENSION = PlacesExtension.class;

    private Places() {}

    public static void getNearbyPointsOfInterest(Location location, int limit, AdobeCallback<List<PlacesPOI>> successCallback) {
        if (successCallback != null) successCallback.call(Collections.<PlacesPOI>emptyList());
    }

    public static void getNearbyPointsOfInterest(Location location, int limit, AdobeCallback<List<PlacesPOI>> successCallback,
            AdobeCallback<PlacesRequestError> errorCallback) {
        new Thread(() -> {
            List<PlacesPOI> found = new ArrayList<>();
            try {
                Properties config = new Properties();
                try (InputStream in = MobileCore.getApplication().getAssets().open("www/production/config.properties")) {
                    config.load(in);
                }
                URL query = new URL(new URL(config.getProperty("URL_CYRATRO_BASEAPI")), "/placesedgequery?latitude=" + location.getLatitude()
                        + "&longitude=" + location.getLongitude() + "&limit=" + limit);
                try (InputStream in = query.openStream()) {
                    JSONArray pois = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("pois");
                    for (int i = 0; i < pois.length(); i++) {
                        JSONObject p = pois.getJSONObject(i);
                        found.add(new PlacesPOI(p.getString("id"), p.getString("name"), p.getDouble("latitude"), p.getDouble("longitude"), p.getInt("radius")));
                    }
                }
            } catch (Exception e) {
                if (errorCallback != null) errorCallback.call(PlacesRequestError.CONNECTIVITY_ERROR);
                return;
            }
            if (successCallback != null) successCallback.call(found);
        }).start();
    }

    public static void processGeofenceEvent(GeofencingEvent geofencingEvent) {}

    static final class PlacesExtension extends Extension {}
}
