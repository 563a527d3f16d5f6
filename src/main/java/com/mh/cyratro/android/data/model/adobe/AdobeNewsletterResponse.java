/*
 * Extends the shared base model with one subscribed flag read from the JSON key subscribed; it is
 * false unless the JSON or setSubscribed makes it true.
 */
package com.mh.cyratro.android.data.model.adobe;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class AdobeNewsletterResponse extends CyratroBaseModel {
    @SerializedName("subscribed")
    @Keep
    private boolean subscribed;

    public final boolean getSubscribed() {
        return this.subscribed;
    }


    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
