/*
 * Records one status history entry: a comment, the creation time as a string, a status,
 * notification and visibility flags, and the entity it belongs to with its parent id. String
 * fields stay null when missing, while the int fields read as 0.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoStatusHistory {

    @SerializedName("comment")
    @Keep
    private String comment;

    /**
     * Kept as the raw string from the response, and no date parsing happens here.
     */
    @SerializedName("created_at")
    @Keep
    private String createdAt;

    /**
     * A String despite the "is" prefix, and its getter isCustomerNotified returns that string
     * rather than a boolean.
     */
    @SerializedName("is_customer_notified")
    @Keep
    private String isCustomerNotified;

    /**
     * An int flag, not a boolean, and a missing key gives 0.
     */
    @SerializedName("is_visible_on_front")
    @Keep
    private int isVisibleOnFront;

    @SerializedName("status")
    @Keep
    private String status;

    /**
     * The explicit 0 matches the primitive default, so an absent id and a zero id look the same.
     */
    @SerializedName("entity_id")
    @Keep
    private int entityId = 0;

    @SerializedName("entity_name")
    @Keep
    private String entityName;

    @SerializedName("parent_id")
    @Keep
    private int parentId = 0;

    public final String getComment() {
        return comment;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final int getEntityId() {
        return entityId;
    }

    public final String getEntityName() {
        return entityName;
    }

    public final int getParentId() {
        return parentId;
    }

    public final String getStatus() {
        return status;
    }

    public final String isCustomerNotified() {
        return isCustomerNotified;
    }

    public final int isVisibleOnFront() {
        return isVisibleOnFront;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomerNotified(String isCustomerNotified) {
        this.isCustomerNotified = isCustomerNotified;
    }

    public final void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public final void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVisibleOnFront(int isVisibleOnFront) {
        this.isVisibleOnFront = isVisibleOnFront;
    }
}
