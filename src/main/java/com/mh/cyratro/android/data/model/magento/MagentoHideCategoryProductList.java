package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoHideCategoryProductList extends MagentoProductList {
    /**
     * The list starts empty, and the setter checks for null before storing. That means
     * getRelevantCategories is meant to never return null.
     */
    @SerializedName("relevant_categories")
    private ArrayList<MagentoCategory> relevantCategories = new ArrayList<>();

    /**
     * Get the relevant Magento categories as an ArrayList of MagentoCategory objects.
     */
    public final ArrayList<MagentoCategory> getRelevantCategories() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object.
        return relevantCategories;
    }

    /**
     * Set the relevant Magento categories from an ArrayList of MagentoCategory objects.
     *
     * @param newList An ArrayList of MagentoCategory objects representing the relevant categories to be set.
     */
    public final void setRelevantCategories(ArrayList<MagentoCategory> newList) {
        Intrinsics.checkNotNullParameter(newList, "<set-?>");
        relevantCategories = newList;
    }
}
