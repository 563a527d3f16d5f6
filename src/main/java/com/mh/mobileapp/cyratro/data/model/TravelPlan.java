/*
 * Represents a travel plan exchanged as JSON: identity, names, dates, party size, budget, notes,
 * visibility, banner path, owner user, location, and nested meta and location-extension objects.
 * Gson builds it through the no-argument constructor, so field initializers and the empty strings
 * set there stand in for keys the JSON omits. Identity and travel date are final and have no
 * setters; other details change through setters, while hasPlaces, timestamp and
 * travelCompanionsEmails have no accessor at all.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

public final class TravelPlan {

    /**
     * Final with no setter, so only deserialization replaces the empty string the constructor
     * sets.
     */
    @SerializedName("id")
    @Keep
    private final String id;

    @SerializedName("defaultSectionId")
    @Keep
    private final String defaultSectionId;

    @SerializedName("startDate")
    @Keep
    private String startDate;

    /**
     * Kept apart from name; setPlanName rejects null while setName accepts it.
     */
    @SerializedName("plan_name")
    @Keep
    private String plan_name = "";

    @SerializedName("travel_date")
    @Keep
    private final String travel_date;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("organizerName")
    @Keep
    private String organizerName;

    @SerializedName("travelCompanionsEmails")
    @Keep
    private String travelCompanionsEmails;

    @SerializedName("pageLink")
    @Keep
    private String pageLink;

    @SerializedName("destination")
    @Keep
    private String destination;

    @SerializedName("endDate")
    @Keep
    private String endDate;

    @SerializedName("budget")
    @Keep
    private String budget;

    @SerializedName("notes")
    @Keep
    private String notes;

    @SerializedName("visibility")
    @Keep
    private String visibility;

    @SerializedName("bannerPhotoPath")
    @Keep
    private String bannerPhotoPath;

    /**
     * Top-level flag with no accessor; TravelPlanMeta carries its own hasPlaces.
     */
    @SerializedName("hasPlaces")
    @Keep
    private boolean hasPlaces;

    @SerializedName("user")
    @Keep
    private TravelPlanUser user;

    @SerializedName("timestamp")
    @Keep
    private String timestamp;

    @SerializedName("location")
    @Keep
    private PlanLocation location;

    /**
     * Boxed, so setAdults(null) can clear it and readers must allow null; starts at 0, as kids
     * does.
     */
    @SerializedName("adults")
    @Keep
    private Integer adults = 0;

    @SerializedName("kids")
    @Keep
    private Integer kids = 0;

    /**
     * Start as empty objects, so getMeta and getLocationExtension are non-null for JSON lacking
     * these keys.
     */
    @SerializedName("meta")
    @Keep
    private TravelPlanMeta meta = new TravelPlanMeta();

    @SerializedName("locationExtension")
    @Keep
    private TravelPlanLocation locationExtension = new TravelPlanLocation();

    /**
     * Gives the final fields empty strings; strings without initializers start null.
     */
    public TravelPlan() {
        id = "";
        defaultSectionId = "";
        travel_date = "";
    }

    public final Integer getAdults() {
        return this.adults;
    }

    public final String getBannerPhotoPath() {
        return this.bannerPhotoPath;
    }

    public final String getBudget() {
        return this.budget;
    }

    public final String getDefaultSectionId() {
        return this.defaultSectionId;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getKids() {
        return this.kids;
    }

    public final PlanLocation getLocation() {
        return this.location;
    }

    public final TravelPlanLocation getLocationExtension() {
        return this.locationExtension;
    }

    public final TravelPlanMeta getMeta() {
        return this.meta;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOrganizerName() {
        return this.organizerName;
    }

    public final String getPageLink() {
        return this.pageLink;
    }

    public final String getPlanName() {
        return this.plan_name;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getTravelDate() {
        return this.travel_date;
    }

    public final TravelPlanUser getUser() {
        return this.user;
    }

    public final String getVisibility() {
        return this.visibility;
    }

    public final void setAdults(Integer adults) {
        this.adults = adults;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setKids(Integer kids) {
        this.kids = kids;
    }

    public final void setLocation(PlanLocation location) {
        this.location = location;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Throws on null, unlike the other setters here, which store whatever they get.
     */
    public final void setPlanName(String planName) {
        Intrinsics.checkNotNullParameter(planName, "<set-?>");
        this.plan_name = planName;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
