/*
 * Maps a descendant view's local bounds into an ancestor ViewGroup's coordinates. It builds one
 * matrix from the chain of parents, then maps the rectangle through it. Per-thread Matrix and
 * RectF objects are reused across calls, so each call resets or overwrites them first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helper methods for computing the bounds of descendant views in an ancestor's coordinates
 */
public abstract class ViewRectHelper {

  public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();

  public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

  public static void getDescendantRect(final ViewGroup parent, final View descendant,
      final Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());

    Matrix matrix = matrixCache.get();

    if (matrix == null) {
      matrix = new Matrix();
      matrixCache.set(matrix);
    } else {
      // Reset clears the previous call's transform, which would otherwise accumulate.
      matrix.reset();
    }

    transformMatrixToGroup(parent, descendant, matrix);

    RectF rectF = rectCache.get();

    if (rectF == null) {
      rectF = new RectF();
      rectCache.set(rectF);
    }

    rectF.set(out);
    matrix.mapRect(rectF);
    // Adding 0.5 before the int cast rounds non-negative edges to nearest, e.g. 10.6 becomes 11
    // and 10.4 becomes 10.
    out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f),
        (int) (rectF.bottom + 0.5f));
  }

  public static void transformMatrixToGroup(ViewGroup parent, View child, Matrix matrix) {
    ViewParent p = child.getParent();
    // Recurses up to the level just below parent first, then pre-applies each parent's negated
    // scroll and each view's position and own matrix on the way back down.
    if (p instanceof View && p != parent) {
      final View vp = (View) p;
      transformMatrixToGroup(parent, vp, matrix);
      matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    matrix.preTranslate(child.getLeft(), child.getTop());

    if (!child.getMatrix().isIdentity()) {
      matrix.preConcat(child.getMatrix());
    }
  }
}
