/*
 * Carries the data of one bundle product option as Gson maps it to and from JSON by the keys in
 * @SerializedName, with no logic beyond getters and setters. The field defaults decide what a JSON
 * object without a given key leaves in place: 0 for the two ints, null for the references, and an
 * empty list for the selections.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoBundleProductOption {

    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes = null;
    @SerializedName("option_id")
    @Keep
    private int optionId = 0;
    @SerializedName("option_qty")
    @Keep
    private int optionQty = 0;
    /**
     * Starts as an empty list and its setter rejects null, so callers can append selection ids
     * without a null check. Product links, by contrast, start null and their setter accepts null.
     */
    @SerializedName("option_selections")
    @Keep
    private ArrayList<Integer> optionSelections = new ArrayList<>();
    @SerializedName("product_links")
    @Keep
    private List<MagentoProductLink> productLinks = null;
    @SerializedName("sku")
    @Keep
    private String sku = null;
    @SerializedName("title")
    @Keep
    private String title = null;
    @SerializedName("type")
    @Keep
    private String type = null;

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final int getOptionId() {
        return this.optionId;
    }

    public final int getOptionQty() {
        return this.optionQty;
    }

    /**
     * Returns the live list, so adding to it changes this option directly.
     */
    public final ArrayList<Integer> getOptionSelections() {
        return this.optionSelections;
    }

    public final List<MagentoProductLink> getProductLinks() {
        return this.productLinks;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes magentoExtensionAttributes) {
        this.extensionAttributes = magentoExtensionAttributes;
    }

    public final void setOptionId(int i) {
        this.optionId = i;
    }

    public final void setOptionQty(int i) {
        this.optionQty = i;
    }

    public final void setOptionSelections(ArrayList<Integer> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.optionSelections = arrayList;
    }

    public final void setProductLinks(List<MagentoProductLink> list) {
        this.productLinks = list;
    }

    public final void setSku(String str) {
        this.sku = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
