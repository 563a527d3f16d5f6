/*
 * A Kotlin zero-argument function that wraps another Function0 and invokes it exactly once each
 * time it is itself invoked.
 */
package app.travelplan.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionInvoker extends Lambda implements Function0 {
    final Function0<Unit> action;

    ActionInvoker(Function0<Unit> action) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.action = action;
    }

    public final void run() {
        this.action.invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        run();
        // The wrapped action returns nothing usable, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
