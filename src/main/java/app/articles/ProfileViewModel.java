/*
 * Backs the profile screen. It pages articles and itineraries from the main repository into two
 * lists it owns, and registers the device's Firebase messaging token before a magento login. It
 * also starts display-name, photo and profile operations whose results are handled by small
 * handler classes. Each public method checks its arguments and gives a repository a listener;
 * results reach the caller only through the successUnit and failureUnit callbacks. Photo uploads
 * first pass through LoginChecker via UploadPreparer and UploadAction. The two lists grow with
 * every page loaded and are shared with callers through their getters.
 */
package app.articles;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mh.cyratro.android.data.model.ArticleListData;
import com.mh.cyratro.android.data.model.ArticleListResponse;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.ProfileItineraryData;
import com.mh.cyratro.android.data.model.ProfileItineraryResponse;
import com.mh.cyratro.android.data.model.UserProfileDisplayName;
import com.mh.cyratro.android.data.model.UserProfilePhotoDelete;
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import app.api2.MagentoApiWrapper;
import app.api2.UserProfileApiWrapper;
import app.calendar.LoginChecker;
import app.magento.api.ArticleListListener;
import app.magento.api.ProfileItineraryListener;
import app.util.AnalyticsTracker;
import app.util.AppPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Coordinates profile data retrieval and mutation operations for articles and itineraries.
 * Handles profile updates and photo management.
 */
public final class ProfileViewModel extends ViewModel {

    private final MagentoApiWrapper magentoRepository;

    private final UserProfileApiWrapper mainRepository;

    /**
     * Disposed as a whole in onCleared; once disposed, RxJava disposes anything added later at
     * once.
     */
    private final CompositeDisposable disposables;

    /**
     * Accumulates every page of articles delivered to loadArticles; nothing in this class clears
     * it, and getArticleList hands out the list itself.
     */
    private final ArrayList<ArticleListV2Data> articleList;

    /**
     * Accumulates itinerary plans from loadItineraries in the same way, in arrival order.
     */
    private final ArrayList<ItineraryPlan> itineraryPlans;

    /**
     * Initializes the view model with its repositories and empty article and itinerary lists.
     */
    public ProfileViewModel(UserProfileApiWrapper mainRepository, MagentoApiWrapper magentoRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(magentoRepository, "magentoRepository");
        this.mainRepository = mainRepository;
        this.magentoRepository = magentoRepository;
        this.disposables = new CompositeDisposable();
        this.itineraryPlans = new ArrayList();
        this.articleList = new ArrayList();
    }

    /**
     * Releases the held disposables when the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every subscription still held by the container.
        this.disposables.dispose();
    }

    public final MagentoApiWrapper getMagentoRepository() {
        return this.magentoRepository;
    }

    public final UserProfileApiWrapper getMainRepository() {
        return this.mainRepository;
    }

    /**
     * Loads a page of profile articles starting at the given offset.
     * Appends newly loaded items to the existing list without replacing previous results.
     */
    public final void loadArticles(String skip, final Function1<? super ArticleListData, kotlin.Unit> successUnit,
                                   final Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // skip is passed through unchanged, and this method keeps no page counter, so the caller
        // chooses the next offset.
        this.mainRepository.loadProfileItems(skip, new ArticleListListener() {
            @Override
            public void onArticleList(ArticleListResponse articleListResponse) {
                Intrinsics.checkNotNullParameter(articleListResponse, "response");
                // A response without data calls neither callback, so the caller hears nothing for
                // that page.
                if (articleListResponse.getData() != null) {
                    ArrayList<ArticleListV2Data> articleList = ProfileViewModel.this.getArticleList();
                    ArrayList<ArticleListV2Data> data = articleListResponse.getData().getData();
                    // A null item list counts as empty: the stored list is unchanged, but
                    // successUnit still receives the page data.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // Items go after earlier pages; a page requested twice is added twice.
                    // successUnit gets this page's data, not the accumulated list.
                    articleList.addAll(data);
                    successUnit.invoke(articleListResponse.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                // String.valueOf turns a null message into the text null, unlike the handler
                // classes, which pass an empty string.
                failureUnit.invoke(String.valueOf(message));
            }
        });
    }

    /**
     * Loads a page of profile itineraries starting at the given offset.
     * Appends newly loaded items to the existing list without replacing previous results.
     */
    public final void loadItineraries(String skip, final Function1<? super ProfileItineraryData, kotlin.Unit> successUnit,
                                      final Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        this.mainRepository.loadProfileFeed(skip, new ProfileItineraryListener() {
            @Override
            public void onProfileItinerary(ProfileItineraryResponse profileItineraryResponse) {
                Intrinsics.checkNotNullParameter(profileItineraryResponse, "response");
                // As with articles, a response without data runs neither callback.
                if (profileItineraryResponse.getData() != null) {
                    ArrayList<ItineraryPlan> itineraryPlans = ProfileViewModel.this.getItineraryPlans();
                    ProfileItineraryData data = profileItineraryResponse.getData();
                    // A null plan list is treated as empty, so only the callback sees this page.
                    ArrayList<ItineraryPlan> plans = data == null ? null : data.getPlans();
                    if (plans == null) {
                        plans = new ArrayList<>();
                    }
                    itineraryPlans.addAll(plans);
                    successUnit.invoke(profileItineraryResponse.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(String.valueOf(message));
            }
        });
    }

    /**
     * Returns the live list, so edits made by callers change what later pages are appended to.
     */
    public final ArrayList<ArticleListV2Data> getArticleList() {
        return this.articleList;
    }

    public final ArrayList<ItineraryPlan> getItineraryPlans() {
        return this.itineraryPlans;
    }

    /**
     * Retrieves the Firebase Cloud Messaging token and stores it locally.
     * Afterwards requests a token from the magento repository, exactly once,
     * whether the Firebase call succeeds, fails or is cancelled.
     */
    public final void registerDevice(final Context context, final kotlin.jvm.functions.Function0<kotlin.Unit> successUnit,
                                     final Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // Local class acting as a Kotlin Function0: invoking it calls login on the magento
        // repository with a TokenReceiver that relays to the caller's callbacks.
        final class TokenRequestAction extends Lambda implements kotlin.jvm.functions.Function0 {
            TokenRequestAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                requestToken();
                return kotlin.Unit.INSTANCE;
            }

            public final void requestToken() {
                ProfileViewModel.this.getMagentoRepository().login(
                        new TokenReceiver(successUnit, failureUnit));
            }
        }
        final kotlin.jvm.functions.Function0 unit = new TokenRequestAction();
        // Guards against running the token request more than once
        final Ref.BooleanRef hasInvoke = new Ref.BooleanRef();
        // getToken returns one Task, and each addOn...Listener call returns that same Task, so all
        // three listeners watch it. The complete listener fires on success, failure and
        // cancellation alike. On a failure, both it and the failure listener run, and the shared
        // flag lets only the first start the login. The flag and unit are shared objects because
        // Java lambdas can capture only effectively final locals.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onTokenComplete(hasInvoke, unit, context, task))
                .addOnCanceledListener(() -> onTokenCanceled(hasInvoke, unit))
                .addOnFailureListener(exception -> onTokenFailure(hasInvoke, unit, exception));
    }

    /**
     * Stores the token only when the task succeeded. Otherwise it goes straight to the one-time
     * request.
     */
    private static void onTokenComplete(Ref.BooleanRef hasInvoke, kotlin.jvm.functions.Function0 unit, Context context, Task<String> task) {
        // A failed or cancelled task stores nothing; the login still runs if no other listener has
        // started it.
        if (!task.isSuccessful()) {
            if (!hasInvoke.element) {
                hasInvoke.element = true;
                unit.invoke();
            }
            return;
        }
        // The preference write and the analytics call sit in one try. If setDeviceToken throws,
        // identifyUser is skipped, the error is only logged, and the login below still runs.
        try {
            AppPreferences.INSTANCE.setDeviceToken(context, task.getResult());
            AnalyticsTracker.INSTANCE.identifyUser(context, task.getResult());
        } catch (Exception exception) {
            Log.e("Cyratro", "register device failed");
        }
        if (!hasInvoke.element) {
            hasInvoke.element = true;
            unit.invoke();
        }
    }

    /**
     * Starts the login only if the complete listener has not already done so.
     */
    private static void onTokenCanceled(Ref.BooleanRef hasInvoke, kotlin.jvm.functions.Function0 unit) {
        if (!hasInvoke.element) {
            hasInvoke.element = true;
            unit.invoke();
        }
    }

    /**
     * The exception is neither inspected nor logged; it only triggers the one-time login.
     */
    private static void onTokenFailure(Ref.BooleanRef hasInvoke, kotlin.jvm.functions.Function0 unit, Exception exception) {
        if (!hasInvoke.element) {
            hasInvoke.element = true;
            unit.invoke();
        }
    }

    /**
     * Requests a token from the magento repository.
     */
    public final void loadMagentoToken(Context context, final kotlin.jvm.functions.Function0<kotlin.Unit> successUnit,
                                       final Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // Calls the repository's logout; MagentoTokenReceiver reports completion without the
        // returned string.
        this.magentoRepository.logout(new MagentoTokenReceiver(successUnit, failureUnit));
    }

    /**
     * Transmits updated display name to profile service and local cache.
     * Synchronizes name change with remote server and updates retained preferences.
     */
    public final void updateDisplayName(Context context, UserProfileDisplayName body,
                                        kotlin.jvm.functions.Function0<kotlin.Unit> successUnit, Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // The body goes both to the server call and to DisplayNameHandler, which copies its name
        // into the cached profile on success.
        this.mainRepository.updateDisplayName(body,
                new DisplayNameHandler(context, body, successUnit, failureUnit));
    }

    /**
     * Uploads the user profile photo once the login checks have passed.
     * Stores the resulting photo URL in the cached profile.
     */
    public final void uploadProfilePhoto(Context context, UserProfilePhotoUpload body,
                                         Function1<? super UserProfilePhotoUploadResponse, kotlin.Unit> successUnit,
                                         Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // One LoginChecker is made per upload; UploadPreparer reuses it for the token step before
        // UploadAction sends the photo.
        LoginChecker loginChecker = new LoginChecker(context);
        loginChecker.ensureSessionActive(
                new UploadPreparer(loginChecker, this, body, context, successUnit, failureUnit));
    }

    /**
     * Removes profile photo associated with user account.
     * Deletes avatar from server and removes reference from local preferences.
     */
    public final void deleteProfilePhoto(Context context, UserProfilePhotoDelete body,
                                         kotlin.jvm.functions.Function0<kotlin.Unit> successUnit, Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // On success, PhotoDeleteHandler drops the profile_picture_url attribute from the cached
        // profile before successUnit runs.
        this.mainRepository.deleteProfilePhoto(body,
                new PhotoDeleteHandler(context, successUnit, failureUnit));
    }

    /**
     * Fetches the passenger profile and reports success or failure.
     */
    public final void loadPassengerProfile(final kotlin.jvm.functions.Function0<kotlin.Unit> successUnit,
                                           final Function1<? super String, kotlin.Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // The loaded profile object is not passed to successUnit; callers learn only that the
        // fetch finished.
        this.mainRepository.fetchProfile(new PassengerHandler(successUnit, failureUnit));
    }
}
