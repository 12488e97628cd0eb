// Stand-in for Play services' GoogleSignInOptions. Not the library: the scopes and flags a sign-in
// asks for, made by the Builder.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /** The email scope (internal in the library; requestEmail() adds it). */
    public static final Scope SCOPE_EMAIL = new Scope(1, "email");
    /** The user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.singleton(new Scope(1, "profile")), false, null, false);

    public final Set<Scope> scopes;
    public final boolean serverAuthCodeRequested;
    public final String serverClientId;
    public final boolean forceCodeForRefreshToken;

    GoogleSignInOptions(Set<Scope> scopes, boolean serverAuthCodeRequested, String serverClientId, boolean forceCodeForRefreshToken) {
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.serverClientId = serverClientId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
    }

    /**
     * Started from existing options. Its fields (internal in the library) are what
     * requestScopes, requestServerAuthCode(serverClientId, forceCodeForRefreshToken) and
     * requestEmail set.
     */
    public static class Builder {
        public Set<Scope> scopes;
        public boolean serverAuthCodeRequested;
        public String serverClientId;
        public boolean forceCodeForRefreshToken;

        public Builder(GoogleSignInOptions options) {
            scopes = new HashSet<>(options.scopes);
            serverAuthCodeRequested = options.serverAuthCodeRequested;
            serverClientId = options.serverClientId;
            forceCodeForRefreshToken = options.forceCodeForRefreshToken;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, serverAuthCodeRequested, serverClientId, forceCodeForRefreshToken);
        }
    }
}
