package unnamed;

import android.animation.ValueAnimator;

import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView;

/**
 * Hands each frame of a RoomCountdownStartView animator to the view: phase 0 is the 3-2-1 number
 * animator, any other phase the entrance animator. Both animate elapsed milliseconds.
 */
public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoomCountdownStartView view;
    public final int phase;

    public CountdownUpdateListener(RoomCountdownStartView view, int phase) {
        this.view = view;
        this.phase = phase;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float elapsedMs = (Float) animator.getAnimatedValue();
        if (phase == 0) {
            view.updateCountdownNumber(elapsedMs);
        } else {
            view.applyAnimationFrame(elapsedMs);
        }
    }
}
