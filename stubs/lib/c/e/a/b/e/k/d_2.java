// Stand-in for Play services' PendingResult (c.e.a.b.e.k.d_2). Not the library: a Status that is
// either given at once or made by run() when a GoogleApiClient executes this as an API call.
package c.e.a.b.e.k;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private Status status;
    private final List<a_2> listeners = new ArrayList<>();

    protected d_2() {
    }

    public d_2(Status status) {
        this.status = status;
    }

    /** addStatusListener: called with the status once there is one. */
    public void a(a_2 listener) {
        synchronized (this) {
            if (status == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.a(status);
    }

    /** The call's work; an API call overrides it. */
    protected Status run() {
        return Status.f;
    }

    void complete() {
        List<a_2> toCall;
        synchronized (this) {
            status = run();
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (a_2 listener : toCall) {
            listener.a(status);
        }
    }

    /** StatusListener */
    public interface a_2 {
        void a(Status status);
    }
}
