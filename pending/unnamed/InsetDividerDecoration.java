/*
 * Draws a drawable over the host view, stretched between the view's left and right padding and
 * shrunk at top and bottom by the inherited vertical inset. The draw override paints the inherited
 * baseDrawable, while drawInsetDrawable paints this class's own drawable field. Both let the
 * superclass draw first and draw nothing more when their drawable is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class InsetDividerDecoration extends BaseItemDecoration {

    public int startInset;
    public int endInset;
    public boolean showFirst;
    public boolean showLast;
    public int[] sides;

    public Integer colorValue;

    public Integer sizeValue;

    public Drawable drawable;

    public final void drawInsetDrawable(Canvas canvas) {
        super.draw(canvas);
        if (drawable == null) return;
        // With a measured width of 400, padding of 16 on each side, a height of 100 and an inset
        // of 8, the bounds are (16, 8, 384, 92). A missing view counts as 0 for every measure.
        int startX = getView() == null ? 0 : (getView().getPaddingLeft());
        int startY = getVerticalInset();
        int endX = (getView() == null ? 0 : getView().getMeasuredWidth())
                - (getView() == null ? 0 : (getView().getPaddingRight()));
        int endY = (getView() == null ? 0 : getView().getMeasuredHeight()) - getVerticalInset();
        drawable.setBounds(
                startX,
                startY,
                endX,
                endY
        );
        drawable.draw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (baseDrawable == null) return;
        int startX = getView() == null ? 0 : getView().getPaddingLeft();
        int startY = getVerticalInset();
        int endX = (getView() == null ? 0 : getView().getMeasuredWidth())
                - (getView() == null ? 0 : getView().getPaddingRight());
        int endY = (getView() == null ? 0 : getView().getMeasuredHeight()) - getVerticalInset();
        baseDrawable.setBounds(
                startX,
                startY,
                endX,
                endY
        );
        baseDrawable.draw(canvas);
    }

}
