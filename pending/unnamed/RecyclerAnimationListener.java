/*
 * Listens to the property animation of one RecyclerView item view. On cancel, it puts the view's
 * translation back to zero on each axis whose flag is nonzero. On end, it detaches itself from the
 * animator and reports the holder as finished to its owner. It then drops the holder from the
 * owner's removeAnimations collection and lets the owner check whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    /**
     * A nonzero value makes onAnimationCancel reset translationX to 0; clearY does the same for
     * translationY.
     */
    public final int clearX;
    public final int clearY;
    public final View itemView;
    public final AnimatedItemAnimator owner;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;

    public RecyclerAnimationListener(AnimatedItemAnimator owner, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int clearX, View itemView, int clearY, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.clearX = clearX;
        this.itemView = itemView;
        this.clearY = clearY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.clearX;
        View view = this.itemView;
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.clearY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops this instance from receiving callbacks from later
        // animations run through the same ViewPropertyAnimator.
        this.animator.setListener(null);
        AnimatedItemAnimator itemAnimator = this.owner;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.viewHolder;
        itemAnimator.dispatchAnimationFinished(holder);
        // The holder leaves removeAnimations before dispatchFinishedWhenDone runs, so that call
        // sees the collection without it.
        itemAnimator.removeAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatedItemAnimator itemAnimator = this.owner;
        // The getClass call only throws NullPointerException when owner is null; nothing else
        // happens at start.
        itemAnimator.getClass();
    }
}
