/*
 * View that draws a dashed, round-capped ring with a 50-degree gap centred at the top, and
 * animates it as a 1.5-second countdown. startAnimation runs a ValueAnimator from -310 to 0, with
 * an update listener and two animator listeners bound to this view. onDraw strokes the arc from
 * startAngle with the current sweepAngle, and reset stops the animator and restores the full
 * sweep.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CountdownAnimatorListener;
import unnamed.MultiAnimatorUpdateListener;
import unnamed.ValueProvider3;

public final class DashedCircleCountdownViewOrange extends View {
    public ValueAnimator animator;
    public final Paint paint;
    public final float gapAngle;
    public final float startAngle;
    public final RectF arcBounds;
    /**
     * Negative so the arc is drawn counter-clockwise from startAngle; 0 draws nothing.
     */
    public float sweepAngle;
    public boolean animating;

    public ValueProvider3 onCountdownFinishListener;

    public DashedCircleCountdownViewOrange(Context context) {
        this(context, null, 0, 6, null);
    }

    public DashedCircleCountdownViewOrange(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DashedCircleCountdownViewOrange(Context context, AttributeSet attrs, int defSStyle) {
        super(context, attrs, defSStyle);
        arcBounds = new RectF();
        gapAngle = 50f;
        // -90 minus half the gap gives -115. Sweeping -310 from there runs counter-clockwise to
        // -425, which is -65, so the 50-degree opening spans -115 to -65 around the top.
        startAngle = -90f - gapAngle / 2;
        sweepAngle = -(360f - gapAngle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.parseColor("#D659FF"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new DashPathEffect(new float[]{8f, 8f}, 0f));
        this.paint = paint;
    }

    public DashedCircleCountdownViewOrange(Context context, AttributeSet attrs, int defSStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defSStyle);
    }

    public final void startAnimation() {
        // Listeners are removed before cancel, because cancel would otherwise call the old
        // listeners' cancel and end callbacks.
        if (animator != null)
            animator.removeAllListeners();
        if (animator != null)
            animator.cancel();
        animator = ValueAnimator.ofFloat(-(360f - gapAngle), 0f);// 逆时针减到 0
        if (animator != null)
            animator.setDuration(1500L);
        if (animator != null)
            animator.addUpdateListener(new MultiAnimatorUpdateListener(this, 1));
        if (animator != null)
            animator.addListener(new CountdownAnimatorListener(this, 1));
        if (animator != null)
            animator.addListener(new CountdownAnimatorListener(this, 0));
        if (animator != null)
            animator.start();
    }

    /** Stops a running countdown without its finish callback and shows the full ring again. */
    public final void reset() {
        animating = true;
        if (animator != null)
            animator.cancel();
        sweepAngle = -(360f - gapAngle);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Bounds are recomputed on each draw so size changes are picked up, reusing one RectF. The
        // 5 px inset matches the 5 px stroke so the ring is not clipped.
        float inset = 5f;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    public final void setOnCountdownFinishListener(ValueProvider3 onCountdownFinish) {
        onCountdownFinish.getClass();
        onCountdownFinishListener = onCountdownFinish;
    }

    public static final int DEFAULT_VALUE = 0;
}
