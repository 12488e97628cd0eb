// Stand-in for AndroidX WorkManager's ListenableWorker (androidx.work), the base of every worker. Not
// the library: it holds the application context and the run's parameters; Result is a worker's answer.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return params.getInputData();
    }

    /**
     * Unlike the library's Result, carries no output Data: there is no success(Data) or
     * failure(Data).
     */
    public static final class Result {
        private final String kind;

        private Result(String kind) {
            this.kind = kind;
        }

        public static Result success() {
            return new Result("SUCCESS");
        }

        public static Result failure() {
            return new Result("FAILURE");
        }

        public static Result retry() {
            return new Result("RETRY");
        }

        @Override
        public String toString() {
            return kind;
        }
    }
}
