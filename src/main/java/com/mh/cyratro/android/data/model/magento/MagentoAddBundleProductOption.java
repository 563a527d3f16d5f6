/*
 * Wraps a MagentoAddBundleExtention under the JSON key extension_attributes; the no-argument
 * constructor leaves it null.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public final class MagentoAddBundleProductOption {
    @Keep
    @SerializedName("extension_attributes")
    private MagentoAddBundleExtention extension_attributes;

    public MagentoAddBundleProductOption() {
    }

    /**
     * Passes the flag to the extension's constructor, so true yields an empty custom option list
     * and false an empty bundle option list, with the other list left null.
     */
    public MagentoAddBundleProductOption(boolean withCustomOptions) {
        this.extension_attributes = new MagentoAddBundleExtention(withCustomOptions);
    }

    public final MagentoAddBundleExtention getExtension_attributes() {
        return this.extension_attributes;
    }

    public final void setExtension_attributes(MagentoAddBundleExtention extensionAttributes) {
        this.extension_attributes = extensionAttributes;
    }
}
