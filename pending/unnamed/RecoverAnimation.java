/*
 * Tracks an animation of a RecyclerView item between start and target coordinates, then cleans up
 * after it. The constructor creates a ValueAnimator running from 0 to 1, routes its updates
 * through AnimatorUpdateDispatcher and registers this object as its listener. When the animation
 * ends, finish restores recyclability once. Unless overridden is set, the helper then either
 * clears the view right away (direction 0 or less) or keeps it in pendingCleanupViews and posts a
 * DispatchRunnable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class RecoverAnimation implements Animator.AnimatorListener {

    public float currentX;
    /**
     * Set when the holder's view is handed to the helper's pendingCleanupViews instead of being
     * cleared directly.
     */
    public boolean isPendingCleanup;
    public float currentY;
    public final ItemDragHelper helper;
    public final int direction;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holderToClear;
    /**
     * When true, onAnimationEnd skips all helper cleanup, and only finish runs.
     */
    public boolean overridden;
    /**
     * Guards finish so that setIsRecyclable(true) runs at most once, even if the end callback
     * fires again.
     */
    public boolean ended;
    public final int actionState;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    public final ValueAnimator mValueAnimator;
    // animation progress, 0 to 1
    public float fraction;

    public RecoverAnimation(ItemDragHelper helper, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int actionState, float startX, float startY, float targetX, float targetY, int direction,
                     androidx.recyclerview.widget.RecyclerView.ViewHolder holderToClear) {
        this.helper = helper;
        this.direction = direction;
        this.holderToClear = holderToClear;
        this.overridden = false;
        this.ended = false;
        this.actionState = actionState;
        this.viewHolder = viewHolder;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        // The animator is created here but not started, so a caller must start it. Progress runs
        // from 0 to 1.
        this.mValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.mValueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 4));
        this.mValueAnimator.setTarget(viewHolder.itemView);
        this.mValueAnimator.addListener(this);
        this.fraction = 0.0f;
    }

    public final void finish(Animator animator) {
        if (!this.ended) {
            this.viewHolder.setIsRecyclable(true);
        }
        this.ended = true;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // finish runs before the overridden check, so the holder regains recyclability even when
        // the animation was overridden.
        finish(animator);
        if (!this.overridden) {
            int i = this.direction;
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.holderToClear;
            ItemDragHelper dragHelper = this.helper;
            // A direction of 0 or less clears the view through the callback at once. A positive
            // one defers: for example, direction 2 adds the item view to pendingCleanupViews and
            // posts a DispatchRunnable that carries 2.
            if (i <= 0) {
                dragHelper.callback.clearView(dragHelper.recyclerView, holder);
            } else {
                // keep the view until the helper finishes its cleanup
                dragHelper.pendingCleanupViews.add(holder.itemView);
                this.isPendingCleanup = true;
                if (i > 0) {
                    dragHelper.recyclerView.post(new DispatchRunnable(dragHelper, this, i, 4));
                }
            }
            View overdrawChild = dragHelper.overdrawChild;
            View itemView = holder.itemView;
            // Drops the helper's overdraw reference when it points at this holder's view, so the
            // helper stops pointing at a view whose animation has ended.
            if (overdrawChild == itemView && (itemView == overdrawChild)) {
                dragHelper.overdrawChild = null;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animation counts as complete. Android then also calls onAnimationEnd, which
        // runs the cleanup.
        this.fraction = 1.0f;
    }
}
