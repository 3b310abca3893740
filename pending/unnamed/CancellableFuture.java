/*
 * A CompletableFuture that, when cancelled with interruption allowed, first cancels the task it
 * wraps and then cancels itself.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancelableTask task;

    public CancellableFuture(CancelableTask param1Task) {
        this.task = param1Task;
    }

    public boolean cancel(boolean param1Boolean) {
        if (param1Boolean)
            this.task.cancel();
        return super.cancel(param1Boolean);
    }
}
