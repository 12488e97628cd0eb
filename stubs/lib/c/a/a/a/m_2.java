// Stand-in for Play Billing's buy-intent task with extra params (obfuscated name). Not the library:
// there is no store here, so its answer is BILLING_UNAVAILABLE and no buy intent.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class m_2 implements Callable<Bundle> {
    public final l_2 client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extraParams;

    public m_2(l_2 client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // None of the arguments are read; every call gets the same answer.
        return l_2.unavailable();
    }
}
