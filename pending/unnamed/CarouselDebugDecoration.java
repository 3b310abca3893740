/*
 * Draws debug keylines over a carousel RecyclerView after its items are painted, one straight line
 * per entry in the keylines list, all with one shared Paint. For each entry it asks the
 * CarouselLayoutManager whether to draw a vertical line at x = 0 or a horizontal line at y = 0.
 * The orientation helper's orientation and the padding set how far that line runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends androidx.recyclerview.widget.HKQ {
    /**
     * Shared by every line drawn. Its stroke width is reset from a dimension resource on each draw
     * pass, so the 5.0f set in the constructor only holds until the first pass.
     */
    public final Paint debugPaint;
    public final List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.debugPaint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        super.onDrawOver(canvas, recyclerView, state);
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        for (DebugKeyline keyline : (List<DebugKeyline>) this.keylines) {
            keyline.getClass();
            paint.setColor(ColorUtils.blend(0.0f, -65281, -16776961));
            // When the layout manager's TgNHgxQvG() returns true the line is vertical along the
            // left edge; otherwise it is horizontal along the top edge.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).TgNHgxQvG()) {
                CarouselOrientationHelper helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).TxgmvN;
                // With helper orientation 0 the vertical line spans the full height; otherwise it
                // is inset by the padding, e.g. height 800 with top padding 16 and bottom padding
                // 24 runs from 16 to 776.
                int top = helper.orientation == 0 ? 0 : helper.layoutManager.getPaddingTop();
                CarouselOrientationHelper helper1 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).TxgmvN;
                int bottom = helper1.orientation == 0
                        ? helper1.layoutManager.getHeight()
                        : helper1.layoutManager.getHeight() - helper1.layoutManager.getPaddingBottom();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                CarouselOrientationHelper helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).TxgmvN;
                // Orientation 0 insets the line by the left and right padding, e.g. width 1080
                // with 32 on each side runs from 32 to 1048; other orientations span 0 to the full
                // width.
                int left = helper.orientation == 0 ? helper.layoutManager.getPaddingLeft() : 0;
                CarouselOrientationHelper helper1 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).TxgmvN;
                int right = helper1.orientation == 0
                        ? helper1.layoutManager.getWidth() - helper1.layoutManager.getPaddingRight()
                        : helper1.layoutManager.getWidth();
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}
