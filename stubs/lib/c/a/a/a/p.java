// Stand-in for Play Billing's purchases query task (obfuscated name). Not the library: it answers
// the purchases its client was given by a test (l_2.connectNextForTest); a client no test connected
// has none and answers BILLING_UNAVAILABLE.
package c.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class p implements Callable<u.a_2> {
    public final l_2 client;
    public final String skuType;

    public p(l_2 client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public u.a_2 call() {
        if (client.testPurchases == null) {
            return new u.a_2(t.c_4, null);
        }
        // skuType is ignored; test purchases come back for every type.
        return new u.a_2(t.m, new ArrayList<>(client.testPurchases));
    }
}
