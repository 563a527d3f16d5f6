package com.mh.cyratro.android.ui.order.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared upload error callback; the failed uri stays queued and no further upload starts.
 */
final class ReturnDetailActivity$i extends Lambda implements Function1 {

    public static final ReturnDetailActivity$i INSTANCE = new ReturnDetailActivity$i();

    ReturnDetailActivity$i() {
        super(1);
    }

    // Upload errors are ignored.
    public final void onError(String message) {
    }

    @Override
    public Object invoke(Object message) {
        onError((String) message);
        return Unit.INSTANCE;
    }
}
