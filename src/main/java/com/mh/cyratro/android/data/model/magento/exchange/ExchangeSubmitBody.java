/*
 * Forms the request body for submitting an exchange: order id, a map of order items, reason, type,
 * message, package-opened flag and attachments, each under its JSON key. A caller fills it through
 * setters before it is serialized. The order id and reason start at 0 and the package-opened flag
 * at false, so those always have a value even when never set. The other fields stay null until
 * set.
 */
package com.mh.cyratro.android.data.model.magento.exchange;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
public final class ExchangeSubmitBody {
    @SerializedName("attachment")
    @Keep
    private ArrayList<LiveChatUploadResponse> attachment;

    @SerializedName("message")
    @Keep
    private String message;

    @SerializedName("order_id")
    @Keep
    private Integer order_id = 0;

    /**
     * String keys map to Integer values; a HashMap keeps no order, so the order of keys in the
     * written JSON object is not fixed.
     */
    @SerializedName("order_items")
    @Keep
    private HashMap<String, Integer> order_items;

    /**
     * Primitive boolean, so it cannot be null and reads false unless set.
     */
    @SerializedName("package_opened")
    @Keep
    private boolean package_opened;

    /**
     * Initialized from order_id, which is already 0 because field initializers run in declaration
     * order, so reason starts at 0. A later setOrder_id call does not change reason, since only
     * the Integer reference was copied here.
     */
    @SerializedName("reason")
    @Keep
    private Integer reason = order_id;

    @SerializedName("type")
    @Keep
    private String type;

    public final ArrayList<LiveChatUploadResponse> getAttachment() {
        return attachment;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getOrder_id() {
        return order_id;
    }

    public final HashMap<String, Integer> getOrder_items() {
        return order_items;
    }

    public final boolean getPackage_opened() {
        return package_opened;
    }

    public final Integer getReason() {
        return reason;
    }

    public final String getType() {
        return type;
    }

    public final void setAttachment(ArrayList<LiveChatUploadResponse> attachment) {
        this.attachment = attachment;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public final void setOrder_items(HashMap<String, Integer> order_items) {
        this.order_items = order_items;
    }

    public final void setPackage_opened(boolean package_opened) {
        this.package_opened = package_opened;
    }

    public final void setReason(Integer reason) {
        this.reason = reason;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
