/*
 * Holds a length and an offset as boxed Integer read from JSON keys of those names, with the same
 * shape as MainTextMatchedSubstrings; either is null when its key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

public final class MatchedSubstrings {
    @SerializedName(value = "length")
    private Integer length;

    public final Integer getLength() {
        return this.length;
    }

    public final void setLength(Integer num) {
        this.length = num;
    }

    @SerializedName(value = "offset")
    private Integer offset;

    public final Integer getOffset() {
        return this.offset;
    }

    public final void setOffset(Integer num) {
        this.offset = num;
    }
}
