/*
 * Holds one address as Gson reads it from JSON: names, contact details, street lines, city,
 * region, postcode and country, plus several ids linking it to stored records. Keys are the
 * snake_case names in each annotation, except "addressId", which is camelCase, so both key styles
 * must be kept exactly as written. Every field except street starts null, so callers must check
 * each value before use.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoShippingAddress {

    /**
     * A String id, while customerAddressId, entityId and parentId are boxed Integers. Gson accepts
     * either a JSON number or a JSON string for this field.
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

    /**
     * A country name and a separate country_id are both kept, and this class derives neither from
     * the other.
     */
    @SerializedName("country")
    @Keep
    private String country;

    @SerializedName("country_id")
    @Keep
    private String countryId;

    /**
     * Boxed Integer, so a missing key gives null rather than 0, and unboxing such a value throws
     * NullPointerException.
     */
    @SerializedName("customer_address_id")
    @Keep
    private Integer customerAddressId;

    @SerializedName("email")
    @Keep
    private String email;

    @SerializedName("entity_id")
    @Keep
    private Integer entityId;

    @SerializedName("firstname")
    @Keep
    private String firstname;

    @SerializedName("lastname")
    @Keep
    private String lastname;

    @SerializedName("parent_id")
    @Keep
    private Integer parentId;

    @SerializedName("postcode")
    @Keep
    private String postcode;

    /**
     * The region text, its code and its id arrive as three separate strings, and nothing here
     * keeps them consistent.
     */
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
     * Street lines come as a JSON array with one entry per line. The list starts empty, so a
     * response without the key still yields a usable list.
     */
    @SerializedName("street")
    @Keep
    private List<String> street = new ArrayList();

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

    public final String getCountry() {
        return country;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final Integer getCustomerAddressId() {
        return customerAddressId;
    }

    public final String getEmail() {
        return email;
    }

    public final Integer getEntityId() {
        return entityId;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getLastname() {
        return lastname;
    }

    public final Integer getParentId() {
        return parentId;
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

    /**
     * Returns the list itself, so edits through it change this address.
     */
    public final List<String> getStreet() {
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

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setCustomerAddressId(Integer customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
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

    /**
     * Passing null throws, which keeps street non-null for code that changes it only through this
     * setter.
     */
    public final void setStreet(List<String> street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");

        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
