/*
 * Resets a view once its animation ends: it clears the running animation and puts the horizontal
 * and vertical scale back to 1. Mode 0 checks the view for null before each step, and any other
 * mode calls the view directly. Repeat and start events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class AnimationResetListener implements Animation.AnimationListener {

    public final int mode;
    public final View view;

    /**
     * The TextView is kept as a plain View, since only clearAnimation and the scale setters are
     * used on it.
     */
    public AnimationResetListener(TextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(final Animation animation) {
        final int mode = this.mode;
        final View view = this.view;
        switch (mode) {
            case 0:
                if (view != null) {
                    view.clearAnimation();
                }
                if (view != null) {
                    view.setScaleX(1.0f);
                }
                if (view != null) {
                    view.setScaleY(1.0f);
                    return;
                }
                return;
            default:
                view.clearAnimation();
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(final Animation animation) {
    }
}
