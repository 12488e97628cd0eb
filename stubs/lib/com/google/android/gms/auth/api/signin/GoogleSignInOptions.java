// Stand-in for Play services' GoogleSignInOptions. Not the library: the scopes and flags a sign-in
// asks for, made by the builder a_2.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /** The email scope. */
    public static final Scope l = new Scope(1, "email");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions p =
            new GoogleSignInOptions(Collections.singleton(new Scope(1, "profile")), false, null, false);

    public final Set<Scope> scopes;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final boolean flag;

    GoogleSignInOptions(Set<Scope> scopes, boolean idTokenRequested, String serverClientId, boolean flag) {
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.flag = flag;
    }

    /** Builder, started from existing options. */
    public static class a_2 {
        /** the requested scopes */
        public Set<Scope> a;
        /** idTokenRequested */
        public boolean b_4;
        /** serverClientId */
        public String e;
        public boolean c;

        public a_2(GoogleSignInOptions options) {
            a = new HashSet<>(options.scopes);
            b_4 = options.idTokenRequested;
            e = options.serverClientId;
            c = options.flag;
        }

        /** build */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a, b_4, e, c);
        }
    }
}
