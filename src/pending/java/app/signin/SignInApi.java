package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInApi {

    /**
     * Two separate key objects keep the public and internal clients apart, although both are
     * SignInClientImpl.
     */
    public static final Api.ClientKey<SignInClientImpl> signInClientKey = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInClientImpl> internalClientKey = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> signInClientBuilder = new SignInClientBuilder();
    static final Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> internalClientBuilder = new InternalClientBuilder();
    public static final Scope profileScope = new Scope("profile");
    public static final Scope emailScope = new Scope("email");
    /**
     * Each API entry pairs its name with its builder and client key; the internal entry uses the
     * internal builder and key.
     */
    public static final Api<SignInOptions> signInApiConstant = new Api<>("SignIn.API", signInClientBuilder, signInClientKey);
    public static final Api<InternalSignInOptions> internalSignInApiConstant = new Api<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);

}
