package app.signin;

import com.google.android.gms.common.api.Api;

/**
 * Client for the internal API that also accepts sign-in callbacks and disconnect notices.
 */
public interface InternalSignInClient extends Api.Client {

    void setSignInCallbacks(com.google.android.gms.signin.internal.zae signInCallbacks);

    void onDisconnected();
}
