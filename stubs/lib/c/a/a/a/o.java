// Stand-in for Play Billing's buy-intent task (obfuscated name). Not the library: there is no store
// here, so its answer is BILLING_UNAVAILABLE and no buy intent.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o implements Callable<Bundle> {
    public final l_2 client;
    public final String sku;
    public final String skuType;

    public o(l_2 client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        // sku and skuType are never read.
        return l_2.unavailable();
    }
}
