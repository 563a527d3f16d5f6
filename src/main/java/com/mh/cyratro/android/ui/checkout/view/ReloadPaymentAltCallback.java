/*
 * One-argument callback taking a non-null String; it ignores the text, empties the checkout
 * activity's payment adapter, then calls its load-error handler, so that handler runs after the
 * adapter has been cleared.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReloadPaymentAltCallback extends Lambda implements Function1 {
    final CheckOutActivity activity;

    ReloadPaymentAltCallback(CheckOutActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.paymentAdapter.clear();
        activity.handleLoadError();
    }

    @Override
    public Object invoke(Object value) {
        handle((String) value);
        return Unit.INSTANCE;
    }
}
