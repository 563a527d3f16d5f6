package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

/**
 * id, defaultSectionId and travel_date are final with no setters. meta and locationExtension start
 * as fresh objects, adults and kids start at 0, and the other strings start null.
 */
public final class TravelPlan {

    @c_2("id")
    @Keep
    private final String id;

    @c_2("defaultSectionId")
    @Keep
    private final String defaultSectionId;

    @c_2("startDate")
    @Keep
    private String startDate;

    @c_2("plan_name")
    @Keep
    private String plan_name = "";

    @c_2("travel_date")
    @Keep
    private final String travel_date;

    @c_2("name")
    @Keep
    private String name;

    @c_2("organizerName")
    @Keep
    private String organizerName;

    @c_2("travelCompanionsEmails")
    @Keep
    private String travelCompanionsEmails;

    @c_2("pageLink")
    @Keep
    private String pageLink;

    @c_2("destination")
    @Keep
    private String destination;

    @c_2("endDate")
    @Keep
    private String endDate;

    @c_2("budget")
    @Keep
    private String budget;

    @c_2("notes")
    @Keep
    private String notes;

    @c_2("visibility")
    @Keep
    private String visibility;

    @c_2("bannerPhotoPath")
    @Keep
    private String bannerPhotoPath;

    /**
     * hasPlaces has no getter; TravelPlanMeta carries its own hasPlaces flag and the places count.
     */
    @c_2("hasPlaces")
    @Keep
    private boolean hasPlaces;

    @c_2("user")
    @Keep
    private TravelPlanUser user;

    @c_2("timestamp")
    @Keep
    private String timestamp;

    @c_2("location")
    @Keep
    private PlanLocation location;

    /**
     * adults and kids are boxed Integers, and their setters accept null, so unboxing a getter
     * result to int can throw NullPointerException.
     */
    @c_2("adults")
    @Keep
    private Integer adults = 0;

    @c_2("kids")
    @Keep
    private Integer kids = 0;

    /**
     * meta and locationExtension are non-null on a fresh instance, and this class has no setters
     * for them.
     */
    @c_2("meta")
    @Keep
    private TravelPlanMeta meta = new TravelPlanMeta();

    @c_2("locationExtension")
    @Keep
    private TravelPlanLocation locationExtension = new TravelPlanLocation();

    /**
     * The three final fields get "" here, and nothing in this class changes them afterwards.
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

    /**
     * plan_name and name are separate fields: getPlanName and setPlanName touch only plan_name,
     * while getName and setName touch only name.
     */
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

    public final void setPlanName(String planName) {
        m_2.j(planName, "<set-?>");
        this.plan_name = planName;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
