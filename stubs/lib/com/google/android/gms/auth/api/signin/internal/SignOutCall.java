// Stand-in for Play services' sign-out API call (its name is obfuscated in the library). Not the
// library: when the client executes it, it clears the stored sign-in and succeeds.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SignOutCall extends PendingResult {
    private final GoogleApiClient client;

    public SignOutCall(GoogleApiClient client) {
        this.client = client;
    }

    @Override
    protected Status run() {
        GoogleSignInCommon.clearSignIn(client.context);
        return Status.RESULT_SUCCESS;
    }
}
