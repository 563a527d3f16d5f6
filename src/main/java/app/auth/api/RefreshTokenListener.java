package app.auth.api;

import com.mh.cyratro.android.data.model.RefreshTokenResponse;

/**
 * Result of a token refresh: the new access token and expiry, or an error text.
 */
public interface RefreshTokenListener {
    void onError(String errMsg);

    void onRefreshed(RefreshTokenResponse refreshTokenResponse);
}
