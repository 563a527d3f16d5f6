/*
 * Models a customer account by extending the address model, so an account carries the inherited
 * address fields and helpers such as getFullName next to its own account fields. Gson reads and
 * writes the inherited fields as well. The nested addresses list holds further objects of the base
 * address type. Numeric fields are boxed Integers, so a key missing from the JSON leaves them null
 * rather than zero. Date-like values such as dob, created_at and updated_at stay as raw strings
 * and are never parsed.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoAccountInfo extends MagentoAddresses {

    @SerializedName("group_id")
    @Keep
    private Integer groupId;

    @SerializedName("disable_auto_group_change")
    @Keep
    private Integer disableAutoGroupChange;

    @SerializedName("prefix")
    @Keep
    private String prefix;

    /**
     * The wildcard type lets the setter accept a list of MagentoAddresses or of any subclass.
     */
    @SerializedName("addresses")
    @Keep
    private List<? extends MagentoAddresses> addresses;

    @SerializedName("website_id")
    @Keep
    private Integer websiteId;

    @SerializedName("email")
    @Keep
    private String email;

    /**
     * Gender is stored as a boxed number code, and this class gives the numbers no meaning.
     */
    @SerializedName("gender")
    @Keep
    private Integer gender;

    @SerializedName("store_id")
    @Keep
    private Integer storeId;

    @SerializedName("created_in")
    @Keep
    private String createdIn;

    @SerializedName("dob")
    @Keep
    private String dob;

    /**
     * The nested extension object stays null unless it is set or present in the JSON.
     */
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;

    @SerializedName("created_at")
    @Keep
    private String createdAt;

    @SerializedName("updated_at")
    @Keep
    private String updatedAt;

    /**
     * Starts addresses as an empty list, so an account built here, or parsed from JSON with no
     * addresses key, yields an empty list instead of null.
     */
    public MagentoAccountInfo() {
        this.addresses = new ArrayList<>();
    }

    public final Integer getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public final Integer getDisableAutoGroupChange() {
        return this.disableAutoGroupChange;
    }

    public final void setDisableAutoGroupChange(Integer disableAutoGroupChange) {
        this.disableAutoGroupChange = disableAutoGroupChange;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final List<MagentoAddresses> getAddresses() {
        // Returns the stored list itself, not a copy; the raw cast only widens the wildcard
        // element type to MagentoAddresses for callers.
        return (List) this.addresses;
    }

    public final void setAddresses(List<? extends MagentoAddresses> addresses) {
        // Throws on null, so the addresses list stays non-null when it is set through here.
        Intrinsics.checkNotNullParameter(addresses, "<set-?>");
        this.addresses = addresses;
    }

    public final Integer getWebsiteId() {
        return this.websiteId;
    }

    public final void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final Integer getStoreId() {
        return this.storeId;
    }

    public final void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public final String getCreatedIn() {
        return this.createdIn;
    }

    public final void setCreatedIn(String createdIn) {
        this.createdIn = createdIn;
    }

    public final String getDob() {
        return this.dob;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
