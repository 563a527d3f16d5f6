/*
 * Shared one-argument Kotlin callback that takes a String, does nothing with it and returns Unit;
 * the checkout result screen passes this single instance as the banner load's second callback.
 */
package com.mh.cyratro.android.ui.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringHandler extends Lambda implements Function1 {

    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    NoOpStringHandler() {
        super(1);
    }

    // Errors are ignored.
    public final void invoke(String str) {

    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
