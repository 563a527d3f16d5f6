/*
 * Guards an action behind token expiry checks. Each of the two checks rebuilds the view models,
 * reads expiry times in seconds from AppPreferences and compares them with the current time,
 * counting a token as expired 60 seconds early. A fresh token runs the callback at once. Otherwise
 * the callback is wrapped in this package's Function0 classes and handed to view model calls that
 * refresh the token or register the device. Handlers built from ShowLoginIfNeeded and
 * ShowLoginOnError call restartToLanding.
 */
package app.calendar;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.LoginResponse;

import app.articles.ProfileViewModel;
import app.articles.TokenRefreshViewModel;
import app.auth.api.AuthApiClient;
import app.auth.api.AuthApiHelper;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;
import app.util.AppPreferences;
import factory.ViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LoginChecker {
    private final Context context;

    public TokenRefreshViewModel authViewModel;

    public ProfileViewModel userViewModel;

    public LoginChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Runs callback and returns true only when the getMagentoAccess expiry is non-zero and at
     * least 60 seconds away; with expiry 1000, now 940 passes and now 941 does not. Every other
     * case returns false without running callback here.
     */
    public final boolean ensureValidToken(final Function0<Unit> callback) {
        initViewModels();
        long now = System.currentTimeMillis() / 1000;
        AppPreferences prefs = AppPreferences.INSTANCE;
        int accessExp = prefs.getMagentoAccess(context);
        if (accessExp != 0 && now <= accessExp - 60) {
            if (callback != null) callback.invoke();
            return true;
        }
        // When registerDevice invokes this with a string, it asks the auth view model to refresh
        // the token. Through ReauthenticateAction it then registers the device again with the same
        // callback.
        Function1 refreshHandler = new Function1() {
            @Override
            public Object invoke(Object it) {
                handleToken((String) it);
                return Unit.INSTANCE;
            }

            public final void handleToken(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getAuthViewModel().refreshToken(getContext(), new ReauthenticateAction(LoginChecker.this, callback));
            }
        };

        // Before registering, the stored login has its access token blanked and is written back as
        // JSON. With no stored login, the preference is put as null.
        LoginResponse loginResponse = prefs.getLogin(context);
        if (loginResponse != null) {
            loginResponse.setAccess_token("");
        }
        prefs.put(context, "SHARED_PREF_LOGIN", loginResponse != null ? new Gson().toJson(loginResponse) : null);

        getUserViewModel().registerDevice(
                context,
                new CallbackRunner(callback),
                refreshHandler);
        return false;
    }

    /**
     * The order of the checks matters. Missing expiry values restart to landing with the first
     * flag false, and an expired refresh token restarts with it true. An access token within 60
     * seconds of expiry is refreshed, and only a fresh token runs callback and returns true. With
     * refresh 5000 and access 1000, now 941 refreshes and now 5000 restarts.
     */
    public final boolean ensureSessionActive(final Function0<Unit> callback) {
        initViewModels();
        long now = System.currentTimeMillis() / 1000;
        AppPreferences prefs = AppPreferences.INSTANCE;
        Integer refreshExp = prefs.getRefresh(context);
        Integer accessExp = prefs.getAccess(context);
        if (refreshExp == null || accessExp == null) {
            prefs.restartToLanding(context, false, true, false);
            return false;
        }
        if (now >= refreshExp) {
            prefs.restartToLanding(context, true, true, false);
            return false;
        }
        if (now > accessExp - 60) {
            getAuthViewModel().refreshToken(context, new DismissCallback(callback));
            return false;
        }
        if (callback != null) {
            callback.invoke();
        }
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException until initViewModels or setAuthViewModel has
     * run; the trailing return is not reached.
     */
    public final TokenRefreshViewModel getAuthViewModel() {
        TokenRefreshViewModel tokenRefreshViewModel = authViewModel;
        if (tokenRefreshViewModel != null) {
            return tokenRefreshViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authViewModel");
        return null;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Unlike the two checks, this does not call initViewModels, so a check or initViewModels must
     * have run first. With showLogin true, a string passed to the second handler restarts to
     * landing.
     */
    public final void runWithUserSession(final boolean showLogin, final Function0<Unit> callback) {
        getUserViewModel().loadPassengerProfile(
                new CompletionCallback(callback),
                new ShowLoginIfNeeded(showLogin, this));
    }

    public final ProfileViewModel getUserViewModel() {
        ProfileViewModel profileViewModel = userViewModel;
        if (profileViewModel != null) {
            return profileViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        return null;
    }

    public final void setAuthViewModel(TokenRefreshViewModel tokenRefreshViewModel) {
        Intrinsics.checkNotNullParameter(tokenRefreshViewModel, "<set-?>");
        this.authViewModel = tokenRefreshViewModel;
    }

    public final void setUserViewModel(ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(profileViewModel, "<set-?>");
        this.userViewModel = profileViewModel;
    }

    /**
     * context must be castable to both AppCompatActivity and FragmentActivity, or this throws ClassCastException. Each check
     * calls this again and replaces both fields.
     */
    public final void initViewModels() {
        Context context = this.context;
        // ViewModelProviders.of with get returns the view model already held in the activity's
        // store when one exists. The factory and its API helpers are therefore used only for the
        // first creation per activity.
        setAuthViewModel(ViewModelProviders.of((androidx.appcompat.app.AppCompatActivity) context, new ViewModelFactory(null, null,  null, null, null, null,
                null, null, null, new AuthApiHelper(new AuthApiClient(context)),null, null, 3583, null)).get(TokenRefreshViewModel.class));
        setUserViewModel(ViewModelProviders.of((androidx.fragment.app.FragmentActivity) context, new ViewModelFactory(null, null, new UserProfileApiHelper(new ProfileApiClient(context)),
                null, null, null, null, null, null, null, null,
                new ApiFacade(new MagentoApiClient(context)), 2043, null)).get(ProfileViewModel.class));
    }
}
