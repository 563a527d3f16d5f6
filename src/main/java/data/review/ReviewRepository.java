/*
 * Sits between callers and a ReviewApi, passing each review operation through unchanged. Every
 * method first rejects null object arguments, then makes exactly one call to the injected API with
 * the same arguments and callback. It adds no caching, retries or transformation. The outcome,
 * including success or failure, comes back only through the callback handed to the API.
 */
package data.review;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import kotlin.jvm.internal.Intrinsics;

/* Repository for review API access. */
public final class ReviewRepository {
    /**
     * Set once in the constructor; all four methods delegate to it, so swapping it here swaps the
     * whole transport.
     */
    private final ReviewApi apiService;

    public ReviewRepository(ReviewApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * A null argument throws here, before any request is built.
     */
    public final void fetchReviews(String merchantType, String merchantId, String skip, ReviewListCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.fetchReviews(merchantType, merchantId, skip, callback);
    }

    /**
     * The reason item and review data are forwarded as given; choosing the location id happens in
     * the API implementation.
     */
    public final void flagReview(PassengerObject passenger, ReportListItem item, CyratroReviewData data, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(item, "reportListItem");
        Intrinsics.checkNotNullParameter(data, "reviewData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.flagReview(passenger, item, data, callback);
    }

    /**
     * Needs the response from an earlier flag, since unflagging is driven by its report and
     * location ids.
     */
    public final void unflagReview(PassengerObject passenger, UserFlagResponse response, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(response, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.unflagReview(passenger, response, callback);
    }

    /**
     * The rating is a primitive and is not range-checked here; any int, such as 0 or -1, is
     * forwarded as is.
     */
    public final void submitReview(PassengerObject passenger, String merchantType, String merchantId, int rating, String content, SubmitReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.submitReview(passenger, merchantType, merchantId, rating, content, callback);
    }
}
