/*
 * A BaseCallback adding onTripMateList, which receives a TripMateList result.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.TripMateList;

import callbacks.BaseCallback;

public interface TripMateListCallback extends BaseCallback {
    void onTripMateList(TripMateList result);
}
