// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated name). Not the library.
package c.a.a.a;

public class a_2 {
    public String a; // developerPayload
    public String b; // purchaseToken

    /** The argument is the library's unused construction marker. */
    public a_2(Object unused) {
    }
}
