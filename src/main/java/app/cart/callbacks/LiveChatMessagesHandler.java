/*
 * Turns a live chat reply holding a JSON array into a list of MagentoLiveChatMessage objects and
 * hands it to the success callback; failures are dropped without calling anything.
 */
package app.cart.callbacks;

import app.magento.api.LiveChatReplyListener;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Handler for LiveChat messages fetch.
 */
public final class LiveChatMessagesHandler implements LiveChatReplyListener {
    final Function1<ArrayList<MagentoLiveChatMessage>, Unit> onSuccess;

    LiveChatMessagesHandler(Function1<? super ArrayList<MagentoLiveChatMessage>, Unit> onSuccess) {
        this.onSuccess = (Function1<ArrayList<MagentoLiveChatMessage>, Unit>) (Function1) onSuccess;
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<MagentoLiveChatMessage> result;
        // The exact text "[]" skips parsing and yields an empty list; an empty array written with
        // whitespace, such as "[ ]", goes through Gson and also yields an empty list.
        if (!Intrinsics.areEqual(response, "[]")) {
            result = new ArrayList<>();
            MagentoLiveChatMessage[] localSpread = new Gson().fromJson(response, MagentoLiveChatMessage[].class);
            // Gson returns null for an empty or whitespace-only body, and this check then throws
            // instead of passing on an empty list.
            Intrinsics.checkNotNullExpressionValue(localSpread, "Gson().fromJson(\n       \u2026                        )");
            // Copies the parsed array into the list in its original order.
            CollectionsKt.addAll(result, localSpread);
        } else {
            result = new ArrayList<>();
        }
        this.onSuccess.invoke(result);
    }

    @Override
    public void onFailure(String error) {
        // Silently ignore error
    }
}
