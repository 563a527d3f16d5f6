/*
 * Runs a foreground service that starts collecting location updates when it gets ACTION_START. On
 * the first update and every third one after it, the service asks Places for up to 10 nearby
 * points of interest and replaces the registered geofences with circles around them. Transitions
 * go to GeofenceBroadcastReceiver through one shared PendingIntent. onCreate must run first
 * because it builds both clients that tracking uses. ACTION_STOP cancels the collection and stops
 * the service, and binding hands out the instance through ServiceBinder.
 */
package com.mh.cyratro.android.service.geofence

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.mh.cyratro.android.R
import app.geofence.location.DefaultLocationClient
import app.geofence.location.LocationClient
import location.LocationPermissionChecker
import com.adobe.marketing.mobile.Places
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GeofenceService : Service() {
    /**
     * The Job in this scope is the parent of every location collector, so the coroutines can be
     * cancelled in a group.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)


    private lateinit var locationClient: LocationClient
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Counts location updates over the life of the collection. Taken modulo 3, it limits how often
     * Places is queried.
     */
    private var counter = 0
    private val binder = ServiceBinder()

    private val searchRadius = 800.0
    /**
     * Lazy, so one PendingIntent is created on first use and used again by both removeGeofences
     * and addGeofences. FLAG_MUTABLE lets the geofencing system add transition details to the
     * broadcast.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this, GeofenceBroadcastReceiver::class.java)

        PendingIntent.getBroadcast(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * onBind returns this binder, so a bound client in the same process can call getService and
     * reach this running instance directly.
     */
    inner class ServiceBinder : Binder() {
        fun getService(): GeofenceService {
            return this@GeofenceService
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // Both clients are lateinit and set here, so startTracking depends on onCreate having run
        // first.
        geofencingClient = LocationServices.getGeofencingClient(this)
        locationClient = DefaultLocationClient(
            applicationContext, LocationServices.getFusedLocationProviderClient(
                applicationContext
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends the location collection started in startTracking, if
        // stopTracking has not already.
        coroutineScope.cancel()
    }

    /**
     * Any other action, or a null intent on a sticky restart, matches neither branch and changes
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startTracking()
            ACTION_STOP -> stopTracking()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("VisibleForTests", "MissingPermission")
    private fun startTracking() {
        // Creating a channel whose id already exists updates it rather than adding a duplicate, so
        // repeated starts add no new channels.
        val notificationChannel = NotificationChannel(
            "cyratro_app_0",
            "Cyratro",
            NotificationManager.IMPORTANCE_LOW
        )

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

        val notificationBuilder = NotificationCompat.Builder(this, "cyratro_app_0")
            .setSmallIcon(R.drawable.scenario_icon)
            .setContentTitle("Looking for Deals Nearby")
            .setContentText("Location services is running to look for deals nearby")
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // The flow is cold, so updates arrive only after launchIn starts collecting. catch logs an
        // upstream error, and the flow then completes, which ends tracking until the next start.
        locationClient.getLocationUpdates(300000L)
            .catch { e -> e.printStackTrace() }
            .onEach { location ->
                val lat = location.latitude
                val long = location.longitude


                // The counter is checked before it is incremented, so updates 1, 4, 7 and so on
                // query Places. At the requested 300000 ms interval, that is about one lookup
                // every 15 minutes.
                if (counter % 3 == 0) {
                    // Results arrive asynchronously in the first callback and errors in the
                    // second, so counter++ below runs before either one.
                    Places.getNearbyPointsOfInterest(location, 10, { nearbyPoiFromAdobe ->
                        Log.d(LOG_TAG, "Start get nearby POI from Adobe in $lat $long")
                        Log.d(LOG_TAG, "Callback Called")

                        try {
                            // A null or empty result skips the removal as well, so the geofences
                            // registered earlier stay in place.
                            if (nearbyPoiFromAdobe != null && nearbyPoiFromAdobe.isNotEmpty()) {
                                val geofenceList: ArrayList<Geofence> = ArrayList()
                                nearbyPoiFromAdobe.forEach { li ->
                                    Log.d(LOG_TAG, "${li.latitude} ${li.longitude} ${li.radius}")
                                    // The POI identifier becomes the request id, which lets a
                                    // transition be matched back to its POI. The radius is
                                    // narrowed from Double to Float.
                                    val geofence = Geofence.Builder()
                                        .setRequestId(li.identifier)
                                        .setCircularRegion(
                                            li.latitude,
                                            li.longitude,
                                            li.radius.toFloat()
                                        )
                                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                        .setTransitionTypes(
                                            Geofence.GEOFENCE_TRANSITION_ENTER or
                                                    Geofence.GEOFENCE_TRANSITION_EXIT
                                        )
                                        .build()

                                    geofenceList.add(geofence)
                                }
                                val geofencingRequest = GeofencingRequest.Builder().apply {
                                    // Notify immediately for geofences already entered.
                                    setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                                    // Add the geofences to be monitored by geofencing service.
                                    addGeofences(geofenceList)
                                }.build()

                                // Every geofence under this PendingIntent is removed before the
                                // new set is added. The add runs only in the completion listener,
                                // so it cannot overlap the removal.
                                geofencingClient.removeGeofences(geofencePendingIntent)?.addOnCompleteListener {
                                    // Regardless of success/failure of the removal, add the new geofence
                                    if (LocationPermissionChecker.check(this)) {
                                        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent)?.run {
                                            addOnSuccessListener {
                                                Log.d(LOG_TAG, "Success add geofence")
                                            }
                                            addOnFailureListener {
                                                // A failure without a message is not logged.
                                                if (it.message != null) {
                                                    Log.w(
                                                        LOG_TAG,
                                                        "Failed to add geofence" + it.message
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                Log.d(LOG_TAG, "nearby poi empty")
                            }
                        } catch (ex: Exception) {
                            // Catches exceptions thrown while building or submitting the request,
                            // so they are only logged here.
                            Log.d(LOG_TAG, ex.toString())
                        }
                    }, { error ->
                        Log.d(LOG_TAG, error.toString())
                    })
                }
                counter++
                Log.d("Location counter", counter.toString())
                Log.d(LOG_TAG, "Location lat $lat long $long")
            }.launchIn(coroutineScope)
        // Runs after the collector is launched, and it runs on every start. This matters if the
        // service was started with startForegroundService, which requires this call promptly.
        startForeground(1, notificationBuilder.build())
    }

    /**
     * Ends the location collection (the scope stays usable for a later start), removes the
     * notification and stops the service.
     */
    private fun stopTracking() {
        // Cancels every collector launched by earlier starts, not only the last one.
        coroutineScope.coroutineContext.cancelChildren()
        // The boolean overload is deprecated from API 33, so this branch uses the flag form there.
        // Both forms remove the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
    }

    companion object {
        private const val LOG_TAG = "Geofence Service"
        /**
         * onStartCommand reads these action strings. A sender must set one of them on the Intent,
         * or the service does nothing.
         */
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
    }
}
