package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A frame of a face animation that shows several result pictures at once: each piece is drawn at
 * its rect, shifted by offsetX/offsetY so the whole grid sits centred in the view (MicroSeatRenderer).
 */
public class FaceGridDrawable extends Drawable {
    public int width;
    public int height;
    public Context context;
    public List<GridPiece> pieces;
    public int offsetX;
    public int offsetY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        if (pieces == null) {
            return;
        }
        for (GridPiece piece : pieces) {
            Rect r = piece.rect;
            canvas.drawBitmap(piece.bitmap, null, new Rect(r.left + offsetX, r.top + offsetY, r.right + offsetX, r.bottom + offsetY), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
