package app.cart.callbacks;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatShopMessage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.magento.api.LiveChatReplyListener;

/**
 * Turns a live chat reply into a list of shop message objects. onLiveChatReplyResponse parses the
 * JSON array with Gson, copies the items into a new ArrayList and passes it to successCallback.
 * onFailure sends its text to failureCallback. The exact text "[]" skips parsing and yields an
 * empty list.
 */
public final class LiveChatMessagesListener implements LiveChatReplyListener {
    final Function1<ArrayList<MagentoLiveChatShopMessage>, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    LiveChatMessagesListener(Function1<? super ArrayList<MagentoLiveChatShopMessage>, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<ArrayList<MagentoLiveChatShopMessage>, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null failure message is passed on as empty text.
        this.failureCallback.invoke(message != null ? message : "");
    }
        @Override
        public void onLiveChatReplyResponse(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            // An empty JSON array means there are no messages
            if (!Intrinsics.areEqual((Object)response, (Object)"[]")) {
                ArrayList<MagentoLiveChatShopMessage> messages = new ArrayList<MagentoLiveChatShopMessage>();
                // Example: " []" with a leading space misses the exact check above, but still
                // parses to an empty array here, so the callback gets an empty list either way.
                MagentoLiveChatShopMessage[] shopMessages = new Gson().fromJson(response, MagentoLiveChatShopMessage[].class);
                // Throws if Gson returns null, as it does for "null" or empty input, before
                // anything reaches successCallback.
                Intrinsics.checkNotNullExpressionValue((Object)shopMessages, "Gson().fromJson(\n       \u2026                        )");
                CollectionsKt.addAll(messages, shopMessages);
                // A new ArrayList is built on each call, so no list is shared between calls.
                this.successCallback.invoke(messages);
            } else {
                this.successCallback.invoke(new ArrayList<MagentoLiveChatShopMessage>());
            }
        }
}
