/*
 * Performs the review operations as HTTP requests. Each call builds a URL from a string resource,
 * builds a request through ApiRequests, and sends it with a new HttpSender. The response listener
 * maps onto the caller's callback: onStart and onFailure are forwarded unchanged. Only
 * fetchReviews reads the response body, parsing it with Gson; the other calls treat any success as
 * done. Flag and unflag use the same URL and differ only in request type and body.
 */
package data.review;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.FlagPostBody;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewData;
import com.mh.mobileapp.cyratro.data.model.CyratroReviewParent;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.SubmitReviewModel;
import com.mh.mobileapp.cyratro.data.model.UnflagBody;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import app.api.ApiRequests;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewApiImpl implements ReviewApi {
    /**
     * Used both to resolve the URL string resources and to construct each HttpSender.
     */
    private final Context context;
    public ReviewApiImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void submitReview(PassengerObject passenger, String merchantType, String merchantId, int rating, String content, SubmitReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The author name, email, rating and text travel as form fields in this object, not in the
        // body object.
        JsonObject params = new JsonObject();
        params.addProperty("enrich_name", passenger.getFullName());
        params.addProperty("enrich_email", passenger.getEmail());
        params.addProperty("rating", rating);
        params.addProperty("content", content);
        HttpSender sender = new HttpSender(context);
        ApiRequests requests = ApiRequests.INSTANCE;
        // The review is posted to a URL containing the merchant type and id, for example type
        // "shop" and id "42" both formatted into the api_post_review pattern.
        String url = context.getString(R.string.api_post_review, merchantType, merchantId);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.api_p…merchantType, merchantId)");
        // A fresh body with nothing set on it here; the review data itself is carried by params.
        SubmitReviewModel jsonBody = new SubmitReviewModel();
        HttpSender.sendRequest$default(sender, ApiRequests.postMultipart$default(requests, url, jsonBody, 0, passenger, params, context, false, 68, null), new HttpSender.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The response text is checked for null but otherwise ignored.
                callback.onSuccess();
            }

            @Override
            public void onFailure(String reason) {
                callback.onFailure(reason);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }
        }, false, false, false, 28, null);
    }

    @Override
    public void flagReview(PassengerObject passenger, ReportListItem item, CyratroReviewData data, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(item, "reportListItem");
        Intrinsics.checkNotNullParameter(data, "reviewData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FlagPostBody jsonBody;
        // The location id depends on the review type: exactly "poi" takes poi_id, and any other
        // type, including null, takes merchant_shop_id. For example, type "poi" with poi_id "p1"
        // sends "p1".
        String locationId = (Intrinsics.areEqual(data.getType(), "poi")) ? data.getPoi_id() : data.getMerchant_shop_id();
        // The body carries the review id, the reporter's name and email, the location, and the
        // chosen report reason with its free-text remark.
        jsonBody = new FlagPostBody(
			data.getId(),
			passenger.getFullName(),
			passenger.getEmail(),
			data.getType(),
			locationId,
			item.getId(),
			item.getOtherRemark()
		);
        HttpSender sender = new HttpSender(context);
        ApiRequests requests = ApiRequests.INSTANCE;
        String url = context.getString(R.string.api_post_flag_review);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_post_flag_review)");
        // Unlike submitReview, no extra form fields are passed (null), so everything goes in
        // jsonBody.
        HttpSender.sendRequest$default(sender, ApiRequests.postMultipart$default(requests, url, jsonBody, 0, passenger, null, context, false, 84, null), new HttpSender.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                callback.onSuccess();
            }

            @Override
            public void onFailure(String reason) {
                callback.onFailure(reason);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }
        }, false, false, false, 28, null);
    }

    @Override
    public void unflagReview(PassengerObject passenger, UserFlagResponse response, FlagReviewCallback callback) {
        Intrinsics.checkNotNullParameter(passenger, "passengerObject");
        Intrinsics.checkNotNullParameter(response, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The unflag body is built entirely from the earlier flag response: its report id and
        // location type and id.
        UnflagBody jsonBody = new UnflagBody(
			response.getReport_id(),
			response.getLocation_type(),
			response.getLocation_id()
		);
        HttpSender sender = new HttpSender(context);
        ApiRequests requests = ApiRequests.INSTANCE;
        // This is the same URL as flagReview. Only the request built by postJson, rather than
        // postMultipart, differs.
        String url = context.getString(R.string.api_post_flag_review);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_post_flag_review)");
        HttpSender.sendRequest$default(sender, ApiRequests.postJson$default(requests, url, jsonBody, 0, passenger, context, 4, null), new HttpSender.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                callback.onSuccess();
            }

            @Override
            public void onFailure(String reason) {
                callback.onFailure(reason);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }
        }, false, false, false, 28, null);
    }

    @Override
    public void fetchReviews(String merchantType, String merchantId, String skip, ReviewListCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // merchantType, merchantId and skip are formatted into the list URL in that order.
        String url = context.getString(R.string.api_get_review_list, merchantType, merchantId, skip);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.stri…ntType, merchantId, skip)");
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(ApiRequests.INSTANCE, url, 0, null, context, 6, null), new HttpSender.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A new Gson is created per response.
                Gson gson = new Gson();
                // Gson returns null for an empty body and throws on malformed JSON. Either way the
                // error surfaces inside onSuccess, and callback.onFailure is not called.
                CyratroReviewParent parent = gson.fromJson(response, CyratroReviewParent.class);
                ReviewListCallback reviewListCallback = callback;
                // This throws NullPointerException when parsing produced null, so onReviewsLoaded
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(parent, "reviewsModel");
                reviewListCallback.onReviewsLoaded(parent);
            }

            @Override
            public void onFailure(String reason) {
                callback.onFailure(reason);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }
        }, false, false, false, 28, null);
    }
}
