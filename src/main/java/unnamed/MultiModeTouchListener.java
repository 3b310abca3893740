package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.dorranix.live.library.utils.BannerManager;

/**
 * BannerManager's banner touches. Kinds 0 (notification banner) and 1 (room banner): a touch
 * on the banner cancels its timed exit and runs the touch exit at once. Kind 2 (the notification
 * popup's interceptor): touches outside the banner's container go on to the activity below, so the
 * screen stays usable while the banner shows.
 */
public final class MultiModeTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public MultiModeTouchListener(BannerManager manager, AnimatorSet timedExit, AnimatorSet touchExit, int kind) {
        this.kind = kind;
        this.owner = manager;
        this.first = timedExit;
        this.second = touchExit;
    }

    public MultiModeTouchListener(View container, View popupView, Activity activity) {
        this.kind = 2;
        this.owner = activity;
        this.first = container;
        this.second = popupView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 2) {
            View container = (View) first;
            Rect bounds = new Rect();
            container.getGlobalVisibleRect(bounds);
            if (bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                return false;
            }
            return ((Activity) owner).dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            AnimatorSet touchExit = (AnimatorSet) second;
            if (!touchExit.isStarted()) {
                ((AnimatorSet) first).cancel();
                touchExit.start();
            }
        }
        return true;
    }
}
