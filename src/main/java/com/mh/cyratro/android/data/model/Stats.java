/*
 * Aggregates engagement counters and the current user's flags for one item: totals for
 * collections, comments, likes and shares, plus whether the item is liked and saved to a
 * collection. Gson fills it from camelCase JSON keys, and the setters let the app update counts
 * and flags locally.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class Stats {

    /**
     * Every counter is a boxed Integer, so each is null when its key is missing. Unboxing one for
     * arithmetic, such as adding one to totalLikes, throws NullPointerException unless it is
     * checked first.
     */
    @Keep
    @SerializedName("totalCollections")
    private Integer totalCollections;

    @Keep
    @SerializedName("totalComments")
    private Integer totalComments;

    @Keep
    @SerializedName("totalLikes")
    private Integer totalLikes;

    @Keep
    @SerializedName("totalShares")
    private Integer totalShares;

    /**
     * Gson maps by field and annotation, so naming the accessors isLiked and setLiked instead of
     * get/set has no effect on the JSON key.
     */
    @Keep
    @SerializedName("isLiked")
    private Boolean isLiked;

    @Keep
    @SerializedName("isSavedToCollection")
    private Boolean isSavedToCollection;

    public final Integer getTotalCollections() {
        return totalCollections;
    }

    public final Integer getTotalComments() {
        return totalComments;
    }

    public final Integer getTotalLikes() {
        return totalLikes;
    }

    public final Integer getTotalShares() {
        return totalShares;
    }

    public final Boolean isLiked() {
        return isLiked;
    }

    public final Boolean isSavedToCollection() {
        return isSavedToCollection;
    }

    public final void setLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final void setSavedToCollection(Boolean isSavedToCollection) {
        this.isSavedToCollection = isSavedToCollection;
    }

    public final void setTotalCollections(Integer totalCollections) {
        this.totalCollections = totalCollections;
    }

    public final void setTotalComments(Integer totalComments) {
        this.totalComments = totalComments;
    }

    public final void setTotalLikes(Integer totalLikes) {
        this.totalLikes = totalLikes;
    }

    public final void setTotalShares(Integer totalShares) {
        this.totalShares = totalShares;
    }
}
