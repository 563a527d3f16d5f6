/*
 * Holds a checkout activity and, every time this no-argument callback is invoked, calls finish on
 * that activity and returns Unit.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function0 {
    final CheckOutActivity activity;

    FinishActivityAction(CheckOutActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void performAction() {
        activity.finish();
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
