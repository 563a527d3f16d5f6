/*
 * Handles the reply to the display-name POST sent by UpdateNameRequest. A success body goes
 * unparsed to the ProductQueryListener, and a failure is checked for an expired session before its
 * message is forwarded.
 */
package app.profile.api;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.HttpSender;
import app.magento.api.ProductQueryListener;
import app.util.AppPreferences;

public final class UpdateNameListener implements HttpSender.ResponseListener {
    final ProductQueryListener callback;
    /**
     * Kept only so a 401 can reach the client's context for the restart.
     */
    final ProfileApiClient apiClient;
    UpdateNameListener(final ProductQueryListener callback, final ProfileApiClient apiClient) {
        this.callback = callback;
        this.apiClient = apiClient;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.callback.onProductQueryResponse(response);
    }
    @Override
    public void onFailure(final String errorMessage) {
        // The message is parsed as JSON and matched with equals. {"ERROR_CODE":401} yields Integer
        // 401 and matches, while {"ERROR_CODE":"401"} yields a String and does not. Non-JSON text
        // or a missing key throws JSONException, which is only logged.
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
        // Runs in every case, after any restart, so the caller always gets the failure, even a
        // null message.
        this.callback.onError(errorMessage);
    }
}
