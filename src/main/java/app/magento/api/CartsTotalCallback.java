/*
 * Parses a successful response into MagentoCartsTotal and hands it to a CartsTotalListener. Gson
 * parse errors and empty bodies are turned into onFailure calls, so bad JSON does not escape
 * onSuccess.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mh.cyratro.android.data.model.magento.MagentoCartsTotal;
import kotlin.jvm.internal.Intrinsics;

public final class CartsTotalCallback implements HttpSender.ResponseListener {
    final CartsTotalListener listener;

    CartsTotalCallback(final CartsTotalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        MagentoCartsTotal total;
        try {
            total = new Gson().fromJson(response, MagentoCartsTotal.class);
        } catch (JsonParseException e) {
            // The exception message may be null and is passed on as is.
            listener.onFailure(e.getMessage());
            return;
        }
        CartsTotalListener carts = listener;
        // An empty body parses to null and is reported through onFailure, so
        // onCartsTotal never gets null.
        if (total == null) {
            listener.onFailure("Empty cart total response");
            return;
        }
        // Cannot fail here, because the null case returned above.
        Intrinsics.checkNotNullExpressionValue(total, "magentoCartsTotal");
        carts.onCartsTotal(total);
    }

    @Override
    public void onFailure(final String message) {
        // Transport failures pass through unchanged, including a null message.
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
