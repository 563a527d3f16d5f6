package app.signin;

/**
 * Client for the internal API that also accepts sign-in callbacks and disconnect notices.
 */
public interface InternalSignInClient extends g8.a_2.f_2 {

    void setSignInCallbacks(g9.f_2 signInCallbacks);

    void onDisconnected();
}
