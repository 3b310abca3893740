/*
 * Pairs a view with mutable edge and size fields, all left at zero by the constructor.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public int bottom;
    public int height;
    public int left;
    public int right;
    public final View view;
    public int width;
    public int top;

    public ViewBounds(View view) {
        this.view = view;
    }
}
