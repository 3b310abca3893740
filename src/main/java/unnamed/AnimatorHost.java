package unnamed;

import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * State of a gift combo counter: the queued counts, the views that slide in with each one, and the
 * tick (RunnableTask kind 5) that plays the next count. VisibilityAnimatorListener shows and hides
 * {@link #view} around each slide.
 */
public final class AnimatorHost {
    public final View view;
    public final View iconView;
    public final TextView countView;
    public final ArrayDeque queue = new ArrayDeque();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new RunnableTask(this, 5);
    public AnimatorSet animatorSet;
    public int iconWidth;
    public float travelX;
    public float endX;
    public long durationMs = 300L;

    public AnimatorHost(View view, View iconView, TextView countView) {
        this.view = view;
        this.iconView = iconView;
        this.countView = countView;
    }
}
