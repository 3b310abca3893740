/*
 * Scheduler whose workers all share one PeriodicTaskScheduler held in an atomic reference, where
 * the pre-stopped EVICTED_POOL sentinel means "no live pool". The constructor swaps the sentinel
 * for a live pool built with a 60-second interval. createWorker wraps whatever pool is current.
 * shutdown swaps the sentinel back in and stops the pool it replaced.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.RxThreadFactory;

public final class CachedThreadScheduler extends RxSchedulerBase implements Shutdownable {
      public static final ScheduledExecutor SHUTDOWN_WORKER = new ScheduledExecutor(RxThreadFactory.NONE);
      public static final PeriodicTaskScheduler EVICTED_POOL;
      public final AtomicReference pool;

      public CachedThreadScheduler(RxThreadFactory threadFactory) {
         this.pool = new AtomicReference(EVICTED_POOL);
         PeriodicTaskScheduler update = new PeriodicTaskScheduler(threadFactory, 60L, TimeUnit.SECONDS);
         // If the swap fails because the reference no longer holds the sentinel, the freshly built
         // pool is stopped instead of being left running unused.
         if(!this.pool.compareAndSet(EVICTED_POOL, update)) {
            update.shutdown();
         }
      }

      @Override
      public final Worker createWorker() {
         return new PeriodicWorker((PeriodicTaskScheduler)this.pool.get());
      }

      @Override
      public final void shutdown() {
         // Compare-and-set loop: it retries when another thread changed the pool between the read
         // and the swap, so a given pool is stopped by exactly one caller.
         while(true) {
            PeriodicTaskScheduler curr = (PeriodicTaskScheduler)this.pool.get();
            if(curr == EVICTED_POOL) {
               return;
            }

            if(this.pool.compareAndSet(curr, EVICTED_POOL)) {
               curr.shutdown();
               return;
            }
         }
      }

      static {
         // The sentinel worker and pool are stopped during class initialization, so neither is
         // ever live.
         SHUTDOWN_WORKER.unsubscribe();
         EVICTED_POOL = new PeriodicTaskScheduler(null, 0L, null);
         EVICTED_POOL.shutdown();
      }
}
