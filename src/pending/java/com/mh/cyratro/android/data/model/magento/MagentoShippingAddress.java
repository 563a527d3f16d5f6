package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Address model with mixed id types. addressId and regionId are Strings, while customerAddressId,
 * entityId and parentId are boxed Integers that read null until set.
 */
@Keep
public final class MagentoShippingAddress {

    /**
     * A String, unlike entityId. Comparing it with the Integer ids needs an explicit conversion.
     */
    @c_2("addressId")
    @Keep
    private String addressId;

    @c_2("address_type")
    @Keep
    private String addressType;

    @c_2("city")
    @Keep
    private String city;

    @c_2("country")
    @Keep
    private String country;

    @c_2("country_id")
    @Keep
    private String countryId;

    @c_2("customer_address_id")
    @Keep
    private Integer customerAddressId;

    @c_2("email")
    @Keep
    private String email;

    @c_2("entity_id")
    @Keep
    private Integer entityId;

    @c_2("firstname")
    @Keep
    private String firstname;

    @c_2("lastname")
    @Keep
    private String lastname;

    @c_2("parent_id")
    @Keep
    private Integer parentId;

    @c_2("postcode")
    @Keep
    private String postcode;

    @c_2("region")
    @Keep
    private String region;

    @c_2("region_code")
    @Keep
    private String regionCode;

    /**
     * Held as a String even though the other numeric ids here are Integers.
     */
    @c_2("region_id")
    @Keep
    private String regionId;

    /**
     * Street lines in list order. It starts empty, so getStreet never returns null unless null is
     * passed to the setter.
     */
    @c_2("street")
    @Keep
    private List<String> street = new ArrayList();

    @c_2("telephone")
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
     * Returns the live list, so edits made through it change this address.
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

    public final void setStreet(List<String> street) {
        m_2.j(street, "<set-?>");

        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
