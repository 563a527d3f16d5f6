package app.util

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import app.calendar.ConfigLoader
import com.google.android.gms.maps.model.LatLng
import com.mh.mobileapp.cyratro.data.model.CustomLocation

/** Links into Google Maps for a plan's route. */
object MapHelper {

    /**
     * A Google Maps directions link (Maps URLs, api=1) from origin ("lat,lng") through the given
     * points in order: the last point is the destination, the others are waypoints.
     */
    fun buildMapLink(origin: String, points: List<LatLng>): String {
        val link = StringBuilder("https://www.google.com/maps/dir/?api=1&origin=").append(origin)
        if (points.isNotEmpty()) {
            val destination = points.last()
            link.append("&destination=").append(destination.latitude).append(',').append(destination.longitude)
            if (points.size > 1) {
                link.append("&waypoints=").append(
                    points.dropLast(1).joinToString("%7C") { "${it.latitude},${it.longitude}" }
                )
            }
        }
        return link.toString()
    }

    /** Straight-line distance in kilometres between two points. */
    fun distanceKm(from: CustomLocation, to: CustomLocation): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0] / 1000f
    }

    /** Opens a directions link (see buildMapLink) in the maps app or browser. */
    fun openDirections(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * A Directions API (JSON) request URL from origin ("lat,lng") through the given points in order,
     * the last point being the destination; mode is walking or driving, the key from the config.
     */
    fun buildDirectionsUrl(context: Context, origin: String, points: List<LatLng>, walking: Boolean): String {
        val url = StringBuilder("https://maps.googleapis.com/maps/api/directions/json?origin=").append(origin)
        if (points.isNotEmpty()) {
            val destination = points.last()
            url.append("&destination=").append(destination.latitude).append(',').append(destination.longitude)
            if (points.size > 1) {
                url.append("&waypoints=").append(
                    points.dropLast(1).joinToString("%7C") { "${it.latitude},${it.longitude}" }
                )
            }
        }
        url.append("&mode=").append(if (walking) "walking" else "driving")
        url.append("&key=").append(ConfigLoader.getConfig(context, "TOKEN_GOOGLE_API_KEY"))
        return url.toString()
    }
}
