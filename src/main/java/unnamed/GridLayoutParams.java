/*
 * Layout parameters that add public span size and span index fields, each beside a boolean flag,
 * plus two more state flags, to ExtendedLinearLayoutParams; all three constructors only forward to
 * the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ExtendedLinearLayoutParams {

    public int spanSize;
    public boolean hasSpanSize;

    public int spanIndex;
    public boolean hasSpanIndex;

    public boolean isLayoutSet;

    public boolean viewNeedsUpdate;

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }


    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
