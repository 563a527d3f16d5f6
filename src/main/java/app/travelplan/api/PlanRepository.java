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
    * This is the only state. It is fixed at construction, so each repository always forwards to
    * the same service instance.
    */
   private final TripService apiService;

   /**
    * The service is stored as given, with no null check. A null here throws NullPointerException
    * only on the first forwarded call.
    */
   public PlanRepository(TripService apiService) {
      this.apiService = apiService;
   }

   public final void cancelTripInvitation(String planId, String documentId, AddDocumentDetailsCallback callBack) {
      this.apiService.cancelTripInvitation(planId, documentId, callBack);
   }

   public final void addPlanPlaces(String planId, PlanPlaces body, AddPlanPlacesCallback callback) {
      this.apiService.addPlanPlaces(planId, body, callback);
   }

   public final void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback) {
      this.apiService.updateInvitationStatus(planId, userId, passengerObject, body, callback);
   }

   public final void uploadProfileImage(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
      this.apiService.uploadProfileImage(passengerObject, planId, byteArray, uri, callback);
   }

   public final void fetchPassengerPlans(String status, PassengerObject passengerObject, PlanTagListCallback callback) {
      this.apiService.fetchPassengerPlans(status, passengerObject, callback);
   }

   public final void fetchPlanDetails(String keyword, DestinationCityCallback callback) {
      this.apiService.fetchPlanDetails(keyword, callback);
   }

   public final void fetchTravelDocuments(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback) {
      this.apiService.fetchTravelDocuments(passengerObject, planId, locationId, locationType, callback);
   }

   public final void fetchPlanCategories(PassengerObject passengerObject, String planId, PlanCreateListener callback) {
      this.apiService.fetchPlanCategories(passengerObject, planId, callback);
   }

   public final void createPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback) {
      this.apiService.createPlan(passengerObject, body, callback);
   }

   public final void uploadPlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
      this.apiService.uploadPlanBanner(body, callback);
   }

   public final void fetchPlanExpenses(PassengerObject passengerObject, String planId, String userId, BaseModelCallback callback) {
      this.apiService.fetchPlanExpenses(passengerObject, planId, userId, callback);
   }

   public final void updateTripMate(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback) {
      this.apiService.updateTripMate(planId, userId, passengerObject, body, callback);
   }

   public final void addTravelDocumentAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack) {
      this.apiService.addTravelDocumentAttachment(planId, documentId, body, callBack);
   }

   public final void fetchPlanMembers(String planId, TripMateListCallback callback) {
      this.apiService.fetchPlanMembers(planId, callback);
   }

   public final void addCheckListItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback) {
      this.apiService.addCheckListItem(planId, categoryId, checklistItemId, passengerObject, body, callback);
   }

   public final void fetchTravelDocList(String planId, TravelDocumentListCallback callBack) {
      this.apiService.fetchTravelDocList(planId, callBack);
   }

   public final void fetchPlanSummary(String planId, TravelPlanListener callback) {
      this.apiService.fetchPlanSummary(planId, callback);
   }

   public final void fetchPlanTags(PlanTagCallback callback) {
      this.apiService.fetchPlanTags(callback);
   }

   public final void inviteTripMates(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback) {
      this.apiService.inviteTripMates(planId, passengerObject, body, callback);
   }

   public final void fetchCheckListByTrip(String placeId, String planId, String secId, BaseModelCallback callBack) {
      this.apiService.fetchCheckListByTrip(placeId, planId, secId, callBack);
   }

   public final void updatePlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback) {
      this.apiService.updatePlanBanner(body, callback);
   }

   public final void createCheckList(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback) {
      this.apiService.createCheckList(planId, passengerObject, body, callback);
   }

   public final void fetchCompanions(String country, DestinationCallback callback) {
      this.apiService.fetchCompanions(country, callback);
   }

   public final void fetchTravelDocument(String planId, String date, TravelPlaceListCallback callback) {
      this.apiService.fetchTravelDocument(planId, date, callback);
   }

   public final void updatePassengerDetails(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback) {
      this.apiService.updatePassengerDetails(passengerObject, planId, expenseId, email, callback);
   }

   public final void deletePassenger(String planId, PassengerObject passengerObject, AddPlanPlacesCallback2 callback) {
      this.apiService.deletePassenger(planId, passengerObject, callback);
   }

   public final void fetchPlans(PassengerObject passengerObject, TravelPlanListCallback callback) {
      this.apiService.fetchPlans(passengerObject, callback);
   }

   public final void addTravelDocumentDetails(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
      this.apiService.addTravelDocumentDetails(planId, documentId, body, callBack);
   }

   public final void fetchPlansByStateCode(String code, String limit, PlanTagListCallback callback) {
      this.apiService.fetchPlansByStateCode(code, limit, callback);
   }

   public final void updateSectionNotes(PassengerObject passengerObject, String planId, String secId, String sectionName, String notes, BaseModelCallback callback) {
      this.apiService.updateSectionNotes(passengerObject, planId, secId, sectionName, notes, callback);
   }

   public final void deletePlanPlace(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelCallback callback) {
      this.apiService.deletePlanPlace(passengerObject, planId, body, callback);
   }

   public final void renameSection(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelCallback callback) {
      this.apiService.renameSection(passengerObject, planId, secId, sectionName, callback);
   }

   public final void putPlan(String planId, StringResultListener callBack) {
      this.apiService.putPlan(planId, callBack);
   }

   public final void fetchPlanPassengers(String planId, ExpenseListCallback callback) {
      this.apiService.fetchPlanPassengers(planId, callback);
   }

   public final void saveExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback) {
      this.apiService.saveExpense(planId, expenseId, passengerObject, body, callback);
   }

   public final void fetchDestinationCountries(DestinationCountryCallback callback) {
      this.apiService.fetchDestinationCountries(callback);
   }

   public final void fetchPlansByCountryState(String country, String state, String limit, PlanTagListCallback callback) {
      this.apiService.fetchPlansByCountryState(country, state, limit, callback);
   }

   public final void fetchPlansByDestination(DestinationCallback callback) {
      this.apiService.fetchPlansByDestination(callback);
   }

   public final void fetchCheckList(String planId, CheckListCallback callback) {
      this.apiService.fetchCheckList(planId, callback);
   }

   public final void fetchPlanSections(String planId, PlanCreateSectionListener callback) {
      this.apiService.fetchPlanSections(planId, callback);
   }

   public final void fetchSectionPlaces(String planId, TravelPlaceListCallback callback) {
      this.apiService.fetchSectionPlaces(planId, callback);
   }

   public final void fetchPlacesInSection(String planId, String secId, PlanPlacesCallback callback) {
      this.apiService.fetchPlacesInSection(planId, secId, callback);
   }

   public final void deleteAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack) {
      this.apiService.deleteAttachment(planId, documentId, attachmentId, callBack);
   }

   public final void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelCallback callback) {
      this.apiService.deleteExpense(passengerObject, planId, expenseId, callback);
   }

   public final void renamePlan(String planId, String planName, PlanCreateSectionListener callback) {
      this.apiService.renamePlan(planId, planName, callback);
   }

   public final void createChecklistItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback) {
      this.apiService.createChecklistItem(planId, categoryId, passengerObject, body, callback);
   }

   public final void deleteChecklistCategory(PassengerObject passengerObject, String planId, String categoryId, BaseModelCallback callback) {
      this.apiService.deleteChecklistCategory(passengerObject, planId, categoryId, callback);
   }

   public final void votePlace(String placeId, String planId, String secId, BaseModelCallback callBack) {
      this.apiService.votePlace(placeId, planId, secId, callBack);
   }

   public final void fetchExpenseCategories(CategoryListCallback callback) {
      this.apiService.fetchExpenseCategories(callback);
   }

   public final void fetchPermissions(TravelPlanPermissionsCallback callback) {
      this.apiService.fetchPermissions(callback);
   }

   public final void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, BaseModelCallback callback) {
      this.apiService.deleteChecklistItem(passengerObject, planId, categoryId, checklistItemId, callback);
   }

   public final void updateCheckList(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback) {
      this.apiService.updateCheckList(planId, categoryId, passengerObject, body, callback);
   }

   public final void fetchItinerary(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback) {
      this.apiService.fetchItinerary(passengerObject, planId, callback);
   }

   public final void copyMovePlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback) {
      this.apiService.copyMovePlaces(passengerObject, planId, body, callback);
   }

   public final void addTravelDocument(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack) {
      this.apiService.addTravelDocument(planId, body, callBack);
   }

   public final void createPlanWithDate(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback) {
      this.apiService.createPlanWithDate(passengerObject, planName, travelDate, callback);
   }

   public final void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback) {
      this.apiService.updatePlan(passengerObject, planId, body, callback);
   }

   public final void updatePlace(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback) {
      this.apiService.updatePlace(passengerObject, planId, body, callback);
   }

   public final void fetchPlanTemplates(String planId, TravelPlanListCallback callback) {
      this.apiService.fetchPlanTemplates(planId, callback);
   }

   public final void fetchTagsByKey(String key, String limit, PlanTagListCallback callback) {
      this.apiService.fetchTagsByKey(key, limit, callback);
   }

   public final void updatePlanNameAndDate(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback) {
      this.apiService.updatePlanNameAndDate(passengerObject, planId, planName, travelDate, callback);
   }
}
