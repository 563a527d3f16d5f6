/*
 * Parses the profile-itinerary response into a ProfileItineraryResponse with Gson and forwards it
 * to a ProfileItineraryListener. ProfileApiClient.fetchProfileItinerary creates one per request,
 * and transport failures pass their message through unchanged.
 */
package app.profile.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.ProfileItineraryResponse;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpSender;
import app.magento.api.ProfileItineraryListener;

public final class ItineraryListener implements HttpSender.ResponseListener {
    final ProfileItineraryListener callback;
    ItineraryListener(final ProfileItineraryListener callback) {
        this.callback = callback;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Gson parser = new Gson();
        ProfileItineraryResponse result =
                parser.fromJson(response, ProfileItineraryResponse.class);
        // A null parse, as Gson gives for an empty body, is reported through onFailure with an
        // empty message.
        if (result != null) {
            this.callback.onProfileItinerary(result);
        } else {
            this.callback.onFailure("");
        }
    }
    @Override
    public void onFailure(final String errorMessage) {
        this.callback.onFailure(errorMessage);
    }
}
