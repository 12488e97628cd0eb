// Stand-in for AndroidX WorkManager (androidx.work). Not the library: one instance per process whose
// enqueue makes the request's Worker (constructor (Context, WorkerParameters)) and runs its doWork
// with the request's input on a background thread of its own pool. Work is not kept across process
// starts, and a Result.retry() is not run again.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager instance;

    private final Context appContext;
    private final ExecutorService executor;

    private WorkManager(Context appContext) {
        this.appContext = appContext;
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "WorkManager-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Unlike the library's enqueue, returns no Operation and starts the request at once.
     */
    public void enqueue(WorkRequest request) {
        executor.execute(() -> run(request));
    }

    private void run(WorkRequest request) {
        try {
            ListenableWorker worker = request.workerClass
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(request.inputData));
            // Any ListenableWorker that is not a Worker is logged as failed here; the library
            // would call its startWork.
            ListenableWorker.Result result = ((Worker) worker).doWork();
            Log.i(TAG, "Worker " + request.workerClass.getName() + " finished: " + result);
        } catch (Exception e) {
            Log.e(TAG, "Worker " + request.workerClass.getName() + " failed", e);
        }
    }
}
