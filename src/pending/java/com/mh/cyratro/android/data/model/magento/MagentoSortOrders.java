package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Sort key and direction, both free-form strings with no validation.
 */
@Keep
public final class MagentoSortOrders {

    @c_2("direction")
    @Keep
    private String direction;

    @c_2("field")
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
