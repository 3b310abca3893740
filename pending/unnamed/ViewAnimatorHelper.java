/*
 * Forwards animation settings to a view's property animator while holding the view only weakly, so
 * the helper does not keep a discarded view alive. Every method first resolves the reference and
 * does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
   public final WeakReference viewRef;

   public ViewAnimatorHelper(View view) {
      this.viewRef = new WeakReference<>(view);
   }

   public final void setDuration(long duration) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().setDuration(duration);
      }
   }

   public final void setAlpha(float alpha) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().alpha(alpha);
      }
   }

   public final void setListener(StateListener listener) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         if(listener != null) {
            // The bridge is given the view as well as the listener; passing null instead clears
            // any listener set earlier.
            view.animate().setListener(new AnimatorListenerBridge(listener, view));
            return;
         }
         view.animate().setListener(null);
      }
   }

   public final void setTranslationY(float translationY) {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().translationY(translationY);
      }
   }

   public final void cancelAnimation() {
      View view = (View)this.viewRef.get();
      if(view != null) {
         view.animate().cancel();
      }
   }
}
