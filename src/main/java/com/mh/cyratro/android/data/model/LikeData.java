/*
 * Carries a like count and a like state, as boxed Integer and Boolean so that either reads as null
 * when the JSON omits it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LikeData {
    @Keep
    @SerializedName(value = "totalLikes")
    private Integer totalLikes;

    public final Integer getTotalLikes() {
        return this.totalLikes;
    }

    public final void setTotalLikes(Integer num) {
        this.totalLikes = num;
    }

    @Keep
    @SerializedName(value = "isLiked")
    private Boolean isLiked;

    /**
     * There is no default, so a caller must check for null before unboxing.
     */
    public final Boolean isLiked() {
        return this.isLiked;
    }

    public final void setLiked(Boolean bool) {
        this.isLiked = bool;
    }
}
