/*
 * Extends the shared base model with five string fields read from JSON: location, title,
 * description, cyratro-title and test. All start null and every setter accepts null, so each
 * getter may return null.
 */
package com.mh.cyratro.android.data.model.adobe;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class AdobeTargetResponse extends CyratroBaseModel {
    @SerializedName("location")
    @Keep
    private String location;

    @SerializedName("title")
    @Keep
    private String title;

    @SerializedName("description")
    @Keep
    private String description;

    @SerializedName("cyratro-title")
    @Keep
    private String cyratro_title;

    @SerializedName("test")
    @Keep
    private String test;


    public final String getLocation() {
        return this.location;
    }


    public final void setLocation(String location) {
        this.location = location;
    }


    public final String getTitle() {
        return this.title;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


    public final String getDescription() {
        return this.description;
    }


    public final void setDescription(String description) {
        this.description = description;
    }


    public final String getCyratro_title() {
        return this.cyratro_title;
    }


    public final void setCyratro_title(String cyratro_title) {
        this.cyratro_title = cyratro_title;
    }


    public final String getTest() {
        return this.test;
    }


    public final void setTest(String test) {
        this.test = test;
    }
}
