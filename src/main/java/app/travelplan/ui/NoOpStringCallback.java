/*
 * A shared one-argument Kotlin function over String that does nothing: onResult only rejects a
 * null argument with Kotlin's null-check exception, and invoke casts its argument to String first.
 */
package app.travelplan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(1);
    }

    public final void onResult(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onResult((String) obj);
        return Unit.INSTANCE;
    }
}
