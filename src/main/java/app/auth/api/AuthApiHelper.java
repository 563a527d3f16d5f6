/*
 * Passes each fetch straight to the wrapped AuthApiClient, so the listener gets that client's
 * refresh result or error text without any change.
 */
package app.auth.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * The auth client behind AuthApiWrapper.
 */
public final class AuthApiHelper {
    private final AuthApiClient apiService;

    public AuthApiHelper(AuthApiClient apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public final void fetch(RefreshTokenListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.refreshToken(callback);
    }
}
