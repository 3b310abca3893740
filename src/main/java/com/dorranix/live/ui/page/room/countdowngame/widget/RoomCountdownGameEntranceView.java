/*
 * Shows a countdown as minutes and seconds in an inflated timer view, and hides itself when no
 * countdown runs. The end time is kept on the elapsedRealtime clock in countdownEnd, which is null
 * when idle. startCountdown sets it, stopCountdown clears it, and updateTimerText redraws the text
 * and re-posts itself just after each second boundary. Only the change from idle to running and
 * back switches the room fragment's countdown charm mode through the visibility listener.
 * Detaching cancels the pending tick, and attaching redraws when a countdown is set.
 */
package com.dorranix.live.ui.page.room.countdowngame.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ClickActionListener;
import unnamed.CountdownFinishedListener;
import unnamed.CountdownGameClickListener;
import unnamed.CountdownVisibilityListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CrashReportContinuation;
import unnamed.RoomFragmentCallback;
import unnamed.TypedDispatcher;
import unnamed.ViewFinder;

public final class RoomCountdownGameEntranceView extends ConstraintLayout {
    public final TypedDispatcher binding;
    public CountdownGameClickListener clickListener;
    public CountdownVisibilityListener visibilityListener;
    public Long countdownEnd;
    /**
     * One shared instance, so removeCallbacks can cancel any tick already posted.
     */
    public final Runnable tickRunnable;

    public RoomCountdownGameEntranceView(Context context) {
        this(context, null, 0, 6, null);
    }

    public RoomCountdownGameEntranceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RoomCountdownGameEntranceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View view = LayoutInflater.from(context).inflate(R.layout.view_room_countdown_game_entrance, this, false);
        addView(view);
        ConstraintLayout root = (ConstraintLayout) view;
        TextView timerView = (TextView) ViewFinder.findChildViewById(R.id.tvCountDownTimer, view);
        // The timer view is required; without it construction fails with a message naming the
        // missing id.
        if (timerView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tvCountDownTimer)));
            throw null;
        }
        this.binding = new TypedDispatcher(timerView, 14);
        this.tickRunnable = this::updateTimerText;
        setOnClickListener(new ClickActionListener(this, 22));
    }

    public RoomCountdownGameEntranceView(Context context, AttributeSet attributeSet, int i, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ticks removed on detach; if the end passed meanwhile, the update stops the
        // countdown.
        if (this.countdownEnd != null) {
            updateTimerText();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(this.tickRunnable);
        super.onDetachedFromWindow();
    }

    public final void setOnCountdownVisibilityChangedListener(CountdownVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public final void setOnCountdownGameClickListener(CountdownGameClickListener listener) {
        this.clickListener = listener;
    }

    public final void setOnCountdownFinishedListener(CountdownFinishedListener listener) {
    }

    /**
     * 0 means no countdown is set.
     */
    public final long getCountdownEndElapsedRealtime() {
        Long l = this.countdownEnd;
        if (l != null) {
            return l.longValue();
        }
        return 0;
    }

    /**
     * j is a duration in ms from now; zero or a negative value stops any running countdown.
     */
    public final void startCountdown(long j) {
        removeCallbacks(this.tickRunnable);
        if (j <= 0) {
            stopCountdown();
            return;
        }
        // True when a countdown was already running; a restart only moves the end time and does
        // not notify the listener again.
        boolean visible = this.countdownEnd != null;
        this.countdownEnd = Long.valueOf(SystemClock.elapsedRealtime() + j);
        setVisibility(View.VISIBLE);
        if (!visible) {
            CountdownVisibilityListener listener = this.visibilityListener;
            if (listener != null) {
                // The listener is cast to RoomFragmentCallback, so any other implementation fails
                // here with a ClassCastException.
                RoomFragmentLemon fragment = ((RoomFragmentCallback) listener).fragment;
                fragment.getMicroView().setCountdownCharmModeEnabled(true);
            }
        }
        updateTimerText();
    }

    public final void stopCountdown() {
        boolean visible;
        removeCallbacks(this.tickRunnable);
        if (this.countdownEnd != null) {
            visible = true;
        } else {
            visible = false;
        }
        this.countdownEnd = null;
        setVisibility(View.GONE);
        if (visible) {
            CountdownVisibilityListener listener = this.visibilityListener;
            if (listener != null) {
                RoomFragmentLemon fragment = ((RoomFragmentCallback) listener).fragment;
                fragment.getMicroView().setCountdownCharmModeEnabled(false);
            }
        }
    }

    // Shows the remaining mm:ss and schedules the next tick at the following second boundary.
    public final void updateTimerText() {
        removeCallbacks(this.tickRunnable);
        Long l = this.countdownEnd;
        if (l != null) {
            long remaining = l.longValue() - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                stopCountdown();
                return;
            }
            Object[] objArr = new Object[2];
            // Rounds up to whole seconds: 61,500 ms left shows 01:02, and 1 ms left still shows
            // 00:01 rather than 00:00.
            long totalSeconds = (999L + remaining) / 1000L;
            long minutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            TextView textView = (TextView) this.binding.target;
            objArr[0] = Long.valueOf(minutes);
            objArr[1] = Long.valueOf(seconds);
            textView.setText(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(objArr, 2)));
            long rest = remaining % 1000L;
            // Waits until just past the next second boundary: with 61,500 ms left it waits 501 ms,
            // leaving 60,999 ms, which shows 01:01; an exact multiple such as 60,000 waits a full
            // second.
            postDelayed(this.tickRunnable, rest != 0L ? rest + 1L : 1000L);
        }
    }

    /** The constant that callers read before using this class: no special state. */
    public static final int DEFAULT_STATE = 0;
}
