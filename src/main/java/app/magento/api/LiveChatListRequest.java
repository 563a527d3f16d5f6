/*
 * Fetches one page of the live chat list with a GET to the MAGENTO_BASE_API endpoint and passes
 * the raw reply to the listener via LiveChatListCallback. Each invoke sends one request and
 * returns Unit.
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

final class LiveChatListRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    /**
     * Formatted into the path without any check, so zero or negative values are sent as written.
     */
    final int page;
    final LiveChatReplyListener listener;

    LiveChatListRequest(MagentoApiClient apiClient, int page, LiveChatReplyListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.page = page;
        this.listener = listener;
    }

    /**
     * The page fills the first format slot and the literal 20 fills the second. For page 3, the
     * resource is formatted with 3 and 20, and only the page changes between calls.
     */
    public final void sendLiveChatList() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(this.apiClient.getContext().getString(R.string.magento_api_live_chat_get_list, Integer.valueOf(this.page), 20), CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), this.apiClient.getContext()), new LiveChatListCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendLiveChatList();
        return Unit.INSTANCE;
    }
}
