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
 * Contract for the trip backend calls. Every method returns void, so a result reaches the caller
 * only through the listener or callback passed as the last argument. Nothing comes back from the
 * call itself.
 */
public interface TripService {

    void cancelTripInvitation(String planId, String documentId, AddDocumentDetailsCallback callBack);

    void addPlanPlaces(String planId, PlanPlaces body, AddPlanPlacesCallback callback);

    void updateInvitationStatus(String planId, String userId, PassengerObject passengerObject, UpdateInvitationStatus body, BaseModelCallback callback);

    void uploadProfileImage(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback);

    void fetchPassengerPlans(String status, PassengerObject passengerObject, PlanTagListCallback callback);

    void fetchPlanDetails(String keyword, DestinationCityCallback callback);

    void fetchTravelDocuments(PassengerObject passengerObject, String planId, String locationId, String locationType, SuccessListener callback);

    void fetchPlanCategories(PassengerObject passengerObject, String planId, PlanCreateListener callback);

    void createPlan(PassengerObject passengerObject, PlanCreateRequest body, PlanCreateListener callback);

    void uploadPlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback);

    void fetchPlanExpenses(PassengerObject passengerObject, String planId, String userId, BaseModelCallback callback);

    void updateTripMate(String planId, String userId, PassengerObject passengerObject, UpdateTripMateUser body, BaseModelCallback callback);

    void addTravelDocumentAttachment(String planId, String documentId, AddTravelDocumentAttachmentBody body, AddAttachmentCallback callBack);

    void fetchPlanMembers(String planId, TripMateListCallback callback);

    void addCheckListItem(String planId, String categoryId, String checklistItemId, PassengerObject passengerObject, CheckListItemPostData body, BaseModelCallback callback);

    void fetchTravelDocList(String planId, TravelDocumentListCallback callBack);

    void fetchPlanSummary(String planId, TravelPlanListener callback);

    void fetchPlanTags(PlanTagCallback callback);

    void inviteTripMates(String planId, PassengerObject passengerObject, CompanionUserListEmail body, BaseModelCallback callback);

    void fetchCheckListByTrip(String placeId, String planId, String secId, BaseModelCallback callBack);

    void updatePlanBanner(PlanBannerMediaFile body, PlanBannerUploadCallback callback);

    void createCheckList(String planId, PassengerObject passengerObject, CheckListPostData body, CheckListCategoryPostCallback callback);

    void fetchCompanions(String country, DestinationCallback callback);

    void fetchTravelDocument(String planId, String date, TravelPlaceListCallback callback);

    void updatePassengerDetails(PassengerObject passengerObject, String planId, String expenseId, String email, BaseModelCallback callback);

    void deletePassenger(String planId, PassengerObject passengerObject, AddPlanPlacesCallback2 callback);

    void fetchPlans(PassengerObject passengerObject, TravelPlanListCallback callback);

    void addTravelDocumentDetails(String planId, String documentId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack);

    void fetchPlansByStateCode(String code, String limit, PlanTagListCallback callback);

    void updateSectionNotes(PassengerObject passengerObject, String planId, String secId, String sectionName, String notes, BaseModelCallback callback);

    void deletePlanPlace(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelCallback callback);

    void renameSection(PassengerObject passengerObject, String planId, String secId, String sectionName, BaseModelCallback callback);

    void putPlan(String planId, StringResultListener callBack);

    void fetchPlanPassengers(String planId, ExpenseListCallback callback);

    void saveExpense(String planId, String expenseId, PassengerObject passengerObject, PostExpenseData body, BaseModelCallback callback);

    void fetchDestinationCountries(DestinationCountryCallback callback);

    void fetchPlansByCountryState(String country, String state, String limit, PlanTagListCallback callback);

    void fetchPlansByDestination(DestinationCallback callback);

    void fetchCheckList(String planId, CheckListCallback callback);

    void fetchPlanSections(String planId, PlanCreateSectionListener callback);

    void fetchSectionPlaces(String planId, TravelPlaceListCallback callback);

    void fetchPlacesInSection(String planId, String secId, PlanPlacesCallback callback);

    void deleteAttachment(String planId, String documentId, String attachmentId, AddAttachmentCallback callBack);

    void deleteExpense(PassengerObject passengerObject, String planId, String expenseId, BaseModelCallback callback);

    void renamePlan(String planId, String planName, PlanCreateSectionListener callback);

    void createChecklistItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData body, CheckListPostCallback callback);

    void deleteChecklistCategory(PassengerObject passengerObject, String planId, String categoryId, BaseModelCallback callback);

    void votePlace(String placeId, String planId, String secId, BaseModelCallback callBack);

    void fetchExpenseCategories(CategoryListCallback callback);

    void fetchPermissions(TravelPlanPermissionsCallback callback);

    void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String checklistItemId, BaseModelCallback callback);

    void updateCheckList(String planId, String categoryId, PassengerObject passengerObject, CheckListPostData body, BaseModelCallback callback);

    void fetchItinerary(PassengerObject passengerObject, String planId, TravelPlanItineraryListener callback);

    void copyMovePlaces(PassengerObject passengerObject, String planId, CopyPlanPlaces body, CopyMoveListener callback);

    void addTravelDocument(String planId, AddTravelDocumentDetailsBody body, AddDocumentDetailsCallback callBack);

    void createPlanWithDate(PassengerObject passengerObject, String planName, String travelDate, SuccessListener callback);

    void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest body, PlanCreateListener callback);

    void updatePlace(PassengerObject passengerObject, String planId, PlanPlaces body, BaseModelDeleteCallback callback);

    void fetchPlanTemplates(String planId, TravelPlanListCallback callback);

    void fetchTagsByKey(String key, String limit, PlanTagListCallback callback);

    void updatePlanNameAndDate(PassengerObject passengerObject, String planId, String planName, String travelDate, SuccessListener callback);
}
