/*
 * Chains HappyBagView animations. When an animation ends, the listener resets the layout's layer
 * type and clears idleAnimatorSet if that set is the one ending. Then, unless the animation was
 * cancelled or the view is detached, it starts the next step. For the idle set on an opened bag
 * that has won, it slides in or shows sparkle according to the two flags. For the bag layout while
 * the bag is not opened, it shows idle when READY and otherwise starts breathing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus;

// 这是“欢乐包动画监听器”：动画结束后根据福袋状态继续后续动画。

public final class HappyBagAnimatorListener extends AnimatorListenerAdapter {

    public boolean cancelled;

    public final HappyBagView bagView;

    public final ConstraintLayout layout;

    public final boolean openOnEnd;

    public final boolean readyOnEnd;

    public HappyBagAnimatorListener(HappyBagView bagView, ConstraintLayout layout, boolean openOnEnd, boolean readyOnEnd) {

        super();

        this.bagView = bagView;

        this.layout = layout;

        this.openOnEnd = openOnEnd;

        this.readyOnEnd = readyOnEnd;
    }

    @Override

    public final void onAnimationCancel(Animator animator) {

        // Android calls onAnimationEnd after a cancel; this flag makes that end skip every
        // follow-up animation.
        this.cancelled = true;

    }



    @Override

    public final void onAnimationEnd(Animator animator) {

        // Compared before the field is cleared just below; after that the check could no longer
        // match.
        boolean isIdle = this.bagView.idleAnimatorSet == animator;

        // Runs on every end, whether cancelled or not.
        HappyBagView.resetLayerType(this.layout);

        if (isIdle) {

            this.bagView.idleAnimatorSet = null;

        }

        // Slide-in and sparkle both need the idle set to end uncancelled while attached, on an
        // OPENED bag that has won; each flag enables its own step, so both can run.
        if (!this.cancelled && isIdle && this.bagView.isAttachedToWindow() && this.openOnEnd && this.bagView.status == RoomHappyBagStatus.OPENED && this.bagView.hasWon) {

            HappyBagView.startSlideIn(this.bagView);

        }

        if (!this.cancelled && isIdle && this.bagView.isAttachedToWindow() && this.readyOnEnd && this.bagView.status == RoomHappyBagStatus.OPENED && this.bagView.hasWon) {

            this.bagView.showSparkleIfWon();

        }

        if (!this.cancelled && this.bagView.isAttachedToWindow()) {

            ConstraintLayout constraintLayout = this.layout;

            // Only the bag layout continues here; any other layout ends with no follow-up.
            if (constraintLayout == this.bagView.views.bagLayout && this.bagView.status != RoomHappyBagStatus.OPENED) {

                if (this.bagView.status == RoomHappyBagStatus.READY) {

                    this.bagView.showIdleIfReady();

                    // Returns so that a READY bag does not also start breathing.
                    return;

                }

                this.bagView.startBreathing();

            }

        }

    }
}
