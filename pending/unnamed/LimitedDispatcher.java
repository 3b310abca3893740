/*
 * Caps how many tasks run at once on an underlying CoroutineDispatcher. dispatch and dispatchYield
 * queue each Runnable and then try to claim a worker slot below parallelism. A claimed worker is
 * handed to the underlying dispatcher inside a DispatchRunnable3. The worker count changes only
 * under workerAllocationLock. Delay and timeout calls go to the underlying dispatcher if it
 * implements DelaySupport, else to MainDispatcherLoader.mainDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher implements DelaySupport {
   /**
    * Atomic access to runningWorkers$volatile, the number of claimed slots. It is read without the
    * lock but changed only while the lock is held.
    */
   public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
   public final DelaySupport delegate;
   public final CoroutineDispatcher dispatcher;
   public final int parallelism;
   public final TaskQueue queue;
   private volatile int runningWorkers$volatile;
   public final Object workerAllocationLock;

   public LimitedDispatcher(CoroutineDispatcher qx, int i) {
      DelaySupport tx;
      if (qx instanceof DelaySupport) {
         tx = (DelaySupport) qx;
      } else {
         tx = null;
      }
      this.delegate = tx == null ? MainDispatcherLoader.mainDispatcher : tx;
      this.dispatcher = qx;
      this.parallelism = i;
      this.queue = new TaskQueue();
      this.workerAllocationLock = new Object();
   }

   @Override
   public final void scheduleResumeAfterDelay(long j, ContinuationWrapper handler) {
      this.delegate.scheduleResumeAfterDelay(j, handler);
   }

   @Override
   public final Disposable2 invokeOnTimeout(long j, Runnable runnable, CoroutineContext coroutineContext) {
      return this.delegate.invokeOnTimeout(j, runnable, coroutineContext);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.dispatcher);
      sb.append(".limitedParallelism(");
      return CommonUtils2.appendIntChar(sb, this.parallelism, ')');
   }

   public final Runnable takeNextTask() {
      while (true) {
         Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
         if (runnable != null) {
            return runnable;
         }
         // When the queue looks empty, the slot is released under the lock. If a task arrived in
         // the meantime, the slot is claimed again and the loop retries, so a task added while the
         // last worker leaves still gets taken. null is returned only after the slot is given
         // back.
         synchronized (this.workerAllocationLock) {
            runningWorkersUpdater.decrementAndGet(this);
            if (this.queue.size() == 0) {
               return null;
            }
            runningWorkersUpdater.incrementAndGet(this);
         }
      }
   }

   /**
    * Rechecks under the lock because the unlocked check in dispatch can race. For example, with
    * parallelism 2 and two slots held, this returns false and the task stays queued.
    */
   public final boolean tryAcquireWorker() {
      synchronized (this.workerAllocationLock) {
         AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
         if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
            return false;
         }
         atomicIntegerFieldUpdater.incrementAndGet(this);
         return true;
      }
   }

   @Override
   public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
      // The task is queued before a slot is tried. The worker may run a different task than this
      // one, since takeNextTask takes the head of the queue.
      this.queue.addLast(runnable);
      if (runningWorkersUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
         Runnable takeNextTask = takeNextTask();
         if (takeNextTask != null) {
            this.dispatcher.dispatch(this, new DispatchRunnable3(16, this, takeNextTask));
         }
      }
   }

   /**
    * Follows the same path as dispatch, but hands the worker on through dispatchYield.
    */
   @Override
   public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
      this.queue.addLast(runnable);
      if (runningWorkersUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
         Runnable takeNextTask = takeNextTask();
         if (takeNextTask != null) {
            this.dispatcher.dispatchYield(this, new DispatchRunnable3(16, this, takeNextTask));
         }
      }
   }
}
