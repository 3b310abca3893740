/*
 * Counts down outstanding work and, when the count hits zero, submits the runner to the executor.
 * runCallbacks marks everything finished, then invokes and clears the queued callbacks, all under
 * one lock.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingActions {

    public final Object lock;           // 锁对象
    public final java.util.concurrent.Executor executor; // 执行 runnable 的 executor
    public final ViewModelInitializer host;
    public final ArrayList callbacks;  // 待执行的回调列表
    public int pendingCount;            // 待处理计数
    public boolean finished;            // 是否已完成所有回调
    public boolean scheduled;           // 是否已调度 runnable
    public final DelayedRefresh runner;

    public PendingActions(java.util.concurrent.Executor executor, ViewModelInitializer host) {
        this.executor = executor;
        this.host = host;
        this.lock = new Object();
        this.callbacks = new ArrayList();
        this.runner = new DelayedRefresh(this, 11);
    }

    public final void runCallbacks() {
        synchronized (this.lock) {
            // Set before invoking, so any release call made meanwhile returns at once.
            this.finished = true;

            for (ActionCallable callback : (ArrayList<ActionCallable>) this.callbacks) {
                callback.invoke();
            }

            this.callbacks.clear();
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (this.finished) return;

            // The count never drops below zero; extra releases are ignored.
            if (this.pendingCount <= 0) return;

            this.pendingCount--;
            // Nothing shown resets scheduled, so the runner is submitted at most once; with
            // pendingCount 2, the first release leaves 1 and returns, and the second reaches 0 and
            // schedules.
            if (this.scheduled) return;
            if (this.pendingCount != 0) return;

            this.scheduled = true;
            this.executor.execute(this.runner);
        }
    }
}
