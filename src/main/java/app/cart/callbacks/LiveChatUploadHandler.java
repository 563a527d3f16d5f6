/*
 * Passes a finished live chat file upload to the success callback and a failed upload's message to
 * the error callback; a null failure message becomes "", so the error callback never sees null.
 */
package app.cart.callbacks;

import app.magento.api.LiveChatUploadListener;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for LiveChat file upload results.
 */
public final class LiveChatUploadHandler implements LiveChatUploadListener {
    final Function1<LiveChatUploadResponse, Unit> onSuccess;
    final Function1<String, Unit> onError;

    LiveChatUploadHandler(Function1<? super LiveChatUploadResponse, Unit> onSuccess,
                                  Function1<? super String, Unit> onError) {
        // The cast narrows the wildcard without wrapping the function; a function accepting a
        // supertype handles every response passed here.
        this.onSuccess = (Function1<LiveChatUploadResponse, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onLiveChatUploaded(LiveChatUploadResponse response) {
        // A null response fails this check and the success callback is skipped.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
