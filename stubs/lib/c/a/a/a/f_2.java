// Stand-in for Play Billing's product-details query task (obfuscated name). Not the library: there
// is no store here, so it answers the listener, on the main thread, with BILLING_UNAVAILABLE.
package c.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

public class f_2 implements Callable<Void> {
    public final l_2 client;
    public final String skuType;
    public final List<String> skus;
    public final x listener;

    public f_2(l_2 client, String skuType, List<String> skus, x listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // skuType and skus are never read; every query gets the same answer.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(t.c_4, null));
        return null;
    }
}
