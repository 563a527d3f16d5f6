/*
 * Zero-argument callback that finishes the bridge's activity. ErrorHandler hands it to the error
 * dialog. The bridge context must be a BaseToolbarActivity.
 */
package app.webbridge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;

final class FinishActivity extends Lambda implements Function0 {
    final LoginBridge loginBridge;

    FinishActivity(LoginBridge loginBridge) {
        super(0);
        this.loginBridge = loginBridge;
    }

    public final void execute() {
        ((BaseToolbarActivity)LoginBridge.getContext(this.loginBridge)).finish();
    }

    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
