package app.calendar;

import fl.Function1;

import gl.Intrinsics;
import gl.Lambda;

import app.util.AppPreferences;

import uk.Unit;

/**
 * Handler given to the second registerDevice call; always shows the login screen and ignores the
 * message text.
 */
final class ShowLoginOnError extends Lambda implements Function1 {
    final LoginChecker checker;

    ShowLoginOnError(LoginChecker loginChecker) {
        super(1);
        this.checker = loginChecker;
    }

    @Override
    public Object l(Object it) {
        handleResult((String) it);
        return Unit.a;
    }

    public final void handleResult(String it) {
        Intrinsics.j(it, "it");
        AppPreferences.showLoginWithDefaults(AppPreferences.instance, checker.getContext(), true, true, false, 8, null);
    }
}
