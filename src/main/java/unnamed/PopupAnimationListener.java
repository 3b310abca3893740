/*
 * Animation listener that either tidies a BannerManager popup or tracks a floating heart's
 * animator set, chosen by kind. Kinds 0 to 3 dismiss a showing PopupWindow when the animation ends
 * or is cancelled, some only when a manager flag is clear, and at start only when the host
 * activity is finishing or destroyed. Kind 4 adds its AnimatorSet to the layout's activeAnimators
 * at start and, on end or cancel, removes that set and the ImageView from the layout. The three
 * Object and Callback fields change meaning with the constructor, so every branch casts them back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.widget.RoomHotHeartFloatLayout;

public final class PopupAnimationListener extends AnimatorListenerAdapter {
   // 0-3: popup variants owned by a BannerManager, 4: floating heart animation
   public final int kind;
   /**
    * BannerManager for kinds 0-3, the floating ImageView for kind 4.
    */
   public final Object managerOrView;
   /**
    * The Activity for kinds 0-3, checked at start; the heart layout for kind 4.
    */
   public final KeyEvent.Callback host;
   /**
    * The PopupWindow, possibly null, for kinds 0-3; the tracked AnimatorSet for kind 4.
    */
   public final Object popupOrSet;

   /**
    * kind must be 0 to 3 here. Any other value reaches the default branches, which cast the
    * activity and manager to layout and view types and throw ClassCastException.
    */
   public PopupAnimationListener(BannerManager manager, Activity activity, PopupWindow window, int kind) {
      super();
      this.kind = kind;
      this.managerOrView = manager;
      this.host = activity;
      this.popupOrSet = window;
   }

   /**
    * Always kind 4, so every callback takes the default branch.
    */
   public PopupAnimationListener(RoomHotHeartFloatLayout layout, AnimatorSet set, ImageView view) {
      super();
      this.kind = 4;
      this.host = layout;
      this.popupOrSet = set;
      this.managerOrView = view;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Each case returns after its own work; the default arm covers kind 4.
      switch (this.kind) {
         case 0: {
            super.onAnimationCancel(animator);
            // Kind 0 leaves the popup open while pendingFlag is set on the manager.
            if (!((BannerManager)this.managerOrView).pendingFlag) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               // Dismissal is attempted only for a non-null window that is still showing.
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     // If dismiss throws, the manager's notification popup reference and busy flag
                     // are cleared anyway, leaving the manager as if the popup had closed.
                     BannerManager manager = (BannerManager)this.managerOrView;
                     manager.notificationPopup = null;
                     manager.notificationBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 1: {
            super.onAnimationCancel(animator);
            // Kinds 1 and 3 dismiss with no manager flag check and share kind 0's failure
            // handling.
            PopupWindow window = (PopupWindow)this.popupOrSet;
            if (window != null && window.isShowing()) {
               try {
                  ((PopupWindow)this.popupOrSet).dismiss();
               } catch (Exception e) {
                  BannerManager manager = (BannerManager)this.managerOrView;
                  manager.notificationPopup = null;
                  manager.notificationBusy = false;
                  e.printStackTrace();
               }
            }
            return;
         }
         case 2: {
            super.onAnimationCancel(animator);
            // Kind 2 checks pendingShown instead, and a failed dismiss clears only bannerBusy, not
            // the notification fields.
            if (!((BannerManager)this.managerOrView).pendingShown) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     ((BannerManager)this.managerOrView).bannerBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 3: {
            super.onAnimationCancel(animator);
            // Kind 3 mirrors kind 1 exactly, in cancel, end and start.
            PopupWindow window = (PopupWindow)this.popupOrSet;
            if (window != null && window.isShowing()) {
               try {
                  ((PopupWindow)this.popupOrSet).dismiss();
               } catch (Exception e) {
                  BannerManager manager = (BannerManager)this.managerOrView;
                  manager.notificationPopup = null;
                  manager.notificationBusy = false;
                  e.printStackTrace();
               }
            }
            return;
         }
         default: {
            // Android also calls onAnimationEnd after a cancel, so for a cancelled heart animation
            // this cleanup runs again there.
            RoomHotHeartFloatLayout layout = (RoomHotHeartFloatLayout)this.host;
            layout.activeAnimators.remove((AnimatorSet)this.popupOrSet);
            layout.removeView((ImageView)this.managerOrView);
         }
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The per-kind rules match onAnimationCancel, so end and cancel behave alike for every kind.
      switch (this.kind) {
         case 0: {
            super.onAnimationEnd(animator);
            if (!((BannerManager)this.managerOrView).pendingFlag) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     BannerManager manager = (BannerManager)this.managerOrView;
                     manager.notificationPopup = null;
                     manager.notificationBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 1: {
            super.onAnimationEnd(animator);
            PopupWindow window = (PopupWindow)this.popupOrSet;
            if (window != null && window.isShowing()) {
               try {
                  ((PopupWindow)this.popupOrSet).dismiss();
               } catch (Exception e) {
                  BannerManager manager = (BannerManager)this.managerOrView;
                  manager.notificationPopup = null;
                  manager.notificationBusy = false;
                  e.printStackTrace();
               }
            }
            return;
         }
         case 2: {
            super.onAnimationEnd(animator);
            // While pendingShown is set, the popup stays open when the animation ends.
            if (!((BannerManager)this.managerOrView).pendingShown) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     ((BannerManager)this.managerOrView).bannerBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 3: {
            super.onAnimationEnd(animator);
            PopupWindow window = (PopupWindow)this.popupOrSet;
            if (window != null && window.isShowing()) {
               try {
                  ((PopupWindow)this.popupOrSet).dismiss();
               } catch (Exception e) {
                  BannerManager manager = (BannerManager)this.managerOrView;
                  manager.notificationPopup = null;
                  manager.notificationBusy = false;
                  e.printStackTrace();
               }
            }
            return;
         }
         default: {
            // Undoes the add made in onAnimationStart and detaches the heart image from the
            // layout.
            RoomHotHeartFloatLayout layout = (RoomHotHeartFloatLayout)this.host;
            layout.activeAnimators.remove((AnimatorSet)this.popupOrSet);
            layout.removeView((ImageView)this.managerOrView);
         }
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // At start, kinds 0 to 3 ignore the manager flags and act only on the host activity's state.
      switch (this.kind) {
         case 0: {
            super.onAnimationStart(animator);
            // When the activity is finishing or destroyed, the popup is closed as soon as the
            // animation begins.
            if (((Activity)this.host).isFinishing() || ((Activity)this.host).isDestroyed()) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     BannerManager manager = (BannerManager)this.managerOrView;
                     manager.notificationPopup = null;
                     manager.notificationBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 1: {
            super.onAnimationStart(animator);
            // Kind 1 here matches kind 0; only kind 2 differs at start.
            if (((Activity)this.host).isFinishing() || ((Activity)this.host).isDestroyed()) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     BannerManager manager = (BannerManager)this.managerOrView;
                     manager.notificationPopup = null;
                     manager.notificationBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 2: {
            super.onAnimationStart(animator);
            if (((Activity)this.host).isFinishing() || ((Activity)this.host).isDestroyed()) {
               // Only kind 2 also cancels the animator. The dismissal below still follows, guarded
               // by isShowing in case the popup has already closed.
               animator.cancel();
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     ((BannerManager)this.managerOrView).bannerBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         case 3: {
            super.onAnimationStart(animator);
            if (((Activity)this.host).isFinishing() || ((Activity)this.host).isDestroyed()) {
               PopupWindow window = (PopupWindow)this.popupOrSet;
               if (window != null && window.isShowing()) {
                  try {
                     ((PopupWindow)this.popupOrSet).dismiss();
                  } catch (Exception e) {
                     BannerManager manager = (BannerManager)this.managerOrView;
                     manager.notificationPopup = null;
                     manager.notificationBusy = false;
                     e.printStackTrace();
                  }
               }
            }
            return;
         }
         // Kind 4 registers its set with the layout; end or cancel removes it again.
         default: {
            ((RoomHotHeartFloatLayout)this.host).activeAnimators.add((AnimatorSet)this.popupOrSet);
         }
      }
   }
}
