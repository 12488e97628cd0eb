// Stand-in for Play Billing's BillingFlowParams (obfuscated name). Not the library.
package c.a.a.a;

public class r {
    public w a;       // skuDetails
    public String b;  // oldSku
    public String c;  // oldSkuPurchaseToken
    public String d;  // accountId
    public boolean e; // vr
    public int f;     // replaceSkusProrationMode
    public String g;  // developerId

    /** getAccountId */
    public String a() {
        return d;
    }

    /** getDeveloperId */
    public String b() {
        return g;
    }

    /** getOldSkuPurchaseToken */
    public String c() {
        return c;
    }

    /** getReplaceSkusProrationMode */
    public int d() {
        return f;
    }

    /** getVrPurchaseFlow */
    public boolean e() {
        return e;
    }
}
