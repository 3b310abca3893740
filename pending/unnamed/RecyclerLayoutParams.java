/*
 * RecyclerView layout params with two extra span fields; each of the four constructors only
 * delegates to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class RecyclerLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    /**
     * No constructor sets these, so spanInfo starts null and isLastSpan starts false.
     */
    public androidx.recyclerview.widget.mvNTQ spanInfo;
    public boolean isLastSpan;

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
