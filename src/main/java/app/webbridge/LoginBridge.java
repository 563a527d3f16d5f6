/*
 * Object exposed to the login web page through JavaScript, taking the page's platform name, logout
 * requests and token JSON. sendAccessToken checks the JSON for an error, records an analytics
 * event, stores the raw response and the token expiry times, and marks the user as logged in. It
 * then starts a chain of callbacks: device registration is followed by loading the profile, and
 * the chain ends in FinishOrRedirect, ErrorHandler or an error dialog that finishes the activity.
 * The loginInProgress and loggedOut flags are shared with those callbacks and guard against
 * repeated calls from the page.
 */
package app.webbridge;

import app.articles.ProfileViewModel;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mh.cyratro.android.data.model.LoginResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

import app.ui.common.BaseToolbarActivity;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public final class LoginBridge {

    private final Context context;
    private final String title;
    private final ProfileViewModel profileViewModel;
    /**
     * Read by FinishOrRedirect to choose between returning RESULT_OK to the caller and navigating
     * to a tab.
     */
    private final boolean resultRequested;

    /**
     * Starts as "Android" and is replaced by platformIs. Token JSON is processed only while this
     * is still exactly "Android".
     */
    private String platform;
    /**
     * Set by the first logout call and never cleared in this class, so every later logout on the
     * same bridge does nothing.
     */
    private boolean loggedOut;
    /**
     * Set when sendAccessToken starts. Within these classes, only ShowDialogFailure and
     * ErrorHandler set it back to false.
     */
    private boolean loginInProgress;

    /**
     * Bridge between the native Android app and the login web page.
     *
     * <p>Flags prevent duplicate calls to {@link #logout()} and {@link #sendAccessToken(String)}.</p>
     */
    public LoginBridge(Context context, String title, ProfileViewModel profileViewModel, boolean resultRequested) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");

        this.context = context;
        this.title = title;
        this.profileViewModel = profileViewModel;
        this.resultRequested = resultRequested;
        // Default platform, which matches the check in sendAccessToken until the page reports
        // another value.
        this.platform = "Android";
    }

    /**
     * Static accessors let the callback classes in this package read private state without holding
     * their own copies.
     */
    public static final Context getContext(LoginBridge loginBridge) {
        return loginBridge.context;
    }

    public static final ProfileViewModel getProfileViewModel(LoginBridge loginBridge) {
        return loginBridge.profileViewModel;
    }

    public static final boolean getResultRequested(LoginBridge loginBridge) {
        return loginBridge.resultRequested;
    }

    public final void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    /**
     * Triggers a logout action in the app.
     *
     * <p>Called from JavaScript.</p>
     */
    @JavascriptInterface
    public final void logout() {
        // Checking and then setting the flag makes the page's repeated logout calls trigger only
        // one restart.
        if (loggedOut) return;
        loggedOut = true;

        AppPreferences.INSTANCE.restartToLanding(context, false, true, false);
    }

    /**
     * Sets the platform.
     *
     * <p>Called from JavaScript with the name of the platform hosting the webview.</p>
     *
     * @param from The name of the current platform
     */
    @JavascriptInterface
    public final void platformIs(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.platform = from;
    }

    /**
     * Receives an access token, refresh token and expiry datetimes from
     * the web view in JSON format, then stores them in native storage fields.
     *
     * <p>Called from JavaScript with a LoginResponse object.</p>
     *
     * @param json JSON containing the access and refresh tokens
     */
    @JavascriptInterface
    public final void sendAccessToken(String json) throws JSONException {
        // A second token call is ignored while the first is still being handled.
        if (loginInProgress) return;
        loginInProgress = true;

        // A null json or a platform other than "Android" skips all the work below.
        if (Intrinsics.areEqual(platform, "Android") && json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // An "error" key with no "access_token" counts as a token error, for example
                // {"error":"x"}. The dialog finishes the activity and nothing is stored.
                if (jsonObject.has("error") && !jsonObject.has("access_token")) {
                    LoginResponse response = new Gson().fromJson(json, LoginResponse.class);
                    DialogHelper.INSTANCE.showDpErrorDialog(context, new FinishTokenError());
                    return;
                }
                // When both keys are present, for example {"error":"x","access_token":"t"}, the
                // login error dialog is shown instead. Again nothing is stored.
                if (jsonObject.has("error") && jsonObject.has("access_token")) {
                    DialogHelper.INSTANCE.showDpErrorDialog(context, new FinishLoginError());
                    return;
                }
                // The page title picks the analytics event: "cyratro_sign_up" records the sign-up
                // category and action, and any other title records the login ones.
                if (Intrinsics.areEqual(title, "cyratro_sign_up")) {
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, AppConfig.instance.getSignUpCategory(), AppConfig.instance.getSignUpAction(), null, null, false, 0, null, false, null, null, false, null, null, null, null, 0.0, 131064, null);
                } else {
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, AppConfig.instance.getLoginCategory(), AppConfig.instance.getLoginAction(), null, null, false, 0, null, false, null, null, false, null, null, null, null, 0.0, 131064, null);
                }
                AppPreferences preferences = AppPreferences.INSTANCE;
                // The raw JSON is saved before it is parsed into LoginResponse.
                preferences.put(context, "SHARED_PREF_LOGIN", json);
                Gson gson = new Gson();
                LoginResponse response = gson.fromJson(json, LoginResponse.class);

                // The access expiry is stored exactly as the response gives it in expires_on.
                preferences.setAccess(context, response.getExpires_on());

                Calendar calendar = Calendar.getInstance();
                // The refresh lifetime in seconds is added to the current time. For example, with
                // 3600 and a current epoch second of 1,000,000, the stored value is 1,003,600.
                calendar.add(Calendar.SECOND, response.getRefresh_token_expires_in());
                // Milliseconds are divided by 1000 to give epoch seconds, which are then narrowed
                // to int.
                preferences.setRefresh(context, (int)(calendar.getTimeInMillis() / 1000L));
                // Guest shipping and billing addresses are dropped once a signed-in account takes
                // over.
                preferences.remove(context, "SHARED_PREF_GUEST_SHIPPING_ADDRESS");
                preferences.remove(context, "SHARED_PREF_GUEST_BILLING_ADDRESS");
                preferences.setLoggedIn(context, true);
                // On success LoadPassengerProfileAction runs next, and on failure
                // ShowDialogFailure runs.
                profileViewModel.registerDevice(context, new LoadPassengerProfileAction(), new ShowDialogFailure());
            } catch (JsonSyntaxException | JSONException e) {
                // Malformed JSON from either org.json or Gson ends in an error dialog that closes
                // the activity.
                DialogHelper.INSTANCE.showDpErrorDialog(context, new FinishCatchError());
            }
        }
    }

    /**
     * Second step after device registration: it loads the profile, with FinishOrRedirect as the
     * success path and ErrorHandler as the failure path.
     */
    private final class LoadPassengerProfileAction extends Lambda implements Function0 {
        LoadPassengerProfileAction() {
            super(0);
        }

        public final void execute() {
            getProfileViewModel(LoginBridge.this).loadPassengerProfile(new FinishOrRedirect(LoginBridge.this), new ErrorHandler(LoginBridge.this));
        }

        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure path for device registration. It clears the in-progress flag so the page can send
     * the token again, then shows a dialog that closes the activity.
     */
    private final class ShowDialogFailure extends Lambda implements Function1 {
        ShowDialogFailure() {
            super(1);
        }

        public final void handle(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            setLoginInProgress(false);
            DialogHelper.INSTANCE.showShopErrorDialog(getContext(LoginBridge.this), new CloseActivityAction(LoginBridge.this));
        }

        public Object invoke(Object value) {
            handle((String)value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismiss action for the dialog shown when parsing fails. The context must be a
     * BaseToolbarActivity.
     */
    private final class FinishCatchError extends Lambda implements Function0 {
        FinishCatchError() {
            super(0);
        }

        public final void execute() {
            ((BaseToolbarActivity)getContext(LoginBridge.this)).finish();
        }

        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismiss action for a response that holds both an error and an access token.
     */
    private final class FinishLoginError extends Lambda implements Function0 {
        FinishLoginError() {
            super(0);
        }

        public final void execute() {
            ((BaseToolbarActivity)getContext(LoginBridge.this)).finish();
        }

        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismiss action for a response that holds an error and no access token.
     */
    private final class FinishTokenError extends Lambda implements Function0 {
        FinishTokenError() {
            super(0);
        }

        public final void execute() {
            ((BaseToolbarActivity)getContext(LoginBridge.this)).finish();
        }

        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

}
