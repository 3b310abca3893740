/*
 * Finishes an animation on a container holder in one of two ways, chosen by mode. Mode 0 ends a
 * hide: it clears leftover translations, hides the container, ends its transitioning state, runs
 * any deferred action-mode destroy callback and asks the overlay layout to reapply insets. Any
 * other mode clears the current animation and requests layout. Both paths reset
 * currentShowAnimation to null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class OverlayHideRunnable extends CoroutineLauncher {
   public final int mode;
   public final ContainerHolder owner;

   public OverlayHideRunnable(ContainerHolder owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd() {
      switch(this.mode) {
      case 0:
         ContainerHolder holder = this.owner;
         if (holder.contentAnimationsEnabled) {
            View contentView = holder.contentView;
            if (contentView != null) {
               contentView.setTranslationY(0.0F);
               holder.containerView.setTranslationY(0.0F);
            }
         }

         // Visibility 8 is View.GONE, so the hidden container also stops taking layout space.
         holder.containerView.setVisibility(8);
         holder.containerView.setTransitioning(false);
         holder.currentShowAnimation = null;
         // The callback and its saved mode are cleared together after the call, so one deferral
         // runs the callback at most once.
         ContentContainer callback = holder.deferredModeDestroyCallback;
         if (callback != null) {
            callback.onDestroyActionMode(holder.deferredDestroyActionMode);
            holder.deferredDestroyActionMode = null;
            holder.deferredModeDestroyCallback = null;
         }

         ActionBarOverlayLayout overlayLayout = holder.overlayLayout;
         if (overlayLayout != null) {
            WeakHashMap animatorMap = AccessibilityAnnouncer.animatorMap;
            InsetsHelper.requestApplyInsets(overlayLayout);
         }
         break;
      default:
         ContainerHolder target = this.owner;
         target.currentShowAnimation = null;
         target.containerView.requestLayout();
      }

   }
}
