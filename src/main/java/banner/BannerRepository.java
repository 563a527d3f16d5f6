/*
 * Forwards banner requests to the injected BannerApi after a null check on the callback, adding no
 * caching or mapping of its own.
 */
package banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRepository {
    private final BannerApi apiService;

    public BannerRepository(BannerApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
    public final void fetchBanner(BannerListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.fetchBanner(callback);
    }
}
