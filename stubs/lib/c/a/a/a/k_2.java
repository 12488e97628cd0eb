// Stand-in for Play Billing's acknowledge timeout (obfuscated name): answers SERVICE_TIMEOUT. Not the
// library.
package c.a.a.a;

public class k_2 implements Runnable {
    public final b_2 listener;

    public k_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t.o);
    }
}
