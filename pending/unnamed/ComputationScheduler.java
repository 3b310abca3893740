/*
 * Hands out RxJava workers round-robin from a fixed pool kept in an AtomicReference. The
 * constructor installs a fresh pool of POOL_SIZE executors, and createWorker wraps the next
 * executor in a ScheduledWorker. shutdown swaps the pool for SHUTDOWN_POOL and unsubscribes the
 * old executors.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.RxThreadFactory;

public final class ComputationScheduler extends RxSchedulerBase implements Shutdownable {
    public static final ThreadFactoryExecutor NONE_WORKER;

    public static final WorkerPool SHUTDOWN_POOL;

    public static final int POOL_SIZE;
    public final AtomicReference pool;

    static {
        // The system property caps the thread count; values outside 1..processors fall back to the
        // processor count, so on 8 cores 0 or 16 gives 8 and 4 gives 4.
        int integer = Integer.getInteger("rx.scheduler.max-computation-threads", 0);
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (integer <= 0 || integer > availableProcessors) {
            integer = availableProcessors;
        }
        POOL_SIZE = integer;
        NONE_WORKER = new ThreadFactoryExecutor(RxThreadFactory.NONE);
        ThreadFactoryExecutor threadFactoryExecutor = NONE_WORKER;
        // NONE_WORKER is unsubscribed at class load, so workers built on it start from an
        // unsubscribed executor.
        threadFactoryExecutor.unsubscribe();
        SHUTDOWN_POOL = new WorkerPool(null, 0);
    }

    public ComputationScheduler(RxThreadFactory rxThreadFactory) {
        WorkerPool workerPool;
        AtomicReference atomicReference;
        workerPool = SHUTDOWN_POOL;
        this.pool = new AtomicReference(workerPool);
        atomicReference = this.pool;
        WorkerPool workerPool2 = new WorkerPool(rxThreadFactory, POOL_SIZE);
        // If the compare-and-set from SHUTDOWN_POOL loses, the new pool is never published, so its
        // executors are unsubscribed here.
        if (!atomicReference.compareAndSet(workerPool, workerPool2)) {
            for (ThreadFactoryExecutor threadFactoryExecutor : workerPool2.workers) {
                threadFactoryExecutor.unsubscribe();
            }
        }
    }

    @Override
    public final Worker createWorker() {
        AtomicReference atomicReference;
        atomicReference = this.pool;
        WorkerPool workerPool = (WorkerPool) atomicReference.get();
        int i = workerPool.size;
        // A pool size of 0 leaves no executor to pick, so the shared NONE_WORKER is used instead.
        if (i == 0) {
            ThreadFactoryExecutor threadFactoryExecutor = NONE_WORKER;
            return new ScheduledWorker(threadFactoryExecutor);
        }
        // The index is counter modulo size: with 4 executors, counter 6 picks executor 2, and the
        // counter becomes 7.
        long l = workerPool.counter;
        workerPool.counter = 1 + l;
        return new ScheduledWorker(workerPool.workers[(int) (l % i)]);
    }

    @Override
    public final void shutdown() {
        AtomicReference atomicReference;
        WorkerPool workerPool;
        WorkerPool workerPool2;
        // Retries the compare-and-set until the pool is replaced, and returns early if it is
        // already SHUTDOWN_POOL, so repeat calls do nothing.
        do {
            atomicReference = this.pool;
            workerPool = (WorkerPool) atomicReference.get();
            workerPool2 = SHUTDOWN_POOL;
            if (workerPool == workerPool2) {
                return;
            }
        } while (!atomicReference.compareAndSet(workerPool, workerPool2));
        // Only the caller whose swap succeeded unsubscribes the old pool's executors.
        for (ThreadFactoryExecutor threadFactoryExecutor : workerPool.workers) {
            threadFactoryExecutor.unsubscribe();
        }
    }
}
