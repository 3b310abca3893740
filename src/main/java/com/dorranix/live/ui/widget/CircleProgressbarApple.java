/*
 * Plain view that strokes a white arc clockwise from the top, covering progress times a full
 * circle. The stroke width comes from the first attribute of STROKE_ATTRS and defaults to 10 px.
 * The arc's bounds are inset by half that width so the stroke stays inside the view.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WidgetAttrIds;
import unnamed.CountdownProgressListener;

public final class CircleProgressbarApple extends View {

    public final Paint progressPaint;
    public CountdownProgressListener countdownProgressListener;
    /**
     * Fraction of the circle: 0 draws nothing, 1 draws a full ring, and 0.25 sweeps 90 degrees.
     */
    public float progress;
    public CountDownTimer countDownTimer;
    public long countdownSeconds;

    public CircleProgressbarApple(Context context) {
        this(context, null, 0, 6, null);
    }

    public CircleProgressbarApple(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CircleProgressbarApple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.STROKE_ATTRS);
        float strokeWidth = typedArray.getDimension(0, 10);
        typedArray.recycle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        progressPaint = paint;
    }

    /**
     * Default-argument bridge: bit 2 of mask drops attrs and bit 4 drops defStyleAttr, so the
     * one-argument constructor's mask 6 yields (context, null, 0).
     */
    public CircleProgressbarApple(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Throws NullPointerException on a null canvas before anything is drawn.
        canvas.getClass();
        super.onDraw(canvas);
        Paint paint = progressPaint;
        float strokeWidth = paint.getStrokeWidth();
        float left = strokeWidth / 2;
        float top = strokeWidth / 2;
        float right = getWidth() - strokeWidth / 2;
        float bottom = getHeight() - strokeWidth / 2;
        // -90 degrees is twelve o'clock, and positive sweeps run clockwise.
        float startAngle = -90f;
        float sweepAngle = progress * 360;

        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint);
    }

    public final void setCountdownProgressListener(CountdownProgressListener countdownProgressListener) {
        this.countdownProgressListener = countdownProgressListener;
    }
}
