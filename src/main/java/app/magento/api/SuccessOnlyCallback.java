/*
 * Passes a successful body unparsed to a StringResultCallback's onResult. onFailure and onStart
 * are empty, so a failed call produces no callback at all.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOnlyCallback implements HttpSender.ResponseListener {
    final StringResultCallback listener;

    SuccessOnlyCallback(StringResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onResult(response);
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onStart() {
    }
}
