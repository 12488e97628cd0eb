// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated name). Not the library.
package c.a.a.a;

public interface b_2 {
    /** onAcknowledgePurchaseResponse */
    void a(s result);
}
