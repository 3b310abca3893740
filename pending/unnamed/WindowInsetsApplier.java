/*
 * Turns window inset changes on a view into animated transitions. It keeps the last insets it saw
 * as a baseline. When a laid-out view receives new insets, it compares each inset type bit from 1
 * to 0x100, builds an animation over the changed types, dispatches a prepare step and schedules a
 * 0-to-1 value animator whose listeners drive progress and completion. On every path the view's
 * own inset handling runs unless the listener tag is set on the view.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.dorranix.live.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final BaseResolver2 listener;
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, BaseResolver2 listener) {
        this.listener = listener;
        WeakHashMap weakMap = AccessibilityAnnouncer.viewMap;
        WindowInsetsCompat rootInsets = WindowInsetsHelper.computeWindowInsets(view);
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // Rewraps the root insets through a builder chosen by API level: 30 and up, 29, or
            // older.
            rootInsets = (i >= 30 ? new Api30Impl(rootInsets)
                    : i >= 29 ? new Api29Impl(rootInsets) : new Api20Impl(rootInsets)).build();
        } else {
            rootInsets = null;
        }
        this.lastInsets = rootInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before first layout, insets are only recorded as the baseline, so the first layout does
        // not animate from empty insets.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets
                    : view.onApplyWindowInsets(windowInsets);
        }

        WindowInsetsCompat current;
        current = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        InsetsHolder currentImpl = current.impl;

        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
            this.lastInsets = WindowInsetsHelper.computeWindowInsets(view);
        }

        // Still null after recomputing means there is no baseline; the current insets become it
        // and nothing animates.
        if (lastInsets == null) {
            lastInsets = current;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets
                    : view.onApplyWindowInsets(windowInsets);
        }

        BaseResolver2 callback = ViewUtil.getCallback(view);
        // Insets equal to the callback's dispatchedInsets are passed through without starting
        // another animation.
        if (callback != null && Objects.equals((WindowInsets) callback.dispatchedInsets, windowInsets)) {

            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets
                    : view.onApplyWindowInsets(windowInsets);
        }

        WindowInsetsCompat previous;
        previous = this.lastInsets;

        int i = 1;

        // Collect every inset type whose value changed
        int typeMask = 0;
        // Tests nine type bits (1, 2, 4, ... 0x100); if only bit 8 differs from the baseline,
        // typeMask ends as 8.
        while (i <= 0x100) {
            if (!currentImpl.getInsets(i).equals(previous.impl.getInsets(i))) {
                typeMask |= i;
            }
            i = i << 1;
        }

        if (typeMask == 0) {

            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets
                    : view.onApplyWindowInsets(windowInsets);
        }

        WindowInsetsCompat startInsets = this.lastInsets;

        Interpolator interpolator;

        // For example, a bottom inset of type 8 going from 0 to 300 picks showImeInterpolator; a
        // shrinking or unchanged bottom picks hideImeInterpolator.
        if ((typeMask & 8) != 0) {
            interpolator =
                    currentImpl.getInsets(8).bottom
                            > startInsets.impl.getInsets(8).bottom
                            ? ViewUtil.showImeInterpolator : ViewUtil.hideImeInterpolator;
        } else {
            interpolator = ViewUtil.defaultInterpolator;
        }

        // The animation lasts 160 ms, and its fraction is set to 0 so listeners start from the
        // baseline insets.
        InsetsAnimation animation = new InsetsAnimation(typeMask, interpolator, 160L);
        animation.impl.setFraction(0.0F);

        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0F, 1.0F);
        ofFloat = ofFloat.setDuration(animation.impl.getDurationMillis());

        Insets endBounds;
        endBounds = currentImpl.getInsets(typeMask);

        Insets startBounds = startInsets.impl.getInsets(typeMask);

        // Per side, min and max of the start and end values give the animation's bounds; for a
        // bottom going from 0 to 300, the lower bound is 0 and the upper bound is 300.
        Insets min = Insets.of(
                Math.min(endBounds.left, startBounds.left),
                Math.min(endBounds.top, startBounds.top),
                Math.min(endBounds.right, startBounds.right),
                Math.min(endBounds.bottom, startBounds.bottom));

        Insets max = Insets.of(
                Math.max(endBounds.left, startBounds.left),
                Math.max(endBounds.top, startBounds.top),
                Math.max(endBounds.right, startBounds.right),
                Math.max(endBounds.bottom, startBounds.bottom));

        TaggedHolder bounds = new TaggedHolder(22, min, max);

        ViewUtil.dispatchPrepare(view, animation, windowInsets, false);

        InsetsUpdateListener updateListener = new InsetsUpdateListener(animation, current, startInsets, typeMask, view);
        ofFloat.addUpdateListener(updateListener);

        AnimatorCallback2 animatorCallback2 = new AnimatorCallback2(6, animation, view);
        ofFloat.addListener(animatorCallback2);

        // The animator is started through a deferred action rather than here, after prepare has
        // been dispatched and the listeners are attached.
        AnimationHelper.schedule(view, new DeferredStart(view, animation, bounds, ofFloat, 1, false));

        // The baseline moves to the new insets now, so the next change animates from these values
        // even while this animation runs.
        this.lastInsets = current;

        return view.getTag(R.id.tag_on_apply_window_listener) == null ? view.onApplyWindowInsets(windowInsets) : windowInsets;
    }
}
