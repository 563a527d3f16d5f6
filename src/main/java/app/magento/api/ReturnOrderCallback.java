/*
 * Receives the return order reply from the sender and reports it to one ReturnOrderListener.
 * onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoReturnOrder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a MagentoReturnOrder. Failures are passed on to the listener's onFailure.
 */
public final class ReturnOrderCallback implements HttpSender.ResponseListener {
    final ReturnOrderListener listener;

    ReturnOrderCallback(ReturnOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ReturnOrderListener returnOrderListener = this.listener;
        // Not wrapped in a try, so malformed JSON throws out of onSuccess rather than reaching
        // onFailure.
        Object fromJson = new Gson().fromJson(response, MagentoReturnOrder.class);
        // An empty body makes Gson return null, and this check then throws, so onReturnOrder never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       \u2026                        )");
        returnOrderListener.onReturnOrder((MagentoReturnOrder) fromJson);
    }

    @Override
    public void onFailure(String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
