/*
 * Schedules an action on the calling thread's Choreographer, wrapped in FrameRunnable(1, action),
 * for the next frame.
 */
package unnamed;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postFrame(Runnable action) {
        Choreographer.getInstance().postFrameCallback(
                new FrameRunnable(1, action)
        );
    }
}
