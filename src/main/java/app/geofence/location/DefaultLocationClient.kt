/*
 * Turns fused location provider callbacks into a Flow of Location values. Each collection checks
 * permission and provider state, then registers a high-accuracy request on the main looper. It
 * forwards the newest location of each batch into the flow and unregisters the callback when
 * collection ends. A failed check throws LocationException into the collector.
 */
package app.geofence.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

class DefaultLocationClient(
    private val context: Context,
    private val client: FusedLocationProviderClient
    ): LocationClient {

    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(interval: Long): Flow<Location> {

        return callbackFlow {

            // The check runs when the flow is collected, not at construction. Throwing here ends
            // the flow before any request is registered, so there is nothing to remove.
            if(!context.hasLocationPermission()){
                throw LocationClient.LocationException("Missing location permission")
            }

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Either GPS or network is enough. The flow fails only when both are off, and the
            // message names GPS in either case.
            if(!isGpsEnabled && !isNetworkEnabled){
                throw LocationClient.LocationException("GPS is disabled")
            }

            val request = LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setWaitForAccurateLocation(false)
                // Updates come no faster than every 300000 ms (five minutes), so an interval
                // shorter than this still yields at most one update per five minutes.
                setFastestInterval(300000)
                setInterval(interval)
            }

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // Only the last location of a batch is emitted. send suspends, so it is
                    // launched in the flow's scope from the non-coroutine callback.
                    result.locations.lastOrNull()?.let { location ->
                        launch { send(location) }
                    }
                }
            }

            client.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )

            // This keeps the flow open until the collector cancels, then stops the updates by
            // removing the callback.
            awaitClose {
                client.removeLocationUpdates(locationCallback)
            }
        }
    }
}
