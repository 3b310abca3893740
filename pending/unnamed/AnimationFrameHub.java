/*
 * Collects animation callbacks and, when the first one arrives in an empty list, posts a frame
 * callback to the Choreographer held in the config. On API 33 and later that same first add also
 * reads the system animator duration scale and registers one listener for later changes to it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameHub {
    public static final ThreadLocal currentHub = new ThreadLocal();
    public ScaleHolder scale;
    public final Lock2 lock = new Lock2(0);
    public final ArrayList callbacks = new ArrayList();
    public final ActionDispatcher dispatcher = new ActionDispatcher(this, 4);
    public final DispatchRunnable4 runnable = new DispatchRunnable4(this, 3);
    public boolean frameScheduled = false;
    public float durationScale = 1.0f;
    public final ContentContainer config;

    public AnimationFrameHub(ContentContainer config) {
        this.config = config;
    }

    public final void addCallback(AnimationCallback callback) {
        // Only an empty list posts a frame callback, so adding to a non-empty list posts nothing
        // further.
        if (this.callbacks.size() == 0) {
            Choreographer choreographer = (Choreographer) config.choreographer;
            DispatchRunnable4 runnable = this.runnable;
            FrameRunnable dispatchRunnable = new FrameRunnable(0, runnable);
            choreographer.postFrameCallback(dispatchRunnable);
            // The duration-scale API and listener exist only from API 33; older devices keep the
            // default scale of 1.0.
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                if (this.scale == null) {
                    this.scale = new ScaleHolder(this);
                }
                ScaleHolder scale2 = this.scale;
                // The listener is created and registered once per holder, so later first-adds
                // reuse it instead of registering again.
                if (scale2.listener == null) {
                    ValueAnimator.DurationScaleChangeListener listener = new DurationScaleListener(scale2);
                    scale2.listener = listener;
                    ValueAnimator.registerDurationScaleChangeListener(listener);
                }
            }
        }
        // Duplicates are ignored, so the same callback is held at most once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

}
