// Stand-in for Play services' sign-out call (c.e.a.b.b.b.d.d.j_2). Not the library: when the client
// executes it, it clears the stored sign-in and succeeds.
package c.e.a.b.b.b.d.d;

import c.e.a.b.e.k.c_2;
import c.e.a.b.e.k.d_2;

import com.google.android.gms.common.api.Status;

public class j_2 extends d_2 {
    private final c_2 client;

    public j_2(c_2 client) {
        this.client = client;
    }

    @Override
    protected Status run() {
        i_2.a(client.context);
        return Status.f;
    }
}
