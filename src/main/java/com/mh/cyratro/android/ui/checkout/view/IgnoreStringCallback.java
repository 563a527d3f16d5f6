/*
 * Ignores the String it is given: invoke casts the argument, throws on null, then returns Unit;
 * the single INSTANCE holds no state, so it can be shared.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    IgnoreStringCallback() {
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
