/*
 * Reserves heightPx below each row as a bottom offset in getItemOffsets, then paints that gap in
 * onDraw with one shared Paint, spanning the list's width between its left and right padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of the given height between the rows of a happy bag option list; the last row
 * gets none.
 */
public final class OptionDividerDecoration extends RecyclerView.ItemDecoration {
    private final int heightPx;
    private final Paint paint = new Paint();

    public OptionDividerDecoration(int heightPx) {
        this.heightPx = heightPx;
        paint.setColor(0x1F000000);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row counts as last when it is the adapter's final position, or when no adapter is set;
        // with heightPx 8 and 5 rows, rows 0 to 3 get 8 px below them and row 4 gets 0.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : heightPx);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Only on-screen children are walked, and the last child on screen gets no bar; each bar
        // starts at that child's bottom edge.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + heightPx, paint);
        }
    }
}
