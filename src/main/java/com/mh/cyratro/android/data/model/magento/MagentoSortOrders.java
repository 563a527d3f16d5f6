/*
 * One sort rule for a search: the field name to sort by and the direction string, read from
 * "field" and "direction". Both are free strings, and nothing here checks their values.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoSortOrders {

    @SerializedName("direction")
    @Keep
    private String direction;

    @SerializedName("field")
    @Keep
    private String field;

    public final String getDirection() {
        return direction;
    }

    public final String getField() {
        return field;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final void setField(String field) {
        this.field = field;
    }
}
