/*
 * Starts the worker threads of a race over queued string entries. Each accept call returns at once
 * if the cancel supplier or the stopped flag is set. Otherwise it takes the next entry and starts
 * a ConcurrentWorker that shares the queue, counters, listener, winner reference and latch. On an
 * empty queue it gives up one active slot instead.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class RaceDispatcher implements Consumer {
    public final Supplier cancelled;
    public final AtomicBoolean stopped;
    public final ConcurrentLinkedQueue pending;
    public final AtomicInteger active;
    public final CountDownLatch doneLatch;
    public final AtomicInteger threadCounter;
    public final StringCallback2 listener;
    public final AtomicReference winner;

    public RaceDispatcher(Supplier supplier, AtomicBoolean atomicBoolean, ConcurrentLinkedQueue concurrentLinkedQueue, AtomicInteger atomicInteger, CountDownLatch countDownLatch, AtomicInteger atomicInteger2, StringCallback2 listener, AtomicReference atomicReference) {
        this.cancelled = supplier;
        this.stopped = atomicBoolean;
        this.pending = concurrentLinkedQueue;
        this.active = atomicInteger;
        this.doneLatch = countDownLatch;
        this.threadCounter = atomicInteger2;
        this.listener = listener;
        this.winner = atomicReference;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Supplier supplier = this.cancelled;
        if (((Boolean) supplier.get()).booleanValue() || this.stopped.get()) {
            return;
        }
        String str = (String) this.pending.poll();
        AtomicInteger atomicInteger = this.active;
        CountDownLatch countDownLatch = this.doneLatch;
        if (str == null) {
            atomicInteger.decrementAndGet();
            // The latch opens only once active reaches 0 with no cancellation. With active at 2,
            // the first empty poll leaves 1 and returns, and the second leaves 0 and counts the
            // latch down.
            if (((Boolean) supplier.get()).booleanValue() || atomicInteger.get() != 0) {
                return;
            }
            countDownLatch.countDown();
            return;
        }
        int iIncrementAndGet = this.threadCounter.incrementAndGet();
        // Each thread name carries the incremented counter and the entry, with ':' replaced by
        // '_'.
        new Thread(new ConcurrentWorker(supplier, this.stopped, this.listener, iIncrementAndGet, str, atomicInteger, this.pending, this.winner, countDownLatch), MiscUtils.buildStringInt(iIncrementAndGet, "progressive-race-", "-").append(str.replace(':', '_')).toString()).start();
    }
}
