/*
 * Base for helpers that animate a host view. At construction it reads three motion durations from
 * the view's theme, with fallbacks of 300, 150 and 100. It also keeps an emphasized path
 * interpolator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.dorranix.live.R;

public abstract class MotionViewHelper {

    public final View hostView;
    public MotionSpec motionSpec;
    public final int durationMedium;
    public final int durationShort3;
    public final int durationShort2;

    public MotionViewHelper(View hostView) {
        this.hostView = hostView;
        Context context = hostView.getContext();
        durationMedium = ListUtils.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        durationShort3 = ListUtils.resolveInteger(context, R.attr.motionDurationShort3, 150);
        durationShort2 = ListUtils.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }

    /**
     * Field initializers run before the constructor body, so the interpolator is already set when
     * the durations are read.
     */
    public final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
}
