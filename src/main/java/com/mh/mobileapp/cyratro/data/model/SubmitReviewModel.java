/*
 * Shapes a review submission as JSON with reviewer email and name, text content and an int rating;
 * with no constructor or accessors, fields are reached only by reflection such as Gson's.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class SubmitReviewModel {

    @SerializedName("enrich_email")
    @Keep
    private String enrich_email;

    @SerializedName("enrich_name")
    @Keep
    private String enrich_name;

    @SerializedName("content")
    @Keep
    private String content;

    @SerializedName("rating")
    @Keep
    private int rating;
}
