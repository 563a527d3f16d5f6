/*
 * Adapts a nullable zero-argument callback into a Function0 that runs it only when present and
 * returns Unit. ReauthenticateAction passes one to its second registerDevice call, so the original
 * callback travels on.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NestedCallbackRunner extends Lambda implements Function0 {
    final Function0<Unit> callback;

    NestedCallbackRunner(Function0<Unit> actionCallback) {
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
