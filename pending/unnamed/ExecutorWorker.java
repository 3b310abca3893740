/*
 * Runs Runnables for the Scheduler API on a ScheduledExecutorService and tracks each pending task
 * in one CompositeDisposable, so a single dispose cancels them all. schedule wraps the Runnable in
 * a ScheduledRunnable, registers it with tasks, then hands it to the executor. Once the worker is
 * disposed, schedule only returns EmptyDisposable.INSTANCE.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Scheduler {
   public final ScheduledExecutorService executor;
   public final CompositeDisposable tasks = new CompositeDisposable();
   public volatile boolean disposed;

   public ExecutorWorker(ScheduledExecutorService executor) {
      this.executor = executor;
   }

   @Override
   public final Disposable schedule(final Runnable run, long delay, TimeUnit unit) {
      EmptyDisposable disposable;
      if (this.disposed) {
         disposable = EmptyDisposable.INSTANCE;
         return disposable;
      }
      // The task is added to tasks before submission, so a dispose racing with this call still
      // reaches it.
      ScheduledRunnable sr = new ScheduledRunnable(run, tasks);
      tasks.add(sr);

      Future<?> f;
      try {
         // A zero or negative delay uses submit, so the task runs as soon as the executor can take
         // it.
         if (delay <= 0L) {
            f = executor.submit((Callable<Object>)sr);
         } else {
            f = executor.schedule((Callable<Object>)sr, delay, unit);
         }
         sr.setFuture(f);
      } catch (RejectedExecutionException ex) {
         // A rejecting executor disposes the whole worker, so every later schedule call returns
         // EmptyDisposable without touching the executor.
         dispose();
         Preconditions.onError(ex);
         return EmptyDisposable.INSTANCE;
      }

      return sr;
   }

   @Override
   public final void dispose() {
      if (!disposed) {
         disposed = true;
         tasks.dispose();
      }

   }

   @Override
   public final boolean isDisposed() {
      return disposed;
   }
}
