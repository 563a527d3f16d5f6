/*
 * Parses the deals response body into a CyratroUserDealParent with Gson and hands it to the
 * DealsCallback given by ProfileApiClient.fetchDeals. A null parse result and a transport failure
 * both reach onError with an empty message, so the server's failure text is not passed on.
 */
package app.profile.api;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroUserDealParent;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpSender;

public final class DealsListener implements HttpSender.ResponseListener {
    final DealsCallback callback;
    DealsListener(final DealsCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Gson parser = new Gson();
        CyratroUserDealParent result = parser.fromJson(response, CyratroUserDealParent.class);
        if (result != null) {
            this.callback.onDealsLoaded(result);
        } else {
            this.callback.onError("");
        }
    }
    @Override
    public void onFailure(final String responseMessage) {
        this.callback.onError("");
    }
}
