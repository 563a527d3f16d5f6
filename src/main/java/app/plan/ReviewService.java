/*
 * Forwards review listing, posting, flagging and unflagging to a ReviewRepository, and review
 * flag-list requests to a UserProfileApiHelper with the Review content type. Each method checks
 * its required object arguments, makes at most one delegated call and returns, so results arrive
 * only through the callback. The class holds only the two helpers and keeps no state between
 * calls.
 */
package app.plan;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import app.profile.api.FlagListCallback;
import app.profile.api.UserProfileApiHelper;

import app.util.CyratroConstants;

import data.review.FlagReviewCallback;
import data.review.ReviewListCallback;
import data.review.ReviewRepository;
import data.review.SubmitReviewCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * reviewApi is required, but userApi may be null. Then fetchFlagList does nothing and never
 * invokes its callback.
 */
public final class ReviewService {
    /**
     * Target of every method except fetchFlagList.
     */
    private final ReviewRepository reviewApi;
    private final UserProfileApiHelper userApi;

    /**
     * Only apiHelper is checked; userApiHelper is stored as given, including null.
     */
    public ReviewService(ReviewRepository apiHelper, UserProfileApiHelper userApiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.reviewApi = apiHelper;
        this.userApi = userApiHelper;
    }

    public final void unflagReview(PassengerObject passengerObject, UserFlagResponse userFlagResponse, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(userFlagResponse, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The passenger and the UserFlagResponse are both required and passed unchanged to
        // unflagReview.
        reviewApi.unflagReview(passengerObject, userFlagResponse, callback);
    }

    /**
     * skip is a string passed unchanged to fetchReviews; no paging number is parsed or
     * range-checked here.
     */
    public final void getReviews(String merchantType, String merchantId, String skip, ReviewListCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reviewApi.fetchReviews(merchantType, merchantId, skip, callback);
    }

    public final void fetchFlagList(PassengerObject passengerObject, FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserProfileApiHelper userProfileApiHelper = this.userApi;
        if (userProfileApiHelper != null) {
            // The Review constant's value chooses which content type's flag list is requested.
            userProfileApiHelper.fetchFlagList(passengerObject, CyratroConstants.ReportContentType.Review.getValue(), callback);
        }
    }

    public final void reportReview(PassengerObject passengerObject, ReportListItem reportListItem, CyratroReviewData reviewData, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(reviewData, "reviewData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches the repository's flagReview, carrying the chosen ReportListItem with the
        // review's data.
        reviewApi.flagReview(passengerObject, reportListItem, reviewData, callback);
    }

    /**
     * rating is a primitive and is not range-checked, so any int reaches submitReview. content
     * must be non-null but may be empty.
     */
    public final void postReview(PassengerObject passengerObject, String merchantType, String merchantId, int rating, String content, SubmitReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reviewApi.submitReview(passengerObject, merchantType, merchantId, rating, content, callback);
    }
}
