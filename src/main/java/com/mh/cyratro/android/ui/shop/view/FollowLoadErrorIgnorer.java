/*
 * A shared failure callback for the vendor-list reload that runs after an unfollow succeeds.
 * invoke only checks that the message is non-null, does nothing else and returns Unit.
 */
package com.mh.cyratro.android.ui.shop.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FollowLoadErrorIgnorer extends Lambda<Unit> implements Function1<String, Unit> {
    public static final FollowLoadErrorIgnorer INSTANCE = new FollowLoadErrorIgnorer();

    FollowLoadErrorIgnorer() {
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
