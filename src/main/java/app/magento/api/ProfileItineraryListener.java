/*
 * Callback interface that delivers a ProfileItineraryResponse result object to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.ProfileItineraryResponse;

public interface ProfileItineraryListener extends BaseCallback {
    void onProfileItinerary(ProfileItineraryResponse result);
}
