/*
 * Defers a live-chat reply as a zero-argument Kotlin function. sendRequest formats the chat id
 * into the path template, sends the LiveChatSendMessageBody as a multipart request to
 * MAGENTO_BASE_API, and routes the reply through LiveChatReplyCallback to the listener as a raw
 * string. The body is held by reference and read only at send time, so changes made to it before
 * invoke are what gets sent.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.CyratroConstants.ApiEndpoint;
import app.util.AppPreferences;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PostLiveChatReplyAction extends Lambda implements Function0 {
    final MagentoApiClient apiClient;
    final LiveChatSendMessageBody body;
    final LiveChatReplyListener listener;
    final String id;

    PostLiveChatReplyAction(@NonNull MagentoApiClient apiClient,
                            @NonNull String id,
                            @NonNull LiveChatSendMessageBody body,
                            @NonNull LiveChatReplyListener listener) {
        super(0);
        this.apiClient = apiClient;
        this.id = id;
        this.body = body;
        this.listener = listener;
    }

    public final void sendRequest() {
        // The null and false arguments are passed through to postMultipart unchanged, and the
        // profile is looked up here, at send time.
        new HttpSender(apiClient.getContext()).sendRequest(ApiRequests.INSTANCE
                        .postMultipart(apiClient.getContext()
                                        .getString(R.string.magento_api_live_chat_post_reply,
                                                id),
                                body, ApiEndpoint.MAGENTO_BASE_API.getValue(),
                                AppPreferences.INSTANCE.getProfile(apiClient.getContext()), null, apiClient.getContext(), false
                        ),
                new LiveChatReplyCallback(listener), false, false, false);
    }

    @Override
    public Object invoke() {
        sendRequest();
        return Unit.INSTANCE;
    }
}
