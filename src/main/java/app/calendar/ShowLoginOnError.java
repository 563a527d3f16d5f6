/*
 * String handler that ReauthenticateAction gives to registerDevice. Each invocation calls
 * restartToLanding with flags true, true, false, whatever the string holds, though a null string
 * throws first.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

import kotlin.Unit;

final class ShowLoginOnError extends Lambda implements Function1 {
    final LoginChecker checker;

    ShowLoginOnError(LoginChecker loginChecker) {
        super(1);
        this.checker = loginChecker;
    }

    @Override
    public Object invoke(Object it) {
        handleResult((String) it);
        return Unit.INSTANCE;
    }

    public final void handleResult(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppPreferences.INSTANCE.restartToLanding(checker.getContext(), true, true, false);
    }
}
