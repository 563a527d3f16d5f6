/*
 * Carries the shipping address of an order as a flat record that Gson fills from, or writes to,
 * JSON. Each field maps to the key in its SerializedName, and each accessor reads or replaces one
 * field directly, with no validation, defaults or derived values. Every field starts null and
 * stays null for any key absent from the JSON.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Unlike most of the neighbouring models, the class itself carries no Keep mark. Only the fields
 * do, so they survive shrinking by name for reflective access.
 */
public final class MagentoOrderShippingAddress {

    /**
     * This JSON key is camelCase while the other keys are snake_case or single words, so it must
     * stay spelled exactly as the server sends it.
     */
    @SerializedName("addressId")
    @Keep
    private String addressId;

    @SerializedName("address_type")
    @Keep
    private String addressType;

    @SerializedName("city")
    @Keep
    private String city;

    @SerializedName("country_id")
    @Keep
    private String countryId;

    /**
     * Boxed Integer, so an absent id reads as null rather than 0, and unboxing it without a null
     * check throws.
     */
    @SerializedName("customer_address_id")
    @Keep
    private Integer customerAddressId;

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

    /**
     * Held as a String even though the customer address id beside it is an Integer, so comparisons
     * against it must be done as text.
     */
    @SerializedName("region_id")
    @Keep
    private String regionId;

    @SerializedName("street")
    @Keep
    private String street;

    @SerializedName("telephone")
    @Keep
    private String telephone;

    public final String getAddressId() {
        return addressId;
    }

    public final String getAddressType() {
        return addressType;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final Integer getCustomerAddressId() {
        return customerAddressId;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getLastname() {
        return lastname;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final String getRegion() {
        return region;
    }

    public final String getRegionCode() {
        return regionCode;
    }

    public final String getRegionId() {
        return regionId;
    }

    public final String getStreet() {
        return street;
    }

    public final String getTelephone() {
        return telephone;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public final void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setCustomerAddressId(Integer customerAddressId) {
        this.customerAddressId = customerAddressId;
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

    public final void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
