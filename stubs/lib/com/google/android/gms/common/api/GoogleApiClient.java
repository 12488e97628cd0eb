// Stand-in for Play services' GoogleApiClient. Not the library: runs API calls locally, at once;
// nothing goes over the network.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    public final Context context;

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    /** Runs the call and returns it, completed. */
    public <T extends PendingResult> T execute(T call) {
        call.complete();
        return call;
    }
}
