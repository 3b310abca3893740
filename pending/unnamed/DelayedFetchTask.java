/*
 * Runnable that holds a start and an end time in milliseconds. When run, it reaches the
 * AppMeasurementContext through the owner's holder, checks that the context's scheduler is
 * initialized, and posts a TaskRunnable3 with selector 28 wrapping this task.
 */
package unnamed;

import java.util.Objects;

public final class DelayedFetchTask implements Runnable {
    public final TaskOwner owner;
    public final long startMillis;
    public final long endMillis;

    public DelayedFetchTask(TaskOwner owner, long startMillis, long endMillis) {
        // A null owner fails here at construction rather than later inside run.
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        AppMeasurementContext context = (AppMeasurementContext) ((ContextHolder) this.owner.holder).context;
        BatchScheduler scheduler = context.scheduler;
        AppMeasurementContext.checkInitialized(scheduler);
        scheduler.post(new TaskRunnable3(this, 28));
    }
}
