/*
 * Models one customer address as Gson reads and writes it, and serves as the base class for the
 * account model. Most text fields start as empty strings and street starts as two empty lines.
 * Their setters throw on null, so getFullAddress and getFullName can build text from them without
 * null checks on those fields. The calling code, region and ids have no defaults and accept null.
 * The three helper methods combine stored fields into display strings and change no state.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MagentoAddresses {

    @SerializedName("id")
    @Keep
    private Integer id;

    @SerializedName("customer_id")
    @Keep
    private Integer customerId;

    @SerializedName("region")
    @Keep
    private MagentoRegion region;

    @SerializedName("region_id")
    @Keep
    private Integer regionId;

    @SerializedName("country_id")
    @Keep
    private String countryId = "";

    @SerializedName("country")
    @Keep
    private String country = "";

    /**
     * Holds two empty entries by default, so a fresh address already puts two spaces at the start
     * of getFullAddress.
     */
    @SerializedName("street")
    @Keep
    private ArrayList<String> street = CollectionsKt.arrayListOf("","");

    @SerializedName("telephone")
    @Keep
    private String telephone = "";

    @SerializedName("telephone_calling_code")
    @Keep
    private String telephoneCallingCode;

    @SerializedName("telephone_country_code")
    @Keep
    private String telephoneCountryCode;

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

    @SerializedName("default_billing")
    @Keep
    private boolean defaultBilling;

    /**
     * A new address defaults to being the default shipping address but not the default billing
     * address.
     */
    @SerializedName("default_shipping")
    @Keep
    private boolean defaultShipping = true;

    @SerializedName("custom_attributes")
    @Keep
    private List<MagentoCustomAttributes> customAttributes;

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final List<MagentoCustomAttributes> getCustomAttributes() {
        return customAttributes;
    }

    public final Integer getCustomerId() {
        return customerId;
    }

    public final boolean getDefaultBilling() {
        return defaultBilling;
    }

    public final boolean getDefaultShipping() {
        return defaultShipping;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getFullAddress() {
        // Joins the street lines, postcode, city and region name in that order. Each street line
        // and the postcode is followed by a space, and the city by a comma and a space. Example:
        // street ["12 Main St", ""], postcode 10001, city Springfield and region name IL give "12
        // Main St  10001 Springfield, IL", where the empty second line adds the extra space. With
        // no region, the result ends in ", ".
        StringBuilder stringBuilder = new StringBuilder();
        if (!street.isEmpty()) {
            for (String str : street) {
                stringBuilder.append(str + " ");
            }
        }
        if (postcode != null) {
            stringBuilder.append(postcode + " ");
        }
        if (city != null) {
            stringBuilder.append(city + ", ");
        }
        // The region is appended only when present; a null region name inside a present region
        // shows as the text null.
        if (region != null) {
            stringBuilder.append(region != null ? region.getRegion() : null);
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull(stringBuilder2, "stringBuilder.toString()");
        return stringBuilder2;
    }

    public final String getFullName() {
        // Joins the first and last name with one space, so Ana and Lee give "Ana Lee". If both are
        // left at their empty defaults, the result is a single space.
        return (firstname + " ") + lastname;
    }

    public final String getFullPhone() {
        // Joins the calling code and number with no separator, so "+1" and "5551234" give
        // "+15551234". If the calling code was never set, Java concatenation puts the text null at
        // the front.
        return telephoneCallingCode + telephone;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLastname() {
        return lastname;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final MagentoRegion getRegion() {
        return region;
    }

    public final Integer getRegionId() {
        return regionId;
    }

    public final ArrayList<String> getStreet() {
        // Returns the live list, so edits made through it change this address.
        return street;
    }

    public final String getTelephone() {
        return telephone;
    }

    public final String getTelephoneCallingCode() {
        return telephoneCallingCode;
    }

    public final String getTelephoneCountryCode() {
        return telephoneCountryCode;
    }

    public final void setCity(String value) {
        // Throws on null, which keeps city non-null for getFullAddress. The same check guards the
        // setters for country, countryId, firstname, lastname, postcode, street and telephone.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        city = value;
    }

    public final void setCountry(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        country = value;
    }

    public final void setCountryId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        countryId = value;
    }

    public final void setCustomAttributes(List<MagentoCustomAttributes> list) {
        customAttributes = list;
    }

    public final void setCustomerId(Integer value) {
        customerId = value;
    }

    public final void setDefaultBilling(boolean value) {
        defaultBilling = value;
    }

    public final void setDefaultShipping(boolean value) {
        defaultShipping = value;
    }

    public final void setFirstname(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        firstname = value;
    }

    public final void setId(Integer value) {
        id = value;
    }

    public final void setLastname(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        lastname = value;
    }

    public final void setPostcode(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        postcode = value;
    }

    public final void setRegion(MagentoRegion value) {
        region = value;
    }

    public final void setRegionId(Integer value) {
        regionId = value;
    }

    public final void setStreet(ArrayList<String> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        street = value;
    }

    public final void setTelephone(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        telephone = value;
    }

    public final void setTelephoneCallingCode(String value) {
        telephoneCallingCode = value;
    }

    public final void setTelephoneCountryCode(String value) {
        telephoneCountryCode = value;
    }
}
