package app.signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builder paired with the internal sign-in API entry in SignInApi.
 */
final class InternalClientBuilder extends g8.a_2.a_3 {

    @Override
    public final g8.a_2.f_2 a(Context context, Looper looper, i8.e_2 baseFolderCallback, Object obj, g8.f_2.a_2 callbacks, g8.f_2.b_2 listener) {
        // obj must be an InternalSignInOptions, or the cast throws ClassCastException.
        InternalSignInOptions internalSignInOptions = (InternalSignInOptions) obj;
        int clientFlag = g9.a_2.Z;
        throw null;
    }
}
