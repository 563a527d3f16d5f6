package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builder paired with the internal sign-in API entry in SignInApi.
 */
final class InternalClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings baseFolderCallback, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // obj must be an InternalSignInOptions, or the cast throws ClassCastException.
        InternalSignInOptions internalSignInOptions = (InternalSignInOptions) obj;
        throw null;
    }
}
