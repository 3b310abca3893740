/*
 * When an animation ends, hides the container, then restores its alpha and clears the vertical
 * translation of both views, so they start from a neutral layout the next time they are shown.
 * Start, cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class HideAfterAnimationListener implements Animator.AnimatorListener {
    public final View firstView;
    public final View secondView;
    public final ViewGroup container;

    public HideAfterAnimationListener(ViewGroup container, View firstView, View secondView) {
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.setVisibility(View.GONE);
        container.setAlpha(1f);
        firstView.setTranslationY(0F);
        secondView.setTranslationY(0F);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
