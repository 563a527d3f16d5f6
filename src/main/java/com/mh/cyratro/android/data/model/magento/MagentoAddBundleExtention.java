/*
 * Builds the extension part of a request that holds either a bundle option list or a custom option
 * list, under the JSON keys bundle_options and custom_options. Each constructor fills at most one
 * of the two lists and leaves the other null. With Gson's default settings, a null list is left
 * out of the serialized JSON.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MagentoAddBundleExtention {

    @SerializedName("bundle_options")
    @Keep
    private ArrayList<MagentoBundleProductOption> bundleOptions;

    @SerializedName("custom_options")
    @Keep
    private ArrayList<MagentoCustomOptionExtention> custom_options;

    public MagentoAddBundleExtention() {}

    // true starts an empty custom option list, false an empty bundle option list
    public MagentoAddBundleExtention(boolean withCustomOptions) {
        if (withCustomOptions) {
            custom_options = new ArrayList<>();
        } else {
            bundleOptions = new ArrayList<MagentoBundleProductOption>();
        }
    }

    /**
     * Copies each AddOnOption's label, option id and values into a new
     * MagentoCustomOptionExtention, keeping the list order. An empty input gives an empty custom
     * option list, and a null input throws before anything is built.
     */
    public MagentoAddBundleExtention(ArrayList<AddOnOption> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<MagentoCustomOptionExtention> _list = new ArrayList<>();
        for (AddOnOption item : list) {
            _list.add(new MagentoCustomOptionExtention(item.getLabel(), item.getOption_id(), item.getValues()));
        }
        custom_options = _list;
    }

    public final ArrayList<MagentoBundleProductOption> getBundleOptions() {
        return this.bundleOptions;
    }

    public final void setBundleOptions(ArrayList<MagentoBundleProductOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public final ArrayList<MagentoCustomOptionExtention> getCustom_options() {
        return custom_options;
    }

    public final void setCustom_options(ArrayList<MagentoCustomOptionExtention> custom_options) {
        this.custom_options = custom_options;
    }
}
