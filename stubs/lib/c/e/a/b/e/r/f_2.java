// Stand-in for Play services' Tasks.call (c.e.a.b.e.r.f_2). Not the library: runs the callable on
// the given executor and completes the returned task with its value or exception.
package c.e.a.b.e.r;

import c.e.a.b.n.g_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class f_2 {
    /** Tasks.call(executor, callable) */
    public static <T> c.e.a.b.n.f_2<T> a(Executor executor, Callable<T> callable) {
        g_2<T> source = new g_2<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                source.a(e);
                return;
            }
            source.b(value);
        });
        return source.a;
    }
}
