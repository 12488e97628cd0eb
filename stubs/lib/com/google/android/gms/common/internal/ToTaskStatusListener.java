// Stand-in for the status listener of Play services' PendingResultUtil.toTask (its name is
// obfuscated in the library). Not the library: completes the task source from the pending result's
// status (the value on success, the converted exception otherwise).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ToTaskStatusListener implements PendingResult.StatusListener {
    private final PendingResult pendingResult;
    private final TaskCompletionSource<Object> source;
    private final ToVoidResultConverter resultConverter;
    private final PendingResultUtil.StatusConverter statusConverter;

    @SuppressWarnings("unchecked")
    public ToTaskStatusListener(PendingResult pendingResult, TaskCompletionSource<?> source, ToVoidResultConverter resultConverter, PendingResultUtil.StatusConverter statusConverter) {
        this.pendingResult = pendingResult;
        this.source = (TaskCompletionSource<Object>) source;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(resultConverter.convert(pendingResult));
        } else {
            source.setException(statusConverter.convert(status));
        }
    }
}
