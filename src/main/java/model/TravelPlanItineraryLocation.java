package model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.mh.mobileapp.cyratro.data.model.Deal;

import java.util.ArrayList;

/**
 * One stop of a plan's itinerary: the place (names, state, logo, coordinates as text) and its
 * deals. walking is screen state only (walk or drive icon) and is not read from the reply.
 */
@Keep
public final class TravelPlanItineraryLocation {
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("name_en")
    @Keep
    private String name_en;

    @SerializedName("merchant_name")
    @Keep
    private String merchantName;

    @SerializedName("state")
    @Keep
    private String state;

    @SerializedName("logo")
    @Keep
    private String logo;

    @SerializedName("lat")
    @Keep
    private String lat;

    @SerializedName("lng")
    @Keep
    private String lng;

    @SerializedName("deals")
    @Keep
    private ArrayList<Deal> deals;

    private transient boolean walking;

    public final String getId() {
        return this.id;
    }

    public final String getName_en() {
        return this.name_en;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getState() {
        return this.state;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLng() {
        return this.lng;
    }

    public final ArrayList<Deal> getDeals() {
        return this.deals;
    }

    public final boolean isWalking() {
        return this.walking;
    }

    public final void setWalking(boolean walking) {
        this.walking = walking;
    }
}
