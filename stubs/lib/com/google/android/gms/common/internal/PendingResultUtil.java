// Stand-in for Play services' PendingResultUtil. Not the library: DEFAULT_STATUS_CONVERTER (internal
// in the library) turns a failed Status into an ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class PendingResultUtil {
    public static final StatusConverter DEFAULT_STATUS_CONVERTER = ApiException::new;

    public interface StatusConverter {
        ApiException convert(Status status);
    }
}
