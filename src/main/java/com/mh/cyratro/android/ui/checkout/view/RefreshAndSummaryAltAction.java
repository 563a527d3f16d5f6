/*
 * Calls setupPaymentSection and then refreshSummary on the stored checkout activity whenever
 * invoked; the steps and their order match those in RefreshAndSummaryAction.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAndSummaryAltAction extends Lambda implements Function0 {
    final CheckOutActivity activity;

    RefreshAndSummaryAltAction(CheckOutActivity activity) {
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
