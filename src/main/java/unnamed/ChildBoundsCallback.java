package unnamed;

import android.view.View;

/**
 * Tells a bounds check where the parent's content starts and ends, which child sits at an index,
 * and where a child starts and ends along the same axis.
 */
public interface ChildBoundsCallback {
    View getViewAt(int index);

    int getParentStart();

    int getParentEnd();

    int getViewOffset(View view);

    int getViewPosition(View view);
}
