/*
 * Runs one unit of work in one of two modes and then manages a shared pool of workers through
 * objects the caller owns: a running counter, a pending queue, a listener reference and a latch.
 * Mode 0 hands a task name to a ConfigFetchTask unless the shared cancel flag is set. Mode 1 hands
 * it to a StringCallback2 unless a Supplier stop condition returns true or the flag is set. In
 * both modes the finally block frees this worker's slot, may reserve one more slot and call the
 * listener with false, and then decides whether to count down the latch.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Worker that runs one task and, while tasks remain queued, asks the listener
 * to start another worker; the last worker to finish releases the latch.
 */
public final class ConcurrentWorker implements Runnable {

    /**
     * Set to 0 by the ConfigFetchTask constructor and to 1 by the Supplier constructor; any value
     * other than 0 takes the default branch.
     */
    public final int mode;
    public final AtomicBoolean cancelled;
    /**
     * A ConfigFetchTask in mode 0; in mode 1 a Supplier whose Boolean result is a stop condition,
     * read before the work and twice more in finally.
     */
    public final Object target;
    /**
     * In mode 0 a String used only in log text; in mode 1 the StringCallback2 that receives the
     * task name.
     */
    public final Object context;
    /**
     * Finally decrements this once per run, and a slot is added before the listener is called, so
     * each worker must already be counted when it runs.
     */
    public final AtomicInteger runningCount;
    public final AtomicReference listener;
    public final ConcurrentLinkedQueue pendingQueue;
    public final CountDownLatch doneLatch;
    public final int workerIndex;
    public final String taskName;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                try {
                    if (!this.cancelled.get()) {
                        ((ConfigFetchTask) this.target).onResult(this.taskName);
                    }
                }
                catch (final Throwable t) {
                    ViewFinder.log(this.context + " config worker " + this.workerIndex + " threw: " + t.getMessage());
                }
                finally {
                    this.runningCount.decrementAndGet();
                    if (!this.cancelled.get() && !this.pendingQueue.isEmpty()) {
                        final int running = this.runningCount.get();
                        // Example: after this worker's decrement the count is 2, so 2 < 3 and the
                        // CAS to 3 succeeds before the listener is called. If another thread
                        // changed the count between get and CAS, the CAS fails and this worker
                        // makes no request.
                        if (running < 3 && this.runningCount.compareAndSet(running, running + 1)) {
                            final Consumer consumer = (Consumer) this.listener.get();
                            if (consumer != null) {
                                consumer.accept(Boolean.valueOf(false));
                            }
                        }
                    }
                    // Runs after the slot request, so a slot reserved just above keeps the count
                    // nonzero and holds the latch. A set cancel flag also skips the countdown in
                    // mode 0.
                    if (!this.cancelled.get() && this.runningCount.get() == 0 && this.pendingQueue.isEmpty()) {
                        this.doneLatch.countDown();
                    }
                }
                break;
            }
            default: {
                try {
                    // The callback runs only while the supplier returns false; a true result skips
                    // the work but still reaches finally.
                    if (!(Boolean) ((Supplier) this.target).get() && !this.cancelled.get()) {
                        ((StringCallback2) this.context).accept(this.taskName);
                    }
                }
                catch (final Throwable t2) {
                    ViewFinder.log("ProgressiveRace worker " + this.workerIndex + " threw: " + t2.getMessage());
                }
                finally {
                    this.runningCount.decrementAndGet();
                    if (!(Boolean) ((Supplier) this.target).get() && !this.cancelled.get() && !this.pendingQueue.isEmpty()) {
                        final int running = this.runningCount.get();
                        // The cap here is 1, so a new slot is reserved only when the count has
                        // dropped to 0, e.g. CAS 0 to 1.
                        if (running < 1 && this.runningCount.compareAndSet(running, running + 1)) {
                            final Consumer consumer = (Consumer) this.listener.get();
                            if (consumer != null) {
                                consumer.accept(Boolean.valueOf(false));
                            }
                        }
                    }
                    // Unlike mode 0, this test reads the supplier and not the cancel flag, so
                    // cancellation alone does not stop the countdown here.
                    if (!(Boolean) ((Supplier) this.target).get() && this.runningCount.get() == 0 && this.pendingQueue.isEmpty()) {
                        this.doneLatch.countDown();
                    }
                }
                break;
            }
        }
    }

    public ConcurrentWorker(final AtomicBoolean cancelled, final ConfigFetchTask task, final int n, final String s, final String ctx, final AtomicInteger count, final ConcurrentLinkedQueue queue, final AtomicReference ref, final CountDownLatch latch) {
        this.mode = 0;
        this.cancelled = cancelled;
        this.target = task;
        this.workerIndex = n;
        this.taskName = s;
        this.context = ctx;
        this.runningCount = count;
        this.pendingQueue = queue;
        this.listener = ref;
        this.doneLatch = latch;
    }

    public ConcurrentWorker(final Supplier cond, final AtomicBoolean cancelled, final StringCallback2 context, final int n, final String s, final AtomicInteger count, final ConcurrentLinkedQueue queue, final AtomicReference ref, final CountDownLatch latch) {
        this.mode = 1;
        this.target = cond;
        this.cancelled = cancelled;
        this.context = context;
        this.workerIndex = n;
        this.taskName = s;
        this.runningCount = count;
        this.pendingQueue = queue;
        this.listener = ref;
        this.doneLatch = latch;
    }
}
