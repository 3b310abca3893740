/*
 * Counts activity starts on a shared instance and feeds lifecycle events into one registry, which
 * getLifecycle hands to observers. activityStarted uses startCount, pendingResume and handler
 * together to choose between dispatching ON_RESUME and cancelling a scheduled delayedPause.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Handler;

public final class ProcessLifecycleTracker implements LifecycleProvider {
   public static final ProcessLifecycleTracker instance = new ProcessLifecycleTracker();
   public int startCount;
   public int createdCount;
   public Handler handler;
   /**
    * Starts true, so the first activityStarted dispatches ON_RESUME rather than reading handler,
    * which the constructor leaves null.
    */
   public boolean pendingResume = true;
   public boolean isPaused = true;
   public final androidx.lifecycle.QmvHKK registry;
   public final SwitchRunnable delayedPause;
   public final ActionDispatcher delayedStop;

   public ProcessLifecycleTracker() {
      this.registry = new androidx.lifecycle.QmvHKK(this);
      this.delayedPause = new SwitchRunnable(this, 1);
      this.delayedStop = new ActionDispatcher(this, 28);
   }

   /**
    * Only the 0→1 transition acts. The very first start dispatches ON_RESUME once; later first
    * starts cancel the pending delayedPause instead. handler must be set by then.
    */
   public final void activityStarted() {
      ++this.startCount;
      if (this.startCount == 1) {
         if (this.pendingResume) {
            this.registry.HgvQg(Lifecycle.Event.ON_RESUME);
            this.pendingResume = false;
         } else {
            Handler handler = this.handler;
            // Removing a callback that is not queued does nothing, so this is harmless when no
            // pause is pending.
            handler.removeCallbacks(this.delayedPause);
         }

      }
   }

   @Override
   public final AppLifecycle getLifecycle() {
      // The same registry built in the constructor is returned on every call.
      return this.registry;
   }
}
