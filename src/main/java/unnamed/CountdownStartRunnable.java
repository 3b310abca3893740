/*
 * Runnable for a RoomCountdownStartView that picks its action by mode. Mode 0 plays a three-second
 * countdown animation, and any other mode calls startCountdown on the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownStartView;

public final class CountdownStartRunnable implements Runnable{

    public final int mode;

    public final RoomCountdownStartView countdownView;

    public CountdownStartRunnable(RoomCountdownStartView roomCountdownStartView, int i) {
        this.mode = i;
        this.countdownView = roomCountdownStartView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RoomCountdownStartView roomCountdownStartView = this.countdownView;
        switch (i) {
            case 0:
                int i2 = RoomCountdownStartView.DEFAULT_STATE;
                // Nothing happens when the view is detached, so no animator is created for a view
                // that is off the window.
                if (roomCountdownStartView.isAttachedToWindow()) {
                    // The views are reset and the number shown is set to 0 before the animator
                    // starts, so the first frame starts from a clean state.
                    roomCountdownStartView.resetViews();
                    roomCountdownStartView.updateCountdownNumber(0.0f);
                    // Animates from 0 to 3000 linearly over 3000 ms, so the value tracks elapsed
                    // milliseconds; for example, it reads 1500 halfway through.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 3000.0f);
                    animator.setDuration(3000L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new CountdownUpdateListener(roomCountdownStartView, 0));
                    animator.addListener(new CountdownStartAnimatorListener(roomCountdownStartView, 0));
                    animator.start();
                    // The animator is stored on the view after it has started, giving the view a
                    // handle to the running animation.
                    roomCountdownStartView.secondaryAnimator = animator;
                }
                break;
            default:
                int i3 = RoomCountdownStartView.DEFAULT_STATE;
                roomCountdownStartView.startCountdown();
                break;
        }
    }
}
