/*
 * Represents one travel document: its name, notes, owner details and attached files, plus server
 * record metadata. It serves both as the single "document" in TravelDocumentDetailsModel and as
 * each element of TravelDocumentModel's documents list, so a change here affects both responses.
 * Gson reads the nested attachments into TravelDocumentAttach and the owner profile into
 * TravelDocumentOwner.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class TravelDocumentDetailsBody {

    /**
     * There is no initializer, so this list is null, not empty, when the key is absent. Callers
     * iterating it need a null check.
     */
    @Keep
    @SerializedName("documentAttachments")
    private ArrayList<TravelDocumentAttach> documentAttachments;

    @Keep
    @SerializedName("etag")
    private String etag;

    @Keep
    @SerializedName("id")
    private String id;

    @Keep
    @SerializedName("name")
    private String name;

    @Keep
    @SerializedName("notes")
    private String notes;

    @Keep
    @SerializedName("odata.metadata")
    private String odata_metadata;

    @Keep
    @SerializedName("ownerEmail")
    private String ownerEmail;

    @Keep
    @SerializedName("ownerId")
    private String ownerId;

    /**
     * Carries only a display name and a picture URL. ownerEmail and ownerId sit directly on this
     * object, next to this field.
     */
    @Keep
    @SerializedName("ownerProfile")
    private TravelDocumentOwner ownerProfile;

    @Keep
    @SerializedName("partitionKey")
    private String partitionKey;

    @Keep
    @SerializedName("timestamp")
    private String timestamp;

    public final ArrayList<TravelDocumentAttach> getDocumentAttachments() {
        return documentAttachments;
    }

    public final String getEtag() {
        return etag;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getOdata_metadata() {
        return odata_metadata;
    }

    public final String getOwnerEmail() {
        return ownerEmail;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final TravelDocumentOwner getOwnerProfile() {
        return ownerProfile;
    }

    public final String getPartitionKey() {
        return partitionKey;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setDocumentAttachments(ArrayList<TravelDocumentAttach> documentAttachments) {
        this.documentAttachments = documentAttachments;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setOdata_metadata(String odata_metadata) {
        this.odata_metadata = odata_metadata;
    }

    public final void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final void setOwnerProfile(TravelDocumentOwner ownerProfile) {
        this.ownerProfile = ownerProfile;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
