// Stand-in for Play services' GoogleSignIn. Not the library: the account comes from the result
// Intent's "email" extra (GoogleSignInClient.EXTRA_EMAIL).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignIn {
    /**
     * A completed task with the account that the result Intent's "email" extra names (which then is
     * the signed-in account), or failed with an ApiException (12501, sign-in cancelled) when the
     * Intent names none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            source.setException(new ApiException(new Status(12501)));
        } else {
            GoogleSignInAccount account = new GoogleSignInAccount(email);
            GoogleSignInCommon.account = account;
            source.setResult(account);
        }
        return source.getTask();
    }
}
