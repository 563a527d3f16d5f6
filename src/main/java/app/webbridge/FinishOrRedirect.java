/*
 * Success callback for loading the profile after login. It either returns a result to the activity
 * that started the login screen or navigates into the app, depending on how the bridge was
 * created.
 */
package app.webbridge;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.DeepLinkNavigator;

import kotlin.Unit;

final class FinishOrRedirect extends Lambda implements Function0 {

    final LoginBridge loginBridge;

    FinishOrRedirect(LoginBridge loginBridge) {
        super(0);
        this.loginBridge = loginBridge;
    }

    public final void execute() {
        // When the bridge was built with resultRequested true, the caller gets RESULT_OK and the
        // login activity closes.
        if (LoginBridge.getResultRequested(this.loginBridge)) {
            ((AppCompatActivity)LoginBridge.getContext(this.loginBridge)).setResult(Activity.RESULT_OK);
            ((AppCompatActivity)LoginBridge.getContext(this.loginBridge)).finish();
        } else {
            // Otherwise the navigator opens the tab screen, and this activity is not finished
            // here.
            DeepLinkNavigator.launchTabFromNotification$default
                    (DeepLinkNavigator.INSTANCE, (AppCompatActivity)LoginBridge.getContext(this.loginBridge),
                            null, 2, null);
        }
    }

    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
