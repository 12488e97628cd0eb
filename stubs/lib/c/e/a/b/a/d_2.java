// Stand-in for Google Mobile Ads' AdRequest (obfuscated name; com.google.android.gms.ads.AdRequest
// extends it). Not the library: a request that carries no targeting, since no ad is ever loaded.
package c.e.a.b.a;

public class d_2 {
    /** The request as the ad loaders take it (the library keeps an inner copy; here it is itself). */
    public final d_2 a = this;

    /** AdRequest.Builder. */
    public static class a_2 {
        /** build() */
        public d_2 a() {
            return new d_2();
        }
    }
}
