/*
 * Adapts a nullable zero-argument callback into a Function0 that runs it only when present and
 * always returns Unit. LoginChecker.ensureValidToken hands one to registerDevice.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CallbackRunner extends Lambda implements Function0 {
    final Function0<Unit> callback;

    CallbackRunner(Function0<Unit> actionCallback) {
        super(0);
        this.callback = actionCallback;
    }

    @Override
    public Object invoke() {
        Function0<Unit> actionCallback = callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
