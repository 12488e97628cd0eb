// Stand-in for Play services' PendingResult. Not the library: a Status that is either given at once
// or made by run() when a GoogleApiClient executes this as an API call.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public class PendingResult {
    private Status status;
    private final List<StatusListener> listeners = new ArrayList<>();

    protected PendingResult() {
    }

    public PendingResult(Status status) {
        this.status = status;
    }

    /** The listener is called with the status once there is one. */
    public void addStatusListener(StatusListener listener) {
        synchronized (this) {
            if (status == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(status);
    }

    /** The call's work; an API call overrides it. */
    protected Status run() {
        return Status.RESULT_SUCCESS;
    }

    void complete() {
        List<StatusListener> toCall;
        synchronized (this) {
            status = run();
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toCall) {
            listener.onComplete(status);
        }
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
