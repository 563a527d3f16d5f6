/*
 * Refreshes the session token and writes the new values into the stored login data. On success the
 * access expiry, access token and policy code are saved and successUnit is called; on an error or
 * a null response the app is sent back to the landing screen instead, and successUnit is not
 * called.
 */
package app.articles;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api2.AuthApiWrapper;
import app.ui.util.ViewUtilsKt;
import app.util.AppPreferences;
import app.util.DialogHelper;

import app.auth.api.RefreshTokenListener;

import com.mh.cyratro.android.data.model.LoginResponse;
import com.mh.cyratro.android.data.model.RefreshTokenResponse;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshViewModel extends ViewModel {
    private final AuthApiWrapper repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TokenRefreshViewModel(AuthApiWrapper mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public final void refreshToken(Context context, Function0<Unit> successUnit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        this.repository.load(new RefreshTokenListener() {
            @Override
            public void onError(String errMsg) {
                try {
                    // If restarting throws, an error dialog is shown instead so the failure still
                    // reaches the user.
                    AppPreferences.INSTANCE.restartToLanding(context, true, true, false);
                } catch (Exception e) {
                    DialogHelper.INSTANCE.showErrorDialog(context);
                }
            }

            @Override
            public void onRefreshed(RefreshTokenResponse refreshTokenResponse) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                if (refreshTokenResponse != null) {
                    // The expiry is saved even when no stored login exists.
                    appPreferences.setAccess(context, refreshTokenResponse.getAccess_expires_on());
                    // The stored login is read back, patched with the new token and policy code,
                    // and re-serialized, so its other fields are kept.
                    LoginResponse loginResponse = appPreferences.getLogin(context);
                    if (loginResponse != null) {
                        loginResponse.setAccess_token(refreshTokenResponse.getAccess_token());
                    }
                    if (loginResponse != null) {
                        loginResponse.setPolicyCode(refreshTokenResponse.getPolicy_code());
                    }
                    // With no stored login this writes null under the key rather than JSON.
                    appPreferences.put(context, "SHARED_PREF_LOGIN", loginResponse != null ? ViewUtilsKt.toJson(loginResponse) : null);
                    successUnit.invoke();
                } else {
                    // A null response is treated like an error: the user is sent back to landing.
                    appPreferences.restartToLanding(context, true, true, false);
                }
            }
        });
    }
}
