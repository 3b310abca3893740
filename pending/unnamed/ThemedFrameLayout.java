/*
 * Declares a final BaseStyledView subclass whose constructor only forwards the context,
 * attributes, default style attribute and default style resource. Its four int fields and its
 * enabled flag start at their Java defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemedFrameLayout extends BaseStyledView {

    public int attr1;
    public int attr2;
    public int attr3;
    public int attr4;
    public boolean enabled;

    public ThemedFrameLayout(final Context context,
                             final AttributeSet attributeSet,
                             final int defStyleAttr,
                             final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

}
