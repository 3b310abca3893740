/*
 * Runs a ResultTask, stores its result in the holder's primary field, then counts down the
 * holder's secondary latch if one is set; call() itself always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallableLatchRunner implements Callable {

    public final ResultTask task;

    public CallableLatchRunner(HomeDataController holder, ResultTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final Object call() {
        ResultTask task = this.task;
        HomeDataController holder = this.holder;
        // The latch is read before the task runs, so a latch set on the holder during the call is
        // not counted down.
        CountDownLatch secondary = (CountDownLatch) holder.secondary;
        try {
            holder.primary = task.call();
        } finally {
            if (secondary != null) {
                secondary.countDown();
            }
        }
        return null;
    }

    public final HomeDataController holder;
}
