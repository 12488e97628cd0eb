// Stand-in for Retrofit's Call (obfuscated m.b_2): a(callback) = enqueue. The request runs on a
// background thread; the callback is posted to the main looper (run directly where none is
// prepared, as in a plain JVM).
package m;

import android.os.Handler;
import android.os.Looper;

import i.b0;
import i.f0;
import i.y;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2<T> {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http call");
        thread.setDaemon(true);
        return thread;
    });

    private final y client;
    private final b0 request;
    private final j_2 converter;

    b_2(y client, b0 request, j_2 converter) {
        this.client = client;
        this.request = request;
        this.converter = converter;
    }

    public void a(d_2<T> callback) {
        BACKGROUND.execute(() -> {
            try {
                w<T> response = execute();
                onMain(() -> callback.onResponse(this, response));
            } catch (Throwable t) {
                onMain(() -> callback.onFailure(this, t));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private w<T> execute() throws IOException {
        f0 raw = client.execute(request);
        if (raw.code < 200 || raw.code >= 300 || raw.code == 204 || raw.code == 205) {
            raw.body.close();
            return new w<>(null);
        }
        return new w<>((T) converter.a(raw.body));
    }

    private static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
