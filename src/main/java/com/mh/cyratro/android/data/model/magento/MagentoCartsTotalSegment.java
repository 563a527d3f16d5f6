/*
 * Holds one totals segment read by Gson: a code and a title string, a numeric value and an
 * optional extension object, each kept through @Keep and bound to its key.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class MagentoCartsTotalSegment {
    /**
     * code and title default to empty strings, so an absent key leaves them non-null. value
     * defaults to 0.0, which cannot be told apart from a zero that was sent.
     */
    @SerializedName("code")
    @Keep
    private String code = "";
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extension_attributes;
    @SerializedName("title")
    @Keep
    private String title = "";
    @SerializedName("value")
    @Keep
    private double value;

    public final String getCode() {
        return code;
    }

    public final MagentoExtensionAttributes getExtension_attributes() {
        return extension_attributes;
    }

    public final String getTitle() {
        return title;
    }

    public final double getValue() {
        return value;
    }

    /**
     * Passes the value to Intrinsics.checkNotNullParameter before storing it, as setTitle does. setValue and
     * setExtension_attributes do not.
     */
    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    /**
     * Accepts null, and the field has no default, so getExtension_attributes returns null until a
     * response or this setter fills it.
     */
    public final void setExtension_attributes(MagentoExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setValue(double value) {
        this.value = value;
    }
}
