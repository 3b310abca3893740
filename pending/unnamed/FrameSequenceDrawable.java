/*
 * Draws a list of bitmaps as one Drawable. Each bitmap sits at its frame's bounds, shifted by
 * offsetX and offsetY, and one shared paint carries alpha and the color filter. The intrinsic size
 * comes from the width and height fields, not from the frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class FrameSequenceDrawable extends Drawable {

    public ArrayList<Frame> frames;

    public Paint paint;

    public int width;

    public int height;

    public int offsetX;

    public int offsetY;

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void draw( Canvas canvas) {
        // Frames draw in list order, so later ones paint over earlier ones. Only left and top are
        // read, so bitmaps are not scaled; offsetX 10 with bounds.left 5 draws at x 15.
        for (int i = 0; i < this.frames.size(); i++) {
            canvas.drawBitmap(this.frames.get(i).bitmap, this.offsetX + this.frames.get(i).bounds.left, this.offsetY + this.frames.get(i).bounds.top, this.paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }
}
