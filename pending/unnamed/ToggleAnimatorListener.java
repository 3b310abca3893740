/*
 * Animator listener that flips the owner's icon visibility at one edge of an animation, picked by
 * mode: mode 0 shows the icon when the animation starts, and mode 1 hides it when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final IconToggleDelegate host;

    public ToggleAnimatorListener(IconToggleDelegate iconToggleDelegate, int i) {
        super();
        this.mode = i;
        this.host = iconToggleDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every mode other than 1, including mode 0, falls through to the adapter's empty default
        // here.
        switch (this.mode) {
            case 1:
                this.host.owner.setIconVisible(false);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                this.host.owner.setIconVisible(true);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
