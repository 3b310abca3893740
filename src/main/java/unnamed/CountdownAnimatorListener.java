/*
 * Handles animator events for a dashed circle countdown view, with mode selecting the behavior. In
 * mode 0, the end event calls the view's finish listener only when the view's animating flag is
 * false. In any other mode, the start event clears that flag. Cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.dorranix.live.ui.widget.DashedCircleCountdownViewOrange;

public final class CountdownAnimatorListener implements Animator.AnimatorListener {
   public final int mode;
   public final DashedCircleCountdownViewOrange countdownView;

   public CountdownAnimatorListener(DashedCircleCountdownViewOrange countdownView, int mode) {
      this.mode = mode;
      this.countdownView = countdownView;
   }

   private final void onPauseEvent(Animator animator) {
   }

   private final void onResumeEvent(Animator animator) {
   }

   private final void onRepeatEvent(Animator animator) {
   }

   private final void onTickEvent(Animator animator) {
   }

   private final void onFinishEvent(Animator animator) {
   }

   private final void onCancelEvent(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch(this.mode) {
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.mode) {
      case 0:
         DashedCircleCountdownViewOrange view = this.countdownView;
         // While animating is true, the finish listener is skipped, so a countdown still flagged
         // as running does not report completion.
         if (!view.animating) {
            ValueProvider3 listener = view.onCountdownFinishListener;
            if (listener != null) {
               listener.invoke();
            }
         }
         break;
      default:
         return;
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      switch(this.mode) {
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.mode) {
      case 0:
         break;
      default:
         // Only non-zero modes change the flag at start; mode 0 leaves it as it is.
         this.countdownView.animating = false;
      }

   }
}
