/*
 * Subclasses LinearLayout.LayoutParams without adding fields or behavior. Its three constructors
 * forward an explicit size, XML attributes or an existing params object to the parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams{

    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
