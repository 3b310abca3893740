/*
 * Pull-to-refresh header for SmartRefreshLayout. It draws a coloured wave whose bottom edge bends
 * with the drag and a row of seven dots during the pull. After release it draws a filled circle
 * with a ring and a sweeping arc. The layout's callbacks write the shared fields: onMoving sets
 * the wave height and bulge, onStartAnimator starts the spring-back and spin animators, and
 * onFinish stops them and grows a circle over the header. WaveUpdateListener instances feed
 * animator values back into the view. dispatchDraw reads these fields on every frame, and a
 * non-null animatorSet is what switches on the circle and arcs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class MaterialHeaderView extends RefreshHeaderBase implements TaskCallback2 {

    public Paint paint;
    public Path wavePath;
    public RectF arcBounds;
    /**
     * Sweep in degrees of both arcs, drawn clockwise from the top of the circle.
     */
    public int arcSweepAngle;
    /**
     * Holds the release animation; onFinish and onDetachedFromWindow end it and clear it, and its
     * infinite spin never stops on its own.
     */
    public AnimatorSet animatorSet;
    public int backgroundColor;
    public int accentColor;
    public float circleRadius;
    /**
     * -1 means no horizontal drag has been reported, and the wave's lowest point then stays at
     * mid-width.
     */
    public int dragOffsetX;
    public float dotRadius;
    /**
     * Radius of the finishing circle grown by onFinish; 0 hides it.
     */
    public float pullCircleRadius;
    public float ringWidth;
    /**
     * Scales the dot alpha; at 0 the dot row is skipped.
     */
    public float spinAlpha;
    /**
     * Stays true after a drag starts, so onMoving keeps following the offset after release until
     * onStartAnimator clears it.
     */
    public boolean animating;
    /**
     * Current pulled offset, used as the drawing height outside edit mode.
     */
    public int headerHeight;
    /**
     * Extra depth of the wave's bottom bulge, built from the pull beyond the header height.
     */
    public int waveOffset;
    public int waveHeight;
    /**
     * Pull percent from the layout; above 1 it pulls the dots together and moves them up.
     */
    public float overDragRatio;
    /**
     * Multiplier on circleRadius and ringWidth for the release circle.
     */
    public float progressScale;
    public boolean primaryColorSet;
    public boolean secondaryColorSet;
    public boolean supportHorizontalDrag;

    public MaterialHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawing tools and sizes dispatchDraw reads; a wave and a ring in the theme's colours.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePath = new Path();
        arcBounds = new RectF();
        float density = EaseInterpolator.density;
        dotRadius = 7 * density;
        circleRadius = 20 * density;
        ringWidth = 3 * density;
        spinAlpha = 1.0f;
        dragOffsetX = -1;
        backgroundColor = 0xff11bbff;
        accentColor = 0xffffffff;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return supportHorizontalDrag;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before end so that ending does not fire callbacks into a detached
        // view.
        Animator animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            this.animatorSet.end();
            this.animatorSet = null;
        }
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        dragOffsetX = offsetX;
        invalidate();
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        headerHeight = offset;
        if (isDragging || animating) {
            animating = true;
            waveHeight = Math.min(height, offset);
            // For example, offset 300 with height 200 gives waveHeight 200 and waveOffset (300 -
            // 200) * 1.9 = 190; while the offset is at or below the height, the bulge is 0.
            waveOffset = (int) (Math.max(0, offset - height) * 1.9f);
            overDragRatio = percent;
            invalidate();
        }
    }

    @Override
    public final void onStartAnimator(SmartRefreshLayout layout, final int height, final int maxDragHeight) {
        waveHeight = height - 1;
        animating = false;

        EaseInterpolator interpolator = new EaseInterpolator(1);

        ValueAnimator waveHeightAnimator = ValueAnimator.ofFloat(1, 0f);
        waveHeightAnimator.setInterpolator(interpolator);
        waveHeightAnimator.addUpdateListener(new WaveUpdateListener(this, (byte) 2));
        ValueAnimator waveHorizontalAnimator = ValueAnimator.ofFloat(0, 1f);
        waveHorizontalAnimator.setInterpolator(interpolator);
        waveHorizontalAnimator.addUpdateListener(new WaveUpdateListener(this, (byte) 0));
        ValueAnimator dotAnimator = ValueAnimator.ofInt(0, 360);
        dotAnimator.setDuration(720);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dotAnimator.addUpdateListener(new WaveUpdateListener(this, (byte) 4));

        AnimatorSet animatorSet = new AnimatorSet();
        // The three animators run one after another: 1 to 0, then 0 to 1, then a 0 to 360 spin
        // repeating every 720 ms, so the set never finishes by itself.
        animatorSet.playSequentially(waveHeightAnimator, waveHorizontalAnimator, dotAnimator);
        animatorSet.start();

        // Runs beside the set and damps the bulge; waveOffset 190, for example, goes 190, 0, -152,
        // 0, -76, 0 over 800 ms.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(waveOffset, 0, -(int) (0.8f * waveOffset), 0, -(int) (0.4f * waveOffset), 0);
        heightAnimator.addUpdateListener(new WaveUpdateListener(this, (byte) 1));
        heightAnimator.setInterpolator(new EaseInterpolator(1));
        heightAnimator.setDuration(800);
        heightAnimator.start();

        // Kept so that onFinish and onDetachedFromWindow can stop the spin, and so that
        // dispatchDraw starts drawing the circle.
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Returning to None or PullDownToRefresh restores full dot alpha and hides both circles;
        // other states leave the fields unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                spinAlpha = 1.0f;
                progressScale = 0.0f;
                pullCircleRadius = 0.0f;
                break;
        }
    }

    @Override
    public final int onFinish(SmartRefreshLayout layout, boolean success) {
        Animator animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            this.animatorSet.end();
            this.animatorSet = null;
        }

        // r is the header diagonal, so the circle grows from circleRadius until it covers the
        // whole header; width 1080 and headerHeight 810, for example, give r = 1350.
        float r = (float) Math.sqrt(getWidth() * getWidth() + headerHeight * headerHeight);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(circleRadius, r);
        scaleAnimator.setDuration(400);
        scaleAnimator.addUpdateListener(new WaveUpdateListener(this, (byte) 3));
        scaleAnimator.start();
        // The layout is told to wait 400 ms, the same length as the scale animation.
        return 400;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        // colors[0] becomes the wave colour and colors[1] the colour of the dots, circle and ring;
        // an array with fewer entries leaves the rest unchanged.
        if (colors.length > 0) {
            if (!primaryColorSet) {
                backgroundColor = colors[0];
                primaryColorSet = false;
            }
        }
        if (colors.length > 1) {
            if (!secondaryColorSet) {
                accentColor = colors[1];
                secondaryColorSet = false;
            }
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        final Paint paint = this.paint;
        final int width = getWidth();
        // In the layout editor the full view height is used, since only the drag callbacks set
        // headerHeight.
        final int height = isInEditMode() ? getHeight() : headerHeight;

        // The path goes from the top-left corner down to waveHeight, curves across to the right
        // edge, and goes back up. Its implicitly closed fill is therefore the header band with a
        // bulging bottom.
        Path path = wavePath;
        path.reset();
        path.lineTo(0, waveHeight);

        // The curve's low point follows a known horizontal drag and otherwise sits at the centre;
        // waveOffset pushes the control point below the band.
        float controlX = (dragOffsetX >= 0) ? dragOffsetX : width / 2f;
        float controlY = waveOffset + waveHeight;
        path.quadTo(controlX, controlY, width, waveHeight);
        path.lineTo(width, 0);

        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);

        if (spinAlpha > 0) {
            paint.setColor(accentColor);
            float heightDp = height / EaseInterpolator.density;
            float step = width * 1f / 7;
            final float overDragRatio = this.overDragRatio;
            // Up to a ratio of 1 the spacing is step * ratio. Beyond that it shrinks by (ratio -
            // 1) * step / ratio; ratio 2 and step 100, for example, give 200 - 50 = 150.
            float spacing = step * overDragRatio - ((overDragRatio > 1f) ? (overDragRatio - 1) * step / overDragRatio : 0);
            // With ratio 2 and height 400, y is 400 - 1 * 400 / 2 / 2 = 300, and the dots are
            // drawn at y / 2 = 150.
            float y = height - ((overDragRatio > 1f) ? (overDragRatio - 1) * height / 2 / overDragRatio : 0);
            for (int i = 0; i < 7; i++) {
                int index = i - 3;
                float alpha = (1 - Math.abs(index) / 7 * 2) * 255;
                double dotAlpha = spinAlpha * alpha;
                // Alpha and radius both rise toward full as the pull height in dp grows; at 10 dp,
                // for example, the radius is 1 - 1 / 2 = half of dotRadius.
                paint.setAlpha((int) ((1.0 - 1.0 / Math.pow(heightDp / 800.0 + 1.0, 15.0)) * dotAlpha));
                float r = (1 - 1 / (heightDp / 10f + 1)) * dotRadius;
                // Dots sit at indices -3 to 3 around the centre, each step apart by spacing and
                // shifted left by half a radius.
                canvas.drawCircle(index * spacing + (width / 2f - r / 2), y / 2, r, paint);
            }
            paint.setAlpha(0xff);
        }

        RectF rectF = arcBounds;

        // The circle, ring and arcs appear only while the release animation set exists or in the
        // editor.
        if (animatorSet != null || isInEditMode()) {
            float dotRadius = circleRadius * progressScale;
            float ringRadius = ringWidth * progressScale;

            paint.setColor(accentColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width / 2f, height / 2f, dotRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            float outerRadius = dotRadius + ringRadius;
            canvas.drawCircle(width / 2f, height / 2f, outerRadius, paint);

            // The arcs use the wave colour at about one-third alpha (0x55) over the filled dot and
            // the ring.
            paint.setColor((backgroundColor & 0x00ffffff) | 0x55000000);
            paint.setStyle(Paint.Style.FILL);
            rectF.set(width / 2f - dotRadius, height / 2f - dotRadius, width / 2f + dotRadius, height / 2f + dotRadius);
            // Both arcs start at the top, 270 degrees; the first is a filled wedge over the dot
            // and the second a stroke on the ring.
            canvas.drawArc(rectF, 270, arcSweepAngle, true, paint);

            paint.setStyle(Paint.Style.STROKE);
            rectF.set(width / 2f - outerRadius, height / 2f - outerRadius, width / 2f + outerRadius, height / 2f + outerRadius);
            canvas.drawArc(rectF, 270, arcSweepAngle, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // The finishing circle is painted over the wave, dots and ring.
        if (pullCircleRadius > 0) {
            paint.setColor(accentColor);
            canvas.drawCircle(width / 2f, height / 2f, pullCircleRadius, paint);
        }

        // Child views are drawn last, above all of the header's own graphics.
        super.dispatchDraw(canvas);
    }
}
