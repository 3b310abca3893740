/*
 * Holds swipe tracking state beside a context and a ServiceHolder callback. Pointer ids and the
 * index start at -1, which no real pointer takes, and minMaxRange starts at {Integer.MAX_VALUE,
 * 0}.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

public final class SwipeTracker {
   public final Context context;
   public final ServiceHolder callback;
   public int activePointerId = -1;
   public int lastPointerIndex = -1;
   public int pendingPointerId = -1;
   public VelocityTracker velocityTracker;
   public float initialVelocity;
   public final int[] minMaxRange = new int[]{Integer.MAX_VALUE, 0};

   public SwipeTracker(Context context, ServiceHolder callback) {
      this.context = context;
      this.callback = callback;
   }
}
