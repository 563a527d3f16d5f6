/*
 * Uploads a live-chat file as a multipart POST to the Magento base endpoint. The body object is
 * the payload, the current profile is attached, and LiveChatUploadCallback turns the reply into a
 * LiveChatUploadResponse for the LiveChatUploadListener.
 */
package app.magento.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadBody;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Task for the live chat which will upload the file
 * to the server.
 */
final class LiveChatUploadTask extends Lambda implements Function0 {

    final MagentoApiClient apiClient;
    final LiveChatUploadBody body;
    final LiveChatUploadListener listener;

    LiveChatUploadTask(MagentoApiClient apiClient, LiveChatUploadBody body, LiveChatUploadListener listener) {
        // Zero arity, since invoke takes no arguments.
        super(0);
        this.apiClient = apiClient;
        this.body = body;
        this.listener = listener;
    }

    public final void execute() {

        // The upload path is a fixed resource with no arguments, so the file data travels entirely
        // in body. The profile is read at send time.
        HttpSender.sendRequest$default(new HttpSender(apiClient.getContext()), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                apiClient.getContext().getString(R.string.magento_api_live_chat_post_file),
                body,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(apiClient.getContext()),
                null,
                apiClient.getContext(),
                false, 80, null),
                new LiveChatUploadCallback(listener), false, false, false, 28, null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
