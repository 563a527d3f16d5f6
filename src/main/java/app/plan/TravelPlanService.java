/*
 * Wraps a PlanRepository with null checks for every travel plan request: each public method checks
 * its arguments with Kotlin's Intrinsics.checkNotNullParameter and then makes exactly one call on
 * the repository. The only state is the repository given to the constructor, which is held in a
 * final field and shared by all methods. No method returns a value. Results go back through the
 * callback or listener object, which is handed to the repository as received. Several methods call
 * a repository method with a different name, or pass the arguments in a different order. When
 * tracing a call, use the repository's signature, not this class's.
 */
package app.plan;

import android.net.Uri;

import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentBody;
import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.CheckListItemPostData;
import com.mh.cyratro.android.data.model.CheckListPostData;
import com.mh.cyratro.android.data.model.CopyPlanPlaces;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlanBannerMediaFile;
import com.mh.cyratro.android.data.model.PlanCreateRequest;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.data.model.PostExpenseData;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.UpdateTripMateUser;
import com.mh.mobileapp.cyratro.data.model.CompanionUserListEmail;


import app.travelplan.api.AddAttachmentCallback;
import app.travelplan.api.AddDocumentDetailsCallback;
import app.travelplan.api.AddPlanPlacesCallback;
import app.travelplan.api.BaseModelCallback;
import app.travelplan.api.BaseModelDeleteCallback;
import app.travelplan.api.BaseModelSaveCallback;
import app.travelplan.api.BaseModelUpdateCallback;
import app.travelplan.api.CheckListCallback;
import app.travelplan.api.CheckListCategoryPostCallback;
import app.travelplan.api.CheckListPostCallback;
import app.travelplan.api.CopyMoveListener;
import app.travelplan.api.DestinationCallback;
import app.travelplan.api.PlanBannerUploadCallback;
import app.travelplan.api.PlanCreateListener;
import app.travelplan.api.PlanCreateSectionListener;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.LoadPlanPlacesCallback;
import app.travelplan.api.CategoryListCallback;
import app.travelplan.api.DestinationCityCallback;
import app.travelplan.api.DestinationCountryCallback;
import app.travelplan.api.ExpenseListCallback;
import app.travelplan.api.PlanPlacesCallback;
import app.travelplan.api.PlanTagCallback;
import app.travelplan.api.TravelDocumentListCallback;
import app.gallery.GalleryResponseCallback;
import app.travelplan.api.PlanTagListCallback;
import app.travelplan.api.StringResultListener;
import app.travelplan.api.SuccessListener;
import app.travelplan.api.TravelPlaceListCallback;
import app.travelplan.api.TravelPlanItineraryListener;
import app.travelplan.api.TravelPlanListCallback;
import app.travelplan.api.TravelPlanListener;
import app.travelplan.api.TravelPlanPermissionsCallback;
import app.travelplan.api.TripMateListCallback;

import kotlin.jvm.internal.Intrinsics;

/** Checks the arguments of each travel plan request and forwards it to the API helper. */
public final class TravelPlanService {
    /**
     * This is the single repository that every method delegates to. It is assigned once in the
     * constructor and never replaced, so every call on one instance reaches the same repository,
     * and the class keeps no other state between calls.
     */
    private final PlanRepository apiHelper;

    /**
     * The repository is passed to Intrinsics.checkNotNullParameter before it is stored, the same step every method here
     * applies to its arguments.
     */
    public TravelPlanService(PlanRepository apiHelper) { 
        // Each Intrinsics.checkNotNullParameter call pairs an argument with a string spelled exactly like its parameter.
        // Where the parameter is named callBack, the string says "callBack" too, so a rename of a
        // parameter should update its string as well.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper"); 
        // The field is assigned only after the check above passes. So a constructed instance never
        // holds a null repository, and the methods below call it without checking it again.
        this.apiHelper = apiHelper; 
    }

    /**
     * Forwards to fetchAssociatedPlan, a repository method with a different name. fetchAllPlans
     * uses the same TravelPlanListCallback type, so one listener class can serve both the
     * single-plan call and the full-list call.
     */
    public final void fetchPlan(String planId, TravelPlanListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // Every method follows the same order: all Intrinsics.checkNotNullParameter calls first, then a single forward to the
        // repository. Nothing is done with the callback here; any result reaches the caller only
        // through what the repository does with it.
        this.apiHelper.fetchAssociatedPlan(planId, callback); 
    }

    /**
     * Uses TravelPlanListener rather than the list callback that fetchPlan takes. A summary
     * therefore arrives through a different listener type, even though both calls take only a
     * planId.
     */
    public final void fetchPlanSummary(String planId, TravelPlanListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanSummary(planId, callback); 
    }

    /**
     * The checks run in parameter order. With passengerObject and planId both null, the exception
     * names passengerObject, the first one reached, and the repository is never called.
     */
    public final void fetchItinerary(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchItinerary(passengerObject, planId, callback); 
    }

    /**
     * Needs no planId; the repository receives only the passenger object and the callback.
     */
    public final void fetchAllPlans(PassengerObject passengerObject, TravelPlanListCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchAllPlans(passengerObject, callback); 
    }

    /**
     * status is checked only for null, so any non-null String, including an empty one, is passed
     * on as it is. The result comes back through PlanTagListCallback, the same type used by
     * fetchPlansByTag, fetchPlansByStateCode and fetchPlansByCountryState.
     */
    public final void fetchTripsByStatus(String status, PassengerObject passengerObject, PlanTagListCallback callback) { 
        Intrinsics.checkNotNullParameter(status, "status"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTripsByStatus(status, passengerObject, callback); 
    }

    /**
     * Only a callback is passed, with no plan or passenger. At this layer the permissions request
     * is not tied to any plan.
     */
    public final void fetchPermissions(TravelPlanPermissionsCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPermissions(callback); 
    }

    /**
     * Shares TravelPlaceListCallback with fetchTravelPlacesByDate, which passes a date along with
     * the same planId.
     */
    public final void fetchTravelPlaces(String planId, TravelPlaceListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravelPlaces(planId, callback); 
    }

    public final void fetchTravelTypes(PlanTagCallback callback) { 
        // Takes no arguments besides the callback, so the only value passed to Intrinsics.checkNotNullParameter is the
        // callback itself.
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravelTypes(callback); 
    }

    /**
     * limit is a String, not a number, and is forwarded without parsing. A call such as
     * fetchPlansByTag(key, "10", cb) hands the repository the text "10", and a value like "ten" is
     * accepted here just the same.
     */
    public final void fetchPlansByTag(String key, String limit, PlanTagListCallback callback) { 
        Intrinsics.checkNotNullParameter(key, "key"); 
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlansByTag(key, limit, callback); 
    }

    /**
     * Forwards to fetchLocationsByCountry, passing only the country String. The result uses the
     * same DestinationCallback as fetchPlanDestinations.
     */
    public final void fetchStates(String country, DestinationCallback callback) { 
        Intrinsics.checkNotNullParameter(country, "country"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchLocationsByCountry(country, callback); 
    }

    /**
     * Lists the documents of one plan through TravelDocumentListCallback. The add, update and
     * delete document calls below report through AddDocumentDetailsCallback instead.
     */
    public final void fetchTravelDocumentList(String planId, TravelDocumentListCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.fetchTravelDocumentList(planId, callBack); 
    }

    /**
     * Forwards to fetchTravellers. Trip mates of the same plan are changed through updateTripMate
     * and removeTripMate, which also need a userId and a PassengerObject.
     */
    public final void fetchTripMates(String planId, TripMateListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravellers(planId, callback); 
    }

    /**
     * All five arguments are checked. The expense is identified by planId plus expenseId, and
     * email travels beside them as a plain String, in the order received.
     */
    public final void settleExpense(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(email, "email"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.settleExpense(passengerObject, planId, expenseId, email, callback); 
    }

    /**
     * Forwards to updateTravelDocumentDetails with the same body type that addTravelDocument
     * sends. The extra documentId is the only argument that separates the two calls here.
     */
    public final void updateTravelDocument(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.updateTravelDocumentDetails(planId, documentId, body, callBack); 
    }

    /**
     * Shares the PlanPlaces body and BaseModelDeleteCallback with deletePlanPlaces. The two differ
     * only in the repository method they call, so calling one in place of the other would still
     * compile.
     */
    public final void updatePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlanPlaces(passengerObject, planId, body, callback); 
    }

    /**
     * Forwards to updatePlanByName. It takes the same planName and travelDate pair as
     * createPlanByName, plus a planId, and both report through SuccessListener.
     */
    public final void updatePlanDetails(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(travelDate, "travelDate"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlanByName(passengerObject, planId, planName, travelDate, callback); 
    }

    /**
     * Shares PlanCreateRequest and PlanCreateListener with createTravelPlan; here planId is
     * checked and passed between the passenger object and the body. deleteTravelPlan reports
     * through the same listener type.
     */
    public final void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlan(passengerObject, planId, body, callback); 
    }

    public final void updateSectionNotes(PassengerObject passengerObject, String planId, String secId, String sectionName, String notes, BaseModelUpdateCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        // sectionName is the one argument left out of the Intrinsics.checkNotNullParameter calls; it is still forwarded,
        // between secId and notes.
        Intrinsics.checkNotNullParameter(notes, "notes"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // Arguments reach the repository in the order they arrive here. sectionName, being
        // unchecked, can land in the fourth slot as null.
        this.apiHelper.updateSectionNotes(passengerObject, planId, secId, sectionName, notes, callback); 
    }

    /**
     * planId and expenseId come first here, ahead of the passenger object, and are passed on in
     * that same order. deleteExpense and settleExpense instead take passengerObject first.
     */
    public final void saveExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.saveExpense(planId, expenseId, passengerObject, body, callback); 
    }

    /**
     * Forwards to addCheckListItem. planId and categoryId together locate the item's category. The
     * result type is CheckListPostCallback, while updateChecklistItem and deleteChecklistItem
     * report through BaseModelCallback.
     */
    public final void addChecklistItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addCheckListItem(planId, categoryId, passengerObject, body, callback); 
    }

    /**
     * Creates a plan from just a name and a travel date, with no request body. travelDate is a
     * String checked only for null and is not parsed here. createTravelPlan is the variant that
     * sends a full PlanCreateRequest.
     */
    public final void createPlanByName(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(travelDate, "travelDate"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createPlanByName(passengerObject, planName, travelDate, callback); 
    }

    /**
     * Forwards to createNewPlan. No planId is passed, which is the only difference in arguments
     * from updatePlan.
     */
    public final void createTravelPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createNewPlan(passengerObject, body, callback); 
    }

    /**
     * byteArray and uri both go through Intrinsics.checkNotNullParameter and are forwarded side by side. Nothing here
     * compares them, so whatever the repository expects of the pair has to hold before this call.
     */
    public final void uploadExpenseFile(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(byteArray, "byteArray"); 
        Intrinsics.checkNotNullParameter(uri, "uri"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // The callback is a GalleryResponseCallback from the gallery package rather than the plan
        // API package, so changes to that interface affect this upload as well.
        this.apiHelper.uploadExpenseFile(passengerObject, planId, byteArray, uri, callback); 
    }

    /**
     * Forwards to addCompanion with a CompanionUserListEmail body. Removal goes through
     * removeTripMate, which calls removeCompanion.
     */
    public final void addCompanions(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addCompanion(planId, passengerObject, body, callback); 
    }

    /**
     * Forwards to addCheckList. The body type CheckListPostData is also sent by
     * updateChecklistCategory, which adds a categoryId.
     */
    public final void addChecklistCategory(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addCheckList(planId, passengerObject, body, callback); 
    }

    /**
     * Forwards to addTravelDocumentDetails. Unlike the update, delete and attachment calls for
     * documents, it needs no documentId.
     */
    public final void addTravelDocument(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.addTravelDocumentDetails(planId, body, callBack); 
    }

    /**
     * Forwards to addPlacesToPlan and reports through AddPlanPlacesCallback. The update and delete
     * calls on the same PlanPlaces body report through BaseModelDeleteCallback and also take a
     * passenger object.
     */
    public final void addPlanPlaces(String planId, PlanPlaces body, AddPlanPlacesCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addPlacesToPlan(planId, body, callback); 
    }

    public final void votePlace(String placeId, String secId, String planId, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(placeId, "placeId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // The repository receives placeId, planId, secId, which is not this method's own parameter
        // order of placeId, secId, planId. Any change to either signature has to keep this mapping
        // in step.
        this.apiHelper.votePlace(placeId, planId, secId, callback); 
    }

    /**
     * Forwards to addAttachment for a planId and documentId pair. deleteDocumentAttachment reports
     * through the same AddAttachmentCallback type.
     */
    public final void addDocumentAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.addAttachment(planId, documentId, body, callBack); 
    }

    /**
     * Forwards to updateCheckListCategory. It has the same argument shape as addChecklistItem, but
     * sends a CheckListPostData body and reports through BaseModelCallback.
     */
    public final void updateChecklistCategory(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateCheckListCategory(planId, categoryId, passengerObject, body, callback); 
    }

    public final void copyPlan(String planId, StringResultListener callBack) { 
        // Copying a plan takes only planId and a callback, with no PassengerObject, unlike most
        // of the calls here that change a plan.
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        // The result is a String delivered through StringResultListener, the only callback of that
        // type among these methods.
        this.apiHelper.copyPlan(planId, callBack); 
    }

    /**
     * planId, categoryId and checklistItemId are checked in that order and passed on in that
     * order, followed by the passenger object and the body.
     */
    public final void updateChecklistItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateChecklistItem(planId, categoryId, checklistItemId, passengerObject, body, callback); 
    }

    /**
     * planName is passed unchanged as the second argument of the repository's createSection. The
     * result comes through PlanCreateSectionListener, which fetchPlanSections shares.
     */
    public final void createSection(String planId, String planName, PlanCreateSectionListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createSection(planId, planName, callback); 
    }

    /**
     * Reports through CopyMoveListener, a type no other method here uses. The places to copy come
     * in the CopyPlanPlaces body, while copyPlan works from a planId alone.
     */
    public final void copyPlanPlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.copyPlanPlaces(passengerObject, planId, body, callback); 
    }

    /**
     * Checks three ids and then the callback. attachmentId is the one argument not shared with
     * addDocumentAttachment, which sends a body instead.
     */
    public final void deleteDocumentAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.deleteAttachment(planId, documentId, attachmentId, callBack); 
    }

    /**
     * Has the same argument shape as updateTripMate: planId, userId, passenger object, body and
     * BaseModelCallback. Only the body type and the repository method differ, so the body type is
     * all that lets the compiler tell the two calls apart.
     */
    public final void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateInvitationStatus(planId, userId, passengerObject, body, callback); 
    }

    /**
     * Forwards to addPlanLocation. locationId and locationType are both Strings checked only for
     * null, and nothing here relates one to the other before the call.
     */
    public final void addLocation(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(locationId, "locationId"); 
        Intrinsics.checkNotNullParameter(locationType, "locationType"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addPlanLocation(passengerObject, planId, locationId, locationType, callback); 
    }

    /**
     * Forwards to updateTripMateUser. Compare removeTripMate, which takes passengerObject first
     * and needs no body.
     */
    public final void updateTripMate(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateTripMateUser(planId, userId, passengerObject, body, callback); 
    }

    /**
     * Forwards to deleteCheckListCategory. passengerObject comes first here, while the add and
     * update category calls take planId first.
     */
    public final void deleteChecklistCategory(PassengerObject passengerObject, String planId, String categoryId, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deleteCheckListCategory(passengerObject, planId, categoryId, callback); 
    }

    /**
     * Forwards to uploadPlanBanner. No planId or passenger object is passed; only the body and the
     * callback reach the repository.
     */
    public final void saveBannerMedia(PlanBannerMediaFile body, PlanBannerUploadCallback callback) { 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.uploadPlanBanner(body, callback); 
    }

    /**
     * The repository gets the same five arguments in the same order: passenger, plan, category,
     * item, callback.
     */
    public final void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deleteChecklistItem(passengerObject, planId, categoryId, checklistItemId, callback); 
    }

    /**
     * Uses the same body and callback types as saveBannerMedia. The two differ only in calling
     * uploadAttachment instead of uploadPlanBanner, so the method chosen is all that selects the
     * upload.
     */
    public final void uploadAttachment(PlanBannerMediaFile body, PlanBannerUploadCallback callback) { 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.uploadAttachment(body, callback); 
    }

    /**
     * Reports through BaseModelDeleteCallback, while saveExpense and settleExpense use
     * BaseModelCallback.
     */
    public final void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deleteExpense(passengerObject, planId, expenseId, callback); 
    }

    /**
     * Takes the same parameters and callback type as votePlace, but calls unvotePlace on the
     * repository.
     */
    public final void unvotePlace(String placeId, String secId, String planId, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(placeId, "placeId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // Same swap as in votePlace: secId and planId change places on the way to the
        // repository, and both are Strings, so the compiler cannot catch a reordering.
        this.apiHelper.unvotePlace(placeId, planId, secId, callback); 
    }

    /**
     * Takes the same arguments, in the same order and with the same callback type, as
     * updatePlanPlaces; only the repository method differs.
     */
    public final void deletePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deletePlanPlaces(passengerObject, planId, body, callback); 
    }

    /**
     * Needs only the passenger object and planId. The outcome comes through PlanCreateListener,
     * the type also used for creating and updating plans.
     */
    public final void deleteTravelPlan(PassengerObject passengerObject, String planId, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deleteTravelPlan(passengerObject, planId, callback); 
    }

    /**
     * Forwards to updateSectionName. Unlike updateSectionNotes, every argument here goes through
     * the null check, sectionName included. It reports through BaseModelSaveCallback, which no
     * other method uses.
     */
    public final void renameSection(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelSaveCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(sectionName, "sectionName"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateSectionName(passengerObject, planId, secId, sectionName, callback); 
    }

    /**
     * Like the other document calls, it needs no passenger object, only the planId and documentId
     * pair.
     */
    public final void deleteTravelDocument(String planId, String documentId, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.deleteTravelDocument(planId, documentId, callBack); 
    }

    /**
     * Forwards to removeCompanion, the repository call paired with addCompanions here. The user is
     * given by a userId rather than a body.
     */
    public final void removeTripMate(PassengerObject passengerObject, String planId, String userId, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.removeCompanion(passengerObject, planId, userId, callback); 
    }

    public final void fetchPlanPlaces(PassengerObject passengerObject, String planId, LoadPlanPlacesCallback callback) { 
        // Only planId and callback go through Intrinsics.checkNotNullParameter here; passengerObject is forwarded to the
        // repository without that call, unlike the other methods that take one.
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // The repository's fetchPlanPlaces takes planId before passengerObject, the reverse of
        // this method's order. Because passengerObject is unchecked, a null value is passed on as
        // it is.
        this.apiHelper.fetchPlanPlaces(planId, passengerObject, callback); 
    }

    /**
     * Forwards to fetchSectionDetails. The result comes through PlanPlacesCallback, which is a
     * different type from the LoadPlanPlacesCallback of fetchPlanPlaces.
     */
    public final void fetchPlanSection(String planId, String sectionId, PlanPlacesCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(sectionId, "sectionId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchSectionDetails(planId, sectionId, callback); 
    }

    public final void fetchPlanSections(String planId, PlanCreateSectionListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        // This takes the same listener type as createSection, and like copyPlan it needs only
        // planId.
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanSections(planId, callback); 
    }

    /**
     * Lists checklists for one plan through CheckListCallback. Changes to checklists go through
     * the add, update and delete checklist methods above.
     */
    public final void fetchCheckLists(String planId, CheckListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCheckLists(planId, callback); 
    }

    /**
     * keyword is forwarded as typed. An empty string passes the null check, so any rule about its
     * length lies past this point.
     */
    public final void searchDestinationCities(String keyword, DestinationCityCallback callback) { 
        Intrinsics.checkNotNullParameter(keyword, "keyword"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.searchDestinationCities(keyword, callback); 
    }

    /**
     * Takes no plan and no country. Compare fetchStates, which uses the same DestinationCallback
     * but passes a country.
     */
    public final void fetchPlanDestinations(DestinationCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanDestinations(callback); 
    }

    /**
     * Like fetchPlanDestinations and fetchExpenseCategories, this needs only a callback, so a null
     * callback is the only failure this method can raise itself.
     */
    public final void fetchCountries(DestinationCountryCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCountries(callback); 
    }

    public final void fetchPlansByStateCode(String code, String limit, PlanTagListCallback callback) { 
        Intrinsics.checkNotNullParameter(code, "code"); 
        // code and limit are both Strings passed straight through; limit is handled no differently
        // than in fetchPlansByTag.
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlansByStateCode(code, limit, callback); 
    }

    /**
     * Lists expense categories without any plan argument; fetchPlanExpenses below is the call that
     * takes a plan.
     */
    public final void fetchExpenseCategories(CategoryListCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchExpenseCategories(callback); 
    }

    /**
     * Uses ExpenseListCallback, which no other method here takes.
     */
    public final void fetchPlanExpenses(String planId, ExpenseListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanExpenses(planId, callback); 
    }

    /**
     * date is a String checked only for null and not parsed here, so its format is whatever the
     * repository's fetchTravelPlacesByDate accepts.
     */
    public final void fetchTravelPlacesByDate(String planId, String date, TravelPlaceListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(date, "date"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravelPlacesByDate(planId, date, callback); 
    }

    public final void fetchPlansByCountryState(String country, String state, String limit, PlanTagListCallback callback) { 
        Intrinsics.checkNotNullParameter(country, "country"); 
        // country, state and limit are all required Strings here, and all three go through Intrinsics.checkNotNullParameter
        // before the call.
        Intrinsics.checkNotNullParameter(state, "state"); 
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlansByCountryState(country, state, limit, callback); 
    }
}
