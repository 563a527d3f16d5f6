/*
 * Extends BaseCallback with one onDestination handler receiving a DestinationResponse object.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.DestinationResponse;

import callbacks.BaseCallback;

public interface DestinationCallback extends BaseCallback {
    void onDestination(DestinationResponse response);
}
