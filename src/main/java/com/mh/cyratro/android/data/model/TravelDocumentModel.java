/*
 * Holds the travel document list and its "totalRecords" count from the data object. It too extends
 * CyratroBaseModel, so any fields declared there are also matched against this nested object.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.util.ArrayList;

public final class TravelDocumentModel extends CyratroBaseModel {

    @Keep
    @SerializedName("documents")
    private ArrayList<TravelDocumentDetailsBody> documents;

    /**
     * This is boxed and null when absent. Nothing in this class ties it to documents.size().
     */
    @Keep
    @SerializedName("totalRecords")
    private Integer totalRecords;

    public final ArrayList<TravelDocumentDetailsBody> getDocuments() {
        return this.documents;
    }

    public final Integer getTotalRecords() {
        return this.totalRecords;
    }

    public final void setDocuments(ArrayList<TravelDocumentDetailsBody> documents) {
        this.documents = documents;
    }

    public final void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }
}
