/*
 * Mutable holder for one drawing pass: a bitmap with its size and canvas, null or zero until
 * assigned, plus Paint, Path and Matrix objects created once for reuse.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class DrawingState {
    public Bitmap bitmap;

    public int bitmapHeight;

    public int bitmapWidth;

    public Canvas canvas;
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final Path clipRect = new Path();
    public final Matrix matrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    public final Paint tirePaint = new Paint();

    public DrawingState() {
    }
}
