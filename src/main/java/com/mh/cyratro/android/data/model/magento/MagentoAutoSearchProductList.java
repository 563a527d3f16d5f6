/*
 * Holds a title and a result count, with the count kept as a string under the JSON key
 * num_results, so callers must parse it before using it as a number.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAutoSearchProductList {

    @SerializedName("num_results")
    @Keep
    private String numResults;

    @SerializedName("title")
    @Keep
    private String title;

    public final String getNumResults() {
        return this.numResults;
    }

    public final void setNumResults(String numResults) {
        this.numResults = numResults;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
