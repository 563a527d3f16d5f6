/*
 * A single shared instance is passed as the second callback when the activity fetches shop
 * conversations. handle only rejects a null argument and shows nothing, so a failed fetch leaves
 * shopMessage and the screen as they were.
 */
package com.mh.cyratro.android.ui.livechat.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Second callback of the shop message query; it ignores the text it receives.
 */
final class ShopMessageErrorHandler extends Lambda implements Function1 {
    ShopMessageErrorHandler() {
        super(1);
    }

    public final void handle(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
    }


    @Override
    public Object invoke(Object p1) {
        handle((String)p1);
        return Unit.INSTANCE;
    }

    public final static ShopMessageErrorHandler INSTANCE = new ShopMessageErrorHandler();
}
