/*
 * Drawable that paints a moving gradient over its bounds, with every parameter taken from a
 * CircleIndicatorConfig. updateShader sizes a linear or radial gradient from the config and the
 * bounds. draw rotates that gradient by config.radius and shifts it by the animator's fraction in
 * the direction set by config.strokeWidth. onBoundsChange stores the new size, rebuilds the shader
 * and tries to start the animation. Nothing is drawn until config is set and a shader exists.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public final AnimatorUpdateDispatcher animatorListener = new AnimatorUpdateDispatcher(this, 6);
    public final Rect bounds = new Rect();
    public CircleIndicatorConfig config;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint();

    /**
     * Alpha and color filter requests are ignored; the look comes only from config.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        // Starts only when animator and config exist, config.visible is set, the animator is not
        // running yet and a Callback is attached, so a drawable that no view hosts stays still.
        if (this.animator != null && !this.animator.isStarted() && this.config != null && this.config.visible && getCallback() != null) {
            this.animator.start();
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // Only the size is kept, anchored at 0,0; draw fills this rect.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimation();
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width != 0 && height != 0 && this.config != null) {
            Shader linearGradient;
            // The mask width is config.sweepAngle when positive, otherwise config.scale times the
            // bounds width: width 200, sweepAngle 0 and scale 0.5 give 100. The height uses
            // config.offset and config.alpha in the same way.
            int maskWidth = this.config.sweepAngle > 0 ? this.config.sweepAngle : Math.round(this.config.scale * ((float) width));
            int maskHeight = this.config.offset > 0 ? this.config.offset : Math.round(this.config.alpha * ((float) height));
            // startAngle 1 gives a radial gradient centred on the mask, with a radius of the
            // longer side divided by sqrt 2, so a 100 by 60 mask gets about 70.7; any other value
            // gives a linear gradient.
            if (this.config.startAngle == 1) {
                linearGradient = new RadialGradient(maskWidth / 2.0f, maskHeight / 2.0f, (float) (Math.max(maskWidth, maskHeight) / Math.sqrt(2.0d)), this.config.colors, this.config.radii, Shader.TileMode.CLAMP);
            } else {
                int direction = this.config.strokeWidth;
                // Directions 1 and 3 run the gradient vertically
                boolean vertical = direction == 1 || direction == 3;
                // The linear gradient spans from the origin to maskWidth or maskHeight along one
                // axis, and CLAMP repeats its end colors beyond that span.
                float x = (float) (vertical ? 0 : maskWidth);
                float y = (float) (vertical ? maskHeight : 0);
                CircleIndicatorConfig config = this.config;
                linearGradient = new LinearGradient(0.0f, 0.0f, x, y, config.colors, config.radii, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(linearGradient);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.config != null) {
            Paint paint = this.paint;
            boolean b = paint.getShader() != null;
            if (b) {
                // The tilt lengthens the travel: tan of config.radius degrees times the other side
                // is added. For a 200 by 100 rect and a radius of 20 (tan about 0.364), xEnd is
                // about 236.4 and yEnd about 172.8.
                float offset = (float) Math.tan(Math.toRadians(this.config.radius));
                Rect bounds = this.bounds;
                float yEnd = bounds.width() * offset + bounds.height();
                float xEnd = offset * bounds.height() + bounds.width();
                float fraction = this.animator != null ? this.animator.getAnimatedFraction() : 0.0f;
                // Only one of x and y is moved; the other stays at 0.
                float x = 0.0f;
                float y = 0.0f;
                // Move the gradient across the bounds in the configured direction
                switch (this.config.strokeWidth) {
                    case 1:
                        y = CommonHelper.scaleAndOffset(yEnd, -yEnd, fraction, -yEnd);
                        break;
                    case 2:
                        x = CommonHelper.scaleAndOffset(-xEnd, xEnd, fraction, xEnd);
                        break;
                    case 3:
                        y = CommonHelper.scaleAndOffset(-yEnd, yEnd, fraction, yEnd);
                        break;
                    default:
                        x = CommonHelper.scaleAndOffset(xEnd, -xEnd, fraction, -xEnd);
                        break;
                }
                Matrix matrix = this.matrix;
                matrix.reset();
                // The rotation is about the rect's centre, and the translation is applied after
                // it, so the shift runs along the canvas axes rather than the rotated ones.
                matrix.setRotate(this.config.radius, bounds.width() / 2.0f, bounds.height() / 2.0f);
                matrix.postTranslate(x, y);
                paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(bounds, paint);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // Returns -3 (PixelFormat.TRANSLUCENT) when config exists and either config.clockwise or
        // config.enabled is set, and -1 (PixelFormat.OPAQUE) otherwise.
        return (this.config == null || !(this.config.clockwise || this.config.enabled)) ? -1 : -3;
    }
}
