/*
 * Receives the reply to a member cart item deletion, parses it and reports the result to one
 * CartItemDeleteListener. onStart is a no-op.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoDeleteCartItemResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a MagentoDeleteCartItemResponse. Sender failure messages are passed to
 * onFailure unchanged.
 */
public final class MemberDeleteCartItemCallback implements HttpSender.ResponseListener {
    final CartItemDeleteListener listener;

    MemberDeleteCartItemCallback(CartItemDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // No try surrounds the parse, so a JSON syntax exception leaves onSuccess to the sender
        // rather than reaching onFailure. An empty body gives null, which is passed to
        // onCartItemDeleted.
        MagentoDeleteCartItemResponse magentoResponse = new Gson().fromJson(response, MagentoDeleteCartItemResponse.class);
        this.listener.onCartItemDeleted(magentoResponse);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
