/*
 * Continuation for a Play services Task whose behaviour depends on mode. Mode 0 returns the task's
 * ProfileData result, or the stored fallback when the task failed. Any other mode ignores the task
 * and returns a completed Task that wraps the fallback.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskResultContinuation implements Continuation {
    public final int mode;
    public final ProfileData fallback;

    public TaskResultContinuation(ProfileData cacheValue, int i) {
        this.mode = i;
        this.fallback = cacheValue;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0: {
                if (task.isSuccessful()) {
                    return (ProfileData) task.getResult();
                }
                return this.fallback;
            }
            default: {
                Task forResult = Tasks.forResult(this.fallback);
                return forResult;
            }
        }
    }

}
