/*
 * Groups three config parts read from the JSON keys mcc, allowedLink and ageRestricted, each
 * starting as a new instance. On a fresh object, getAgeRestricted().getProducts() therefore
 * returns an empty list rather than throwing. The setters accept null, though, so a later null set
 * makes that getter return null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ConfigGeneral {
    @SerializedName("mcc")
    private Mcc mcc = new Mcc();

    @SerializedName("allowedLink")
    private AllowedLink allowedLink = new AllowedLink();

    @SerializedName("ageRestricted")
    private AgeRestricted ageRestricted = new AgeRestricted();

    public final Mcc getMcc() {
        return this.mcc;
    }


    public final void setMcc(Mcc mcc) {
        this.mcc = mcc;
    }


    public final AllowedLink getAllowedLink() {
        return this.allowedLink;
    }


    public final void setAllowedLink(AllowedLink allowedLink) {
        this.allowedLink = allowedLink;
    }


    public final AgeRestricted getAgeRestricted() {
        return this.ageRestricted;
    }


    public final void setAgeRestricted(AgeRestricted ageRestricted) {
        this.ageRestricted = ageRestricted;
    }
}
