package viewmodel;

import androidx.lifecycle.j0_2;

import app.api2.MagentoApiWrapper;
import app.magento.api.CustomerReviewListener2;
import app.magento.api.FillableReviewListener;
import app.magento.api.ReviewMediaUploadListener;
import app.magento.api.SubscriptionErrorListener;

import com.mh.cyratro.android.data.model.ReviewMediaFile;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponse;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import com.mh.cyratro.android.data.model.magento.MagentoItems;
import com.mh.cyratro.android.data.model.magento.MagentoPostReview;

import fl.a_2;
import fl.l_2;

import gl.m_2;

import java.util.ArrayList;

import uk.x_2;

/**
 * Only loadReviews changes held state; the other calls hand results straight to their callbacks.
 */
public final class MagentoReviewViewModel extends j0_2 {

    private final MagentoApiWrapper mainRepository;

    private ArrayList<MagentoItems> reviews;

    /**
     * Stays 0 until the first loadReviews response arrives.
     */
    private int totalCount;

    public MagentoReviewViewModel(MagentoApiWrapper mainRepository) {
        super();
        m_2.j(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.reviews = new ArrayList<>();
    }

    public final ArrayList<MagentoItems> getReviews() {
        return this.reviews;
    }

    public final void loadReviews(String searchCriteria, final a_2<x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(searchCriteria, "searchCriteria");
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.searchItems(searchCriteria, new CustomerReviewListener2() {
            public void onFailure(String errorMessage) {
                // Every failure path here turns a null message into "" before calling failureUnit.
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onCustomerReview(MagentoCustomerReview review) {
                m_2.j(review, "review");
                // totalCount is overwritten on each response while items are appended, so reviews
                // grows across calls and totalCount reflects only the latest one.
                MagentoReviewViewModel.this.setTotalCount(review.getTotalCount());
                // Appends rather than replaces; a null item list makes addAll throw
                // NullPointerException and successUnit is not called.
                MagentoReviewViewModel.this.getReviews().addAll(review.getItems());
                successUnit.b();
            }
        });
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void getReviewById(String id, final l_2<? super String, x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(id, "id");
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.fetchReview(id, new SubscriptionErrorListener() {
            public void onFailure(String errorMessage) {
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                m_2.j(response, "response");
                // The raw response string goes to successUnit unparsed.
                successUnit.l(response);
            }
        });
    }

    public final void loadAllReviews(final l_2<? super String, x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.fetchSalesRules(new FillableReviewListener() {
            public void onFailure(String errorMessage) {
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onFillableReviewResponse(String review) {
                m_2.j(review, "review");
                // Passed through unparsed, like getReviewById.
                successUnit.l(review);
            }
        });
    }

    public final void updateReview(String id, MagentoPostReview review, final a_2<x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(id, "id");
        m_2.j(review, "review");
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.postProductReview(id, review, new SubscriptionErrorListener() {
            public void onFailure(String errorMessage) {
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                m_2.j(response, "response");
                // The response body is dropped; successUnit only learns that the call completed.
                successUnit.b();
            }
        });
    }

    public final void uploadReviewMedia(ReviewMediaFile mediaFile, final l_2<? super ReviewMediaFileUploadResponse, x_2> successUnit, final l_2<? super String, x_2> failureUnit) {
        m_2.j(mediaFile, "mediaFile");
        m_2.j(successUnit, "successUnit");
        m_2.j(failureUnit, "failureUnit");
        this.mainRepository.uploadReviewMedia(mediaFile, new ReviewMediaUploadListener() {
            public void onFailure(String errorMessage) {
                failureUnit.l(errorMessage == null ? "" : errorMessage);
            }

            public void onReviewMediaUploaded(ReviewMediaFileUploadResponse response) {
                m_2.j(response, "response");
                // The upload response object is forwarded as received.
                successUnit.l(response);
            }
        });
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
