/*
 * Parses a station search reply with Gson into MagentoStationSearchResponse and delivers the
 * results. Any case with no parsed object, or a transport failure, goes to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;

public final class StationSearchCallback implements HttpSender.ResponseListener {

  final StationSearchListener listener;

  StationSearchCallback(StationSearchListener stationSearchListener) {
    listener = stationSearchListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    MagentoStationSearchResponse magentoStationSearchResponse = new Gson().fromJson(response, MagentoStationSearchResponse.class);
    // Gson returns null for a null body, so the raw body is reported as a failure instead of
    // passing null results on. A malformed body still throws, since there is no try here.
    if (magentoStationSearchResponse != null) {
      listener.onStationSearchResults(magentoStationSearchResponse);
    } else {
      listener.onFailure(response);
    }
  }

  @Override
  public void onFailure(String error) {
    // A null error is replaced with an empty string, so the listener's onFailure never receives
    // null from this path.
    if (error == null) {
      error = "";
    }
    listener.onFailure(error);
  }
}
