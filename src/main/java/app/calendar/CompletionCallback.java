/*
 * Adapts a nullable zero-argument callback into a Function0 that runs it only when present and
 * returns Unit. LoginChecker.runWithUserSession passes one as the first loadPassengerProfile
 * argument.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CompletionCallback extends Lambda implements Function0 {
    final Function0<Unit> callback;

    CompletionCallback(Function0<Unit> actionCallback) {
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
