/*
 * Implements DealsApi over HttpSender. Every fetch builds a request through ApiRequests, creates a
 * fresh HttpSender for the stored context, and sends the request with a small adapter that
 * forwards the result to the caller's DetailCallback. fetchUrl uses a plain URL request, while the
 * other three build maps requests that differ only in the tag string passed along. The four
 * adapter classes behave identically: onStart is ignored, onSuccess passes the response through
 * after a non-null check, and onFailure passes the message through as is.
 */
package app.deals.api;

import android.content.Context;

import app.api.ApiRequests;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class DealsApiImpl implements DealsApi {
    private final Context context;

    /**
     * The context is kept for the object's lifetime and given to each HttpSender and to each maps
     * request.
     */
    public DealsApiImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void fetchUrl(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        // mask 28: the three trailing flags fall back to their defaults
        HttpSender.sendRequest$default(new HttpSender(this.context), ApiRequests.INSTANCE.buildUrlRequest(url), new UrlCallback(detailCallback), false, false, false, 28, null);
    }

    /**
     * Forwards to the wrapped callback, so responses reach the caller as unparsed strings.
     */
    public static final class UrlCallback implements HttpSender.ResponseListener {
        final DetailCallback callback;

        @Override
        public void onStart() {
        }

        UrlCallback(DetailCallback detailCallback) {
            this.callback = detailCallback;
        }

        @Override
        public void onSuccess(String response) {
            // A null response throws here instead of reaching the caller's callback.
            Intrinsics.checkNotNullParameter(response, "response");
            this.callback.onSuccess(response);
        }

        @Override
        public void onFailure(String message) {
            // The message is passed on without a null check.
            this.callback.onFailure(message);
        }
    }

    @Override
    public void fetchNearby(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        // The NEARBY tag selects the kind of maps request, and the flags and mask match fetchUrl.
        HttpSender.sendRequest$default(new HttpSender(this.context), ApiRequests.INSTANCE.buildMapsRequest(this.context, url, "NEARBY"), new NearbyCallback(detailCallback), false, false, false, 28, null);
    }

    public static final class NearbyCallback implements HttpSender.ResponseListener {
        final DetailCallback callback;

        @Override
        public void onStart() {
        }

        NearbyCallback(DetailCallback detailCallback) {
            this.callback = detailCallback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            this.callback.onSuccess(response);
        }

        @Override
        public void onFailure(String message) {
            this.callback.onFailure(message);
        }
    }

    @Override
    public void fetchPlaceDetail(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        // Same as fetchNearby, with the PLACE_DETAIL tag.
        HttpSender.sendRequest$default(new HttpSender(this.context), ApiRequests.INSTANCE.buildMapsRequest(this.context, url, "PLACE_DETAIL"), new PlaceDetailCallback(detailCallback), false, false, false, 28, null);
    }

    public static final class PlaceDetailCallback implements HttpSender.ResponseListener {
        final DetailCallback callback;

        @Override
        public void onStart() {
        }

        PlaceDetailCallback(DetailCallback detailCallback) {
            this.callback = detailCallback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            this.callback.onSuccess(response);
        }

        @Override
        public void onFailure(String message) {
            this.callback.onFailure(message);
        }
    }

    @Override
    public void fetchAutocomplete(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        // Same as fetchNearby, with the AUTOCOMPLETE tag.
        HttpSender.sendRequest$default(new HttpSender(this.context), ApiRequests.INSTANCE.buildMapsRequest(this.context, url, "AUTOCOMPLETE"), new AutocompleteCallback(detailCallback), false, false, false, 28, null);
    }

    public static final class AutocompleteCallback implements HttpSender.ResponseListener {
        final DetailCallback callback;

        @Override
        public void onStart() {
        }

        AutocompleteCallback(DetailCallback detailCallback) {
            this.callback = detailCallback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            this.callback.onSuccess(response);
        }

        @Override
        public void onFailure(String message) {
            this.callback.onFailure(message);
        }
    }
}
