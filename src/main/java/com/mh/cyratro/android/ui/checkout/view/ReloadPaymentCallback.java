/*
 * Callback for one String argument: after the null check it discards the text, clears the checkout
 * activity's payment adapter and only then calls handleLoadError, the same steps as
 * ReloadPaymentAltCallback.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReloadPaymentCallback extends Lambda implements Function1 {
    final CheckOutActivity activity;

    ReloadPaymentCallback(CheckOutActivity activity) {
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
