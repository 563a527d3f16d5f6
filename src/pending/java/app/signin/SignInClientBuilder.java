package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings baseFolderCallback, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // obj must be a SignInOptions, or this cast throws ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        // The options are not passed on; setup uses baseFolderCallback and what SignInClientImpl.createBundleFromClientSettings returns
        // for it.
        return new SignInClientImpl(
                context, looper, true, baseFolderCallback,
                SignInClientImpl.createBundleFromClientSettings(baseFolderCallback), callbacks, listener);
    }
}
