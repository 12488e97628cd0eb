// Stand-in for AndroidX WorkManager's OneTimeWorkRequest (androidx.work) and its Builder. Not the
// library: a request to run a worker once with the given input.
package androidx.work;

import java.util.Collections;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        super(workerClass, inputData);
    }

    /**
     * Unlike the library's Builder, sets only input data: no constraints, tags, delays or backoff.
     */
    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data inputData = new Data(Collections.emptyMap());

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, inputData);
        }
    }
}
