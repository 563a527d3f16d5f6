/*
 * Callback interface delivering a PaymentGatewayResponse; its method signature matches
 * PaymentGatewayResultListener's exactly.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;

public interface PaymentGatewayListener extends BaseCallback {
    void onPaymentGateway(PaymentGatewayResponse paymentGatewayResponse);
}
