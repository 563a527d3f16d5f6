/*
 * Adapts a stored no-argument callback to a Function0: every invoke runs it once and returns
 * Unit.INSTANCE.
 */
package app.travelplan.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeAction extends Lambda implements Function0 {
    final Function0<Unit> callback;

    InvokeAction(Function0<Unit> actionCallback) {
        super(0);
        this.callback = actionCallback;
    }

    public final void run() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
