/*
 * Backs the travel plan screens with a single ViewModel that forwards each user action to
 * TravelPlanService, wrapping the caller's lambdas in a callback object chosen per request.
 * Guarded requests run inside the lambda given to PassengerSessionGuard.checkLoginState, so the
 * request leaves only after the guard hands back a passenger. Results that later screens reuse are
 * kept in fields: loadTripMates, loadPlanSections and loadPlacesForPlan write to them, and
 * buildRoute turns the stored itinerary into parallel lists of ItineraryItem objects and map
 * points. An itinerary must be stored through setItinerary before buildRoute has anything to
 * order.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentBody;
import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.CategoryData;
import com.mh.cyratro.android.data.model.CheckListCategoryPostResponse;
import com.mh.cyratro.android.data.model.CheckListData;
import com.mh.cyratro.android.data.model.CheckListItemPostData;
import com.mh.cyratro.android.data.model.CheckListObjectData;
import com.mh.cyratro.android.data.model.CheckListPostData;
import com.mh.cyratro.android.data.model.CopyPlanPlaces;
import com.mh.cyratro.android.data.model.DestinationCityResponse;
import com.mh.cyratro.android.data.model.DestinationCountryData;
import com.mh.cyratro.android.data.model.DestinationData;
import com.mh.cyratro.android.data.model.ExpenseListArray;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanBannerMediaFile;
import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;
import com.mh.cyratro.android.data.model.PlanCreateRequest;
import com.mh.cyratro.android.data.model.PlanCreateSectionResponse;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.data.model.PlanTagData;
import com.mh.cyratro.android.data.model.PlanTagListData;
import com.mh.cyratro.android.data.model.PostExpenseData;
import com.mh.cyratro.android.data.model.SectionData;
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;
import com.mh.cyratro.android.data.model.TripMate;
import com.mh.cyratro.android.data.model.TripMateList;
import com.mh.cyratro.android.data.model.UpdateInvitationStatus;
import com.mh.cyratro.android.data.model.UpdateTripMateUser;
import com.mh.mobileapp.cyratro.data.model.CompanionUserListEmail;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanError;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItineraryData;

import app.travelplan.api.LoadPlanPlacesCallback;
import app.travelplan.api.PlanCreateSectionListener;
import app.travelplan.api.TripMateListCallback;

import app.gallery.GalleryResponseCallback;

import app.travelplan.item.ItineraryItem;

import app.plan.TravelPlanService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.TravelPlanItineraryLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.util.AppPreferences;
import app.util.AppSession;
import app.util.MapHelper;
import app.util.PassengerSessionGuard;

import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Holds the state behind the travel plan screens: trip mates, place sections, places, the
 * itinerary, and the route built from it. Each call hands the work to TravelPlanService with a
 * callback that reports back through success or failureUnit. Most calls that change data first go
 * through PassengerSessionGuard. When the guard supplies a null passenger, no request is sent and
 * neither callback runs; fetchAllPlans is the one exception. Where failureUnit goes through
 * checkNotNullParameter it is required; elsewhere it may be null.
 */
public final class TravelPlanViewModel extends ViewModel {
    /**
     * Every request in this class goes through this service; it is fixed at construction and is
     * never null after the constructor's check.
     */
    private final TravelPlanService repository;
    /**
     * Starts empty and is only exposed through getTravelPlans; loadPlanTravelList hands this
     * ViewModel to its callback along with the request.
     */
    private ArrayList<TravelPlan> travelPlans;
    /**
     * The same list instance is kept for the ViewModel's life: loadTripMates clears and refills it
     * in place, so a reference taken from getTripMates stays current.
     */
    private ArrayList<TripMate> tripMates;
    /**
     * Plain flag read and written only through getNeedsRefresh and setNeedsRefresh; no request in
     * this class changes it.
     */
    private boolean needsRefresh;
    /**
     * Unlike tripMates, this field is swapped for a new list by loadPlanSections, so callers
     * should re-read it through getPlaceSections after each load.
     */
    private ArrayList<PlaceSection> placeSections;
    /**
     * Filled by buildRoute in the same order as placeItems, so the point at index i belongs to the
     * item at index i.
     */
    private ArrayList<LatLng> latLngs;
    /**
     * Route entries produced by buildRoute, one per itinerary location, in visiting order.
     */
    private ArrayList<ItineraryItem> placeItems;
    /**
     * Not created in the constructor, so it is null until setPlaces or loadPlacesForPlan stores a
     * list, and setPlaces may store null again.
     */
    private ArrayList<Places> places;
    /**
     * Null until setItinerary is called; buildRoute treats null as an empty itinerary and leaves
     * both route lists empty.
     */
    private TravelPlanItinerary itinerary;
    private PlaceSection newSection;

    /**
     * Rejects a null service, then creates every list field except places, so their getters return
     * an empty list rather than null before any load.
     */
    public TravelPlanViewModel(TravelPlanService travelPlanRepository) {
        Intrinsics.checkNotNullParameter(travelPlanRepository, "travelPlanRepository");
        repository = travelPlanRepository;
        placeItems = new ArrayList();
        latLngs = new ArrayList();
        travelPlans = new ArrayList();
        tripMates = new ArrayList();
        placeSections = new ArrayList();
        newSection = new PlaceSection();
    }

    /**
     * No session guard here: the request is sent at once, and the context goes to the callback
     * together with both lambdas, neither of which is null-checked.
     */
    public final void loadCheckLists(Context context, String planId, Function1<? super ArrayList<CheckListData>, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.fetchCheckLists(planId, new CheckListCallback(success, context, failureUnit));
    }

    /**
     * The request is sent only once the guard yields a passenger; the passenger is passed to the
     * service after userId, and the plain-message result reaches success or failureUnit.
     */
    public final void updateInvitationStatus(final Context context, final String planId, final String userId, final UpdateInvitationStatus body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // All guarded calls here use this same argument pattern; the lambda runs with the
        // signed-in passenger or null, and returning Unit.INSTANCE satisfies the Kotlin function
        // type.
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updateInvitationStatus(planId, userId, passengerObject, body, new JsonMessageCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns the live list, not a copy; buildRoute and clearLatLngs both empty it, so a caller
     * that keeps the reference sees those changes.
     */
    public final ArrayList<LatLng> getLatLngs() {
        return latLngs;
    }

    /**
     * Takes only failure lambdas: DeleteCallback gets failure as a no-argument action and
     * failureUnit for messages, and nothing is reported to the caller through a value.
     */
    public final void updatePlanPlaces(final Context context, final String planId, final PlanPlaces body, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updatePlanPlaces(passengerObject, planId, body, new DeleteCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sends the keyword as given with no guard or context; an empty keyword is passed through
     * unchanged to the service.
     */
    public final void searchDestinationCities(String keyword, Function1<? super DestinationCityResponse, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        repository.searchDestinationCities(keyword, new DestinationCityCallback(success, failureUnit));
    }

    /**
     * Title is the one argument left without a null check, so it may reach the service as null;
     * the service receives passenger, planId, secId, title and notes in that order.
     */
    public final void updateSectionNotes(final Context context, final String title, final String planId, final String secId, final String notes, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updateSectionNotes(passengerObject, planId, secId, title, notes, new PlanRemoveCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Needs no argument and no session; both lambdas go straight into DestinationCountryCallback
     * and either may be null.
     */
    public final void loadDestinationCountries(Function1<? super DestinationCountryData, Unit> success, Function1<? super String, Unit> failureUnit) {
        repository.fetchCountries(new DestinationCountryCallback(success, failureUnit));
    }

    /**
     * Only sends the change; the cached tripMates list is not touched, so a fresh loadTripMates is
     * needed for it to reflect the update.
     */
    public final void updateTripMate(final Context context, final String planId, final String userId, final UpdateTripMateUser body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updateTripMate(planId, userId, passengerObject, body, new JsonIgnoreCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Loads every destination in one unguarded request; results arrive only through the lambdas.
     */
    public final void loadDestinations(Function1<? super DestinationData, Unit> success, Function1<? super String, Unit> failureUnit) {
        repository.fetchPlanDestinations(new AllDestinationsCallback(success, failureUnit));
    }

    /**
     * The guard only decides whether the upload happens; the passenger itself is not sent, and the
     * response object reaches success through BannerUploadCallback.
     */
    public final void uploadAttachment(final Context context, final PlanBannerMediaFile body, final Function1<? super PlanBannerMediaFileUploadResponse, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.uploadAttachment(body, new BannerUploadCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The limit travels as a string and is not parsed or checked here.
     */
    public final void fetchPlansByStateCode(String code, String limit, Function1<? super PlanTagListData, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(limit, "limit");
        repository.fetchPlansByStateCode(code, limit, new PlanTagListByCodeCallback(success, failureUnit));
    }

    /**
     * Unguarded and context-free; the caller supplies failure lambdas only, and the place, section
     * and plan identifiers reach the service in that order.
     */
    public final void votePlace(String placeId, String secId, String planId, Function0<Unit> failure, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.votePlace(placeId, secId, planId, new BaseModelCallbackWithError(failure, failureUnit));
    }

    /**
     * The category list is sent to success through CategoryListCallback, which also receives the
     * context.
     */
    public final void fetchExpenseCategories(Context context, Function1<? super ArrayList<CategoryData>, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        repository.fetchExpenseCategories(new CategoryListCallback(success, context, failureUnit));
    }

    /**
     * Sends the plan's expense request without a session check; the context is handed to
     * ExpenseListCallback with both lambdas.
     */
    public final void loadExpenses(Context context, String planId, Function1<? super ExpenseListArray, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.fetchPlanExpenses(planId, new ExpenseListCallback(success, context, failureUnit));
    }

    /**
     * Returns the live list that buildRoute fills, so the caller sees each rebuild without asking
     * again.
     */
    public final ArrayList<ItineraryItem> getPlaceItems() {
        return placeItems;
    }

    /**
     * The context is checked for null but is not passed on; failureUnit is required here, while
     * success may be null.
     */
    public final void loadTravelPlacesByDate(Context context, String planId, String date, Function1<? super TravelPlaceList, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchTravelPlacesByDate(planId, date, new TravelPlacesCallback(success, failureUnit));
    }

    /**
     * May return null, since places has no initial value and setPlaces accepts null.
     */
    public final ArrayList<Places> getPlaces() {
        return places;
    }

    /**
     * Returns whichever list is current; because loadPlanSections installs a new list, a reference
     * held from before a load goes stale.
     */
    public final ArrayList<PlaceSection> getPlaceSections() {
        return placeSections;
    }

    /**
     * Country, state and limit are all required strings, passed in that order to the service.
     */
    public final void fetchPlansByCountryState(String country, String state, String limit, Function1<? super PlanTagListData, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(limit, "limit");
        repository.fetchPlansByCountryState(country, state, limit, new PlanTagsCallback(success, failureUnit));
    }

    /**
     * Like loadTravelPlanDetails, the context is checked but unused; failureUnit is required and
     * receives a string message.
     */
    public final void loadTravelPlan(Context context, String planId, Function1<? super TravelPlan, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchPlan(planId, new TravelPlanCallback(success, failureUnit));
    }

    /**
     * Uses the summary request instead of fetchPlan, and its failure lambda takes a
     * TravelPlanError object rather than a string.
     */
    public final void loadTravelPlanDetails(Context context, String planId, Function1<? super TravelPlan, Unit> success, Function1<? super TravelPlanError, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchPlanSummary(planId, new TravelPlanErrorCallback(success, failureUnit));
    }

    /**
     * The itinerary callback receives this ViewModel, the context and both lambdas, so the result
     * is handled outside this class with access to its state.
     */
    public final void fetchItinerary(final Context context, final String planId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.fetchItinerary(passengerObject, planId, new TravelItineraryCallback(TravelPlanViewModel.this, failure, context, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The one guarded call whose third guard argument is true, and the one that reports a missing
     * passenger instead of doing nothing.
     */
    public final void loadPlanTravelList(final Context context, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, true, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                // With a passenger, the list request goes out with this ViewModel attached and the
                // method returns before the no-passenger branch below.
                if (passengerObject != null) {
                    repository.fetchAllPlans(passengerObject, new TravelPlanListCallback(TravelPlanViewModel.this, failure, context, failureUnit));
                    return Unit.INSTANCE;
                }
                ((BaseToolbarActivity) context).hideProgressBar();
                // Without a passenger the progress bar is hidden first, which needs the context to
                // be a BaseToolbarActivity, and failureUnit then gets an empty message if it was
                // given.
                if (failureUnit != null) {
                    failureUnit.invoke("");
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Uses the boolean form of the guard with no lambda: only when it returns true is the stored
     * profile read, and if either step fails no request is sent and neither lambda runs.
     */
    public final void fetchTripsByStatus(Context context, String status, Function1<? super PlanTagListData, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        if (PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, null)) {
            PassengerObject passengerUser = AppPreferences.INSTANCE.getProfile(context);
            if (passengerUser != null) {
                repository.fetchTripsByStatus(status, passengerUser, new PlanTagsStatusCallback(success, failureUnit));
            }
        }
    }

    /**
     * Success takes no value here; TravelPermissionsCallback gets the context with both lambdas.
     */
    public final void fetchPermissions(Context context, Function0<Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        repository.fetchPermissions(new TravelPermissionsCallback(success, context, failureUnit));
    }

    /**
     * Same shape as loadTravelPlacesByDate without the date filter; failureUnit is required.
     */
    public final void loadTravelPlaceList(Context context, String planId, Function1<? super TravelPlaceList, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchTravelPlaces(planId, new TravelPlaceListCallback(success, failureUnit));
    }

    /**
     * Despite the getter-style name this issues a request, the travel types fetch, and returns
     * nothing directly.
     */
    public final void getPlanTags(Function1<? super PlanTagData, Unit> success, Function1<? super String, Unit> failureUnit) {
        repository.fetchTravelTypes(new PlanTagCallback(success, failureUnit));
    }

    /**
     * Key and limit are required and passed unchanged to the service.
     */
    public final void fetchPlansByTag(String key, String limit, Function1<? super PlanTagListData, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(limit, "limit");
        repository.fetchPlansByTag(key, limit, new PlanTagListCallback(success, failureUnit));
    }

    /**
     * The document list reaches success through TravelDocumentListCallback, which also gets the
     * context.
     */
    public final void loadTravelDocuments(Context context, String planId, Function1<? super ArrayList<TravelDocumentDetailsBody>, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.fetchTravelDocumentList(planId, new TravelDocumentListCallback(success, context, failureUnit));
    }

    /**
     * Fetches the states of the given country and reports them as DestinationData.
     */
    public final void loadDestinationData(String country, Function1<? super DestinationData, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(country, "country");
        repository.fetchStates(country, new DestinationCallback(success, failureUnit));
    }

    /**
     * Returns the list instance created in the constructor; this class never replaces it.
     */
    public final ArrayList<TravelPlan> getTravelPlans() {
        return travelPlans;
    }

    /**
     * Null until setItinerary stores a value.
     */
    public final TravelPlanItinerary getItinerary() {
        return itinerary;
    }

    /**
     * Returns the instance kept for the ViewModel's life, filled by loadTripMates.
     */
    public final ArrayList<TripMate> getTripMates() {
        return tripMates;
    }

    /**
     * Unguarded; the result is written both into this ViewModel and into the shared AppSession
     * list before success runs.
     */
    public final void loadTripMates(final Context context, String planId, final Function1<? super ArrayList<TripMate>, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.fetchTripMates(planId, new TripMateListCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onTripMateList(TripMateList tripMateList) {
                // A null list object from the service fails here before any state is cleared.
                Intrinsics.checkNotNullParameter(tripMateList, "tripMateList");
                // Both lists are cleared before the data check so an empty or missing user list
                // leaves them empty instead of holding the previous plan's trip mates.
                getTripMates().clear();
                AppSession.INSTANCE.getTripMates().clear();
                if (tripMateList.getData() != null && !tripMateList.getData().getUsers().isEmpty()) {
                    getTripMates().addAll(tripMateList.getData().getUsers());
                    // The session copy is filled from the same users list, so the two stay equal
                    // after every successful load.
                    AppSession.INSTANCE.getTripMates().addAll(tripMateList.getData().getUsers());
                }
                // Success receives the ViewModel's own list, not a copy, so later loads change
                // what the caller holds.
                Function1 function1 = success;
                if (function1 != null) {
                    function1.invoke(getTripMates());
                }
                ((BaseToolbarActivity) context).hideProgressBar();
            }

            @Override
            public void onError(String message) {
                // A null message becomes an empty string; if failureUnit is null the error is
                // dropped, yet the progress bar below is still hidden.
                Function1<? super String, Unit> function1 = failureUnit;
                if (function1 != null) {
                    if (message == null) {
                        message = "";
                    }
                    function1.invoke(message);
                }
                ((BaseToolbarActivity) context).hideProgressBar();
            }
        });
    }

    /**
     * Only reports the flag last stored by setNeedsRefresh; it starts false.
     */
    public final boolean getNeedsRefresh() {
        return needsRefresh;
    }

    /**
     * After the guard, the service gets the passenger, the plan and expense identifiers, and the
     * passenger's email converted with String.valueOf; ProgressBaseModelCallback receives the
     * context and both failure lambdas.
     */
    public final void settleExpense(final Context context, final String planId, final String expenseId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.settleExpense(passengerObject, planId, expenseId, String.valueOf(passengerObject.getEmail()), new ProgressBaseModelCallback(context, failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Gated by the guard but the passenger is not forwarded; AddPlacesCallback gets success, the
     * context and failureUnit.
     */
    public final void addPlanPlaces(final Context context, final String planId, final PlanPlaces body, final Function1<? super AddPlanPlacesResponse, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.addPlanPlaces(planId, body, new AddPlacesCallback(success, context, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unguarded update; the changed document comes back to success as a TravelDocumentDetailsBody.
     */
    public final void updateTravelDocument(Context context, String planId, String documentId, AddTravelDocumentDetailsBody body, Function1<? super TravelDocumentDetailsBody, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(body, "body");
        repository.updateTravelDocument(planId, documentId, body, new TravelDocumentDetailsCallback(success, context, failureUnit));
    }

    /**
     * Success takes no value; the attachment body is sent with the plan and document identifiers.
     */
    public final void addTravelDocumentAttachment(Context context, String planId, String documentId, AddTravelDocumentAttachmentBody body, Function0<Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(body, "body");
        repository.addDocumentAttachment(planId, documentId, body, new AddDocumentAttachmentCallback(success, context, failureUnit));
    }

    /**
     * This overload changes only the name and travel date through updatePlanDetails; the other
     * overload sends a full PlanCreateRequest.
     */
    public final void updatePlan(final Context context, final String planId, final String planName, final String travelDate, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(travelDate, "travelDate");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updatePlanDetails(passengerObject, planId, planName, travelDate, new VoidCallback(context, failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Empties the map-point list in place; buildRoute calls it before rebuilding.
     */
    public final void clearLatLngs() {
        latLngs.clear();
    }

    /**
     * Sends the whole create-request body through the service's updatePlan, with
     * PlanCreateVoidCallback handling the failure lambdas.
     */
    public final void updatePlan(final Context context, final String planId, final PlanCreateRequest body, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updatePlan(passengerObject, planId, body, new PlanCreateVoidCallback(context, failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Empties the route entries in place; buildRoute calls it first so a rebuild never appends to
     * an older route.
     */
    public final void clearPlaceItems() {
        placeItems.clear();
    }

    /**
     * Unlike most callbacks here, PlanLimitCallback takes the context last, after both lambdas.
     */
    public final void saveExpense(final Context context, final String planId, final String expenseId, final PostExpenseData body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.saveExpense(planId, expenseId, passengerObject, body, new PlanLimitCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The copy request carries the passenger, the plan and the body; the result message reaches
     * success through CopyMoveCallback.
     */
    public final void copyPlanPlaces(final Context context, final String planId, final CopyPlanPlaces body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.copyPlanPlaces(passengerObject, planId, body, new CopyMoveCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The passenger is sent after the category identifier; the created item comes back as
     * CheckListObjectData.
     */
    public final void addChecklistItem(final Context context, final String planId, final String categoryId, final CheckListItemPostData body, final Function1<? super CheckListObjectData, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.addChecklistItem(planId, categoryId, passengerObject, body, new AddChecklistItemCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unguarded copy of the whole plan; success takes no value.
     */
    public final void copyPlan(Context context, String planId, Function0<Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.copyPlan(planId, new AddToPlanCallback(success, context, failureUnit));
    }

    /**
     * Only failure lambdas are given; CreatePlanActivityCallback receives the context with them.
     */
    public final void createPlanByName(final Context context, final String planName, final String travelDate, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(travelDate, "travelDate");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.createPlanByName(passengerObject, planName, travelDate, new CreatePlanActivityCallback(context, failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The planName argument is what the service gets as the new section's name, and the passenger
     * is not forwarded even though the guard must supply one.
     */
    public final void createSection(final Context context, final String planName, final String planId, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.createSection(planId, planName, new SectionCreateCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The created plan's identifier or message reaches success as a string through
     * CreateTravelPlanCallback.
     */
    public final void createTravelPlan(final Context context, final PlanCreateRequest body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.createTravelPlan(passengerObject, body, new CreateTravelPlanCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unguarded; the attachment is identified by plan, document and attachment identifiers
     * together.
     */
    public final void deleteTravelDocumentAttachment(Context context, String planId, String documentId, String attachmentId, Function0<Unit> failure, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        repository.deleteDocumentAttachment(planId, documentId, attachmentId, new AddAttachmentRefreshCallback(failure, context, failureUnit));
    }

    /**
     * The one call where the caller supplies the passenger directly, so no guard runs; all
     * arguments are required and the gallery callback goes to the service unchanged.
     */
    public final void uploadExpenseFile(PassengerObject passengerObject, String planId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.uploadExpenseFile(passengerObject, planId, byteArray, uri, callback);
    }

    /**
     * Success takes no value; the location type string is forwarded as given.
     */
    public final void addLocation(final Context context, final String planId, final String locationId, final String locationType, final Function0<Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.addLocation(passengerObject, planId, locationId, locationType, new RemoveFromPlanCallback(context, success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The email list body is sent with the passenger; CyratroMessageCallback takes the context
     * last.
     */
    public final void addCompanions(final Context context, final String planId, final CompanionUserListEmail body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.addCompanions(planId, passengerObject, body, new CyratroMessageCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Success takes no value and the context is not passed to the callback.
     */
    public final void deleteChecklistCategory(final Context context, final String planId, final String categoryId, final Function0<Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.deleteChecklistCategory(passengerObject, planId, categoryId, new DeleteActionCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The created category reaches success as a CheckListCategoryPostResponse.
     */
    public final void addChecklistCategory(final Context context, final String planId, final CheckListPostData body, final Function1<? super CheckListCategoryPostResponse, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.addChecklistCategory(planId, passengerObject, body, new CheckListCategoryCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only failure lambdas are given; the item is identified by plan, category and item
     * identifiers.
     */
    public final void deleteChecklistItem(final Context context, final String planId, final String categoryId, final String checklistItemId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.deleteChecklistItem(passengerObject, planId, categoryId, checklistItemId, new BaseModelCallbackAlt(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Shares its body type with uploadAttachment but uses the service's saveBannerMedia and
     * reports a string to success rather than the upload response object.
     */
    public final void saveBannerMedia(final Context context, final PlanBannerMediaFile body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.saveBannerMedia(body, new PlanBannerUploadCallback(success, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only failure lambdas are given; the passenger is sent before the plan and expense
     * identifiers.
     */
    public final void deleteExpense(final Context context, final String planId, final String expenseId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(expenseId, "expenseId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.deleteExpense(passengerObject, planId, expenseId, new DeleteResultCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unguarded; the stored document comes back to success as a TravelDocumentDetailsBody.
     */
    public final void addTravelDocument(Context context, String planId, AddTravelDocumentDetailsBody body, Function1<? super TravelDocumentDetailsBody, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        repository.addTravelDocument(planId, body, new AddTravelDocumentDetailsCallback(success, context, failureUnit));
    }

    /**
     * Takes the same PlanPlaces body as updatePlanPlaces and addPlanPlaces but calls the delete
     * request.
     */
    public final void deletePlanPlaces(final Context context, final String planId, final PlanPlaces body, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.deletePlanPlaces(passengerObject, planId, body, new DeleteRequestCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only stores the flag; nothing in this class acts on it.
     */
    public final void setNeedsRefresh(boolean refresh) {
        needsRefresh = refresh;
    }

    /**
     * Only failure lambdas are given; the passenger must come from the guard before the delete is
     * sent.
     */
    public final void deleteTravelPlan(final Context context, final String planId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    // PlanCreateCallback also gets planId and this ViewModel, and keeps both until
                    // the request returns.
                    repository.deleteTravelPlan(passengerObject, planId, new PlanCreateCallback(TravelPlanViewModel.this, failure, context, planId, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the reference as given, null included, with no copy made.
     */
    public final void setPlaces(ArrayList<Places> places) {
        this.places = places;
    }

    /**
     * The caller gives the new name before the identifiers, while the service receives passenger,
     * planId, sectionId and then sectionName.
     */
    public final void renameSection(final Context context, final String sectionName, final String planId, final String sectionId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.renameSection(passengerObject, planId, sectionId, sectionName, new SaveResultCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Rejects null, unlike setPlaces, so getPlaceSections never returns null.
     */
    public final void setPlaceSections(ArrayList<PlaceSection> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        placeSections = arrayList;
    }

    /**
     * Unguarded delete; success takes no value and the callback also receives the context.
     */
    public final void deleteTravelDocument(Context context, String planId, String documentId, Function0<Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        repository.deleteTravelDocument(planId, documentId, new TravelDocumentAddCallback(success, context, failureUnit));
    }

    /**
     * Accepts null; buildRoute reads only the value stored here, so store the itinerary before
     * building the route.
     */
    public final void setItinerary(TravelPlanItinerary travelPlanItinerary) {
        itinerary = travelPlanItinerary;
    }

    /**
     * Sends the removal only; the cached tripMates list is left unchanged until loadTripMates runs
     * again.
     */
    public final void removeTripMate(final Context context, final String planId, final String userId, final Function0<Unit> failure, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.removeTripMate(passengerObject, planId, userId, new BaseModelCallback(failure, failureUnit));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Orders the stored itinerary's locations by repeatedly moving to the nearest remaining one,
     * so n locations cost n(n+1)/2 distance checks. Example: from the start point, A is 2 km, B 5
     * km and C 1 km away, so C comes first; if from C, A is 4 km and B 3 km, B follows and A is
     * last.
     */
    public final void buildRoute(Context context, ItineraryItem.ItineraryListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both lists are cleared up front, so a null or empty itinerary leaves them empty rather
        // than showing an old route.
        clearPlaceItems();
        clearLatLngs();
        TravelPlanItinerary itineraryTrip = itinerary;
        if (itineraryTrip != null) {
            TravelPlanItineraryData data;
            // A missing data object ends the build here with both lists already empty.
            if (!(itineraryTrip == null || (data = itineraryTrip.getData()) == null)) {
                Collection collection = data.getLocations();
                // Null or empty locations also leave the route empty.
                if (!(collection == null || collection.isEmpty())) {
                    // Works on a copy so the removals below do not change the itinerary's own
                    // location list.
                    ArrayList array = new ArrayList();
                    array.addAll(collection);
                    // The first leg is measured from the default location stored in preferences;
                    // each later leg starts at the last chosen location.
                    CustomLocation startPoint = AppPreferences.INSTANCE.getDefaultLocation(context);
                    // Greedy nearest-neighbour ordering starting from the default location
                    while (array.size() > 0) {
                        // Rebuilt every round, holding each remaining location's distance from
                        // startPoint at the same index as in array.
                        ArrayList compare = new ArrayList();
                        Iterator iterator = array.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            // The index only feeds the overflow check below; lists are read
                            // through the iterator, not by this counter.
                            int i = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            TravelPlanItineraryLocation tpl = (TravelPlanItineraryLocation) iterator.next();
                            // Coordinates are stored as strings; a value that is not a number
                            // makes parseDouble throw, which ends the build with the lists only
                            // partly filled.
                            double sLat = Double.parseDouble(tpl.getLat());
                            double sLng = Double.parseDouble(tpl.getLng());
                            // Distances are kept as boxed Float values in kilometres as returned
                            // by MapHelper.distanceKm.
                            compare.add(Float.valueOf(MapHelper.INSTANCE.distanceKm(startPoint, new CustomLocation(sLat, sLng))));
                            index = i;
                        }
                        // Minimum search: start with index 0 as smallest and test each later
                        // index; with one location left the loop body is skipped and index 0 is
                        // chosen.
                        int size = array.size();
                        int i2 = 1;
                        int smallest = 0;
                        if (i2 < size) {
                            int i3;
                            do {
                                i3 = i2 + 1;
                                // The strict comparison keeps the earlier location when two are
                                // equally far, so ties follow the itinerary's own order.
                                if (((Number) compare.get(i2)).floatValue() < ((Number) compare.get(smallest)).floatValue()) {
                                    smallest = i2;
                                }
                                i2 = i3;
                            } while (i3 < size);
                        }
                        Object obj = array.get(smallest);
                        // A null entry in the location list fails this check.
                        Intrinsics.checkNotNullExpressionValue(obj, "array.get(smallest)");
                        TravelPlanItineraryLocation itineriLocation = (TravelPlanItineraryLocation) obj;
                        // The chosen location is parsed again to become both the next start point
                        // and the map point.
                        double lat = Double.parseDouble(itineriLocation.getLat());
                        double lng = Double.parseDouble(itineriLocation.getLng());
                        startPoint = new CustomLocation(lat, lng);
                        // Each item gets the listener, this ViewModel and its location, and is
                        // appended in visiting order.
                        placeItems.add(new ItineraryItem(listener, this, itineriLocation));
                        latLngs.add(new LatLng(lat, lng));
                        // Removal by int index shrinks the copy by one per round, so the outer
                        // loop ends after exactly one round per location.
                        array.remove(smallest);
                    }
                }
            }
        }
    }

    /**
     * Unguarded: the stored profile is read and passed as is, even when it is null, and the loaded
     * places are kept in this ViewModel before success sees them.
     */
    public final void loadPlacesForPlan(final Context context, String planId, final Function1<? super ArrayList<Places>, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchPlanPlaces(AppPreferences.INSTANCE.getProfile(context), planId, new LoadPlanPlacesCallback() {
            @Override
            public void onError(String message) {
                // A null message becomes an empty string; failureUnit is required for this method,
                // so it is always called on error.
                if (message == null) {
                    message = "";
                }
                failureUnit.invoke(message);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPlacesAdded(AddPlanPlacesResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Only a response with data replaces the stored places, and data whose place list
                // is null stores null.
                if (response.getData() != null) {
                    TravelPlanViewModel travelPlanViewModel = TravelPlanViewModel.this;
                    PlanPlaces data = response.getData();
                    travelPlanViewModel.setPlaces(data != null ? data.getPlaces() : null);
                }
                // Reads back the stored list, so a response without data re-sends whatever an
                // earlier load stored; if nothing is stored, neither lambda runs.
                ArrayList places = getPlaces();
                if (places != null) {
                    Function1 function1 = success;
                    if (function1 != null) {
                        function1.invoke(places);
                    }
                }
            }
        });
    }

    /**
     * Sends the removal of a vote unguarded; unlike votePlace the caller gets a success action
     * instead of a failure action.
     */
    public final void unvotePlace(String placeId, String secId, String planId, Function0<Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(secId, "secId");
        Intrinsics.checkNotNullParameter(planId, "planId");
        repository.unvotePlace(placeId, secId, planId, new CyratroResponseCallback(success, failureUnit));
    }

    /**
     * Fetches one section's places; the result goes only to success and the places field is not
     * updated.
     */
    public final void loadSectionPlaces(Context context, String planId, String sectionId, Function1<? super ArrayList<Places>, Unit> success, Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchPlanSection(planId, sectionId, new PlacesCallback(success, failureUnit));
    }

    /**
     * The result message reaches success through MessageCallback, which takes the context last.
     */
    public final void updateChecklistCategory(final Context context, final String planId, final String categoryId, final CheckListPostData body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updateChecklistCategory(planId, categoryId, passengerObject, body, new MessageCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Unguarded; the section list is rebuilt in this ViewModel before success runs, and success
     * takes no value so callers read getPlaceSections.
     */
    public final void loadPlanSections(final Context context, String planId, final Function0<Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        repository.fetchPlanSections(planId, new PlanCreateSectionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onPlanSectionCreated(PlanCreateSectionResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A new empty list is installed before filling, so a response without data or
                // without a section list leaves an empty list and still reports success.
                setPlaceSections(new ArrayList());
                SectionData sectionData = response.getData();
                if (sectionData != null) {
                    ArrayList newPlaceSectionList = sectionData.getPlaceSectionList();
                    if (newPlaceSectionList != null) {
                        getPlaceSections().addAll(newPlaceSectionList);
                    }
                }
                Function0 actionCallback = success;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
            }

            @Override
            public void onError(String message) {
                Function1<? super String, Unit> function1 = failureUnit;
                // A null message becomes an empty string; failureUnit is required, so every error
                // reaches it.
                if (message == null) {
                    message = "";
                }
                function1.invoke(message);
            }
        });
    }

    /**
     * The item is identified by plan, category and item identifiers, with the passenger sent
     * before the body; PlanLimitAlertCallback takes the context last.
     */
    public final void updateChecklistItem(final Context context, final String planId, final String categoryId, final String checklistItemId, final CheckListItemPostData body, final Function1<? super String, Unit> success, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(checklistItemId, "checklistItemId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.INSTANCE.checkLoginState(context, false, false, null, false, null, new Function1<PassengerObject, Unit>() {
            @Override
            public Unit invoke(PassengerObject passengerObject) {
                if (passengerObject != null) {
                    repository.updateChecklistItem(planId, categoryId, checklistItemId, passengerObject, body, new PlanLimitAlertCallback(success, failureUnit, context));
                }
                return Unit.INSTANCE;
            }
        });
    }
}
