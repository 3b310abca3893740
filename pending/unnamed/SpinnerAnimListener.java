/*
 * Listens to a spinner controller's animations, with the mode fixed at construction. In mode 1,
 * when an animation ends, it resets the controller and passes its drawable to the callback if one
 * is set. In mode 0, each repeat advances the frame index, and other modes only defer to the
 * adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerAnimListener extends AnimatorListenerAdapter {

    public final int mode;
    public final SpinnerController owner;

    public SpinnerAnimListener(SpinnerController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                SpinnerController controller = owner;
                controller.reset();
                DrawableCallback callback = controller.callback;
                if (callback != null) {
                    callback.onDrawableReady((SpinnerDrawable) controller.drawable);
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animator);
                SpinnerController controller = owner;
                // Wraps the index to the configured frame count: with 4 FRAMES and 6 configured
                // frames, index 5 becomes (5 + 4) % 6 = 3.
                controller.index = (controller.index + SpinnerController.FRAMES.length) % controller.config.frames.length;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
