/*
 * Wraps the list of countries found under the "CountriesList" JSON key.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoCountryList {
    /**
     * The capitalized name matches the JSON key. The field stays null until it is set, so callers
     * must check before iterating.
     */
    @SerializedName("CountriesList")
    @Keep
    private ArrayList<MagentoCountry> CountriesList;

    public final ArrayList<MagentoCountry> getCountriesList() {
        return this.CountriesList;
    }

    public final void setCountriesList(ArrayList<MagentoCountry> list) {
        this.CountriesList = list;
    }
}
