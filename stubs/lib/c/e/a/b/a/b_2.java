// Stand-in for Google Mobile Ads' AdListener (obfuscated name). Not the library: the ads never load,
// so only a(int) (onAdFailedToLoad) is ever called; a() is onAdClosed, d() onAdLoaded.
package c.e.a.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }

    public void a(int errorCode) {
    }
}
