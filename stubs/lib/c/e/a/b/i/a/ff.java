// Stand-in for Google Mobile Ads' RewardItem (obfuscated internal name). Not the library: no reward
// is ever granted, so none is ever made.
package c.e.a.b.i.a;

public final class ff {
    private ff() {
    }
}
