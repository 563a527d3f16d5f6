/*
 * Declares the remote operations for travel plans: plans and their sections, places, itinerary,
 * checklists, expenses, travel documents, trip mates, invitations and votes, plus lookup lists
 * such as countries, states and expense categories. Every method returns void, so a caller gets
 * its outcome only through the listener or callback passed as the last argument. Many write
 * operations also take a PassengerObject next to the ids. Several methods share one callback type,
 * so a single implementation can serve them all. The interface itself imposes no call order.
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

public interface TripService {

    /**
     * Shares PlanCreateSectionListener with createSection, so one listener implementation can
     * answer both calls.
     */
    void fetchPlanSections(String locationString, PlanCreateSectionListener callback);

    /**
     * createPlan and updatePlan take the same body and listener types; updatePlan adds a planId to
     * name the plan being changed.
     */
    void createPlan(PassengerObject passengerObject, PlanCreateRequest planCreateRequest, PlanCreateListener callback);

    void updatePlan(PassengerObject passengerObject, String planId, PlanCreateRequest planCreateRequest, PlanCreateListener callback);

    void getPlanSummary(String planId, TravelPlanListener callback);

    void createSection(String type, String locationString, PlanCreateSectionListener callback);

    /**
     * Reports through the same PlanCreateListener type as createPlan and updatePlan, but its
     * String argument is named a plan type rather than a plan id.
     */
    void deleteTravelPlan(PassengerObject passengerObject, String planType, PlanCreateListener callback);

    void searchDestinationCities(String planId, DestinationCityCallback planSearchCallback);

    void fetchTravelTypes(PlanTagCallback planTagCallback);

    void fetchItinerary(PassengerObject passengerObject, String activityType,
                           TravelPlanItineraryListener planItineraryListener);

    /**
     * Takes the same PassengerObject, place id and PlanPlaces shape as updatePlanPlaces, yet
     * reports through BaseModelCallback, while updatePlanPlaces uses BaseModelDeleteCallback.
     */
    void deletePlanPlaces(PassengerObject passengerObject, String place_id, PlanPlaces planPlaces,
                      BaseModelCallback listener);

    /**
     * Unlike deletePlanPlaces, this takes __TOKEN__ as a bare String instead of a PassengerObject. The
     * type system does not check what is passed there.
     */
    void addPlacesToPlan(String __TOKEN__, PlanPlaces planPlaces, AddPlanPlacesCallback addPlanPlacesCallback);

    void fetchTravelDocumentList(String planId, TravelDocumentListCallback callback);

    void updatePlanPlaces(PassengerObject passengerObject, String placeId, PlanPlaces planPlaces,
                          BaseModelDeleteCallback planSearchCallback);

    /**
     * Uses its own CopyPlanPlaces body and CopyMoveListener rather than the PlanPlaces and
     * BaseModel callbacks of the neighbouring place methods.
     */
    void copyPlanPlaces(PassengerObject passengerObject, String placeId, CopyPlanPlaces copyPlanPlaces,
                        CopyMoveListener copyMoveListener);

    void deleteCheckListCategory(PassengerObject passengerObject, String planId, String fromDate,
                         BaseModelCallback callback);

    void renameSection(PassengerObject passengerObject, String planId, String searchText, String status,
                           BaseModelCallback listCallback);

    /**
     * Puts planId and id before the PassengerObject, whereas most write methods here take the
     * PassengerObject first, so arguments must follow each signature exactly.
     */
    void saveExpense(String planId, String id, PassengerObject passengerObject, PostExpenseData expenseData,
                     BaseModelCallback loadCallback);

    /**
     * fromDate is an untyped String here too. It must use the same format as deleteCheckListCategory.
     */
    void createPlanByName(PassengerObject passengerObject, String planId, String fromDate, SuccessListener callback);

    /**
     * The date range arrives as two separate untyped Strings, fromDate and toDate, with nothing in
     * the type keeping them in order.
     */
    void updatePlanByName(PassengerObject passengerObject, String placeId,
                          String fromDate, String toDate, SuccessListener callback);

    void fetchExpenseCategories(final CategoryListCallback possessionCallback);

    void fetchCountries(DestinationCountryCallback callback);

    /**
     * The only method here that reports through CheckListCallback.
     */
    void getCheckList(String id, CheckListCallback callback);

    void addPlanLocation(PassengerObject userDetails, String placeId, String query, String filter,
                              SuccessListener loadCallback);

    /**
     * Shares TravelPlaceListCallback with fetchTravelPlaces; this variant adds a second id, so a
     * shared callback receives results from both.
     */
    void fetchTravelPlacesByDate(String planId, String travelDocId, TravelPlaceListCallback listCallback);

    /**
     * Its result comes back as a plain String through StringResultListener, not as a model object.
     */
    void copyPlan(String status, StringResultListener listener);

    /**
     * uploadAttachment and uploadPlanBanner take identical parameter types. Calling the wrong one
     * still compiles, so only the name tells them apart.
     */
    void uploadAttachment(PlanBannerMediaFile mediaFile, PlanBannerUploadCallback uploadCallback);

    void uploadPlanBanner(PlanBannerMediaFile mediaFile, PlanBannerUploadCallback uploadCallback);

    /**
     * Update needs both planId and docId, while addTravelDocumentDetails takes only the plan id;
     * both report through AddDocumentDetailsCallback, which deleteTravelDocument also uses.
     */
    void updateTravelDocumentDetails(String planId, String docId, AddTravelDocumentDetailsBody docDetails,
                                  AddDocumentDetailsCallback callback);

    void addTravelDocumentDetails(String planID, AddTravelDocumentDetailsBody body,
                                     AddDocumentDetailsCallback callback);

    /**
     * Adding and deleting an attachment both report through AddAttachmentCallback, so one callback
     * type covers both directions.
     */
    void addTravelDocumentAttachment(String planId, String docId, AddTravelDocumentAttachmentBody bodyAlt,
                                     final AddAttachmentCallback callback);

    void deleteAttachment(String planId, String docId, String attachmentId,
                                 final AddAttachmentCallback callback);

    void deleteExpense(PassengerObject passengerObject, String planId, String period,
                         BaseModelCallback callback);

    void fetchPlacesInSection(String querySearch, String value, PlanPlacesCallback planPlacesCallback);

    void removeTripMate(PassengerObject passengerObject, String facetFilter, String filterBy,
                         BaseModelCallback callback);

    void fetchTravelPlaces(String travelPlan, TravelPlaceListCallback callback);

    /**
     * Takes the three ids before the PassengerObject, whereas deleteChecklistItem takes the
     * PassengerObject first; the call sites must match each order.
     */
    void updateCheckListItem(String planId, String categoryId, String itemId,
                          PassengerObject passengerObject, CheckListItemPostData checkListCategory,
                          BaseModelCallback createCheckList);

    /**
     * Same three String ids in the same order as updateCheckListItem. Swapping any two still
     * compiles.
     */
    void deleteChecklistItem(PassengerObject passengerObject, String planId, String categoryId, String itemId,
                                  BaseModelCallback loadCallback);

    /**
     * Takes only three Strings and the callback, with no PassengerObject, unlike most write
     * methods in this interface.
     */
    void unvotePlace(String planId, String categoryId, String itemId,
                            BaseModelCallback callback);

    /**
     * Creating a checklist reports a CheckListCategoryPostResponse and adding an item reports a
     * CheckListPostResponse, while updates and deletes of checklists report only through
     * BaseModelCallback.
     */
    void createCheckList(String planId, PassengerObject passengerObject,
                         CheckListPostData checkListCategory, CheckListCategoryPostCallback createCheckList);

    void addCheckListItem(String planId, String categoryId, PassengerObject passengerObject, CheckListItemPostData checkListCategory,
                             CheckListPostCallback createCheckList);

    void updateCheckList(String planId, String categoryId, PassengerObject passengerObject,
                         CheckListPostData checkListCategory, BaseModelCallback createCheckList);

    /**
     * fetchPlansByStateCode, fetchPlansByCountryState, fetchPlansByTag and fetchPassengerPlans all
     * report through PlanTagListCallback.
     */
    void fetchPlansByStateCode(String planId, String pitineraryId, final PlanTagListCallback callback);

    void fetchPlansByCountryState(String fromCurrency, String toCurrency, String pitineraryId,
                                 final PlanTagListCallback callback);

    void fetchPlanMembers(String pitineraryId, TripMateListCallback callback);

    void inviteCompanion(String planId, PassengerObject passengerObject, CompanionUserListEmail userDetail,
                         BaseModelCallback callback);

    /**
     * fetchPlanDestinations and fetchStates share DestinationCallback; only fetchStates takes a
     * String filter.
     */
    void fetchPlanDestinations(DestinationCallback callback);

    void fetchStates(String friendshipStatus, DestinationCallback callback);

    void fetchPermissions(TravelPlanPermissionsCallback callback);

    void fetchPlanExpenses(String gateway, ExpenseListCallback callback);

    void fetchPlanPlaces(String planId, PassengerObject passengerObject, LoadPlanPlacesCallback addPlanPlacesCallback);

    /**
     * Shares TravelPlanListCallback with fetchAllPlans; this one takes a single String id, while
     * fetchAllPlans takes a PassengerObject.
     */
    void fetchPlan(String offerId, TravelPlanListCallback callback);

    void settleExpense(PassengerObject passengerObject, String id, String type, String recordId,
                                BaseModelCallback callback);

    /**
     * Takes three Strings and no PassengerObject, matching the shape of unvotePlace.
     */
    void votePlace(String startPlace, String endPlace, String preferencesPotions,
                       BaseModelCallback callback);

    void deleteTravelDocument(String id, String tripId, AddDocumentDetailsCallback addPlanPlacesCallback);

    void updateTripMateUser(String tripId, String tripMateId, PassengerObject passengerObject,
                            UpdateTripMateUser updateTripMateUser,
                            BaseModelCallback callback);

    void fetchPlansByTag(String planId, String travelPlan, PlanTagListCallback callback);

    void updateInvitationStatus(String planId, String invitationId, PassengerObject passengerObject,
                                UpdateInvitationStatus updateInvitationStatus,
                                BaseModelCallback callback);

    void fetchAllPlans(PassengerObject passengerObject, TravelPlanListCallback callback);

    /**
     * Receives both the raw bytes and a Uri for the file, so callers must supply both; the result
     * arrives through GalleryResponseCallback from the gallery package rather than a travel-plan
     * callback.
     */
    void uploadExpenseFile(PassengerObject passengerObject, String id, byte[] bytes, Uri fileUri,
                            GalleryResponseCallback callback);

    void fetchPassengerPlans(String planId, PassengerObject passengerObject, PlanTagListCallback callback);

    /**
     * After the PassengerObject come four untyped Strings in a fixed order, so argument order is
     * the only thing keeping them apart.
     */
    void updateSectionNotes(PassengerObject passengerObject, String planId, String dateString,
                            String filterString, String symbol, BaseModelCallback callback);
}
