/*
 * Static pass-throughs to a View's window-insets methods: they request a new insets pass, dispatch
 * insets through the view, or apply them to the view itself.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
   public static void requestApplyInsets(View view) {
      view.requestApplyInsets();
   }

   public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
      return view.dispatchApplyWindowInsets(insets);
   }

   public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
      return view.onApplyWindowInsets(insets);
   }
}
