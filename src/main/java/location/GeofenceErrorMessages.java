/*
 * Maps a geofencing error code to a fixed message for three known codes and to a generic message
 * for the rest.
 */
package location;

import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable text for a geofencing error code (GeofencingEvent.getErrorCode), for the log.
 */
public final class GeofenceErrorMessages {
    private GeofenceErrorMessages() {
    }

    /**
     * Returns text for every int code, never null.
     */
    public static String getErrorString(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                // Any other code is shown by the library's status name for it after the prefix.
                return "Unknown geofence error: " + GeofenceStatusCodes.getStatusCodeString(errorCode);
        }
    }
}
