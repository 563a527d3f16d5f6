/*
 * Models one received live-chat message as Gson reads it: ids, sender and receiver details,
 * subject, content and timestamp as strings, attachment file names as a list, and a numeric read
 * flag. The accessors only pass references in and out. The list returned by getFile_name is
 * therefore the same object the model holds, and changes to it show in the model.
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoLiveChatMessage {
    @SerializedName("content") @Keep
    private String content;
    @SerializedName("created_at") @Keep
    private String created_at;
    @SerializedName("detail_id") @Keep
    private String detail_id;

    /**
     * Starts as an empty list. The class has the implicit no-argument constructor, so Gson runs
     * this initializer, and a missing file_name key leaves the list empty. An explicit JSON null,
     * however, sets the field to null.
     */
    @SerializedName("file_name") @Keep
    private ArrayList<String> file_name = new ArrayList<>();
    /**
     * Read as an int, so the JSON value must be a number or a numeric string, and other text fails
     * parsing. Gson leaves it at 0 when the key is absent, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("is_read") @Keep
    private int is_read;

    @SerializedName("message_id") @Keep
    private String message_id;
    @SerializedName("receiver_email") @Keep
    private String receiver_email;

    @SerializedName("receiver_id") @Keep
    private String receiver_id;

    @SerializedName("receiver_name") @Keep
    private String receiver_name;

    @SerializedName("sender_email") @Keep
    private String sender_email;

    @SerializedName("sender_id") @Keep
    private String sender_id;

    @SerializedName("sender_name") @Keep
    private String sender_name;
    @SerializedName("subject") @Keep
    private String subject;

    public final String getContent() {
        return this.content;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getDetail_id() {
        return this.detail_id;
    }

    public final ArrayList<String> getFile_name() {
        return this.file_name;
    }

    public final String getMessage_id() {
        return this.message_id;
    }

    public final String getReceiver_email() {
        return this.receiver_email;
    }

    public final String getReceiver_id() {
        return this.receiver_id;
    }

    public final String getReceiver_name() {
        return this.receiver_name;
    }

    public final String getSender_email() {
        return this.sender_email;
    }

    public final String getSender_id() {
        return this.sender_id;
    }

    public final String getSender_name() {
        return this.sender_name;
    }

    public final String getSubject() {
        return this.subject;
    }

    /**
     * Returns the raw int read flag rather than a boolean; the getter drops the get prefix and
     * uses the JSON key as its name.
     */
    public final int is_read() {
        return this.is_read;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    /**
     * Replaces the list reference, so passing null makes getFile_name return null afterwards.
     */
    public final void setFile_name(ArrayList<String> arrayList) {
        this.file_name = arrayList;
    }

    public final void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public final void setReceiver_email(String receiver_email) {
        this.receiver_email = receiver_email;
    }

    public final void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public final void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public final void setSender_email(String sender_email) {
        this.sender_email = sender_email;
    }

    public final void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public final void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Setter for is_read: the name drops the "is" prefix and pairs with the is_read getter above.
     */
    public final void set_read(int is_read) {
        this.is_read = is_read;
    }
}
