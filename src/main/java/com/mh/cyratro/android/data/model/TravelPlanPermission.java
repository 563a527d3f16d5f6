/*
 * Describes one permission entry for a travel plan. It holds Boolean flags pairing an action
 * (delete, edit, read, write) with a target such as the plan, places, sections, checklists,
 * documents, expenses, users, votes or invitations, though not every pairing is present. It also
 * holds the user's role, the plan's visibility, a login-required flag and record metadata. Gson
 * fills every field by reflection from camelCase keys, and TravelPlanPermissionData holds these
 * entries in its list.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanPermission {

    /**
     * Each flag is a boxed Boolean with three states: true, false, or null when the key is
     * missing. Writing if (getDeletePlan()) unboxes the value and throws NullPointerException on
     * null, while Boolean.TRUE.equals(getDeletePlan()) treats null as false.
     */
    @Keep
    @SerializedName("deleteChecklist")
    private Boolean deleteChecklist;

    @Keep
    @SerializedName("deleteDocument")
    private Boolean deleteDocument;

    @Keep
    @SerializedName("deleteExpense")
    private Boolean deleteExpense;

    @Keep
    @SerializedName("deletePlace")
    private Boolean deletePlace;

    @Keep
    @SerializedName("deletePlan")
    private Boolean deletePlan;

    @Keep
    @SerializedName("deleteSection")
    private Boolean deleteSection;

    @Keep
    @SerializedName("deleteUser")
    private Boolean deleteUser;

    /**
     * The edit group adds editInvitation, which has no delete, read or write counterpart. Expenses
     * have delete and edit flags but no read or write flag.
     */
    @Keep
    @SerializedName("editChecklist")
    private Boolean editChecklist;

    @Keep
    @SerializedName("editDocument")
    private Boolean editDocument;

    @Keep
    @SerializedName("editExpense")
    private Boolean editExpense;

    @Keep
    @SerializedName("editInvitation")
    private Boolean editInvitation;

    @Keep
    @SerializedName("editPlace")
    private Boolean editPlace;

    @Keep
    @SerializedName("editPlan")
    private Boolean editPlan;

    @Keep
    @SerializedName("editSection")
    private Boolean editSection;

    @Keep
    @SerializedName("editUser")
    private Boolean editUser;

    /**
     * etag and timestamp are kept as opaque strings, as on the travel document models.
     */
    @Keep
    @SerializedName("etag")
    private String etag;

    @Keep
    @SerializedName("loginRequired")
    private Boolean loginRequired;

    /**
     * planVisibility and userRole are plain strings with no values defined or checked here. Any
     * comparison must match the server's exact text.
     */
    @Keep
    @SerializedName("planVisibility")
    private String planVisibility;

    /**
     * The read flags cover votes but not expenses or invitations. readVote and writeVote are the
     * only vote flags.
     */
    @Keep
    @SerializedName("readChecklist")
    private Boolean readChecklist;

    @Keep
    @SerializedName("readDocument")
    private Boolean readDocument;

    @Keep
    @SerializedName("readPlace")
    private Boolean readPlace;

    @Keep
    @SerializedName("readPlan")
    private Boolean readPlan;

    @Keep
    @SerializedName("readSection")
    private Boolean readSection;

    @Keep
    @SerializedName("readUser")
    private Boolean readUser;

    @Keep
    @SerializedName("readVote")
    private Boolean readVote;

    @Keep
    @SerializedName("timestamp")
    private String timestamp;

    @Keep
    @SerializedName("userRole")
    private String userRole;

    @Keep
    @SerializedName("writeChecklist")
    private Boolean writeChecklist;

    @Keep
    @SerializedName("writeDocument")
    private Boolean writeDocument;

    @Keep
    @SerializedName("writePlace")
    private Boolean writePlace;

    @Keep
    @SerializedName("writePlan")
    private Boolean writePlan;

    @Keep
    @SerializedName("writeSection")
    private Boolean writeSection;

    @Keep
    @SerializedName("writeUser")
    private Boolean writeUser;

    @Keep
    @SerializedName("writeVote")
    private Boolean writeVote;

    public final Boolean getDeleteChecklist() {
        return deleteChecklist;
    }

    public final Boolean getDeleteDocument() {
        return deleteDocument;
    }

    public final Boolean getDeleteExpense() {
        return deleteExpense;
    }

    public final Boolean getDeletePlace() {
        return deletePlace;
    }

    public final Boolean getDeletePlan() {
        return deletePlan;
    }

    public final Boolean getDeleteSection() {
        return deleteSection;
    }

    public final Boolean getDeleteUser() {
        return deleteUser;
    }

    public final Boolean getEditChecklist() {
        return editChecklist;
    }

    public final Boolean getEditDocument() {
        return editDocument;
    }

    public final Boolean getEditExpense() {
        return editExpense;
    }

    public final Boolean getEditInvitation() {
        return editInvitation;
    }

    public final Boolean getEditPlace() {
        return editPlace;
    }

    public final Boolean getEditPlan() {
        return editPlan;
    }

    public final Boolean getEditSection() {
        return editSection;
    }

    public final Boolean getEditUser() {
        return editUser;
    }

    public final String getEtag() {
        return etag;
    }

    public final Boolean getLoginRequired() {
        return loginRequired;
    }

    public final String getPlanVisibility() {
        return planVisibility;
    }

    public final Boolean getReadChecklist() {
        return readChecklist;
    }

    public final Boolean getReadDocument() {
        return readDocument;
    }

    public final Boolean getReadPlace() {
        return readPlace;
    }

    public final Boolean getReadPlan() {
        return readPlan;
    }

    public final Boolean getReadSection() {
        return readSection;
    }

    public final Boolean getReadUser() {
        return readUser;
    }

    public final Boolean getReadVote() {
        return readVote;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getUserRole() {
        return userRole;
    }

    public final Boolean getWriteChecklist() {
        return writeChecklist;
    }

    public final Boolean getWriteDocument() {
        return writeDocument;
    }

    public final Boolean getWritePlace() {
        return writePlace;
    }

    public final Boolean getWritePlan() {
        return writePlan;
    }

    public final Boolean getWriteSection() {
        return writeSection;
    }

    public final Boolean getWriteUser() {
        return writeUser;
    }

    public final Boolean getWriteVote() {
        return writeVote;
    }

    /**
     * Only readVote, writeDocument and writeVote can be changed after deserialization. Every other
     * field has no setter, so it keeps the value Gson gave it.
     */
    public final void setReadVote(Boolean readVote) {
        this.readVote = readVote;
    }

    public final void setWriteDocument(Boolean writeDocument) {
        this.writeDocument = writeDocument;
    }

    public final void setWriteVote(Boolean writeVote) {
        this.writeVote = writeVote;
    }
}
