/*
 * Carries the fields of a contact form as a Gson-mapped object, with each JSON key bound to a
 * field through @SerializedName. All fields are plain text except two: the attachment list and a
 * nested instance of the same class. Callers fill it through the setters before it is serialized,
 * or read it through the getters after deserializing. No method checks or changes a value except
 * setFile, which refuses null. @Keep on the class and on each field stops code shrinking from
 * removing or renaming them, so the reflective JSON mapping still finds them.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoContactUs {
    /**
     * Has the same type as its owner, so a payload can nest a second contact form under the
     * "bodyData" key. It stays null until it is set, and the nesting can go as deep as the JSON
     * does.
     */
    @SerializedName("bodyData")
    @Keep
    private MagentoContactUs bodyData;

    @SerializedName("categories")
    @Keep
    private String categories;

    @SerializedName("email")
    @Keep
    private String email;

    @SerializedName("enrich_member")
    @Keep
    private String enrichMember;

    @SerializedName("enrich_number")
    @Keep
    private String enrichNumber;

    @SerializedName("enrich_tier")
    @Keep
    private String enrichTier;

    /**
     * Starts as an empty list on an instance built through the no-argument constructor, so a form
     * with no attachments still has a list to read.
     */
    @SerializedName("file")
    @Keep
    private List<String> file = new ArrayList<>();

    @SerializedName("first_name")
    @Keep
    private String firstName;

    @SerializedName("last_name")
    @Keep
    private String lastName;

    @SerializedName("merchant_name")
    @Keep
    private String merchantName;

    @SerializedName("messages")
    @Keep
    private String messages;

    @SerializedName("order_ref")
    @Keep
    private String orderRef;

    @SerializedName("phone")
    @Keep
    private String phone;

    @SerializedName("type")
    @Keep
    private String type;

    public final MagentoContactUs getBodyData() {
        return this.bodyData;
    }

    public final String getCategories() {
        return this.categories;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEnrichMember() {
        return this.enrichMember;
    }

    public final String getEnrichNumber() {
        return this.enrichNumber;
    }

    public final String getEnrichTier() {
        return this.enrichTier;
    }

    /**
     * Returns the list object held by the field, not a copy, so adding to the result changes this
     * form's attachments.
     */
    public final List<String> getFile() {
        return this.file;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getMessages() {
        return this.messages;
    }

    public final String getOrderRef() {
        return this.orderRef;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBodyData(MagentoContactUs bodyData) {
        this.bodyData = bodyData;
    }

    public final void setCategories(String categories) {
        this.categories = categories;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEnrichMember(String enrichMember) {
        this.enrichMember = enrichMember;
    }

    public final void setEnrichNumber(String enrichNumber) {
        this.enrichNumber = enrichNumber;
    }

    public final void setEnrichTier(String enrichTier) {
        this.enrichTier = enrichTier;
    }

    /**
     * Throws if it is given null, so this setter cannot clear the list; pass an empty list to
     * remove all entries.
     */
    public final void setFile(List<String> file) {
        Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.file = file;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setMessages(String messages) {
        this.messages = messages;
    }

    public final void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
