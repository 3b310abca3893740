/*
 * Runs one of two jobs, chosen by taskId, against the shared state of a RoomObservableLiveData.
 * Job 0 attaches the invalidation observer on its first run, then reruns the query while the
 * registered flag is set and posts the latest value. Any other taskId sets that flag and, when the
 * data has active observers, queues owner.refreshRunnable on the database's query executor. The
 * owner's atomic flags keep two computations from overlapping across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DbLiveDataRunnable implements Runnable {
    public final RoomObservableLiveData owner;
    public final int taskId;

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Registers the invalidation observer once, then recomputes the value while it is invalidated
                AtomicBoolean registered = owner.registered;
                AtomicBoolean pendingRefresh = owner.pendingRefresh;
                if (owner.computing.compareAndSet(false, true)) {
                    InvalidationTracker invalidationTracker = owner.database.getInvalidationTracker();
                    WeakTarget observer = owner.observer;
                    invalidationTracker.addObserver(new WeakSetDelegate(invalidationTracker, observer));
                }

                boolean computed;
                do {
                    // pendingRefresh works as a lock: only one thread computes at a time, and a
                    // thread that loses the race leaves the work to the holder.
                    if (pendingRefresh.compareAndSet(false, true)) {
                        try {
                            Object value = null;
                            computed = false;
                            // Each pass consumes the flag, so a new set during the query forces
                            // another call; only the last value is posted.
                            while (registered.compareAndSet(true, false)) {
                                try {
                                    value = owner.queryCallable.call();
                                    computed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }

                            if (computed) {
                                owner.postValue(value);
                            }
                        } finally {
                            pendingRefresh.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && registered.get());

                return;
            }
            default: {
                // Schedules a refresh on the query executor when there are active observers
                boolean active = owner.activeCount > 0;
                // compareAndSet runs before the active check, so the flag is set even when there
                // are no active observers.
                if (owner.registered.compareAndSet(false, true) && active) {
                    owner.database.getQueryExecutor().execute(owner.refreshRunnable);
                }
                return;
            }
        }
    }

    public DbLiveDataRunnable(RoomObservableLiveData owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
