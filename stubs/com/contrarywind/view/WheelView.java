// Stand-in for wheelview's WheelView (com.contrarywind.view), not served: a vertical picker that draws the
// visible items of its adapter around the selected one, which a drag scrolls (total scroll in pixels) and
// which snaps to the nearest item when let go, then tells its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public OnItemSelectedListener onItemSelectedListener;
    private WheelAdapter adapter;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isLoop = true;
    private int initPosition;
    private int selectedItem;
    private float totalScrollY;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textSize;
    private int gravity = Gravity.CENTER;
    private DividerType dividerType = DividerType.FILL;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) (16 * context.getResources().getDisplayMetrics().density);
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int item = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) return ((item % count) + count) % count;
        return Math.max(0, Math.min(count - 1, item));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return lineSpacingMultiplier * textSize;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public final void setTextSize(float size) {
        textSize = (int) (getContext().getResources().getDisplayMetrics().scaledDensity * size);
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        paintOuterText.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenterText.setColor(color);
    }

    public void setDividerColor(int color) {
        paintIndicator.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setDividerWidth(int width) {
        paintIndicator.setStrokeWidth(width);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        this.itemsVisible = visibleCount + 2;
    }

    /**
     * Ignored in this stub, so outer rows keep full opacity; in wheelview it fades rows the
     * farther they lie from the centre.
     */
    public void setAlphaGradient(boolean alphaGradient) {
    }

    public final void setTypeface(Typeface font) {
        paintOuterText.setTypeface(font);
        paintCenterText.setTypeface(font);
    }

    /**
     * Ignored in this stub, so text is placed by gravity alone; in wheelview it shifts the drawn
     * text sideways by this offset.
     */
    public void setTextXOffset(int textXOffset) {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setIsOptions(boolean options) {
    }

    /** Snaps the scroll to the nearest item and reports the selection. */
    public void smoothScroll(ACTION action) {
        // Unlike wheelview, which animates the wheel to the nearest row with a timer, this stub
        // jumps there at once and ignores action.
        float itemHeight = getItemHeight();
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!isLoop) {
            float min = -initPosition * itemHeight;
            float max = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(min, Math.min(max, totalScrollY));
        }
        selectedItem = getCurrentItem();
        invalidate();
        onItemSelected();
    }

    protected final void onItemSelected() {
        if (onItemSelectedListener != null) {
            postDelayed(() -> onItemSelectedListener.onItemSelected(getCurrentItem()), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * (itemsVisible - 2));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drags are handled in this stub: a fling has no momentum and a tap does not move to
        // the tapped row, both of which wheelview handles.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += downY - event.getRawY();
                downY = event.getRawY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float offset = totalScrollY % itemHeight;
        int first = initPosition + (int) (totalScrollY / itemHeight);
        int half = itemsVisible / 2;
        float dividerTop = centerY - itemHeight / 2;
        float dividerBottom = centerY + itemHeight / 2;
        // Both lines span the full width whatever dividerType is set; in wheelview WRAP draws
        // shorter lines and CIRCLE a circle.
        canvas.drawLine(0, dividerTop, getWidth(), dividerTop, paintIndicator);
        canvas.drawLine(0, dividerBottom, getWidth(), dividerBottom, paintIndicator);
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : String.valueOf(item);
            float y = centerY + i * itemHeight - offset;
            // Rows are drawn flat at one size here, whereas wheelview draws them on a curve that
            // shrinks toward the edges.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenterText : paintOuterText;
            float textWidth = paint.measureText(text);
            float x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                    : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? getWidth() - textWidth
                    : (getWidth() - textWidth) / 2;
            canvas.drawText(text, x, y + textSize / 3f, paint);
        }
    }

    /** Whether the unit label shows only on the centre row; the labels are not drawn here. */
    public void isCenterLabel(boolean isCenterLabel) {
    }
}
