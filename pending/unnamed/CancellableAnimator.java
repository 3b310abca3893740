/*
 * Keeps a floating view's animator and its value fields, cancelling and dropping the animator
 * whenever the view is hidden.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class CancellableAnimator extends FloatingViewBase {
   public float scale;
   public float progress;
   public float startValue;
   public ValueAnimator animator;
   public float endValue;

   @Override
   public final void onHide() {
      if (this.animator != null) {
         this.animator.cancel();
      }
      this.animator = null;
   }
}
