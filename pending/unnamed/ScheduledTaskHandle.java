/*
 * Stores a task with its initial delay, period and time unit so it can be scheduled later on the
 * scheduled executor held by a TaskRunner2. schedule wraps the task and the given StateHolder2 in
 * a ScheduledTask and returns the executor's future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskHandle implements TaskScheduler {
    public final int mode;
    public final long initialDelay;
    public final TaskRunner2 executor;
    public final TimeUnit timeUnit;
    public final Runnable task;
    public final long period;

    public ScheduledTaskHandle(TaskRunner2 taskRunner2, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int code) {
        super();
        this.mode= code;
        this.executor = taskRunner2;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    // Mode 0 schedules at a fixed rate, any other mode with a fixed delay.
    @Override
    public final ScheduledFuture schedule(final StateHolder2 stateHolder2) {
        switch(mode) {
        case 0:
            // The period is passed straight through, and the executor rejects zero or less with
            // IllegalArgumentException; the wrapper gets 1 here and 0 on the fixed-delay path.
            return this.executor.scheduledExecutor.scheduleAtFixedRate(new ScheduledTask(this.executor, this.task, stateHolder2, 1), initialDelay, this.period, this.timeUnit);
        default:
            return this.executor.scheduledExecutor.scheduleWithFixedDelay(new ScheduledTask(this.executor, this.task, stateHolder2, 0), initialDelay, this.period, this.timeUnit);
        }  
    }
}
