/*
 * Wraps a place reply: results holds a list of GoogleMapApi entries and result holds a single one,
 * so one class serves both list and single-place replies. results starts as an empty list and its
 * setter rejects null. result and html_attributions stay null when the reply does not have them.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class GoogleMapApiList {
    @Keep
    @SerializedName("results")
    private ArrayList<GoogleMapApi> results = new ArrayList<>();
    @Keep
    @SerializedName("html_attributions")
    private ArrayList<String> html_attributions;
    @Keep
    @SerializedName("result")
    private GoogleMapApi result;

    public ArrayList<String> getHtml_attributions() {
        return html_attributions;
    }

    public GoogleMapApi getResult() {
        return result;
    }

    public ArrayList<GoogleMapApi> getResults() {
        return results;
    }

    public void setHtml_attributions(ArrayList<String> html_attributions) {
        this.html_attributions = html_attributions;
    }

    public void setResult(GoogleMapApi googleMapApi) {
        result = googleMapApi;
    }

    public void setResults(ArrayList<GoogleMapApi> results) {
        Intrinsics.checkNotNullParameter(results, "<set-?>");
        this.results = results;
    }
}
