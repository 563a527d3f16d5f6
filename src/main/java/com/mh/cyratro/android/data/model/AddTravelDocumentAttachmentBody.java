/*
 * Request wrapper that places one TravelDocumentAttach under the JSON key "documentAttachment".
 * The same class is reused as the "data" payload of AddTravelDocumentAttachmentResponse.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class AddTravelDocumentAttachmentBody {
    @SerializedName("documentAttachment")
    @Keep
    private TravelDocumentAttach documentAttachment;

    public final TravelDocumentAttach getDocumentAttachment() {
        return documentAttachment;
    }

    public final void setDocumentAttachment(TravelDocumentAttach documentAttachment) {
        this.documentAttachment = documentAttachment;
    }
}
