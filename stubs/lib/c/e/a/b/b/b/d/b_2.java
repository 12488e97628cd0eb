// Stand-in for Play services' GoogleSignInClient (c.e.a.b.b.b.d.b_2). Not the library: no account
// picker and no network. d() gives the sign-in Intent (action ACTION_SIGN_IN); the host answers it
// (under Robolectric a try delivers the activity result) with a result Intent whose string extra
// "email" (EXTRA_EMAIL) names the account; b.z.x.a(Intent) turns that Intent into the account.
package c.e.a.b.b.b.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.e.a.b.e.k.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_EMAIL = "email";

    /** the context */
    public final Context a;
    private final c_2 apiClient;

    public b_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.apiClient = new c_2(activity);
    }

    /** getSignInIntent */
    public Intent d() {
        return new Intent(ACTION_SIGN_IN);
    }

    /** asGoogleApiClient */
    public c_2 a() {
        return apiClient;
    }

    /** The sign-out kind: 3, signing out locally at once. */
    public int e() {
        return 3;
    }
}
