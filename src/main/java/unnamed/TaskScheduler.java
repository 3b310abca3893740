/*
 * Declares one method that schedules a StateHolder2 task and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(StateHolder2 task);
}
