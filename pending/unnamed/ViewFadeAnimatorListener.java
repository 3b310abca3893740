/*
 * Finishes a swap between two text indicators on an IndicatorViewController. When the animation
 * starts, the incoming view becomes visible at zero alpha. When it ends, the controller stores the
 * state given at construction and drops its animator reference, the outgoing view is hidden, and
 * the incoming view's translation and alpha are reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewFadeAnimatorListener extends AnimatorListenerAdapter {

    public final IndicatorViewController owner;
    public final int visibility;
    public final TextView primaryView;
    public final int mode;
    public final TextView secondaryView;

    public ViewFadeAnimatorListener(IndicatorViewController owner, int visibility, TextView primaryView, int mode, TextView secondaryView) {
        super();
        this.owner = owner;
        this.visibility = visibility;
        this.primaryView = primaryView;
        this.mode = mode;
        this.secondaryView = secondaryView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        IndicatorViewController controller = this.owner;
        int i = this.visibility;
        controller.previousState = i;
        controller.currentAnimator = null;
        View view = this.primaryView;
        if (view != null) {
            // 4 is View.INVISIBLE, which hides the view but keeps its layout space; in mode 1 the
            // controller's error text is also cleared.
            view.setVisibility(4);
            if (this.mode == 1) {
                TextView textView = controller.errorView;
                if (textView != null) {
                    textView.setText(null);
                }
            }
        }
        View view2 = this.secondaryView;
        if (view2 != null) {
            // Resets the view to its rest position at full opacity. Android also calls
            // onAnimationEnd after a cancel, so a cancelled animation leaves no partial offset or
            // fade.
            view2.setTranslationY(0f);
            view2.setAlpha(1f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View view = this.secondaryView;
        if (view != null) {
            // 0 is View.VISIBLE; alpha starts at 0 so the animation can fade the view in.
            view.setVisibility(0);
            view.setAlpha(0f);
        }
    }
}
