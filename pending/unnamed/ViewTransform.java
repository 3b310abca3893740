/*
 * Holds a view's scale, points, matrix, bounds and pivot as plain mutable fields.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;

public final class ViewTransform {
    public double scale;
    public List points;
    public Matrix matrix;
    public MultiModeHandler bounds;
    public ViewBox pivot;
}
