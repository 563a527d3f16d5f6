/*
 * Turns an HttpSender outcome into a boolean result for a BooleanResultListener. Any success
 * reports true whatever its body, and a failure passes the sender's message to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class FollowStoreResultCallback implements HttpSender.ResponseListener {
    final BooleanResultListener listener;

    FollowStoreResultCallback(BooleanResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onResult(true);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
