package app.calendar;

import fl.Function1;

import gl.Intrinsics;
import gl.Lambda;

import app.util.AppPreferences;

import uk.Unit;

/**
 * Handler given to loadPassengerProfile; shows login only when showLogin is true, otherwise the
 * message is ignored.
 */
final class ShowLoginIfNeeded extends Lambda implements Function1 {
    final boolean showLogin;

    final LoginChecker checker;

    ShowLoginIfNeeded(boolean z, LoginChecker loginChecker) {
        super(1);
        this.showLogin = z;
        this.checker = loginChecker;
    }

    @Override
    public Object l(Object it) {
        handleResult((String) it);
        return Unit.a;
    }

    public final void handleResult(String it) {
        Intrinsics.j(it, "it");
        if (showLogin) {
            AppPreferences.showLoginWithDefaults(AppPreferences.instance, checker.getContext(), true, true, false, 8, null);
        }
    }
}
