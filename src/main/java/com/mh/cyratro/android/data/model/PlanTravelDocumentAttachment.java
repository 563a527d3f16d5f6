/*
 * Wraps one PlanTravelDocumentAttachmentBody under the documentAttachment key. The body is null
 * until it is set or deserialized, and the class itself has no Keep annotation.
 */
package com.mh.cyratro.android.data.model;

public final class PlanTravelDocumentAttachment {

    @com.google.gson.annotations.SerializedName("documentAttachment")
    @androidx.annotation.Keep
    private PlanTravelDocumentAttachmentBody documentAttachment;

    public final PlanTravelDocumentAttachmentBody getDocumentAttachment() {
        return this.documentAttachment;
    }

    public final void setDocumentAttachment(PlanTravelDocumentAttachmentBody documentAttachment) {
        this.documentAttachment = documentAttachment;
    }
}
