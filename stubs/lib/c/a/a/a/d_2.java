// Stand-in for Play Billing's BillingClient (obfuscated name); its implementation l_2 holds the
// members. Not the library.
package c.a.a.a;

public abstract class d_2 {
}
