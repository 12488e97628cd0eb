package app.interstitial;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

/**
 * Sets the interstitial flag in {@link DataManager} when run.
 */
public final class InterstitialFlagSetter implements Runnable {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final InterstitialFlagSetter instance = new InterstitialFlagSetter();

    @Override
    public final void run() {
        // Only ever sets the flag to true, so running it again changes nothing.
        DataManager.shouldShowInterstial = true;
    }

    private InterstitialFlagSetter() {
    }
}
