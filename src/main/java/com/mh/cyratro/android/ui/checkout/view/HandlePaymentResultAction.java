/*
 * Defers handling of a payment gateway response: the activity and response are captured at
 * construction, and each invocation passes that same response to the activity's
 * handlePaymentResponse with false as the second argument.
 */
package com.mh.cyratro.android.ui.checkout.view;

import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HandlePaymentResultAction extends Lambda implements Function0 {
    final CheckOutActivity activity;
    final PaymentGatewayResponse response;

    HandlePaymentResultAction(CheckOutActivity activity, PaymentGatewayResponse response) {
        super(0);
        this.activity = activity;
        this.response = response;
    }

    public final void performAction() {
        activity.handlePaymentResponse(response, false);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
