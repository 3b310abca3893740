/*
 * Static pass-throughs to View matrix methods that map a matrix between a view's local and global
 * coordinates or set its animation matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixUtils {
    public static void mapToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void mapToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void setMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
