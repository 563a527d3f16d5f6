/*
 * Contract for fetching banners, with results delivered through BannerListener.
 */
package banner;

public interface BannerApi {
    void fetchBanner(BannerListener callback);
}
