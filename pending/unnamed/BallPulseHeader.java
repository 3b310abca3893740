/*
 * Renders three balls across the middle of the view that shrink and regrow in a staggered pulse,
 * and acts as a refresh or load-more indicator. onStartAnimator sets the animating flag, stamps
 * startTime and switches the paint to primaryColor. onFinish clears the flag and startTime and
 * switches the paint to secondaryColor. dispatchDraw derives each ball's scale from the time since
 * startTime and calls invalidate again while animating, so frames keep coming until onFinish.
 * setPrimaryColors stores both colors but gives the paint only the one that matches the current
 * animating state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BallPulseHeader extends RefreshHeaderBase implements LoadMoreView {
    /**
     * One paint is shared by all three balls, so they are drawn in whichever color the last start,
     * finish or color update applied.
     */
    public Paint paint;
    public float radius;
    public boolean animating;
    public long startTime;
    public int primaryColor;
    public int secondaryColor;
    public AccelerateDecelerateInterpolator interpolator;
    public boolean settingFirstColor;
    public boolean settingSecondColor;

    public BallPulseHeader(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        paint = new Paint();
        interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public final void onStartAnimator(SmartRefreshLayout smartRefreshLayout, int height, int maxDragHeight) {
        // A repeat start while running returns early, so startTime is not reset mid-pulse.
        if (animating) {
            return;
        }
        invalidate();
        animating = true;
        startTime = System.currentTimeMillis();
        paint.setColor(primaryColor);
    }

    @Override
    public final int onFinish(SmartRefreshLayout smartRefreshLayout, boolean success) {
        animating = false;
        startTime = 0;
        paint.setColor(secondaryColor);
        return 0;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float ballRadius = (float) Math.min(width, height);
        ballRadius = CommonUtils2.computeRatio(radius, 2.0f, ballRadius, 6.0f);
        float circleDiameter = ballRadius * 2.0f;
        // Offsets step by radius plus diameter, starting one step left of the center, so ball 1 (i
        // = 1) lands exactly on the horizontal center and balls 0 and 2 sit one step to either
        // side.
        float left = ((float) width / 2.0f) - (radius + circleDiameter);
        float top = (float) height / 2.0f;
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each ball starts its pulse 120 ms after the previous one
            long startTime = (currentTime - this.startTime) - (((long) (i + 1)) * 120);
            float percent;
            if (startTime > 0) {
                // Each ball cycles every 750 ms; e.g. 1000 ms after start, ball 0 has 880 ms
                // elapsed, 880 % 750 = 130, so percent ≈ 0.173. Until its delay has passed, a ball
                // stays at percent 0 and full size.
                percent = ((float) (startTime % 750)) / 750.0f;
            } else {
                percent = 0.0f;
            }
            float interpolation = interpolator.getInterpolation(percent);
            Canvas saveCanvas = canvas;
            // Saving and restoring around each ball keeps one ball's translate and scale from
            // carrying over to the next.
            canvas.save();
            saveCanvas.translate((((float) i) * radius) + ((circleDiameter * ((float) i)) + left), top);
            float scale;
            // Scale runs from 1.0 down to 0.3 over the first half of the curve, then from 0.3 back
            // to 1.0 (at 0.5 both branches give 0.3); e.g. interpolation 0.25 gives 1 − 0.35 =
            // 0.65.
            if (interpolation < 0.5f) {
                scale = 1.0f - ((interpolation * 2.0f) * 0.7f);
                canvas.scale(scale, scale);
            } else {
                scale = ((interpolation * 2.0f) * 0.7f) - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0.0f, 0.0f, ballRadius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Requesting another draw from inside dispatchDraw is what drives the animation; once
        // onFinish clears the flag, drawing stops after the current frame.
        if (animating) {
            invalidate();
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        Paint paint = this.paint;
        // The primary color is taken only when at least two colors are given, and the paint uses
        // it right away only during animation; the flag blocks re-entry while it is being applied.
        if (!(settingFirstColor || colors.length <= 1)) {
            primaryColor = colors[0];
            settingFirstColor = true;
            if (animating) {
                paint.setColor(primaryColor);
            }
            settingFirstColor = false;
        }
        if (settingSecondColor) {
            return;
        }
        if (colors.length > 1) {
            secondaryColor = colors[1];
            settingSecondColor = true;
            // When idle, the paint shows the secondary color at once; during animation it keeps
            // the primary color until onFinish.
            if (!animating) {
                paint.setColor(secondaryColor);
            }
        } else if (colors.length > 0) {
            // With a single color, the secondary color is a fixed ARGB overlay composited over
            // colors[0] by ColorUtils.
            secondaryColor = ColorUtils.compositeColors(-1711276033, colors[0]);
            settingSecondColor = true;
            if (!animating) {
                paint.setColor(secondaryColor);
            }
        }
        settingSecondColor = false;
    }
}
