/*
 * Holds app configuration as a Gson-mapped object, where each @SerializedName gives the JSON key
 * and @Keep stops code shrinking from stripping the field that reflection looks up. When Gson
 * builds the object through its implicit no-argument constructor, the field initializers run
 * first, so a key missing from the JSON leaves that initial value in place. PLAN_BUDGET is the
 * only field with a setter; every other value can be read but not changed from outside. The three
 * J2U keys repeat keys found in CyratroMarketplaceConfigData.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Mutable flags here default to false, and the flags without a setter default to true. Version and logo
 * strings start as the empty string rather than null.
 */
public final class CyratroConfigData {
    /**
     * Starts as an empty list, so getPLAN_BUDGET returns an empty list rather than null when the
     * JSON has no PLAN_BUDGET key, unless setPLAN_BUDGET later stores null.
     */
    @Keep
    @SerializedName(value = "PLAN_BUDGET")
    private ArrayList<String> PLAN_BUDGET = new ArrayList<>();

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every other
     * holder of this object.
     */
    public final ArrayList<String> getPLAN_BUDGET() {
        return this.PLAN_BUDGET;
    }

    /**
     * Replaces the reference without copying; passing null makes getPLAN_BUDGET return null
     * afterwards.
     */
    public final void setPLAN_BUDGET(ArrayList<String> arrayList) {
        this.PLAN_BUDGET = arrayList;
    }

    /**
     * This and the next three flags are primitive booleans with no setter that start false, so
     * each reads false unless the JSON sends true, and none can be null.
     */
    @Keep
    @SerializedName(value = "ENABLE_PLANNER_GUIDE")
    private boolean ENABLE_PLANNER_GUIDE = false;

    public final boolean getENABLE_PLANNER_GUIDE() {
        return this.ENABLE_PLANNER_GUIDE;
    }

    @Keep
    @SerializedName(value = "ENABLE_ANDROID_GEOFENCE")
    private boolean ENABLE_ANDROID_GEOFENCE = false;

    public final boolean getENABLE_ANDROID_GEOFENCE() {
        return this.ENABLE_ANDROID_GEOFENCE;
    }

    @Keep
    @SerializedName(value = "ENABLE_ANDROID_NEWSLETTER")
    private boolean ENABLE_ANDROID_NEWSLETTER = false;

    public final boolean getENABLE_ANDROID_NEWSLETTER() {
        return this.ENABLE_ANDROID_NEWSLETTER;
    }

    @Keep
    @SerializedName(value = "ENABLE_GOOGLE_MAP_API")
    private boolean ENABLE_GOOGLE_MAP_API = false;

    public final boolean getENABLE_GOOGLE_MAP_API() {
        return this.ENABLE_GOOGLE_MAP_API;
    }

    /**
     * Defaults to true and has no setter, unlike the false, settable-or-plain flags
     * above.
     */
    @Keep
    @SerializedName(value = "ENABLE_GOOGLE_MAP_DIRECTION_API")
    private boolean ENABLE_GOOGLE_MAP_DIRECTION_API = true;

    public final boolean getENABLE_GOOGLE_MAP_DIRECTION_API() {
        return this.ENABLE_GOOGLE_MAP_DIRECTION_API;
    }

    /**
     * Starts true like ENABLE_GOOGLE_MAP_DIRECTION_API, so it reads true unless the JSON sends
     * false.
     */
    @Keep
    @SerializedName(value = "ENABLE_CYRATRO_PHOTO_UPLOAD")
    private boolean ENABLE_CYRATRO_PHOTO_UPLOAD = true;

    public final boolean getENABLE_CYRATRO_PHOTO_UPLOAD() {
        return this.ENABLE_CYRATRO_PHOTO_UPLOAD;
    }

    /**
     * Each version field has no setter and starts as "".
     */
    @Keep
    @SerializedName(value = "ANDROID_APP_VERSION")
    private String ANDROID_APP_VERSION = "";

    public final String getANDROID_APP_VERSION() {
        return this.ANDROID_APP_VERSION;
    }

    @Keep
    @SerializedName(value = "IOS_APP_VERSION")
    private String IOS_APP_VERSION = "";

    public final String getIOS_APP_VERSION() {
        return this.IOS_APP_VERSION;
    }

    /**
     * The minimum-version strings are stored as plain text; nothing here parses or compares them,
     * so any version check done elsewhere must handle the empty default.
     */
    @Keep
    @SerializedName(value = "ANDROID_APP_MIN_VERSION")
    private String ANDROID_APP_MIN_VERSION = "";

    public final String getANDROID_APP_MIN_VERSION() {
        return this.ANDROID_APP_MIN_VERSION;
    }

    @Keep
    @SerializedName(value = "IOS_APP_MIN_VERSION")
    private String IOS_APP_MIN_VERSION = "";

    public final String getIOS_APP_MIN_VERSION() {
        return this.IOS_APP_MIN_VERSION;
    }

    /**
     * Reads "" rather than null when the key is absent.
     */
    @Keep
    @SerializedName(value = "RSS_BANNER_LOGO")
    private String RSS_BANNER_LOGO = "";

    public final String getRSS_BANNER_LOGO() {
        return this.RSS_BANNER_LOGO;
    }

    /**
     * Same keys and defaults as CyratroMarketplaceConfigData: boarding gate true, self pickup
     * false.
     */
    @Keep
    @SerializedName(value = "J2U_BOARDING_GATE")
    private boolean J2U_BOARDING_GATE = true;

    public final boolean getJ2U_BOARDING_GATE() {
        return this.J2U_BOARDING_GATE;
    }

    /**
     * Starts true like J2U_BOARDING_GATE; unlike that key and J2U_SELF_PICKUP, this one has no
     * counterpart in CyratroMarketplaceConfigData.
     */
    @Keep
    @SerializedName(value = "J2U_ARRIVAL_GATE")
    private boolean J2U_ARRIVAL_GATE = true;

    public final boolean getJ2U_ARRIVAL_GATE() {
        return this.J2U_ARRIVAL_GATE;
    }

    @Keep
    @SerializedName(value = "J2U_SELF_PICKUP")
    private boolean J2U_SELF_PICKUP = false;

    public final boolean getJ2U_SELF_PICKUP() {
        return this.J2U_SELF_PICKUP;
    }
}
