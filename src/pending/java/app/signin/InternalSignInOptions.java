package app.signin;

import com.google.android.gms.common.api.Api;

/**
 * Options type for the internal sign-in API, paired with internalClientBuilder.
 */
public final class InternalSignInOptions implements Api.ApiOptions.Optional {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
