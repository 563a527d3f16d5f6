/*
 * No-argument callback that, on each call, first runs setupPaymentSection and then refreshSummary
 * on the captured checkout activity, so the summary refresh always follows the payment section
 * setup.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAndSummaryAction extends Lambda implements Function0 {
    final CheckOutActivity activity;

    RefreshAndSummaryAction(CheckOutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void performAction() {
        activity.setupPaymentSection();
        activity.refreshSummary();
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
