/*
 * Holds one vendor reply to a review as Gson reads it: response id, review id, detail text and
 * creation time, all as strings.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class VendorResponse {
    /**
     * Every field starts as "", so a key missing from the response leaves an empty string rather
     * than null; an explicit JSON null still stores null.
     */
    @SerializedName("response_id")
    @Keep
    private String response_id = "";

    @SerializedName("review_id")
    @Keep
    private String review_id = "";

    @SerializedName("detail")
    @Keep
    private String detail = "";

    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Keep
    private String created_at = "";

    public final String getCreated_at() {
        return created_at;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getResponse_id() {
        return response_id;
    }

    public final String getReview_id() {
        return review_id;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setResponse_id(String response_id) {
        this.response_id = response_id;
    }

    public final void setReview_id(String review_id) {
        this.review_id = review_id;
    }
}
