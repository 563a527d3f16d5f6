package app.geofence.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

/** A stream of the device's locations (DefaultLocationClient), read by GeofenceService. */
interface LocationClient {
    fun getLocationUpdates(interval: Long): Flow<Location>

    class LocationException(message: String) : Exception(message)
}
