/*
 * Holds the share count returned after a share action, read from the "newTotalShares" key.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ShareData {

    @SerializedName("newTotalShares")
    private Integer newTotalShares;

    public final Integer getNewTotalShares() {
        return this.newTotalShares;
    }

    public final void setNewTotalShares(Integer newTotalShares) {
        this.newTotalShares = newTotalShares;
    }
}
