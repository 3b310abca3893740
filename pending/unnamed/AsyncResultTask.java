/*
 * Runs a WorkerCallable as a FutureTask tied to a BackgroundTask and hands the outcome back to
 * that task when the future finishes. The task's shared cancelled flag gates posting. A normal
 * result is posted, and a cancelled future posts null, but only while the flag is clear.
 * Interruption and failures inside the callable are only logged.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncResultTask extends FutureTask {
    public final BackgroundTask task;

    public AsyncResultTask(BackgroundTask task, WorkerCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.task;
        AtomicBoolean cancelled = task.cancelled;
        try {
            // get() does not block here because FutureTask calls done() only after the future has
            // completed.
            Object obj = get();
            if (!cancelled.get()) {
                task.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            Logger2.error("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!cancelled.get()) {
                task.postResult(null);
            }
        } catch (Throwable th) {
            Logger2.error("An error occurred while executing doInBackground()", th);
        }
    }
}
