/*
 * Request body pairing a list of integer IDs with a name and email taken from a PassengerObject
 * when it is built. The passenger must be non-null, but the ID list may be null. Only the name and
 * email strings are read, so later changes to the passenger do not reach the body.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.PassengerObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Keep
public final class GalleryConfirm {
    @Keep
    @SerializedName("enrich_email")
    private String enrich_email;
    @Keep
    @SerializedName("enrich_name")
    private String enrich_name;
    @Keep
    @SerializedName("id")
    private List<Integer> id;

    public GalleryConfirm(List<Integer> id, PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        // Stores the caller's list reference as given, so changes the caller makes to that list
        // afterwards show up in this body.
        this.id = id;
        this.enrich_name = passengerObject.getFullName();
        this.enrich_email = passengerObject.getEmail();
    }

    public final String getEnrich_email() {
        return this.enrich_email;
    }

    public final String getEnrich_name() {
        return this.enrich_name;
    }

    public final List<Integer> getId() {
        return this.id;
    }

    public final void setEnrich_email(String enrich_email) {
        this.enrich_email = enrich_email;
    }

    public final void setEnrich_name(String enrich_name) {
        this.enrich_name = enrich_name;
    }

    public final void setId(List<Integer> id) {
        this.id = id;
    }
}
