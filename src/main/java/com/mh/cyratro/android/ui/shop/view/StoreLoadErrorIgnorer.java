/*
 * A single-instance callback that takes a message string. invoke passes the message to consume,
 * which only throws for a null message and otherwise does nothing, then returns Unit.
 */
package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StoreLoadErrorIgnorer extends Lambda<Unit> implements Function1<String, Unit> {
    public static final StoreLoadErrorIgnorer INSTANCE = new StoreLoadErrorIgnorer();

    StoreLoadErrorIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(String str) {
        consume(str);
        return Unit.INSTANCE;
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
