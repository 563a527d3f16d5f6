/*
 * Wraps a single-document response whose JSON places the document under the "document" key.
 * getDocument() returns null if that key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelDocumentDetailsModel {

    @Keep
    @SerializedName("document")
    private TravelDocumentDetailsBody document;

    public final TravelDocumentDetailsBody getDocument() {
        return this.document;
    }

    public final void setDocument(TravelDocumentDetailsBody document) {
        this.document = document;
    }
}
