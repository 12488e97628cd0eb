// Stand-in for Play services' GoogleSignInClient. Not the library: no account picker and no
// network. getSignInIntent() gives the sign-in Intent (action ACTION_SIGN_IN); the host answers it
// (under Robolectric a try delivers the activity result) with a result Intent whose string extra
// "email" (EXTRA_EMAIL) names the account; GoogleSignIn.getSignedInAccountFromIntent turns that
// Intent into the account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_EMAIL = "email";

    private final Context context;
    private final GoogleApiClient apiClient;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.apiClient = new GoogleApiClient(activity);
    }

    public Context getApplicationContext() {
        return context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }

    /**
     * The sign-in implementation the client uses (the library keeps this internal): 3, the one
     * that signs out locally at once.
     */
    public int getSignInImplementation() {
        return 3;
    }
}
