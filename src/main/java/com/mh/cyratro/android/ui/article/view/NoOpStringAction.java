/*
 * Single-argument String callback that only checks its argument is not null and returns Unit.
 * onResume passes the shared INSTANCE to refreshArticleFlags so that the result is ignored.
 */
package com.mh.cyratro.android.ui.article.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    NoOpStringAction() {
        super(1);
    }

    public final void onStringReceived(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        onStringReceived((String) value);
        return Unit.INSTANCE;
    }
}
