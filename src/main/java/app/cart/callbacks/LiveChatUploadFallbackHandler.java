/*
 * Relays a live chat upload result: the LiveChatUploadResponse goes to the success callback
 * unchanged, and a failure message goes to the error callback, with null mapped to an empty string
 * so the callback always receives a non-null value.
 */
package app.cart.callbacks;

import app.magento.api.LiveChatUploadListener;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Fallback handler for LiveChat upload.
 */
public final class LiveChatUploadFallbackHandler implements LiveChatUploadListener {
    final Function1<LiveChatUploadResponse, Unit> onSuccess;
    final Function1<String, Unit> onError;

    LiveChatUploadFallbackHandler(Function1<? super LiveChatUploadResponse, Unit> onSuccess,
                                          Function1<? super String, Unit> onError) {
        // The cast only narrows the wildcard; the function receives nothing but
        // LiveChatUploadResponse values.
        this.onSuccess = (Function1<LiveChatUploadResponse, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onLiveChatUploaded(LiveChatUploadResponse response) {
        // A null response throws here before the success callback runs.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
