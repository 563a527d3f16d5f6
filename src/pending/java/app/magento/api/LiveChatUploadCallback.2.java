package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LiveChatUploadCallback implements HttpSender.ResponseListener {
    final LiveChatUploadListener listener;

    LiveChatUploadCallback(final LiveChatUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        LiveChatUploadResponse json = new Gson().fromJson(response, LiveChatUploadResponse.class);
        LiveChatUploadListener liveChatUploadListener = listener;
        // An empty body makes Gson return null, so this throws before the listener is reached.
        // Malformed JSON already throws inside fromJson.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        liveChatUploadListener.onLiveChatUploaded(json);
    }

    @Override
    public void onFailure(final String message) {
        // The message is passed through as given, null included.
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
