/*
 * Holds one comment as Gson binds it from JSON, each field filled from the key named in its
 * @SerializedName annotation. The Java names can change freely, but the key strings must match the
 * payload. Every field is a String, including the two time stamps, so no date parsing or
 * validation happens here. A key missing from the JSON leaves its field null. Values are read and
 * written only through the plain getters and setters below, which hold no other state.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class Comment {
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commenter")
    private String commenter;
    @SerializedName("commenter_enrich_id")
    private String commenterEnrichId;
    @SerializedName("commenter_name")
    private String commenterName;
    /**
     * The field keeps the underscore spelling of its key, so its accessors are getCommenter_email
     * and setCommenter_email rather than the camel-case form used elsewhere.
     */
    @SerializedName("commenter_email")
    private String commenter_email;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private String id;
    @SerializedName("updated_at")
    private String updatedAt;

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCommenter() {
        return this.commenter;
    }

    public final String getCommenterEnrichId() {
        return this.commenterEnrichId;
    }

    public final String getCommenterName() {
        return this.commenterName;
    }

    public final String getCommenter_email() {
        return this.commenter_email;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setCommenter(String commenter) {
        this.commenter = commenter;
    }

    public final void setCommenterEnrichId(String commenterEnrichId) {
        this.commenterEnrichId = commenterEnrichId;
    }

    public final void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public final void setCommenter_email(String commenter_email) {
        this.commenter_email = commenter_email;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
