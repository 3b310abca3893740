/*
 * Steps a swipe-to-dismiss settle one animation frame at a time. Each run asks the behavior's drag
 * helper to keep settling and, while it still moves, reposts itself for the view's next frame.
 * Once settling stops, and only when dismissWhenIdle is set, the view is reported to the
 * behavior's dismiss callback.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissRunnable implements Runnable {
   public final SwipeDismissBehavior swipeBehavior;
   public final View view;
   public final boolean dismissWhenIdle;

   public SwipeDismissRunnable(SwipeDismissBehavior swipeBehavior, View view, boolean dismissWhenIdle) {
      this.swipeBehavior = swipeBehavior;
      this.view = view;
      this.dismissWhenIdle = dismissWhenIdle;
   }

   @Override
   public final void run() {
      SwipeDismissBehavior behavior = this.swipeBehavior;
      DragHelper dragHelper = behavior.GvNgvgH;
      View view = this.view;
      if (dragHelper != null && dragHelper.continueSettling()) {
         view.postOnAnimation(this);
      } else if (this.dismissWhenIdle) {
         SwipeDismissCallback listener = behavior.QmvHKK;
         // Without a callback the settle simply ends with no notification.
         if (listener != null) {
            listener.onDismiss(view);
         }
      }

   }
}
