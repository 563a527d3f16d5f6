/*
 * Fetches one page of messages for a given chat with a GET to the MAGENTO_BASE_API endpoint and
 * relays the raw reply via LiveChatMessageCallback. Each invoke sends one request and returns
 * Unit.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import com.mh.cyratro.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.CyratroConstants;
import app.util.AppPreferences;

final class LiveChatMessageRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Formatted into the path as given, so a null id becomes the text null.
     */
    final String chatId;
    final int page;
    final LiveChatReplyListener listener;

    LiveChatMessageRequest(MagentoApiClient apiClient, String chatId, int page, LiveChatReplyListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.chatId = chatId;
        this.page = page;
        this.listener = listener;
    }

    /**
     * Format arguments go in the order chat id, page, then the literal 20. For chat id "7" and
     * page 2, the resource is formatted with "7", 2 and 20.
     */
    public final void sendLiveChatMessage() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(this.apiClient.getContext().getString(R.string.magento_api_live_chat_get_message, this.chatId, Integer.valueOf(this.page), 20), CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), this.apiClient.getContext()), new LiveChatMessageCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendLiveChatMessage();
        return Unit.INSTANCE;
    }
}
