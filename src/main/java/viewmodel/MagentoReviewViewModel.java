/*
 * Passes review calls through MagentoApiWrapper. Customer reviews from loadReviews are collected
 * into a list together with the total count the server reports, while single reviews, fillable
 * reviews, review updates and media uploads are handed straight to the caller's callbacks. Every
 * failure path turns a null message into an empty string, and only loadReviews and setTotalCount
 * change state held here.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.api2.MagentoApiWrapper;
import app.magento.api.MyCustomerReviewListener;
import app.magento.api.FillableReviewListener;
import app.magento.api.ReviewMediaUploadListener;
import app.magento.api.SubscriptionErrorListener;

import com.mh.cyratro.android.data.model.ReviewMediaFile;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponse;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import com.mh.cyratro.android.data.model.magento.MagentoItems;
import com.mh.cyratro.android.data.model.magento.MagentoPostReview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class MagentoReviewViewModel extends ViewModel {

    private final MagentoApiWrapper mainRepository;

    /**
     * Appended to by each successful loadReviews and never cleared here, so it grows across calls.
     */
    private ArrayList<MagentoItems> reviews;

    /**
     * 0 until the first successful loadReviews, then the total from the latest response, which
     * need not match the size of reviews.
     */
    private int totalCount;

    public MagentoReviewViewModel(MagentoApiWrapper mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.reviews = new ArrayList<>();
    }

    public final ArrayList<MagentoItems> getReviews() {
        return this.reviews;
    }

    /**
     * searchCriteria goes to fetchCustomerReviews unchanged; this class neither builds nor checks
     * it.
     */
    public final void loadReviews(String searchCriteria, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.fetchCustomerReviews(searchCriteria, new MyCustomerReviewListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onCustomerReview(MagentoCustomerReview review) {
                Intrinsics.checkNotNullParameter(review, "review");
                // Count and items are both stored before successUnit runs, so the callback sees
                // them; two loads of 10 items each reporting 25 leave 20 reviews and a total count
                // of 25.
                MagentoReviewViewModel.this.setTotalCount(review.getTotalCount());
                MagentoReviewViewModel.this.getReviews().addAll(review.getItems());
                successUnit.invoke();
            }
        });
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /**
     * The response string is handed to successUnit as is, without parsing, and is not stored.
     */
    public final void getReviewById(String id, final Function1<? super String, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.fetchReview(id, new SubscriptionErrorListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            // onError is the success path here: it carries the response body.
            public void onError(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                successUnit.invoke(response);
            }
        });
    }

    /**
     * Like getReviewById, passes the raw response string to successUnit and keeps nothing.
     */
    public final void loadFillableReviews(final Function1<? super String, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.fetchFillableReviews(new FillableReviewListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onFillableReviewResponse(String review) {
                Intrinsics.checkNotNullParameter(review, "review");
                successUnit.invoke(review);
            }
        });
    }

    /**
     * Posts the review for id via postProductReview; the response string is discarded and
     * successUnit gets no data.
     */
    public final void updateReview(String id, MagentoPostReview review, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.postProductReview(id, review, new SubscriptionErrorListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                successUnit.invoke();
            }
        });
    }

    /**
     * The upload response object goes straight to successUnit; nothing is stored here.
     */
    public final void uploadReviewMedia(ReviewMediaFile mediaFile, final Function1<? super ReviewMediaFileUploadResponse, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.uploadReviewMedia(mediaFile, new ReviewMediaUploadListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onReviewMediaUploaded(ReviewMediaFileUploadResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                successUnit.invoke(response);
            }
        });
    }

    /**
     * Public, so callers can overwrite the count, but the next successful loadReviews sets it
     * again.
     */
    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
