/*
 * Holds the "newPlaceIds" string list from a copy or move result. The field has no initializer, so
 * the list is null when the key is absent rather than empty.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CopyMoveResponseData {
    @SerializedName("newPlaceIds")
    @Keep
    private ArrayList<String> newPlaceIds;

    public final ArrayList<String> getNewPlaceIds() {
        return this.newPlaceIds;
    }

    public final void setNewPlaceIds(ArrayList<String> newPlaceIds) {
        this.newPlaceIds = newPlaceIds;
    }
}
