/*
 * Routes every trip-planning request of the app through one TripService held from construction, so
 * callers depend on this class rather than on the service. Each public method makes exactly one
 * call on that service and returns void, so results can only come back through the listener or
 * callback passed in; nothing is stored or cached between calls. Several methods carry a different
 * name from the service method they reach. The parameter order, above all where passengerObject
 * sits, differs from method to method because each follows its own service signature. This class
 * imposes no call order, since the methods share no state beyond the service.
 */
package app.travelplan.api;

import android.net.Uri;

import app.gallery.GalleryResponseCallback;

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

/**
 * Thin facade over TripService. Every method passes its arguments on unchanged and in the same
 * order, and returns nothing, so results reach callers only through the callback. No argument is
 * checked here, so nulls and empty strings go straight to the service.
 */
public final class PlanRepository {
   /**
    * The only state: set once by the constructor and never replaced, so every method talks to the
    * same service instance.
    */
   private final TripService apiService;

   /**
    * No null check here: a null service is accepted and fails with a NullPointerException only at
    * the first forwarded call.
    */
   public PlanRepository(TripService apiService) {
      this.apiService = apiService;
   }

   /**
    * limit is a String, not a number, and is passed on with no parsing or bounds check; this and
    * three other plan lookups answer through PlanTagListCallback.
    */
   public final void fetchPlansByCountryState(String country, String state, String limit, PlanTagListCallback callback) {
      this.apiService.fetchPlansByCountryState(country, state, limit, callback);
   }

   /**
    * Reaches the service method fetchPlan despite its name, and shares TravelPlanListCallback with
    * fetchAllPlans, so a handler cannot tell the two results apart by type.
    */
   public final void fetchAssociatedPlan(String planId, TravelPlanListCallback callback) {
      this.apiService.fetchPlan(planId, callback);
   }

   /**
    * Forwards to the service's getCheckList; only planId identifies the list, and no passenger is
    * sent.
    */
   public final void fetchCheckLists(String planId, CheckListCallback callback) {
      this.apiService.getCheckList(planId, callback);
   }

   /**
    * Forwards to fetchPassengerPlans; status is passed as a raw String, so any filtering on it
    * happens in the service or beyond.
    */
   public final void fetchTripsByStatus(String status, PassengerObject passengerObject, PlanTagListCallback callback) {
      this.apiService.fetchPassengerPlans(status, passengerObject, callback);
   }

   /**
    * The passenger comes first here but after planId in fetchPlanPlaces, so argument order must
    * follow each signature rather than a common pattern.
    */
   public final void fetchItinerary(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback) {
      this.apiService.fetchItinerary(passengerObject, planId, callback);
   }

   public final void fetchAllPlans(PassengerObject passengerObject, TravelPlanListCallback callback) {
      this.apiService.fetchAllPlans(passengerObject, callback);
   }

   public final void fetchTravelTypes(PlanTagCallback callback) {
      this.apiService.fetchTravelTypes(callback);
   }

   /**
    * Unfiltered counterpart of fetchTravelPlacesByDate; both answer through
    * TravelPlaceListCallback, so a shared handler cannot tell which list it got.
    */
   public final void fetchTravelPlaces(String planId, TravelPlaceListCallback callback) {
      this.apiService.fetchTravelPlaces(planId, callback);
   }

   public final void fetchPermissions(TravelPlanPermissionsCallback callback) {
      this.apiService.fetchPermissions(callback);
   }

   /**
    * key and limit are both Strings and sit side by side, so swapping them still compiles.
    */
   public final void fetchPlansByTag(String key, String limit, PlanTagListCallback callback) {
      this.apiService.fetchPlansByTag(key, limit, callback);
   }

   /**
    * Forwards to fetchStates; it shares DestinationCallback with fetchPlanDestinations, so the
    * same handler type receives either result.
    */
   public final void fetchLocationsByCountry(String country, DestinationCallback callback) {
      this.apiService.fetchStates(country, callback);
   }

   public final void fetchTravelDocumentList(String planId, TravelDocumentListCallback callBack) {
      this.apiService.fetchTravelDocumentList(planId, callBack);
   }

   /**
    * Forwards to fetchPlanMembers; its TripMateListCallback differs from the BaseModelCallback
    * used by the companion writes addCompanion and removeCompanion.
    */
   public final void fetchTravellers(String planId, TripMateListCallback callback) {
      this.apiService.fetchPlanMembers(planId, callback);
   }

   /**
    * planId, expenseId and email are three adjacent Strings; the compiler cannot catch a swap, so
    * keep the service's order exactly.
    */
   public final void settleExpense(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback) {
      this.apiService.settleExpense(passengerObject, planId, expenseId, email, callback);
   }

   /**
    * Shares AddDocumentDetailsCallback with addTravelDocumentDetails and deleteTravelDocument, so
    * creating, updating and deleting a document all report through onDocumentDetailsAdded.
    */
   public final void updateTravelDocumentDetails(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
      this.apiService.updateTravelDocumentDetails(planId, documentId, body, callBack);
   }

   /**
    * Unlike createSection, this also sends travelDate and the passenger, and it answers through
    * SuccessListener instead of PlanCreateSectionListener.
    */
   public final void updatePlanByName(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback) {
      // travelDate is a String forwarded unparsed, as it is in createPlanByName.
      this.apiService.updatePlanByName(passengerObject, planId, planName, travelDate, callback);
   }

   public final void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback) {
      // Uses the same PlanCreateRequest type as createNewPlan, but also needs planId to name the
      // plan being updated.
      this.apiService.updatePlan(passengerObject, planId, body, callback);
   }

   public final void saveExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback) {
      // The order here (planId, expenseId, passengerObject) differs from deleteExpense, which
      // starts with passengerObject.
      this.apiService.saveExpense(planId, expenseId, passengerObject, body, callback);
   }

   public final void addCheckListItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback) {
      // addCheckListItem answers through CheckListPostCallback and addCheckList through
      // CheckListCategoryPostCallback, so each needs its own handler.
      this.apiService.addCheckListItem(planId, categoryId, passengerObject, body, callback);
   }

   /**
    * createPlanByName, updatePlanByName and addPlanLocation share SuccessListener, so the
    * callback type alone does not tell which operation answered.
    */
   public final void createPlanByName(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback) {
      this.apiService.createPlanByName(passengerObject, planName, travelDate, callback);
   }

   /**
    * createNewPlan, updatePlan and deleteTravelPlan all report through PlanCreateListener, so a
    * handler cannot tell from its type whether a plan was created, changed or deleted.
    */
   public final void createNewPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback) {
      // Forwards to the service's createPlan; like createPlanByName, it takes no planId.
      this.apiService.createPlan(passengerObject, body, callback);
   }

   public final void uploadExpenseFile(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
      // Both the raw bytes and the Uri are forwarded; nothing here checks that they describe the
      // same file, and the result comes back through the gallery package's
      // GalleryResponseCallback.
      this.apiService.uploadExpenseFile(passengerObject, planId, byteArray, uri, callback);
   }

   public final void addCompanion(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback) {
      // Forwards to inviteCompanion; the result reaches the caller only as a CyratroBaseModel
      // through onBaseModel.
      this.apiService.inviteCompanion(planId, passengerObject, body, callback);
   }

   public final void addCheckList(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback) {
      // Forwards to createCheckList; updateCheckListCategory sends the same CheckListPostData body
      // type.
      this.apiService.createCheckList(planId, passengerObject, body, callback);
   }

   /**
    * uploadAttachment and uploadPlanBanner take the same body and callback types but call
    * different service methods. Swapping one for the other still compiles, so keep them apart.
    */
   public final void uploadAttachment(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
      this.apiService.uploadAttachment(body, callback);
   }

   public final void addTravelDocumentDetails(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
      // Takes no documentId, unlike updateTravelDocumentDetails, which sends the same body type
      // for a named document.
      this.apiService.addTravelDocumentDetails(planId, body, callBack);
   }

   /**
    * This and deletePlanPlaces both send PlanPlaces. This one carries no passengerObject and answers
    * via AddPlanPlacesCallback; the other answers via BaseModelCallback.
    */
   public final void addPlacesToPlan(String planId, PlanPlaces body, AddPlanPlacesCallback callback) {
      this.apiService.addPlacesToPlan(planId, body, callback);
   }

   public final void votePlace(String placeId, String planId, String sectionId, BaseModelCallback callback) {
      // placeId, planId and sectionId are three adjacent Strings in the same order as in
      // unvotePlace; a swap compiles and reaches the service unchanged.
      this.apiService.votePlace(placeId, planId, sectionId, callback);
   }

   public final void addAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack) {
      // Forwards to addTravelDocumentAttachment; deleteAttachment reports through the same
      // AddAttachmentCallback, so one handler type serves both.
      this.apiService.addTravelDocumentAttachment(planId, documentId, body, callBack);
   }

   public final void updateCheckListCategory(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback) {
      // Forwards to updateCheckList with planId and categoryId before passengerObject, while
      // deleteCheckListCategory puts passengerObject first.
      this.apiService.updateCheckList(planId, categoryId, passengerObject, body, callback);
   }

   public final void copyPlanPlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback) {
      // Answers through CopyMoveListener, a type that no other method here uses.
      this.apiService.copyPlanPlaces(passengerObject, planId, body, callback);
   }

   public final void updateChecklistItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback) {
      // Takes three ids in a row (planId, categoryId, checklistItemId); deleteChecklistItem takes
      // the same ids, but after passengerObject.
      this.apiService.updateCheckListItem(planId, categoryId, checklistItemId, passengerObject, body, callback);
   }

   public final void copyPlan(String planId, StringResultListener callBack) {
      // Sends only planId with no passenger, and answers through StringResultListener, which no
      // other method here uses.
      this.apiService.copyPlan(planId, callBack);
   }

   public final void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback) {
      // planId comes before userId, the same order as in updateTripMateUser, and both answer
      // through BaseModelCallback.
      this.apiService.updateInvitationStatus(planId, userId, passengerObject, body, callback);
   }

   public final void createSection(String planId, String planName, PlanCreateSectionListener callback) {
      // Shares PlanCreateSectionListener with fetchPlanSections, so creating and listing sections
      // reach the same handler type; planName is forwarded as given.
      this.apiService.createSection(planId, planName, callback);
   }

   public final void updatePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) {
      // Reports through BaseModelDeleteCallback, whereas deletePlanPlaces, with the same
      // PlanPlaces body, reports through BaseModelCallback; keep each pairing as it is.
      this.apiService.updatePlanPlaces(passengerObject, planId, body, callback);
   }

   public final void deleteAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack) {
      // Needs all three ids, and the result arrives through AddAttachmentCallback, the same type
      // used when adding.
      this.apiService.deleteAttachment(planId, documentId, attachmentId, callBack);
   }

   public final void updateSectionNotes(PassengerObject passengerObject, String planId, String secId, String s, String notes, BaseModelCallback callback) {
      // s is forwarded between secId and notes exactly as named; all three are Strings, so the
      // compiler cannot catch a swap.
      this.apiService.updateSectionNotes(passengerObject, planId, secId, s, notes, callback);
   }

   public final void addPlanLocation(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback) {
      // locationId and locationType are plain Strings passed on as given, with no check that the
      // type matches the id.
      this.apiService.addPlanLocation(passengerObject, planId, locationId, locationType, callback);
   }

   public final void updateTripMateUser(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback) {
      // Uses the same id order as updateInvitationStatus, with UpdateTripMateUser as the body.
      this.apiService.updateTripMateUser(planId, userId, passengerObject, body, callback);
   }

   public final void deleteCheckListCategory(PassengerObject passengerObject, String planId, String categoryId, BaseModelCallback callback) {
      // passengerObject comes first here, unlike updateCheckListCategory, which takes planId and
      // categoryId first.
      this.apiService.deleteCheckListCategory(passengerObject, planId, categoryId, callback);
   }

   public final void uploadPlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
      this.apiService.uploadPlanBanner(body, callback);
   }

   public final void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, BaseModelCallback callback) {
      this.apiService.deleteChecklistItem(passengerObject, planId, categoryId, checklistItemId, callback);
   }

   public final void unvotePlace(String placeId, String planId, String sectionId, BaseModelCallback callback) {
      // Mirror of votePlace, with the same three Strings, the same order and the same
      // BaseModelCallback, so only the chosen method decides the direction.
      this.apiService.unvotePlace(placeId, planId, sectionId, callback);
   }

   public final void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelCallback callback) {
      this.apiService.deleteExpense(passengerObject, planId, expenseId, callback);
   }

   public final void deletePlanPlaces(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelCallback callback) {
      this.apiService.deletePlanPlaces(passengerObject, planId, body, callback);
   }

   public final void deleteTravelPlan(PassengerObject passengerObject, String planId, PlanCreateListener callback) {
      // Sends no body, only passengerObject and planId.
      this.apiService.deleteTravelPlan(passengerObject, planId, callback);
   }

   public final void updateSectionName(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelCallback callback) {
      // Forwards to renameSection; sectionName is sent unchecked, so an empty name goes straight
      // through.
      this.apiService.renameSection(passengerObject, planId, secId, sectionName, callback);
   }

   public final void deleteTravelDocument(String planId, String documentId, AddDocumentDetailsCallback callBack) {
      this.apiService.deleteTravelDocument(planId, documentId, callBack);
   }

   public final void removeCompanion(PassengerObject passengerObject, String planId, String userId, BaseModelCallback callback) {
      // Forwards to the service's removeTripMate, while addCompanion forwards to inviteCompanion.
      this.apiService.removeTripMate(passengerObject, planId, userId, callback);
   }

   public final void fetchPlanPlaces(String planId, PassengerObject object, LoadPlanPlacesCallback callback) {
      // planId comes before the passenger here, the reverse of fetchItinerary, and the result
      // arrives through LoadPlanPlacesCallback.
      this.apiService.fetchPlanPlaces(planId, object, callback);
   }

   public final void fetchSectionDetails(String planId, String secId, PlanPlacesCallback callback) {
      // Forwards to the service's fetchPlacesInSection; results come through PlanPlacesCallback,
      // not the LoadPlanPlacesCallback of fetchPlanPlaces.
      this.apiService.fetchPlacesInSection(planId, secId, callback);
   }

   public final void fetchPlanSections(String planId, PlanCreateSectionListener callback) {
      this.apiService.fetchPlanSections(planId, callback);
   }

   public final void fetchPlanSummary(String planId, TravelPlanListener callback) {
      // Forwards to getPlanSummary and answers through TravelPlanListener, not the
      // TravelPlanListCallback used by the plan list fetches.
      this.apiService.getPlanSummary(planId, callback);
   }

   public final void searchDestinationCities(String keyword, DestinationCityCallback callback) {
      // keyword goes out as typed, with no trimming or minimum length, so empty or one-letter
      // searches still reach the service.
      this.apiService.searchDestinationCities(keyword, callback);
   }

   public final void fetchPlanDestinations(DestinationCallback callback) {
      this.apiService.fetchPlanDestinations(callback);
   }

   public final void fetchCountries(DestinationCountryCallback callback) {
      this.apiService.fetchCountries(callback);
   }

   public final void fetchPlansByStateCode(String code, String limit, PlanTagListCallback callback) {
      // Has the same shape as fetchPlansByTag (a String key, a String limit and
      // PlanTagListCallback), so the two can be swapped without a compile error.
      this.apiService.fetchPlansByStateCode(code, limit, callback);
   }

   public final void fetchExpenseCategories(CategoryListCallback callback) {
      this.apiService.fetchExpenseCategories(callback);
   }

   public final void fetchPlanExpenses(String planId, ExpenseListCallback callback) {
      // Expenses are fetched by planId alone, with no passenger, though every expense write here
      // sends one.
      this.apiService.fetchPlanExpenses(planId, callback);
   }

   public final void fetchTravelPlacesByDate(String planId, String date, TravelPlaceListCallback callback) {
      // date is forwarded as a raw String; no format is enforced here, so the service decides how
      // it is read.
      this.apiService.fetchTravelPlacesByDate(planId, date, callback);
   }
}
