/*
 * Holds the fields of an outgoing live-chat message as a plain Gson model. Each private field is
 * bound by @SerializedName to the JSON key of the same name, and the getters and setters only read
 * and write those fields. Every field starts null and stays null until it is set. Whether Gson
 * then writes or drops a null key depends on the Gson instance that does the serializing.
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LiveChatSendMessageBody {
    /**
     * attachments is a single String rather than a list, so several attachments would have to be
     * packed into one string by the caller.
     */
    @SerializedName("attachments") @Keep
    private String attachments;
    @SerializedName("content") @Keep
    private String content;
    @SerializedName("message") @Keep
    private String message;
    @SerializedName("subject") @Keep
    private String subject;

    public final String getAttachments() {
        return this.attachments;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }
}
