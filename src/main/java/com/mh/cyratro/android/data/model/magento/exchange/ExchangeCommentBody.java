/*
 * Forms the body of a comment on an exchange: a message plus a list of attachments, each
 * attachment typed as a LiveChatUploadResponse.
 */
package com.mh.cyratro.android.data.model.magento.exchange;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;

import java.util.ArrayList;

@Keep
public final class ExchangeCommentBody {
    /**
     * Starts null rather than empty, so a caller that never sets attachments leaves this field
     * null in the body.
     */
    @SerializedName("attachment")
    @Keep
    private ArrayList<LiveChatUploadResponse> attachment;

    @SerializedName("message")
    @Keep
    private String message;

    public final ArrayList<LiveChatUploadResponse> getAttachment() {
        return attachment;
    }

    public final String getMessage() {
        return message;
    }

    public final void setAttachment(ArrayList<LiveChatUploadResponse> attachment) {
        this.attachment = attachment;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
