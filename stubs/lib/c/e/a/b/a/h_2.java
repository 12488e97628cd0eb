// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name). Not the library: nothing ever
// loads; each load reports "no fill" (error 3) to the listener on the main thread; show does nothing.
package c.e.a.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The inner ad that loads and shows (the library keeps a separate one; here it is itself). */
    public final h_2 a = this;

    public final Context context;
    public String adUnitId;
    public b_2 listener;

    public h_2(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(d_2 request) {
        // Reports no fill even when no ad unit id was set, where the library's loadAd throws
        // IllegalStateException.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** show: there is never a loaded ad to show. */
    public void b() {
    }
}
