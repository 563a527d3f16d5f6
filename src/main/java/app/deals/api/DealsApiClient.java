package app.deals.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an injected DealsApi. Each method rejects null arguments and then passes them on
 * unchanged, so the behaviour depends entirely on the DealsApi implementation.
 */
public final class DealsApiClient {
    private final DealsApi apiService;

    public DealsApiClient(DealsApi dealsApi) {
        Intrinsics.checkNotNullParameter(dealsApi, "apiService");
        this.apiService = dealsApi;
    }

    public final void fetchNearby(String str, DetailCallback detailCallback) {
        // The null checks run before the call is passed on, so a null url or callback fails here
        // and no request is started.
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchNearby(str, detailCallback);
    }

    public final void fetchAutocomplete(String str, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchAutocomplete(str, detailCallback);
    }

    public final void fetchUrl(String str, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchUrl(str, detailCallback);
    }

    public final void fetchPlaceDetail(String str, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchPlaceDetail(str, detailCallback);
    }
}
