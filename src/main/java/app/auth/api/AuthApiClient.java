/*
 * Sends one token-refresh request per call and reports the outcome through a RefreshTokenListener.
 * refreshToken reads the saved login from AppPreferences and copies its refresh token and policy
 * code into a body. ApiRequests builds a raw POST from that body, and a new HttpSender sends it.
 * Text from a successful response is parsed into a RefreshTokenResponse for onRefreshed. Invalid
 * JSON and transport failures both end in onError with the raw text.
 */
package app.auth.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.RefreshTokenBody;
import com.mh.cyratro.android.data.model.RefreshTokenResponse;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.ConfigLoader;
import app.util.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the access token of the stored login: POST of the refresh token and policy code to
 * the config URL URL_MAB_REFRESH_TOKEN, with the MAB headers.
 */
public final class AuthApiClient {
    private final Context context;

    public AuthApiClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final void refreshToken(final RefreshTokenListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoginResponse login = AppPreferences.INSTANCE.getLogin(context);
        RefreshTokenBody body = new RefreshTokenBody();
        // Without a saved login the body is still posted, with neither field set.
        if (login != null) {
            body.setRefresh_token(login.getRefresh_token());
            body.setPolicy_code(login.getPolicyCode());
        }
        String url = ConfigLoader.getConfig(context, "URL_MAB_REFRESH_TOKEN");
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildRawPost$default(ApiRequests.INSTANCE, context, url, body, null, 8, null), new HttpSender.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                RefreshTokenResponse result;
                try {
                    result = new Gson().fromJson(response, RefreshTokenResponse.class);
                } catch (JsonSyntaxException e) {
                    callback.onError(response);
                    return;
                }
                callback.onRefreshed(result);
            }

            @Override
            public void onFailure(String response) {
                // onError never receives null, because a missing failure text becomes an empty
                // string.
                callback.onError(response == null ? "" : response);
            }

            @Override
            public void onStart() {
            }
        }, false, false, false, 28, null);
    }
}
