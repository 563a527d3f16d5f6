/*
 * Forwards banner requests to a BannerRepository. The constructor requires both a banner
 * repository and a deal repository to be non-null and stores both.
 */
package app.plan;

import banner.BannerListener;
import banner.BannerRepository;

import app.deal.DealRepository;

import kotlin.jvm.internal.Intrinsics;

public class BannerService {
    private final BannerRepository bannerApi;
    private final DealRepository dealApi;

    public BannerService(BannerRepository bannerApiHelper, DealRepository dealApiHelper) {
        Intrinsics.checkNotNullParameter(bannerApiHelper, "bannerApiHelper");
        Intrinsics.checkNotNullParameter(dealApiHelper, "dealApiHelper");
        // Both helpers are checked before either field is set, so a null argument leaves no
        // half-built object.
        this.bannerApi = bannerApiHelper;
        this.dealApi = dealApiHelper;
    }

    public final void getBanners(BannerListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback is the only input, and it alone receives the banner result.
        bannerApi.fetchBanner(callback);
    }
}
