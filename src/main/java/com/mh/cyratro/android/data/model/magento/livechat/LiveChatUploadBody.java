/*
 * Wraps one LiveChatUploadFile under the JSON key "file", so Gson nests the file's name, type and
 * encoded data inside that object. Both the constructor and the setter accept null without
 * checking it.
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LiveChatUploadBody {
    @SerializedName("file") @Keep
    private LiveChatUploadFile file;

    public LiveChatUploadBody(LiveChatUploadFile liveChatUploadFile) {
        this.file = liveChatUploadFile;
    }

    public final LiveChatUploadFile getFile() {
        return this.file;
    }

    public final void setFile(LiveChatUploadFile liveChatUploadFile) {
        this.file = liveChatUploadFile;
    }
}
