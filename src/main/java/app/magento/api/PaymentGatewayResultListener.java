/*
 * Callback interface delivering a PaymentGatewayResponse; its method signature matches
 * PaymentGatewayListener's exactly.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;

public interface PaymentGatewayResultListener extends BaseCallback {
    void onPaymentGateway(PaymentGatewayResponse result);
}
