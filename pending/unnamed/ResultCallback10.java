/*
 * Status callback with two modes chosen by the constructor. Kind 0 removes a pending result from a
 * map held by a TaggedHolder. Kind 1 completes a task from the status. The target and holder
 * fields hold different types in each mode, so onResult casts them according to kind.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultCallback10 implements StatusResultCallback {
    public final int kind;

    public final PendingResultRef target;

    public final Object holder;

    public ResultCallback10(PendingResultRef recorder, TaskCompletionSource taskCompletionSource, CloseEvent android2) {
        this.kind = 1;
        this.target = recorder;
        this.holder = taskCompletionSource;
    }

    public ResultCallback10(TaggedHolder recorder, BasePendingResult basePendingResult) {
        this.kind = 0;
        this.holder = recorder;
        this.target = basePendingResult;
    }

    @Override
    public final void onResult(Status status) {
        switch (this.kind) {
            // Removes the BasePendingResult stored in target from the TaggedHolder's primary
            // field, which is treated as a Map.
            case 0:
                ((Map) ((TaggedHolder) this.holder).primary).remove((BasePendingResult) this.target);
                return;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.holder;
                // When NNvH() is true, target is awaited with a zero timeout before the task gets
                // a null result; otherwise LayoutUtils.toApiException turns the status into the
                // task's exception.
                if (status.NNvH()) {
                    this.target.await(0L, TimeUnit.MILLISECONDS);
                    taskCompletionSource.setResult(null);
                    return;
                }
                taskCompletionSource.setException(LayoutUtils.toApiException(status));
                return;
        }
    }
}
