/*
 * Parses a reply string with Gson as an array of ExchangeReasonResponse and passes the items, as
 * an ArrayList, to the success function. A parse exception or a reported failure sends a non-null
 * message to the failure function instead. Each listener call invokes exactly one of the two
 * functions.
 */
package app.cart.callbacks;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeReasonResponse;

import java.util.ArrayList;

import app.magento.api.LiveChatReplyListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Parses the exchange reasons (a JSON array of ExchangeReasonResponse) for the success callback;
 * an unreadable body or a failure reaches the failure callback.
 */
public final class ExchangeReasonCallback implements LiveChatReplyListener {
    final Function1<ArrayList<ExchangeReasonResponse>, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    ExchangeReasonCallback(Function1<? super ArrayList<ExchangeReasonResponse>, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        // The unchecked casts only drop the wildcard bounds; these fields are only ever invoked
        // with an ArrayList or a String.
        this.successCallback = (Function1<ArrayList<ExchangeReasonResponse>, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        ArrayList<ExchangeReasonResponse> reasons = new ArrayList<>();
        try {
            ExchangeReasonResponse[] items = new Gson().fromJson(response, ExchangeReasonResponse[].class);
            // Gson yields null for a null or empty body, which reaches the success function as an
            // empty list rather than as a failure.
            if (items != null) {
                CollectionsKt.addAll(reasons, items);
            }
        } catch (Exception e) {
            this.failureCallback.invoke(e.getMessage() == null ? "" : e.getMessage());
            return;
        }
        this.successCallback.invoke(reasons);
    }

    @Override
    public void onFailure(String message) {
        this.failureCallback.invoke(message == null ? "" : message);
    }
}
