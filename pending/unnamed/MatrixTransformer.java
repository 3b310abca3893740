/*
 * Subclasses draw onto a Canvas with a Matrix, a ShadowRenderer and an int. Each instance owns one
 * Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixTransformer {
    public static final Matrix isGeneric = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer renderer, int i, Canvas canvas);

}
