/*
 * String handler that LoginChecker.runWithUserSession passes to loadPassengerProfile. When
 * invoked, it calls restartToLanding with flags true, true, false only if showLogin was set, and
 * otherwise does nothing.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

import kotlin.Unit;

final class ShowLoginIfNeeded extends Lambda implements Function1 {
    final boolean showLogin;

    final LoginChecker checker;

    ShowLoginIfNeeded(boolean showLogin, LoginChecker loginChecker) {
        super(1);
        this.showLogin = showLogin;
        this.checker = loginChecker;
    }

    @Override
    public Object invoke(Object it) {
        handleResult((String) it);
        return Unit.INSTANCE;
    }

    public final void handleResult(String it) {
        // A null argument throws here, before showLogin is checked.
        Intrinsics.checkNotNullParameter(it, "it");
        if (showLogin) {
            AppPreferences.INSTANCE.restartToLanding(checker.getContext(), true, true, false);
        }
    }
}
