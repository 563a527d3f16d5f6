/*
 * Declares four fetches by URL, each reporting the raw response or a failure through a
 * DetailCallback.
 */
package app.deals.api;

public interface DealsApi {
    void fetchAutocomplete(String url, DetailCallback detailCallback);

    void fetchNearby(String url, DetailCallback detailCallback);

    void fetchPlaceDetail(String url, DetailCallback detailCallback);

    void fetchUrl(String url, DetailCallback detailCallback);
}
