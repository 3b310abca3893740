/*
 * Runnable tied to a PopupAction's source view, where mode picks the job. Mode 0 only stops the
 * parent from intercepting touches. Any other mode clears the owner's callbacks. Then, if the view
 * is enabled and not long-clickable and the owner agrees to start forwarding, it sends the view a
 * cancel event and marks the owner as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
   public final int mode;
   public final PopupAction owner;

   public LongPressRunnable(PopupAction owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      PopupAction owner = this.owner;
      switch(mode) {
      case 0:
         ViewParent parent = owner.sourceView.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }

         return;
      default:
         owner.clearCallbacks();
         View source = owner.sourceView;
         if (source.isEnabled() && !source.isLongClickable() && owner.onForwardingStarted()) {
            source.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            // action 3 is MotionEvent.ACTION_CANCEL
            MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
            // The cancel event ends the view's own handling of the current gesture before
            // forwarding takes over.
            source.onTouchEvent(event);
            event.recycle();
            owner.forwarding = true;
         }
      }

   }
}
