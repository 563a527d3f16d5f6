/*
 * Callback interface that delivers a MagentoCustomerReview result object to its implementer.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCustomerReview;

public interface CustomerReviewListener extends BaseCallback {
    void onCustomerReview(MagentoCustomerReview result);
}
