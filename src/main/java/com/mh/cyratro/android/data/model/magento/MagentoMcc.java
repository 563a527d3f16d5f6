/*
 * Gson model wrapping one Mcc read from the JSON key "mcc"; the field starts as a new Mcc until it
 * is replaced.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoMcc {

    @SerializedName("mcc")
    private Mcc mcc = new Mcc();

    public final Mcc getMcc() {
        return this.mcc;
    }

    public final void setMcc(Mcc mcc) {
        this.mcc = mcc;
    }
}
