/*
 * Image view that clips its image to a shape read from styled attributes. A vertex count of 1
 * draws the image unclipped, 0 gives an oval, 2 a rectangle, and any higher count a regular
 * polygon rotated by rotationAngle. The shape path is cached and rebuilt only when pathDirty is
 * set by a size or padding change, or when the path is empty. After drawing the clipped image, it
 * strokes the same path with the inner paint and then with the outer border paint, rounding the
 * stroked corners when cornerRadius is positive.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class ShapedImageView extends ImageFilterView {

    public final Path path = new Path();

    public final RectF bounds = new RectF();

    /**
     * Drawn last, over the inner stroke. Its width is borderWidth only when hasBorder is set,
     * otherwise 0.
     */
    public final Paint outerBorderPaint;

    public final Paint innerBorderPaint;

    public final float cornerRadius;

    public final boolean hasBorder;

    public final boolean hasStroke;

    public float rotationAngle;

    public int vertices;

    public int borderColor;

    public int strokeColor;

    public float borderWidth;

    public float strokeWidth;

    /**
     * Set on each size or padding change. onDraw rebuilds the path only when this flag is set or
     * the path is empty.
     */
    public boolean pathDirty;

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        this.outerBorderPaint = borderPaint;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        this.innerBorderPaint = paint;
        this.vertices = 1;
        this.borderColor = Color.WHITE;
        this.strokeColor = Color.WHITE;
        this.borderWidth = 4.0f;
        this.strokeWidth = 4.0f;
        this.pathDirty = true;
        // The indexes below are positions in StyleableAttrs.SHAPED_IMAGE_VIEW. The finally block
        // recycles the array even if a read throws.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.SHAPED_IMAGE_VIEW, defStyleAttr, 0);
        try {
            int vertexValue = 1;
            // Without this attribute the view stays unclipped. A negative value is clamped to 0,
            // which gives an oval.
            if (array.hasValue(8)) {
                vertexValue = array.getInteger(8, 1);
                if (vertexValue < 0) {
                    vertexValue = 0;
                }
            }
            this.vertices = vertexValue;
            this.rotationAngle = array.getFloat(7, 0.0f);
            float radius = array.getDimension(6, 0.0f);
            // Negative values are clamped to 0 here, and the same applies to both line widths
            // below.
            this.cornerRadius = radius < 0.0f ? 0.0f : radius;
            this.hasBorder = array.getBoolean(0, false);
            this.hasStroke = array.getBoolean(3, false);
            this.borderColor = array.getColor(1, Color.WHITE);
            this.strokeColor = array.getColor(2, Color.WHITE);
            float bWidth = array.getDimension(4, 4.0f);
            this.borderWidth = bWidth < 0.0f ? 0.0f : bWidth;
            float sWidth = array.getDimension(5, 4.0f);
            this.strokeWidth = sWidth < 0.0f ? 0.0f : sWidth;
        } finally {
            array.recycle();
        }
        // Both paints share one CornerPathEffect, so the stroke and the border round their corners
        // alike. The effect acts only when a paint strokes the path; clipPath ignores paints, so
        // the clip keeps sharp corners.
        PathEffect cornerEffect = this.cornerRadius > 0.0f ? new CornerPathEffect(this.cornerRadius) : null;
        this.outerBorderPaint.setPathEffect(cornerEffect);
        this.innerBorderPaint.setPathEffect(cornerEffect);
        this.outerBorderPaint.setColor(this.borderColor);
        this.outerBorderPaint.setStrokeWidth(this.hasBorder ? this.borderWidth : 0.0f);
        this.innerBorderPaint.setColor(this.strokeColor);
        this.innerBorderPaint.setStrokeWidth(this.hasStroke ? this.strokeWidth : 0.0f);
    }

    public final float getRotationAngle() {
        return this.rotationAngle;
    }

    public final int getVertices() {
        return this.vertices;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.pathDirty = true;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        this.pathDirty = true;
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        this.pathDirty = true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A vertex count of 1 means the image is drawn without clipping.
        if (this.vertices == 1) {
            super.onDraw(canvas);
            return;
        }
        // The local copies of the flags and widths drive both the path sizing and the stroke
        // decisions below.
        boolean isValid = true;
        float currentStrokeWidth = this.strokeWidth;
        boolean currentHasStroke = this.hasStroke;
        float currentBorderWidth = this.borderWidth;
        boolean currentHasBorder = this.hasBorder;
        Path currentPath = this.path;
        // An empty path is rebuilt too, which covers the first draw after construction.
        if (this.pathDirty || currentPath.isEmpty()) {
            currentPath.reset();
            float left = getPaddingLeft();
            float top = getPaddingTop();
            float right = getWidth() - getPaddingRight();
            float bottom = getHeight() - getPaddingBottom();
            float availableWidth = right - left;
            float availableHeight = bottom - top;
            // With no room inside the padding, no shape is built and the image is drawn unclipped.
            if (availableWidth <= 0.0f || availableHeight <= 0.0f) {
                this.pathDirty = false;
                isValid = false;
            } else {
                float maxBorderWidth = Math.max(currentHasBorder ? currentBorderWidth : 0.0f, currentHasStroke ? currentStrokeWidth : 0.0f);
                // The shape is a centred square whose side is the smaller content dimension minus
                // the wider active line. Taking the full width off leaves half a line on each side
                // for a stroke centred on the path. For example, 200x120 content with a 4 px
                // border gives a 116 px square, offset 42 px across and 2 px down from the content
                // origin.
                float shapeSize = Math.min(availableWidth, availableHeight) - maxBorderWidth;
                if (shapeSize < 0.0f) shapeSize = 0.0f;
                if (shapeSize <= 0.0f) {
                    this.pathDirty = false;
                    isValid = false;
                } else {
                    float offsetX = (availableWidth - shapeSize) / 2.0f + left;
                    float offsetY = (availableHeight - shapeSize) / 2.0f + top;
                    RectF shapeBounds = this.bounds;
                    shapeBounds.set(offsetX, offsetY, offsetX + shapeSize, shapeSize + offsetY);
                    switch (this.vertices) {
                        case 0:
                            currentPath.addOval(shapeBounds, Path.Direction.CW);
                            break;
                        case 2:
                            currentPath.addRect(shapeBounds, Path.Direction.CW);
                            break;
                        default:
                            float centerX = shapeBounds.centerX();
                            float centerY = shapeBounds.centerY();
                            // The polygon is inscribed in the square, so its radius is half the
                            // side.
                            float radius = Math.min(shapeBounds.width(), shapeBounds.height()) / 2.0f;
                            double angle = Math.toRadians(this.rotationAngle);
                            for (int pointIndex = 0; pointIndex < this.vertices; pointIndex++) {
                                // Vertices are spaced 2π/n apart, starting at the rotation angle.
                                // With n=4 and 0°, the first point sits at the middle of the right
                                // edge, and the rest follow in 90° steps, clockwise on screen
                                // because y grows downward.
                                double pointAngle = pointIndex * 6.283185307179586 / this.vertices + angle;
                                float px = (float) Math.cos(pointAngle) * radius + centerX;
                                float py = (float) Math.sin(pointAngle) * radius + centerY;
                                if (pointIndex == 0) {
                                    currentPath.moveTo(px, py);
                                } else {
                                    currentPath.lineTo(px, py);
                                }
                            }
                            currentPath.close();
                            break;
                    }
                    this.pathDirty = false;
                    // After a rebuild, drawing falls back to unclipped only if the resulting path
                    // is empty.
                    isValid = !currentPath.isEmpty();
                }
            }
        }
        if (!isValid) {
            super.onDraw(canvas);
            return;
        }
        int saveCount = canvas.save();
        // save and restore wrap only the clipped image, so the strokes drawn afterwards are not
        // limited by the clip.
        canvas.clipPath(currentPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
        // The inner stroke is drawn before the border, so the border covers it where the two
        // overlap.
        if (currentHasStroke && currentStrokeWidth > 0.0f) {
            canvas.drawPath(currentPath, this.innerBorderPaint);
        }
        if (currentHasBorder && currentBorderWidth > 0.0f) {
            canvas.drawPath(currentPath, this.outerBorderPaint);
        }
    }
}
