/*
 * Passes a caller-built URL and a DetailCallback to one of four fetch methods on a DealsApiClient.
 * The class builds and alters no URL itself and keeps only that client.
 */
package app.plan;

import app.deals.api.DealsApiClient;
import app.deals.api.DetailCallback;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleService {
    private final DealsApiClient googleApi;

    public GoogleService(DealsApiClient googleApiHelper) {
        Intrinsics.checkNotNullParameter(googleApiHelper, "googleApiHelper");
        this.googleApi = googleApiHelper;
    }

    public final void requestPlaces(String url, DetailCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // requestPlaces reaches fetchAutocomplete with the URL unchanged.
        googleApi.fetchAutocomplete(url, callback);
    }

    public final void requestRoutes(String url, DetailCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // requestRoutes reaches fetchNearby with the URL unchanged.
        googleApi.fetchNearby(url, callback);
    }

    public final void requestDetails(String url, DetailCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // requestDetails reaches fetchUrl with the URL unchanged.
        googleApi.fetchUrl(url, callback);
    }

    public final void requestGeocode(String url, DetailCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // requestGeocode reaches fetchPlaceDetail with the URL unchanged.
        googleApi.fetchPlaceDetail(url, callback);
    }
}
