/*
 * Draws a rounded bar that follows a paged tab strip. setPositionData supplies the bounds of each
 * page. Each onPageScrolled call moves the bar's left and right edges between the current and next
 * page and may blend the paint between cycled colors. It then stores the result in rect and
 * invalidates, so onDraw paints it. Mode chooses which bounds drive the edges, and the start and
 * end interpolators let the two edges move at different rates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ColorLineIndicatorView extends View implements IndicatorListener {
    public float lineHeight;
    public float lineWidth;
    public float roundRadius;
    public float xOffset;
    public float yOffset;
    public List<Integer> colors;
    public List<PointInfo> dataList;
    public int mode;
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();
    public boolean verticalCenter = false;
    public final RectF rect = new RectF();
    /**
     * Flag 1 turns on anti-aliasing.
     */
    public final Paint paint = new Paint(1);

    public float getLineHeight() {
        return this.lineHeight;
    }

    public Interpolator getEndInterpolator() {
        return this.endInterpolator;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public int getMode() {
        return this.mode;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public float getRoundRadius() {
        return this.roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return this.startInterpolator;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        RectF rectF = this.rect;
        float radius = this.roundRadius;
        canvas.drawRoundRect(rectF, radius, radius, this.paint);
    }

    public void setColors(Integer ... colors) {
        // Arrays.asList wraps the array as a fixed-size list, and page colors are picked from it
        // modulo its size.
        this.colors = Arrays.asList(colors);
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator;
        // A null interpolator falls back to linear, so onPageScrolled always has one to call.
        if (interpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        // Only modes 0, 1 and 2 are stored; any other value is logged and the previous mode stays.
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
        } else {
            Logger2.error(CommonHelper.buildIntString("mode ", mode, " not supported."));
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator;
        if (interpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setVerticalCenter(boolean verticalCenter) {
        this.verticalCenter = verticalCenter;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public ColorLineIndicatorView(Context context) {
        super(context);
        this.paint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp high and 10 dp wide; lineWidth is used only in mode 2.
        this.lineHeight = DisplayUtils.dpToPx(context, 3.0f);
        this.lineWidth = DisplayUtils.dpToPx(context, 10.0f);
    }

    @Override // unnamed.IndicatorListener
    public void setPositionData(ArrayList<PointInfo> arrayList) {
        this.dataList = arrayList;
    }

    @Override // unnamed.IndicatorListener
    public void onPageScrolled(float offset, int position) {
        float startLeft;
        float startRight;
        float endLeft;
        float endRight;
        // Without position data there is nothing to measure, so rect and paint keep their previous
        // values.
        if (this.dataList == null || this.dataList.isEmpty()) {
            return;
        }
        if (this.colors != null && this.colors.size() > 0) {
            Paint paint = this.paint;
            // Colors cycle by page: with three colors, page 4 blends index 1 into index 2 as
            // offset goes from 0 to 1. Math.abs keeps the index non-negative for negative
            // positions.
            paint.setColor(androidx.core.graphics.ColorUtils.blendARGB(this.colors.get(Math.abs(position) % this.colors.size()).intValue(), this.colors.get(Math.abs(position + 1) % this.colors.size()).intValue(), offset));
        }
        PointInfo current = ComponentBuilder.pointAt(position, this.dataList);
        PointInfo next = ComponentBuilder.pointAt(position + 1, this.dataList);
        // Mode 0 uses the page's full bounds and mode 1 its content bounds, each inset by xOffset
        // on both sides. Otherwise a bar of fixed lineWidth is centered on the page.
        if (this.mode == 0) {
            float offsetX = this.xOffset;
            startLeft = current.left + offsetX;
            endLeft = next.left + offsetX;
            startRight = current.right - offsetX;
            endRight = next.right - offsetX;
        } else if (this.mode == 1) {
            float offsetX = this.xOffset;
            startLeft = current.contentLeft + offsetX;
            endLeft = next.contentLeft + offsetX;
            startRight = current.contentRight - offsetX;
            endRight = next.contentRight - offsetX;
        } else {
            // A page with left 100 and width 60 gives a bar 10 wide that runs from 125 to 135.
            startLeft = current.left + ((current.width() - this.lineWidth) / 2.0f);
            endLeft = next.left + ((next.width() - this.lineWidth) / 2.0f);
            startRight = current.left + ((current.width() + this.lineWidth) / 2.0f);
            endRight = next.left + ((next.width() + this.lineWidth) / 2.0f);
        }
        float leftDistance = endLeft - startLeft;
        // At offset 0 the edges sit on the current page and at offset 1 on the next; separate
        // interpolators let one edge lead the other.
        this.rect.left = startLeft + (this.startInterpolator.getInterpolation(offset) * leftDistance);
        this.rect.right = startRight + (this.endInterpolator.getInterpolation(offset) * (endRight - startRight));
        if (this.verticalCenter) {
            // Height minus half the height is the vertical middle, so the bar is centered there
            // and yOffset is ignored.
            this.rect.top = (getHeight() - (getHeight() / 2.0f)) - (this.lineHeight / 2.0f);
            this.rect.bottom = (getHeight() - (getHeight() / 2.0f)) + (this.lineHeight / 2.0f);
        } else {
            // Otherwise the bar rests on the bottom edge, raised by yOffset.
            this.rect.top = (getHeight() - this.lineHeight) - this.yOffset;
            this.rect.bottom = getHeight() - this.yOffset;
        }
        invalidate();
    }
}
