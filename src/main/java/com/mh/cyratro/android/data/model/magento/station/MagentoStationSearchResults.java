/*
 * Describes one ticket option from a station search: its code, name, trip and type strings, bounds
 * on how many tickets may be taken, and two fares. Every value comes straight from JSON through
 * Gson. No field is computed here, so ticketFare and singleFare are stored as received and neither
 * is derived from the other.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoStationSearchResults {
    /**
     * Primitive ints, so an absent "max_tickets" or "min_tickets" key reads as 0.
     */
    @Keep
    @SerializedName(value = "max_tickets")
    private int maxTickets;

    @Keep
    @SerializedName(value = "min_tickets")
    private int minTickets;

    /**
     * Stored as a double taken straight from the JSON number, and 0.0 when the key is absent;
     * ticketFare behaves the same.
     */
    @Keep
    @SerializedName(value = "single_fare")
    private double singleFare;

    @Keep
    @SerializedName(value = "ticket_code")
    private String ticketCode;

    @Keep
    @SerializedName(value = "ticket_fare")
    private double ticketFare;

    @Keep
    @SerializedName(value = "ticket_name")
    private String ticketName;

    /**
     * Uses the same "ticket_trip" key as MagentoErlData, and stays a raw string with no check.
     */
    @Keep
    @SerializedName(value = "ticket_trip")
    private String ticketTrip;

    @Keep
    @SerializedName(value = "ticket_type")
    private String ticketType;

    public final int getMaxTickets() {
        return this.maxTickets;
    }

    public final int getMinTickets() {
        return this.minTickets;
    }

    public final double getSingleFare() {
        return this.singleFare;
    }

    public final String getTicketCode() {
        return this.ticketCode;
    }

    public final double getTicketFare() {
        return this.ticketFare;
    }

    public final String getTicketName() {
        return this.ticketName;
    }

    public final String getTicketTrip() {
        return this.ticketTrip;
    }

    public final String getTicketType() {
        return this.ticketType;
    }

    public final void setMaxTickets(int maxTickets) {
        this.maxTickets = maxTickets;
    }

    public final void setMinTickets(int minTickets) {
        this.minTickets = minTickets;
    }

    public final void setSingleFare(double singleFare) {
        this.singleFare = singleFare;
    }

    public final void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public final void setTicketFare(double ticketFare) {
        this.ticketFare = ticketFare;
    }

    public final void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public final void setTicketTrip(String ticketTrip) {
        this.ticketTrip = ticketTrip;
    }

    public final void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }
}
