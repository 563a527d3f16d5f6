/*
 * Describes a shipping address, with a Gson key name on each field. Initializers give every string
 * except region an empty string and give street two empty entries. Gson calls the implicit
 * no-argument constructor, so keys absent from parsed JSON keep those defaults. region and
 * regionId start as null, and Gson with default settings leaves null fields out when it writes
 * JSON.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MagentoEstimateShippingAddress {
    @SerializedName("region")
    @Keep
    private String region;

    @SerializedName("region_id")
    @Keep
    private Integer regionId;

    @SerializedName("country_id")
    @Keep
    private String countryId = "";

    /**
     * arrayListOf builds a mutable ArrayList of size two, so street.set(1, value) works on a fresh
     * instance without adding first.
     */
    @SerializedName("street")
    @Keep
    private ArrayList<String> street = CollectionsKt.arrayListOf(new String[]{"", ""});

    @SerializedName("telephone")
    @Keep
    private String telephone = "";

    @SerializedName("postcode")
    @Keep
    private String postcode = "";

    @SerializedName("city")
    @Keep
    private String city = "";

    @SerializedName("firstname")
    @Keep
    private String firstname = "";

    @SerializedName("lastname")
    @Keep
    private String lastname = "";

    public final String getCity() {
        return this.city;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final Integer getRegionId() {
        return this.regionId;
    }

    /**
     * Returns the live list; edits through it change this address.
     */
    public final ArrayList<String> getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    /**
     * Setters accept null, which overrides the empty-string default.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    /**
     * Replaces the list outright; a shorter list or null drops the two-entry default.
     */
    public final void setStreet(ArrayList<String> street) {
        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
