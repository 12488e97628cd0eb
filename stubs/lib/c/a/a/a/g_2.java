// Stand-in for Play Billing's product-details timeout (obfuscated name): answers SERVICE_TIMEOUT.
// Not the library.
package c.a.a.a;

public class g_2 implements Runnable {
    public final x listener;

    public g_2(x listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t.o, null);
    }
}
