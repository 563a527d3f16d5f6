/*
 * Callback interface delivering a MagentoCheckoutResponse; its method matches
 * CheckoutResultListener's signature.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

public interface CheckoutResponseListener extends BaseCallback {
    void onCheckout(MagentoCheckoutResponse result);
}
