package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends g8.a_2.a_3 {

    @Override
    public final g8.a_2.f_2 a(Context context, Looper looper, i8.e_2 baseFolderCallback, Object obj, g8.f_2.a_2 callbacks, g8.f_2.b_2 listener) {
        // obj must be a SignInOptions, or this cast throws ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        // The options are not passed on; setup uses baseFolderCallback and what g9.a_2.k0 returns
        // for it.
        return new g9.a_2(
                context, looper, true, baseFolderCallback,
                g9.a_2.k0(baseFolderCallback), callbacks, listener);
    }
}
