package app.webbridge;

import functions.ActionCallback;

import internal.Lambda;

import app.ui.common.BaseToolbarActivity;

import lang.Unit;

final class FinishActivity extends Lambda implements ActionCallback {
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
