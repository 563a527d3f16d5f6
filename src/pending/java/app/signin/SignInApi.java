package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {

    /**
     * Two separate key objects keep the public and internal clients apart, although both are
     * g9.a_2.
     */
    public static final g8.a_2.g_2<g9.a_2> signInClientKey = new g8.a_2.g_2<>();
    public static final g8.a_2.g_2<g9.a_2> internalClientKey = new g8.a_2.g_2<>();
    public static final g8.a_2.a_3<g9.a_2, SignInOptions> signInClientBuilder = new SignInClientBuilder();
    static final g8.a_2.a_3<g9.a_2, InternalSignInOptions> internalClientBuilder = new InternalClientBuilder();
    public static final Scope profileScope = new Scope("profile");
    public static final Scope emailScope = new Scope("email");
    /**
     * Each API entry pairs its name with its builder and client key; the internal entry uses the
     * internal builder and key.
     */
    public static final g8.a_2<SignInOptions> signInApiConstant = new g8.a_2<>("SignIn.API", signInClientBuilder, signInClientKey);
    public static final g8.a_2<InternalSignInOptions> internalSignInApiConstant = new g8.a_2<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);

}
