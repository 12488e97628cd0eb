// Stand-in for Google Mobile Ads' RewardedVideoAd (obfuscated name). Not the library: the callers
// cast it to its implementation c.e.a.b.i.a.if_, which holds the members.
package c.e.a.b.a.w;

public interface b_2 {
}
