/*
 * Gson model for one destination record that maps each JSON key named in @SerializedName onto a
 * private field and exposes it through a getter. Values are kept exactly as the JSON carries them:
 * every field but planCount is a String, including coordinates, flags and timestamps, so callers
 * parse them themselves. Fields declared before createdAt have only getters and get their values
 * from deserialization. Fields from createdAt onward also have setters, so code can fill or change
 * them after parsing. No field has a default, so any key missing from the JSON leaves its field
 * null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class Destinations {
    @SerializedName(value = "address")
    private String address;

    @SerializedName(value = "banner_desktop")
    private String banner_desktop;

    @SerializedName(value = "banner_mobile")
    private String banner_mobile;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "country")
    private String country;

    @SerializedName(value = "create_date")
    private String create_date;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "DeletionTime")
    private String deletionTime;

    /**
     * Held as a String, so any check on it must compare text; Gson's String reading turns a JSON
     * true or 1 into the text "true" or "1".
     */
    @SerializedName(value = "isDeleted")
    private String isDeleted;


    @SerializedName(value = "state")
    private String state;

    @SerializedName(value = "engCurrencyTitle")
    private String engCurrencyTitle;

    @SerializedName(value = "engCurrencyValue")
    private String engCurrencyValue;

    @SerializedName(value = "engTimezoneTitle")
    private String engTimezoneTitle;

    @SerializedName(value = "engTimezoneValue")
    private String engTimezoneValue;

    @SerializedName(value = "engWeatherTitle")
    private String engWeatherTitle;

    @SerializedName(value = "engWeatherValue")
    private String engWeatherValue;

    @SerializedName(value = "rowKey")
    private String rowKey;

    @SerializedName(value = "place_id")
    private String place_id;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "logo")
    private String logo;

    @SerializedName(value = "Key")
    private String Key;

    @SerializedName(value = "postcode")
    private String postcode;

    @SerializedName(value = "createdAt")
    @Keep
    private String createdAt;

    @SerializedName(value = "etag")
    @Keep
    private String etag;

    @SerializedName(value = "icon")
    @Keep
    private String icon;

    @SerializedName(value = "iconThumbnail")
    @Keep
    private String iconThumbnail;

    /**
     * Coordinates arrive as strings: a JSON number such as 12.5 is stored as the text "12.5". The
     * caller must parse it and must handle null when the key is absent; lng behaves the same.
     */
    @SerializedName(value = "lat")
    @Keep
    private String lat;

    @SerializedName(value = "lng")
    @Keep
    private String lng;

    @SerializedName(value = "partitionKey")
    @Keep
    private String partitionKey;

    /**
     * The only non-String field. As a boxed Integer it is null when the key is absent or null, so
     * unboxing getPlanCount() into an int throws NullPointerException unless it is checked first.
     */
    @SerializedName(value = "planCount")
    @Keep
    private Integer planCount;

    @SerializedName(value = "stateCode")
    @Keep
    private String stateCode;

    @SerializedName(value = "stateCoordinates")
    @Keep
    private String stateCoordinates;

    @SerializedName(value = "stateName")
    @Keep
    private String stateName;

    @SerializedName(value = "timestamp")
    @Keep
    private String timestamp;

    //getter and setter methods
    public final String getAddress() {
        return address;
    }

    public final String getBanner_desktop() {
        return banner_desktop;
    }

    public final String getBanner_mobile() {
        return banner_mobile;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCreate_date() {
        return create_date;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getDeletionTime() {
        return deletionTime;
    }

    public final String getDescription() {
        return description;
    }

    public final String getEngCurrencyTitle() {
        return engCurrencyTitle;
    }

    public final String getEngCurrencyValue() {
        return engCurrencyValue;
    }

    public final String getEngTimezoneTitle() {
        return engTimezoneTitle;
    }

    public final String getEngTimezoneValue() {
        return engTimezoneValue;
    }

    public final String getEngWeatherTitle() {
        return engWeatherTitle;
    }

    public final String getEngWeatherValue() {
        return engWeatherValue;
    }

    public final String getEtag() {
        return etag;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getIconThumbnail() {
        return iconThumbnail;
    }

    public final String getKey() {
        return Key;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLng() {
        return lng;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getPartitionKey() {
        return partitionKey;
    }

    public final String getPlace_id() {
        return place_id;
    }

    public final Integer getPlanCount() {
        return planCount;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final String getRowKey() {
        return rowKey;
    }

    public final String getState() {
        return state;
    }

    public final String getStateCode() {
        return stateCode;
    }

    public final String getStateCoordinates() {
        return stateCoordinates;
    }

    public final String getStateName() {
        return stateName;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Despite the is- prefix, this returns the raw String from the "isDeleted" key, or null if the
     * key was absent, not a boolean.
     */
    public final String isDeleted() {
        return isDeleted;
    }


    /**
     * Setters exist only for the fields from createdAt onward; each stores its argument as given,
     * null included, with no checks.
     */
    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setIconThumbnail(String iconThumbnail) {
        this.iconThumbnail = iconThumbnail;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final void setLng(String lng) {
        this.lng = lng;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    /**
     * Accepts null, which puts planCount back into the absent state that callers of getPlanCount
     * must handle.
     */
    public final void setPlanCount(Integer planCount) {
        this.planCount = planCount;
    }

    public final void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public final void setStateCoordinates(String stateCoordinates) {
        this.stateCoordinates = stateCoordinates;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
