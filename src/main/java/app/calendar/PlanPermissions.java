/*
 * Builds move-or-copy request details and answers permission questions for travel plans from the
 * permission table saved in app preferences. hasPermission finds the first table entry whose plan
 * visibility and user role both equal the arguments. It then returns one Boolean flag of that
 * entry, chosen by a numeric id from 0 to 29. Every missing piece yields false, so an absent grant
 * reads as denied: no saved table, no data, an empty list, no matching entry, a null flag or an
 * unknown id. Both methods are static and share no state.
 */
package app.calendar;

import android.content.Context;

import com.mh.cyratro.android.data.model.Details;
import com.mh.cyratro.android.data.model.TravelPlanPermission;
import com.mh.cyratro.android.data.model.TravelPlanPermissionData;
import com.mh.cyratro.android.data.model.TravelPlanPermissions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PlanPermissions {
    public static final PlanPermissions INSTANCE = new PlanPermissions();

    private PlanPermissions() {
    }

    /**
     * Routes the destination by actionType: "plan" fills the destination plan id, "section" the
     * section id, and every other value, unknown ones included, the destination date. For example
     * buildDetails(false, "day", "x") gives action "move" and destinationDate "x".
     */
    public static Details buildDetails(boolean isCopy, String actionType, String destination) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // A fresh Details object is made each call, and only action, actionType and one
        // destination field are set.
        Details details = new Details();
        // Any false isCopy means move; there is no third action.
        details.setAction(isCopy ? "copy" : "move");
        details.setActionType(actionType);
        // String equality is exact and case-sensitive, so "Plan" falls through to the date branch.
        if (Intrinsics.areEqual(actionType, "plan")) {
            details.setDestinationPlanId(destination);
        } else if (Intrinsics.areEqual(actionType, "section")) {
            details.setDestinationSectionId(destination);
        } else {
            details.setDestinationDate(destination);
        }
        return details;
    }

    /**
     * permissionId selects the flag as the switch below maps it. planVisibility and userRole are
     * compared by equality, so a null argument matches only an entry whose field is also null.
     */
    public static boolean hasPermission(Context context, int permissionId, String planVisibility, String userRole) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The table is fetched from app preferences on each call; nothing is kept here between
        // calls.
        TravelPlanPermissions travelPlanPermissions = AppPreferences.INSTANCE.getTravelPlanPermissions(context);
        List travelPlanPermissionList = null;
        // The chain of null checks stops at the first null, which leaves the list null.
        TravelPlanPermissionData data = travelPlanPermissions != null ? travelPlanPermissions.getData() : null;
        if (data != null) {
            travelPlanPermissionList = data.getPermissions();
        }
        Collection it = travelPlanPermissionList;
        // A missing table, missing data or a null or empty permission list ends the check with
        // false before any matching.
        if (it == null || it.isEmpty()) {
            return false;
        }
        // The list is read again from the same table object, so it is the one just checked for
        // emptiness.
        Iterable iterable = null;
        // This check repeats the one above and always holds here, since a null table has already
        // returned false.
        if (travelPlanPermissions != null) {
            TravelPlanPermissionData data2 = travelPlanPermissions.getData();
            if (data2 != null) {
                iterable = data2.getPermissions();
            }
            Iterable iterable2 = iterable;
            if (iterable2 != null) {
                // The list is raw, and each element is cast to TravelPlanPermission, so a list
                // holding any other type throws ClassCastException.
                Iterator iterator = iterable2.iterator();
                while (iterator.hasNext()) {
                    TravelPlanPermission permission = (TravelPlanPermission) iterator.next();
                    // The first entry with both fields equal decides, because the switch returns
                    // on every path, so later entries with the same pair are never read. Example:
                    // with visibility v and role r, entries [(v, r, editPlan null), (v, r,
                    // editPlan true)] and id 6 give false.
                    if (Intrinsics.areEqual(permission.getPlanVisibility(), planVisibility) && Intrinsics.areEqual(permission.getUserRole(), userRole)) {
                        // The id numbering is fixed by this switch, and callers must pass the same
                        // numbers; reordering a case changes which flag every caller gets.
                        switch (permissionId) {
                            // Ids 0 to 3 read the delete flags in the order place, plan, section,
                            // user.
                            case 0:
                                Boolean canDeletePlaceWhenFinished = permission.getDeletePlace();
                                // Each case unboxes only a non-null flag, and a null flag denies.
                                if (canDeletePlaceWhenFinished != null) {
                                    return canDeletePlaceWhenFinished.booleanValue();
                                }
                                return false;
                            case 1:
                                Boolean canDeletePlan = permission.getDeletePlan();
                                if (canDeletePlan != null) {
                                    return canDeletePlan.booleanValue();
                                }
                                return false;
                            case 2:
                                Boolean canDeleteInvites = permission.getDeleteSection();
                                if (canDeleteInvites != null) {
                                    return canDeleteInvites.booleanValue();
                                }
                                return false;
                            case 3:
                                Boolean canDeleteTableId = permission.getDeleteUser();
                                if (canDeleteTableId != null) {
                                    return canDeleteTableId.booleanValue();
                                }
                                return false;
                            // Ids 4 to 8 read the edit flags in the order invitation, place, plan,
                            // section, user.
                            case 4:
                                Boolean canEditUsers = permission.getEditInvitation();
                                if (canEditUsers != null) {
                                    return canEditUsers.booleanValue();
                                }
                                return false;
                            case 5:
                                Boolean canEditInvites = permission.getEditPlace();
                                if (canEditInvites != null) {
                                    return canEditInvites.booleanValue();
                                }
                                return false;
                            case 6:
                                Boolean canEditSections = permission.getEditPlan();
                                if (canEditSections != null) {
                                    return canEditSections.booleanValue();
                                }
                                return false;
                            case 7:
                                Boolean canEditPlaces = permission.getEditSection();
                                if (canEditPlaces != null) {
                                    return canEditPlaces.booleanValue();
                                }
                                return false;
                            case 8:
                                Boolean canEditPlan = permission.getEditUser();
                                if (canEditPlan != null) {
                                    return canEditPlan.booleanValue();
                                }
                                return false;
                            // Id 9 returns the entry's loginRequired value through the same path
                            // as the grants.
                            case 9:
                                Boolean canEditLocationWhenFinished = permission.getLoginRequired();
                                if (canEditLocationWhenFinished != null) {
                                    return canEditLocationWhenFinished.booleanValue();
                                }
                                return false;
                            // Ids 10 to 13 read the read flags for place, plan, section and user.
                            case 10:
                                Boolean canReadInvites = permission.getReadPlace();
                                if (canReadInvites != null) {
                                    return canReadInvites.booleanValue();
                                }
                                return false;
                            case 11:
                                Boolean canReadSections = permission.getReadPlan();
                                if (canReadSections != null) {
                                    return canReadSections.booleanValue();
                                }
                                return false;
                            case 12:
                                Boolean canReadPlan = permission.getReadSection();
                                if (canReadPlan != null) {
                                    return canReadPlan.booleanValue();
                                }
                                return false;
                            case 13:
                                Boolean canReadUsers = permission.getReadUser();
                                if (canReadUsers != null) {
                                    return canReadUsers.booleanValue();
                                }
                                return false;
                            // Ids 14 to 17 read the write flags for place, plan, section and user.
                            case 14:
                                Boolean canWriteInvites = permission.getWritePlace();
                                if (canWriteInvites != null) {
                                    return canWriteInvites.booleanValue();
                                }
                                return false;
                            case 15:
                                Boolean canWriteSections = permission.getWritePlan();
                                if (canWriteSections != null) {
                                    return canWriteSections.booleanValue();
                                }
                                return false;
                            case 16:
                                Boolean canWritePlaces = permission.getWriteSection();
                                if (canWritePlaces != null) {
                                    return canWritePlaces.booleanValue();
                                }
                                return false;
                            case 17:
                                Boolean canWritePlan = permission.getWriteUser();
                                if (canWritePlan != null) {
                                    return canWritePlan.booleanValue();
                                }
                                return false;
                            // Ids 18 and 19 read the vote flags, read then write.
                            case 18:
                                Boolean canView = permission.getReadVote();
                                if (canView != null) {
                                    return canView.booleanValue();
                                }
                                return false;
                            case 19:
                                Boolean votingResultWhenFinished = permission.getWriteVote();
                                if (votingResultWhenFinished != null) {
                                    return votingResultWhenFinished.booleanValue();
                                }
                                return false;
                            // Ids 20 to 23 read the checklist flags in the order read, write,
                            // edit, delete.
                            case 20:
                                Boolean showExpenseWhenFinished = permission.getReadChecklist();
                                if (showExpenseWhenFinished != null) {
                                    return showExpenseWhenFinished.booleanValue();
                                }
                                return false;
                            case 21:
                                Boolean enableDownloadWhenFinished = permission.getWriteChecklist();
                                if (enableDownloadWhenFinished != null) {
                                    return enableDownloadWhenFinished.booleanValue();
                                }
                                return false;
                            case 22:
                                Boolean expenseValueWhenFinished = permission.getEditChecklist();
                                if (expenseValueWhenFinished != null) {
                                    return expenseValueWhenFinished.booleanValue();
                                }
                                return false;
                            case 23:
                                Boolean showFinishExpensesWhenFinished = permission.getDeleteChecklist();
                                if (showFinishExpensesWhenFinished != null) {
                                    return showFinishExpensesWhenFinished.booleanValue();
                                }
                                return false;
                            // Ids 24 to 27 read the document flags in a different order: write,
                            // edit, read, delete.
                            case 24:
                                Boolean showRouteWhenFinished = permission.getWriteDocument();
                                if (showRouteWhenFinished != null) {
                                    return showRouteWhenFinished.booleanValue();
                                }
                                return false;
                            case 25:
                                Boolean showMediaWhenFinished = permission.getEditDocument();
                                if (showMediaWhenFinished != null) {
                                    return showMediaWhenFinished.booleanValue();
                                }
                                return false;
                            case 26:
                                Boolean enableDownloadMediaWhenFinished = permission.getReadDocument();
                                if (enableDownloadMediaWhenFinished != null) {
                                    return enableDownloadMediaWhenFinished.booleanValue();
                                }
                                return false;
                            case 27:
                                Boolean showVotingWhenFinished = permission.getDeleteDocument();
                                if (showVotingWhenFinished != null) {
                                    return showVotingWhenFinished.booleanValue();
                                }
                                return false;
                            // Ids 28 and 29 read the expense flags, delete then edit.
                            case 28:
                                Boolean allowActiveMemberChange = permission.getDeleteExpense();
                                if (allowActiveMemberChange != null) {
                                    return allowActiveMemberChange.booleanValue();
                                }
                                return false;
                            case 29:
                                Boolean allowInviteMoreUsers = permission.getEditExpense();
                                if (allowInviteMoreUsers != null) {
                                    return allowInviteMoreUsers.booleanValue();
                                }
                                return false;
                            // Any id outside 0 to 29 returns false at the first matching entry,
                            // without looking at later entries.
                            default:
                                return false;
                        }
                    }
                }
            }
        }
        // Reached when no entry matches the visibility and role pair.
        return false;
    }
}
