// Stand-in for Play services' TaskCompletionSource (c.e.a.b.n.g_2). Not the library: the producer's
// side of a task; field a is the task it completes.
package c.e.a.b.n;

public class g_2<T> {
    public final f_2<T> a = new f_2<>();

    /** setResult */
    public void b(T result) {
        a.setResult(result);
    }

    /** setException */
    public void a(Exception e) {
        a.setException(e);
    }
}
