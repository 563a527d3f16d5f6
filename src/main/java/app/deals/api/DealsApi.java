package app.deals.api;

/**
 * Each fetch takes a request string and reports its result only through the given DetailCallback.
 */
public interface DealsApi {
    void fetchAutocomplete(String str, DetailCallback detailCallback);

    void fetchNearby(String str, DetailCallback detailCallback);

    void fetchPlaceDetail(String str, DetailCallback detailCallback);

    void fetchUrl(String str, DetailCallback detailCallback);
}
