/*
 * Draws a bitmap stretched over a rectangle that follows pager scrolling between item positions.
 * setPositionData supplies the list of points. Each onPageScrolled call takes the current and the
 * next point and works out start and end edges by mode. It blends those edges by the scroll
 * fraction through separate start and end interpolators, sets the vertical extent from the line
 * height and offsets, and invalidates. onDraw then paints the bitmap into that rectangle, which
 * stays empty until position data arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class LineIndicatorView extends View implements IndicatorListener {
    public Interpolator endInterpolator = new LinearInterpolator();
    public boolean verticalCenter;
    public final RectF indicatorRect = new RectF();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public float xOffset;
    public float yOffset;
    public float lineHeight;
    public float lineWidth;
    /**
     * Mode 0 spans each item's left and right edges, mode 1 its top and bottom values, and mode 2
     * a fixed lineWidth centred in the item.
     */
    public int mode;
    public Bitmap indicatorBitmap;
    public List positions;
    public Interpolator startInterpolator = new LinearInterpolator();

    public LineIndicatorView(Context context) {
        super(context);
        this.verticalCenter = false;
        this.paint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp tall and 10 dp wide, converted to pixels for this context.
        this.lineHeight = ViewUtils.dpToPx(context, 3.0d);
        this.lineWidth = ViewUtils.dpToPx(context, 10.0d);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        // Any other drawable type is ignored and the current bitmap stays.
        if (drawable instanceof BitmapDrawable) {
            this.indicatorBitmap = ((BitmapDrawable) drawable).getBitmap();
            invalidate();
        }
    }

    public void setIndicatorBitmap(Bitmap bitmap) {
        this.indicatorBitmap = bitmap;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.indicatorBitmap != null) {
            canvas.drawBitmap(this.indicatorBitmap, null, this.indicatorRect, this.paint);
        }
    }

    public Interpolator getStartInterpolator() {
        return this.startInterpolator;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator;
        // Null falls back to a linear interpolator, so onPageScrolled can always call
        // getInterpolation.
        if (interpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public Interpolator getEndInterpolator() {
        return this.endInterpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator;
        if (interpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public float getYOffset() {
        return this.yOffset;
    }

    /**
     * This setter, like the other size and offset setters, does not invalidate. New values show
     * only after the next onPageScrolled.
     */
    public void setYOffset(float f) {
        this.yOffset = f;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public void setXOffset(float f) {
        this.xOffset = f;
    }

    public float getLineHeight() {
        return this.lineHeight;
    }

    public void setLineHeight(float f) {
        this.lineHeight = f;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineWidth(float f) {
        this.lineWidth = f;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int i) {
        // Values other than 0, 1 and 2 only log a warning and keep the previous mode.
        if (i == 2 || i == 0 || i == 1) {
            this.mode = i;
        } else {
            Logger2.warn(CommonHelper.buildIntString("mode ", i, " not supported."));
        }
    }

    public void setVerticalCenter(boolean z) {
        this.verticalCenter = z;
    }

    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public final void setPositionData(ArrayList arrayList) {
        this.positions = arrayList;
    }

    @Override
    public final void onPageScrolled(float f, int i) {
        float f2;
        float f3;
        float f4;
        float f5;
        List list = this.positions;
        // A null or empty list leaves the rectangle as it was and triggers no redraw.
        if (list != null && !list.isEmpty()) {
            // Reads the point for page i and the point for the next page, which the fraction f
            // moves toward.
            PointInfo pointInfo = ComponentBuilder.pointAt(i, this.positions);
            PointInfo pointInfo2 = ComponentBuilder.pointAt(i + 1, this.positions);
            int i2 = this.mode;
            if (i2 == 0) {
                // Here f2 and f3 are the start edges of the current and next item, and f4 and f5
                // their end edges. xOffset pulls both edges inward.
                f2 = pointInfo.left + this.xOffset;
                float f6 = pointInfo2.left + this.xOffset;
                f4 = pointInfo.right - this.xOffset;
                f5 = pointInfo2.right - this.xOffset;
                f3 = f6;
            } else if (i2 == 1) {
                // Mode 1 takes top and bottom values, still shifted by xOffset, yet they are
                // stored as the rectangle's left and right.
                f2 = pointInfo.top + this.xOffset;
                f3 = pointInfo2.top + this.xOffset;
                f4 = pointInfo.bottom - this.xOffset;
                f5 = pointInfo2.bottom - this.xOffset;
            } else {
                // Example: an item 100 wide at left 40, with lineWidth 10, gives a start of 40 +
                // 45 = 85 and an end of 40 + 55 = 95. That is a 10 px line centred in the item.
                float width = ((float) pointInfo.width()) - this.lineWidth;
                float width2 = ((float) pointInfo2.width()) - this.lineWidth;
                float f7 = pointInfo.left + (width / 2.0f);
                float f8 = pointInfo2.left + (width2 / 2.0f);
                float width3 = ((float) pointInfo.width()) + this.lineWidth;
                float width4 = ((float) pointInfo2.width()) + this.lineWidth;
                f4 = pointInfo.left + (width3 / 2.0f);
                f5 = pointInfo2.left + (width4 / 2.0f);
                f3 = f8;
                f2 = f7;
            }
            // Example: with f = 0.5, linear interpolation, and start edges 85 and 185, left
            // becomes 135. Separate interpolators let the two edges move at different rates, which
            // stretches the line mid-scroll.
            this.indicatorRect.left = ((f3 - f2) * this.startInterpolator.getInterpolation(f)) + f2;
            this.indicatorRect.right = ((f5 - f4) * this.endInterpolator.getInterpolation(f)) + f4;
            if (this.verticalCenter) {
                // h - h/2 is the vertical middle, the line spans lineHeight around it, and yOffset
                // is ignored here. For h = 40 and lineHeight 3, top is 18.5 and bottom is 21.5.
                this.indicatorRect.top = (((float) getHeight()) - (((float) getHeight()) / 2.0f)) - (this.lineHeight / 2.0f);
                this.indicatorRect.bottom = (((float) getHeight()) - (((float) getHeight()) / 2.0f)) + (this.lineHeight / 2.0f);
            } else {
                // Otherwise the line sits at the bottom, lifted by yOffset. For h = 40, lineHeight
                // 3 and yOffset 2, it spans 35 to 38.
                this.indicatorRect.top = (((float) getHeight()) - this.lineHeight) - this.yOffset;
                this.indicatorRect.bottom = ((float) getHeight()) - this.yOffset;
            }
            invalidate();
        }
    }
}
