/*
 * Callback interface delivering a MagentoCheckoutResponse; its method matches
 * CheckoutResponseListener's signature.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

public interface CheckoutResultListener extends BaseCallback {
    void onCheckout(MagentoCheckoutResponse result);
}
