package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A view that dims and comes back when tapped (ClickDispatcher2 kind 8); each animation step sets its alpha
 * (MultiAnimatorUpdateListener kind 3).
 */
public final class AlphaAnimationTarget {
    public final View view;

    public AlphaAnimationTarget(View view) {
        this.view = view;
        view.setOnClickListener(new ClickDispatcher2(this, 8));
    }

    public final void handleClick() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.5f, 1f);
        animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 3));
        animator.start();
    }
}
