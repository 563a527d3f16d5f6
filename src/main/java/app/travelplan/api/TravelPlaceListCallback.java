/*
 * Receives TravelPlaceList results; both fetchTravelPlaces and fetchTravelPlacesByDate answer
 * through this interface.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;

import callbacks.BaseCallback;

public interface TravelPlaceListCallback extends BaseCallback {
    void onTravelPlaceList(TravelPlaceList response);
}
