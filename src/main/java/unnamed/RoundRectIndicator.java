/*
 * Keeps one rounded rectangle that the adapter moves. The adapter hands the titles' bounds to
 * setPositionData, and each onPageScrolled recomputes the rectangle between the current and next
 * title, then calls invalidate. onDraw then paints it with radiusX, radiusY and the colour from
 * setFillColorGrape. Until positions are set, scroll calls are ignored and the rectangle stays at
 * zero size.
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

/**
 * A tab indicator that fills a rounded rectangle around the selected title's content and slides
 * it toward the next title as the pager scrolls. Its fields are set directly by the tab adapter.
 */
public final class RoundRectIndicator extends View implements IndicatorListener {
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();
    public RectF rect = new RectF();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radiusX;
    public float radiusY;
    public ArrayList<PointInfo> positions;

    public RoundRectIndicator(Context context) {
        super(context);
    }

    public void setFillColorGrape(int color) {
        paint.setColor(color);
    }

    @Override
    public void setPositionData(ArrayList<PointInfo> positions) {
        this.positions = positions;
    }

    /**
     * Clamps the position into the list, so with three titles position 3 reads index 2; on the
     * last page current and next are the same title and the rectangle stays put.
     */
    private PointInfo pointAt(int position) {
        return positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
    }

    @Override
    public void onPageScrolled(float offset, int position) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        PointInfo current = pointAt(position);
        PointInfo next = pointAt(position + 1);
        // Each edge has its own interpolator; with the linear defaults, offset 0.5 between
        // contentLeft 0 and contentLeft 100 gives left 50.
        rect.left = current.contentLeft + (next.contentLeft - current.contentLeft) * startInterpolator.getInterpolation(offset);
        rect.right = current.contentRight + (next.contentRight - current.contentRight) * endInterpolator.getInterpolation(offset);
        rect.top = current.contentTop;
        rect.bottom = current.contentBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
    }
}
