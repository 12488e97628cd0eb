// Stand-in for AndroidX WorkManager's WorkRequest (androidx.work). Not the library: which worker class
// to run, with what input.
package androidx.work;

/**
 * Has no id or tags, unlike the library.
 */
public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;

    WorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }
}
