/*
 * Animator update listener that sets a ScrollView's layout height to each animated Integer value
 * and requests a new layout. The two mode branches perform identical steps.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ScrollView;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class ScrollHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ScrollView view;

    public ScrollHeightUpdater(ScrollView view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ScrollView view = this.view;
        switch (mode) {
            case 0:
                int i = RoomFragmentLemon.MODE_DEFAULT;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                // getClass() throws NullPointerException if there is no animated value. The cast
                // below throws if the animator produces something other than Integer, such as a
                // float animation.
                animatedValue.getClass();
                int intValue = ((Integer) animatedValue).intValue();
                // The height is in pixels. Animating 0 to 400, for example, grows the view from
                // collapsed to 400 px frame by frame.
                view.getLayoutParams().height = intValue;
                // Changing the LayoutParams alone does not re-measure the view. requestLayout
                // makes the new height take effect.
                view.requestLayout();
                return;
            default:
                int i2 = RoomFragmentLemon.MODE_DEFAULT;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                int intValue2 = ((Integer) animatedValue2).intValue();
                // Same steps as mode 0.
                view.getLayoutParams().height = intValue2;
                view.requestLayout();
                return;
        }
    }
}
