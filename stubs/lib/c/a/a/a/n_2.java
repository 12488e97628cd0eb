// Stand-in for Play Billing's buy-intent task that replaces a product (obfuscated name). Not the
// library: there is no store here, so its answer is BILLING_UNAVAILABLE and no buy intent.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    public final l_2 client;
    public final r params;
    public final String sku;

    public n_2(l_2 client, r params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        // params and sku are never read.
        return l_2.unavailable();
    }
}
