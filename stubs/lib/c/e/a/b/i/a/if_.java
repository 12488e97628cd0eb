// Stand-in for Google Mobile Ads' RewardedVideoAd implementation (obfuscated internal name). Not the
// library: nothing ever loads; each load reports "no fill" (error 3) to the listener on the main
// thread; isLoaded is false, show does nothing and no reward is ever granted.
package c.e.a.b.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.b.a.d_2;
import c.e.a.b.a.w.b_2;
import c.e.a.b.a.w.c_2;

public class if_ implements b_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public c_2 listener;

    public if_(Context context) {
        this.context = context;
    }

    /** setRewardedVideoAdListener */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** show: there is never a loaded ad to show. */
    public void b() {
    }

    /** loadAd */
    public void a(String adUnitId, d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** destroy */
    public void a(Context context) {
        listener = null;
    }

    /** pause: nothing is playing. */
    public void b(Context context) {
    }

    /** resume: nothing is playing. */
    public void c(Context context) {
    }
}
