/*
 * Holds a customer profile that Gson fills from JSON by the serialized names, with plain getters
 * and setters for the top-level fields. Many profile values are not fields but entries in the
 * custom_attributes list of code/value pairs. Lookup getters scan that list for one attribute
 * code, and setDisplayName and setProfilePhoto write entries back into it. Derived getters build
 * on these lookups: getFullName prefers the display_name entry, getTier maps the enrich_tier entry
 * to a key string, and getGenderString maps the gender code to a key string.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.MagentoAddresses;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Keep
public final class PassengerObject {

    @SerializedName("created_at")
    @Keep
    private String createdAt;

    @SerializedName("created_in")
    @Keep
    private String createdIn;

    @SerializedName("disable_auto_group_change")
    @Keep
    private Integer disableAutoGroupChange;
    @SerializedName("dob")
    @Keep
    private String dob;
    @SerializedName("email")
    @Keep
    private String email;
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;

    @SerializedName("firstname")
    @Keep
    private String firstname;
    @SerializedName("gender")
    @Keep
    private String gender;
    @SerializedName("group_id")
    @Keep
    private Integer groupId;
    @SerializedName("id")
    @Keep
    private Integer id;
    @SerializedName("lastname")
    @Keep
    private String lastname;
    @SerializedName("prefix")
    @Keep
    private String prefix;
    @SerializedName("store_id")
    @Keep
    private Integer storeId;
    @SerializedName("updated_at")
    @Keep
    private String updatedAt;
    @SerializedName("website_id")
    @Keep
    private Integer websiteId;

    /**
     * Declared with a wildcard so setAddresses accepts a list of any MagentoAddresses subtype;
     * getAddresses casts it back to List<MagentoAddresses>.
     */
    @SerializedName("addresses")
    @Keep
    private List<? extends MagentoAddresses> addresses;

    /**
     * Code/value pairs read by the attribute lookups below. It may become null through
     * setCustom_attributes, and every reader checks for that.
     */
    @SerializedName("custom_attributes")
    @Keep
    private List<ProfileCustom> custom_attributes;

    @Keep
    private boolean isDhlOrder;
    /**
     * Gson uses this no-arg constructor when one exists, so names absent from the JSON stay ""
     * rather than null and the two lists start empty rather than null.
     */
    public PassengerObject() {
        this.firstname = "";
        this.lastname = "";
        this.addresses = new ArrayList<>();
        this.custom_attributes = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public final List<MagentoAddresses> getAddresses() {
        return (List<MagentoAddresses>) this.addresses;
    }

    /**
     * Shows the lookup every attribute getter uses: a linear scan that returns the value of the
     * first entry whose code matches exactly. It returns null when the list is null or has no
     * match, and a matching entry may itself hold a null value.
     */
    public final String getCountry() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "country")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedIn() {
        return this.createdIn;
    }

    public final List<ProfileCustom> getCustom_attributes() {
        return this.custom_attributes;
    }

    public final Integer getDisableAutoGroupChange() {
        return this.disableAutoGroupChange;
    }

    /**
     * Read twice by getFullName to choose between the stored display name and first plus last
     * name.
     */
    public final String getDisplayName() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "display_name")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEnrichPoint() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "enrich_point")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }


    /**
     * Raw tier text, which getTier turns into a key string.
     */
    public final String getEnrichTier() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "enrich_tier")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }


    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    /**
     * An empty display name counts as absent. For example, with no display_name entry, "Ali" and
     * "Tan" give "Ali Tan". With both names left at their "" defaults, the result is a single
     * space.
     */
    public final String getFullName() {
        String base;
        CharSequence displaName = this.getDisplayName();
        if (displaName == null || displaName.length() == 0) {
            base = this.firstname + " " + this.lastname;

        } else {
            // Looks the attribute up again, so the null check keeps the method from returning
            // null.
            base = this.getDisplayName();
            if (base == null) {
                base = "";
            }
        }
        return base;
    }

    public final String getGender() {
        return this.gender;
    }

    /**
     * Returns "-" for a null gender or any code it does not know. "1" and "3" give the male key,
     * and "2" and "6" give the female key.
     */
    public final String getGenderString() {
        String s;
        String lowerCase;
        s = this.gender;
        if (s != null) {
            // Locale.ROOT keeps lower-casing independent of the device language. The accepted
            // codes are digits, so case does not change them.
            String strLowerCase = s.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            lowerCase = strLowerCase;
        } else {
            lowerCase = null;
        }

        if (lowerCase == null) {
            return "-";
        }
        // A one-character string hashes to its char value, so 49, 50, 51 and 54 are '1', '2', '3'
        // and '6'. Each case still checks equals, because other strings can share these hashes.
        switch (lowerCase.hashCode()) {
            case 49:
                if (lowerCase.equals("1"))
                    break;
                return "-";
            case 50:
                if (lowerCase.equals("2"))
                    return "cyratro_profile_gender_female";
                return "-";
            case 51:
                if (lowerCase.equals("3"))
                    break;
                return "-";
            case 54:
                if (lowerCase.equals("6"))
                    return "cyratro_profile_gender_female";
                return "-";
            default:
                return "-";
        }
        // Reached only through the break in the "1" and "3" cases.
        return "cyratro_profile_gender_male";

    }

    public final Integer getGroupId() {
        return this.groupId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLastname() {
        return this.lastname;
    }

    /**
     * Follows the same first-match scan as getCountry, for the membership_id code.
     */
    public final String getMemberShipId() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "membership_id")) {
                    return profileCustom.getValue();
                }
            }
        }

        return null;
    }

    public final String getNationality() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "nationality")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    public final String getPhoneCountryCode() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "phone_country_code")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Same scan, for the phone_number code. The number and its country code are separate entries
     * read by separate calls.
     */
    public final String getPhoneNumber() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "phone_number")) {
                    return profileCustom.getValue();
                }
            }
        }

        return null;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    /**
     * Reads the same profile_picture_url entry as getProfilePictureUrl, so both always return the
     * same value. setProfilePhoto writes that entry.
     */
    public final String getProfilePhoto() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "profile_picture_url")) {
                    return profileCustom.getValue();
                }
            }
        }

        return null;
    }

    public final String getProfilePictureUrl() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "profile_picture_url")) {
                    return profileCustom.getValue();
                }
            }
        }

        return null;
    }

    public final String getState() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "state")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    public final Integer getStoreId() {
        return this.storeId;
    }

    /**
     * Matches exactly and case-sensitively. For example, "GOLD" gives the gold key, but "gold"
     * falls through to the default.
     */
    public final String getTier() {
        String text = this.getEnrichTier();
        if(text != null) {
            switch (text) {
                case "SILVER":
                    return "cyratro_profile_tier_silver";
                case "BLUE":
                    return "cyratro_profile_tier_blue";
                case "GOLD":
                    return "cyratro_profile_tier_gold";
                case "PLATINUM":
                    return "cyratro_profile_tier_platinum";
            }
        }
        // Null, unknown or differently cased tiers all fall back to the blue key, which is also
        // what "BLUE" gives.
        return "cyratro_profile_tier_blue";
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedMemberShipId() {
        List<ProfileCustom> list = this.custom_attributes;
        if (list != null) {
            for (ProfileCustom profileCustom : list) {
                if (Intrinsics.areEqual(profileCustom.getAttribute_code(), "updated_membership_id")) {
                    return profileCustom.getValue();
                }
            }
        }
        return null;
    }

    public final Integer getWebsiteId() {
        return this.websiteId;
    }

    public final boolean isDhlOrder() {
        return this.isDhlOrder;
    }

    /**
     * Rejects null by throwing, so getAddresses keeps returning a list. No such check guards
     * custom_attributes.
     */
    public final void setAddresses(List<? extends MagentoAddresses> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "<set-?>");
        this.addresses = addresses;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedIn(String createdIn) {
        this.createdIn = createdIn;
    }

    /**
     * Null is accepted. The lookups then return null, and setDisplayName or setProfilePhoto start
     * a new list holding only their own entry.
     */
    public final void setCustom_attributes(List<ProfileCustom> customAttributes) {
        this.custom_attributes = customAttributes;
    }

    public final void setDhlOrder(boolean isDhlOrder) {
        this.isDhlOrder = isDhlOrder;
    }

    public final void setDisableAutoGroupChange(Integer disableAutoGroupChange) {
        this.disableAutoGroupChange = disableAutoGroupChange;
    }

    /**
     * Updates the display_name entry in place if one exists. Otherwise it appends a new entry, so
     * a following getDisplayName or getFullName sees the value.
     */
    public final void setDisplayName(String displayName) {
        boolean isExist = false;
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        List<ProfileCustom> list = this.custom_attributes;
        if(list != null) {
            // There is no break, so every entry with this code is updated, while the getters read
            // only the first.
            for(ProfileCustom profileCustom : list) {
                if(Intrinsics.areEqual(profileCustom.getAttribute_code(), "display_name")) {
                    profileCustom.setValue(displayName);
                    isExist  = true;
                }
            }
        }
        // Copies the entries into a fresh ArrayList before appending, so the old list object is
        // never modified. This also works when the list was null.
        if(!isExist) {
            ArrayList<ProfileCustom> arrayList = new ArrayList<>();

            List<ProfileCustom> customAttributes = this.custom_attributes;
            if(customAttributes != null) {
                for(Object o : customAttributes) {
                    arrayList.add((ProfileCustom)o);
                }
            }
            arrayList.add(new ProfileCustom("display_name", displayName));
            this.custom_attributes = arrayList;
        }
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    /**
     * Null is rejected here and in setLastname, so getFullName never joins the text "null".
     */
    public final void setFirstname(String firstname) {
        Intrinsics.checkNotNullParameter(firstname, "<set-?>");
        this.firstname = firstname;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLastname(String lastname) {
        Intrinsics.checkNotNullParameter(lastname, "<set-?>");
        this.lastname = lastname;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Works like setDisplayName, for the profile_picture_url entry read by getProfilePhoto and
     * getProfilePictureUrl.
     */
    public final void setProfilePhoto(String url) {
        boolean isExist = false;
        Intrinsics.checkNotNullParameter(url, "url");

        List<ProfileCustom> list = this.custom_attributes;
        if(list != null) {
            ProfileCustom profileCustom;
            for(Object o : list) {
                profileCustom = (ProfileCustom) o;
                if(Intrinsics.areEqual(profileCustom.getAttribute_code() , "profile_picture_url")) {
                    profileCustom.setValue(url);
                    isExist = true;
                }
            }
        }
        if(!isExist) {
            ArrayList<ProfileCustom> arrayList = new ArrayList<>();

            List<ProfileCustom> customAttributes = this.custom_attributes;
            if(customAttributes != null) {
                for(Object o : customAttributes) {
                    arrayList.add((ProfileCustom)o);
                }
            }
            arrayList.add(new ProfileCustom("profile_picture_url", url));
            this.custom_attributes = arrayList;
        }
    }

    public final void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }
}
