// Stand-in for Play Billing's broadcast manager (obfuscated name): holds the purchases-updated
// listener and the receiver for the store's "purchases updated" broadcast. Not the library.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c_2 {
    public final Context a;
    public final b_2 b;

    public c_2(Context context, v listener) {
        a = context;
        b = new b_2(listener);
    }

    /** The purchases-updated listener. */
    public v a() {
        return b.a;
    }

    /** The receiver; b tells whether it is registered. */
    public static class b_2 extends BroadcastReceiver {
        public final v a;
        public boolean b;

        public b_2(v listener) {
            a = listener;
        }

        /** Hands the broadcast's response code on to the listener; the stand-in carries no purchases. */
        @Override
        public void onReceive(Context context, Intent intent) {
            s.b_2 result = s.a();
            result.a = c.a.a.b.a_2.b(intent.getExtras(), "BillingBroadcastManager");
            result.b = c.a.a.b.a_2.a(intent.getExtras(), "BillingBroadcastManager");
            a.a(result.a(), null);
        }
    }
}
