/*
 * Receives station search results parsed into MagentoStationSearchResponse; failures come through
 * the inherited BaseCallback path.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;

public interface StationSearchListener extends BaseCallback {
    void onStationSearchResults(@NonNull MagentoStationSearchResponse json);
}
