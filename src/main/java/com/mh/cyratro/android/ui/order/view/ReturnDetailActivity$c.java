package com.mh.cyratro.android.ui.order.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared error callback for loading a return; the current item and list stay unchanged.
 */
final class ReturnDetailActivity$c extends Lambda implements Function1 {

    public static final ReturnDetailActivity$c INSTANCE = new ReturnDetailActivity$c();

    ReturnDetailActivity$c() {
        super(1);
    }

    // Load errors are ignored.
    public final void onError(String message) {
    }

    @Override
    public Object invoke(Object message) {
        onError((String) message);
        return Unit.INSTANCE;
    }
}
