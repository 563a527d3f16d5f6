/*
 * Parses a live-chat upload reply with Gson into a LiveChatUploadResponse and passes it to the
 * LiveChatUploadListener. Failures are forwarded unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for the live chat file upload.
 */
public final class LiveChatUploadCallback implements HttpSender.ResponseListener {

    final LiveChatUploadListener listener;

    LiveChatUploadCallback(LiveChatUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        // Throws if response is null, before any parsing is done.
        Intrinsics.checkNotNullParameter(response, "response");
        LiveChatUploadResponse json = new Gson().fromJson(response, LiveChatUploadResponse.class);
        // Gson returns null for an empty body, and this check then throws, so the listener only
        // ever receives a non-null object. A JsonParseException from malformed JSON is not caught
        // here and propagates out of onSuccess.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        listener.onLiveChatUploaded(json);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
