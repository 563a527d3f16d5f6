/*
 * The review operations, all asynchronous: results and errors come back through the given callback
 * rather than a return value. ReviewApiImpl implements them over HTTP, and ReviewRepository
 * forwards to whichever implementation it is given.
 */
package data.review;

import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

/** Dependencies/Abstraction for review API access. */
public interface ReviewApi {
    /**
     * skip is a string because it is formatted straight into the request URL.
     */
    void fetchReviews(String merchantType, String merchantId, String skip, ReviewListCallback callback);
    void flagReview(com.mh.cyratro.android.data.model.PassengerObject passenger, ReportListItem item, CyratroReviewData data, FlagReviewCallback callback);
    void unflagReview(com.mh.cyratro.android.data.model.PassengerObject passenger, UserFlagResponse response, FlagReviewCallback callback);
    void submitReview(com.mh.cyratro.android.data.model.PassengerObject passenger, String merchantType, String merchantId, int rating, String content, SubmitReviewCallback callback);
}
