/*
 * Callback interface whose one method hands implementers a MagentoStationResponse from the station
 * package.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationResponse;

/**
 * Stations Listener
 */
public interface StationListener extends BaseCallback {
    void onStation(MagentoStationResponse result);
}
