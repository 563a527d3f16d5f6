/*
 * One entry in a report list, with an id, a label and a placeholder read from or sent as JSON. It
 * also holds two UI-side values without SerializedName: a free-text remark and a selection flag.
 * The label is non-null from construction and through its setter, while the id and placeholder may
 * be null.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ReportListItem {
    @SerializedName("id")
    @Keep
    private String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    @SerializedName("label")
    @Keep
    private String label;

    public final String getLabel() {
        return label;
    }

    /**
     * Throws a NullPointerException on null, matching the constructor's check on the label.
     */
    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        label = str;
    }

    @SerializedName("placeHolder")
    @Keep
    private String placeHolder;

    public final String getPlaceHolder() {
        return this.placeHolder;
    }

    public final void setPlaceHolder(String str) {
        this.placeHolder = str;
    }

    /**
     * Has no SerializedName, so Gson uses the field name if the object is serialized. It holds
     * free text set through setOtherRemark.
     */
    private String otherRemark;

    public final String getOtherRemark() {
        return otherRemark;
    }

    public final void setOtherRemark(String str) {
        otherRemark = str;
    }

    /**
     * Only the label is checked: a null label throws a NullPointerException, while a null id is
     * accepted. The placeholder and remark start null and the selection flag starts false.
     */
    public ReportListItem(String id, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    private boolean isSelected;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean bl) {
        this.isSelected = bl;
    }

}
