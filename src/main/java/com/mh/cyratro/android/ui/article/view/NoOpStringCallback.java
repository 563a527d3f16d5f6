/*
 * A callback that takes an error string and discards it. Its shared instance is the error handler
 * loadArticle passes when fetching an article.
 */
package com.mh.cyratro.android.ui.article.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(1);
    }

    public final void onError(String it) {
        // Errors are ignored.
    }

    @Override
    public Unit invoke(String str) {
        onError(str);
        return Unit.INSTANCE;
    }
}
