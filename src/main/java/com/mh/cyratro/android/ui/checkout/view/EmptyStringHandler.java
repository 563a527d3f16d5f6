/*
 * Single shared callback of one argument that only checks its String is non-null, throwing
 * otherwise, and then returns Unit with no other effect.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringHandler extends Lambda implements Function1 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    EmptyStringHandler() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        // Casting first means a non-String argument throws ClassCastException.
        handle((String) value);
        return Unit.INSTANCE;
    }
}
