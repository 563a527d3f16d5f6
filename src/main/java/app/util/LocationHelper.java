/*
 * Supplies a CustomLocation to a callback: the device's last known location when location
 * permission is available, otherwise one of two preset locations from CyratroConstants chosen by
 * useCenterLocation. The permission path runs asynchronously through the fused location client's
 * task listeners, while the no-permission path calls back synchronously. A received location is
 * also saved as the default location in AppPreferences. A null callback turns every path into a
 * no-op apart from that save.
 */
package app.util;

import android.content.Context;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import com.mh.mobileapp.cyratro.data.model.CustomLocation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Fetches the last known location, falling back to a preset location.
 */
public final class LocationHelper {

    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {
    }

    // Default-argument variant: each bit of the mask selects the default for one parameter.
    public static void fetchLocation$default(LocationHelper helper, Context context, boolean useCenterLocation,
            Function1 callback, int mask, Object marker) {
        // Mask 2 forces the Selangor fallback and mask 4 a null callback; mask 6 only asks for
        // permission and, when granted, saves the last location.
        helper.fetchLocation(context, (mask & 2) != 0 ? false : useCenterLocation, (mask & 4) != 0 ? null : callback);
    }

    /**
     * Delivers the last known location to the callback, or a preset location when it is unavailable.
     *
     * @param useCenterLocation `true` falls back to the center location, `false` to the Selangor location
     */
    public final void fetchLocation(Context context, boolean useCenterLocation, Function1<? super CustomLocation, Unit> callback) {
        CustomLocation customLocation;
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // The permission result picks the path; the cast requires an AppCompatActivity context.
        if (PermissionHelper.INSTANCE.requestLocationPermission((AppCompatActivity) context, !useCenterLocation)) {
            locationProviderClient.getLastLocation()
                    .addOnSuccessListener(location -> onLocationResult(context, callback, useCenterLocation, location))
                    .addOnFailureListener(exception -> onLocationError(useCenterLocation, callback, exception));
            return;
        }
        // Without permission the preset is delivered synchronously, before this method returns.
        if (useCenterLocation) {
            if (callback == null) {
                return;
            }
            customLocation = CyratroConstants.instance.getCenterLocation();
        } else {
            if (callback == null) {
                return;
            }
            customLocation = CyratroConstants.instance.getSelangorLocation();
        }
        callback.invoke(customLocation);
    }

    private static final void onLocationResult(
            Context context, Function1 callback, boolean useCenterLocation, Location location) {
        CustomLocation customLocation = null;

        // The last location is null when the device has no cached fix; only a real fix is stored
        // as the default location, and it is stored even when the callback is null.
        if (location != null) {
            CustomLocation currentLocation = new CustomLocation(location.getLatitude(), location.getLongitude());
            AppPreferences.INSTANCE.setDefaultLocation(context, currentLocation);
            if (callback != null) {
                callback.invoke(currentLocation);
            }
        } else {
            if (!useCenterLocation) {
                if (callback == null) {
                    return;
                }
                customLocation = CyratroConstants.instance.getSelangorLocation();
            } else if (callback == null) {
                return;
            } else {
                customLocation = CyratroConstants.instance.getCenterLocation();
            }
            callback.invoke(customLocation);
        }
    }

    /**
     * The exception is not inspected; any failure yields the same preset as the no-permission
     * path.
     */
    private static final void onLocationError(boolean useCenterLocation, Function1 callback, Exception exception) {
        CustomLocation fallback;
        if (useCenterLocation) {
            if (callback == null) {
                return;
            } else {
                fallback = CyratroConstants.instance.getCenterLocation();
            }
        } else if (callback == null) {
            return;
        } else {
            fallback = CyratroConstants.instance.getSelangorLocation();
        }

        callback.invoke(fallback);
    }
}
