// Stand-in for Play services' PendingResultUtil (c.e.a.b.e.n.s). Not the library: a is the status
// converter that turns a failed Status into an ApiException.
package c.e.a.b.e.n;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class s {
    public static final b_2 a = ApiException::new;

    /** StatusConverter */
    public interface b_2 {
        Exception a(Status status);
    }
}
