/*
 * Pairs a text value with its offset, read from the "offset" and "value" keys. The offset is a
 * boxed Integer and stays null when its key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

public final class Terms {

    @SerializedName("offset")
    private Integer offset;

    @SerializedName("value")
    private String value;

    public final Integer getOffset() {
        return offset;
    }

    public final String getValue() {
        return value;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
