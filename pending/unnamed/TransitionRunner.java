/*
 * Runs a batch of ViewAnimatorHelper animations together. start2 applies the shared duration,
 * interpolator and listener to each helper before starting its view's animator. The started flag
 * makes repeated start2 calls do nothing, and makes cancel do nothing until a start.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionRunner {
    public StateListener listener;
    public Interpolator interpolator = null;
    /**
     * -1 means no duration was set; start2 applies it only when it is 0 or more.
     */
    public long duration = -1;
    public boolean started;
    /**
     * A single listener shared by every helper; it is attached only when listener is non-null.
     */
    public final ViewAnimationListener animationListener = new ViewAnimationListener(this);
    public final ArrayList animators = new ArrayList();

    public final void cancel() {
        if (!this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ((ViewAnimatorHelper) it.next()).cancelAnimation();
        }
        this.started = false;
    }

    public final void start2() {
        if (this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ViewAnimatorHelper viewAnimatorHelper = (ViewAnimatorHelper) it.next();
            long j = this.duration;
            if (j >= 0) {
                viewAnimatorHelper.setDuration2(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // viewRef can yield null, and such helpers get no interpolator and are not
                // started, though the loop goes on.
                View view = (View) viewAnimatorHelper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.listener != null) {
                viewAnimatorHelper.setListener2(this.animationListener);
            }
            View view2 = (View) viewAnimatorHelper.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.started = true;
    }
}
