// Stand-in for Play services' result converter of PendingResultUtil.toVoidTask (c.e.a.b.e.n.k0).
// Not the library: turns any result into no value.
package c.e.a.b.e.n;

public class k0 {
    public Void a(Object result) {
        return null;
    }
}
