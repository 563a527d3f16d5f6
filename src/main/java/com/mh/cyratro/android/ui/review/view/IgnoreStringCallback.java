/*
 * Singleton one-argument Kotlin function that accepts a String and does nothing with it. The
 * untyped invoke casts its argument to String and returns Unit.
 */
package com.mh.cyratro.android.ui.review.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringCallback extends Lambda implements Function1
{
    public static final IgnoreStringCallback INSTANCE;
    
    static {
        INSTANCE = new IgnoreStringCallback();
    }
    
    IgnoreStringCallback() {
        super(1);
    }
    
    public final void invoke(final String s) {
        // The error message is ignored.
    }

    @Override
    public Object invoke(final Object o) {
        // An argument that is not a String fails here with ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
