/*
 * Shared, stateless callback for one String argument whose only work is the null check, which
 * throws on null; any non-null text is discarded and Unit returned.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentIgnoreCallback extends Lambda implements Function1 {
    public static final PaymentIgnoreCallback INSTANCE = new PaymentIgnoreCallback();

    PaymentIgnoreCallback() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handle((String) value);
        return Unit.INSTANCE;
    }
}
