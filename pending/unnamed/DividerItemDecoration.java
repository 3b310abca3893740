/*
 * Reserves a gap under each RecyclerView item except the last and paints a rectangle of one fixed
 * color into it. getItemOffsets and onDraw use the same position test, so every painted rectangle
 * lands in the space that the offset created.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Draws a solid divider below every item except the last one.
public final class DividerItemDecoration extends androidx.recyclerview.widget.HKQ {

    public final int dividerHeight;

    public final Paint dividerPaint;

    public DividerItemDecoration(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and FILL makes drawRect paint a solid block instead of
        // an outline.
        Paint paint = new Paint(1);
        paint.setColor(-1184275);
        paint.setStyle(Paint.Style.FILL);
        this.dividerPaint = paint;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerViewState state) {
        int position = parent.getChildAdapterPosition(view);
        // A position of -1 (RecyclerView.NO_POSITION) gets no offset. With 5 items, positions 0 to
        // 3 get a bottom gap of dividerHeight and position 4 gets none.
        if (position != -1 && position < state.getItemCount() - 1) {
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != -1 && position < state.getItemCount() - 1) {
                // The rectangle starts at the child's bottom edge and is dividerHeight tall, so it
                // fills exactly the offset above. Horizontally it spans the parent width minus its
                // left and right padding.
                float top = child.getBottom();
                float left = parent.getPaddingLeft();
                float right = parent.getWidth() - parent.getPaddingRight();
                float bottom = top + this.dividerHeight;
                Paint paint = this.dividerPaint;
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
