// Stand-in for Play services' Task (c.e.a.b.n.f_2). Not the library: a result that completes once
// with a value or an exception; listeners run on the main thread, also when added after completion.
package c.e.a.b.n;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class f_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** isSuccessful */
    public synchronized boolean d() {
        return complete && exception == null;
    }

    /** getException */
    public synchronized Exception a() {
        return exception;
    }

    /** getResult: throws when the task is not complete or failed. */
    public synchronized T b() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** getResult(Class): throws the task's exception itself when it is of the given type. */
    public synchronized <X extends Throwable> T a(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return b();
    }

    /**
     * addOnCompleteListener. Takes a listener of any task type, since callers hand listeners typed
     * for the value to tasks whose type is raw.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2<T> a(c_2<?> listener) {
        return whenDone(() -> ((c_2) listener).onComplete(this));
    }

    /** addOnCompleteListener(Activity, listener) */
    public f_2<T> a(Activity activity, c_2<?> listener) {
        return a(listener);
    }

    /** addOnSuccessListener */
    public f_2<T> a(e_2<? super T> listener) {
        return whenDone(() -> {
            if (d()) {
                listener.onSuccess(result);
            }
        });
    }

    /** addOnFailureListener */
    public f_2<T> a(d_2 listener) {
        return whenDone(() -> {
            if (!d()) {
                listener.onFailure(exception);
            }
        });
    }

    void setResult(T value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            post(r);
        }
    }

    private f_2<T> whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        post(r);
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
