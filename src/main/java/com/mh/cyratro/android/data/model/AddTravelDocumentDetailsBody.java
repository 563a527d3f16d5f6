/*
 * Request wrapper that nests one TravelDocumentDetailsBody under the JSON key "document"; document
 * stays null until setDocument is called.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class AddTravelDocumentDetailsBody {
    @SerializedName("document")
    @Keep
    private TravelDocumentDetailsBody document;

    public final TravelDocumentDetailsBody getDocument() {
        return document;
    }

    public final void setDocument(TravelDocumentDetailsBody document) {
        this.document = document;
    }
}
