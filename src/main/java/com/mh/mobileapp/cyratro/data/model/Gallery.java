/*
 * Extends CyratroBaseModel with a data list of GalleryData, which stays null when the JSON lacks
 * that key.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class Gallery extends CyratroBaseModel {
    @Keep
    @SerializedName("data")
    private List<GalleryData> data;

    public final List<GalleryData> getData() {
        return this.data;
    }
}
