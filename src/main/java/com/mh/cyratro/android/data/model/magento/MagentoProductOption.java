/*
 * Wraps one checkout extension object under the JSON key extension_attributes.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoProductOption {

    /**
     * Starts as a fresh instance, so the getter returns non-null unless a JSON null or a setter
     * call with null replaces it.
     */
    @Keep
    @SerializedName("extension_attributes")
    private MagentoCheckoutExtension extension_attributes = new MagentoCheckoutExtension();

    public final MagentoCheckoutExtension getExtension_attributes() {
        return this.extension_attributes;
    }

    public final void setExtension_attributes(MagentoCheckoutExtension extension_attributes) {
        this.extension_attributes = extension_attributes;
    }
}
