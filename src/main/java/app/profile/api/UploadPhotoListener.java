/*
 * Handles the reply to the multipart photo upload sent by UploadPhotoRequest. The body is parsed
 * with Gson into a UserProfilePhotoUploadResponse for the ProfilePhotoUploadListener. Failures are
 * checked for a 401 session expiry before being forwarded.
 */
package app.profile.api;

import android.util.Log;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.HttpSender;
import app.magento.api.ProfilePhotoUploadListener;
import app.util.AppPreferences;

public final class UploadPhotoListener implements HttpSender.ResponseListener {
    final ProfilePhotoUploadListener callback;
    /**
     * Kept only so a 401 can reach the client's context for the restart.
     */
    final ProfileApiClient apiClient;
    UploadPhotoListener(final ProfilePhotoUploadListener callback, final ProfileApiClient apiClient) {
        this.callback = callback;
        this.apiClient = apiClient;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Gson parser = new Gson();
        UserProfilePhotoUploadResponse result =
                parser.fromJson(response, UserProfilePhotoUploadResponse.class);
        // A null parse, as Gson gives for an empty body, is reported with a fixed message.
        if (result != null) {
            this.callback.onProfilePhotoUploaded(result);
        } else {
            this.callback.onError("response is empty");
        }
    }
    @Override
    public void onFailure(final String errorMessage) {
        // The message is parsed as JSON and matched with equals. {"ERROR_CODE":401} yields Integer
        // 401 and triggers the restart, while {"ERROR_CODE":"401"} does not. Non-JSON text or a
        // missing key throws JSONException, which is only logged.
        try {
            // An ERROR_CODE of 401 means the session is no longer valid
            if (
                    errorMessage != null && Intrinsics.areEqual(
                            new JSONObject(errorMessage).get("ERROR_CODE"), 401)
            ) {
                AppPreferences.INSTANCE.restartToLanding(this.apiClient.getContext(),
                        true, false, false);
            }
        } catch (JSONException err) {
            Log.d("Error", err.toString());
        }
        // Always reached, after any restart, so the caller learns of every failure, including a
        // null message.
        this.callback.onError(errorMessage);
    }
}
