/*
 * Abstract helper for building a StaticLayout from a TextView. Subclasses configure the builder,
 * and the base class reads the view's horizontal-scrolling flag by reflection.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class AbstractTextLayoutHelper {
    public abstract void configureLayout(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean)ReflectUtils.invoke(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
