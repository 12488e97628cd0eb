// Stand-in for Play Billing's BillingClient implementation (obfuscated name). Not the library: the
// app runs the client's protocol itself (BillingManager) and reaches into these fields. There is no
// store here: setup finds no Play Store service and answers BILLING_UNAVAILABLE, so the client is
// never ready; product queries and buy intents answer BILLING_UNAVAILABLE; nothing is ever bought.
// Only a test may record a purchase, through connectNextForTest.
package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class l_2 extends c.a.a.a.d_2 {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private static List<u> nextTestPurchases;

    public int a; // state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public final String b = "2.0.3";
    public final c_2 d;
    public final Context e;
    public final int f; // childDirected
    public final int g; // underAgeOfConsent
    public ServiceConnection i;
    public boolean j;   // subscriptions supported
    public boolean k;   // subscriptions update supported
    public boolean l;   // extra params for buy intents supported
    public boolean m;   // price change confirmation supported
    public boolean n_3; // acknowledge and pending purchases supported
    public final boolean p; // pending purchases enabled
    public final ResultReceiver r;

    /** The purchases the store answers; set only on a client a test connected. */
    public final List<u> testPurchases;

    private final Handler main = new Handler(Looper.getMainLooper());

    public l_2(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
            v listener) {
        e = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        p = enablePendingPurchases;
        d = new c_2(e, listener);
        r = new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                s.b_2 result = s.a();
                result.a = resultCode;
                result.b = c.a.a.b.a_2.a(resultData, "BillingClient");
                d.a().a(result.a(), null);
            }
        };
        // Each list from connectNextForTest goes to the one client built next, which clears it for
        // later clients.
        testPurchases = nextTestPurchases;
        nextTestPurchases = null;
        if (testPurchases != null) {
            // Starts in state 2 with every feature flag set, which the library's client only
            // reaches through setup.
            a = 2;
            j = k = l = m = n_3 = true;
        }
    }

    /**
     * For tests only: the next client made starts connected, and its purchases query answers the
     * given purchases (e.g. a u made from {"productId": ..., "purchaseState": 0}).
     */
    public static void connectNextForTest(List<u> purchases) {
        nextTestPurchases = new ArrayList<>(purchases);
    }

    /** isReady */
    public boolean a() {
        return a == 2;
    }

    /** Runs a task off the main thread; onTimeout runs (on the main thread) if it is not done in time. */
    public <T> Future<T> a(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        Future<T> future = WORKER.submit(task);
        if (onTimeout != null) {
            main.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    /** The result to report when a task could not be started. */
    public s b() {
        return a == 0 || a == 3 ? t.n : t.j;
    }

    /** Whether billing of this type is supported on VR: the stand-in store supports none. */
    public s a(String skuType) {
        return t.h;
    }

    /** Hands a failed result on to the purchases listener and returns it. */
    public s a(s result) {
        d.a().a(result, null);
        return result;
    }

    /** A store answer of BILLING_UNAVAILABLE, as the buy-intent tasks give it. */
    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", t.c_4.a);
        bundle.putString("DEBUG_MESSAGE", t.c_4.b);
        return bundle;
    }

    /** The connection to the store's billing service; there is none here, so setup is unavailable. */
    public class d_2 implements ServiceConnection {
        public final q listener;

        /** The second argument is the library's unused construction marker. */
        public d_2(q listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Even if a service binds, the client falls back to disconnected and setup reports
            // BILLING_UNAVAILABLE.
            a = 0;
            listener.a(t.c_4);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only marks the client disconnected; unlike the library, no listener is told through
            // onBillingServiceDisconnected.
            a = 0;
        }
    }
}
