/*
 * Appends an elliptical arc, bounded by a fixed rectangle, to a path that already carries a matrix
 * transform. The startAngle and sweepAngle fields are mutable and are read on each call, while
 * tempRect is static and shared by every instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathShape {
    public static final RectF tempRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Adds the arc in the path's untransformed space, then reapplies the matrix.
    @Override
    public final void transformPath(Matrix matrix, Path path) {
        matrix.invert(transformMatrix);
        path.transform(transformMatrix);
        tempRect.set(left, top, right, bottom);
        // Passing false for forceMoveTo joins the arc's start to the path's current point with a
        // straight line instead of opening a new contour.
        path.arcTo(tempRect, startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
