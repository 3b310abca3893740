/*
 * Static pass-throughs to View. One forwards styleable attribute data to
 * saveAttributeDataForStyleable for attribute inspection; the other returns the view's
 * accessibility delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class ViewCompatHelper {
    public static void saveStyleableAttributes(View view, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        view.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }
}
