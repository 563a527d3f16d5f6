/*
 * Failure callback for loading the profile after login, created by LoginBridge. It shows the shop
 * error dialog, whose dismissal finishes the activity through FinishActivity. It then clears the
 * bridge's login-in-progress flag so that a later token can be accepted.
 */
package app.webbridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.DialogHelper;

import kotlin.Unit;

final class ErrorHandler extends Lambda implements Function1 {
    final LoginBridge loginBridge;

    ErrorHandler(LoginBridge loginBridge) {
        super(1);
        this.loginBridge = loginBridge;
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DialogHelper.INSTANCE.showShopErrorDialog(LoginBridge.getContext(this.loginBridge), new FinishActivity(this.loginBridge));
        // The flag is cleared right after the dialog is requested, without waiting for it to
        // close.
        this.loginBridge.setLoginInProgress(false);
    }

    public Object invoke(Object value) {
        handle((String)value);
        return Unit.INSTANCE;
    }
}
