// Stand-in for the Google API client's GoogleAccountCredential. Not the library: the context, the
// OAuth scope string and the selected account's name; it fetches no token.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Context;

public class GoogleAccountCredential {
    private final Context context;
    private final String scope;
    private String accountName;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public Context getContext() {
        return context;
    }

    public String getScope() {
        return scope;
    }

    public GoogleAccountCredential setSelectedAccountName(String accountName) {
        // Kept as given; the library keeps null when the device has no such account.
        this.accountName = accountName;
        return this;
    }

    public String getSelectedAccountName() {
        return accountName;
    }
}
