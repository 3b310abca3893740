/*
 * Frame layout that turns raw touch events into a tap or a long-press gesture. On press it
 * schedules a tap runnable after the system tap timeout and a long-press runnable after the
 * long-press timeout. Release and cancel remove whatever is still pending, then report either the
 * tap or the end of a long press, depending on longPressTriggered. Every touch event is consumed.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.ClickRunnable;
import unnamed.ImmersionBarTask;
import unnamed.ValueProvider3;

/**
 *
 * 点击和长点击
 *
 * @property handler Handler
 * @property tapTimeout Int
 * @property onTapListener (() -> Unit)?
 * @property onLongPressListener (() -> Unit)?
 * @property onLongPressStartListener (() -> Unit)?
 * @property onLongPressEndListener (() -> Unit)?
 * @property longPressTriggered Boolean
 * @property releaseRunnable Runnable
 * @property tapRunnable Runnable
 * @property longPressRunnable Runnable
 */
public final class ClickAndLongFrameLayoutGrape extends FrameLayout {
    public ClickAndLongFrameLayoutGrape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int tapTimeout = ViewConfiguration.getTapTimeout();

    public ValueProvider3 onTapListener;
    public ValueProvider3 onLongPressListener;
    public ValueProvider3 onLongPressStartListener;
    public ValueProvider3 onLongPressEndListener;

    /**
     * Cleared on each ACTION_DOWN, and on release it decides whether the gesture ends as a tap or
     * as a long press.
     */
    public boolean longPressTriggered;

    public final ImmersionBarTask releaseRunnable = new ImmersionBarTask(this,8);
    /**
     * Both runnables are posted through the view's own queue, so they are removed with the view's
     * removeCallbacks, not the handler's.
     */
    public final ClickRunnable tapRunnable = new ClickRunnable(this, 0);
    public final ClickRunnable longPressRunnable = new ClickRunnable(this, 1);

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        switch (event.getAction()) {
            // Returning true here is what makes the view receive the later UP and CANCEL events of
            // the gesture.
            case MotionEvent.ACTION_DOWN -> {
                longPressTriggered = false;
                postDelayed(tapRunnable, tapTimeout);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            }
            case MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(releaseRunnable);
                // Removing the long-press runnable first stops it from firing after the finger has
                // lifted.
                removeCallbacks(longPressRunnable);
                if (longPressTriggered) {
                    ValueProvider3 toMultipleAnimCallbackKtProviderInt = onLongPressEndListener;
                    if (toMultipleAnimCallbackKtProviderInt != null) {
                        toMultipleAnimCallbackKtProviderInt.invoke();
                    }
                } else {
                    // While longPressTriggered is still false, the tap listener runs even if
                    // tapRunnable has already fired. Removing it only stops a run that is still
                    // pending.
                    removeCallbacks(tapRunnable);
                    ValueProvider3 unitAboutValueProvider3 = onTapListener;
                    if (unitAboutValueProvider3 != null) {
                        unitAboutValueProvider3.invoke();
                        return true;
                    }
                }
                return true;
            }
            // Cancel drops all pending runnables and never reports a tap. Only a long press
            // already in progress gets its end callback.
            case MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(releaseRunnable);
                removeCallbacks(longPressRunnable);
                removeCallbacks(tapRunnable);
                if (longPressTriggered) {
                    ValueProvider3 unitAboutValueProvider3 = onLongPressEndListener;
                    if (unitAboutValueProvider3 != null) {
                        unitAboutValueProvider3.invoke();
                        return true;
                    }
                }
                return true;
            }
        }
        return true;
    }

    public final void setOnTapListener(ValueProvider3 onTapListener) {
        // Each setter rejects null with a NullPointerException. The stored listeners can still be
        // null until set, so they are checked before use.
        onTapListener.getClass();
        this.onTapListener = onTapListener;
    }

    public final void setOnLongPressListener(ValueProvider3 onLongPressListener) {
        onLongPressListener.getClass();
        this.onLongPressListener = onLongPressListener;
    }

    public final void setOnLongPressStartListener(ValueProvider3 onLongPressStart) {
        onLongPressStart.getClass();
        this.onLongPressStartListener = onLongPressStart;
    }

    public final void setOnLongPressEndListener(ValueProvider3 onLongPressEnd) {
        onLongPressEnd.getClass();
        this.onLongPressEndListener = onLongPressEnd;
    }
}
