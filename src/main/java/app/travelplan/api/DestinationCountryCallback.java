/*
 * Extends BaseCallback with onDestinationCountry, its one method, receiving a
 * DestinationCountryResponse.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.DestinationCountryResponse;

import callbacks.BaseCallback;

public interface DestinationCountryCallback extends BaseCallback {
    void onDestinationCountry(DestinationCountryResponse response);
}
