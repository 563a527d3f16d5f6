/*
 * A BaseCallback that adds onDestinationCity, delivering a DestinationCityResponse to the
 * implementer.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.DestinationCityResponse;

import callbacks.BaseCallback;

public interface DestinationCityCallback extends BaseCallback {
    void onDestinationCity(DestinationCityResponse response);
}
