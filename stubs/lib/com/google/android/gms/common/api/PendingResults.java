// Stand-in for Play services' PendingResults. Not the library.
package com.google.android.gms.common.api;

public class PendingResults {
    public static PendingResult immediatePendingResult(Status status, GoogleApiClient client) {
        return new PendingResult(status);
    }
}
