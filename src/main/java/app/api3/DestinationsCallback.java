/*
 * Receives the destinations from getDestinations as an ArrayList of Destinations.
 */
package app.api3;

import com.mh.cyratro.android.data.model.Destinations;

import java.util.ArrayList;

import callbacks.BaseCallback;

public interface DestinationsCallback extends BaseCallback {
    void onDestinationsLoaded(ArrayList<Destinations> destinations);
}
