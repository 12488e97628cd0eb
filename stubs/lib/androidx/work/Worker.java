// Stand-in for AndroidX WorkManager's Worker (androidx.work). Not the library: a worker whose doWork
// the stand-in WorkManager calls on one of its background threads.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract Result doWork();
}
