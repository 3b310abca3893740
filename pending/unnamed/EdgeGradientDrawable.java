/*
 * Draws a shadow strip along a straight edge. It takes the edge's length and angle from startPoint
 * and the two offsets, then translates and rotates a rectangle of that length and thickness n into
 * place. The rectangle is filled with a three-colour gradient taken from the ShadowRenderer. It
 * reuses renderMatrix from MatrixTransformer and overwrites it on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeGradientDrawable extends MatrixTransformer {

    public final float offsetX;
    public final float offsetY;
    public final PathPoint startPoint;

    public EdgeGradientDrawable(PathPoint startPoint, float offsetX, float offsetY) {
        this.startPoint = startPoint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final float computeAngle() {
        // atan rather than atan2 keeps the result between -90 and 90 degrees; a zero denominator
        // gives an infinite ratio, so the angle becomes ±90.
        return (float)Math.toDegrees(Math.atan((startPoint.x - offsetY) / (startPoint.y - offsetX)));
    }

    @Override
    public final void drawWithMatrix(Matrix matrix, ShadowRenderer shadowRenderer, int n, Canvas canvas) {
        final float angleInDegrees = this.computeAngle();
        float x1 = offsetY;
        float y = offsetX;
        float sqrt = (float) Math.hypot(startPoint.x - x1, startPoint.y - y);
        // The rect starts as a zero-height line as long as the edge. Growing bottom by n and then
        // shifting it up by n leaves it spanning -n to 0, for example -4 to 0 for n = 4.
        final RectF bounds = new RectF(0.0f, 0.0f, sqrt, 0.0f);
        final Matrix transform = this.renderMatrix;
        transform.set(matrix);
        transform.preTranslate(y, x1);
        transform.preRotate(angleInDegrees);
        bounds.bottom += n;
        bounds.offset(0.0f, -n);
        // threeColors is a static array, so it is filled just before the gradient that reads it is
        // built.
        ShadowRenderer.threeColors[0] = shadowRenderer.shadowBlue;
        ShadowRenderer.threeColors[1] = shadowRenderer.shadowRed;
        ShadowRenderer.threeColors[2] = shadowRenderer.shadowAlpha;
        final Paint strokePaint = shadowRenderer.strokePaint;
        final float left = bounds.left;
        sqrt = bounds.top;
        y = bounds.bottom;
        x1 = left;
        strokePaint.setShader(new LinearGradient(x1, sqrt, x1, y, ShadowRenderer.threeColors, ShadowRenderer.threeStops, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated transform from affecting later drawing on this
        // canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, strokePaint);
        canvas.restore();
    }
}
