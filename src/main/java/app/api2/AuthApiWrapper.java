/*
 * Forwards load to the fetch call of the AuthApiHelper given at construction, passing the
 * RefreshTokenListener straight through. Both the constructor and load reject null arguments
 * before storing or forwarding them.
 */
package app.api2;

import kotlin.jvm.internal.Intrinsics;

import app.auth.api.AuthApiHelper;
import app.auth.api.RefreshTokenListener;

public class AuthApiWrapper {

    private final AuthApiHelper authApiHelper;

    public AuthApiWrapper(AuthApiHelper authApiHelper) {
        Intrinsics.checkNotNullParameter(authApiHelper, "authApiHelper");

        this.authApiHelper = authApiHelper;
    }

    public final void load(RefreshTokenListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        authApiHelper.fetch(callback);
    }
}
