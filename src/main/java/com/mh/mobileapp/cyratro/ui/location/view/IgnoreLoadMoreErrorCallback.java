/*
 * Shared single-argument Kotlin callback for String messages that does nothing except reject a
 * null argument; invoke casts its argument to String, runs that check and returns Unit.
 */
package com.mh.mobileapp.cyratro.ui.location.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreLoadMoreErrorCallback extends Lambda implements Function1 {
    public static final IgnoreLoadMoreErrorCallback INSTANCE = new IgnoreLoadMoreErrorCallback();

    IgnoreLoadMoreErrorCallback() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        accept((String) p1);
        return Unit.INSTANCE;
    }
}
