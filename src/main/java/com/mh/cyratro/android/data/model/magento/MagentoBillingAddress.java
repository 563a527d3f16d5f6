/*
 * Holds one billing address in the shape of a JSON object, with each field bound to its key by
 * @SerializedName so Gson can read and write it. An instance is either built empty and filled
 * through setters, or copied from a MagentoAddresses, whose nested region object the copying
 * constructor flattens into three plain strings. @Keep on the class and fields stops code
 * shrinking from removing or renaming the members that this reflection-based mapping uses.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class MagentoBillingAddress {

    @SerializedName("city")
    @Keep
    private String city;
    @SerializedName("country_id")
    @Keep
    private String countryId;
    @SerializedName("customer_address_id")
    @Keep
    private int customerAddressId;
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
    @SerializedName("street")
    @Keep
    private List<String> street = new ArrayList<>();
    @SerializedName("telephone")
    @Keep
    private String telephone;

    public MagentoBillingAddress() {

    }

    public MagentoBillingAddress(MagentoAddresses addresses) {

        // Throws on a null source before any field is written.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.city = addresses.getCity();
        this.countryId = addresses.getCountryId();
        Integer id = addresses.getId();
        // The source id is boxed: an id of 7 gives 7, while null skips this assignment and leaves
        // the default of 0.
        if (id != null) {
            this.customerAddressId = id.intValue();
        }
        this.firstname = addresses.getFirstname();
        this.lastname = addresses.getLastname();
        this.postcode = addresses.getPostcode();
        MagentoRegion region = addresses.getRegion();
        String str = null;
        // The region text and region code both fall back to null when the source has no nested
        // region.
        this.region = region != null ? region.getRegion() : null;
        MagentoRegion region2 = addresses.getRegion();
        this.regionCode = region2 != null ? region2.getRegionCode() : null;
        // A nested region that is present decides the id even when its own id is null, and the
        // address-level id is used only when the whole nested region is missing. For example,
        // nested id 12 gives "12", and no nested region with address-level id 5 gives "5".
        if (addresses.getRegion() != null) {
            MagentoRegion region3 = addresses.getRegion();
            // An absent region id on either branch leaves regionId null rather than the text
            // "null".
            str = Objects.toString(region3 != null ? region3.getRegionId() : null, null);
        } else {
            str = Objects.toString(addresses.getRegionId(), null);
        }
        this.regionId = str;
        // Runs through setStreet, so a null street list from the source throws here, and the list
        // is stored by reference rather than copied.
        setStreet(addresses.getStreet());
        this.telephone = addresses.getTelephone();
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final int getCustomerAddressId() {
        return this.customerAddressId;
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

    public final String getRegionCode() {
        return this.regionCode;
    }

    public final String getRegionId() {
        return this.regionId;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this address.
     */
    public List<String> getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setCountryId(String str) {
        this.countryId = str;
    }

    public final void setCustomerAddressId(int i) {
        this.customerAddressId = i;
    }

    public final void setFirstname(String str) {
        this.firstname = str;
    }

    public final void setLastname(String str) {
        this.lastname = str;
    }

    public final void setPostcode(String str) {
        this.postcode = str;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void setRegionCode(String str) {
        this.regionCode = str;
    }

    public final void setRegionId(String str) {
        this.regionId = str;
    }

    /**
     * The given list is kept by reference, not copied.
     */
    public void setStreet(List<String> list) {

        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.street = list;
    }

    public final void setTelephone(String str) {
        this.telephone = str;
    }
}
