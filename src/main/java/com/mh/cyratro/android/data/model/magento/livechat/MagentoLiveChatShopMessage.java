/*
 * Carries one message record tied to a vendor and an owner, as Gson reads it, with every field
 * held as a String, including flags and counts. The four flag getters take the JSON key name
 * (is_deleted, is_inbox, is_outbox, is_read), and their setters use set_ plus the rest of the key.
 * All other accessors use get/set. Nothing converts or checks the values, so callers needing a
 * number or boolean must parse the string themselves and handle null when a key is missing.
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoLiveChatShopMessage {
    @SerializedName("created_at") @Keep
    private String created_at;
    /**
     * Unlike MagentoLiveChatMessage, file_name here is a single string, so a JSON array under this
     * key makes Gson fail to parse this class.
     */
    @SerializedName("file_name") @Keep
    private String file_name;
    @SerializedName("identifier") @Keep
    private String identifier;
    @SerializedName("image_path") @Keep
    private String image_path;
    /**
     * The four flag fields are strings, not booleans or ints. Gson's string handling also accepts
     * a JSON number or boolean here, storing its text form, so true arrives as "true" and 1 as
     * "1".
     */
    @SerializedName("is_deleted") @Keep
    private String is_deleted;
    @SerializedName("is_inbox") @Keep
    private String is_inbox;
    @SerializedName("is_outbox") @Keep
    private String is_outbox;
    @SerializedName("is_read") @Keep
    private String is_read;
    @SerializedName("message") @Keep
    private String message;
    @SerializedName("message_id") @Keep
    private String message_id;
    @SerializedName("owner_id") @Keep
    private String owner_id;
    @SerializedName("sent_time") @Keep
    private String sent_time;
    @SerializedName("status") @Keep
    private String status;
    /**
     * Kept as text, so a count of 3 arrives as "3" and must be parsed before any arithmetic. A
     * missing key leaves it null rather than zero.
     */
    @SerializedName("unread_count") @Keep
    private String unread_count;
    @SerializedName("vendor_id") @Keep
    private String vendor_id;
    @SerializedName("vendor_store_name") @Keep
    private String vendor_store_name;

    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getFile_name() {
        return this.file_name;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getImage_path() {
        return this.image_path;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessage_id() {
        return this.message_id;
    }

    public final String getOwner_id() {
        return this.owner_id;
    }

    public final String getSent_time() {
        return this.sent_time;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUnread_count() {
        return this.unread_count;
    }

    public final String getVendor_id() {
        return this.vendor_id;
    }

    public final String getVendor_store_name() {
        return this.vendor_store_name;
    }

    /**
     * Returns the deleted flag as its raw string. Testing it means comparing against the exact
     * text the server sends, which this class does not define.
     */
    public final String is_deleted() {
        return this.is_deleted;
    }

    public final String is_inbox() {
        return this.is_inbox;
    }

    public final String is_outbox() {
        return this.is_outbox;
    }

    public final String is_read() {
        return this.is_read;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public final void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public final void setSent_time(String sent_time) {
        this.sent_time = sent_time;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public final void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public final void setVendor_store_name(String vendor_store_name) {
        this.vendor_store_name = vendor_store_name;
    }

    /**
     * Each of the four flag setters follows this set_ naming and stores the given string
     * unchanged.
     */
    public final void set_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public final void set_inbox(String is_inbox) {
        this.is_inbox = is_inbox;
    }

    public final void set_outbox(String is_outbox) {
        this.is_outbox = is_outbox;
    }

    public final void set_read(String is_read) {
        this.is_read = is_read;
    }
}
