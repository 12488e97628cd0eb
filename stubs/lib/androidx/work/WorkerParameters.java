// Stand-in for AndroidX WorkManager's WorkerParameters (androidx.work). Not the library: what one run
// of a worker is given (its input data).
package androidx.work;

/**
 * Holds only the input, unlike the library's.
 */
public final class WorkerParameters {
    private final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}
