package app.magento.api;

import androidx.annotation.NonNull;
import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;

/**
 * Parses the response into a MagentoCustomerReview and passes it to the listener.
 */
public final class MyCustomerReviewCallback implements HttpSender.ResponseListener {

    final MyCustomerReviewListener listener;

    MyCustomerReviewCallback(@NonNull MyCustomerReviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        MagentoCustomerReview review;
        try {
            review = new Gson().fromJson(response, MagentoCustomerReview.class);
        } catch (Exception e) {
            // An unparsable response is reported as an empty review
            review = new MagentoCustomerReview();
        }
        // This call is outside the try, so an exception from the listener is not caught here
        // and does not trigger the empty-review fallback.
        listener.onCustomerReview(review);
    }

    @Override
    public void onFailure(String cause) {
        listener.onFailure(cause);
    }

    @Override
    public void onStart() {}
}
