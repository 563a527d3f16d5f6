package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Pairs an order type with its count.
 */
@Keep
public final class MagentoGroupOrderStatus {
    @SerializedName("type")
    @Keep
    private String type;

    /**
     * count starts at 0 rather than null, but setCount accepts null, so callers of getCount must
     * still handle null.
     */
    @SerializedName("count")
    @Keep
    private Integer count = 0;

    /**
     * Get the count of the order type
     */
    public final Integer getCount() {
        return count;
    }

    /**
     * Get the type of the order
     */
    public final String getType() {
        return type;
    }

    /**
     * Set the count of the order type
     */
    public final void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Set the type of the order
     */
    public final void setType(String type) {
        this.type = type;
    }
}
