package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

/**
 * The only constructor requires all four values, so there is no way to build an instance without
 * them.
 */
@Keep
public final class StateItinerary {

    @c_2("title")
    @Keep
    private String title = "";

    @c_2("imageRes")
    @Keep
    private int imageRes;

    @c_2("customLocation")
    @Keep
    private CustomLocation customLocation;

    @c_2("label")
    @Keep
    private String label;

    /**
     * Every field is assigned here, so the empty default title is never what callers see.
     */
    public StateItinerary(String title, int imageRes, CustomLocation customLocation, String label) {
        m_2.j(title, "title");
        m_2.j(customLocation, "customLocation");
        m_2.j(label, "label");
        new CustomLocation();
        this.title = title;
        this.imageRes = imageRes;
        this.customLocation = customLocation;
        this.label = label;
    }

    public final CustomLocation getCustomLocation() {
        return this.customLocation;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCustomLocation(CustomLocation customLocation) {
        m_2.j(customLocation, "<set-?>");
        this.customLocation = customLocation;
    }

    public final void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public final void setLabel(String label) {
        m_2.j(label, "<set-?>");
        this.label = label;
    }

    public final void setTitle(String title) {
        m_2.j(title, "<set-?>");
        this.title = title;
    }
}
