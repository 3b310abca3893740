/*
 * Shrinks a host view toward its bottom edge as back-gesture progress grows, and builds an
 * animator that returns it to full size. applyBackProgress turns fixed pixel distances from
 * resources into scale fractions of the current size, using the hostView and
 * emphasizedInterpolator inherited from MotionViewHelper. Each direct child of a ViewGroup host
 * gets a vertical counter-scale so its content keeps the host's horizontal proportion.
 * createScaleAnimator then restores the host and every child to scale 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.R;

public final class BackProgressContainerAnimator extends MotionViewHelper {
    /**
     * Largest horizontal shrink in pixels, reached at full interpolated progress; divided by the
     * current width on each update.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressContainerAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        View view = this.hostView;
        // Children must also go back to SCALE_Y 1, because applyBackProgress counter-scaled them.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, property, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new BackProgressInterpolator(1));
        return animatorSet;
    }

    public final void applyBackProgress(float progress) {
        float interpolation = this.emphasizedInterpolator.getInterpolation(progress);
        View view = this.hostView;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout the size is zero, and dividing by it would give infinite fractions, so
        // nothing is applied.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: width 400 and a 40 px distance give 0.1, so interpolation 0.5 yields scaleX
        // 0.95.
        float xFraction = this.maxScaleXDistance / width;
        float yFraction = this.maxScaleYDistance / height;
        float xShrink = InterpolatorUtils.lerp(0.0f, xFraction, interpolation);
        float yShrink = InterpolatorUtils.lerp(0.0f, yFraction, interpolation);
        float scaleX = 1.0f - xShrink;
        float scaleY = 1.0f - yShrink;
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        // With the pivot on the bottom edge the view shrinks downward and its bottom stays put.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A pivot at minus the child's top sits on the host's top edge, in the child's own
                // coordinates.
                childAt.setPivotY(-childAt.getTop());
                if (scaleY == 0.0f) {
                    childAt.setScaleY(1.0f);
                } else {
                    // The child's net vertical scale is scaleY times scaleX/scaleY, which equals
                    // scaleX, so children keep even proportions; the zero branch above avoids
                    // dividing by zero.
                    childAt.setScaleY(scaleX / scaleY);
                }
            }
        }
    }
}
