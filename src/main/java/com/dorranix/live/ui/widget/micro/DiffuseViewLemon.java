/*
 * Draws circles centred in the view, one for each TimedView entry, using its creation time and the
 * settings of the DiffuseViewLemon that entry refers to. start marks the view running, posts
 * invalidateRunnable once and, if auto-stop is enabled, schedules stopRunnable after
 * autoStopDuration. stop clears running, removes both callbacks and redraws. onDraw drops expired
 * entries, sets alpha and radius from elapsed time through the interpolator, and redraws every 20
 * ms while entries remain.
 */
package com.dorranix.live.ui.widget.micro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DispatchRunnable4;
import unnamed.CommonHelper;
import unnamed.ImmersionBarTask;
import unnamed.TimedView;

public class DiffuseViewLemon extends View {
    public float initialRadius = 66.0f;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Set by setMaxRadius and never cleared here, so onSizeChanged stops overwriting maxRadius.
     */
    public boolean maxRadiusSet;
    public float maxRadiusRate = 1.0f;
    public float maxRadius;
    /**
     * Lifetime of each entry in ms, and also the divisor that turns elapsed time into a fraction.
     */
    public long duration = 2000L;
    public int speed = 800;
    /**
     * Shared by all entries, so its alpha is set again before each circle is drawn.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArrayList<TimedView> ripples = new ArrayList<>();
    /** Wall-clock time the last ripple was added; ripples are added speed ms apart. */
    public long lastRippleAt;
    public float rippleAlpha = 1.0f;
    public boolean running;
    public long autoStopDuration = 1500L;
    public long startTime;
    public boolean autoStopEnabled = true;
    public final ImmersionBarTask invalidateRunnable = new ImmersionBarTask(this, 12);
    public final DispatchRunnable4 stopRunnable = new DispatchRunnable4(this, 26);

    public DiffuseViewLemon(Context context) {
        this(context, null);
    }

    public DiffuseViewLemon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle(Paint.Style.FILL);
        setColor(Color.parseColor("#FFFFFF"));
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null argument falls back to linear, so onDraw can always call getInterpolation.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setAlphaV2(float alpha) {
        rippleAlpha = alpha;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setAutoStopEnabled(boolean enabled) {
        autoStopEnabled = enabled;
        if (!enabled) {
            // Cancels a pending stop. Enabling again schedules nothing until the next start call.
            removeCallbacks(stopRunnable);
        }
    }

    public void setmCheckStopSelfDuration(long duration) {
        autoStopDuration = duration;
    }

    public final void start() {
        // The guard keeps repeated start calls from posting invalidateRunnable more than once.
        if (!running) {
            running = true;
            post(invalidateRunnable);
        }

        // Removing before posting leaves at most one pending stop, so each call pushes it back.
        // Calls at 0 and 1000 ms with 1500 ms stop the view at 2500 ms.
        removeCallbacks(stopRunnable);
        if (autoStopEnabled) {
            postDelayed(stopRunnable, autoStopDuration);
        }
    }

    /** Starts the ripples with the given interpolator and speed. */
    public final void start(Interpolator interpolator, int speed) {
        setInterpolator(interpolator);
        setSpeed(speed);
        start();
    }

    public final void stop() {
        running = false;
        // The entry list is not cleared, so onDraw keeps drawing existing entries until they
        // expire.
        removeCallbacks(invalidateRunnable);
        removeCallbacks(stopRunnable);
        invalidate();
    }

    // Each ripple fades out while growing; ripples older than the duration are dropped.
    @Override
    public final void onDraw(Canvas canvas) {
        Iterator iterator = ripples.iterator();

        while (iterator.hasNext()) {
            TimedView timedView = (TimedView) iterator.next();
            // With duration 2000 and rippleAlpha 1, a linear entry aged 500 ms gets alpha (1 -
            // 500/2000) * 255 = 191.
            if (System.currentTimeMillis() - timedView.createdAt < duration) {
                DiffuseViewLemon rippleView = timedView.view;
                paint.setAlpha((int) ((rippleView.rippleAlpha - rippleView.interpolator.getInterpolation(
                        (rippleView.rippleAlpha * (float) (System.currentTimeMillis() - timedView.createdAt)) / rippleView.duration))
                        * 255.0f));

                // The centre uses integer halves of the size. The radius comes from scaleAndOffset
                // given maxRadius, initialRadius and the elapsed fraction.
                canvas.drawCircle(
                    (float) (getWidth() / 2),
                    (float) (getHeight() / 2),
                    CommonHelper.scaleAndOffset(
                            (float) timedView.view.maxRadius,
                            (float) timedView.view.initialRadius,
                            timedView.view.interpolator.getInterpolation((1
                            * (float) (System.currentTimeMillis() - timedView.createdAt)) / (float) timedView.view.duration),
                            (float) timedView.view.initialRadius),
                    paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }

        if (ripples.size() > 0) {
            // Once the list is empty, no further frame is scheduled from here.
            postInvalidateDelayed(20);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // An explicit setMaxRadius value wins. With a rate of 1 and a 300x200 view, the
            // radius is 100 px. A later rate change applies only at the next size change.
            maxRadius = ((maxRadiusRate * (float) Math.min(w, h)) / 2.0f);
        }

    }
}
