/*
 * Result of a station search, made of the price range, the criteria the search ran with and the
 * list of MagentoStationSearchResults, all mapped from JSON by Gson with plain accessors.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;

import java.util.ArrayList;

public final class MagentoStationSearchResponse {
    @Keep
    @SerializedName(value = "price_range")
    private MagentoPriceRange priceRange;

    /**
     * Null when "search_criteria" is absent, since this field has no default.
     */
    @Keep
    @SerializedName(value = "search_criteria")
    private MagentoStationSearchCriteria searchCriteria;

    /**
     * Starts empty, so callers can iterate without a null check when the key is missing. An
     * explicit JSON null or setSearchResults(null) still leaves it null.
     */
    @Keep
    @SerializedName(value = "search_results")
    private ArrayList<MagentoStationSearchResults> searchResults = new ArrayList<>();

    public final MagentoPriceRange getPriceRange() {
        return this.priceRange;
    }

    public final MagentoStationSearchCriteria getSearchCriteria() {
        return this.searchCriteria;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this response.
     */
    public final ArrayList<MagentoStationSearchResults> getSearchResults() {
        return this.searchResults;
    }

    public final void setPriceRange(MagentoPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public final void setSearchCriteria(MagentoStationSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final void setSearchResults(ArrayList<MagentoStationSearchResults> searchResults) {
        this.searchResults = searchResults;
    }
}
