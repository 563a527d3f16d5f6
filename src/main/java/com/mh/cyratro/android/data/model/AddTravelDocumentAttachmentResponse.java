/*
 * Response read by Gson whose "data" object uses the same AddTravelDocumentAttachmentBody shape as
 * the request, so the attachment comes back under data.documentAttachment.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class AddTravelDocumentAttachmentResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private AddTravelDocumentAttachmentBody data;

    public final AddTravelDocumentAttachmentBody getData() {
        return data;
    }

    public final void setData(AddTravelDocumentAttachmentBody data) {
        this.data = data;
    }
}
