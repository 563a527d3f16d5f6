package app.webbridge;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;

import functions.ActionCallback;

import internal.Lambda;

import app.util.DeepLinkNavigator;

import lang.Unit;

final class FinishOrRedirect extends Lambda implements ActionCallback {

    final LoginBridge loginBridge;

    FinishOrRedirect(LoginBridge loginBridge) {
        super(0);
        this.loginBridge = loginBridge;
    }

    public final void execute() {
        if (LoginBridge.getResultRequested(this.loginBridge)) {
            ((AppCompatActivity)LoginBridge.getContext(this.loginBridge)).setResult(Activity.RESULT_OK);
            ((AppCompatActivity)LoginBridge.getContext(this.loginBridge)).finish();
        } else {
            DeepLinkNavigator.openHome$default
                    (DeepLinkNavigator.INSTANCE, (AppCompatActivity)LoginBridge.getContext(this.loginBridge),
                            null, 2, null);
        }
    }

    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
