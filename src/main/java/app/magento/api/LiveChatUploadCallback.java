package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;

/**
 * Callback for the live chat file upload.
 */
public final class LiveChatUploadCallback implements HttpSender.ResponseListener {

    /**
     * Must be non-null, since both outcomes call it unchecked.
     */
    final LiveChatUploadListener listener;

    LiveChatUploadCallback(LiveChatUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        // Gson returns null for an empty body, so the listener may get null. Malformed JSON throws
        // before the listener runs.
        LiveChatUploadResponse json = new Gson().fromJson(response, LiveChatUploadResponse.class);
        listener.onLiveChatUploaded(json);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
