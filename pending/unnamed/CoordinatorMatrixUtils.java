/*
 * Builds the matrix that maps a view's local coordinates into a CoordinatorLayout's coordinates.
 * It recurses up to the layout first, so the transforms of outer ancestors are applied outermost.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal pointBuffer = new ThreadLocal<>();

    public static void computeDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the layout itself or at a parent that is not a View. Each ancestor's
        // scroll is subtracted because scrolling shifts its children.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            computeDescendantMatrix(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // The caller's matrix is pre-multiplied. For example, a view at left 10 inside a parent at
        // left 0 that is scrolled by 4 ends with x moved by 6.
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
