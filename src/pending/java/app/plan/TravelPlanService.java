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

import app.gallery.ImageUploadCallback;

import app.travelplan.api.AddAttachmentCallback;
import app.travelplan.api.AddDocumentDetailsCallback;
import app.travelplan.api.AddPlanPlacesCallback;
import app.travelplan.api.BaseModelCallback;
import app.travelplan.api.BaseModelDeleteCallback;
import app.travelplan.api.BaseModelLoadCallback;
import app.travelplan.api.BaseModelSaveCallback;
import app.travelplan.api.BaseModelUpdateCallback;
import app.travelplan.api.CheckListCallback;
import app.travelplan.api.CheckListCategoryPostCallback;
import app.travelplan.api.CheckListPostCallback;
import app.travelplan.api.CopyMoveListener;
import app.travelplan.api.CurrencyCallback;
import app.travelplan.api.CurrencyRateCallback;
import app.travelplan.api.DeleteSectionCallback;
import app.travelplan.api.DestinationCallback;
import app.travelplan.api.LocationListCallback;
import app.travelplan.api.PlaceSearchCallback;
import app.travelplan.api.PlaceSectionCallback;
import app.travelplan.api.PlanBannerUploadCallback;
import app.travelplan.api.PlanCreateListener;
import app.travelplan.api.PlanCreateSectionListener;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.PlanSummaryCallback;
import app.travelplan.api.PlanTagListCallback;
import app.travelplan.api.StringResultListener;
import app.travelplan.api.SuccessListener;
import app.travelplan.api.TemplateCallback;
import app.travelplan.api.TravelCatalogCallback;
import app.travelplan.api.TravelPlaceListCallback;
import app.travelplan.api.TravelPlanItineraryListener;
import app.travelplan.api.TravelPlanListCallback;
import app.travelplan.api.TravelPlanListener;
import app.travelplan.api.TravelPlanPermissionsCallback;
import app.travelplan.api.TravelTypeListCallback;
import app.travelplan.api.TravelerCallback;
import app.travelplan.api.TripMateListCallback;

import kotlin.jvm.internal.Intrinsics;

/** Checks the arguments of each travel plan request and forwards it to the API helper. */
public final class TravelPlanService {
    /**
     * Assigned once in the constructor and never reassigned. The service keeps no other state, so
     * every call goes straight through to this repository on the caller's thread.
     */
    private final PlanRepository apiHelper;

    /**
     * The repository is passed to m_2.j before it is stored, the same step every method here
     * applies to its arguments.
     */
    public TravelPlanService(PlanRepository apiHelper) { 
        // Each m_2.j call pairs an argument with a string spelled exactly like its parameter.
        // Where the parameter is named callBack, the string says "callBack" too, so a rename of a
        // parameter should update its string as well.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper"); 
        this.apiHelper = apiHelper; 
    }

    public final void fetchPlan(String planId, TravelPlanListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // Every method follows the same order: all m_2.j calls first, then a single forward to the
        // repository. Nothing is done with the callback here; any result reaches the caller only
        // through what the repository does with it.
        this.apiHelper.fetchPlan(planId, callback); 
    }

    public final void fetchPlanSummary(String planId, TravelPlanListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanMembers(planId, callback); 
    }

    public final void addPassenger(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.getPassengerPlan(passengerObject, planId, callback); 
    }

    public final void removePassenger(PassengerObject passengerObject, TravelPlanListCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPassengerPlans(passengerObject, callback); 
    }

    public final void updatePassengerStatus(String status, PassengerObject passengerObject, TravelPlanPermissionsCallback callback) { 
        Intrinsics.checkNotNullParameter(status, "status"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePassengerStatus(status, passengerObject, callback); 
    }

    public final void fetchCountries(TravelCatalogCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravelCatalog(callback); 
    }

    public final void fetchPlanDates(String planId, TravelPlaceListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanPlaces(planId, callback); 
    }

    public final void fetchSettings(TravelTypeListCallback callback) { 
        // Takes no arguments besides the callback, so the only value passed to m_2.j is the
        // callback itself.
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchTravelTypes(callback); 
    }

    public final void searchPlaces(String key, String limit, LocationListCallback callback) { 
        Intrinsics.checkNotNullParameter(key, "key"); 
        // limit is a String and is forwarded as given, with no parsing or range handling in this
        // class. A numeric limit has to be turned into text by the caller.
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.searchByKey(key, limit, callback); 
    }

    public final void fetchStates(String country, DestinationCallback callback) { 
        Intrinsics.checkNotNullParameter(country, "country"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCountryInfo(country, callback); 
    }

    public final void fetchPlanPhotos(String planId, BaseModelLoadCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.fetchTravelDocuments(planId, callBack); 
    }

    public final void fetchPlanNotes(String planId, PlanTagListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanExpenses(planId, callback); 
    }

    public final void shareExpense(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(email, "email"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.shareExpenseWithEmail(passengerObject, planId, expenseId, email, callback); 
    }

    public final void updateTravelDocument(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.updateTravelDocumentDetails(planId, documentId, body, callBack); 
    }

    public final void addPlace(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlanPlaces(passengerObject, planId, body, callback); 
    }

    public final void updatePlanDetails(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(travelDate, "travelDate"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createPlan(passengerObject, planId, planName, travelDate, callback); 
    }

    public final void createPlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlan(passengerObject, planId, body, callback); 
    }

    public final void updatePlanSectionNotes(PassengerObject passengerObject, String planId, String secId, String sectionName, String notes, BaseModelUpdateCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        // sectionName is the one argument left out of the m_2.j calls; it is still forwarded,
        // between secId and notes.
        Intrinsics.checkNotNullParameter(notes, "notes"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updatePlanSectionNotes(passengerObject, planId, secId, sectionName, notes, callback); 
    }

    public final void addExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addExpense(planId, expenseId, passengerObject, body, callback); 
    }

    public final void addChecklistItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addChecklistItem(planId, categoryId, passengerObject, body, callback); 
    }

    public final void createPlanByDate(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(travelDate, "travelDate"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createPlanByName(passengerObject, planName, travelDate, callback); 
    }

    public final void createNewPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.createNewPlan(passengerObject, body, callback); 
    }

    /**
     * byteArray and uri both go through m_2.j and are forwarded side by side. Nothing here
     * compares them, so whatever the repository expects of the pair has to hold before this call.
     */
    public final void uploadBannerImage(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, ImageUploadCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(byteArray, "byteArray"); 
        Intrinsics.checkNotNullParameter(uri, "uri"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.uploadPlanBanner(passengerObject, planId, byteArray, uri, callback); 
    }

    public final void inviteCompanions(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addCompanions(planId, passengerObject, body, callback); 
    }

    public final void addChecklist(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addChecklist(planId, passengerObject, body, callback); 
    }

    public final void addTravelDocument(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.addTravelDocumentDetails(planId, body, callBack); 
    }

    public final void addPlacesToPlan(String planId, PlanPlaces body, AddPlanPlacesCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addPlacesToPlan(planId, body, callback); 
    }

    public final void movePlaceToSection(String placeId, String secId, String planId, PlaceSectionCallback callback) { 
        Intrinsics.checkNotNullParameter(placeId, "placeId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // The repository gets these as placeId, planId, secId, which is not the order this method
        // takes them in. Keep that swap in step if either signature changes, since all three are
        // Strings and a mix-up would still compile.
        this.apiHelper.movePlaceToSection(placeId, planId, secId, callback); 
    }

    public final void addTravelDocumentAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.addTravelDocumentAttachment(planId, documentId, body, callBack); 
    }

    public final void updateChecklistCategory(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateChecklistCategory(planId, categoryId, passengerObject, body, callback); 
    }

    public final void deletePlan(String planId, StringResultListener callBack) { 
        // Deleting a plan takes only planId and a callback, with no PassengerObject, unlike most
        // of the calls here that change a plan.
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.deletePlan(planId, callBack); 
    }

    public final void updateChecklistItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateChecklistItem(planId, categoryId, checklistItemId, passengerObject, body, callback); 
    }

    public final void renamePlan(String planId, String planName, PlanCreateSectionListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(planName, "planName"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.renamePlan(planId, planName, callback); 
    }

    public final void copyPlanPlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.copyPlanPlaces(passengerObject, planId, body, callback); 
    }

    public final void deleteTravelDocumentAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.deleteTravelDocumentAttachment(planId, documentId, attachmentId, callBack); 
    }

    public final void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateInvitationStatus(planId, userId, passengerObject, body, callback); 
    }

    public final void fetchLocationPlaces(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(locationId, "locationId"); 
        Intrinsics.checkNotNullParameter(locationType, "locationType"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchLocationPlaces(passengerObject, planId, locationId, locationType, callback); 
    }

    public final void updateTripMate(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.updateTripMate(planId, userId, passengerObject, body, callback); 
    }

    public final void fetchChecklistItems(PassengerObject passengerObject, String planId, String categoryId, CheckListCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchChecklistItems(passengerObject, planId, categoryId, callback); 
    }

    public final void uploadPlanBannerMedia(PlanBannerMediaFile body, PlanBannerUploadCallback callback) { 
        // body carries the whole upload; this method adds no plan or passenger context of its own.
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.uploadPlanBannerMedia(body, callback); 
    }

    public final void fetchChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, CheckListCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(categoryId, "categoryId"); 
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchChecklistItem(passengerObject, planId, categoryId, checklistItemId, callback); 
    }

    public final void uploadBannerFile(PlanBannerMediaFile body, PlanBannerUploadCallback callback) { 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.uploadBannerFile(body, callback); 
    }

    public final void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(expenseId, "expenseId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deleteExpense(passengerObject, planId, expenseId, callback); 
    }

    public final void deletePlaceFromSection(String placeId, String secId, String planId, PlaceSectionCallback callback) { 
        Intrinsics.checkNotNullParameter(placeId, "placeId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // Same swap as in movePlaceToSection: secId and planId change places on the way to the
        // repository, and both are Strings, so the compiler cannot catch a reordering.
        this.apiHelper.deletePlaceFromSection(placeId, planId, secId, callback); 
    }

    public final void addPlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(body, "body"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.addPlanPlaces(passengerObject, planId, body, callback); 
    }

    public final void fetchPlanDetails(PassengerObject passengerObject, String planId, PlanCreateListener callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanDetails(passengerObject, planId, callback); 
    }

    public final void renamePlanSection(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelSaveCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(secId, "secId"); 
        Intrinsics.checkNotNullParameter(sectionName, "sectionName"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.renamePlanSection(passengerObject, planId, secId, sectionName, callback); 
    }

    public final void fetchTravelDocumentDetails(String planId, String documentId, AddDocumentDetailsCallback callBack) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(documentId, "documentId"); 
        Intrinsics.checkNotNullParameter(callBack, "callBack"); 
        this.apiHelper.fetchTravelDocumentDetails(planId, documentId, callBack); 
    }

    public final void removeTripMate(PassengerObject passengerObject, String planId, String userId, BaseModelDeleteCallback callback) { 
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject"); 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(userId, "userId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.removeTripMate(passengerObject, planId, userId, callback); 
    }

    public final void fetchPlanSections(PassengerObject passengerObject, String planId, TripMateListCallback callback) { 
        // Only planId and callback go through m_2.j here; passengerObject is forwarded to the
        // repository without that call, unlike the other methods that take one.
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        // planId is forwarded before passengerObject, the reverse of this method's own parameter
        // order.
        this.apiHelper.fetchPlanSections(planId, passengerObject, callback); 
    }

    public final void deletePlanSection(String planId, String sectionId, DeleteSectionCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(sectionId, "sectionId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.deletePlanSection(planId, sectionId, callback); 
    }

    public final void archivePlan(String planId, PlanCreateSectionListener callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        // Archiving takes the same listener type as renamePlan, and like deletePlan it needs only
        // planId.
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.archivePlan(planId, callback); 
    }

    public final void getPlanSummary(String planId, PlanSummaryCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanSummary(planId, callback); 
    }

    public final void searchByKeyword(String keyword, PlaceSearchCallback callback) { 
        Intrinsics.checkNotNullParameter(keyword, "keyword"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.searchPlaces(keyword, callback); 
    }

    public final void fetchCurrencies(CurrencyCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCurrencies(callback); 
    }

    public final void fetchCountryList(DestinationCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCountries(callback); 
    }

    public final void fetchCountriesByCode(String code, String limit, CurrencyRateCallback callback) { 
        Intrinsics.checkNotNullParameter(code, "code"); 
        // code and limit are both Strings passed straight through; limit is handled no differently
        // than in searchPlaces.
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchCountriesByCode(code, limit, callback); 
    }

    public final void fetchPlanTemplates(TemplateCallback callback) { 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanTemplates(callback); 
    }

    public final void fetchPlanTravelers(String planId, TravelerCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanTravelers(planId, callback); 
    }

    public final void fetchPlanPlacesByDate(String planId, String date, TravelPlaceListCallback callback) { 
        Intrinsics.checkNotNullParameter(planId, "planId"); 
        Intrinsics.checkNotNullParameter(date, "date"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.fetchPlanPlacesByDate(planId, date, callback); 
    }

    public final void getStatesByCountry(String country, String state, String limit, LocationListCallback callback) { 
        Intrinsics.checkNotNullParameter(country, "country"); 
        // country, state and limit are all required Strings here, and all three go through m_2.j
        // before the call.
        Intrinsics.checkNotNullParameter(state, "state"); 
        Intrinsics.checkNotNullParameter(limit, "limit"); 
        Intrinsics.checkNotNullParameter(callback, "callback"); 
        this.apiHelper.getStatesByCountry(country, state, limit, callback); 
    }
}
