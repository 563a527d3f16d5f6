/*
 * Passes the result of a customer review submission to the success callback and a failure message
 * to the error callback, mapping a null message to an empty string.
 */
package app.cart.callbacks;

import app.magento.api.CustomerReviewListener;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for customer review submission results.
 */
public final class ReviewHandler implements CustomerReviewListener {
    final Function1<MagentoCustomerReview, Unit> onSuccess;
    final Function1<String, Unit> onError;

    ReviewHandler(Function1<? super MagentoCustomerReview, Unit> onSuccess,
                          Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard; the function is called only with MagentoCustomerReview
        // values, which a super-typed function accepts.
        this.onSuccess = (Function1<MagentoCustomerReview, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onCustomerReview(MagentoCustomerReview review) {
        // A null review throws before the callback runs.
        Intrinsics.checkNotNullParameter(review, "review");
        this.onSuccess.invoke(review);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
