// Stand-in for Play Billing's Purchase (obfuscated name). Not the library: a purchase read from its
// JSON; here only a test makes one (see l_2.connectNextForTest).
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class u {
    public final JSONObject c;

    public u(String originalJson, String signature) throws JSONException {
        // signature is not kept, unlike the library's Purchase, which returns it from
        // getSignature.
        c = new JSONObject(originalJson);
    }

    /** getPurchaseState: 1 PURCHASED, 2 PENDING (the JSON's purchaseState 4). */
    public int a() {
        return c.optInt("purchaseState", 0) == 4 ? 2 : 1;
    }

    /** getSku */
    public String b() {
        return c.optString("productId");
    }

    /** isAcknowledged */
    public boolean c() {
        return c.optBoolean("acknowledged", true);
    }

    /** PurchasesResult. */
    public static class a_2 {
        public final List<u> a;
        public final s b;

        public a_2(s result, List<u> purchases) {
            b = result;
            a = purchases;
        }
    }
}
