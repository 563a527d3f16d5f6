/*
 * Shared, stateless one-argument function that accepts a string and does nothing. PlaceSectionItem
 * passes its single INSTANCE as the last callback of renameSection, so the value given to that
 * callback is dropped.
 */
package app.plan.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    IgnoreStringCallback() {
        super(1);
    }

    public final void onValue(String it) {
    }

    @Override
    public Object invoke(Object obj) {
        onValue((String) obj);
        return Unit.INSTANCE;
    }
}
