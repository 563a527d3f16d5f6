/*
 * Asks the MAGENTO_BASE_API endpoint for unread live chat data with a parameterless GET and relays
 * the raw reply through LiveChatUnreadCallback. Each invoke sends one request and returns Unit.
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

final class LiveChatUnreadRequest extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final LiveChatReplyListener listener;

    LiveChatUnreadRequest(MagentoApiClient apiClient, LiveChatReplyListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.listener = listener;
    }

    /**
     * The path takes no arguments, so every call hits the same resource. Only the profile, read
     * from AppPreferences at send time, can differ.
     */
    public final void sendLiveChatUnread() {
        // mask 28 leaves the three flags at their default values
        HttpSender.sendRequest$default(new HttpSender(this.apiClient.getContext()), ApiRequests.INSTANCE.buildGetRequest(this.apiClient.getContext().getString(R.string.magento_api_live_chat_get_unread), CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.apiClient.getContext()), this.apiClient.getContext()), new LiveChatUnreadCallback(this.listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        sendLiveChatUnread();
        return Unit.INSTANCE;
    }
}
