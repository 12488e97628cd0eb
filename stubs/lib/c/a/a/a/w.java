// Stand-in for Play Billing's SkuDetails (obfuscated name). Not the library: details read from their
// JSON; the stand-in store never sends any.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class w {
    public final JSONObject b;

    public w(String originalJson) throws JSONException {
        b = new JSONObject(originalJson);
    }

    /** getSku */
    public String a() {
        return b.optString("productId");
    }

    public String getSku() {
        return a();
    }

    /** The skuDetailsToken. */
    public String b() {
        return b.optString("skuDetailsToken");
    }
}
