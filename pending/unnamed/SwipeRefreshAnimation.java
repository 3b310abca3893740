/*
 * Applies one of four animation effects from the interpolated time n; type, chosen at
 * construction, selects the effect. Types 0 to 2 expect a SwipeRefreshLayout target and any other
 * type expects a ProgressAnimState. A mismatched target fails with ClassCastException on the first
 * frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int type;
    public final Object target;

    public SwipeRefreshAnimation(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        switch (type) {
            case 0: {
                ((SwipeRefreshLayout) target).setAnimationProgress(n);
                return;
            }
            // Runs the progress in reverse: at n 0.3 the progress set is 0.7.
            case 1:{
                ((SwipeRefreshLayout) target).setAnimationProgress(1.0F - n);
                return;
            }
            case 2:
                ((SwipeRefreshLayout) target).moveToStart(n);
                return;
            default:{
                ProgressAnimState state = (ProgressAnimState) target;
                float rotation = state.rotation;
                float rotationStep = 0.8F;
                float endTrim = state.endTrim;
                state.currentStartTrim = CommonHelper.scaleAndOffset(endTrim, state.startTrim, n, state.startTrim);
                state.invalidateSelf();
                // The rotation end is one step past the current step of 0.8. Rotation 1.0 gives
                // floor(1.25) + 1 = 2.0.
                state.currentRotation = CommonHelper.scaleAndOffset((float) (Math.floor(rotation / rotationStep) + 1.0), state.rotation, n, state.rotation);
                state.invalidateSelf();
                float arrowScale = 1.0F - n;
                // Invalidates only when the arrow scale actually changes. At n 0.25 it becomes
                // 0.75.
                if (arrowScale != state.arrowScale) {
                    state.arrowScale = arrowScale;
                    state.invalidateSelf();
                }
                return;
            }
        }
    }
}
