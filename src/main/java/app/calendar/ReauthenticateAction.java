/*
 * Zero-argument step that LoginChecker.ensureValidToken passes to refreshToken. When run, it
 * registers the device again, wrapping the original callback in NestedCallbackRunner.
 * ShowLoginOnError is the string handler for that call.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ReauthenticateAction extends Lambda implements Function0 {
    final LoginChecker checker;

    final Function0<Unit> callback;

    ReauthenticateAction(LoginChecker loginChecker, Function0<Unit> actionCallback) {
        super(0);
        this.checker = loginChecker;
        this.callback = actionCallback;
    }

    @Override
    public Object invoke() {
        reauthenticate();
        return Unit.INSTANCE;
    }

    public final void reauthenticate() {
        checker.getUserViewModel().registerDevice(
                checker.getContext(),
                new NestedCallbackRunner(callback),
                new ShowLoginOnError(checker));
    }
}
