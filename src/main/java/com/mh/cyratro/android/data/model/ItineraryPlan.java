/*
 * Gson model for a travel itinerary plan: adult and kid counts, dates, destination and location
 * data, budget, notes, organizer name, a user, companion emails, visibility and the ProfileData
 * list in tripmateUsers. Values come in by reflection, so a field keeps its initializer only when
 * its key is absent, and an explicit JSON null replaces any non-primitive default with null.
 * Dates, timestamps and budget are raw strings that callers parse themselves. Most fields have
 * unchecked setters. plan_name, locationExtension, meta and tripmateUsers have setters that throw
 * on null, and id, defaultSectionId and travel_date have no setter at all.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.PlanLocation;
import com.mh.mobileapp.cyratro.data.model.TravelPlanLocation;
import com.mh.mobileapp.cyratro.data.model.TravelPlanMeta;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItineraryPlan {
    /**
     * Boxed Integer starting at 0. A JSON null for "adults" makes it null, so unboxing getAdults()
     * into an int can throw NullPointerException; kids behaves the same.
     */
    @SerializedName(value = "adults")
    @Keep
    private Integer adults = 0;

    @SerializedName(value = "bannerPhotoPath")
    @Keep
    private String bannerPhotoPath;

    @SerializedName(value = "budget")
    @Keep
    private String budget;

    @SerializedName(value = "createdAt")
    @Keep
    private String createdAt;

    @SerializedName(value = "destination")
    @Keep
    private String destination;

    /**
     * Primitive, so a missing or null "durationOfPlan" leaves 0. It is stored as given and is not
     * computed from startDate and endDate in this class.
     */
    @SerializedName(value = "durationOfPlan")
    @Keep
    private int durationOfPlan;

    @SerializedName(value = "endDate")
    @Keep
    private String endDate;

    @SerializedName(value = "etag")
    @Keep
    private String etag;

    @SerializedName(value = "hasPlaces")
    @Keep
    private boolean hasPlaces;

    /**
     * Final with no setter, so its value comes from deserialization, or stays "" when the JSON has
     * no "id" key; defaultSectionId and travel_date follow the same rule.
     */
    @SerializedName(value = "id")
    @Keep
    private final String id;

    @SerializedName(value = "defaultSectionId")
    @Keep
    private final String defaultSectionId;

    @SerializedName(value = "kids")
    @Keep
    private Integer kids = 0;

    /**
     * Unlike locationExtension, location has no default and its setter accepts null, so it is null
     * whenever the JSON omits "location".
     */
    @SerializedName(value = "location")
    @Keep
    private PlanLocation location;

    /**
     * Starts as a fresh TravelPlanLocation and its setter throws on null, so a plan built in code
     * can be read without a null check. A JSON null for the key still makes it null. meta follows
     * the same pattern with TravelPlanMeta.
     */
    @SerializedName(value = "locationExtension")
    @Keep
    private TravelPlanLocation locationExtension = new TravelPlanLocation();

    @SerializedName(value = "meta")
    @Keep
    private TravelPlanMeta meta = new TravelPlanMeta();

    @SerializedName(value = "name")
    @Keep
    private String name;

    @SerializedName(value = "notes")
    @Keep
    private String notes;

    @SerializedName(value = "organizerName")
    @Keep
    private String organizerName;

    @SerializedName(value = "pageLink")
    @Keep
    private String pageLink;

    @SerializedName(value = "partitionKey")
    @Keep
    private String partitionKey;

    /**
     * Separate from name, which maps to the "name" key. plan_name defaults to "" and its setter
     * throws on null, while name starts null and accepts null.
     */
    @SerializedName(value = "plan_name")
    @Keep
    private String plan_name = "";

    @SerializedName(value = "startDate")
    @Keep
    private String startDate;

    @SerializedName(value = "timestamp")
    @Keep
    private String timestamp;

    /**
     * A single string, not a list, so any splitting into separate addresses is left to the caller.
     */
    @SerializedName(value = "travelCompanionsEmails")
    @Keep
    private String travelCompanionsEmails;

    @SerializedName(value = "travel_date")
    @Keep
    private final String travel_date;

    @SerializedName(value = "tripmateUsers")
    @Keep
    private ArrayList<ProfileData> tripmateUsers = new ArrayList<>();

    @SerializedName(value = "user")
    @Keep
    private ProfileItineraryUser user;

    @SerializedName(value = "visibility")
    @Keep
    private String visibility;

    /**
     * Gson builds instances through this no-arg constructor, so the field initializers and the
     * assignments below run before JSON values overwrite them.
     */
    public ItineraryPlan() {
        // assigned here so the getters read the deserialized values instead of inlined constants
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

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDefaultSectionId() {
        return this.defaultSectionId;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final int getDurationOfPlan() {
        return this.durationOfPlan;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final boolean getHasPlaces() {
        return this.hasPlaces;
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

    public final String getPartitionKey() {
        return this.partitionKey;
    }

    public final String getPlan_name() {
        return this.plan_name;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getTravelCompanionsEmails() {
        return this.travelCompanionsEmails;
    }

    public final String getTravel_date() {
        return this.travel_date;
    }

    public final ArrayList<ProfileData> getTripmateUsers() {
        return this.tripmateUsers;
    }

    public final ProfileItineraryUser getUser() {
        return this.user;
    }

    public final String getVisibility() {
        return this.visibility;
    }

    public final void setAdults(Integer adults) {
        this.adults = adults;
    }

    public final void setBannerPhotoPath(String bannerPhotoPath) {
        this.bannerPhotoPath = bannerPhotoPath;
    }

    public final void setBudget(String budget) {
        this.budget = budget;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setDurationOfPlan(int durationOfPlan) {
        this.durationOfPlan = durationOfPlan;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setHasPlaces(boolean hasPlaces) {
        this.hasPlaces = hasPlaces;
    }

    public final void setKids(Integer kids) {
        this.kids = kids;
    }

    public final void setLocation(PlanLocation location) {
        this.location = location;
    }

    public final void setLocationExtension(TravelPlanLocation locationExtension) {
        Intrinsics.checkNotNullParameter(locationExtension, "<set-?>");
        this.locationExtension = locationExtension;
    }

    public final void setMeta(TravelPlanMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "<set-?>");
        this.meta = meta;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }

    public final void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public final void setPlan_name(String plan_name) {
        Intrinsics.checkNotNullParameter(plan_name, "<set-?>");
        this.plan_name = plan_name;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTravelCompanionsEmails(String travelCompanionsEmails) {
        this.travelCompanionsEmails = travelCompanionsEmails;
    }

    /**
     * Stores the caller's list itself, and getTripmateUsers returns that same list, so changes
     * made through either reference are shared.
     */
    public final void setTripmateUsers(ArrayList<ProfileData> tripmateUsers) {
        Intrinsics.checkNotNullParameter(tripmateUsers, "<set-?>");
        this.tripmateUsers = tripmateUsers;
    }

    public final void setUser(ProfileItineraryUser user) {
        this.user = user;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
