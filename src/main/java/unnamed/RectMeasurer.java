/*
 * Declares a single-method contract that turns a RectF into one float.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
