package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

/**
 * Once the keyboard hides while input is active, this resets the input offset and the message
 * margin.
 */
public final class MessageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final RoomInputDialog state;

   public MessageLayoutListener(RoomInputDialog state) {
      this.state = state;
   }

   @Override
   public final void onGlobalLayout() {
      if (!this.state.unavailable) {
         if (this.state.inputActive) {
            ConstraintLayout root = this.state.rootView;
            // Makes sure ViewSupport is initialized before reading the insets.
            // (ViewCompat reads the root insets below.)
            WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets((View)root);
            // 8 is the IME insets type mask.
            if (insets != null && insets.isVisible(8)) {
               return;
            }

            View inputView = this.state.inputLayout;
            if (inputView != null) {
               inputView.setTranslationY(0.0F);
            }

            RoomInputDialog dialog = this.state;
            View messageView = this.state.messageView;
            // messageView must be set before any layout pass reaches here. Otherwise an
            // uninitialized-property exception is thrown.
            if (messageView == null) {
               ObjectsUtil.throwUninitializedPropertyAccessException("messageViewFig");
               throw null;
            }

            ViewGroup.LayoutParams layoutParams = messageView.getLayoutParams();
            // The layout params must be MarginLayoutParams, or the cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
            // Setting the params requests a layout that brings this listener back, so only a margin
            // still left by the keyboard is reset; resetting a zero one again would never settle.
            if (params.bottomMargin == 0) {
               return;
            }
            ((ViewGroup.MarginLayoutParams)params).bottomMargin = 0;
            messageView = dialog.messageView;
            if (messageView == null) {
               ObjectsUtil.throwUninitializedPropertyAccessException("messageViewFig");
               throw null;
            }

            // Setting the params again requests a layout, so the zero margin takes effect.
            messageView.setLayoutParams((ViewGroup.LayoutParams)params);
         }
      }
   }
}
