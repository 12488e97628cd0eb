// Stand-in for Google Mobile Ads' AdSize. Not the library: only the banner size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** BANNER, 320x50 dp. */
    public static final AdSize m = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
