/*
 * Maps animation progress in three stages. Below 0.16 the value is tripled; below 0.95, and from
 * there on, it goes through InterpolatorMath.scaleAndOffset with each stage's own constants.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class StagedInterpolator implements Interpolator {
    private static final float PHASE1_END = 0.16f;
    private static final float PHASE2_START = 0.16f;
    private static final float PHASE2_END = 0.95f;

    @Override
    public final float getInterpolation(float percent) {
        int result = RoomFragmentLemon.MODE_DEFAULT;
        if (percent < PHASE1_END) {
            // Example: 0.1 gives 0.3, and the second stage takes over at exactly 0.16.
            return percent * 3.0f;
        }
        if (percent < PHASE2_END) {
            return InterpolatorMath.scaleAndOffset(percent, PHASE2_START, 0.06f, 0.48f);
        }
        return InterpolatorMath.scaleAndOffset(percent, PHASE2_END, 2.65f, 0.5274f);
    }
}
