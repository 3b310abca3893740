/*
 * ViewGroup layout parameters with extra public fields for gravity, weight, width limits and two
 * flags. Both constructors only pass through to the superclass, so these fields start at Java
 * defaults (0, 0f, false) until callers set them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TabLayoutParams extends ViewGroup.LayoutParams {

    public int gravity;
    public float weight;
    public boolean useIntrinsicWidth;
    public boolean fillViewport;
    public int minWidth;
    public int maxWidth;

    public TabLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayoutParams(int width, int height) {
        super(width, height);
    }
}
