// Stand-in for Play services' GoogleSignInAccount. Not the library: the signed-in account, field e
// being its email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** email */
    public final String e;

    public GoogleSignInAccount(String email) {
        this.e = email;
    }

    public String getEmail() {
        return e;
    }
}
