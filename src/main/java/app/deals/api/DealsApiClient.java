/*
 * A thin front over a DealsApi. Each method rejects a null URL or callback through Intrinsics,
 * then hands both unchanged to the method of the same name on the injected service. Results arrive
 * only through the callback; nothing is returned or cached here.
 */
package app.deals.api;

import kotlin.jvm.internal.Intrinsics;

public final class DealsApiClient {
    private final DealsApi apiService;

    public DealsApiClient(DealsApi dealsApi) {
        Intrinsics.checkNotNullParameter(dealsApi, "apiService");
        this.apiService = dealsApi;
    }

    public final void fetchNearby(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchNearby(url, detailCallback);
    }

    public final void fetchAutocomplete(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchAutocomplete(url, detailCallback);
    }

    public final void fetchUrl(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchUrl(url, detailCallback);
    }

    public final void fetchPlaceDetail(String url, DetailCallback detailCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(detailCallback, "callback");
        this.apiService.fetchPlaceDetail(url, detailCallback);
    }
}
