/*
 * Holds one review as Gson maps it from JSON. It carries the review text, an integer rating, the
 * IDs it links to (review, point of interest, merchant shop and the enrich author fields) and two
 * timestamp strings. Every field has a plain getter and setter with no derived values. A merchant
 * record holds two of these, and a review list wraps many.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CyratroReviewData {

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("type")
    @Keep
    private String type;

    @SerializedName("poi_id")
    @Keep
    private String poi_id;

    @SerializedName("enrich_id")
    @Keep
    private String enrich_id;

    @SerializedName("enrich_email")
    @Keep
    private String enrich_email;

    @SerializedName("enrich_name")
    @Keep
    private String enrich_name;

    @SerializedName("merchant_shop_id")
    @Keep
    private String merchant_shop_id;

    @SerializedName("content")
    @Keep
    private String content;

    @SerializedName("rating")
    @Keep
    private int rating;

    @SerializedName("created_at")
    @Keep
    private String created_at;

    @SerializedName("updated_at")
    @Keep
    private String updated_at = "";

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnrich_email() {
        return enrich_email;
    }

    public String getEnrich_id() {
        return enrich_id;
    }

    public String getEnrich_name() {
        return enrich_name;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_shop_id() {
        return merchant_shop_id;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public int getRating() {
        return rating;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Unlike setUpdated_at, this and the other setters accept null.
     */
    public void setContent(String str) {
        content = str;
    }

    public void setCreated_at(String str) {
        created_at = str;
    }

    public void setEnrich_email(String str) {
        enrich_email = str;
    }

    public void setEnrich_id(String str) {
        enrich_id = str;
    }

    public void setEnrich_name(String str) {
        enrich_name = str;
    }

    public void setId(String str) {
        id = str;
    }

    public void setMerchant_shop_id(String str) {
        merchant_shop_id = str;
    }

    public void setPoi_id(String str) {
        poi_id = str;
    }

    public void setRating(int i) {
        rating = i;
    }

    public void setType(String str) {
        type = str;
    }

    public void setUpdated_at(String str) {
        // Throws a NullPointerException on null, keeping the non-null default of updated_at.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        updated_at = str;
    }
}
