package app.signin;

/**
 * Options type for the internal sign-in API, paired with internalClientBuilder.
 */
public final class InternalSignInOptions implements g8.a_2.d_2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
