// Stand-in for Google Mobile Ads' RewardedVideoAdListener (obfuscated name). Not the library: the
// stand-in ad only ever calls b(int).
package c.e.a.b.a.w;

import c.e.a.b.i.a.ff;

public interface c_2 {
    /** onRewardedVideoAdLoaded */
    void P();

    /** onRewardedVideoAdOpened */
    void I();

    /** onRewardedVideoStarted */
    void J();

    /** onRewardedVideoAdClosed */
    void G();

    /** onRewarded */
    void a(ff reward);

    /** onRewardedVideoAdLeftApplication */
    void m();

    /** onRewardedVideoAdFailedToLoad */
    void b(int errorCode);

    /** onRewardedVideoCompleted */
    void n();
}
