/*
 * Stateless, shared one-argument callback: it accepts a String, throws if that String is null, and
 * otherwise does nothing before returning Unit.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringCallback extends Lambda implements Function1 {
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    EmptyStringCallback() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException.
        handle((String) value);
        return Unit.INSTANCE;
    }
}
