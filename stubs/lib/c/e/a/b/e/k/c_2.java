// Stand-in for Play services' GoogleApiClient (c.e.a.b.e.k.c_2). Not the library: runs API calls
// locally, at once; nothing goes over the network.
package c.e.a.b.e.k;

import android.content.Context;

public class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** execute: runs the call and returns it, completed. */
    public <T extends d_2> T a(T call) {
        call.complete();
        return call;
    }
}
