// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name). Not the library: there are
// no mediation adapters, so it holds nothing.
package c.e.a.b.a.t;

public class b_2 {
}
