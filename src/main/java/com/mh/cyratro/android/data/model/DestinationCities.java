/*
 * Holds one destination city record as Gson binds it, each field read from the key in its
 * @SerializedName annotation. It carries address and business text, category and location
 * identifiers, coordinates, a plan count, a status and bookkeeping values such as etag and
 * timestamp. The class only stores and returns these values. It does no parsing, checking or
 * conversion, so callers get exactly what the payload held.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class DestinationCities {
    @SerializedName("address")
    @Keep
    private String address;
    @SerializedName("businessDescription")
    @Keep
    private String businessDescription;
    @SerializedName("businessName")
    @Keep
    private String businessName;
    @SerializedName("category")
    @Keep
    private String category;
    /**
     * cityId, locationId and placeId are three separate string identifiers. Each is bound from its
     * own key, and none is derived from another here.
     */
    @SerializedName("cityId")
    @Keep
    private String cityId;
    @SerializedName("countryCode")
    @Keep
    private String countryCode;
    /**
     * etag is stored and returned unchanged; nothing in this class compares or updates it.
     */
    @SerializedName("etag")
    @Keep
    private String etag;
    /**
     * lat and lng arrive as strings, so a caller that needs numbers must parse them and handle a
     * null, empty or non-numeric value itself.
     */
    @SerializedName("lat")
    @Keep
    private String lat;
    @SerializedName("lng")
    @Keep
    private String lng;
    @SerializedName("locationId")
    @Keep
    private String locationId;
    @SerializedName("locationType")
    @Keep
    private String locationType;
    @SerializedName("placeId")
    @Keep
    private String placeId;
    /**
     * planCount is a primitive int, so a missing key leaves it at 0, and a caller cannot tell an
     * absent count from a real zero.
     */
    @SerializedName("planCount")
    @Keep
    private int planCount;
    @SerializedName("postcode")
    @Keep
    private String postcode;
    @SerializedName("state")
    @Keep
    private String state;
    @SerializedName("stateCode")
    @Keep
    private String stateCode;
    /**
     * status is also a primitive int that defaults to 0 when absent. Its values are not
     * interpreted anywhere in this class.
     */
    @SerializedName("status")
    @Keep
    private int status;
    /**
     * timestamp is kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("timestamp")
    @Keep
    private String timestamp;

    public final String getAddress() {
        return this.address;
    }

    public final String getBusinessDescription() {
        return this.businessDescription;
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLng() {
        return this.lng;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getLocationType() {
        return this.locationType;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final int getPlanCount() {
        return this.planCount;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public final void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final void setLng(String lng) {
        this.lng = lng;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public final void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public final void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public final void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
