/*
 * Receives a payment reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface PaymentListener extends BaseCallback {

    void onPaymentResponse(@NonNull String response);
}
