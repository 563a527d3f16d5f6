package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only street has a non-null default. Every other field may be null, including the boxed
 * customerAddressId.
 */
@Keep
public final class MagentoOrderBillingAddress {
    @SerializedName("city")
    @Keep
    private String city;

    @SerializedName("country_id")
    @Keep
    private String countryId;

    /**
     * customerAddressId is an Integer while regionId is a String, so do not assume the ids share a
     * type.
     */
    @SerializedName("customer_address_id")
    @Keep
    private Integer customerAddressId;

    /**
     * The JSON keys here are "firstname" and "lastname" without underscores, unlike "first_name"
     * and "last_name" in MagentoJ2uInfo.
     */
    @SerializedName("firstname")
    @Keep
    private String firstname;

    @SerializedName("lastname")
    @Keep
    private String lastname;

    @SerializedName("postcode")
    @Keep
    private String postcode;

    @SerializedName("region")
    @Keep
    private String region;

    @SerializedName("region_code")
    @Keep
    private String regionCode;

    @SerializedName("region_id")
    @Keep
    private String regionId;

    /**
     * street starts as an empty string and setStreet checks for null before storing, so getStreet
     * is meant to never return null. An empty string can mean no street was ever set.
     */
    @SerializedName("street")
    @Keep
    private String street = "";

    /**
     * telephone is kept as text, so leading zeros and a leading plus sign are preserved.
     */
    @SerializedName("telephone")
    @Keep
    private String telephone;

    /**
     * Get the city.
     */
    public final String getCity() {
        return city;
    }

    /**
     * Get the ID of the country.
     */
    public final String getCountryId() {
        return countryId;
    }

    /**
     * Get the ID of the customer's address.
     */
    public final Integer getCustomerAddressId() {
        return customerAddressId;
    }

    /**
     * Get the first name.
     */
    public final String getFirstname() {
        return firstname;
    }

    /**
     * Get the last name of the person.
     */
    public final String getLastname() {
        return lastname;
    }

    /**
     * Returns the postcode as a String.
     */
    public final String getPostcode() {
        return postcode;
    }

    /**
     * Gets the region.
     */
    public final String getRegion() {
        return region;
    }

    /**
     * Get the region code.
     */
    public final String getRegionCode() {
        return regionCode;
    }

    /**
     * Get the region ID of the object.
     */
    public final String getRegionId() {
        return regionId;
    }

    /**
     * Returns the street address.
     */
    public final String getStreet() {
        return street;
    }

    /**
     * Get the telephone number.
     */
    public final String getTelephone() {
        return telephone;
    }

    /**
     * Sets the city of the object to the provided string.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets the country ID of the object to the given string.
     */
    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Set the customer address ID for an object.
     */
    public final void setCustomerAddressId(Integer customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    /**
     * Sets the first name of the object to the provided string.
     */
    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Set the last name of the person.
     */
    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Sets the postcode for the object.
     */
    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Set the region for the object.
     */
    public final void setRegion(String region) {
        this.region = region;
    }

    /**
     * Set the region code for a given object.
     */
    public final void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Set the region ID of the object.
     */
    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Set the street address.
     */
    public final void setStreet(String street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");
        this.street = street;
    }

    /**
     * Sets the telephone number of the object.
     */
    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
