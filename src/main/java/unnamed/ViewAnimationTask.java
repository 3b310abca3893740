/*
 * Runnable whose action code decides what it does to its view: a scale back to full size with a
 * short animation, or a focus request.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.widget.SendLuckyGiftView;

public final class ViewAnimationTask implements Runnable {
    public final int action;
    public final View target;

    public ViewAnimationTask(int i, View view) {
        this.action = i;
        this.target = view;
    }

    @Override
    public final void run() {
        int i = this.action;
        View view = this.target;
        // Codes 0 and any value above 2 restore the scale over 50 ms, 2 does so over 30 ms, and 1
        // only requests focus.
        switch (i) {
            case 0:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50L).start();
                return;
            case 1:
                view.requestFocus();
                return;
            case 2:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30L).start();
                return;
            default:
                int i2 = SendLuckyGiftView.INITIAL_COUNT;
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50L).start();
                return;
        }
    }
}
