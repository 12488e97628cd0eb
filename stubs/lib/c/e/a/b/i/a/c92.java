// Stand-in for Google Mobile Ads' MobileAds internals (obfuscated internal name). Not the library:
// initialising completes at once with no adapters; its rewarded ad never loads.
package c.e.a.b.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.a.b.a.t.b_2;
import c.e.a.b.a.t.c_2;

public class c92 {
    private static c92 instance;

    public String appId;

    /** The shared instance. */
    public static synchronized c92 a() {
        if (instance == null) {
            instance = new c92();
        }
        return instance;
    }

    /** initialize: reports completion to the listener (if any) on the main thread. */
    public void a(Context context, String appId, c_2 listener) {
        if (appId != null) {
            this.appId = appId;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
        }
    }

    /** getRewardedVideoAdInstance */
    public c.e.a.b.a.w.b_2 a(Context context) {
        return new if_(context);
    }
}
