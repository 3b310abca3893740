/*
 * Draws a twelve-spoke loading spinner and animates it by rotating the whole set of spokes. On
 * start, the drawable registers itself as the animator's update listener. Each frame, it snaps the
 * integer animated value to a multiple of 30 and redraws. draw builds one spoke path per bounds
 * size and stamps it twelve times around the centre. The path and animator fields must be set
 * before draw or start is used.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    
    public Path path;
    /**
     * width and height record the bounds the cached path was built for, and any change triggers a
     * rebuild.
     */
    public int width;
    public int height;
    /**
     * Rotation in degrees, a multiple of 30 whenever set by onAnimationUpdate.
     */
    public int angle;
    public ValueAnimator animator;

    public SpinnerDrawable(int size) {
        super(size);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Snap the rotation to 30 degree steps
        int step = ((Integer) animation.getAnimatedValue()) / 30;
        this.angle = step * 30;
        this.invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator animator = this.animator;
        // The guard keeps this listener from being added twice to a running animator.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        ValueAnimator animator = this.animator;
        if (animator.isRunning()) {
            // Removing this drawable's update listener lets a later start add it again without
            // duplicating it.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = (Paint) this.paint;
        Path path = this.path;
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke half-thickness scales with width and never drops below 1: a width of 44 gives 2,
        // and 11 gives 1.
        float max = Math.max(1.0F, (float) width / 22.0F);
        if (this.width != width || this.height != height) {
            path.reset();
            float right = (float) width - max;
            float centerY = (float) height / 2.0F;
            Path.Direction direction = Path.Direction.CW;
            path.addCircle(right, centerY, max, direction);
            // Each spoke is a capsule spanning from width - 5*max to width - max at mid-height. It
            // lies along the right edge, so rotating about the centre sweeps it around.
            float left = (float) width - 5.0F * max;
            path.addRect(left, centerY - max, right, centerY + max, direction);
            path.addCircle(left, centerY, max, direction);
            this.width = width;
            this.height = height;
        }
        canvas.save();
        int angle = this.angle;
        float centerX = (float) width / 2.0F;
        float centerY = (float) height / 2.0F;
        canvas.rotate(angle, centerX, centerY);
        // Twelve spokes with increasing opacity
        for (int i = 0; i < 12; i++) {
            // i = 0 gives alpha 85, and i = 10 gives 255.
            paint.setAlpha((i + 5) * 17);
            // Rotation accumulates inside the loop, so each spoke sits 30 degrees past the
            // previous one, and restore undoes the total.
            canvas.rotate(30.0F, centerX, centerY);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
