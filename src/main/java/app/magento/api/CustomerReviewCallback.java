package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a MagentoCustomerReview. Transport failures and parse errors both reach
 * onFailure.
 */
public final class CustomerReviewCallback implements HttpSender.ResponseListener {
    final CustomerReviewListener listener;

    CustomerReviewCallback(CustomerReviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The catch also covers onCustomerReview, and onFailure receives the response body rather
        // than the exception message.
        try {
            MagentoCustomerReview item = new Gson().fromJson(response, MagentoCustomerReview.class);
            this.listener.onCustomerReview(item);
        } catch (Exception exception) {
            this.listener.onFailure(response);
        }
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
