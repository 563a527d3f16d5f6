/*
 * Holds one booking's data as Gson reads it from or writes it to JSON. It carries adult and child
 * counts with their ticket codes, the origin and destination in several separate forms, dates kept
 * as plain strings, a price range and a list of MagentoTicket entries. Each field is bound to a
 * snake_case key by @SerializedName and marked @Keep so code shrinking keeps it. The getters and
 * setters only read or replace fields, with no checks, parsing or derived values, so any rule on
 * these values belongs to the code that fills or reads the object.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;

import java.util.ArrayList;

public final class MagentoErlData {
    /**
     * A primitive int, so a missing "adult_count" key reads as 0, the same as an explicit zero;
     * childCount behaves the same.
     */
    @Keep
    @SerializedName(value = "adult_count")
    private int adultCount;

    @Keep
    @SerializedName(value = "adult_ticket_code")
    private String adultTicketCode;

    @Keep
    @SerializedName(value = "child_count")
    private int childCount;

    @Keep
    @SerializedName(value = "child_ticket_code")
    private String childTicketCode;

    /**
     * Kept as the raw JSON string with no parsing or format check. "date_of_journey",
     * "travel_date" and "return_date" are three independent keys, and setting one does not touch
     * the others.
     */
    @Keep
    @SerializedName(value = "date_of_journey")
    private String dateOfJourney;

    /**
     * "from", "from_name", "from_station" and "from_station_name" are four separate keys that
     * nothing here links, so each must be set on its own; the four "to" fields below work the same
     * way.
     */
    @Keep
    @SerializedName(value = "from")
    private String from;

    @Keep
    @SerializedName(value = "from_name")
    private String fromName;

    @Keep
    @SerializedName(value = "from_station")
    private String fromStation;

    @Keep
    @SerializedName(value = "from_station_name")
    private String fromStationName;

    /**
     * Has no default, so it is null whenever "price_range" is absent from the JSON.
     */
    @Keep
    @SerializedName(value = "price_range")
    private MagentoPriceRange priceRange;

    @Keep
    @SerializedName(value = "return_date")
    private String returnDate;

    @Keep
    @SerializedName(value = "ticket_trip")
    private String ticketTrip;

    @Keep
    @SerializedName(value = "to")
    private String to;

    @Keep
    @SerializedName(value = "to_name")
    private String toName;

    @Keep
    @SerializedName(value = "to_station")
    private String toStation;

    @Keep
    @SerializedName(value = "to_station_name")
    private String toStationName;

    @Keep
    @SerializedName(value = "travel_date")
    private String travelDate;

    /**
     * Starts as an empty list, so an absent "tickets" key leaves an empty list rather than null,
     * because Gson builds the object through its implicit no-argument constructor. An explicit
     * JSON null or setTickets(null) still leaves it null.
     */
    @Keep
    @SerializedName(value = "tickets")
    private ArrayList<MagentoTicket> tickets = new ArrayList<>();

    public final int getAdultCount() {
        return this.adultCount;
    }

    public final String getAdultTicketCode() {
        return this.adultTicketCode;
    }

    public final int getChildCount() {
        return this.childCount;
    }

    public final String getChildTicketCode() {
        return this.childTicketCode;
    }

    public final String getDateOfJourney() {
        return this.dateOfJourney;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getFromName() {
        return this.fromName;
    }

    public final String getFromStation() {
        return this.fromStation;
    }

    public final String getFromStationName() {
        return this.fromStationName;
    }

    public final MagentoPriceRange getPriceRange() {
        return this.priceRange;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final String getTicketTrip() {
        return this.ticketTrip;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it or removing from it changes this
     * object.
     */
    public final ArrayList<MagentoTicket> getTickets() {
        return this.tickets;
    }

    public final String getTo() {
        return this.to;
    }

    public final String getToName() {
        return this.toName;
    }

    public final String getToStation() {
        return this.toStation;
    }

    public final String getToStationName() {
        return this.toStationName;
    }

    public final String getTravelDate() {
        return this.travelDate;
    }

    public final void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public final void setAdultTicketCode(String adultTicketCode) {
        this.adultTicketCode = adultTicketCode;
    }

    public final void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public final void setChildTicketCode(String childTicketCode) {
        this.childTicketCode = childTicketCode;
    }

    public final void setDateOfJourney(String dateOfJourney) {
        this.dateOfJourney = dateOfJourney;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public final void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public final void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public final void setPriceRange(MagentoPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public final void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public final void setTicketTrip(String ticketTrip) {
        this.ticketTrip = ticketTrip;
    }

    /**
     * Stores the given reference as is and replaces the default empty list, so later changes to
     * the caller's list show through getTickets().
     */
    public final void setTickets(ArrayList<MagentoTicket> tickets) {
        this.tickets = tickets;
    }

    public final void setTo(String to) {
        this.to = to;
    }

    public final void setToName(String toName) {
        this.toName = toName;
    }

    public final void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public final void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public final void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }
}
