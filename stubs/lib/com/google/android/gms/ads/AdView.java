// Stand-in for Google Mobile Ads' banner view (AdMob); it never loads an ad. Not the library: a plain
// view that lets the app's layouts and code run; each load reports "no fill" (error 3) to its listener
// on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.a.b.a.b_2;
import c.e.a.b.a.d_2;

/**
 * A second setAdSize or setAdUnitId here just overwrites the first, while Google Mobile Ads throws
 * IllegalStateException, since each may be set only once.
 */
public class AdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdSize adSize;
    public String adUnitId;
    public b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /** loadAd */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(ERROR_CODE_NO_FILL);
            }
        });
    }
}
