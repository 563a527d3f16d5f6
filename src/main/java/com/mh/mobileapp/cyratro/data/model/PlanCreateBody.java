/*
 * Builds a JSON request body for creating a plan, with each field sent under its annotated key. No
 * field has a default, and nothing is validated. Gson by default leaves out fields that are null,
 * so any setter not called keeps its key out of the request. Two sets of keys exist side by side:
 * plan_name and travel_date, set by the two-argument constructor, and a broader set (name,
 * startDate, endDate, destination fields, party sizes, location, companions, banner, visibility)
 * filled through setters.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class PlanCreateBody {

    /**
     * Leaves every field null, so a body sent as-is has no keys under Gson's default null
     * handling.
     */
    public PlanCreateBody() {
    }

    /**
     * Fills only plan_name and travel_date. Everything else stays null until set.
     */
    public PlanCreateBody(String plan_name, String travel_date) {
        this.plan_name = plan_name;
        this.travel_date = travel_date;
    }


    @SerializedName("plan_name")
    @Keep
    private String plan_name;

    public String getPlan_name() {
        return this.plan_name;
    }

    public void setPlan_name(String str) {
        plan_name = str;
    }


    /**
     * Kept as a string and sent exactly as given. Its format is not checked here.
     */
    @SerializedName("travel_date")
    @Keep
    private String travel_date;

    public String getTravel_date() {
        return this.travel_date;
    }

    public void setTravel_date(String str) {
        travel_date = str;
    }


    @SerializedName("name")
    @Keep
    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        name = str;
    }


    /**
     * Sent as given, like endDate. No check ties it to endDate or travel_date.
     */
    @SerializedName("startDate")
    @Keep
    private String startDate;

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String str) {
        startDate = str;
    }

    @SerializedName("endDate")
    @Keep
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String str) {
        endDate = str;
    }


    @SerializedName("notes")
    @Keep
    private String notes;

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        notes = str;
    }


    @SerializedName("budget")
    @Keep
    private String budget;

    public String getBudget() {
        return this.budget;
    }

    public void setBudget(String str) {
        budget = str;
    }


    @SerializedName("destinationCityId")
    @Keep
    private String destinationCityId;

    public String getDestinationCityId() {
        return this.destinationCityId;
    }

    public void setDestinationCityId(String str) {
        destinationCityId = str;
    }


    @SerializedName("destinationCountryCode")
    @Keep
    private String destinationCountryCode;

    public String getDestinationCountryCode() {
        return this.destinationCountryCode;
    }

    public void setDestinationCountryCode(String str) {
        destinationCountryCode = str;
    }


    @SerializedName("destinationStateCode")
    @Keep
    private String destinationStateCode;

    public String getDestinationStateCode() {
        return this.destinationStateCode;
    }

    public void setDestinationStateCode(String str) {
        destinationStateCode = str;
    }


    @SerializedName("destination")
    @Keep
    private String destination;

    public String getDestination() {
        return this.destination;
    }

    public void setDestination(String str) {
        destination = str;
    }


    @SerializedName("adults")
    @Keep
    private Integer adults;

    public Integer getAdults() {
        return this.adults;
    }

    public void setAdults(Integer num) {
        adults = num;
    }

    @SerializedName("kids")
    @Keep
    private Integer kids;

    public Integer getKids() {
        return kids;
    }

    public void setKids(Integer num) {
        kids = num;
    }


    @SerializedName("location")
    @Keep
    private PlanLocation location;

    public PlanLocation getLocation() {
        return this.location;
    }

    public void setLocation(PlanLocation planLocation) {
        location = planLocation;
    }

    @SerializedName("tripCompanionsEmails")
    @Keep
    private ArrayList<CompanionEmails> tripCompanionsEmails;

    public ArrayList<CompanionEmails> getTripCompanionsEmails() {
        return this.tripCompanionsEmails;
    }

    public void setTripCompanionsEmails(ArrayList<CompanionEmails> arrayList) {
        tripCompanionsEmails = arrayList;
    }


    @SerializedName("bannerPhotoPath")
    @Keep
    private String bannerPhotoPath;

    public String getBannerPhotoPath() {
        return this.bannerPhotoPath;
    }

    public void setBannerPhotoPath(String str) {
        bannerPhotoPath = str;
    }


    @SerializedName("visibility")
    @Keep
    private String visibility;

    public String getVisibility() {
        return this.visibility;
    }

    public void setVisibility(String str) {
        visibility = str;
    }

}
