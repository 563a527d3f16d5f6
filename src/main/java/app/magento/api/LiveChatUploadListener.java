/*
 * Receives a parsed LiveChatUploadResponse after a live-chat upload; failures arrive through
 * BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;

public interface LiveChatUploadListener extends BaseCallback {

    void onLiveChatUploaded(@NonNull LiveChatUploadResponse response);
}
