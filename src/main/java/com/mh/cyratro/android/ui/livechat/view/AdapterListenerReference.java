/*
 * Lets the gallery adapter report actions to the activity's private handleAdapterListener as a
 * two-argument Kotlin function. invoke casts the first argument to String, rejects a null one,
 * forwards both values through the activity's static dispatchAdapterEvent and returns Unit.
 */
package com.mh.cyratro.android.ui.livechat.view;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class AdapterListenerReference extends FunctionReference implements Function2 {
    AdapterListenerReference(Object receiver) {
        super(
                2,
                receiver,
                LiveChatMessageListActivity.class,
                "handleAdapterListener",
                "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V",
                0
        );
    }

    public final void dispatch(String p1, Object p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        LiveChatMessageListActivity.dispatchAdapterEvent((LiveChatMessageListActivity)receiver, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        dispatch((String)p1, p2);
        return Unit.INSTANCE;
    }
}
