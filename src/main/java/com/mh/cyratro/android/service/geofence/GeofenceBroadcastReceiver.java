/*
 * Receives geofence broadcasts, decodes the geofencing event from the intent and passes it to the
 * Places SDK. It then only logs: the error text for a failed event, the request id of each
 * triggering geofence, and the transition kind. The event reaches Places before the error check,
 * so events that carry an error are still processed there.
 */
package com.mh.cyratro.android.service.geofence;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.marketing.mobile.Places;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.gms.location.Geofence;
import location.GeofenceErrorMessages;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Listens for geofence events.
 */
public final class GeofenceBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @SuppressLint("VisibleForTests")
    @Override public void onReceive(Context context, Intent intent) {

        // Read the geofencing event from the intent
        GeofencingEvent event = intent != null ? GeofencingEvent.fromIntent(intent) : null;
        // A null intent gives a null event. Each later step tests the event for null again rather
        // than returning here.
        if (event != null) {
            Places.processGeofenceEvent(event);
        }

        Log.d("GeofenceBroadcastReceiver","GEOFENCES TRIGGERED");


        // Error of some kind with the GeofencingEvent.
        if (event != null && event.hasError()) {
            // The numeric error code is turned into readable text by GeofenceErrorMessages. The
            // method returns right away, so an error event logs no geofences and no transition.
            Log.e("GeofenceBroadcastReceiver",
                    GeofenceErrorMessages.getErrorString(event.getErrorCode()));
            return;
        }

        // This stays null when there is no event. The loop below only logs request ids and changes
        // nothing.
        List<Geofence> triggeringGeofences = event != null ? event.getTriggeringGeofences() : null;
        if(triggeringGeofences != null) {
            for (Geofence item : triggeringGeofences){
                Log.d("GeofenceBroadcastReceiver","onReceive: " + item.getRequestId());
            }
            triggeringGeofences.isEmpty();
        }

        // Get the transition type: 1 enter, 4 dwell, 2 exit
        Integer geofenceTransition = event != null ? event.getGeofenceTransition() : null;
        Log.d("GeofenceBroadcastReceiver", "onReceive: " + geofenceTransition);
        // The Integer is unboxed for each comparison, which is why null is tested first. Each
        // branch only logs. Any other code, and a null transition, ends in the final return with
        // nothing further done.
        if (geofenceTransition != null && geofenceTransition == 1) {
            Log.d("GeofenceBroadcastReceiver", "onReceive: Enter");
        } else if (geofenceTransition != null && geofenceTransition == 4) {
            Log.d("GeofenceBroadcastReceiver", "onReceive: DWELL");
        } else if (geofenceTransition != null && geofenceTransition == 2) {
            Log.d("GeofenceBroadcastReceiver", "onReceive: EXIT");
        } else {return;}
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
