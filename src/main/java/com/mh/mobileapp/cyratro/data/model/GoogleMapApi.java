/*
 * Holds one place record whose JSON keys, such as place_id, geometry, vicinity and
 * formatted_address, follow the Google Places result format, along with durationTime and a
 * "second" key. Nested static classes model address components, geometry and location. Most object
 * and string fields start non-null, so when a reply omits them, chained reads such as
 * getGeometry().getLocation().getLat() run without a null check and yield 0.0. Setters for those
 * fields reject null through Kotlin checks, while formattedAddress, formattedPhoneNumber and
 * openingHours may hold null.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class GoogleMapApi {
    @Keep
    @SerializedName("reference")
    private String reference = "";
    @Keep
    @SerializedName("business_status")
    private String business_status = "";
    @Keep
    @SerializedName("scope")
    private String scope = "";
    @Keep
    @SerializedName("icon")
    private String icon = "";
    @Keep
    @SerializedName("name")
    private String name = "";
    /**
     * Has no default, so it stays null when the reply lacks formatted_address. The same holds for
     * formattedPhoneNumber and types.
     */
    @Keep
    @SerializedName("formatted_address")
    private String formattedAddress;
    @Keep
    @SerializedName("geometry")
    private Geometry geometry = new Geometry();
    @Keep
    @SerializedName("vicinity")
    private String vicinity = "";
    @Keep
    @SerializedName("plus_code")
    private PlusCode plus_code = new PlusCode();
    @Keep
    @SerializedName("place_id")
    private String place_id = "";
    @Keep
    @SerializedName("types")
    private List<String> types;
    /**
     * rating and user_ratings_total are doubles that read 0.0 when absent, so a real 0 can't be
     * told apart from a missing value.
     */
    @Keep
    @SerializedName("rating")
    private double rating;
    @Keep
    @SerializedName("user_ratings_total")
    private double user_ratings_total;
    @Keep
    @SerializedName("durationTime")
    private String durationTime = "";
    /**
     * The JSON key is "second" while the Java name is estimateSecond. Renaming the field leaves
     * the key unchanged, but editing the annotation changes it.
     */
    @Keep
    @SerializedName("second")
    private String estimateSecond = "";
    @Keep
    @SerializedName("formatted_phone_number")
    private String formattedPhoneNumber;
    @Keep
    @SerializedName("opening_hours")
    private OpeningHours openingHours = new OpeningHours();
    /**
     * Starts as an empty list, so iterating it needs no null check when the key is missing.
     */
    @SerializedName("address_components")
    private ArrayList<AddressComponents> addressComponents = new ArrayList<>();

    public ArrayList<AddressComponents> getAddressComponents() {
        return addressComponents;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getEstimateSecond() {
        return estimateSecond;
    }

    /**
     * Returns the first entry of types, or "" when types is null or empty. For example ["cafe",
     * "food"] gives "cafe".
     */
    public String getFirstType() {
        List<String> list = types;
        return list != null && !list.isEmpty() ? list.get(0) : "";
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public String getPlace_id() {
        return place_id;
    }

    public PlusCode getPlus_code() {
        return plus_code;
    }

    public double getRating() {
        return rating;
    }

    public String getReference() {
        return reference;
    }

    public String getScope() {
        return scope;
    }

    public List<String> getTypes() {
        return types;
    }

    public double getUser_ratings_total() {
        return user_ratings_total;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setAddressComponents(ArrayList<AddressComponents> addressComponents) {
        Intrinsics.checkNotNullParameter(addressComponents, "<set-?>");
        this.addressComponents = addressComponents;
    }

    public void setBusiness_status(String business_status) {
        Intrinsics.checkNotNullParameter(business_status, "<set-?>");
        this.business_status = business_status;
    }

    public void setDurationTime(String durationTime) {
        Intrinsics.checkNotNullParameter(durationTime, "<set-?>");
        this.durationTime = durationTime;
    }

    public void setEstimateSecond(String estimateSecond) {
        Intrinsics.checkNotNullParameter(estimateSecond, "<set-?>");
        this.estimateSecond = estimateSecond;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setFormattedPhoneNumber(String formattedPhoneNumber) {
        this.formattedPhoneNumber = formattedPhoneNumber;
    }

    public void setGeometry(Geometry geometry) {
        Intrinsics.checkNotNullParameter(geometry, "<set-?>");
        this.geometry = geometry;
    }

    public void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Unlike the other object setters, this one accepts null, so getOpeningHours can return null
     * after it.
     */
    public void setOpeningHours(OpeningHours openingHours) {
        this.openingHours = openingHours;
    }

    public void setPlace_id(String place_id) {
        Intrinsics.checkNotNullParameter(place_id, "<set-?>");
        this.place_id = place_id;
    }

    public void setPlus_code(PlusCode plusCode) {
        Intrinsics.checkNotNullParameter(plusCode, "<set-?>");
        plus_code = plusCode;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setReference(String reference) {
        Intrinsics.checkNotNullParameter(reference, "<set-?>");
        this.reference = reference;
    }

    public void setScope(String scope) {
        Intrinsics.checkNotNullParameter(scope, "<set-?>");
        this.scope = scope;
    }

    public void setUser_ratings_total(double user_ratings_total) {
        this.user_ratings_total = user_ratings_total;
    }

    public void setVicinity(String vicinity) {
        Intrinsics.checkNotNullParameter(vicinity, "<set-?>");
        this.vicinity = vicinity;
    }

    /**
     * One part of an address. Gson reads longName, but it has no getter, so only shortName and the
     * types list are exposed.
     */
    public static final class AddressComponents {
        @Keep
        @SerializedName("long_name")
        private String longName;
        @Keep
        @SerializedName("short_name")
        private String shortName;
        /**
         * Empty by default, so a component with no types key returns an empty list, not null.
         */
        @Keep
        @SerializedName("types")
        private ArrayList<String> types = new ArrayList<>();

        public String getShortName() {
            return shortName;
        }

        public ArrayList<String> getTypes() {
            return types;
        }
    }

    public static final class Geometry {
        @Keep
        @SerializedName("location")
        private Location location = new Location();
        /**
         * Viewport declares no fields, so any viewport object in the JSON becomes an empty
         * instance and its contents are dropped.
         */
        @Keep
        @SerializedName("viewport")
        private Viewport viewport;

        public Location getLocation() {
            return location;
        }
    }

    /**
     * Both coordinates read 0.0 when missing, and that is also a valid point, so absence can't be
     * detected from the values alone.
     */
    public static final class Location {
        @Keep
        @SerializedName("lat")
        private double lat;
        @Keep
        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static final class Viewport {
    }

    public static final class Northeast {
        @Keep
        @SerializedName("lat")
        private double lat;
        @Keep
        @SerializedName("lng")
        private double lng;
    }

    public static final class Southwest {
        @Keep
        @SerializedName("lat")
        private double lat;
        @Keep
        @SerializedName("lng")
        private double lng;
    }

    /**
     * These fields have no SerializedName, so Gson matches them by their Java names globalCode and
     * compoundCode. This class has no accessors for them.
     */
    public static final class PlusCode {
        private String globalCode = "";
        private String compoundCode = "";
    }
}
