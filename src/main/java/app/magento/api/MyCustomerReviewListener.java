/*
 * Receives a MagentoCustomerReview, which MyCustomerReviewCallback replaces with an empty instance
 * when parsing fails.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;

public interface MyCustomerReviewListener extends BaseCallback {
    void onCustomerReview(@NonNull MagentoCustomerReview json);
}
