/*
 * Sends the profile screen's HTTP requests (articles, itinerary, account info, display name,
 * flags, photo upload and delete, deals) through HttpSender and routes each reply to a listener
 * that parses it and calls the caller back. Each request carries an owner: the profile stored in
 * AppPreferences, or a passenger passed in. Requests that need a live session are wrapped as
 * Function0 continuations and handed to LoginChecker.ensureSessionActive and then
 * ensureValidToken. Articles and itinerary do this only when logged in, name change and photo
 * upload always, and the others never. fetchAccountInfo also writes the returned account back into
 * AppPreferences.
 */
package app.profile.api;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfileDisplayName;
import com.mh.cyratro.android.data.model.UserProfilePhotoDelete;
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.calendar.LoginChecker;
import app.magento.api.ArticleListListener;
import app.magento.api.DeletePhotoCallback;
import app.magento.api.ProductQueryListener;
import app.magento.api.ProfileItineraryListener;
import app.magento.api.ProfilePhotoUploadListener;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.AppSession;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import app.util.CyratroConstants;

public final class ProfileApiClient implements ProfileRepository {

    /**
     * Used for string resources, preferences and every HttpSender here; the local tasks and
     * request classes reach it through getContext.
     */
    private final Context context;
    /**
     * LoginChecker built from the same context; its session and token checks gate the
     * session-bound requests, and helper classes reach it through getCache.
     */
    private final LoginChecker cache;

    public ProfileApiClient(final Context context) {
        // Rejects a null context before the LoginChecker is built from it.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.cache = new LoginChecker(this.context);
    }

    @Override
    public void fetchProfileArticles(String skip, final ArticleListListener callback) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A Ref holder lets the key be reassigned below yet still be read by the local task class,
        // which may capture only effectively final locals.
        final Ref.ObjectRef<String> email = new Ref.ObjectRef<String>();
        AppPreferences appPrefs = AppPreferences.INSTANCE;
        final PassengerObject currentPassenger = appPrefs.getProfile(this.context);
        email.element = currentPassenger != null ? currentPassenger.getEmail() : null;
        AppSession appSession = AppSession.INSTANCE;
        // A value from the current session takes precedence over the stored profile's e-mail
        if (appSession.getActiveTripId() != null) {
            email.element = appSession.getActiveTripId();
        }
        // Builds and sends the GET; it reads email.element and the owner profile when it runs,
        // which may be after the session checks, not when it is created.
        class ArticlesFetchTask extends Lambda implements Function0 {
            ArticlesFetchTask() {
                super(0);
            }

            public void execute() {
                HttpSender transport = new HttpSender(ProfileApiClient.this.getContext());
                ApiRequests requests = ApiRequests.INSTANCE;
                StringCompanionObject stringLookup = StringCompanionObject.INSTANCE;
                String template = ProfileApiClient.this.getContext().getString(R.string.api_get_profile_article);
                Intrinsics.checkNotNullExpressionValue(template, "context.getString(R.stri….api_get_profile_article)");
                Object[] fmtArgs = new Object[]{email.element, skip};
                // String.format fills the template's specifiers in order, with the key first and
                // skip second.
                String path = String.format(template, Arrays.copyOf(fmtArgs, fmtArgs.length));
                Intrinsics.checkNotNullExpressionValue(path, "format(format, *args)");
                PassengerObject owner = AppPreferences.INSTANCE.getProfile(ProfileApiClient.this.getContext());
                // ArticlesListener parses the reply and reports it to callback.
                HttpSender.sendRequest$default(transport,
                        ApiRequests.buildGetRequest$default(requests, path, 0, owner,
                                ProfileApiClient.this.getContext(), 2, null),
                        new ArticlesListener(callback), false, false, false, 28, null);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }
        Function0 action = new ArticlesFetchTask();
        // For logged-in users the fetch is deferred behind ensureSessionActive and then
        // ensureValidToken; for guests it runs at once with whatever key was found.
        if (appPrefs.isLoggedIn(this.context)) {
            class ArticlesSessionTask extends Lambda implements Function0 {
                ArticlesSessionTask() {
                    super(0);
                }

                public void execute() {
                    // SessionReadyAction only wraps the fetch so it can be handed to the token
                    // check as its continuation.
                    ProfileApiClient.this.getCache().ensureValidToken(new SessionReadyAction(action));
                }

                @Override
                public Object invoke() {
                    this.execute();
                    return Unit.INSTANCE;
                }
            }
            this.cache.ensureSessionActive(new ArticlesSessionTask());
        } else {
            action.invoke();
        }
    }

    @Override
    public void fetchProfileItinerary(String skip, final ProfileItineraryListener callback) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final Ref.ObjectRef<String> email = new Ref.ObjectRef<String>();
        AppPreferences appPrefs = AppPreferences.INSTANCE;
        final PassengerObject currentPassenger = appPrefs.getProfile(this.context);
        email.element = currentPassenger != null ? currentPassenger.getEmail() : null;
        AppSession appSession = AppSession.INSTANCE;
        // A value from the current session takes precedence over the stored profile's e-mail
        if (appSession.getActiveTripId() != null) {
            email.element = appSession.getActiveTripId();
        }
        class ItineraryFetchTask extends Lambda implements Function0 {
            ItineraryFetchTask() {
                super(0);
            }

            public void execute() {
                HttpSender transport = new HttpSender(ProfileApiClient.this.getContext());
                ApiRequests requests = ApiRequests.INSTANCE;
                StringCompanionObject stringLookup = StringCompanionObject.INSTANCE;
                String template = ProfileApiClient.this.getContext().getString(R.string.api_get_profile_itinerary);
                Intrinsics.checkNotNullExpressionValue(template, "context.getString(R.stri…pi_get_profile_itinerary)");
                Object[] fmtArgs = new Object[]{email.element, skip};
                // Same order as for articles: the key first, then skip.
                String path = String.format(template, Arrays.copyOf(fmtArgs, fmtArgs.length));
                Intrinsics.checkNotNullExpressionValue(path, "format(format, *args)");
                PassengerObject owner = AppPreferences.INSTANCE.getProfile(ProfileApiClient.this.getContext());
                HttpSender.sendRequest$default(transport,
                        ApiRequests.buildGetRequest$default(requests, path, 0, owner,
                                ProfileApiClient.this.getContext(), 2, null),
                        new ItineraryListener(callback), false, false, false, 28, null);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }
        Function0 action = new ItineraryFetchTask();
        if (appPrefs.isLoggedIn(this.context)) {
            class ItinerarySessionTask extends Lambda implements Function0 {
                ItinerarySessionTask() {
                    super(0);
                }

                public void execute() {
                    // SessionReadyItineraryAction plays the same role here as SessionReadyAction
                    // does for articles.
                    ProfileApiClient.this.getCache().ensureValidToken(new SessionReadyItineraryAction(action));
                }

                @Override
                public Object invoke() {
                    this.execute();
                    return Unit.INSTANCE;
                }
            }
            this.cache.ensureSessionActive(new ItinerarySessionTask());
        } else {
            action.invoke();
        }
    }

    @Override
    public void fetchAccountInfo(final AccountInfoCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender sender = new HttpSender(this.context);
        ApiRequests api = ApiRequests.INSTANCE;
        String endpoint = this.context.getString(R.string.magento_api_get_customer_account_info);
        Intrinsics.checkNotNullExpressionValue(endpoint, "context.getString(R.stri…et_customer_account_info)");
        AppPreferences appPrefs = AppPreferences.INSTANCE;
        PassengerObject profile = appPrefs.getProfile(this.context);
        // Unlike the other GETs, this one names the MAGENTO_BASE_API endpoint value explicitly.
        HttpSender.sendRequest$default(sender, api.buildGetRequest(endpoint,
                CyratroConstants.ApiEndpoint.MAGENTO_BASE_API.getValue(), profile, this.context), new HttpSender.ResponseListener() {
            @Override
            public void onStart() { }

            @Override
            public void onSuccess(String responseBody) {
                Intrinsics.checkNotNullParameter(responseBody, "response");
                try {
                    Gson parser = new Gson();
                    PassengerObject result = parser.fromJson(responseBody, PassengerObject.class);
                    if (result != null) {
                        // The stored profile is replaced before the callback runs, so
                        // onAccountInfoLoaded and every later request that reads the profile as
                        // owner already see the new account.
                        AppPreferences.INSTANCE.setProfile(ProfileApiClient.this.getContext(), result);
                        callback.onAccountInfoLoaded(result);
                    } else {
                        // A null parse, as Gson gives for an empty body, is reported with a fixed
                        // message.
                        callback.onFailure("response is empty");
                    }
                } catch (Exception err) {
                    // Any exception inside the try, whether from parsing malformed JSON, storing
                    // the profile or onAccountInfoLoaded itself, reports the raw body as the
                    // failure message.
                    callback.onFailure(responseBody);
                }

            }
            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }, false, false, false, 28, null);
    }

    @Override
    public void updateDisplayName(UserProfileDisplayName body, ProductQueryListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        class UpdateNameSessionTask extends Lambda implements Function0 {
            UpdateNameSessionTask() {
                super(0);
            }

            public void execute() {
                ProfileApiClient.this.getCache().ensureValidToken(
                        new UpdateNameRequest(ProfileApiClient.this, body, callback));
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }
        this.cache.ensureSessionActive(new UpdateNameSessionTask());
    }

    @Override
    public void fetchUserFlagList(PassengerObject passenger, String reportType,
            FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender transport = new HttpSender(this.context);
        ApiRequests requests = ApiRequests.INSTANCE;
        String path = this.context.getString(R.string.api_get_user_flag_list, reportType);
        Intrinsics.checkNotNullExpressionValue(path, "context.getString(R.stri…er_flag_list, reportType)");
        HttpSender.sendRequest$default(transport,
                ApiRequests.buildGetRequest$default(requests, path, 0, passenger, this.context, 2, null),
                new FlagListListener(callback), false, false, false, 28, null);
    }

    @Override
    public void uploadProfilePhoto(UserProfilePhotoUpload body,
            ProfilePhotoUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        class UploadPhotoSessionTask extends Lambda implements Function0 {
            UploadPhotoSessionTask() {
                super(0);
            }

            public void execute() {
                ProfileApiClient.this.getCache().ensureValidToken(
                        new UploadPhotoRequest(ProfileApiClient.this, body, callback));
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }
        }

        this.cache.ensureSessionActive(new UploadPhotoSessionTask());
    }

    @Override
    public void deleteProfilePhoto(UserProfilePhotoDelete body, DeletePhotoCallback callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender transport = new HttpSender(this.context);
        ApiRequests requests = ApiRequests.INSTANCE;
        int port = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        String endpoint = this.context.getString(R.string.api_post_profile_photo);
        PassengerObject owner = AppPreferences.INSTANCE.getProfile(this.context);
        Intrinsics.checkNotNullExpressionValue(endpoint, "getString(R.string.api_post_profile_photo)");
        Context ctx = this.context;
        HttpSender.sendRequest$default(transport, requests.postJson(endpoint, body, port, owner, ctx),
                new DeletePhotoListener(callback), false, false, false, 28, null);
    }

    @Override
    public void fetchDeals(PassengerObject passenger, DealsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpSender transport = new HttpSender(this.context);
        ApiRequests requests = ApiRequests.INSTANCE;
        String path = this.context.getString(R.string.api_get_deals);
        Intrinsics.checkNotNullExpressionValue(path, "context.getString(R.string.api_get_deals)");
        HttpSender.sendRequest$default(transport,
                ApiRequests.buildGetRequest$default(requests, path, 0, passenger, this.context, 2, null),
                new DealsListener(callback), false, false, false, 28, null);
    }

    /**
     * Lets the local session tasks and the request classes reach the shared LoginChecker.
     */
    public final LoginChecker getCache() {
        return this.cache;
    }

    /**
     * Used by the local tasks, the request classes and the 401 handling in the update and upload
     * listeners.
     */
    public final Context getContext() {
        return this.context;
    }

}
