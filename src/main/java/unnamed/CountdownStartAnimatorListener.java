/*
 * Shared end listener for a countdown view's animators, where phase selects which animator it
 * handles and what follows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView;
import android.view.View;

public final class CountdownStartAnimatorListener extends AnimatorListenerAdapter {
    public final int phase;
    public final RoomCountdownStartView countdownView;

    public CountdownStartAnimatorListener(RoomCountdownStartView view, int i) {
        super();
        this.phase = i;
        this.countdownView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int phase = this.phase;
        RoomCountdownStartView view = this.countdownView;
        animator.getClass();
        // Phase 0 ends the secondary animation by hiding the number and shine views and starting
        // the countdown; any other phase hides the whole view.
        switch (phase) {
            case 0:
                // The identity check skips an animator no longer stored on the view, so a replaced
                // animation cannot clear the newer one.
                if (view.secondaryAnimator == animator) {
                    view.secondaryAnimator = null;
                    RoomCountdownStartView.numberViewOf(view).setAlpha(0.0f);
                    RoomCountdownStartView.shineViewOf(view).setAlpha(0.0f);
                    view.startCountdown();
                }
                break;
            default:
                if (view.countdownAnimator == animator) {
                    view.countdownAnimator = null;
                    view.setVisibility(View.GONE);
                }
                break;
        }
    }
}
