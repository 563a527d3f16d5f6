package app.util;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Checks whether a user session exists and hands out the stored passenger profile.
 */
public final class PassengerSessionGuard {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final PassengerSessionGuard INSTANCE = new PassengerSessionGuard();

    private PassengerSessionGuard() {
    }

    // Default-argument variant: each bit of the mask selects the default for one parameter.
    public static boolean checkLoginState$default(PassengerSessionGuard guard, Context context,
            boolean showLoginDialog, boolean deliverUndefined, JSONObject jsonObject, boolean dialogOption,
            Function1 onLoginResult, Function1 onPassenger, int mask, Object marker) {
        return guard.checkLoginState(context, (mask & 2) != 0 ? true : showLoginDialog,
                (mask & 4) != 0 ? false : deliverUndefined, (mask & 8) != 0 ? null : jsonObject,
                (mask & 0x10) == 0 ? dialogOption : false, (mask & 0x20) != 0 ? null : onLoginResult,
                (mask & 0x40) == 0 ? onPassenger : null);
    }

    /**
     * Returns whether the user is logged in. When logged in, the stored profile is passed to
     * `onPassenger`; otherwise the login dialog is shown if requested.
     */
    public final boolean checkLoginState(
            Context context, boolean showLoginDialog, boolean deliverUndefined, JSONObject jsonObject, boolean dialogOption,
            Function1<? super Boolean, Unit> onLoginResult,
            Function1<? super PassengerObject, Unit> onPassenger) {
        AppPreferences appPrefs = AppPreferences.INSTANCE;
        if (appPrefs.isLoggedIn(context)) {
            deliverPassengerObject(context, deliverUndefined, onPassenger);
        } else {
            if (showLoginDialog) {
                DialogHelper.INSTANCE.showLoginDialog(context, jsonObject, dialogOption, onLoginResult);
            }
            // When logged out, onPassenger receives null only if deliverUndefined is set.
            if (deliverUndefined) {
                if (onPassenger != null) {
                    onPassenger.invoke(null);
                }
            }
        }
        // Login state is read again after the dialog and callbacks, so the result reflects any
        // change they made synchronously.
        return appPrefs.isLoggedIn(context);
    }

    /**
     * A stored profile is always delivered. A missing profile yields null only when
     * deliverUndefined is set; otherwise the callback is not called.
     */
    private final void deliverPassengerObject(Context context, boolean deliverUndefined, Function1<? super PassengerObject, Unit> callback) {
        PassengerObject passengerObject = AppPreferences.INSTANCE.getProfile(context);
        if (passengerObject != null) {
            if (callback != null) {
                callback.invoke(passengerObject);
                return;
            }
            return;
        }
        if (deliverUndefined) {
            if (callback != null) {
                callback.invoke(null);
            }
        }
    }
}
