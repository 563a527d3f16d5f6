/*
 * Top-level response for a document list: it extends CyratroBaseModel and nests the list and its
 * total under "data". The documents are read as getData().getDocuments().
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class TravelDocumentListResponseModel extends CyratroBaseModel {

    @Keep
    @SerializedName("data")
    private TravelDocumentModel data;

    public final TravelDocumentModel getData() {
        return this.data;
    }

    public final void setData(TravelDocumentModel data) {
        this.data = data;
    }
}
