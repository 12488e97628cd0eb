// Stand-in for Play services' PendingResultUtil status listener (c.e.a.b.e.n.j0). Not the library:
// completes the task source from the pending result's status (the value on success, the converted
// exception otherwise).
package c.e.a.b.e.n;

import c.e.a.b.e.k.d_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class j0 implements d_2.a_2 {
    private final d_2 pendingResult;
    private final TaskCompletionSource<Object> source;
    private final k0 resultConverter;
    private final s.b_2 statusConverter;

    @SuppressWarnings("unchecked")
    public j0(d_2 pendingResult, TaskCompletionSource<?> source, k0 resultConverter, s.b_2 statusConverter) {
        this.pendingResult = pendingResult;
        this.source = (TaskCompletionSource<Object>) source;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void a(Status status) {
        if (status.isSuccess()) {
            source.setResult(resultConverter.a(pendingResult));
        } else {
            source.setException(statusConverter.a(status));
        }
    }
}
