/*
 * Bridges a task's outcome to a TaskCompletionSource: a success stores the value, cast to
 * ProfileData, as the result, and a failure stores the exception. Either way it then unregisters
 * the recovery receiver through JsonOutput2, using the stored context. Every kind branch in all
 * three methods does the same work, so kind is only recorded and does not change behaviour.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskListenerAdapter implements OnFailureListener, OnSuccessListener {

    public final TaskCompletionSource taskSource;
    public final Context context;
    public final int kind;

    public TaskListenerAdapter(JsonOutput2 jsonOutput, TaskCompletionSource taskSource, Context context, int kind) {
        this.kind = kind;
        // Final fields must be assigned on every path, which is why each branch repeats the same
        // assignments. The JsonOutput2 argument is only checked, not kept, and a null value throws
        // NullPointerException.
        switch (kind) {
            case 1:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
            case 2:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
            case 3:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
            case 4:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
            case 5:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
            default:
                this.taskSource = taskSource;
                this.context = context;
                Objects.requireNonNull(jsonOutput);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                // TaskCompletionSource.setException throws if the task is already complete, and in
                // that case the receiver is not unregistered, because that call comes second.
                this.taskSource.setException(exc);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
            case 1:
                this.taskSource.setException(exc);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
            default:
                this.taskSource.setException(exc);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2: {
                // The value must be a ProfileData or null; anything else throws ClassCastException
                // before the result is set or the receiver is unregistered.
                ProfileData profileData = (ProfileData) obj;
                this.taskSource.setResult(profileData);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
            }
            case 4: {
                ProfileData profileData = (ProfileData) obj;
                this.taskSource.setResult(profileData);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
            }
            default: {
                ProfileData profileData = (ProfileData) obj;
                this.taskSource.setResult(profileData);
                JsonOutput2.unregisterRecoveryReceiver(this.context);
                return;
            }
        }
    }
}
