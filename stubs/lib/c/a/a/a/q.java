// Stand-in for Play Billing's BillingClientStateListener (obfuscated name). Not the library.
package c.a.a.a;

public interface q {
    /** onBillingSetupFinished */
    void a(s result);
}
