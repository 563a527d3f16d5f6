/*
 * Sends one live-chat message to a chat room. execute formats chatId into the send path, posts the
 * message body as multipart to the Magento base endpoint with the stored profile, and uses
 * LiveChatSendCallback to deliver the raw reply to the LiveChatReplyListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatSendMessageBody;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Task for sending the message to the live chat room on the server
 */
final class LiveChatSendTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final String chatId;
    final LiveChatSendMessageBody  body;
    final LiveChatReplyListener listener;

    LiveChatSendTask(MagentoApiClient apiClient, String chatId, LiveChatSendMessageBody body, LiveChatReplyListener listener) {
        // Zero arity for the Function0 contract.
        super(0);
        this.apiClient = apiClient;
        this.chatId = chatId;
        this.body = body;
        this.listener = listener;
    }

    public final void execute() {

        // chatId selects the room through the path, and body carries the message. A new HttpSender
        // is created each time, so invoking twice posts the message twice.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_live_chat_post_send, chatId),
                body,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new LiveChatSendCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
