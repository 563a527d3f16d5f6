/*
 * Receives a checkout reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface CheckoutListener extends BaseCallback {

    void onCheckoutResponse(@NonNull String response);
}
