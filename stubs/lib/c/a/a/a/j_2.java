// Stand-in for Play Billing's acknowledge task (obfuscated name). Not the library: a client is only
// ever connected by a test (l_2.connectNextForTest), and acknowledging that test's purchase answers OK
// on the main thread.
package c.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Void> {
    public final l_2 client;
    public final a_2 params;
    public final b_2 listener;

    public j_2(l_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The params are never read, so any purchase token is answered OK.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(t.m));
        return null;
    }
}
