/*
 * Runs runnables strictly one after another on a shared executor by chaining each onto the
 * previous task, while execute hands work to the executor directly with no ordering.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
   public final ExecutorService executor;
   public Task tailTask;
   public final Object lock;

   public SerialExecutor2(ExecutorService executor) {
      this.executor = executor;
      this.lock = new Object();
      this.tailTask = Tasks.forResult(null);
   }

   public final Task enqueue(Runnable r) {
      synchronized (this.lock) {
         // Swapping the tail under the lock makes concurrent callers each chain after the newest
         // task, and continueWithTask runs the next step even if the previous one failed.
         return this.tailTask = this.tailTask.continueWithTask(this.executor, new RunnableContinuation(r, 27));
      }
   }

   @Override
   public final void execute(Runnable r) {
     this.executor.execute(r);
   }
}
