// Stand-in for Play services' internal sign-in helper (its name is obfuscated in the library; its
// logger's tag is "GoogleSignInCommon"). Not the library: keeps the account of the last sign-in in
// memory; clearSignIn(Context) clears it (sign-out).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.logging.Logger;

public class GoogleSignInCommon {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    /** The signed-in account, or null. */
    public static volatile GoogleSignInAccount account;

    /** Clears the stored sign-in. */
    public static void clearSignIn(Context context) {
        account = null;
    }
}
