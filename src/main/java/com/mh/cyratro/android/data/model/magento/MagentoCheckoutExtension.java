/*
 * Holds the bundle options of a checkout item under the key bundle_options. The list starts empty
 * and its setter throws on null, so code that goes through the setter cannot leave it null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCheckoutExtension {
    @SerializedName("bundle_options")
    @Keep
    private ArrayList<MagentoCheckoutOption> bundle_options = new ArrayList<>();


    public final ArrayList<MagentoCheckoutOption> getBundle_options() {
        return bundle_options;
    }

    public final void setBundle_options(ArrayList<MagentoCheckoutOption> bundle_options) {
        Intrinsics.checkNotNullParameter(bundle_options, "<set-?>");
        this.bundle_options = bundle_options;
    }
}
