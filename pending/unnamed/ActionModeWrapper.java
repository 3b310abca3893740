/*
 * Listens to an animation on an ActionBarContextView, which every callback casts target to. On
 * start it calls GvNgvgH and clears canceled. On an end that was not canceled it clears the view's
 * HKQ field and passes finalVisibility to QmvHKK. A cancel therefore suppresses only the end of
 * the run it interrupted.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeWrapper implements StateListener {

    public final Object target;
    public int finalVisibility;
    public boolean canceled;

    public ActionModeWrapper(AnnotatedType target, int finalVisibility, boolean canceled) {
        this.target = target;
        this.finalVisibility = finalVisibility;
        this.canceled = canceled;
    }

    @Override
    public void onAnimationEnd() {
        if (this.canceled) {
            return;
        }
        ((ActionBarContextView) this.target).HKQ = null;
        ActionBarContextView.QmvHKK((ActionBarContextView) this.target, this.finalVisibility);
    }

    @Override
    public void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.GvNgvgH((ActionBarContextView) this.target);
        this.canceled = false;
    }

    /**
     * finalVisibility keeps its default 0 here until it is assigned later.
     */
    public ActionModeWrapper(ActionBarContextView actionBarContextView) {
        this.canceled = false;
        this.target = actionBarContextView;
    }
}
